/*
 * Starts the app: it sets up two banner ad views and makes sure the device has a GCM registration
 * id, reporting an existing one to the server. It then records the screen size in static fields
 * and shows the title view, which opens the game screen when tapped. JB_Game and JB_Test read the
 * stored Width and Height, so this activity must be created before them.
 */
package com.jaldenix.jumpboy;

import ad.adam;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.AdSize;
import com.google.android.gcm.GCMRegistrar;
import com.jaldenix.db.JB_DB;
import com.jaldenix.db.JB_DBRW;
import com.jaldenix.game.JB_MainView;

import net.daum.adam.publisher.AdView;

public class JB_Main extends Activity {
	/**
	 * Screen size in pixels from the default display, set in onCreate and read statically by other
	 * screens.
	 */
	public static int Width;
	public static int Height;

	//광고
	AdView adView;
	com.google.ads.AdView adView2;
	public static int One=0;

	private int init=0;
	LinearLayout game_layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jb_main);
		adView = (AdView) findViewById(R.id.adview);
		adView2=new com.google.ads.AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout=(LinearLayout)findViewById(R.id.mainLayout);
		layout.addView(adView2);
		adView2.setVisibility(View.INVISIBLE);	
		adam ad1 = new adam(adView, adView2);
		ad1.initAdam();
		
		
		checkNotNull("http://203.0.113.10/call.php", "SERVER_URL");
		checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");

		GCMRegistrar.checkDevice(this);
		GCMRegistrar.checkManifest(this);

		// Matched by unregisterReceiver in onDestroy, so the receiver lives only as long as this
		// activity.
		registerReceiver(mHandleMessageReceiver, new IntentFilter("com.google.android.gcm.demo.app.DISPLAY_MESSAGE"));
		final String regId = GCMRegistrar.getRegistrationId(this);
	

		// An empty id means the device has no GCM registration yet, so one is requested. Otherwise
		// the stored id is sent to the server on a background thread by HttpURL.
		if (regId.equals("") || regId == null) {
			GCMRegistrar.register(JB_Main.this, "YOUR_GCM_SENDER_ID");
			System.out.println("null!!");
		} else 
		{
			HttpURL url = new HttpURL(regId);
			System.out.println(regId);
			url.sendURL();
		}
		 
		// Getting the screen size from the window manager
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		System.out.println(display.getWidth() + " : " + display.getHeight());
		Width = display.getWidth();
		Height = display.getHeight();
		
		LinearLayout game_layout=(LinearLayout)findViewById(R.id.game_layout);		
		JB_MainView mainView = new JB_MainView(this, Width, Height);
		mainView.setDB(new JB_DBRW(new JB_DB(this)));
		// The title view gets its own database wrapper and is initialised with code 0.
		mainView.Init(0);
		game_layout.addView(mainView);
		// A tap anywhere in the layout starts JB_Game with no extras, so its CODE reads as 0.
		game_layout.setOnClickListener(new View.OnClickListener() {					
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JB_Main.this, JB_Game.class);
				JB_Main.this.startActivity(intent);
			}
		});
	}
	
	 private final BroadcastReceiver mHandleMessageReceiver =
	    		new BroadcastReceiver() {
	            @Override
	            public void onReceive(Context context, Intent intent) {
	                intent.getExtras().getString("message");
	            }
	        };
	
	@Override
	public void onDestroy() {
	    unregisterReceiver(mHandleMessageReceiver);
	    super.onDestroy();
	    if(adView!=null){
	        adView.destroy();
	        adView=null;
	     }
	     if(adView2!=null){
	         adView2.destroy();
	         adView2=null;
	      }
	}
	  private void checkNotNull(Object reference, String name) {
	        if (reference == null) {
	            throw new NullPointerException(getString(R.string.error_config, name));
	        }
	    }
	  
}
