/*
 * Binds the activity_sim_guide_setting layout, which has a LinearLayout root and eleven required
 * children. They are a Button, a DisplayPasswordEditText, three RightEditText fields, two
 * TextViews, two LinearLayouts, a TouchLayout and the included header section. Both inflate
 * overloads build the view tree and end in bind. bind checks the eleven ids one at a time in a
 * fixed order and keeps the last id it looked up, so a missing view is reported by name. On
 * success it hands every found view to the private constructor, and the public final fields then
 * give callers direct access without further lookups.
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
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.RightEditText;
import com.obrelor.old.router.view.TouchLayout;

public final class ActivitySimGuideSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSimGuideNext;

  @NonNull
  public final DisplayPasswordEditText etSimGuidePassword;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final LinearLayout simAuthTypeLayout;

  /**
   * Declared as TouchLayout, so the view under sim_guide_profile_layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TouchLayout simGuideProfileLayout;

  @NonNull
  public final LinearLayout simPdfTypeLayout;

  @NonNull
  public final RightEditText tvSimGuideApn;

  @NonNull
  public final TextView tvSimGuideAuthType;

  @NonNull
  public final TextView tvSimGuidePdfType;

  @NonNull
  public final RightEditText tvSimGuideProfileName;

  @NonNull
  public final RightEditText tvSimGuideUsername;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySimGuideSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSimGuideNext, @NonNull DisplayPasswordEditText etSimGuidePassword,
      @NonNull LayoutHeaderSaveBinding headerLayout, @NonNull LinearLayout simAuthTypeLayout,
      @NonNull TouchLayout simGuideProfileLayout, @NonNull LinearLayout simPdfTypeLayout,
      @NonNull RightEditText tvSimGuideApn, @NonNull TextView tvSimGuideAuthType,
      @NonNull TextView tvSimGuidePdfType, @NonNull RightEditText tvSimGuideProfileName,
      @NonNull RightEditText tvSimGuideUsername) {
    this.rootView = rootView;
    this.btnSimGuideNext = btnSimGuideNext;
    this.etSimGuidePassword = etSimGuidePassword;
    this.headerLayout = headerLayout;
    this.simAuthTypeLayout = simAuthTypeLayout;
    this.simGuideProfileLayout = simGuideProfileLayout;
    this.simPdfTypeLayout = simPdfTypeLayout;
    this.tvSimGuideApn = tvSimGuideApn;
    this.tvSimGuideAuthType = tvSimGuideAuthType;
    this.tvSimGuidePdfType = tvSimGuidePdfType;
    this.tvSimGuideProfileName = tvSimGuideProfileName;
    this.tvSimGuideUsername = tvSimGuideUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sim_guide_setting, parent, false);
    // Attaching with a null parent throws NullPointerException, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimGuideSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the view that was
      // not found.
      id = R.id.btn_sim_guide_next;
      Button btnSimGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSimGuideNext == null) {
        break missingId;
      }

      id = R.id.et_sim_guide_password;
      // findChildViewById returns a generic type, so the declared type is checked on assignment. A
      // view of another class with this id throws ClassCastException instead of taking the break.
      DisplayPasswordEditText etSimGuidePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSimGuidePassword == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so a failure inside it surfaces
      // ahead of a missing sim_auth_type_layout or any later id.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.sim_auth_type_layout;
      LinearLayout simAuthTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (simAuthTypeLayout == null) {
        break missingId;
      }

      id = R.id.sim_guide_profile_layout;
      TouchLayout simGuideProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (simGuideProfileLayout == null) {
        break missingId;
      }

      id = R.id.sim_pdf_type_layout;
      LinearLayout simPdfTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (simPdfTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_sim_guide_apn;
      RightEditText tvSimGuideApn = ViewBindings.findChildViewById(rootView, id);
      if (tvSimGuideApn == null) {
        break missingId;
      }

      id = R.id.tv_sim_guide_auth_type;
      TextView tvSimGuideAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvSimGuideAuthType == null) {
        break missingId;
      }

      id = R.id.tv_sim_guide_pdf_type;
      TextView tvSimGuidePdfType = ViewBindings.findChildViewById(rootView, id);
      if (tvSimGuidePdfType == null) {
        break missingId;
      }

      id = R.id.tv_sim_guide_profile_name;
      RightEditText tvSimGuideProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimGuideProfileName == null) {
        break missingId;
      }

      id = R.id.tv_sim_guide_username;
      RightEditText tvSimGuideUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSimGuideUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // even after all eleven lookups succeed.
      return new ActivitySimGuideSettingBinding((LinearLayout) rootView, btnSimGuideNext,
          etSimGuidePassword, binding_headerLayout, simAuthTypeLayout, simGuideProfileLayout,
          simPdfTypeLayout, tvSimGuideApn, tvSimGuideAuthType, tvSimGuidePdfType,
          tvSimGuideProfileName, tvSimGuideUsername);
    }
    // Example: if only tv_sim_guide_username is missing, the ten earlier lookups succeed and the
    // message names R.id.tv_sim_guide_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
