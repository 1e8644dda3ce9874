/*
 * Binds a screen rooted in a LinearLayout that holds an included header, a checkbox, a complete
 * button, a LinearLayout item, three input fields and a prefix text view. The input fields are two
 * DisplayPasswordEditText and one CleanableEditText. inflate loads
 * fragment_setting_guide_set_password and hands it to bind. bind looks up header_layout first and
 * the rest in field order, ending at tv_prefix. Any id not found stops the search and is named in
 * the thrown NullPointerException.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class FragmentSettingGuideSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final CheckBox idPasswordSameCheck;

  @NonNull
  public final Button idSeetingGuideComplete;

  /**
   * The LinearLayout item and idSettingGuideManagePaw are each looked up from the root. This class
   * records no link between them, so hiding one does not affect the other's field.
   */
  @NonNull
  public final LinearLayout idSettingGuideMagnagerPasswordItem;

  /**
   * Both password fields share the DisplayPasswordEditText type and are told apart only by their
   * ids, id_setting_guide_manage_paw and id_setting_guide_wifi_paw.
   */
  @NonNull
  public final DisplayPasswordEditText idSettingGuideManagePaw;

  @NonNull
  public final DisplayPasswordEditText idSettingGuideWifiPaw;

  @NonNull
  public final CleanableEditText idSettingGuideWifiSsid;

  @NonNull
  public final TextView tvPrefix;

  /**
   * Private, so instances come only from bind with all eight children found.
   */
  private FragmentSettingGuideSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull CheckBox idPasswordSameCheck,
      @NonNull Button idSeetingGuideComplete,
      @NonNull LinearLayout idSettingGuideMagnagerPasswordItem,
      @NonNull DisplayPasswordEditText idSettingGuideManagePaw,
      @NonNull DisplayPasswordEditText idSettingGuideWifiPaw,
      @NonNull CleanableEditText idSettingGuideWifiSsid, @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idPasswordSameCheck = idPasswordSameCheck;
    this.idSeetingGuideComplete = idSeetingGuideComplete;
    this.idSettingGuideMagnagerPasswordItem = idSettingGuideMagnagerPasswordItem;
    this.idSettingGuideManagePaw = idSettingGuideManagePaw;
    this.idSettingGuideWifiPaw = idSettingGuideWifiPaw;
    this.idSettingGuideWifiSsid = idSettingGuideWifiSsid;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuideSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuideSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the result is the layout root. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_setting_guide_set_password, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuideSetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Example: if id_password_same_check is missing, only the header has been bound. id stays
    // id_password_same_check, and the six later views are never searched.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wraps the header view as a nested binding before the remaining lookups.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_password_same_check;
      CheckBox idPasswordSameCheck = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordSameCheck == null) {
        break missingId;
      }

      id = R.id.id_seeting_guide_complete;
      Button idSeetingGuideComplete = ViewBindings.findChildViewById(rootView, id);
      if (idSeetingGuideComplete == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_magnager_password_item;
      // The generic lookup casts the found view to LinearLayout. Another view class under this id
      // throws ClassCastException at this assignment.
      LinearLayout idSettingGuideMagnagerPasswordItem =
          ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideMagnagerPasswordItem == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_manage_paw;
      DisplayPasswordEditText idSettingGuideManagePaw =
          ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideManagePaw == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_wifi_paw;
      DisplayPasswordEditText idSettingGuideWifiPaw = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideWifiPaw == null) {
        break missingId;
      }

      id = R.id.id_setting_guide_wifi_ssid;
      CleanableEditText idSettingGuideWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (idSettingGuideWifiSsid == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentSettingGuideSetPasswordBinding((LinearLayout) rootView,
          binding_headerLayout, idPasswordSameCheck, idSeetingGuideComplete,
          idSettingGuideMagnagerPasswordItem, idSettingGuideManagePaw, idSettingGuideWifiPaw,
          idSettingGuideWifiSsid, tvPrefix);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
