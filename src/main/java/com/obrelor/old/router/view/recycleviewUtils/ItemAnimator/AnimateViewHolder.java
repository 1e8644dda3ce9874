/*
 * Base holder for items that run their own add and remove animations. Subclasses must supply both
 * animations and report progress to the given ViewPropertyAnimatorListener, while the
 * pre-animation hooks do nothing by default.
 */
package com.obrelor.old.router.view.recycleviewUtils.ItemAnimator;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimateViewHolder extends RecyclerView.ViewHolder {

  public AnimateViewHolder(View itemView) {
    super(itemView);
  }
  public void preAnimateRemoveImpl() {
  }

  public void preAnimateAddImpl() {
  }

  public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);

  public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);
}
