/*
 * Connects the control-device screen to its layout. bind looks up each required view in the source
 * and stores it in the matching field of the target activity. It also wires four of those views to
 * the activity's single onClick handler, and unbind clears the stored references. A view missing
 * from the layout makes findRequiredView fail with the quoted description naming the field or
 * method, so layout ids and field names must stay in step.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.AORGroupView;

public class ControlConnectDeviceActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is cast right away into its field before the next view is fetched, so view always
   * holds the widget that a following listener is attached to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a
    // double tap does not start two actions. Every listener forwards to target.onClick, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_access_control, "field 'ivAccessControl' and method 'onClick'");
    target.ivAccessControl = finder.castView(view, R.id.iv_access_control, "field 'ivAccessControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_access_info, "field 'tvAccessInfo'");
    target.tvAccessInfo = finder.castView(view, R.id.tv_access_info, "field 'tvAccessInfo'");
    view = finder.findRequiredView(source, R.id.control_dev_num, "field 'controlDevNum'");
    target.controlDevNum = finder.castView(view, R.id.control_dev_num, "field 'controlDevNum'");
    view = finder.findRequiredView(source, R.id.tv_time_rule, "field 'tvTimeRule'");
    target.tvTimeRule = finder.castView(view, R.id.tv_time_rule, "field 'tvTimeRule'");
    view = finder.findRequiredView(source, R.id.time_rule_layout, "field 'ruleLayout' and method 'onClick'");
    target.ruleLayout = finder.castView(view, R.id.time_rule_layout, "field 'ruleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.control_dev_list, "field 'controlDevList'");
    target.controlDevList = finder.castView(view, R.id.control_dev_list, "field 'controlDevList'");
    // The back arrow has no field on the target; it is looked up only to attach its click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the eight bound fields so the activity drops its view references; the back arrow never
   * had a field, so there is nothing to clear for it.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.ivAccessControl = null;
    target.tvAccessInfo = null;
    target.controlDevNum = null;
    target.tvTimeRule = null;
    target.ruleLayout = null;
    target.controlDevList = null;
  }
}
