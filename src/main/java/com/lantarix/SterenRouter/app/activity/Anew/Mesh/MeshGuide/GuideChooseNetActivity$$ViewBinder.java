/*
 * Connects GuideChooseNetActivity to its layout. bind fills six fields for the header and the
 * three suggestion labels, then attaches click listeners to the PPPoE, DHCP and static items, and
 * each of these calls the target's onClick with the clicked view. unbind clears only the six
 * fields; the click listeners stay on their views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class GuideChooseNetActivity$$ViewBinder<T extends GuideChooseNetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // These three suggestion labels are the views whose visibility the activity sets from the mode
    // it is passed.
    view = finder.findRequiredView(source, R.id.pppoe_sug, "field 'mPppoeSug'");
    target.mPppoeSug = finder.castView(view, R.id.pppoe_sug, "field 'mPppoeSug'");
    view = finder.findRequiredView(source, R.id.static_sug, "field 'mStaticSug'");
    target.mStaticSug = finder.castView(view, R.id.static_sug, "field 'mStaticSug'");
    view = finder.findRequiredView(source, R.id.dhcp_sug, "field 'mDhcpSug'");
    target.mDhcpSug = finder.castView(view, R.id.dhcp_sug, "field 'mDhcpSug'");
    // Each listener goes through ButterKnife's debouncing listener, which drops a click that
    // arrives while an earlier one is still being handled, so a quick double tap yields one
    // onClick call. onClick tells the items apart by view id.
    view = finder.findRequiredView(source, R.id.id_ppoe_item, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_dhcp_item, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_static_item, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mPppoeSug = null;
    target.mStaticSug = null;
    target.mDhcpSug = null;
  }
}
