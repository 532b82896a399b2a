/*
 * Reports whether two rectangles overlap using Rect.intersects; rectangles that only share an edge
 * do not count.
 */
package com.jaldenix.process;

import android.graphics.Rect;

public class CollisionManager {
	
	//사각모양끼리의 충돌 체크
	public CollisionManager(){

	}
	public boolean CheckBoxToBox(Rect _rt1,Rect _rt2){
		return Rect.intersects(_rt1, _rt2);
	}
}
