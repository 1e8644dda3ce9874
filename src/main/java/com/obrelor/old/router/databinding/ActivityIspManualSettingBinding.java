/*
 * Binds the ISP manual setting layout, exposing a next-step button, two CleanableEditText fields
 * for the LAN and WAN VLAN IDs, and the included header. inflate builds the view tree from the
 * layout resource, and bind finds each child by ID, wrapping the header in a
 * LayoutHeaderSaveBinding. A binding is created only when all four children are present; otherwise
 * bind throws, naming the first missing ID.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class ActivityIspManualSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  /**
   * Project-specific edit text type; the child with this ID must be a CleanableEditText.
   */
  @NonNull
  public final CleanableEditText etLanVlanId;

  @NonNull
  public final CleanableEditText etWanVlanId;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  private ActivityIspManualSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull CleanableEditText etLanVlanId,
      @NonNull CleanableEditText etWanVlanId, @NonNull LayoutHeaderSaveBinding headerLayout) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etLanVlanId = etLanVlanId;
    this.etWanVlanId = etWanVlanId;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIspManualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIspManualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is done below so that bind sees the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_isp_manual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIspManualSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order; the first missing ID breaks out with id still set to it, and
    // later views are not tried.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_lan_vlan_id;
      CleanableEditText etLanVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etLanVlanId == null) {
        break missingId;
      }

      id = R.id.et_wan_vlan_id;
      CleanableEditText etWanVlanId = ViewBindings.findChildViewById(rootView, id);
      if (etWanVlanId == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Checked as a plain View first, so a missing include fails with header_layout before any
      // nested binding is attempted.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityIspManualSettingBinding((LinearLayout) rootView, btnNextStep, etLanVlanId,
          etWanVlanId, binding_headerLayout);
    }
    // Turns the ID kept from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
