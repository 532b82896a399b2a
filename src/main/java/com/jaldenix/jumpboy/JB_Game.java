/*
 * Hosts the game screen: it places two banner ad views and builds the game view at the screen size
 * JB_Main stored. It loads that view off the UI thread behind a progress dialog. process runs
 * gv.Init on a worker thread, and then the handler adds the view and starts the music on the UI
 * thread. onPause stops the game thread, pauses the view and the music, and sets init, which lets
 * onResume resume the music.
 */
package com.jaldenix.jumpboy;

import ad.adam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldenix.db.JB_DB;
import com.jaldenix.db.JB_DBRW;
import com.jaldenix.game.JR_GameView;
import com.jaldenix.process.MediaPlayers;
import com.google.ads.AdSize;

import java.io.IOException;

import net.daum.adam.publisher.AdView;

public class JB_Game extends Activity {

	// GameView 클래스의 인스턴스 변수
	LinearLayout gameView;
	JR_GameView gv;

	//OnPause처리
	private int init=0;
	private Context con;
	
	//DB
	JB_DBRW dbrw;
	//음악
	MediaPlayers mp;


	//광고
	AdView adView;
	com.google.ads.AdView adView2;
	
	// Progress Dialog
	ProgressDialog progressDialog;
	/**
	 * Passed to gv.Init; read from the CODE extra, and 0 when JB_Main starts this screen, because
	 * its intent carries no extras.
	 */
	private int code=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jb_game);
		Intent i = getIntent();
		con=this;
		mp=new MediaPlayers(this);
		code=i.getIntExtra("CODE", 0);		
		//광고 설정
		adView = (AdView) findViewById(R.id.adview);
		adView2=new com.google.ads.AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout=(LinearLayout)findViewById(R.id.mainLayout);
		layout.addView(adView2);
		adView2.setVisibility(View.INVISIBLE);	
		adam ad1 = new adam(adView, adView2);
		ad1.initAdam();
		dbrw=new JB_DBRW(new JB_DB(this));
		// gameView 참조를 위해서 findViewById 메소드를 이용
		gameView = (LinearLayout) findViewById(R.id.gameView);
		// JB_Main.Width and Height are set only in JB_Main.onCreate, so that screen must have been
		// created first.
		gv = new JR_GameView(this,JB_Main.Width,JB_Main.Height);		
		gv.setDB(dbrw);
		gv.setMP(mp);
		open();
	}

	@Override
	public void onBackPressed() {
		gv.StopThread();
		finish();
		mp.mpBye();
	}

	public static void replay()
	{
	}
	@Override
	public void onResume() {
		super.onResume();
		// init is still 0 on the first onResume after onCreate, so music is resumed only after a
		// pause; startMP in the handler covers the first start.
		if (init == 1) {
			mp.mpPauseoff();
		}
		System.out.println("onResume OKay");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		init = 1;
		gv.StopThread();
		gv.PauseSW(true);
		System.out.println("onPause OKay");
		try {
			if (mp != null) {
				mp.mpPauseon();
			}

		} catch (Exception e) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		if (adView2 != null) {
			adView2.destroy();
			adView2 = null;
		}
		mp.mpBye();
	}

	// 게임 뷰 초기화
	public void open() {
		try {
			process();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Created on the UI thread, so the message sent from process is handled there, where view
	 * changes are allowed.
	 */
	private final Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			progressDialog.cancel();
			gameView.addView(gv);
			mp.startMP();
		}
	};
	
	// 백그라운드 스레드에서 게임 뷰를 초기화한다.
	private void process() throws IOException {
		// Also bound to the UI thread, since process runs from onCreate. Both posts join the same
		// queue in order, so progressDialog is set before the handler cancels it.
		final Handler mHandler=new Handler();
		Thread th=new Thread()
		{
			@Override
			public void run()
			{
				try{
					mHandler.post(new Runnable() {
						
						@Override
						public void run() {
							progressDialog=ProgressDialog.show(JB_Game.this, "", "Data loding...");							
						}
					});					
					gv.Init(code);
					mHandler.post(new Runnable() {	
						@Override
						public void run() {
							handler.sendEmptyMessage(0);
						}
					});
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		};
		th.start();
	}
	

}
