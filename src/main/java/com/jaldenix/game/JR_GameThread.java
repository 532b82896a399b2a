/*
 * Runs JR_GameView's frame loop in the same way as JB_MainThread: call Update, lock the canvas,
 * draw while holding the holder's lock, and post the canvas in a finally block, repeating while
 * the volatile m_run flag holds. A false STATE on the view stops the loop after the current frame.
 * StopThread clears the flag and notifies this object's monitor.
 */
package com.jaldenix.game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class JR_GameThread extends Thread{

	private SurfaceHolder m_surfaceHolder;
	private JR_GameView m_surface;
	private volatile boolean m_run = false;
	
	public JR_GameThread(SurfaceHolder surfaceHolder, JR_GameView surfaceView)
	{
		m_surfaceHolder = surfaceHolder;
		m_surface = surfaceView;

	}
	
	public void setRunning(boolean run)
	{
		m_run = run;
	}
	

	@Override public void run() {
		
		while(m_run)	{
			Canvas _canvas = null;
			
			try	{
				
				m_surface.Update();
				_canvas = m_surfaceHolder.lockCanvas(null);
				
				if( _canvas != null )
				{
					// 그리기 
					if( !m_surface.STATE ) m_run = false;
					
					synchronized (m_surfaceHolder) 
					{
						m_surface.onDraws(_canvas);
					}
				}
			} finally {
				if(_canvas != null)	{
					m_surfaceHolder.unlockCanvasAndPost(_canvas);
				}
			}
		}
	}
	
	
	public void StopThread()
	{
		m_run = false;
		
		synchronized( this )
		{
			this.notify();
		}
	}
}
