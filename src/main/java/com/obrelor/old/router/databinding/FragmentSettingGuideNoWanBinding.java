/*
 * Binds a screen rooted in a LinearLayout that holds only an included header and a skip button.
 * inflate loads fragment_setting_guide_no_wan and calls bind. bind finds header_layout, wraps it
 * as a LayoutHeaderSaveBinding, and then finds id_settingguide_skip. If either lookup fails, it
 * throws with the missing resource name.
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

public final class FragmentSettingGuideNoWanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final Button idSettingguideSkip;

  /**
   * Private, so bind is the only way to obtain an instance and both children are always set.
   */
  private FragmentSettingGuideNoWanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull Button idSettingguideSkip) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.idSettingguideSkip = idSettingguideSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGuideNoWanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGuideNoWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_setting_guide_no_wan, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGuideNoWanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is set before each search, so a break reports the failed one. If header_layout is
    // missing, the skip button is never looked up.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.id_settingguide_skip;
      Button idSettingguideSkip = ViewBindings.findChildViewById(rootView, id);
      if (idSettingguideSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSettingGuideNoWanBinding((LinearLayout) rootView, binding_headerLayout,
          idSettingguideSkip);
    }
    // Names the missing view by its resource entry in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
