/*
 * Wires a MeshTr069Activity to its layout for ButterKnife. bind looks up each required view by
 * resource id in the source, casts it to the field's type and stores it on the target. It also
 * routes clicks on the back icon to the activity's onClick through a debouncing listener. unbind
 * clears the same sixteen fields, so the activity stops holding the views. bind must run after the
 * layout is set, because findRequiredView throws when an id is absent.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTr069;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class MeshTr069Activity$$ViewBinder<T extends MeshTr069Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks on back
    // reaches onClick once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // because onClick switches on its id.
        target.onClick(clickedView);
      }
    });
    // Each remaining field is a plain lookup and cast with no listener attached.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvStatusTr069 = finder.castView(finder.findRequiredView(source, R.id.tv_status_tr069, "field 'tvStatusTr069'"), R.id.tv_status_tr069, "field 'tvStatusTr069'");
    target.tvAddr = finder.castView(finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'"), R.id.tv_addr, "field 'tvAddr'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserPwd = finder.castView(finder.findRequiredView(source, R.id.tv_user_pwd, "field 'tvUserPwd'"), R.id.tv_user_pwd, "field 'tvUserPwd'");
    target.tvNoticeStatus = finder.castView(finder.findRequiredView(source, R.id.tv_notice_status, "field 'tvNoticeStatus'"), R.id.tv_notice_status, "field 'tvNoticeStatus'");
    target.tvNoticeTime = finder.castView(finder.findRequiredView(source, R.id.tv_notice_time, "field 'tvNoticeTime'"), R.id.tv_notice_time, "field 'tvNoticeTime'");
    target.textUserName = finder.castView(finder.findRequiredView(source, R.id.text_user_name, "field 'textUserName'"), R.id.text_user_name, "field 'textUserName'");
    target.textUserPwd = finder.castView(finder.findRequiredView(source, R.id.text_user_pwd, "field 'textUserPwd'"), R.id.text_user_pwd, "field 'textUserPwd'");
    target.tvPath = finder.castView(finder.findRequiredView(source, R.id.tv_path, "field 'tvPath'"), R.id.tv_path, "field 'tvPath'");
    target.tvPort = finder.castView(finder.findRequiredView(source, R.id.tv_port, "field 'tvPort'"), R.id.tv_port, "field 'tvPort'");
    target.textStunStatus = finder.castView(finder.findRequiredView(source, R.id.text_stun_status, "field 'textStunStatus'"), R.id.text_stun_status, "field 'textStunStatus'");
    target.tvNetAddr = finder.castView(finder.findRequiredView(source, R.id.tv_net_addr, "field 'tvNetAddr'"), R.id.tv_net_addr, "field 'tvNetAddr'");
    target.tvNetPort = finder.castView(finder.findRequiredView(source, R.id.tv_net_port, "field 'tvNetPort'"), R.id.tv_net_port, "field 'tvNetPort'");
  }

  /**
   * Nulls every field that bind set; touching these views after unbind and before another bind
   * throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvStatusTr069 = null;
    target.tvAddr = null;
    target.tvUserName = null;
    target.tvUserPwd = null;
    target.tvNoticeStatus = null;
    target.tvNoticeTime = null;
    target.textUserName = null;
    target.textUserPwd = null;
    target.tvPath = null;
    target.tvPort = null;
    target.textStunStatus = null;
    target.tvNetAddr = null;
    target.tvNetPort = null;
  }
}
