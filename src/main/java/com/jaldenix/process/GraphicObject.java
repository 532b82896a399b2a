/*
 * Holds a bitmap drawn at a position with its own Paint, whose alpha fades toward 0 while SW is
 * false or toward 255 while true, one step per Update call.
 */
package com.jaldenix.process;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GraphicObject {

	protected Bitmap m_bitmap;
	public boolean SW=true;
	public int m_x, m_y;
	public Paint p = new Paint();
	public int Alpha_value=5;//사라지거나 생기는 속도
	public int Alpha=255;//투명도 초기값

	public GraphicObject(Bitmap bitmap) {
		m_bitmap = bitmap;
		m_x = 0;
		m_y = 0;
	}

	/**
	 * Each call moves Alpha by Alpha_value; with the default of 5, fading from 255 to 0 takes 51
	 * calls.
	 */
	public void Update(long GameTime) {
		if(!SW){
			if(Alpha>0){
				Alpha-=Alpha_value;
				p.setAlpha(Alpha);
			}
		}else{
			if(Alpha<255){
				Alpha+=Alpha_value;
				p.setAlpha(Alpha);
			}
		}
	}

	public void setPosition(int x, int y) {
		m_x = x;
		m_y = y;
	}

	public void setBitmap(Bitmap bitmap) {
		this.m_bitmap = bitmap;
	}

	public void Draw(Canvas canvas) {
		canvas.drawBitmap(m_bitmap, m_x, m_y, p);
	}

	public int GetX() {
		return m_x;
	}

	public int GetY() {
		return m_y;
	}


}
