/*
 * Stand-in for Google's old ad SDK banner (not served here, and no ad server is reachable): a
 * plain view that takes a request and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	/**
	 * Requests nothing in this stub, so the banner stays empty; the SDK's AdView fetches and shows
	 * an ad.
	 */
	public void loadAd(AdRequest request) { }

	public void destroy() { }
}
