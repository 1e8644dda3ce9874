/*
 * Binds a screen rooted in a LinearLayout that holds an included header, a tip text, a next button
 * and an other-mode text. inflate loads fragment_setting_guide_dhcp and hands the tree to bind.
 * bind searches header_layout, id_setting_guide_mode_tip, id_setting_guide_next_btn and
 * id_setting_guide_other_mode in that order. It stops at the first absent id and throws with its
 * resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSettingGuideDhcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final TextView idSettingGuideModeTip;

  @NonNull
  public final Button idSettingGuideNextBtn;

  @NonNull
  public final TextView idSettingGuideOtherMode;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private FragmentSettingGuideDhcpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull TextView idSettingGuideModeTip,
      @NonNull Button idSettingGuideNextBtn, @NonNull TextView idSettingGuideOtherMode) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idSettingGuideModeTip = idSettingGuideModeTip;
    this.idSettingGuideNextBtn = idSettingGuideNextBtn;
    this.idSettingGuideOtherMode = idSettingGuideOtherMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuideDhcpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuideDhcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; any attaching happens
    // just below.
    View root = inflater.inflate(R.layout.fragment_setting_guide_dhcp, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuideDhcpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Example: if the header and tip are found but the next button is absent, id is left at
    // id_setting_guide_next_btn, the other-mode text is never searched, and the message names the
    // button.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Exposes the header as a nested LayoutHeaderSaveBinding built from the found view.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_setting_guide_mode_tip;
      TextView idSettingGuideModeTip = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideModeTip == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_next_btn;
      // findChildViewById is generic, so the Button type is enforced by a cast at this assignment.
      // A view of another class with this id fails here with ClassCastException, not with the
      // missing-view error.
      Button idSettingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_other_mode;
      TextView idSettingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideOtherMode == null) {
        break missingId;
      }

      return new FragmentSettingGuideDhcpBinding((LinearLayout) rootView, binding_headerLayout,
          idSettingGuideModeTip, idSettingGuideNextBtn, idSettingGuideOtherMode);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
