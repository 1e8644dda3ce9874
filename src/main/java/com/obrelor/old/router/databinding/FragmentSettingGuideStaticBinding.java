/*
 * Wraps the fragment_setting_guide_static layout in an object whose final fields hold nine views:
 * a header binding, a button, two text views and five CleanableEditText inputs for IP, mask,
 * gateway and two DNS entries. inflate builds the view tree from a LayoutInflater and passes its
 * root to bind, or a caller can hand an existing root straight to bind. bind looks up each child
 * by ID in a fixed order and calls the private constructor only once all nine are found, so a
 * returned instance never has an unset field. Each call builds a new instance, and no static state
 * is kept.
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
import com.obrelor.old.router.view.CleanableEditText;

public final class FragmentSettingGuideStaticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding built from the header view, not the raw header view, so the
   * header's own children are reached through this field.
   */
  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final Button idSeetingGuideNextBtn;

  @NonNull
  public final TextView idSeetingGuideOtherMode;

  @NonNull
  public final TextView idSettingGuideModeTip;

  @NonNull
  public final CleanableEditText idSettingGuideStaticDns1;

  @NonNull
  public final CleanableEditText idSettingGuideStaticDns2;

  @NonNull
  public final CleanableEditText idSettingGuideStaticGateway;

  @NonNull
  public final CleanableEditText idSettingGuideStaticIp;

  @NonNull
  public final CleanableEditText idSettingGuideStaticMask;

  private FragmentSettingGuideStaticBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull Button idSeetingGuideNextBtn,
      @NonNull TextView idSeetingGuideOtherMode, @NonNull TextView idSettingGuideModeTip,
      @NonNull CleanableEditText idSettingGuideStaticDns1,
      @NonNull CleanableEditText idSettingGuideStaticDns2,
      @NonNull CleanableEditText idSettingGuideStaticGateway,
      @NonNull CleanableEditText idSettingGuideStaticIp,
      @NonNull CleanableEditText idSettingGuideStaticMask) {
    // The constructor is private, so bind is the only way in, and bind passes only values it has
    // already checked are non-null.
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idSeetingGuideNextBtn = idSeetingGuideNextBtn;
    this.idSeetingGuideOtherMode = idSeetingGuideOtherMode;
    this.idSettingGuideModeTip = idSettingGuideModeTip;
    this.idSettingGuideStaticDns1 = idSettingGuideStaticDns1;
    this.idSettingGuideStaticDns2 = idSettingGuideStaticDns2;
    this.idSettingGuideStaticGateway = idSettingGuideStaticGateway;
    this.idSettingGuideStaticIp = idSettingGuideStaticIp;
    this.idSettingGuideStaticMask = idSettingGuideStaticMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuideStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuideStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, even when attachToParent is true. The parent is still used to
    // build the root's layout params, and attaching is done by hand below so that bind gets the
    // inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_setting_guide_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuideStaticBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // first view that was not found. Views after it are not checked.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Only the header view itself is looked up here; LayoutHeaderSaveBinding.bind does the
      // lookups inside it.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_seeting_guide_next_btn;
      Button idSeetingGuideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideNextBtn == null) {
        break missingId;
      }

      id = R.id.id_seeting_guide_other_mode;
      TextView idSeetingGuideOtherMode = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideOtherMode == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_mode_tip;
      TextView idSettingGuideModeTip = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideModeTip == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_static_dns1;
      CleanableEditText idSettingGuideStaticDns1 = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideStaticDns1 == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_static_dns2;
      CleanableEditText idSettingGuideStaticDns2 = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideStaticDns2 == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_static_gateway;
      CleanableEditText idSettingGuideStaticGateway = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideStaticGateway == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_static_ip;
      CleanableEditText idSettingGuideStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideStaticIp == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_static_mask;
      CleanableEditText idSettingGuideStaticMask = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideStaticMask == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentSettingGuideStaticBinding((LinearLayout) rootView, binding_headerLayout,
          idSeetingGuideNextBtn, idSeetingGuideOtherMode, idSettingGuideModeTip,
          idSettingGuideStaticDns1, idSettingGuideStaticDns2, idSettingGuideStaticGateway,
          idSettingGuideStaticIp, idSettingGuideStaticMask);
    }
    // getResourceName turns the int ID into a package:type/entry name. For example, if
    // id_setting_guide_static_dns2 is absent, id still holds R.id.id_setting_guide_static_dns2,
    // and the message ends with :id/id_setting_guide_static_dns2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
