/*
 * A title screen with a demo playing behind it: a blue background, two ground bars scrolling left,
 * clouds and occasional pipes spawned on timers, and a boy who jumps on his own at set intervals.
 * JB_MainThread calls Update and then onDraws each frame, and a touch stops that loop and starts
 * JB_Game. setDB must come before Init, because Init reads the equipped character from the
 * database. Init must run before the surface is created, because onDraws draws its objects without
 * null checks.
 */
package com.jaldenix.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jaldenix.db.JB_DBRW;
import com.jaldenix.jumpboy.JB_Game;
import com.jaldenix.jumpboy.JB_Main;
import com.jaldenix.jumpboy.R;
import com.jaldenix.process.GraphicObject;

import java.util.ArrayList;
import java.util.Random;

public class JB_MainView extends SurfaceView implements SurfaceHolder.Callback{
	
	//JBThread instance
	private JB_MainThread m_thread;

	// Player DB
	JB_DBRW db;
	
	//Check Point and Title Bitmaps
	private Bitmap boy;
	private Bitmap title;
	private Bitmap tabstart;
	private Bitmap under;
	private Bitmap cloud;

	//Pipes 
	private Bitmap short_p;
	
	//Objects Instance
	GraphicObject m_title;
	GraphicObject m_tab;
	GraphicObject m_underbar1;
	GraphicObject m_underbar2;
	Boy m_boy;
	GraphicObject m_back;
	
	
	//Cloud and pipe list
	ArrayList<Barrier> m_cloudlist = new ArrayList<Barrier>();
	
	int test = 0;
	
	Activity m_activity;
    private int Width;
    private int Height;
    
    // Onpause check
    public boolean STATE = true;
    
    //Screen effect
    private boolean Attack_Effect = false;
	
    //GameEnd check
    private boolean GameEnd = false;
    
    // GameState = 1 is playing
    private int Game_State = 0;
	
    // Underbar Move Speed
    private int underSpeed = JB_Main.Width/90;
	
	/**
	 * Counts the automatic jumps so far; MakeCloud and BoyJump act on its multiples of 5 and 6.
	 */
	private int jump = 0;
	/**
	 * Milliseconds from JumpDelay until the next automatic jump.
	 */
	private int jumpd = 1000;
	
    private long CloudDelay = System.currentTimeMillis();
    private long JumpDelay = System.currentTimeMillis();
    
    //GameOver background Alpha
    private int go_alpha = 0;
    
    
    //playercharacter drawble id
    static int[] BoyID = {
		R.drawable.boy1,R.drawable.boy2,R.drawable.boy3,R.drawable.boy4,R.drawable.boy5,
		R.drawable.boy6, R.drawable.boy7, R.drawable.boy8, R.drawable.boy9,R.drawable.boy10
	};
	
    
	//Screen effect 
	Paint p = new Paint();
	
	//GOAlpha 
	Paint p_go = new Paint();
	
	Paint p3 = new Paint();
	
	//back effect
	Paint p_back = new Paint();
	
	//simple Random 
	Random rand = new Random();
	
	
	public void setBoy()
	{
		int equi = db.selectEqui();
		// Equi must be 1..10 to index BoyID; the seeded value of 1 picks boy1.
		boy = BitmapFactory.decodeResource(getResources(), BoyID[equi-1]);
	}
	
	public void setDB( JB_DBRW dbrw)
	{
		db = dbrw;
	}
	
	/*
     * 
     *  --------- Constructor ---------
     */
    public JB_MainView(Activity m_act, int _width, int _height) {
        super(m_act.getApplicationContext());


        getHolder().addCallback(this);
        
        m_thread = new JB_MainThread(getHolder(), this);
       
        Width = _width;
        Height = _height;

        m_activity = m_act;
    }
    
    
    public void Init( int code )
    {
    	Game_State = 1;
    	
    	setBoy();
    	
    	// The strip holds four frames, so each frame is Width/8 wide: on a 720x800 screen the
    	// bitmap is 360x53 and one frame is 90x53.
    	boy = Bitmap.createScaledBitmap(boy, Width/8 * 4, Height/15, true);	
    	title = BitmapFactory.decodeResource(getResources(), R.drawable.jaco_title);
    	title =  Bitmap.createScaledBitmap(title, Width/4*3, Height/8, true);
    	tabstart = BitmapFactory.decodeResource(getResources(), R.drawable.tabstart);
    	tabstart = Bitmap.createScaledBitmap(tabstart, Width/4*3, Height/3, true);
    	under = BitmapFactory.decodeResource(getResources(), R.drawable.under_bar);
    	cloud = BitmapFactory.decodeResource(getResources(), R.drawable.cloudy);
    	short_p = BitmapFactory.decodeResource(getResources(), R.drawable.short_pipe);
    	
    	m_underbar1 = new GraphicObject(under);
    	m_underbar1.setPosition(0, Height-under.getHeight() );
    	
    	m_underbar2 = new GraphicObject(under);
    	// The second bar starts one screen width to the right, so the two bars alternate as they
    	// scroll.
    	m_underbar2.setPosition(Width,  Height-under.getHeight() );
    	
    	m_tab = new GraphicObject(tabstart);
    	m_title = new GraphicObject(title);
    	
    	m_title.setPosition( (Width/2) - (title.getWidth()/2), title.getHeight());
    	m_tab.setPosition( (Width/2) - (tabstart.getWidth()/2), (Height/8) * 3);
    	
    	 
    	p.setColor(Color.RED);
    	//ScreenEffect1;
    	p.setAlpha(50);
    	
    	p_go.setAlpha(go_alpha);
    	
    	// The boy starts a tenth of the width in, with his bottom resting on the ground bar; the
    	// bar height becomes Boy's b_y.
    	m_boy = new Boy(m_activity, boy, (Width/10), Height-(under.getHeight() + boy.getHeight()), under.getHeight());
    	m_boy.setVo(false);
    	
    	p_back.setColor(0xff2c8aff);
    }
    
	/*
	 * 
	 * ------------ Overriding -----------
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{	}

	
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
		try
		{
			m_thread.setRunning(true);
			m_thread.start();
		}catch( Exception e )
		{
			// A Thread can be started only once, and after surfaceDestroyed m_thread is null, so a
			// second surfaceCreated throws here and a fresh thread is built instead.
			RestartThread();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		boolean retry = true;
		Log.e( "SurafaceDestroyed : " ,"Okay" );
		m_thread.setRunning(false);
		
		while( retry )
		{
			retry = false;
			try{
				// Waits for the loop to leave run before the surface goes away, so no frame is
				// drawn onto a destroyed surface.
				m_thread.join();
				m_thread = null;
			}catch( InterruptedException e )
			{ }
		}
	}
	
	public void StopThread()
	{ 
		if( m_thread != null ) m_thread.setRunning(false); 
	}
	
	public void PlayThread()	{ m_thread.setRunning(true); }
	
	public void RestartThread()
	{
		if(m_thread != null) m_thread.StopThread();
		m_thread = null;
		getHolder().addCallback(this);
		m_thread = new JB_MainThread(getHolder(), this);
		m_thread.setRunning(true);
		m_thread.start();
	}
	
	
	public void Update()
	{
		long GameTime = System.currentTimeMillis();
		
		if( Game_State == 1 )
		{
			m_boy.Update(GameTime);
			
			underBarMove();
			
			for( int i = 0; i < m_cloudlist.size(); ++i )
			{
				Barrier br = m_cloudlist.get(i);
				// Barriers whose STATE reached 0 have left the screen and are dropped here.
				if( br.STATE == 0 ) m_cloudlist.remove(i);
				else br.Update(GameTime);
			}
			
			MakeCloud();
			
			BoyJump();
			
			if( GameEnd )
			{
				Clear();
			}
			
			return;
		}

	}
	
	
	public void onDraws(Canvas canvas) {

		// Draw order sets the stacking: background, ground bars, clouds and pipes, title, tap
		// prompt, boy, then the optional red overlay at alpha 50.
		canvas.drawRect(0, 0, Width, Height, p_back);
		m_underbar1.Draw(canvas);
		m_underbar2.Draw(canvas);
		
		for( int i = 0; i < m_cloudlist.size(); ++i )
		{
			Barrier br = m_cloudlist.get(i);
			br.Draw(canvas);
		}
		
		m_title.Draw(canvas);
		m_tab.Draw(canvas);
		m_boy.Draw(canvas);
		
		
		if( Game_State != 5 && Attack_Effect )canvas.drawRect(0,0,Width,Height, p);
	}

	public void reset() {
		
	}
	
	public void CloudeReset()
	{
		m_cloudlist.clear();
	}
	
	public void MakeCloud()
	{
		if( ((System.currentTimeMillis() - CloudDelay) >= 2000) )
		{
			CloudDelay = System.currentTimeMillis();
			
			// Checked only when a cloud is due, every 2000 ms. When jump is a nonzero multiple of
			// 5, a pipe is added a quarter screen beyond the right edge, resting on the ground
			// bar.
			if( jump % 5 == 0 && jump != 0 )
			{
				Barrier br2 = new Barrier( short_p );
				br2.setPosition( Width + (Width/4), Height - under.getHeight() - short_p.getHeight());
				m_cloudlist.add(br2);
				
				System.out.println( "" + jump + " !!" );
			}
			
			
			Barrier br = new Barrier( cloud );
			// Clouds drift at a fixed 4 pixels per update instead of Barrier's Width/90, at a
			// random height in the top fifth of the screen.
			br.Speed = 4;
			br.setPosition( Width, rand.nextInt(Height/5) );
			m_cloudlist.add(br);
			
		}
			
	}
	
	public void BoyJump()
	{
		if( (System.currentTimeMillis() - JumpDelay) >= jumpd )
		{
			JumpDelay = System.currentTimeMillis();
			m_boy.StartJump();
			
			m_boy.setCheck(0);
			m_boy.setFrame(3);
			// Re-arms Boy's 30 ms pause at the apex of this jump.
			m_boy.DownDelay = true;
			
			// After jumps 6, 12, 18 and so on, the next jump comes 400 ms later; otherwise the
			// wait is 1500 ms. For example, at jump 6 jumpd becomes 400, and then jump 7 sets it
			// back to 1500.
			if( jump % 6 == 0 && jump != 0 )
			{
				jumpd = 400;	
			}
			else
			{
				jumpd = 1500;
			}
			
			jump++;
		}
		
	}
	
	public void underBarMove()
	{
		// Each bar moves left by underSpeed per update (8 on a 720-pixel-wide screen); once a bar
		// is past -Width it jumps back to the right side.
		if( m_underbar1.m_x < -Width ) m_underbar1.m_x = Width - underSpeed;
		if( m_underbar2.m_x < -Width ) m_underbar2.m_x = Width - underSpeed;
		
		m_underbar1.m_x -= underSpeed;
		m_underbar2.m_x -= underSpeed;
		
	}
	
	public void Clear()
	{
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch( event.getAction() )
		{
			case MotionEvent.ACTION_DOWN:
				
				System.out.println("DOWN");
				
				Intent intent = new Intent(m_activity, JB_Game.class);
				// Ends this view's render loop before JB_Game starts; only ACTION_DOWN acts, but
				// every event is reported as handled.
				this.StopThread();
				m_activity.startActivity(intent);
				break;
		}
		return true;
	}

}
