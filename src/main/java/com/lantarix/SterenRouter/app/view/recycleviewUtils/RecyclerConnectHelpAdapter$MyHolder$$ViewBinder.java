/*
 * Copies the connect-help row's two text views into the holder's mCause and mSolution fields when
 * bind runs, and clears both fields in unbind.
 */
package com.lantarix.SterenRouter.app.view.recycleviewUtils;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class RecyclerConnectHelpAdapter$MyHolder$$ViewBinder<T extends RecyclerConnectHelpAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the layout has no view with
    // this id. A renamed id therefore fails when the row is created instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.connect_help_tv_cause, "field 'mCause'");
    target.mCause = finder.castView(view, R.id.connect_help_tv_cause, "field 'mCause'");
    view = finder.findRequiredView(source, R.id.connect_help_tv_solution, "field 'mSolution'");
    target.mSolution = finder.castView(view, R.id.connect_help_tv_solution, "field 'mSolution'");
  }

  @Override public void unbind(T target) {
    target.mCause = null;
    target.mSolution = null;
  }
}
