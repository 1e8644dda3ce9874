/*
 * Binds the upload action sheet layout, a title plus four buttons for cancel, file, picture and
 * video, to typed fields. The two inflate overloads inflate the layout and hand the root to bind.
 * Bind checks the five children in field order and builds the instance only when all are present,
 * so every field is set once construction succeeds.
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

public final class LayoutUploadActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadCancelBtn;

  @NonNull
  public final Button uploadFileBtn;

  @NonNull
  public final Button uploadPictureBtn;

  @NonNull
  public final Button uploadVideoBtn;

  private LayoutUploadActionsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Button uploadCancelBtn, @NonNull Button uploadFileBtn,
      @NonNull Button uploadPictureBtn, @NonNull Button uploadVideoBtn) {
    this.rootView = rootView;
    this.title = title;
    this.uploadCancelBtn = uploadCancelBtn;
    this.uploadFileBtn = uploadFileBtn;
    this.uploadPictureBtn = uploadPictureBtn;
    this.uploadVideoBtn = uploadVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is true, the root is
    // added below instead, and the returned binding still wraps that same root.
    View root = inflater.inflate(R.layout.layout_upload_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadActionsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so on a break id names exactly the view that
    // failed. For example, a layout lacking only upload_picture_btn passes title, cancel and file,
    // then breaks with the picture button's id.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_cancel_btn;
      Button uploadCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancelBtn == null) {
        break missingId;
      }

      id = R.id.upload_file_btn;
      Button uploadFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileBtn == null) {
        break missingId;
      }

      id = R.id.upload_picture_btn;
      Button uploadPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureBtn == null) {
        break missingId;
      }

      id = R.id.upload_video_btn;
      Button uploadVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoBtn == null) {
        break missingId;
      }

      return new LayoutUploadActionsheetBinding((LinearLayout) rootView, title, uploadCancelBtn,
          uploadFileBtn, uploadPictureBtn, uploadVideoBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
