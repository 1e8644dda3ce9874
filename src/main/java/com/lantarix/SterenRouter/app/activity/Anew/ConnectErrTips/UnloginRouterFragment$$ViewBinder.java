/*
 * Binds the router icon, SSID text, confirm button and title of the unlogged-router layout into
 * UnloginRouterFragment's fields by id, and fails if any id is missing. unbind sets all four
 * fields to null. UnloginRouterFragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, and those two calls run this binder's two methods.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class UnloginRouterFragment$$ViewBinder<T extends UnloginRouterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.ivRouterIcon = finder.castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
    view = finder.findRequiredView(source, R.id.id_bind_router_ssid, "field 'ssid'");
    target.ssid = finder.castView(view, R.id.id_bind_router_ssid, "field 'ssid'");
    view = finder.findRequiredView(source, R.id.id_dialogplus_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.id_dialogplus_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.ivRouterIcon = null;
    target.ssid = null;
    target.btnOk = null;
    target.mTitle = null;
  }
}
