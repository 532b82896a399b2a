/*
 * Runs JB_MainView's frame loop while the volatile m_run flag holds. Each pass calls Update, locks
 * the canvas, draws while holding the surface holder's lock, and posts the canvas in a finally
 * block, so the canvas is released even if drawing throws. A false STATE on the view ends the loop
 * after that frame.
 */
package com.jaldenix.game;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class JB_MainThread extends Thread{

	private SurfaceHolder m_surfaceHolder;
	private JB_MainView m_surface;
	private volatile boolean m_run = false;
	
	public JB_MainThread(SurfaceHolder surfaceHolder, JB_MainView surfaceView)
	{
		m_surfaceHolder = surfaceHolder;
		m_surface = surfaceView;
	}
	
	public void setRunning(boolean run){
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
					
					synchronized (m_surfaceHolder) {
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
