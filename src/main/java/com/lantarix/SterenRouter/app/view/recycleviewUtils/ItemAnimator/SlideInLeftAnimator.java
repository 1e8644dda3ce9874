/*
 * Slides RecyclerView rows horizontally without touching alpha. A removed row moves left by the
 * full root-view width. An added row starts that far to the left and returns to translation 0. An
 * optional fixed duration replaces BaseItemAnimator's add and remove durations.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

public class SlideInLeftAnimator extends BaseItemAnimator
{
	/**
	 * Zero means use getRemoveDuration or getAddDuration; any other value is used for both
	 * animations, e.g. 300 gives every add and remove 300 ms.
	 */
	long duration=0;
	public SlideInLeftAnimator()
	{
	}
	public SlideInLeftAnimator(long duration)
	{
		this.duration=duration;
	}

	public SlideInLeftAnimator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
	}

	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder)
	{
		// Uses the root view's width rather than the row's, so the row travels a full screen width
		// off to the left.
		ViewCompat.animate(holder.itemView)
				.translationX(-holder.itemView.getRootView().getWidth())
				.setDuration(duration==0?getRemoveDuration():duration)
				.setInterpolator(interpolator)
				.setListener(new DefaultRemoveVpaListener(holder))
				.setStartDelay(getRemoveDelay(holder))
				.start();
	}

	@Override
	protected void preAnimateAddImpl(RecyclerView.ViewHolder holder)
	{
		// Start offset for the add animation; animateAddImpl animates it back to 0.
		ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
	}

	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder)
	{
		ViewCompat.animate(holder.itemView)
				.translationX(0)
				.setDuration(duration==0?getAddDuration():duration)
				.setInterpolator(interpolator)
				.setListener(new DefaultAddVpaListener(holder))
				.setStartDelay(getAddDelay(holder))
				.start();
	}
}
