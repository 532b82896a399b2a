/*
 * A SpriteAnimation that adds nothing of its own.
 */
package com.jaldenix.game;

import android.graphics.Bitmap;

import com.jaldenix.process.SpriteAnimation;

public class Effect extends SpriteAnimation{

	public Effect(Bitmap bitmap)
	{
		super(bitmap);
	}
}
