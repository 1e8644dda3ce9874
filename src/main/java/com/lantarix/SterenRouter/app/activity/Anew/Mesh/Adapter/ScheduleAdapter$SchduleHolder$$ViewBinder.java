/*
 * Links `SchduleHolder`'s rule-name and time text fields to their views by resource id through
 * ButterKnife's `Finder`, failing with the quoted field name when an id is missing. `unbind`
 * clears both fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ScheduleAdapter$SchduleHolder$$ViewBinder<T extends ScheduleAdapter.SchduleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_rule_name, "field 'timeRuleName'");
    target.timeRuleName = finder.castView(view, R.id.time_rule_name, "field 'timeRuleName'");
    view = finder.findRequiredView(source, R.id.tv_bed_time, "field 'tvBedTime'");
    target.tvBedTime = finder.castView(view, R.id.tv_bed_time, "field 'tvBedTime'");
  }

  @Override public void unbind(T target) {
    target.timeRuleName = null;
    target.tvBedTime = null;
  }
}
