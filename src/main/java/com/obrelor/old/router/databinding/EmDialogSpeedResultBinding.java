/*
 * Holds typed references to the views of the em_dialog_speed_result layout, so callers reach each
 * text, button and image without their own lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a root that is already inflated. bind looks
 * up every required child by ID in a fixed order. It returns a binding whose fields are all
 * non-null, or it throws with the resource name of the first ID it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmDialogSpeedResultBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the passed view to LinearLayout, so any other root class fails
   * before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTvDelay;

  @NonNull
  public final TextView appTvDownload;

  @NonNull
  public final TextView appTvUpload;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTestAgain;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView netTvDelay;

  @NonNull
  public final TextView netTvDownload;

  @NonNull
  public final TextView netTvUpload;

  @NonNull
  public final RelativeLayout rlApp;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineNet;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private EmDialogSpeedResultBinding(@NonNull LinearLayout rootView, @NonNull TextView appTvDelay,
      @NonNull TextView appTvDownload, @NonNull TextView appTvUpload, @NonNull Button btnClose,
      @NonNull Button btnTestAgain, @NonNull ImageView ivApp, @NonNull ImageView ivClose,
      @NonNull ImageView ivRouter, @NonNull LinearLayout llTitle, @NonNull TextView netTvDelay,
      @NonNull TextView netTvDownload, @NonNull TextView netTvUpload,
      @NonNull RelativeLayout rlApp, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull View viewLineNet) {
    this.rootView = rootView;
    this.appTvDelay = appTvDelay;
    this.appTvDownload = appTvDownload;
    this.appTvUpload = appTvUpload;
    this.btnClose = btnClose;
    this.btnTestAgain = btnTestAgain;
    this.ivApp = ivApp;
    this.ivClose = ivClose;
    this.ivRouter = ivRouter;
    this.llTitle = llTitle;
    this.netTvDelay = netTvDelay;
    this.netTvDownload = netTvDownload;
    this.netTvUpload = netTvUpload;
    this.rlApp = rlApp;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.viewLineNet = viewLineNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmDialogSpeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmDialogSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params; attaching then happens once
    // below.
    View root = inflater.inflate(R.layout.em_dialog_speed_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmDialogSpeedResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw after this block, while success returns from
    // inside it, so that code runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if net_tv_delay is absent, the first nine lookups pass and the message names
      // net_tv_delay.
      id = R.id.app_tv_delay;
      TextView appTvDelay = ViewBindings.findChildViewById(rootView, id);
      if (appTvDelay == null) {
        break missingId;
      }

      id = R.id.app_tv_download;
      TextView appTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (appTvDownload == null) {
        break missingId;
      }

      id = R.id.app_tv_upload;
      TextView appTvUpload = ViewBindings.findChildViewById(rootView, id);
      if (appTvUpload == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_test_again;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.net_tv_delay;
      TextView netTvDelay = ViewBindings.findChildViewById(rootView, id);
      if (netTvDelay == null) {
        break missingId;
      }

      id = R.id.net_tv_download;
      TextView netTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (netTvDownload == null) {
        break missingId;
      }

      id = R.id.net_tv_upload;
      TextView netTvUpload = ViewBindings.findChildViewById(rootView, id);
      if (netTvUpload == null) {
        break missingId;
      }

      id = R.id.rl_app;
      RelativeLayout rlApp = ViewBindings.findChildViewById(rootView, id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_net;
      View viewLineNet = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new EmDialogSpeedResultBinding((LinearLayout) rootView, appTvDelay, appTvDownload,
          appTvUpload, btnClose, btnTestAgain, ivApp, ivClose, ivRouter, llTitle, netTvDelay,
          netTvDownload, netTvUpload, rlApp, tvSpeed, tvTitle, viewLineNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
