/*
 * Binds MeshWPSActivity's title text, back button and RecyclerView by resource id into its fields.
 * Back-button clicks go through a debouncing listener to the activity's onClick, and unbind sets
 * the same three fields back to null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshWPSActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS.MeshWPSActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wps_rv, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.wps_rv, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.btnBack = null;
    target.rvList = null;
  }
}
