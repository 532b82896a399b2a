/*
 * A Barrier whose collision box leaves out a quarter of the bitmap width on the left, right and
 * top, e.g. 10 pixels each for a 40-pixel-wide spike.
 */
package com.jaldenix.game;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Spike extends Barrier {

	/**
	 * Hides Barrier.m_rect; code that reaches this object through a Barrier reference reads the
	 * inherited box, not this one.
	 */
	public Rect m_rect = new Rect();
	private int spikeWidth;
	
	public Spike(Bitmap bitmap, int x, int y) 
	{
		super(bitmap);
		m_x = x;
		m_y = y;
		
		spikeWidth = bitmap.getWidth() / 4;
		m_rect.set( m_x + spikeWidth, m_y + spikeWidth, m_x + m_bitmap.getWidth() - spikeWidth,m_y + m_bitmap.getHeight());
	}
	
	@Override
	public void Update(long gametime)
	{
		super.Update(gametime);
		
		//충돌 판정 사각형 설정
		m_rect.set( m_x + spikeWidth,m_y + spikeWidth, m_x + m_bitmap.getWidth() - spikeWidth, m_y + m_bitmap.getHeight());
	}
	
}
