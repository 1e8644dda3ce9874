/*
 * Binds MeshMainActivity's layout views to its fields and routes its menu clicks, then clears
 * those fields again. bind looks up each view by resource id in source through the Finder, casts
 * it to the field's type and stores it on the target. For the nine clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onClick, so every tap on the avatar
 * and the drawer menu reaches one switch in the activity. unbind nulls the same seventeen fields,
 * so the activity must not touch them after unbinding until bind runs again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.NoSmothViewPager;

/**
 * T is bounded by MeshMainActivity so the binder can assign the activity's package-private view
 * fields directly, without reflection.
 */
public class MeshMainActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text only labels
    // the field in that failure message; castView uses the same text if the view is not of the
    // field's type.
    view = finder.findRequiredView(source, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    target.mainRadioWifi = finder.castView(view, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    view = finder.findRequiredView(source, R.id.main_radio_setting, "field 'mainRadioSetting'");
    target.mainRadioSetting = finder.castView(view, R.id.main_radio_setting, "field 'mainRadioSetting'");
    view = finder.findRequiredView(source, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    target.mainBottomRadioGroup = finder.castView(view, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    view = finder.findRequiredView(source, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    target.mainBottomLayout = finder.castView(view, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    view = finder.findRequiredView(source, R.id.main_content_fragment, "field 'mainContentFragment'");
    target.mainContentFragment = finder.castView(view, R.id.main_content_fragment, "field 'mainContentFragment'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names both a field and a method.
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onClick'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
    // launch the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share target.onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_account_id, "field 'tvAccountId'");
    target.tvAccountId = finder.castView(view, R.id.tv_account_id, "field 'tvAccountId'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message_center, "field 'tvMessageCenter' and method 'onClick'");
    target.tvMessageCenter = finder.castView(view, R.id.tv_message_center, "field 'tvMessageCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notification, "field 'tvNotification' and method 'onClick'");
    target.tvNotification = finder.castView(view, R.id.tv_notification, "field 'tvNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id is tv_clear_cache while the field is tvClear; the activity's click switch matches on
    // the id, not the field name.
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tv_clear_cache, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onClick'");
    target.tvSecret = finder.castView(view, R.id.tv_secret, "field 'tvSecret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Releasing the references lets the views be collected after teardown; the click listeners set
    // in bind stay on the views themselves and are not removed here.
    target.mainRadioWifi = null;
    target.mainRadioSetting = null;
    target.mainBottomRadioGroup = null;
    target.mainBottomLayout = null;
    target.mainContentFragment = null;
    target.drawerLayout = null;
    target.ivPersonal = null;
    target.tvAccountName = null;
    target.tvAccountId = null;
    target.tvLogin = null;
    target.tvMessageCenter = null;
    target.tvNotification = null;
    target.tvFeedback = null;
    target.tvAboutUs = null;
    target.tvClear = null;
    target.tvLogout = null;
    target.tvSecret = null;
  }
}
