/*
 * A Barrier whose collision box spans its bitmap except the top 10 pixels, recomputed after each
 * move in Update.
 */
package com.jaldenix.game;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Upper_pipe extends Barrier{

	public Rect m_rect = new Rect();
	
	public Upper_pipe( Bitmap bitmap, int x, int y )
	{
		super(bitmap);
		
		m_x = x;
		m_y = y;
		
		m_rect.set(m_x , m_y+10, m_x + m_bitmap.getWidth(), m_y + m_bitmap.getHeight());
	}
	
	
	@Override 
	public void Update( long gametime )
	{
		super.Update( gametime );
		
		//충돌 판정 사각형 설정
		m_rect.set(m_x , m_y+10, m_x + m_bitmap.getWidth(), m_y + m_bitmap.getHeight());
	}
	
}
