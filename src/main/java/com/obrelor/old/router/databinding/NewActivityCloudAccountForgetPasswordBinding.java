/*
 * Gives typed access to the new_activity_cloud_account_forget_password layout: a LinearLayout root
 * with a button, a CleanableEditText and an included header. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the button and the text field, then finds the include and
 * wraps it in a LayoutMeshHeaderSaveBinding. An instance is built only when all three are present,
 * and otherwise a NullPointerException names the first missing ID.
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

public final class NewActivityCloudAccountForgetPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The LinearLayout type depends on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cloudAccountAccountForgetPasswordBtnNext;

  /**
   * CleanableEditText is an app view class. bind only requires a view with this ID and casts it to
   * that type.
   */
  @NonNull
  public final CleanableEditText cloudAccountForgetPasswordEtAccount;

  /**
   * A nested binding rather than a View. Use its getRoot for the header's root view.
   */
  @NonNull
  public final LayoutMeshHeaderSaveBinding header;

  private NewActivityCloudAccountForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button cloudAccountAccountForgetPasswordBtnNext,
      @NonNull CleanableEditText cloudAccountForgetPasswordEtAccount,
      @NonNull LayoutMeshHeaderSaveBinding header) {
    this.rootView = rootView;
    this.cloudAccountAccountForgetPasswordBtnNext = cloudAccountAccountForgetPasswordBtnNext;
    this.cloudAccountForgetPasswordEtAccount = cloudAccountForgetPasswordEtAccount;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the layout is inflated unattached.
   */
  @NonNull
  public static NewActivityCloudAccountForgetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityCloudAccountForgetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout parameters but never lets the inflater attach. The optional
    // attach is done explicitly below.
    View root = inflater.inflate(R.layout.new_activity_cloud_account_forget_password, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityCloudAccountForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cloud_account_account_forget_password_btn_next;
      Button cloudAccountAccountForgetPasswordBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountAccountForgetPasswordBtnNext == null) {
        break missingId;
      }

      id = R.id.cloud_account_forget_password_et_account;
      CleanableEditText cloudAccountForgetPasswordEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountForgetPasswordEtAccount == null) {
        break missingId;
      }

      // The header include is looked up last. If the button or the text field is missing, the
      // method breaks out before this lookup.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMeshHeaderSaveBinding binding_header = LayoutMeshHeaderSaveBinding.bind(header);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewActivityCloudAccountForgetPasswordBinding((LinearLayout) rootView,
          cloudAccountAccountForgetPasswordBtnNext, cloudAccountForgetPasswordEtAccount,
          binding_header);
    }
    // For example, if only the header include is missing, id is R.id.header when the break
    // happens, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
