/*
 * Binds the DHCP screen's layout views into the fields of a DhcpNewActivity. It also sends clicks
 * on the back button, the save text and the DHCP toggle to the activity's single onClick. bind
 * must run before the activity touches these fields, and findRequiredView raises an error if an id
 * is missing from the inflated layout. unbind sets each field back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;

public class DhcpNewActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object is cast into the field and given the click listener, so the field and
    // the click source are always one widget.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a fast double tap on back, save or the toggle calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, without keeping them in the
    // shared view variable.
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dhcpConflictIp = finder.castView(finder.findRequiredView(source, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'"), R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    target.loopWheel1 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel1, "field 'loopWheel1'"), R.id.loop_wheel1, "field 'loopWheel1'");
    target.loopWheel2 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel2, "field 'loopWheel2'"), R.id.loop_wheel2, "field 'loopWheel2'");
    target.loopWheel3 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel3, "field 'loopWheel3'"), R.id.loop_wheel3, "field 'loopWheel3'");
    target.loopWheel4 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel4, "field 'loopWheel4'"), R.id.loop_wheel4, "field 'loopWheel4'");
    target.rlDhcp = finder.castView(finder.findRequiredView(source, R.id.rl_dhcp, "field 'rlDhcp'"), R.id.rl_dhcp, "field 'rlDhcp'");
    // The toggle is both stored and clickable; onClick reads its checked state after Android has
    // flipped it.
    view = finder.findRequiredView(source, R.id.tb_dhcp, "field 'tbDhcp' and method 'onClick'");
    target.tbDhcp = finder.castView(view, R.id.tb_dhcp, "field 'tbDhcp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDhcp = finder.castView(finder.findRequiredView(source, R.id.ll_dhcp, "field 'llDhcp'"), R.id.ll_dhcp, "field 'llDhcp'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.dhcpConflictIp = null;
    target.loopWheel1 = null;
    target.loopWheel2 = null;
    target.loopWheel3 = null;
    target.loopWheel4 = null;
    target.rlDhcp = null;
    target.tbDhcp = null;
    target.llDhcp = null;
  }
}
