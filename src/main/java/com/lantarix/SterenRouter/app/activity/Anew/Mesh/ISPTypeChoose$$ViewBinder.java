/*
 * Connects ISPTypeChoose to its layout: bind stores five option rows, their five checkboxes, the
 * title and the menu text in the activity's fields. It routes taps on the five rows and the back
 * arrow to the activity's single onClick, which tells them apart by view id. unbind clears the
 * twelve stored fields and leaves the six click listeners on their views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class ISPTypeChoose$$ViewBinder<T extends ISPTypeChoose> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each option row is looked up, cast to its field's type and given a debouncing listener, so a
    // quick double tap does not run onClick twice.
    view = finder.findRequiredView(source, R.id.unifi_layout, "field 'unifiLayout' and method 'onClick'");
    target.unifiLayout = finder.castView(view, R.id.unifi_layout, "field 'unifiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern for the second row; the view local is reused for every lookup, so each listener
    // must be attached before the next findRequiredView replaces it.
    view = finder.findRequiredView(source, R.id.maxis_layout, "field 'maxisLayout' and method 'onClick'");
    target.maxisLayout = finder.castView(view, R.id.maxis_layout, "field 'maxisLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.special_layout, "field 'specialLayout' and method 'onClick'");
    target.specialLayout = finder.castView(view, R.id.special_layout, "field 'specialLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.universal_layout, "field 'universalLayout' and method 'onClick'");
    target.universalLayout = finder.castView(view, R.id.universal_layout, "field 'universalLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.custom_layout, "field 'customLayout' and method 'onClick'");
    target.customLayout = finder.castView(view, R.id.custom_layout, "field 'customLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    // The checkboxes are only stored, with no listener; the activity sets their state when the
    // screen opens or a row is tapped.
    view = finder.findRequiredView(source, R.id.cb_unifi, "field 'cbUnifi'");
    target.cbUnifi = finder.castView(view, R.id.cb_unifi, "field 'cbUnifi'");
    view = finder.findRequiredView(source, R.id.cb_maxis, "field 'cbMaxis'");
    target.cbMaxis = finder.castView(view, R.id.cb_maxis, "field 'cbMaxis'");
    view = finder.findRequiredView(source, R.id.cb_special, "field 'cbSpecial'");
    target.cbSpecial = finder.castView(view, R.id.cb_special, "field 'cbSpecial'");
    view = finder.findRequiredView(source, R.id.cb_universal, "field 'cbUniversal'");
    target.cbUniversal = finder.castView(view, R.id.cb_universal, "field 'cbUniversal'");
    view = finder.findRequiredView(source, R.id.cb_custom, "field 'cbCustom'");
    target.cbCustom = finder.castView(view, R.id.cb_custom, "field 'cbCustom'");
    // The title text lives under the id tv_title_name but is stored in tvTitle.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_name, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The back arrow is wired for clicks but stored in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Fields are nulled in the order they were bound; any field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.unifiLayout = null;
    target.maxisLayout = null;
    target.specialLayout = null;
    target.universalLayout = null;
    target.customLayout = null;
    target.cbUnifi = null;
    target.cbMaxis = null;
    target.cbSpecial = null;
    target.cbUniversal = null;
    target.cbCustom = null;
    target.tvTitle = null;
    target.tvBarMenu = null;
  }
}
