/*
 * Holds typed references to every view of the activity_speed_test layout. inflate loads the layout
 * without attaching it, adds it to a parent when asked, and passes the root to bind. bind resolves
 * sixteen child ids in a fixed order and wraps the header include in its own binding. Only then
 * does it call the private constructor, so a returned instance has every field set. The first id
 * not found aborts the whole bind with an exception naming that id.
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

import com.obrelor.old.router.Anew.EasyMesh.SpeedTest.FlowChartView;
import com.obrelor.old.router.Anew.EasyMesh.widget.ClockView;
import com.obrelor.old.router.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final FlowChartView flowChart;

  /**
   * Not a view but the binding of the included header layout, built from the view found under
   * R.id.header.
   */
  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llCurve;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvDownloadNet;

  @NonNull
  public final TextView tvUploadApp;

  @NonNull
  public final TextView tvUploadNet;

  @NonNull
  public final View viewLineApp;

  @NonNull
  public final View viewLineNet;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySpeedTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull ClockView clockView, @NonNull FlowChartView flowChart,
      @NonNull EmCustomToolbarImgLayoutBinding header, @NonNull ImageView ivApp,
      @NonNull ImageView ivNet, @NonNull ImageView ivRouter, @NonNull LinearLayout llApp,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llCurve,
      @NonNull TextView tvDownloadApp, @NonNull TextView tvDownloadNet,
      @NonNull TextView tvUploadApp, @NonNull TextView tvUploadNet, @NonNull View viewLineApp,
      @NonNull View viewLineNet) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.clockView = clockView;
    this.flowChart = flowChart;
    this.header = header;
    this.ivApp = ivApp;
    this.ivNet = ivNet;
    this.ivRouter = ivRouter;
    this.llApp = llApp;
    this.llClient = llClient;
    this.llCurve = llCurve;
    this.tvDownloadApp = tvDownloadApp;
    this.tvDownloadNet = tvDownloadNet;
    this.tvUploadApp = tvUploadApp;
    this.tvUploadNet = tvUploadNet;
    this.viewLineApp = viewLineApp;
    this.viewLineNet = viewLineNet;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no container layout params are applied and
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards leaves parent only as a source of layout
    // params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming the missing
    // view. For example, if btn_test is found but clock_view is not, the message is built from
    // R.id.clock_view and no later ids are searched.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.flow_chart;
      FlowChartView flowChart = ViewBindings.findChildViewById(rootView, id);
      if (flowChart == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is fetched as a plain View and then passed to
      // EmCustomToolbarImgLayoutBinding.bind, which runs before any of the remaining lookups.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarImgLayoutBinding headerBinding = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_curve;
      LinearLayout llCurve = ViewBindings.findChildViewById(rootView, id);
      if (llCurve == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_download_net;
      TextView tvDownloadNet = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNet == null) {
        break missingId;
      }

      id = R.id.tv_upload_app;
      TextView tvUploadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadApp == null) {
        break missingId;
      }

      id = R.id.tv_upload_net;
      TextView tvUploadNet = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNet == null) {
        break missingId;
      }

      id = R.id.view_line_app;
      View viewLineApp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineApp == null) {
        break missingId;
      }

      id = R.id.view_line_net;
      View viewLineNet = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNet == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivitySpeedTestBinding((LinearLayout) rootView, btnTest, clockView, flowChart,
          headerBinding, ivApp, ivNet, ivRouter, llApp, llClient, llCurve, tvDownloadApp,
          tvDownloadNet, tvUploadApp, tvUploadNet, viewLineApp, viewLineNet);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the
    // failure is reported as a NullPointerException, not a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
