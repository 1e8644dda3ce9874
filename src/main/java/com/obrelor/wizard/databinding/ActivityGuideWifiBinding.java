/*
 * Holds typed references to the views of the activity_guide_wifi layout, so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id, wraps the page_title child in its own LayoutNormalImageTitleBinding, and passes
 * everything to the private constructor. That constructor is reached only after every lookup
 * succeeds, so a returned instance has no null fields. A missing view instead ends bind with a
 * NullPointerException naming it, and the object keeps no other state.
 */
package com.obrelor.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.base.widget.ClearEditText;
import com.obrelor.base.widget.PasswdEditText;
import com.obrelor.wizard.R;

public final class ActivityGuideWifiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is also the view bind searched, so every
   * other field is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ToggleButton btnSwitch;

  @NonNull
  public final PasswdEditText editAdminPwd;

  @NonNull
  public final PasswdEditText editPasswd;

  @NonNull
  public final ClearEditText editSsid;

  @NonNull
  public final AppCompatImageView imageStrong;

  @NonNull
  public final LinearLayoutCompat layoutAdmin;

  @NonNull
  public final LinearLayoutCompat layoutStrong;

  @NonNull
  public final LinearLayoutCompat layoutWifi;

  /**
   * Not the title view itself but a nested binding built over it, so callers reach the title
   * section through that binding rather than a plain view.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView textNetTip;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed; it stores the
   * references as given and checks nothing.
   */
  private ActivityGuideWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ToggleButton btnSwitch,
      @NonNull PasswdEditText editAdminPwd, @NonNull PasswdEditText editPasswd,
      @NonNull ClearEditText editSsid, @NonNull AppCompatImageView imageStrong,
      @NonNull LinearLayoutCompat layoutAdmin, @NonNull LinearLayoutCompat layoutStrong,
      @NonNull LinearLayoutCompat layoutWifi, @NonNull LayoutNormalImageTitleBinding pageTitle,
      @NonNull AppCompatTextView textNetTip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSwitch = btnSwitch;
    this.editAdminPwd = editAdminPwd;
    this.editPasswd = editPasswd;
    this.editSsid = editSsid;
    this.imageStrong = imageStrong;
    this.layoutAdmin = layoutAdmin;
    this.layoutStrong = layoutStrong;
    this.layoutWifi = layoutWifi;
    this.pageTitle = pageTitle;
    this.textNetTip = textNetTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, which is the view bind must search and cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_guide_wifi, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideWifiBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its ID.
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path. Views
    // are checked in field order, so only the first missing one is reported.
    missingId: {
      // id is reassigned before every lookup. For example, if btn_next is found but btn_switch is
      // not, the break leaves id equal to R.id.btn_switch and the message names that view.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ToggleButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edit_admin_pwd;
      PasswdEditText editAdminPwd = ViewBindings.findChildViewById(rootView, id);
      if (editAdminPwd == null) {
        break missingId;
      }

      id = R.id.edit_passwd;
      PasswdEditText editPasswd = ViewBindings.findChildViewById(rootView, id);
      if (editPasswd == null) {
        break missingId;
      }

      id = R.id.edit_ssid;
      ClearEditText editSsid = ViewBindings.findChildViewById(rootView, id);
      if (editSsid == null) {
        break missingId;
      }

      id = R.id.image_strong;
      AppCompatImageView imageStrong = ViewBindings.findChildViewById(rootView, id);
      if (imageStrong == null) {
        break missingId;
      }

      id = R.id.layout_admin;
      LinearLayoutCompat layoutAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.layout_strong;
      LinearLayoutCompat layoutStrong = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrong == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      LinearLayoutCompat layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.page_title;
      // Looked up as a plain View because it is handed to the nested binding's bind instead of
      // being stored directly.
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.text_net_tip;
      AppCompatTextView textNetTip = ViewBindings.findChildViewById(rootView, id);
      if (textNetTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all lookups pass.
      return new ActivityGuideWifiBinding((ConstraintLayout) rootView, btnNext, btnSwitch,
          editAdminPwd, editPasswd, editSsid, imageStrong, layoutAdmin, layoutStrong, layoutWifi,
          binding_pageTitle, textNetTip);
    }
    // getResourceName turns the numeric id into its full name, in the package:id/btn_switch form,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
