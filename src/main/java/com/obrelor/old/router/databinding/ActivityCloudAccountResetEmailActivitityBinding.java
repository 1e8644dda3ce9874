/*
 * Binds the reset-email screen's layout: two buttons and an included header, held as final fields
 * of one object. inflate turns the layout resource into views and hands the root to bind. bind
 * checks the three ids in order and stops at the first that is absent, throwing with that id's
 * resource name. Otherwise it returns a binding whose header field is itself a binding built from
 * the header view.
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

public final class ActivityCloudAccountResetEmailActivitityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cloudAccountResetEmailBtnSendAgain;

  @NonNull
  public final Button cloudAccountResetEmailBtnToEmail;

  /**
   * Typed as the mesh header binding, not the plain header binding used by other screens in this
   * package. The view found under R.id.header is passed to LayoutMeshHeaderSaveBinding.bind.
   */
  @NonNull
  public final LayoutMeshHeaderSaveBinding header;

  private ActivityCloudAccountResetEmailActivitityBinding(@NonNull LinearLayout rootView,
      @NonNull Button cloudAccountResetEmailBtnSendAgain,
      @NonNull Button cloudAccountResetEmailBtnToEmail,
      @NonNull LayoutMeshHeaderSaveBinding header) {
    this.rootView = rootView;
    this.cloudAccountResetEmailBtnSendAgain = cloudAccountResetEmailBtnSendAgain;
    this.cloudAccountResetEmailBtnToEmail = cloudAccountResetEmailBtnToEmail;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudAccountResetEmailActivitityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudAccountResetEmailActivitityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cloud_account_reset_email_activitity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudAccountResetEmailActivitityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cloud_account_reset_email_btn_send_again;
      Button cloudAccountResetEmailBtnSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetEmailBtnSendAgain == null) {
        break missingId;
      }

      id = R.id.cloud_account_reset_email_btn_to_email;
      Button cloudAccountResetEmailBtnToEmail = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccountResetEmailBtnToEmail == null) {
        break missingId;
      }

      // The header is fetched as a plain View first because the include's root is handed to its
      // own binding class a few lines below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMeshHeaderSaveBinding binding_header = LayoutMeshHeaderSaveBinding.bind(header);

      return new ActivityCloudAccountResetEmailActivitityBinding((LinearLayout) rootView,
          cloudAccountResetEmailBtnSendAgain, cloudAccountResetEmailBtnToEmail, binding_header);
    }
    // Reached only through a break, so id here is the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
