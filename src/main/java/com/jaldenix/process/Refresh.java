/*
 * Rectangular touch button whose hit area matches its bitmap's bounds at the given position.
 */
package com.jaldenix.process;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Refresh extends GraphicObject {

	// 사각 모양의 버튼객체
	public Rect m_rect = new Rect();

	public Refresh(Bitmap bitmap,int x,int y) {
		super(bitmap);
		this.m_x=x;
		this.m_y=y;
		// The rectangle is fixed here, so later setPosition calls do not move the hit area.
		m_rect.set(m_x, m_y, m_x+m_bitmap.getWidth(), m_y + m_bitmap.getHeight());
	}

	// 누름 체크
	public boolean select_rect(int x, int y) {
		return m_rect.contains(x, y);
	}

}
