/*
 * Binds the account-association screen: a ConstraintLayout root, two ConstraintLayout groups, four
 * images, seven text views, three plain views and a nested text-title binding. inflate builds the
 * tree and passes it to bind. bind looks up each required id in a fixed order and builds the
 * binding only when all of them are found. Callers reach the children through the public final
 * fields, which are assigned once in the private constructor and never change after that.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalTextTitleBinding;
import com.obrelor.home.R;

public final class ActivityAssociatedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting the
   * visibility of either group field shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupAlexaApp;

  @NonNull
  public final Group groupAppAlexa;

  @NonNull
  public final AppCompatImageView ivAlexa;

  @NonNull
  public final AppCompatImageView ivAssociateTenda;

  @NonNull
  public final AppCompatImageView ivBinding;

  @NonNull
  public final AppCompatImageView ivTendaWifi;

  /**
   * Nested binding for the included title layout, which gives access to that layout's own
   * children.
   */
  @NonNull
  public final LayoutNormalTextTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAssociateAccount;

  @NonNull
  public final AppCompatTextView tvAssociateInfo;

  @NonNull
  public final AppCompatTextView tvAssociateInfoDetail;

  @NonNull
  public final AppCompatTextView tvBindingTips;

  @NonNull
  public final AppCompatTextView tvLoginOtherPlatform;

  @NonNull
  public final AppCompatTextView tvRefuse;

  /**
   * Typed as plain View, so only View methods are available on these three fields without a cast.
   */
  @NonNull
  public final View vmAssociateLine;

  @NonNull
  public final View vmBg;

  @NonNull
  public final View vmLine;

  /**
   * Private; bind is the only way in, and it calls this only after all seventeen children are
   * non-null.
   */
  private ActivityAssociatedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAlexaApp, @NonNull Group groupAppAlexa,
      @NonNull AppCompatImageView ivAlexa, @NonNull AppCompatImageView ivAssociateTenda,
      @NonNull AppCompatImageView ivBinding, @NonNull AppCompatImageView ivTendaWifi,
      @NonNull LayoutNormalTextTitleBinding pageTitle, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvAssociateAccount, @NonNull AppCompatTextView tvAssociateInfo,
      @NonNull AppCompatTextView tvAssociateInfoDetail, @NonNull AppCompatTextView tvBindingTips,
      @NonNull AppCompatTextView tvLoginOtherPlatform, @NonNull AppCompatTextView tvRefuse,
      @NonNull View vmAssociateLine, @NonNull View vmBg, @NonNull View vmLine) {
    this.rootView = rootView;
    this.groupAlexaApp = groupAlexaApp;
    this.groupAppAlexa = groupAppAlexa;
    this.ivAlexa = ivAlexa;
    this.ivAssociateTenda = ivAssociateTenda;
    this.ivBinding = ivBinding;
    this.ivTendaWifi = ivTendaWifi;
    this.pageTitle = pageTitle;
    this.tvAgree = tvAgree;
    this.tvAssociateAccount = tvAssociateAccount;
    this.tvAssociateInfo = tvAssociateInfo;
    this.tvAssociateInfoDetail = tvAssociateInfoDetail;
    this.tvBindingTips = tvBindingTips;
    this.tvLoginOtherPlatform = tvLoginOtherPlatform;
    this.tvRefuse = tvRefuse;
    this.vmAssociateLine = vmAssociateLine;
    this.vmBg = vmBg;
    this.vmLine = vmLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching happens below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_associated_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first. When several views are missing, the one reached first in this
      // order is the one reported, so reordering these blocks changes the error message.
      id = R.id.group_alexa_app;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. An id that belongs to a different widget class therefore throws ClassCastException
      // here instead of returning null.
      Group groupAlexaApp = ViewBindings.findChildViewById(rootView, id);
      if (groupAlexaApp == null) {
        break missingId;
      }

      id = R.id.group_app_alexa;
      Group groupAppAlexa = ViewBindings.findChildViewById(rootView, id);
      if (groupAppAlexa == null) {
        break missingId;
      }

      id = R.id.iv_alexa;
      AppCompatImageView ivAlexa = ViewBindings.findChildViewById(rootView, id);
      if (ivAlexa == null) {
        break missingId;
      }

      id = R.id.iv_associate_tenda;
      AppCompatImageView ivAssociateTenda = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociateTenda == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      AppCompatImageView ivBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_tenda_wifi;
      AppCompatImageView ivTendaWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivTendaWifi == null) {
        break missingId;
      }

      id = R.id.page_title;
      // The included layout is found as a plain View and only then wrapped by its own binding. A
      // missing include therefore reports page_title, like any other child.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // The nested bind runs before id moves on to tv_agree, so any error it raises concerns the
      // title layout's children.
      LayoutNormalTextTitleBinding binding_pageTitle = LayoutNormalTextTitleBinding.bind(pageTitle);

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_associate_account;
      AppCompatTextView tvAssociateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociateAccount == null) {
        break missingId;
      }

      id = R.id.tv_associate_info;
      AppCompatTextView tvAssociateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociateInfo == null) {
        break missingId;
      }

      id = R.id.tv_associate_info_detail;
      AppCompatTextView tvAssociateInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociateInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_binding_tips;
      AppCompatTextView tvBindingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTips == null) {
        break missingId;
      }

      id = R.id.tv_login_other_platform;
      AppCompatTextView tvLoginOtherPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOtherPlatform == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.vm_associate_line;
      View vmAssociateLine = ViewBindings.findChildViewById(rootView, id);
      if (vmAssociateLine == null) {
        break missingId;
      }

      id = R.id.vm_bg;
      View vmBg = ViewBindings.findChildViewById(rootView, id);
      if (vmBg == null) {
        break missingId;
      }

      id = R.id.vm_line;
      View vmLine = ViewBindings.findChildViewById(rootView, id);
      if (vmLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityAssociatedAccountBinding((ConstraintLayout) rootView, groupAlexaApp,
          groupAppAlexa, ivAlexa, ivAssociateTenda, ivBinding, ivTendaWifi, binding_pageTitle,
          tvAgree, tvAssociateAccount, tvAssociateInfo, tvAssociateInfoDetail, tvBindingTips,
          tvLoginOtherPlatform, tvRefuse, vmAssociateLine, vmBg, vmLine);
    }
    // Example: with both tv_refuse and vm_bg absent, tv_refuse is checked first, so id holds
    // R.id.tv_refuse and the message ends in id/tv_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
