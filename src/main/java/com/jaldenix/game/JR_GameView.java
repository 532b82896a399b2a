/*
 * Runs one screen of the running game; the JR_GameThread made here over this view's SurfaceHolder
 * is started in surfaceCreated and given this view, while touches come in on the UI thread through
 * onTouchEvent. setDB must come before Init, which reads the database through setBoy, and setMP
 * before the first Replay, which restarts the music. Init loads the bitmaps and builds the ground,
 * buttons and Boy that Update and onDraws use. In Game_State 1, Update moves the boy, the ground
 * and the four obstacle lists, spawns on timers and tests for hits. A hit starts a 300 ms red
 * flash, then state 5 fades in the game-over image until a touch on the replay button calls
 * Replay.
 */
package com.jaldenix.game;

import android.app.Activity;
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
import com.jaldenix.jumpboy.JB_Main;
import com.jaldenix.jumpboy.R;
import com.jaldenix.process.CollisionManager;
import com.jaldenix.process.GraphicObject;
import com.jaldenix.process.MediaPlayers;
import com.jaldenix.process.Refresh;

import java.util.ArrayList;
import java.util.Random;

/**
 * The game: the boy runs over the scrolling ground and jumps on a touch; spikes and pipes come
 * from the right, running into one ends the run, and the replay button starts a new one.
 */
public class JR_GameView extends SurfaceView implements SurfaceHolder.Callback{

	//JRThread instance
	private JR_GameThread m_thread;

	// Player DB
	JB_DBRW db;
	
	//Background music
	MediaPlayers mp;
	
	//Bitmaps
	private Bitmap boy;
	private Bitmap under;
	private Bitmap cloud;
	private Bitmap spike;
	private Bitmap short_p;
	private Bitmap long_p;
	private Bitmap gameover;
	
	//Objects Instance
	GraphicObject m_underbar1;
	GraphicObject m_underbar2;
	GraphicObject m_play;
	Refresh m_replay;
	Boy m_boy;
	
	// The pipe the boy stands on
	Under_pipe m_pipe;
	
	//Cloud and obstacle lists, each typed by its own class so its own m_rect is seen
	ArrayList<Barrier> m_cloudlist = new ArrayList<Barrier>();
	ArrayList<Spike> m_spikelist = new ArrayList<Spike>();
	ArrayList<Under_pipe> m_underlist = new ArrayList<Under_pipe>();
	ArrayList<Upper_pipe> m_upperlist = new ArrayList<Upper_pipe>();
	
	CollisionManager cm = new CollisionManager();
	
	Activity m_activity;
    /**
     * Screen size from the constructor; every position, the pipe length and the boy's size are
     * worked out from these.
     */
    private int Width;
    private int Height;
    
    // Onpause check
    public boolean STATE = true;
    
    // Set by PauseSW: nothing moves
    boolean Pause = false;
    
    //Screen effect
    boolean Attack_Effect = false;
    
    // GameState = 1 is playing, 5 is game over
    int Game_State = 0;
	
    // Underbar Move Speed
    private int underSpeed = JB_Main.Width/90;
	
    /**
     * Both spawn timers start when the view is built, not at Init, so the first cloud can come 2 s
     * and the first obstacle 1.5 s after construction.
     */
    private long CloudDelay = System.currentTimeMillis();
    long BarrierDelay = System.currentTimeMillis();
    /**
     * Time of the hit that started the red flash; Update ends the run once 300 ms have passed
     * since it.
     */
    private long EffectDelay;
    
    //GameOver background Alpha
    private int go_alpha = 0;
    
	//Screen effect 
	Paint p = new Paint();
	
	//GOAlpha 
	Paint p_go = new Paint();
	
	//back effect
	Paint p_back = new Paint();
	
	//simple Random 
	Random rand = new Random();
	
	
	/**
	 * setDB must be called before Init, because this reads the database.
	 */
	public void setBoy()
	{
		// Equi values start at 1, so equi 1 picks BoyID[0] and equi 3 picks BoyID[2].
		boy = BitmapFactory.decodeResource(getResources(), JB_MainView.BoyID[db.selectEqui()-1]);
	}
	
	public void setDB( JB_DBRW dbrw)
	{
		db = dbrw;
	}
	
	public void setMP( MediaPlayers _mp )
	{
		mp = _mp;
	}
	
	/*
     * 
     *  --------- Constructor ---------
     */
    public JR_GameView(Activity m_act, int _width, int _height) {
        // The view is built on the application context; the activity itself is kept in m_activity
        // and handed to Boy in Init.
        super(m_act.getApplicationContext());

        getHolder().addCallback(this);
        
        m_thread = new JR_GameThread(getHolder(), this);
       
        Width = _width;
        Height = _height;

        m_activity = m_act;
    }
    
    
    public void Init( int code )
    {
    	Game_State = 1;
    	
    	setBoy();
    	
    	// Scaled to Width/8 * 4 by Height/15, each division done first in int: a 720 by 1280
    	// screen gives 360 by 85.
    	boy = Bitmap.createScaledBitmap(boy, Width/8 * 4, Height/15, true);	
    	under = BitmapFactory.decodeResource(getResources(), R.drawable.under_bar);
    	cloud = BitmapFactory.decodeResource(getResources(), R.drawable.cloudy);
    	spike = BitmapFactory.decodeResource(getResources(), R.drawable.spike);
    	short_p = BitmapFactory.decodeResource(getResources(), R.drawable.short_pipe);
    	// The hanging pipe reaches half way down: a jump passes under it, a double jump does not.
    	long_p = BitmapFactory.decodeResource(getResources(), R.drawable.long_pipe);
    	long_p = Bitmap.createScaledBitmap(long_p, long_p.getWidth(), Height/2, true);
    	gameover = BitmapFactory.decodeResource(getResources(), R.drawable.gameover);
    	Bitmap replay = BitmapFactory.decodeResource(getResources(), R.drawable.replay);
    	Bitmap play = BitmapFactory.decodeResource(getResources(), R.drawable.play);
    	
    	m_underbar1 = new GraphicObject(under);
    	m_underbar1.setPosition(0, Height-under.getHeight() );
    	
    	m_underbar2 = new GraphicObject(under);
    	// The second ground copy starts a full Width to the right of the first, ready to scroll in
    	// behind it.
    	m_underbar2.setPosition(Width,  Height-under.getHeight() );
    	
    	// The replay button sits 10 px below the bottom of the game-over image, which onDraws
    	// draws at y Height/3.
    	m_replay = new Refresh(replay, (Width/2) - (replay.getWidth()/2), Height/3 + gameover.getHeight() + 10);
    	m_play = new GraphicObject(play);
    	m_play.setPosition( (Width/2) - (play.getWidth()/2), (Height/2) - (play.getHeight()/2) );
    	
    	// setColor also sets the alpha, so the alpha of 50 out of 255 has to be set after it, or
    	// the red flash would be opaque.
    	p.setColor(Color.RED);
    	//ScreenEffect1;
    	p.setAlpha(50);
    	
    	p_go.setAlpha(go_alpha);
    	
    	// The start y puts the boy's feet on the ground strip. His voice is on in the game.
    	m_boy = new Boy(m_activity, boy, (Width/10), Height-(under.getHeight() + boy.getHeight()), under.getHeight());
    	
    	// Filled over the whole canvas first in onDraws, so each frame covers the one before it.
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
		// If start fails, a new thread is built: the thread was already started, or was set to
		// null when the surface was destroyed.
		try
		{
			m_thread.setRunning(true);
			m_thread.start();
		}catch( Exception e )
		{
			RestartThread();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		// The loop body runs once, since retry is cleared before join; m_thread is set to null
		// only after join returns.
		boolean retry = true;
		Log.e( "SurafaceDestroyed : " ,"Okay" );
		m_thread.setRunning(false);
		
		while( retry )
		{
			retry = false;
			try{
				m_thread.join();
				m_thread = null;
			}catch( InterruptedException e )
			{ }
		}
	}
	
	public void StopThread()
	{ 
		// Only flags the thread to stop; it neither waits for it nor clears m_thread.
		if( m_thread != null ) m_thread.setRunning(false); 
	}
	
	public void RestartThread()
	{
		if(m_thread != null) m_thread.StopThread();
		m_thread = null;
		getHolder().addCallback(this);
		// A Java thread can be started only once, so a fresh JR_GameThread is built on the current
		// holder and started.
		m_thread = new JR_GameThread(getHolder(), this);
		m_thread.setRunning(true);
		m_thread.start();
	}
	
	// true stops everything moving and shows the play image; a touch then plays on.
	public void PauseSW( boolean sw )
	{
		Pause = sw;
	}
	
	public void Update()
	{
		// One timestamp for the whole step, so the boy and every obstacle move against the same
		// time.
		long GameTime = System.currentTimeMillis();
		
		if( Game_State == 1 && !Pause )
		{
			// After a hit the red flash shows for 300 ms, then the game is over.
			if( Attack_Effect )
			{
				if( GameTime - EffectDelay >= 300 )
				{
					Attack_Effect = false;
					Game_State = 5;
				}
				// While the flash shows, nothing moves, nothing spawns and no hits are tested.
				return;
			}
			
			m_boy.Update(GameTime);
			
			underBarMove();
			
			BarrierMove(m_cloudlist, GameTime);
			BarrierMove(m_spikelist, GameTime);
			BarrierMove(m_underlist, GameTime);
			BarrierMove(m_upperlist, GameTime);
			
			MakeCloud();
			
			MakeBarrier();
			
			// Hits are tested after everything has moved and spawned, so they use this step's
			// positions.
			CheckCrash();
		}
		else if( Game_State == 5 && go_alpha < 255 )
		{
			// The gameover image fades in.
			go_alpha += 5;
			// Five per step from 0 reaches exactly 255 after 51 steps, where the fade stops.
			p_go.setAlpha(go_alpha);
		}
	}
	
	
	public void onDraws(Canvas canvas) {

		canvas.drawRect(0, 0, Width, Height, p_back);
		m_underbar1.Draw(canvas);
		m_underbar2.Draw(canvas);
		
		BarrierDraw(m_cloudlist, canvas);
		BarrierDraw(m_spikelist, canvas);
		BarrierDraw(m_underlist, canvas);
		BarrierDraw(m_upperlist, canvas);
		
		m_boy.Draw(canvas);
		
		if( Game_State == 5 )
		{
			canvas.drawBitmap(gameover, (Width/2) - (gameover.getWidth()/2), Height/3, p_go);
			m_replay.Draw(canvas);
		}
		
		if( Pause ) m_play.Draw(canvas);
		
		// The flash is drawn last so it tints everything on screen, and only until the state turns
		// 5.
		if( Game_State != 5 && Attack_Effect )canvas.drawRect(0,0,Width,Height, p);
	}
	
	// Moves each one, and drops those whose STATE is 0.
	public void BarrierMove( ArrayList<? extends Barrier> list, long GameTime )
	{
		for( int i = 0; i < list.size(); ++i )
		{
			Barrier br = list.get(i);
			if( br.STATE == 0 ) list.remove(i);
			else br.Update(GameTime);
		}
	}
	
	public void BarrierDraw( ArrayList<? extends Barrier> list, Canvas canvas )
	{
		for( int i = 0; i < list.size(); ++i )
		{
			list.get(i).Draw(canvas);
		}
	}
	
	public void MakeCloud()
	{
		if( ((System.currentTimeMillis() - CloudDelay) >= 2000) )
		{
			CloudDelay = System.currentTimeMillis();
			
			Barrier br = new Barrier( cloud );
			br.Speed = 4;
			// Clouds enter at the right edge at a random y from 0 to Height/5 - 1; Height must be
			// at least 5, since nextInt needs a positive bound.
			br.setPosition( Width, rand.nextInt(Height/5) );
			m_cloudlist.add(br);
		}
	}
	
	// Every 1.5 s a spike, a standing pipe or a hanging pipe comes in at the right edge.
	public void MakeBarrier()
	{
		if( ((System.currentTimeMillis() - BarrierDelay) >= 1500) )
		{
			BarrierDelay = System.currentTimeMillis();
			
			// Top of the ground strip: on a 1280-high screen with an 80 px strip it is 1200, so a
			// 60 px spike is placed at y 1140 with its base on the strip.
			int ground = Height - under.getHeight();
			switch( rand.nextInt(3) )
			{
				case 0: m_spikelist.add( new Spike( spike, Width, ground - spike.getHeight() ) ); break;
				case 1: m_underlist.add( new Under_pipe( short_p, Width, ground - short_p.getHeight() ) ); break;
				default: m_upperlist.add( new Upper_pipe( long_p, Width, 0 ) );
			}
		}
	}
	
	public void CheckCrash()
	{
		for( Spike sp : m_spikelist )
		{
			// Several overlaps can reach Crash in one pass; its own guard lets only the first one
			// count.
			if( cm.CheckBoxToBox(m_boy.m_rect, sp.m_rect) ) Crash();
		}
		
		for( Upper_pipe up : m_upperlist )
		{
			if( cm.CheckBoxToBox(m_boy.m_rect, up.m_rect) ) Crash();
		}
		
		for( Under_pipe up : m_underlist )
		{
			// Coming down onto the top band lands him on the pipe's top.
			if( m_boy.DOWN && !m_boy.JUMP && cm.CheckBoxToBox(m_boy.m_rect, up.m_rect2) )
			{
				m_boy.DOWN = false;
				m_boy.JumpCount = 0;
				// Feet set on the pipe's top: a pipe at y 500 and a boy image 85 tall put him at y
				// 415; m_pipe remembers the pipe he stands on.
				m_boy.m_y = up.m_y - boy.getHeight();
				m_boy.setCheck(1);
				m_boy.setFrame(0);
				m_pipe = up;
			}
			else if( cm.CheckBoxToBox(m_boy.m_rect, up.m_rect) ) Crash();
		}
		
		// Once the pipe has gone by, he falls back to the ground.
		if( m_pipe != null && m_pipe.m_rect.right < m_boy.m_rect.left )
		{
			m_boy.DOWN = true;
			m_pipe = null;
		}
	}
	
	public void Crash()
	{
		// Later hits during the flash change nothing, so die runs and EffectDelay is set once per
		// hit.
		if( Attack_Effect ) return;
		
		m_boy.die();
		Attack_Effect = true;
		EffectDelay = System.currentTimeMillis();
	}
	
	// A touch jumps; a second one in the air is the double jump that Boy allows.
	public void BoyJump()
	{
		m_boy.StartJump();
		
		// Jump frame 3. Boy returns to frame 0 on landing.
		m_boy.setCheck(0);
		m_boy.setFrame(3);
		m_boy.DownDelay = true;
	}
	
	// A new run: obstacles and clouds cleared, the boy back at his start, the music from the top.
	public void Replay()
	{
		m_cloudlist.clear();
		m_spikelist.clear();
		m_underlist.clear();
		m_upperlist.clear();
		m_pipe = null;
		
		m_boy.setPosition( Width/10, m_boy.basic_y_copy );
		m_boy.JUMP = false;
		m_boy.DOWN = false;
		m_boy.JumpCount = 0;
		m_boy.rotate_int = 0;
		m_boy.setCheck(1);
		m_boy.setFrame(0);
		m_boy.restart();
		mp.reStart();
		
		go_alpha = 0;
		p_go.setAlpha(go_alpha);
		// Resetting the obstacle timer gives the new run 1.5 s before its first obstacle;
		// CloudDelay is left running.
		BarrierDelay = System.currentTimeMillis();
		Game_State = 1;
	}
	
	public void underBarMove()
	{
		// Two ground copies scroll left by underSpeed each step; a copy that has passed x -Width
		// is put back at Width - underSpeed before this step's move.
		if( m_underbar1.m_x < -Width ) m_underbar1.m_x = Width - underSpeed;
		if( m_underbar2.m_x < -Width ) m_underbar2.m_x = Width - underSpeed;
		
		m_underbar1.m_x -= underSpeed;
		m_underbar2.m_x -= underSpeed;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch( event.getAction() )
		{
			case MotionEvent.ACTION_DOWN:
				
				int x = (int) event.getX();
				int y = (int) event.getY();
				
				// Branches are tried in order: a touch while paused only unpauses and never jumps,
				// touches during the red flash do nothing, and in state 5 only a touch inside the
				// replay button counts, even while the image is still fading in.
				if( Pause ) PauseSW(false);
				else if( Game_State == 1 && !Attack_Effect ) BoyJump();
				else if( Game_State == 5 && m_replay.select_rect(x, y) )
				{
					// onDraws runs under this lock on the render thread.
					synchronized( getHolder() )
					{
						Replay();
					}
				}
				break;
		}
		// Returning true for every event keeps this view receiving the rest of the gesture.
		return true;
	}

}
