/*
 * Generated ButterKnife binder that fills FarAwakeActivity's header views, the awake button and
 * the two state layouts from a view source, and clears them on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class FarAwakeActivity$$ViewBinder<T extends FarAwakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_work, "field 'workLayout'");
    target.workLayout = finder.castView(view, R.id.far_awake_layout_work, "field 'workLayout'");
    view = finder.findRequiredView(source, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    target.awakeBtn = finder.castView(view, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
    target.sleepLayout = finder.castView(view, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the views. The state-query callback in the activity checks workLayout for
    // null before touching these fields.
    target.backBtn = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.workLayout = null;
    target.awakeBtn = null;
    target.sleepLayout = null;
  }
}
