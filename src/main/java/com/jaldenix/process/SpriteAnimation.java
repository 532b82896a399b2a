/*
 * Update moves a frame counter forward on a timer and Draw cuts that frame's cell out of the
 * sheet, so InitSpriteData must run before either, as the cell size and frame count it sets drive
 * both.
 */
package com.jaldenix.process;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A GraphicObject whose bitmap is a sheet of frames side by side; only the current frame is
 * drawn, turned by rotate_int degrees.
 */
public class SpriteAnimation extends GraphicObject {

	private Rect m_rect_src = new Rect();
	private Rect m_rect_dst = new Rect();
	private int m_fps;
	private int m_iFrames;
	private int m_CurrentFrame;
	private int m_SpriteWidth;
	private int m_SpriteHeight;
	private int m_check;
	private long m_FrameTimer;
	public int rotate_int = 0;

	public SpriteAnimation(Bitmap bitmap) {
		super(bitmap);
	}

	// 프레임 크기, 초당 프레임 수, 프레임 개수, 애니메이션 여부(1 = 진행, 0 = 정지)
	public void InitSpriteData(int _width, int _height, int _fps, int _iFrames, int _check) {
		m_SpriteWidth = _width;
		m_SpriteHeight = _height;
		// Stored as milliseconds per frame, not frames per second: 10 fps gives 100 ms, and an
		// _fps of 0 would divide by zero.
		m_fps = 1000 / _fps;
		m_iFrames = _iFrames;
		m_check = _check;
	}

	// check 1 steps through frames 0 to m_iFrames-1; check 0 holds the frame set by setFrame.
	@Override
	public void Update(long GameTime) {
		super.Update(GameTime);
		// Steps only once strictly more than m_fps ms have passed: at 100 ms with the last step at
		// 1000, 1100 does nothing and 1101 steps.
		if (m_check == 1 && GameTime > m_FrameTimer + m_fps) {
			m_FrameTimer = GameTime;
			m_CurrentFrame = (m_CurrentFrame + 1) % m_iFrames;
		}
	}

	@Override
	public void Draw(Canvas canvas) {
		// Frame n's cell spans x from n to n+1 cell widths along the sheet's top row: frame 2 of
		// 1-pixel cells is x 2 to 3.
		m_rect_src.set(m_CurrentFrame * m_SpriteWidth, 0, (m_CurrentFrame + 1) * m_SpriteWidth, m_SpriteHeight);
		m_rect_dst.set(m_x, m_y, m_x + m_SpriteWidth, m_y + m_SpriteHeight);
		canvas.save();
		// Turned about the centre of the drawn cell; save and restore keep the rotation from
		// reaching later draws on the same canvas.
		canvas.rotate(rotate_int, m_rect_dst.centerX(), m_rect_dst.centerY());
		canvas.drawBitmap(m_bitmap, m_rect_src, m_rect_dst, p);
		canvas.restore();
	}

	public void setCheck(int check) {
		m_check = check;
	}

	public void setFrame(int frame) {
		m_CurrentFrame = frame;
	}
}
