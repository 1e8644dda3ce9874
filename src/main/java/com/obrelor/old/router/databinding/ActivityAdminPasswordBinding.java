/*
 * Holds typed references to the views of the admin-password layout: three password fields, the
 * layout wrapping the current-password field and a nested save-header binding. Callers either
 * inflate the layout through one of the inflate methods, which then call bind, or pass an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A built instance therefore always has
 * every field set.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DisplayPasswordEditText;

public final class ActivityAdminPasswordBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminPasswordCurrPwdLayout;

  @NonNull
  public final DisplayPasswordEditText adminPasswordEditCfmPwd;

  @NonNull
  public final DisplayPasswordEditText adminPasswordEditCurrPwd;

  @NonNull
  public final DisplayPasswordEditText adminPasswordEditNewPwd;

  /**
   * Wraps the included header view in its own binding rather than exposing it as a plain View.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  private ActivityAdminPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminPasswordCurrPwdLayout,
      @NonNull DisplayPasswordEditText adminPasswordEditCfmPwd,
      @NonNull DisplayPasswordEditText adminPasswordEditCurrPwd,
      @NonNull DisplayPasswordEditText adminPasswordEditNewPwd,
      @NonNull LayoutHeaderSaveBinding header) {
    this.rootView = rootView;
    this.adminPasswordCurrPwdLayout = adminPasswordCurrPwdLayout;
    this.adminPasswordEditCfmPwd = adminPasswordEditCfmPwd;
    this.adminPasswordEditCurrPwd = adminPasswordEditCurrPwd;
    this.adminPasswordEditNewPwd = adminPasswordEditNewPwd;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on break it still holds the id of the view that was not
    // found, and the code after the block turns it into a name for the message.
    missingId: {
      id = R.id.admin_password_curr_pwd_layout;
      LinearLayout adminPasswordCurrPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordCurrPwdLayout == null) {
        break missingId;
      }

      id = R.id.admin_password_edit_cfm_pwd;
      DisplayPasswordEditText adminPasswordEditCfmPwd = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordEditCfmPwd == null) {
        break missingId;
      }

      id = R.id.admin_password_edit_curr_pwd;
      DisplayPasswordEditText adminPasswordEditCurrPwd = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordEditCurrPwd == null) {
        break missingId;
      }

      id = R.id.admin_password_edit_new_pwd;
      DisplayPasswordEditText adminPasswordEditNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (adminPasswordEditNewPwd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      return new ActivityAdminPasswordBinding((LinearLayout) rootView,
          adminPasswordCurrPwdLayout, adminPasswordEditCfmPwd, adminPasswordEditCurrPwd,
          adminPasswordEditNewPwd, binding_header);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example an
    // entry of header when the header view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
