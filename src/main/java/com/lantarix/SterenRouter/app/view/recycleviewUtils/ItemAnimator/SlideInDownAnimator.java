/*
 * Slides RecyclerView rows vertically and fades them. A removed row moves up by its own height
 * while fading to fully transparent. An added row is first placed one height above its slot at
 * zero alpha, then animated back to its slot at full opacity. Durations, per-holder delays, the
 * interpolator field and the end listeners all come from BaseItemAnimator.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils.ItemAnimator;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

public class SlideInDownAnimator extends BaseItemAnimator
{

	public SlideInDownAnimator()
	{
	}

	/**
	 * Stores the interpolator in the inherited field that both the remove and the add animations
	 * use.
	 */
	public SlideInDownAnimator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
	}

	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder)
	{
		ViewCompat.animate(holder.itemView)
				.translationY(-holder.itemView.getHeight())
				.alpha(0)
				.setDuration(getRemoveDuration())
				.setInterpolator(interpolator)
				.setListener(new DefaultRemoveVpaListener(holder))
				.setStartDelay(getRemoveDelay(holder))
				.start();
	}

	@Override
	protected void preAnimateAddImpl(RecyclerView.ViewHolder holder)
	{
		// This offset and alpha are the start state that animateAddImpl animates back to 0 and 1.
		ViewCompat.setTranslationY(holder.itemView, -holder.itemView.getHeight());
		ViewCompat.setAlpha(holder.itemView, 0);
	}

	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder)
	{
		ViewCompat.animate(holder.itemView)
				.translationY(0)
				.alpha(1)
				.setDuration(getAddDuration())
				.setInterpolator(interpolator)
				.setListener(new DefaultAddVpaListener(holder))
				.setStartDelay(getAddDelay(holder))
				.start();
	}
}
