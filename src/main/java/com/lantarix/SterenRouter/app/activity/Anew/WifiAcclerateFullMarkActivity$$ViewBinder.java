/*
 * Binds the four views of the full-mark screen onto the activity's fields with ButterKnife. Each
 * lookup is required, so a missing ID or a view of the wrong type throws with the field name in
 * the message, and unbind clears the same four fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class WifiAcclerateFullMarkActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.WifiAcclerateFullMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.full_mark_image, "field 'fullMarkImage'");
    target.fullMarkImage = finder.castView(view, R.id.full_mark_image, "field 'fullMarkImage'");
    view = finder.findRequiredView(source, R.id.full_mark_btn, "field 'fullMarkBtn'");
    target.fullMarkBtn = finder.castView(view, R.id.full_mark_btn, "field 'fullMarkBtn'");
    // The result text view has the generic ID textView4 in the layout and is mapped here to
    // resultTv.
    view = finder.findRequiredView(source, R.id.textView4, "field 'resultTv'");
    target.resultTv = finder.castView(view, R.id.textView4, "field 'resultTv'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.fullMarkImage = null;
    target.fullMarkBtn = null;
    target.resultTv = null;
  }
}
