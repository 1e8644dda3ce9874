/*
 * Binds the views of RouterManageActivity's layout to that activity's fields and routes three of
 * them to its single click handler. bind looks up each view by resource id, casts it to the
 * field's type and stores it on the target. It also attaches debounced click listeners that
 * forward the back icon, the forget-password text and the manager button to target.onClick. unbind
 * nulls the same nine fields, so the target no longer holds the views. Every lookup is required,
 * so bind must run after the target's content view is set.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;

public class RouterManageActivity$$ViewBinder<T extends RouterManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the source, and the string names the field
   * and method in that failure message; castView then checks the view against the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.ivRouterIcon = finder.castView(finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'"), R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.tvRouterName = finder.castView(finder.findRequiredView(source, R.id.tv_router_name, "field 'tvRouterName'"), R.id.tv_router_name, "field 'tvRouterName'");
    target.tvErrorTip = finder.castView(finder.findRequiredView(source, R.id.tv_error_tip, "field 'tvErrorTip'"), R.id.tv_error_tip, "field 'tvErrorTip'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
    target.btnManager = finder.castView(view, R.id.btn_manager, "field 'btnManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dpePassword = finder.castView(finder.findRequiredView(source, R.id.dpe_password, "field 'dpePassword'"), R.id.dpe_password, "field 'dpePassword'");
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivRouterIcon = null;
    target.tvRouterName = null;
    target.tvErrorTip = null;
    target.tvForget = null;
    target.btnManager = null;
    target.dpePassword = null;
  }
}
