/*
 * Gesture callbacks that log each event name under TAG and otherwise return what
 * SimpleOnGestureListener returns, so they add logging but change no handling.
 */
package com.obrelor.old.router.view;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MytGestureListener extends GestureDetector.SimpleOnGestureListener{

	/**
	 * Tag under which every callback below logs its own name, so a log filter can follow the
	 * gesture sequence.
	 */
	String TAG = "手势→";
	
	@Override
	public boolean onDown(MotionEvent e) {
		Log.d(TAG, "onDown");
		return super.onDown(e);
	}

	@Override
	public void onShowPress(MotionEvent e) {
		Log.d(TAG, "onShowPress");
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Log.d(TAG, "onSingleTapUp");
		return super.onSingleTapUp(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		Log.d(TAG, "onScroll");
		
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		Log.d(TAG, "onFling");
		
		if((e2.getX() - e1.getX()) > 20 && Math.abs(velocityX) > 100){
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		Log.d(TAG, "onLongPress");
	}

}
