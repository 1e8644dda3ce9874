/*
 * Binds IptvActivity's back button, title text and IPTV toggle to views in its layout, sending
 * back-button clicks to onClick; unbind clears all three fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIptv;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class IptvActivity$$ViewBinder<T extends IptvActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_iptv_switch, "field 'iptvBtn'");
    target.iptvBtn = finder.castView(view, R.id.mesh_iptv_switch, "field 'iptvBtn'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.iptvBtn = null;
  }
}
