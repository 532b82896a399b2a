/*
 * Robolectric tests for two small screens: the JB_Test debug screen and its options menu, and the
 * W_Push_Dialog popup opened with TITLE, MSG and URL extras.
 */
package com.jaldenix.jumpboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class JB_ScreensTest {

	private static String text(android.app.Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// The debug screen shows the size JB_Main recorded, and its menu has Settings.
	@Test
	public void testScreenShowsTheSizeAndSettings()
	{
		// JB_Main is set up first so it records the screen size before JB_Test reads it.
		JB_Main main = Robolectric.buildActivity(JB_Main.class).setup().get();
		JB_Test test = Robolectric.buildActivity(JB_Test.class).setup().get();
		// Prefixing "" turns the int into the exact text the TextView must show.
		assertEquals("" + main.getWindowManager().getDefaultDisplay().getWidth(), text(test, R.id.textView1));
		assertEquals("" + main.getWindowManager().getDefaultDisplay().getHeight(), text(test, R.id.textView2));
		// RoboMenu is Robolectric's in-memory menu, so onCreateOptionsMenu can inflate into it
		// without a real action bar.
		Menu menu = new RoboMenu(test);
		assertTrue(test.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

	// The push popup shows TITLE and MSG; OK opens URL; Cancel closes.
	@Test
	public void pushPopupShowsTheMessageOpensTheUrlAndCancels()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), W_Push_Dialog.class)
				.putExtra("TITLE", "New stage").putExtra("MSG", "Come and play").putExtra("URL", "http://example.com/news");
		W_Push_Dialog popup = Robolectric.buildActivity(W_Push_Dialog.class, intent).setup().get();
		assertEquals("New stage", text(popup, R.id.wpd_title_text));
		assertEquals("Come and play", text(popup, R.id.wpd_msg_text));

		popup.findViewById(R.id.wpd_ok_btn).performClick();
		// OK must start a view intent carrying the URL extra as its data.
		Intent opened = shadowOf(popup).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://example.com/news", opened.getDataString());

		popup.findViewById(R.id.wpd_cancel_btn).performClick();
		// Cancel must finish the popup.
		assertTrue(popup.isFinishing());
	}
}
