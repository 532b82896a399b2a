/*
 * Stand-in for Google's GCM client helper (not served here, and no push service is reachable).
 * getRegistrationId gives the id a finished registration left in the app's preferences
 * ("gcm", key "regId"), "" when there is none; register only logs the request, since no
 * registration can finish here.
 */
package com.google.android.gcm;

import android.content.Context;
import android.util.Log;

public final class GCMRegistrar {

	// No push service on this device to check for.
	public static void checkDevice(Context context) { }

	/**
	 * Checks nothing in this stub; GCM's helper throws when the manifest lacks its permission or
	 * receiver.
	 */
	public static void checkManifest(Context context) { }

	public static void register(Context context, String senderId) {
		Log.i("GCMRegistrar", "register " + senderId);
	}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences("gcm", Context.MODE_PRIVATE).getString("regId", "");
	}
}
