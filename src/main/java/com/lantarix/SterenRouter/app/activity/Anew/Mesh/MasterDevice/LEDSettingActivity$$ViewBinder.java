/*
 * Binds the seven view fields of LEDSettingActivity to its layout and clears them again. bind
 * looks up each id as a required view and casts it to the field's widget type. unbind sets every
 * field back to null. bind must run before the activity touches any of these fields, and after
 * unbind they are all null.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class LEDSettingActivity$$ViewBinder<T extends LEDSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails here
   * with the quoted field name in the message rather than leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tlbLedSet = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tlb_led_set, "field 'tlbLedSet'"), R.id.tlb_led_set, "field 'tlbLedSet'");
    target.ledBlueLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.led_blue_layout, "field 'ledBlueLayout'"), R.id.led_blue_layout, "field 'ledBlueLayout'");
    target.ledGreenLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.led_green_layout, "field 'ledGreenLayout'"), R.id.led_green_layout, "field 'ledGreenLayout'");
    target.ledMagentaLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.led_magenta_layout, "field 'ledMagentaLayout'"), R.id.led_magenta_layout, "field 'ledMagentaLayout'");
  }

  /**
   * Drops each reference so the activity no longer holds its views; the fields must not be used
   * again until the next bind.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbLedSet = null;
    target.ledBlueLayout = null;
    target.ledGreenLayout = null;
    target.ledMagentaLayout = null;
  }
}
