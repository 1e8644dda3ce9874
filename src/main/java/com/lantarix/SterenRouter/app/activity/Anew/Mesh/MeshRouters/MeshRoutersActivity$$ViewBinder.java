/*
 * Connects MeshRoutersActivity to its layout. bind looks up each view by resource id and casts it
 * into the matching activity field. For the back, menu, close and view_click views, it also
 * installs debouncing listeners that forward to the activity's onClick, which switches on the view
 * id. unbind clears the eight view fields so the activity no longer holds the views.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshRoutersActivity$$ViewBinder<T extends MeshRoutersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception when the id is missing from source, and the
   * description string names the field or method. Every bound view must therefore exist in the
   * inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRouterList = finder.castView(finder.findRequiredView(source, R.id.rv_router_list, "field 'rvRouterList'"), R.id.rv_router_list, "field 'rvRouterList'");
    target.webAd = finder.castView(finder.findRequiredView(source, R.id.wv_ad, "field 'webAd'"), R.id.wv_ad, "field 'webAd'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.adLayout = finder.castView(finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'"), R.id.ad_layout, "field 'adLayout'");
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
    // view_click has no field; it is looked up only to attach the click listener that forwards to
    // onClick.
    view = finder.findRequiredView(source, R.id.view_click, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.rvRouterList = null;
    target.webAd = null;
    target.ivClose = null;
    target.adLayout = null;
    target.emptyLayout = null;
    
  }
}
