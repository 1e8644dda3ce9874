/*
 * Connects AddNewNovaActivity to its layout: bind looks up nine views by id and stores each in the
 * activity's matching field, and attaches debounced forwarding to onClick on the back arrow and
 * the support link, while unbind clears all nine fields.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class AddNewNovaActivity$$ViewBinder<T extends AddNewNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is both stored and clickable; findRequiredView fails with an exception naming
    // this field if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // The id tv_tvtip is stored in the field tvWtip.
    view = finder.findRequiredView(source, R.id.tv_tvtip, "field 'tvWtip'");
    target.tvWtip = finder.castView(view, R.id.tv_tvtip, "field 'tvWtip'");
    // The support text is the second clickable view; its listener, like the back arrow's, ignores
    // taps that come too close together.
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clicked) {
        target.onClick(clicked);
      }
    });
    // viewCircle is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
    target.viewCircle = view;
    view = finder.findRequiredView(source, R.id.router_tip_layout, "field 'routerTipLayout'");
    target.routerTipLayout = finder.castView(view, R.id.router_tip_layout, "field 'routerTipLayout'");
    view = finder.findRequiredView(source, R.id.iv_connect_help, "field 'ivConnectHelp'");
    target.ivConnectHelp = finder.castView(view, R.id.iv_connect_help, "field 'ivConnectHelp'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
  }

  /**
   * Only the fields are cleared; the two click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvTips = null;
    target.tvWtip = null;
    target.tvSupport = null;
    target.viewCircle = null;
    target.routerTipLayout = null;
    target.ivConnectHelp = null;
    target.ivBarMenu = null;
  }
}
