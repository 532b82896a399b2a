/*
 * The player sprite is a four-frame horizontal strip. It rises while JUMP is set, pauses briefly
 * at the top, then falls while DOWN is set until it passes the ground line and snaps back to its
 * start height. StartJump allows at most two jumps before landing, and the second one spins the
 * sprite. Update must run every frame to move the sprite and refresh its collision box. The class
 * also owns a SoundManager holding jump, die and item sounds.
 */
package com.jaldenix.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaldenix.jumpboy.JB_Main;
import com.jaldenix.jumpboy.R;
import com.jaldenix.process.SoundManager;
import com.jaldenix.process.SpriteAnimation;

public class Boy extends SpriteAnimation{

	public Rect m_rect = new Rect();

		
	
	//점프에 관련된 변수들
	public boolean JUMP = false;
	public boolean DOWN = false;
	public boolean DOWNOK = true;
	public boolean DownDelay = true;
	private boolean vo = true;
	
	public long DelayTime = System.currentTimeMillis();
	
	//원래 y 좌표
	public int basic_y = 0;
	public int basic_y_copy;
	
	private int upSpeed;
	private int downSpeed;
	
	public int JumpCount = 0;
	public int JumpLimiteCount = 0;
	private int JumpLimite = JB_Main.Height/5;
	//사운드 매니저
	SoundManager sm;
	
	public Boy(Activity act, Bitmap bitmap, int x, int y, int b_y) 
	{
		super(bitmap);
		InitSpriteData( (bitmap.getWidth()/4) , bitmap.getHeight(), 5, 3, 1 );
	
		m_rect.set(m_x + 5, m_y, m_x + ( m_bitmap.getWidth() / 4 ) - 5, m_y + m_bitmap.getHeight() );
		
		m_x = x;
		
		m_y = y;
		
		// basic_y is the landing threshold, e.g. Height 800, b_y 50 and a bitmap height of 53 give
		// 800-50-53 = 697.
		basic_y = JB_Main.Height - b_y;
		
		basic_y -= bitmap.getHeight();

		basic_y_copy = m_y;
		
		sm = new SoundManager();
		sm.initSounds(act.getApplicationContext());
		sm.addSound(0,R.raw.jump);
		sm.addSound(1,R.raw.die);
		sm.addSound(2,R.raw.item);
 
		// For Height 800, upSpeed is 10 and downSpeed is 11 pixels per update.
		upSpeed = JB_Main.Height/80;
		downSpeed = JB_Main.Height/71;
	}
	
	//파라메터에 따라 캐릭터 목소리를 냄
	public void setVo(boolean _vo)
	{
		vo = _vo;
	}
	
	
	// 업데이트 프로세스
	@Override
	public void Update( long gametime )
	{
		super.Update(gametime);
		
		m_rect.set(m_x + 5, m_y, m_x + ( m_bitmap.getWidth() / 4 ) - 5, m_y + m_bitmap.getHeight() );
		
		if( JUMP )
		{
			Jump();
		}
		else if( DOWN )
		{
			Down(gametime); 
		}
	}
	
	public void StartJump()
	{
		if( JumpCount < 2 )
		{
			JumpCount += 1;
			JumpLimiteCount = 0;
			JUMP = true;
			if(vo) sm.playSound(0);
		}
	}
	
	public void Jump()
	{
		// 패덜 모션이 두번째일 경우 회전 발동
		if( JumpLimiteCount < JumpLimite ) 
		{
			if( JumpCount == 2 )
			{
				rotate_int += 30;
			}
			
			m_y -= upSpeed;
			// Progress grows by upSpeed-1 per step: with Height 800, JumpLimite is 160 and the
			// count grows by 9, so 18 steps lift the sprite 180 pixels.
			JumpLimiteCount += upSpeed -1;
		}
		else
		{
			rotate_int = 0;
			JUMP = false;
			DOWN = true;
			DelayTime = System.currentTimeMillis();
		}
	}
	
	
	
	public void Down(long gametime)
	{
		if( DownDelay )
		{
			// Holds at the apex until 30 ms after DelayTime; the caller must set DownDelay back to
			// true before each jump, as JB_MainView.BoyJump does.
			if( gametime - DelayTime >= 30 ) 
				DownDelay = false;
			
			return;
		}
		
		m_y +=  downSpeed;
		
		if( m_y > basic_y )
		{
			DOWN = false;
			JumpCount = 0;
			m_y = basic_y_copy;
			setCheck(1);
			setFrame( 0 );
		}
	}
	
	public void die()
	{
		sm.playSound(1);
	}
	
	public void restart()
	{
		sm.stopSound(1);
	}
	
	public void item()
	{
		sm.playSound(2);
	}
}
