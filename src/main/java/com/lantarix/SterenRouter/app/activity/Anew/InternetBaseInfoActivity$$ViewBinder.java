/*
 * Connects the network info screen's layout views to the activity's seven fields. bind fetches
 * each id from the source through the finder, which requires the view to exist and names the field
 * in its error, then casts the view to the field's type. The activity calls this through
 * ButterKnife.bind right after setContentView, so the layout must already be in place. unbind
 * clears the same fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class InternetBaseInfoActivity$$ViewBinder<T extends InternetBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    target.baseInfoList = (RecyclerView) finder.castView(view, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_title_line, "field 'viewLine'");
    // viewLine is a plain View, so it needs no cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.router_version_layout, "field 'versionLayout'");
    target.versionLayout = (RelativeLayout) finder.castView(view, R.id.router_version_layout, "field 'versionLayout'");
    view = finder.findRequiredView(source, R.id.internet_info_soft_version_name, "field 'versionName'");
    target.versionName = (TextView) finder.castView(view, R.id.internet_info_soft_version_name, "field 'versionName'");
  }

  /**
   * After this the fields read null, and the activity's network callbacks test viewLine for null
   * before touching any view.
   */
  @Override public void unbind(T target) {
    target.baseInfoList = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.viewLine = null;
    target.versionLayout = null;
    target.versionName = null;
  }
}
