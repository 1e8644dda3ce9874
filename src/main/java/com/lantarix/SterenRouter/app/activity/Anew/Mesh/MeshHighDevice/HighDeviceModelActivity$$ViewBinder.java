/*
 * Connects the high-device screen's layout to the activity's fields and listeners. bind finds each
 * required view in the source, casts it into the matching field on the target, and adds listeners
 * that forward to the activity: a debounced click handler on the back icon and a checked-change
 * handler on the switch. unbind clears the same five fields so the target no longer holds on to
 * views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class HighDeviceModelActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent from the inflated layout; the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener lets only one click through at a time, so a rapid double tap on back
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch' and method 'onCheckedChanged'");
    // The switch fires this listener also when the activity calls setChecked and the state
    // actually changes, not just on user taps; the activity's mStatus check is what keeps those
    // calls from sending a save.
    target.meshHighDevSwitch = finder.castView(view, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    // Nulling must cover every field set in bind; a field left out would keep its view alive after
    // unbind.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.meshHighDevSwitch = null;
    target.tvTips = null;
  }
}
