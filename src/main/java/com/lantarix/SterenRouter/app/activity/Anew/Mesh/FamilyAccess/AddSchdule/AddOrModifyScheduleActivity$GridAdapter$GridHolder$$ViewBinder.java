/*
 * Binds one weekday grid cell's holder: the label goes into tv as a TextView and the divider into
 * line as a plain View, both required; unbind clears both references.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class AddOrModifyScheduleActivity$GridAdapter$GridHolder$$ViewBinder<T extends AddOrModifyScheduleActivity.GridAdapter.GridHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv = finder.castView(finder.findRequiredView(source, R.id.grid_item_tv, "field 'tv'"), R.id.grid_item_tv, "field 'tv'");
    // line keeps the plain View type, so no cast is needed here.
    target.line = finder.findRequiredView(source, R.id.grid_item_line, "field 'line'");
  }

  @Override
  public void unbind(T target) {
    target.tv = null;
    target.line = null;
  }
}
