/*
 * Binds MeshWPSMoreActivity's back button, title and the two description text views by resource id
 * into its fields. Back-button clicks go through a debouncing listener to the activity's onClick,
 * and unbind sets all four fields back to null so the activity no longer holds those views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshWPSMoreActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS.MeshWPSMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Like each lookup here, findRequiredView throws if the id is missing, and the message names
    // the field.
    view = finder.findRequiredView(source, R.id.tv_descrip_context, "field 'tvDesContext'");
    target.tvDesContext = finder.castView(view, R.id.tv_descrip_context, "field 'tvDesContext'");
    view = finder.findRequiredView(source, R.id.tv_descrip_title, "field 'tvDesTitle'");
    target.tvDesTitle = finder.castView(view, R.id.tv_descrip_title, "field 'tvDesTitle'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.tvDesContext = null;
    target.tvDesTitle = null;
  }
}
