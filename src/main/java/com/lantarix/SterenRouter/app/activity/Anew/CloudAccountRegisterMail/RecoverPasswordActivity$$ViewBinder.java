/*
 * Binds the six views of the registration notice screen to RecoverPasswordActivity's fields. For
 * three of them, the back icon, the bar menu and the confirm text, it also routes clicks to
 * target.onClick through ButterKnife's DebouncingOnClickListener, which filters out rapid repeated
 * clicks. An id missing from the layout makes findRequiredView throw, so the ids must match the
 * activity's @Bind and @OnClick annotations.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantarix.SterenRouter.app.R;

public class RecoverPasswordActivity$$ViewBinder<T extends com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail.RecoverPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view serves both, and the
    // text only appears in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // Every wired view forwards to the single onClick, which tells the views apart by id, so a new
    // id needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email_address, "field 'tvEmailAddress'");
    target.tvEmailAddress = finder.castView(view, R.id.tv_email_address, "field 'tvEmailAddress'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onClick'");
    target.tvMakeSure = finder.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvEmailAddress = null;
    target.tvRegister = null;
    target.tvMakeSure = null;
  }
}
