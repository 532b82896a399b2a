/*
 * Robolectric tests for the launcher side: the title view's animation and tap, the player
 * database, the ad banners and push registration, all run against the ad and GCM stubs and, for
 * push, the local CallServer.
 */
package com.jaldenix.jumpboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import callphp.CallServer;

import com.jaldenix.db.JB_DB;
import com.jaldenix.db.JB_DBRW;
import com.jaldenix.game.JB_MainView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JB_MainTest {

	private static JB_MainView titleView(JB_Main main)
	{
		return (JB_MainView) ((LinearLayout) main.findViewById(R.id.game_layout)).getChildAt(0);
	}

	private static Bitmap frame(JB_MainView view)
	{
		// Renders one frame of the view at the size JB_Main recorded, so two frames can be
		// compared pixel for pixel.
		Bitmap bitmap = Bitmap.createBitmap(JB_Main.Width, JB_Main.Height, Bitmap.Config.ARGB_8888);
		view.onDraws(new Canvas(bitmap));
		return bitmap;
	}

	// The launcher: the boy jumps by himself on the title view, and a tap opens the game.
	@Test
	public void titleAnimatesAndTapOpensGame() throws Exception
	{
		JB_Main main = Robolectric.buildActivity(JB_Main.class).setup().get();
		JB_MainView view = titleView(main);
		Bitmap before = frame(view);
		// 60 steps 20 ms apart, at least 1.2 s, long enough for the self-jumping boy to move.
		for (int i = 0; i < 60; i++)
		{
			view.Update();
			Thread.sleep(20);
		}
		assertFalse(before.sameAs(frame(view)));

		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(JB_Game.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	// The player record: the seeded row, an update read back, and Equi choosing the costume.
	@Test
	public void playerRecordIsSeededUpdatedAndPicksTheCostume()
	{
		JB_DBRW dbrw = new JB_DBRW(new JB_DB(RuntimeEnvironment.getApplication()));
		assertEquals(0, dbrw.selectStage());
		// A fresh database holds the seeded row: stage 0 and equi 1.
		assertEquals(1, dbrw.selectEqui());
		dbrw.updateStage(4);
		assertEquals(4, dbrw.selectStage());
		dbrw.updateEqui(3);

		JB_Main main = Robolectric.buildActivity(JB_Main.class).setup().get();
		int boy3 = BitmapFactory.decodeResource(main.getResources(), R.drawable.boy3).getPixel(8, 10);
		int under = BitmapFactory.decodeResource(main.getResources(), R.drawable.under_bar).getHeight();
		Bitmap shown = frame(titleView(main));
		// The sample point is Width/16 right of the boy's start x Width/10 and Height/30 above the
		// ground strip; it must show the same colour as that pixel of the boy3 image.
		assertEquals(boy3, shown.getPixel(JB_Main.Width / 10 + JB_Main.Width / 16, JB_Main.Height - under - JB_Main.Height / 30));
	}

	// The banners: the Daum one fails here, so the Google one shows in its place.
	@Test
	public void daumFailureShowsTheGoogleBanner()
	{
		JB_Main main = Robolectric.buildActivity(JB_Main.class).setup().get();
		// The Daum stub reports a failure whenever it is made visible, so this checks what the app
		// does on that failure: Daum banner hidden, adView2 shown.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.adview).getVisibility());
		assertEquals(View.VISIBLE, main.adView2.getVisibility());
	}

	// Push: with no stored id registration is asked; a stored id is posted to call.php, whose
	// answer HttpURL prints. -DSERVER_URL points it at a stand-in already running.
	@Test
	public void storedIdIsPostedElseRegistrationIsAsked() throws Exception
	{
		if (System.getProperty("SERVER_URL") == null)
		{
			// Port 0 lets the system pick a free port, which is read back from the running
			// server's address.
			System.setProperty("SERVER_URL", "http://127.0.0.1:" + CallServer.start(0).getAddress().getPort() + "/call.php");
		}
		Robolectric.buildActivity(JB_Main.class).setup();
		// With no stored id, the GCMRegistrar stub's register logs once under its tag.
		assertEquals(1, ShadowLog.getLogsForTag("GCMRegistrar").size());

		// The stub's getRegistrationId reads this preference, so the next launch already has an
		// id.
		RuntimeEnvironment.getApplication().getSharedPreferences("gcm", 0).edit().putString("regId", "reg-42").commit();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try
		{
			Robolectric.buildActivity(JB_Main.class).setup();
			// Polls up to 100 times 50 ms, about 5 s, for the answer to the post to be printed.
			for (int i = 0; i < 100 && !out.toString().contains("Respone :"); i++) Thread.sleep(50);
		}
		finally
		{
			System.setOut(console);
			// Once System.out is restored, the captured output is echoed to the real console.
			console.print(out);
		}
		assertTrue(out.toString().contains("Respone :reg_id=reg-42&app_name=JACO"));
		// Still one log: the second launch, having an id, asked for no registration.
		assertEquals(1, ShadowLog.getLogsForTag("GCMRegistrar").size());
	}
}
