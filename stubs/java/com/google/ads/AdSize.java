/*
 * Stand-in for Google's old ad SDK banner size.
 */
package com.google.ads;

public class AdSize {

	/**
	 * BANNER carries no size in this stub, unlike the ad SDK, where it is a 320 by 50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
