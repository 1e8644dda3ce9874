/*
 * Connects the IPv6 screen's layout to the activity. bind finds each required view, casts it into
 * the target's field, and routes clicks on both the back icon and the save text to the same
 * onClick; the switch gets no listener. unbind clears the four fields again.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshIPv6Activity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6.MeshIPv6Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // The save text shares onClick with the back icon; the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // No listener here, so toggling the switch sends nothing; its state is read only when save is
    // tapped.
    view = finder.findRequiredView(source, R.id.btn_ipv6_switch, "field 'btnIPv6'");
    target.btnIPv6 = finder.castView(view, R.id.btn_ipv6_switch, "field 'btnIPv6'");
  }

  @Override
  public void unbind(T target) {
    // Must null every field bind assigned so the activity stops holding views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.btnIPv6 = null;
  }
}
