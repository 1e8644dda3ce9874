/*
 * Holds typed references to the views of the ms_one_device_header layout so callers need not look
 * each up by id. Either inflate builds the layout and passes its root to bind, or bind is called
 * on a view tree that already exists. bind finds all thirteen child views, and the private
 * constructor only stores them. The object keeps no state beyond these final references, and each
 * one points into the same tree whose root getRoot returns.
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

public final class MsOneDeviceHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView devAccessMark;

  @NonNull
  public final ImageView devCenterLine;

  @NonNull
  public final TextView devOtherName;

  /**
   * Looked up as a RelativeLayout container, like uploadSpeedLayout, while the other fields are
   * plain text or image views, so the layout must declare these two ids on RelativeLayout
   * elements.
   */
  @NonNull
  public final RelativeLayout downloadSpeedLayout;

  @NonNull
  public final ImageView ivDevDownload;

  @NonNull
  public final ImageView ivDevUpload;

  @NonNull
  public final ImageView ivNormalBack;

  @NonNull
  public final TextView tvDevDown;

  @NonNull
  public final TextView tvDevDownload;

  @NonNull
  public final TextView tvDevUp;

  @NonNull
  public final TextView tvDevUpload;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final RelativeLayout uploadSpeedLayout;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null by then.
   */
  private MsOneDeviceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView devAccessMark,
      @NonNull ImageView devCenterLine, @NonNull TextView devOtherName,
      @NonNull RelativeLayout downloadSpeedLayout, @NonNull ImageView ivDevDownload,
      @NonNull ImageView ivDevUpload, @NonNull ImageView ivNormalBack,
      @NonNull TextView tvDevDown, @NonNull TextView tvDevDownload, @NonNull TextView tvDevUp,
      @NonNull TextView tvDevUpload, @NonNull TextView tvTitleName,
      @NonNull RelativeLayout uploadSpeedLayout) {
    this.rootView = rootView;
    this.devAccessMark = devAccessMark;
    this.devCenterLine = devCenterLine;
    this.devOtherName = devOtherName;
    this.downloadSpeedLayout = downloadSpeedLayout;
    this.ivDevDownload = ivDevDownload;
    this.ivDevUpload = ivDevUpload;
    this.ivNormalBack = ivNormalBack;
    this.tvDevDown = tvDevDown;
    this.tvDevDownload = tvDevDownload;
    this.tvDevUp = tvDevUp;
    this.tvDevUpload = tvDevUpload;
    this.tvTitleName = tvTitleName;
    this.uploadSpeedLayout = uploadSpeedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same object bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static MsOneDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to take the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsOneDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own top view rather than
    // the parent, which is the view bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ms_one_device_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the root is already inside parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MsOneDeviceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. With both dev_access_mark and
    // tv_title_name missing, only dev_access_mark is reported.
    missingId: {
      id = R.id.dev_access_mark;
      TextView devAccessMark = ViewBindings.findChildViewById(rootView, id);
      if (devAccessMark == null) {
        break missingId;
      }

      id = R.id.dev_center_line;
      ImageView devCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (devCenterLine == null) {
        break missingId;
      }

      id = R.id.dev_other_name;
      TextView devOtherName = ViewBindings.findChildViewById(rootView, id);
      if (devOtherName == null) {
        break missingId;
      }

      id = R.id.download_speed_layout;
      RelativeLayout downloadSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeedLayout == null) {
        break missingId;
      }

      id = R.id.iv_dev_download;
      ImageView ivDevDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDevDownload == null) {
        break missingId;
      }

      id = R.id.iv_dev_upload;
      ImageView ivDevUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivDevUpload == null) {
        break missingId;
      }

      id = R.id.iv_normal_back;
      ImageView ivNormalBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalBack == null) {
        break missingId;
      }

      id = R.id.tv_dev_down;
      TextView tvDevDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDevDown == null) {
        break missingId;
      }

      id = R.id.tv_dev_download;
      TextView tvDevDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDevDownload == null) {
        break missingId;
      }

      id = R.id.tv_dev_up;
      TextView tvDevUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDevUp == null) {
        break missingId;
      }

      id = R.id.tv_dev_upload;
      TextView tvDevUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDevUpload == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.upload_speed_layout;
      RelativeLayout uploadSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeedLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new MsOneDeviceHeaderBinding((LinearLayout) rootView, devAccessMark, devCenterLine,
          devOtherName, downloadSpeedLayout, ivDevDownload, ivDevUpload, ivNormalBack, tvDevDown,
          tvDevDownload, tvDevUp, tvDevUpload, tvTitleName, uploadSpeedLayout);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
