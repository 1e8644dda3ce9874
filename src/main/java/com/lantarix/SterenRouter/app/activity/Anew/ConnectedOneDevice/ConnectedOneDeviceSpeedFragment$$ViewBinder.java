/*
 * Connects the speed fragment's view fields to the views in its layout and later clears them. bind
 * looks up each required view by resource id in the source, casts it to the field's declared type
 * and assigns it on the target. unbind sets the same ten fields back to null, so fragment code
 * that runs after unbind must check those fields before using them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class ConnectedOneDeviceSpeedFragment$$ViewBinder<T extends ConnectedOneDeviceSpeedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, which is used in the error raised when a
   * required view is absent. The cast then gives the field its declared type, so the view under
   * header_title becomes the TextView headerTitle.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    target.deviceLogo = finder.castView(view, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_other_name, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.id_connect_one_device_other_name, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    target.deviceUpRate = finder.castView(view, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    target.deviceDownRate = finder.castView(view, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    view = finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'");
    target.upView = finder.castView(view, R.id.id_device_one_up_view, "field 'upView'");
    view = finder.findRequiredView(source, R.id.id_device_one_wifi_type, "field 'wifiType'");
    target.wifiType = finder.castView(view, R.id.id_device_one_wifi_type, "field 'wifiType'");
    view = finder.findRequiredView(source, R.id.id_connect_one_upunit, "field 'mUpunit'");
    target.mUpunit = finder.castView(view, R.id.id_connect_one_upunit, "field 'mUpunit'");
    view = finder.findRequiredView(source, R.id.id_connect_one_downunit, "field 'mDownunit'");
    target.mDownunit = finder.castView(view, R.id.id_connect_one_downunit, "field 'mDownunit'");
  }

  /**
   * Clears only the ten bound fields. The two zero-line views, which the fragment looks up itself,
   * are not touched here and keep their references.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.btnBack = null;
    target.deviceLogo = null;
    target.otherName = null;
    target.deviceUpRate = null;
    target.deviceDownRate = null;
    target.upView = null;
    target.wifiType = null;
    target.mUpunit = null;
    target.mDownunit = null;
  }
}
