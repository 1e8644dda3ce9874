/*
 * Generated-style ButterKnife binder that fills ParentControlActivity's switch, its two summary
 * texts and its two clickable rows from the inflated layout, and clears them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ParentControlActivity$$ViewBinder<T extends ParentControlActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * castView converts each found view to the field's declared type. For example, timeItem and
   * urlItem become RelativeLayout, so the layout must use that type for those ids.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    target.parentControlSwitch = finder.castView(view, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_text, "field 'timeState'");
    target.timeState = finder.castView(view, R.id.id_parent_control_time_text, "field 'timeState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    target.urlState = finder.castView(view, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_item, "field 'timeItem'");
    target.timeItem = finder.castView(view, R.id.id_parent_control_time_item, "field 'timeItem'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
    target.urlItem = finder.castView(view, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
  }

  /**
   * Clears all five fields, so the activity's later null checks on parentControlSwitch can see
   * that the views are gone.
   */
  @Override public void unbind(T target) {
    target.parentControlSwitch = null;
    target.timeState = null;
    target.urlState = null;
    target.timeItem = null;
    target.urlItem = null;
  }
}
