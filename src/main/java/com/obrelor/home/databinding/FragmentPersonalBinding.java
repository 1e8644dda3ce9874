/*
 * Holds typed references to the 23 child views of the fragment_personal layout, plus its
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind checks each id in the
 * declared order, stops at the first view it cannot find, and reports that id in a
 * NullPointerException. Only a complete set of views reaches the private constructor, so every
 * public field of an instance refers to a view inside the same inflated tree. The fields are final
 * and are never reassigned after construction.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.RTextView;
import com.obrelor.base.widget.FunctionViewLayout;
import com.obrelor.home.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnHelp;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatTextView btnStar;

  /**
   * Typed as RTextView, so the view at btn_third must be that class; a different class there fails
   * with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RTextView btnThird;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imageNotify;

  @NonNull
  public final AppCompatImageView imageUser;

  /**
   * FunctionViewLayout is a widget from the base module; the lookups for layout_about,
   * layout_clear, layout_language and layout_upgrade all expect that class at their ids.
   */
  @NonNull
  public final FunctionViewLayout layoutAbout;

  @NonNull
  public final LinearLayoutCompat layoutCallCenter;

  @NonNull
  public final FunctionViewLayout layoutClear;

  @NonNull
  public final LinearLayoutCompat layoutHelp;

  @NonNull
  public final FunctionViewLayout layoutLanguage;

  @NonNull
  public final LinearLayoutCompat layoutSettingBase;

  @NonNull
  public final LinearLayoutCompat layoutSettingHigh;

  @NonNull
  public final LinearLayoutCompat layoutShop;

  @NonNull
  public final FunctionViewLayout layoutUpgrade;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; it is looked up like any other
   * child and is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final FrameLayout llImageUser;

  @NonNull
  public final AppCompatTextView textNick;

  @NonNull
  public final AppCompatTextView textNotifyNum;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textUnlogin;

  /**
   * Private, so instances come only from bind. The 24 arguments are matched by position, so the
   * call in bind must list the views in exactly this order.
   */
  private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHelp, @NonNull AppCompatTextView btnPrivacy,
      @NonNull AppCompatTextView btnShare, @NonNull AppCompatTextView btnStar,
      @NonNull RTextView btnThird, @NonNull AppCompatImageView imageNext,
      @NonNull AppCompatImageView imageNotify, @NonNull AppCompatImageView imageUser,
      @NonNull FunctionViewLayout layoutAbout, @NonNull LinearLayoutCompat layoutCallCenter,
      @NonNull FunctionViewLayout layoutClear, @NonNull LinearLayoutCompat layoutHelp,
      @NonNull FunctionViewLayout layoutLanguage, @NonNull LinearLayoutCompat layoutSettingBase,
      @NonNull LinearLayoutCompat layoutSettingHigh, @NonNull LinearLayoutCompat layoutShop,
      @NonNull FunctionViewLayout layoutUpgrade, @NonNull ConstraintLayout layoutUser,
      @NonNull FrameLayout llImageUser, @NonNull AppCompatTextView textNick,
      @NonNull AppCompatTextView textNotifyNum, @NonNull AppCompatTextView textPhone,
      @NonNull AppCompatTextView textUnlogin) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnPrivacy = btnPrivacy;
    this.btnShare = btnShare;
    this.btnStar = btnStar;
    this.btnThird = btnThird;
    this.imageNext = imageNext;
    this.imageNotify = imageNotify;
    this.imageUser = imageUser;
    this.layoutAbout = layoutAbout;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutClear = layoutClear;
    this.layoutHelp = layoutHelp;
    this.layoutLanguage = layoutLanguage;
    this.layoutSettingBase = layoutSettingBase;
    this.layoutSettingHigh = layoutSettingHigh;
    this.layoutShop = layoutShop;
    this.layoutUpgrade = layoutUpgrade;
    this.layoutUser = layoutUser;
    this.llImageUser = llImageUser;
    this.textNick = textNick;
    this.textNotifyNum = textNotifyNum;
    this.textPhone = textPhone;
    this.textUnlogin = textUnlogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the XML root have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent; the optional
    // attach follows by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the failing lookup. The order of the steps decides which id is reported when several
    // are missing: with both btn_share and text_phone absent, the message names btn_share.
    missingId: {
      id = R.id.btn_help;
      // findChildViewById searches the descendants of rootView, not rootView itself; a root that
      // is not a ViewGroup yields null here, so the first check already fails.
      AppCompatTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_star;
      AppCompatTextView btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_third;
      RTextView btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.image_next;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_notify;
      AppCompatImageView imageNotify = ViewBindings.findChildViewById(rootView, id);
      if (imageNotify == null) {
        break missingId;
      }

      id = R.id.image_user;
      AppCompatImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_about;
      FunctionViewLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_call_center;
      LinearLayoutCompat layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      FunctionViewLayout layoutClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayoutCompat layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_language;
      FunctionViewLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_setting_base;
      LinearLayoutCompat layoutSettingBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingBase == null) {
        break missingId;
      }

      id = R.id.layout_setting_high;
      LinearLayoutCompat layoutSettingHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingHigh == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayoutCompat layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      FunctionViewLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.layout_user;
      // Declared with the same type as the root but looked up by its own id, so it never resolves
      // to rootView.
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.ll_image_user;
      FrameLayout llImageUser = ViewBindings.findChildViewById(rootView, id);
      if (llImageUser == null) {
        break missingId;
      }

      id = R.id.text_nick;
      AppCompatTextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.text_notify_num;
      AppCompatTextView textNotifyNum = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyNum == null) {
        break missingId;
      }

      id = R.id.text_phone;
      AppCompatTextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_unlogin;
      AppCompatTextView textUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (textUnlogin == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups pass; a root of another type fails here with
      // ClassCastException rather than the missing-id exception.
      return new FragmentPersonalBinding((ConstraintLayout) rootView, btnHelp, btnPrivacy, btnShare,
          btnStar, btnThird, imageNext, imageNotify, imageUser, layoutAbout, layoutCallCenter,
          layoutClear, layoutHelp, layoutLanguage, layoutSettingBase, layoutSettingHigh, layoutShop,
          layoutUpgrade, layoutUser, llImageUser, textNick, textNotifyNum, textPhone, textUnlogin);
    }
    // Turns the numeric id into its full resource name, for example <package>:id/text_unlogin when
    // the last lookup fails, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
