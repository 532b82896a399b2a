/*
 * A sprite that moves left by Speed pixels per update while STATE is 1 and falls by Speed while
 * STATE is 4. Speed is Width/90, e.g. 8 on a 720-pixel-wide screen.
 */
package com.jaldenix.game;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaldenix.jumpboy.JB_Main;
import com.jaldenix.process.GraphicObject;

public class Barrier extends GraphicObject {

	public int STATE = 1;
	// 0 = 죽음
	// 1 = 시작
	// 4 = 벌레 죽음
	public int Speed = JB_Main.Width / 90;
	
	public boolean Last = false;
	public boolean Make = false;
	
	public Rect m_rect = new Rect();
	
	public Barrier(Bitmap bitmap) {
		super(bitmap);
	
	}
	
	@Override
	public void Update(long gametime)
	{
		super.Update(gametime);
		
		if( STATE == 1 )
		{
			Move();
		}
		
		// Once the sprite is fully past the left edge, STATE becomes 0, which JB_MainView uses to
		// drop it from its list; Make turns true whenever the sprite is past that edge, in any
		// state.
		if( m_x < -m_bitmap.getWidth() && STATE == 1 ) STATE = 0;
		
		if(  m_x < -m_bitmap.getWidth() ) Make = true;
		
		if( STATE == 4 )
		{
			Move2();
		}
	}
	
	public void Move()
	{
		m_x -= Speed;
	}
	
	public void Move2()
	{
		m_y += Speed;
	}

}
