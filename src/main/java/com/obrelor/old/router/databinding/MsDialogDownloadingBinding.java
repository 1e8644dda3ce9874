/*
 * Binds the ms_dialog_downloading layout, rooted in a LinearLayout, to an object holding eight
 * child views: a button, three text views of the down_load and grade group, two image views, the
 * nested LinearLayout reconnectLayout and tvDialogName. Both inflate overloads create the views
 * and call bind. bind resolves each id once, in a fixed order. It builds the binding only when all
 * eight are present and otherwise throws with the first missing id's name. After construction
 * every public field is non-null and never reassigned.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

/**
 * Exposes the views as public final fields, so callers read them directly without further lookups.
 */
public final class MsDialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConnect;

  @NonNull
  public final TextView downLoadPercent;

  @NonNull
  public final ImageView downLoadStatusIcon;

  @NonNull
  public final TextView downLoadTips;

  @NonNull
  public final ImageView ivLoadStatus;

  @NonNull
  public final LinearLayout reconnectLayout;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvGradeOk;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private MsDialogDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogConnect, @NonNull TextView downLoadPercent,
      @NonNull ImageView downLoadStatusIcon, @NonNull TextView downLoadTips,
      @NonNull ImageView ivLoadStatus, @NonNull LinearLayout reconnectLayout,
      @NonNull TextView tvDialogName, @NonNull TextView tvGradeOk) {
    this.rootView = rootView;
    this.btnDialogConnect = btnDialogConnect;
    this.downLoadPercent = downLoadPercent;
    this.downLoadStatusIcon = downLoadStatusIcon;
    this.downLoadTips = downLoadTips;
    this.ivLoadStatus = ivLoadStatus;
    this.reconnectLayout = reconnectLayout;
    this.tvDialogName = tvDialogName;
    this.tvGradeOk = tvGradeOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params from the root's XML attributes. attachToRoot false
    // keeps the return value the layout root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.ms_dialog_downloading, parent, false);
    if (attachToParent) {
      // Manual attachment; when attachToParent is true, parent must be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id changes before every lookup, so a break leaves the failing one behind. With eight
    // lookups, if the first five succeed and reconnect_layout is absent, the reported name is
    // reconnect_layout, and tv_dialog_name and tv_grade_ok are never looked up.
    missingId: {
      id = R.id.btn_dialog_connect;
      // The search walks rootView's descendants only.
      Button btnDialogConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConnect == null) {
        break missingId;
      }

      id = R.id.down_load_percent;
      TextView downLoadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downLoadPercent == null) {
        break missingId;
      }

      id = R.id.down_load_status_icon;
      ImageView downLoadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downLoadStatusIcon == null) {
        break missingId;
      }

      id = R.id.down_load_tips;
      TextView downLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (downLoadTips == null) {
        break missingId;
      }

      id = R.id.iv_load_status;
      ImageView ivLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadStatus == null) {
        break missingId;
      }

      id = R.id.reconnect_layout;
      LinearLayout reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_grade_ok;
      // Last lookup; passing it means all eight references are available for the constructor.
      TextView tvGradeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeOk == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type. It runs after the
      // lookups, so a missing view is reported first.
      return new MsDialogDownloadingBinding((LinearLayout) rootView, btnDialogConnect,
          downLoadPercent, downLoadStatusIcon, downLoadTips, ivLoadStatus, reconnectLayout,
          tvDialogName, tvGradeOk);
    }
    // The id's resource name makes the thrown message point at the layout entry the hierarchy
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
