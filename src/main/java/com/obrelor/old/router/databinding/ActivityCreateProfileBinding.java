/*
 * Wraps the inflated create-profile layout so callers reach its views through typed fields instead
 * of repeated ID lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by ID, wraps the included header in a
 * LayoutHeaderSaveBinding, and hands every view to the private constructor. A binding exists only
 * when every child was found; the first missing ID stops construction with an exception naming
 * that resource. The fields hold the live view objects, so changes made through them show on
 * screen.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.old.router.view.RightEditText;
import com.obrelor.old.router.view.TouchLayout;

public final class ActivityCreateProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout createProfileLayout;

  @NonNull
  public final RightEditText etProfileApn;

  @NonNull
  public final RightEditText etProfileName;

  @NonNull
  public final DisplayPasswordEditText etProfilePassword;

  @NonNull
  public final RightEditText etProfileUsername;

  /**
   * Holds a nested binding rather than a raw view, so the header's widgets are reached through
   * that binding; bind builds it from the child with ID header_layout.
   */
  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final ImageView ivNameNext;

  @NonNull
  public final ImageView leftAdd;

  @NonNull
  public final LinearLayout profileAuthLayout;

  @NonNull
  public final TouchLayout profileLayout;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final LinearLayout profilePdpLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvProfileAuth;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileNameLabel;

  @NonNull
  public final TextView tvProfilePdp;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityCreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout createProfileLayout, @NonNull RightEditText etProfileApn,
      @NonNull RightEditText etProfileName, @NonNull DisplayPasswordEditText etProfilePassword,
      @NonNull RightEditText etProfileUsername, @NonNull LayoutHeaderSaveBinding headerLayout,
      @NonNull ImageView ivNameNext, @NonNull ImageView leftAdd,
      @NonNull LinearLayout profileAuthLayout, @NonNull TouchLayout profileLayout,
      @NonNull LinearLayout profileNameLayout, @NonNull LinearLayout profilePdpLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvProfileAuth, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileNameLabel, @NonNull TextView tvProfilePdp) {
    this.rootView = rootView;
    this.createProfileLayout = createProfileLayout;
    this.etProfileApn = etProfileApn;
    this.etProfileName = etProfileName;
    this.etProfilePassword = etProfilePassword;
    this.etProfileUsername = etProfileUsername;
    this.headerLayout = headerLayout;
    this.ivNameNext = ivNameNext;
    this.leftAdd = leftAdd;
    this.profileAuthLayout = profileAuthLayout;
    this.profileLayout = profileLayout;
    this.profileNameLayout = profileNameLayout;
    this.profilePdpLayout = profilePdpLayout;
    this.tvAdd = tvAdd;
    this.tvProfileAuth = tvProfileAuth;
    this.tvProfileName = tvProfileName;
    this.tvProfileNameLabel = tvProfileNameLabel;
    this.tvProfilePdp = tvProfilePdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are generated for the root and the root is left detached.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but parent is still passed so the root gets layout params
    // suited to it. Attaching is done by hand below because an inflate call that attaches returns
    // the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root inflated from activity_create_profile; a root that is not a
   * LinearLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw, with id still holding the ID just tried. Because lookups run in this fixed order,
    // when et_profile_apn and tv_add are both absent the message names et_profile_apn.
    missingId: {
      id = R.id.create_profile_layout;
      RelativeLayout createProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (createProfileLayout == null) {
        break missingId;
      }

      id = R.id.et_profile_apn;
      RightEditText etProfileApn = ViewBindings.findChildViewById(rootView, id);
      if (etProfileApn == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      RightEditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.et_profile_password;
      DisplayPasswordEditText etProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePassword == null) {
        break missingId;
      }

      id = R.id.et_profile_username;
      RightEditText etProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (etProfileUsername == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The include is looked up as a plain View, and its nested binding is created only after the
      // null check, so a missing header is reported under header_layout.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.iv_name_next;
      ImageView ivNameNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNameNext == null) {
        break missingId;
      }

      id = R.id.left_add;
      ImageView leftAdd = ViewBindings.findChildViewById(rootView, id);
      if (leftAdd == null) {
        break missingId;
      }

      id = R.id.profile_auth_layout;
      LinearLayout profileAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      TouchLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      LinearLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_pdp_layout;
      LinearLayout profilePdpLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePdpLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_profile_auth;
      TextView tvProfileAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAuth == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_label;
      TextView tvProfileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_pdp;
      TextView tvProfilePdp = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePdp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityCreateProfileBinding((LinearLayout) rootView, createProfileLayout,
          etProfileApn, etProfileName, etProfilePassword, etProfileUsername, binding_headerLayout,
          ivNameNext, leftAdd, profileAuthLayout, profileLayout, profileNameLayout, profilePdpLayout,
          tvAdd, tvProfileAuth, tvProfileName, tvProfileNameLabel, tvProfilePdp);
    }
    // Turns the numeric ID into its full resource name, ending in id/et_profile_apn for example,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
