/*
 * Connects each view in MainActivity's layout to its field by resource id, using Butter Knife's
 * Finder, and sends clicks from nine of those views to the activity's single onClick method. bind
 * looks up every view as required, so a layout that lacks any of these ids makes binding fail, and
 * the description string names the field in the error. unbind sets the same eighteen fields back
 * to null so the activity stops holding on to the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Main;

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
 * Binder for MainActivity and its subclasses. bind runs after the layout is set and before the
 * fields are used. unbind is the only place the fields are cleared.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the activity or its root view. Each view is
   * found first and then cast to the field's declared type. Any id without a match stops binding
   * at that point, and the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so it only holds the view most recently found.
    View view;
    // The quoted text appears only in the error raised when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'");
    target.mainBottomBarRadioGroup = finder.castView(view, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'");
    view = finder.findRequiredView(source, R.id.main_radio_btn_collect_device, "field 'mDevices'");
    target.mDevices = finder.castView(view, R.id.main_radio_btn_collect_device, "field 'mDevices'");
    view = finder.findRequiredView(source, R.id.id_main_action, "field 'mainBottomLayout'");
    target.mainBottomLayout = finder.castView(view, R.id.id_main_action, "field 'mainBottomLayout'");
    view = finder.findRequiredView(source, R.id.id_main_fragment, "field 'pager'");
    // The view is cast to the pager field's declared custom ViewPager type, so the layout must use
    // that class for this id.
    target.pager = finder.castView(view, R.id.id_main_fragment, "field 'pager'");
    view = finder.findRequiredView(source, R.id.main_radio_btn_usb, "field 'mainRadioBtnUsb'");
    target.mainRadioBtnUsb = finder.castView(view, R.id.main_radio_btn_usb, "field 'mainRadioBtnUsb'");
    view = finder.findRequiredView(source, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'");
    target.mainRadioBtnToolbox = finder.castView(view, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    // The description names both a field and a method because this view is stored and also given a
    // click listener below.
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onClick'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    // The debouncing base class screens out rapid repeat clicks before doClick runs. Every
    // clickable view gets its own listener, but they all end in the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can pick its action by view id.
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message_center, "field 'tvMessageCenter' and method 'onClick'");
    target.tvMessageCenter = finder.castView(view, R.id.tv_message_center, "field 'tvMessageCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notification, "field 'tvNotification' and method 'onClick'");
    target.tvNotification = finder.castView(view, R.id.tv_notification, "field 'tvNotification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named tvClear although the id is tv_clear_cache. Both names must be kept in
    // step if either one changes.
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tv_clear_cache, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onClick'");
    target.tvSecret = finder.castView(view, R.id.tv_secret, "field 'tvSecret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields set in bind. The click listeners stay on the views, which still
   * refer to target.
   */
  @Override
  public void unbind(T target) {
    target.mainBottomBarRadioGroup = null;
    target.mDevices = null;
    target.mainBottomLayout = null;
    target.pager = null;
    target.mainRadioBtnUsb = null;
    target.mainRadioBtnToolbox = null;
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
