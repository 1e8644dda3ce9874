/*
 * Generated ButterKnife binder that assigns ConnectHelpActivity's six bound fields from a view
 * source: the header controls, the help image, the question text and the solutions RecyclerView.
 * It nulls them again on unbind.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectHelpActivity$$ViewBinder<T extends ConnectHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.connect_help_image, "field 'connectHelpImage'");
    target.connectHelpImage = finder.castView(view, R.id.connect_help_image, "field 'connectHelpImage'");
    view = finder.findRequiredView(source, R.id.connect_help_tv_q, "field 'connectHelpTvQ'");
    target.connectHelpTvQ = finder.castView(view, R.id.connect_help_tv_q, "field 'connectHelpTvQ'");
    view = finder.findRequiredView(source, R.id.connect_help_lv_solv, "field 'connectHelpLvSolv'");
    target.connectHelpLvSolv = finder.castView(view, R.id.connect_help_lv_solv, "field 'connectHelpLvSolv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the views be collected once the activity no longer holds them.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.connectHelpImage = null;
    target.connectHelpTvQ = null;
    target.connectHelpLvSolv = null;
  }
}
