/*
 * Robolectric tests with native graphics that build the real activities and then drive JR_GameView
 * by hand, calling Update and onTouchEvent and reading its package-private fields from the same
 * package. The game's timers run on real time, so loops that wait for them sleep between steps.
 */
package com.jaldenix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.jaldenix.jumpboy.JB_Game;
import com.jaldenix.jumpboy.JB_Main;
import com.jaldenix.jumpboy.R;
import com.jaldenix.process.CollisionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JR_GameViewTest {

	@Before
	public void media()
	{
		// Every data source gets a 1000 ms length and no preparation delay, so ShadowMediaPlayer
		// can prepare and start the game's music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	// JB_Main records the screen size, then the game loads behind its progress dialog.
	private static ActivityController<JB_Game> game() throws Exception
	{
		Robolectric.buildActivity(JB_Main.class).setup();
		ActivityController<JB_Game> game = Robolectric.buildActivity(JB_Game.class).setup();
		LinearLayout gameView = game.get().findViewById(R.id.gameView);
		// Polls up to 500 times 10 ms, about 5 s, until the layout has a child: the sleep lets
		// work off the main thread go on, and idling the main looper runs what was posted to it.
		for (int i = 0; i < 500 && gameView.getChildCount() == 0; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
		return game;
	}

	private static JR_GameView view(ActivityController<JB_Game> game)
	{
		return (JR_GameView) ((LinearLayout) game.get().findViewById(R.id.gameView)).getChildAt(0);
	}

	private static State music(JR_GameView gv)
	{
		return shadowOf(gv.mp.mp).getState();
	}

	private static void touch(JR_GameView gv, int x, int y)
	{
		// Down and event times 0 and meta state 0; only the action and position matter to
		// onTouchEvent.
		gv.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	// The game: the music plays, a touch jumps, obstacles come until one ends the run, and the
	// replay button starts a new one.
	@Test
	public void gameJumpsEndsOnAHitAndReplays() throws Exception
	{
		JR_GameView gv = view(game());
		assertEquals(State.STARTED, music(gv));
		int ground = gv.m_boy.m_y;
		touch(gv, 10, 10);
		gv.Update();
		// One step after the touch already lifts him; a smaller y is higher on screen.
		assertTrue(gv.m_boy.m_y < ground);

		// Up to 4000 steps 5 ms apart, at least 20 s of real time, for an obstacle to reach the
		// boy, who no longer jumps, and for the 300 ms flash to end.
		for (int i = 0; i < 4000 && gv.Game_State != 5; i++)
		{
			gv.Update();
			Thread.sleep(5);
		}
		assertEquals(5, gv.Game_State);

		Rect replay = gv.m_replay.m_rect;
		touch(gv, replay.centerX(), replay.centerY());
		assertEquals(1, gv.Game_State);
		assertTrue(gv.m_spikelist.isEmpty() && gv.m_underlist.isEmpty() && gv.m_upperlist.isEmpty());
		assertEquals(ground, gv.m_boy.m_y);
		assertEquals(State.STARTED, music(gv));
	}

	// Leaving pauses game and music; coming back resumes the music, a touch the game; back stops.
	@Test
	public void leavingPausesAndComingBackResumes() throws Exception
	{
		ActivityController<JB_Game> game = game();
		JR_GameView gv = view(game);
		game.pause();
		assertEquals(State.PAUSED, music(gv));
		// While paused, Update must leave the ground where it was.
		int x = gv.m_underbar1.m_x;
		gv.Update();
		assertEquals(x, gv.m_underbar1.m_x);

		game.resume();
		assertEquals(State.STARTED, music(gv));
		// This touch only unpauses; the Update after it moves the ground again.
		touch(gv, 10, 10);
		gv.Update();
		assertNotEquals(x, gv.m_underbar1.m_x);

		game.get().onBackPressed();
		assertTrue(game.get().isFinishing());
		assertEquals(State.END, music(gv));
	}

	// Coming down onto a standing pipe lands on its top; once it has gone by, he falls to the
	// ground, and neither ends the run.
	@Test
	public void boyLandsOnAPipeAndFallsOffIt() throws Exception
	{
		JR_GameView gv = view(game());
		int ground = gv.m_boy.m_y;
		int h = gv.m_boy.m_rect.height();
		Bitmap pipe = BitmapFactory.decodeResource(gv.getResources(), R.drawable.short_pipe);
		// The pipe's bottom is at ground + h, the boy's feet, right under him; he starts 10 px
		// above its top, already falling.
		Under_pipe up = new Under_pipe(pipe, gv.m_boy.m_x, ground + h - pipe.getHeight());
		gv.m_underlist.add(up);
		gv.m_boy.m_y = up.m_y - h - 10;
		gv.m_boy.DOWN = true;
		gv.m_boy.DownDelay = false;

		for (int i = 0; i < 5; i++) gv.Update();
		assertEquals(up.m_y - h, gv.m_boy.m_y);
		for (int i = 0; i < 60; i++) gv.Update();
		assertEquals(ground, gv.m_boy.m_y);
		assertFalse(gv.Attack_Effect);
	}

	// A hit leaves the boy's hit box as it was for the checks after it.
	@Test
	public void collisionCheckKeepsTheHitBox()
	{
		Rect box = new Rect(0, 0, 10, 10);
		assertTrue(new CollisionManager().CheckBoxToBox(box, new Rect(5, 5, 20, 20)));
		// CheckBoxToBox must leave its first Rect untouched, since CheckCrash passes the boy's own
		// m_rect to it again and again.
		assertEquals(new Rect(0, 0, 10, 10), box);
	}

	// A second touch in the air jumps again; a third does not.
	@Test
	public void onlyTwoJumpsBeforeLanding() throws Exception
	{
		JR_GameView gv = view(game());
		touch(gv, 10, 10);
		gv.Update();
		touch(gv, 10, 10);
		gv.Update();
		// JumpLimiteCount after the second jump, to show that a refused third touch leaves it
		// alone.
		int rise = gv.m_boy.JumpLimiteCount;
		touch(gv, 10, 10);
		assertEquals(2, gv.m_boy.JumpCount);
		assertEquals(rise, gv.m_boy.JumpLimiteCount);
	}

	// SpriteAnimation steps through its frames at its fps while check is 1, holds the frame set
	// while it is 0, and draws only the current frame.
	@Test
	public void spriteStepsThroughFramesAndHolds()
	{
		Bitmap sheet = Bitmap.createBitmap(new int[] { Color.RED, Color.GREEN, Color.BLUE, Color.WHITE }, 4, 1, Bitmap.Config.ARGB_8888);
		Effect fx = new Effect(sheet);
		// One-pixel cells, 10 fps (100 ms a frame), 3 frames, animating; the fourth, white cell
		// can only be reached through setFrame.
		fx.InitSpriteData(1, 1, 10, 3, 1);
		Bitmap shown = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		int[] expected = { Color.GREEN, Color.BLUE, Color.RED, Color.RED };
		// Trace: at 1000 the timer is 0, so it steps to frame 1, green; 1101 is past 1000 + 100,
		// frame 2, blue; 1202 wraps to frame 0, red; 1250 is not past 1302, so red stays.
		long[] times = { 1000, 1101, 1202, 1250 };
		for (int i = 0; i < times.length; i++)
		{
			fx.Update(times[i]);
			fx.Draw(new Canvas(shown));
			assertEquals(expected[i], shown.getPixel(0, 0));
		}
		fx.setCheck(0);
		fx.setFrame(3);
		fx.Update(5000);
		fx.Draw(new Canvas(shown));
		assertEquals(Color.WHITE, shown.getPixel(0, 0));
	}
}
