/*
 * Slides items in from the left on add and out to the left on remove, moving each one by the width
 * of the item's root view. A nonzero duration passed to the constructor replaces the inherited add
 * and remove durations; otherwise those come from the base animator.
 */
package com.obrelor.old.router.view.recycleviewUtils.ItemAnimator;

import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInLeftAnimator extends BaseItemAnimator {
  /**
   * Zero means no override; a nonzero value is used for both add and remove.
   */
  long during = 0;
  public SlideInLeftAnimator() {
  }

  public SlideInLeftAnimator(Interpolator interpolator) {
    mInterpolator = interpolator;
  }

  public SlideInLeftAnimator(long during) {
    this.during = during;
  }

  @Override protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
    ViewCompat.animate(holder.itemView)
        .translationX(-holder.itemView.getRootView().getWidth())
        .setDuration(during==0? getRemoveDuration():during)
        .setInterpolator(mInterpolator)
        .setListener(new DefaultRemoveVpaListener(holder))
        .setStartDelay(getRemoveDelay(holder))
        .start();
  }

  @Override protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    // Places the item one root-view width to the left so that animateAddImpl can slide it back to
    // translation 0.
    ViewCompat.setTranslationX(holder.itemView, -holder.itemView.getRootView().getWidth());
  }

  @Override protected void animateAddImpl(RecyclerView.ViewHolder holder) {
    ViewCompat.animate(holder.itemView)
        .translationX(0)
        .setDuration(during==0? getAddDuration():during)
        .setInterpolator(mInterpolator)
        .setListener(new DefaultAddVpaListener(holder))
        .setStartDelay(getAddDelay(holder))
        .start();
  }
}
