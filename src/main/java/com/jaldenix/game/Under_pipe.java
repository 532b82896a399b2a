/*
 * A Barrier with two collision boxes, both refreshed after each move. m_rect covers the body from
 * 10 pixels below the top down to the bottom. m_rect2 covers a 30-pixel band from 20 pixels above
 * the top to 10 pixels below it.
 */
package com.jaldenix.game;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Under_pipe extends Barrier{

	public Rect m_rect2 = new Rect();
	public Rect m_rect = new Rect();
	
	public Under_pipe( Bitmap bitmap, int x, int y )
	{
		super(bitmap);
		
		m_x = x;
		m_y = y;
		
		//충돌 판정 사각형 설정
		m_rect.set(m_x, m_y + 10, m_x + m_bitmap.getWidth(), m_y + m_bitmap.getHeight());
		m_rect2.set(m_x, m_y - 20, m_x + m_bitmap.getWidth(), m_y + 10);
	}
	
	@Override 
	public void Update( long gametime )
	{
		super.Update( gametime );
		
		//충돌 판정 사각형 설정
		m_rect.set(m_x,m_y + 10, m_x + m_bitmap.getWidth(), m_y + m_bitmap.getHeight());
		m_rect2.set(m_x, m_y - 20, m_x + m_bitmap.getWidth(), m_y + 10);
	}
	
}
