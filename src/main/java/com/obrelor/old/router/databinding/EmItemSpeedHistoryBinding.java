/*
 * Holds typed references to the twelve child views of the em_item_speed_history layout so callers
 * can read and fill them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves each child by ID and constructs the binding; it can
 * also be called on a view inflated elsewhere. All fields are final and set once in the private
 * constructor, so a binding stays tied to the single tree it was built from.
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

public final class EmItemSpeedHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout root must be of that type.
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
  public final ImageView ivApp;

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
  public final TextView tvTime;

  @NonNull
  public final View viewLineNet;

  /**
   * Private so that instances only come from bind, which passes only views it has found non-null.
   */
  private EmItemSpeedHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView appTvDelay,
      @NonNull TextView appTvDownload, @NonNull TextView appTvUpload, @NonNull ImageView ivApp,
      @NonNull ImageView ivRouter, @NonNull LinearLayout llTitle, @NonNull TextView netTvDelay,
      @NonNull TextView netTvDownload, @NonNull TextView netTvUpload,
      @NonNull RelativeLayout rlApp, @NonNull TextView tvTime, @NonNull View viewLineNet) {
    this.rootView = rootView;
    this.appTvDelay = appTvDelay;
    this.appTvDownload = appTvDownload;
    this.appTvUpload = appTvUpload;
    this.ivApp = ivApp;
    this.ivRouter = ivRouter;
    this.llTitle = llTitle;
    this.netTvDelay = netTvDelay;
    this.netTvDownload = netTvDownload;
    this.netTvUpload = netTvUpload;
    this.rlApp = rlApp;
    this.tvTime = tvTime;
    this.viewLineNet = viewLineNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a container and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemSpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation and attaching is done separately below.
    View root = inflater.inflate(R.layout.em_item_speed_history, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the row is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static EmItemSpeedHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves the labelled block early and falls through to the error path; only a run
    // where all lookups succeed reaches the return. Lookups follow field order, so when several
    // views are absent the first one in this sequence is reported.
    missingId: {
      id = R.id.app_tv_delay;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the ID.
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

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_net;
      View viewLineNet = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNet == null) {
        break missingId;
      }

      // The cast is the only type check on the root, and it runs only after all twelve lookups
      // succeed; a non-LinearLayout root throws ClassCastException here.
      return new EmItemSpeedHistoryBinding((LinearLayout) rootView, appTvDelay, appTvDownload,
          appTvUpload, ivApp, ivRouter, llTitle, netTvDelay, netTvDownload, netTvUpload, rlApp,
          tvTime, viewLineNet);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a name ending
    // in id/tv_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
