/*
 * Generated ButterKnife binder that looks up the selection screen's views by resource id, stores
 * them in the activity's fields and routes their events to the activity. bind() must run after the
 * layout is set, because each lookup is required. Clicks on the back button and the three type
 * rows go to the activity's onClick(View). Checkbox changes go to its onCheckedChanged. unbind()
 * clears the stored view fields so the activity no longer holds them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MalaysiaInternetTypeSelectedActivity$$ViewBinder<T extends MalaysiaInternetTypeSelectedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the quoted field or method when the id is
   * absent from the inflated layout, so layout and binder ids must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.mPppoeSug = finder.castView(finder.findRequiredView(source, R.id.pppoe_sug, "field 'mPppoeSug'"), R.id.pppoe_sug, "field 'mPppoeSug'");
    target.mStaticSug = finder.castView(finder.findRequiredView(source, R.id.static_sug, "field 'mStaticSug'"), R.id.static_sug, "field 'mStaticSug'");
    target.mDhcpSug = finder.castView(finder.findRequiredView(source, R.id.dhcp_sug, "field 'mDhcpSug'"), R.id.dhcp_sug, "field 'mDhcpSug'");
    // The same view is both stored as the cbPPPoE field and given a check listener, so it must be
    // a CompoundButton subclass or the cast throws.
    view = finder.findRequiredView(source, R.id.cb_pppoe, "field 'cbPPPoE' and method 'onCheckedChanged'");
    target.cbPPPoE = finder.castView(view, R.id.cb_pppoe, "field 'cbPPPoE'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_dhcp, "field 'cbDHCP' and method 'onCheckedChanged'");
    target.cbDHCP = finder.castView(view, R.id.cb_dhcp, "field 'cbDHCP'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.cb_static, "field 'cbStatic' and method 'onCheckedChanged'");
    target.cbStatic = finder.castView(view, R.id.cb_static, "field 'cbStatic'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    // The three row views get click handlers only and are not stored in any field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.mesh_malaysia_pppoe_item, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_malaysia_static_item, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_malaysia_dhcp_item, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only nulls the nine fields assigned in bind; the listeners set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mPppoeSug = null;
    target.mStaticSug = null;
    target.mDhcpSug = null;
    target.cbPPPoE = null;
    target.cbDHCP = null;
    target.cbStatic = null;
  }
}
