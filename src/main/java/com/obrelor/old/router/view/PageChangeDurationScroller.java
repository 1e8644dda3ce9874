/*
 * A Scroller whose scrolls all last mDuration, which is 1000 ms unless the constructor is given
 * another value.
 */
package com.obrelor.old.router.view;

import android.content.Context;
import android.widget.Scroller;

public class PageChangeDurationScroller extends Scroller{
	private int mDuration;

	public PageChangeDurationScroller(Context context) {
		super(context);
		mDuration = 1000;
	}

	public PageChangeDurationScroller(Context context, int duration) {
		super(context);
		mDuration = duration;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {

		// The duration argument passed by the caller is ignored in favour of mDuration.
		super.startScroll(startX, startY, dx, dy, mDuration);
	}

}
