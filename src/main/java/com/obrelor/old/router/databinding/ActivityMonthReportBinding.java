/*
 * Holds typed references to the views of the activity_month_report layout so callers can reach
 * them without repeated id lookups. Callers either use an inflate method, which inflates the
 * layout and passes its root to bind, or call bind directly on an already inflated root. bind
 * finds each required child by id in a fixed order and wraps the included header in its own
 * binding class. Only after every lookup succeeds does it call the private constructor. A missing
 * child aborts with a NullPointerException naming that id, and the root must be a LinearLayout.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.Anew.EasyMesh.widget.BarChartView;
import com.obrelor.old.router.Anew.EasyMesh.widget.CurveChartView;
import com.obrelor.old.router.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * single view tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityMonthReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts the given root to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when this chart is absent its id is the one reported, even if
   * later views are missing too.
   */
  @NonNull
  public final CurveChartView flowChart;

  /**
   * Not a raw view but the binding of the included toolbar layout, made by
   * EmCustomToolbarLayoutBinding.bind on the view with id header; the toolbar's own children are
   * reached through this field.
   */
  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * The ivNet/ivTime icons, llNet/llTime containers, tvNetName/tvTimeName and tvNetNum/tvTimeNum
   * texts form two parallel sets of three rows (First, Second, Third); each view in every row is a
   * separate field found by its own id.
   */
  @NonNull
  public final ImageView ivNetIconFirst;

  @NonNull
  public final ImageView ivNetIconSecond;

  @NonNull
  public final ImageView ivNetIconThird;

  @NonNull
  public final ImageView ivTimeIconFirst;

  @NonNull
  public final ImageView ivTimeIconSecond;

  @NonNull
  public final ImageView ivTimeIconThird;

  @NonNull
  public final LinearLayout llNetFirst;

  @NonNull
  public final LinearLayout llNetSecond;

  @NonNull
  public final LinearLayout llNetThird;

  @NonNull
  public final LinearLayout llTimeFirst;

  @NonNull
  public final LinearLayout llTimeSecond;

  @NonNull
  public final LinearLayout llTimeThird;

  @NonNull
  public final BarChartView pingBarView;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvMaxDownload;

  @NonNull
  public final TextView tvMaxUpload;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetHigh;

  @NonNull
  public final TextView tvNetNameFirst;

  @NonNull
  public final TextView tvNetNameSecond;

  @NonNull
  public final TextView tvNetNameThird;

  @NonNull
  public final TextView tvNetNumFirst;

  @NonNull
  public final TextView tvNetNumSecond;

  @NonNull
  public final TextView tvNetNumThird;

  @NonNull
  public final TextView tvNetReport;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRuntime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimeNameFirst;

  @NonNull
  public final TextView tvTimeNameSecond;

  @NonNull
  public final TextView tvTimeNameThird;

  @NonNull
  public final TextView tvTimeNumFirst;

  @NonNull
  public final TextView tvTimeNumSecond;

  @NonNull
  public final TextView tvTimeNumThird;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once every
   * lookup has returned a view; it just stores the references and does no checks of its own.
   */
  private ActivityMonthReportBinding(@NonNull LinearLayout rootView,
      @NonNull CurveChartView flowChart, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull ImageView ivNetIconFirst, @NonNull ImageView ivNetIconSecond,
      @NonNull ImageView ivNetIconThird, @NonNull ImageView ivTimeIconFirst,
      @NonNull ImageView ivTimeIconSecond, @NonNull ImageView ivTimeIconThird,
      @NonNull LinearLayout llNetFirst, @NonNull LinearLayout llNetSecond,
      @NonNull LinearLayout llNetThird, @NonNull LinearLayout llTimeFirst,
      @NonNull LinearLayout llTimeSecond, @NonNull LinearLayout llTimeThird,
      @NonNull BarChartView pingBarView, @NonNull TextView tvHigh, @NonNull TextView tvMaxDownload,
      @NonNull TextView tvMaxUpload, @NonNull TextView tvNet, @NonNull TextView tvNetHigh,
      @NonNull TextView tvNetNameFirst, @NonNull TextView tvNetNameSecond,
      @NonNull TextView tvNetNameThird, @NonNull TextView tvNetNumFirst,
      @NonNull TextView tvNetNumSecond, @NonNull TextView tvNetNumThird,
      @NonNull TextView tvNetReport, @NonNull TextView tvProduct, @NonNull TextView tvRuntime,
      @NonNull TextView tvSpeed, @NonNull TextView tvTimeNameFirst,
      @NonNull TextView tvTimeNameSecond, @NonNull TextView tvTimeNameThird,
      @NonNull TextView tvTimeNumFirst, @NonNull TextView tvTimeNumSecond,
      @NonNull TextView tvTimeNumThird) {
    this.rootView = rootView;
    this.flowChart = flowChart;
    this.header = header;
    this.ivNetIconFirst = ivNetIconFirst;
    this.ivNetIconSecond = ivNetIconSecond;
    this.ivNetIconThird = ivNetIconThird;
    this.ivTimeIconFirst = ivTimeIconFirst;
    this.ivTimeIconSecond = ivTimeIconSecond;
    this.ivTimeIconThird = ivTimeIconThird;
    this.llNetFirst = llNetFirst;
    this.llNetSecond = llNetSecond;
    this.llNetThird = llNetThird;
    this.llTimeFirst = llTimeFirst;
    this.llTimeSecond = llTimeSecond;
    this.llTimeThird = llTimeThird;
    this.pingBarView = pingBarView;
    this.tvHigh = tvHigh;
    this.tvMaxDownload = tvMaxDownload;
    this.tvMaxUpload = tvMaxUpload;
    this.tvNet = tvNet;
    this.tvNetHigh = tvNetHigh;
    this.tvNetNameFirst = tvNetNameFirst;
    this.tvNetNameSecond = tvNetNameSecond;
    this.tvNetNameThird = tvNetNameThird;
    this.tvNetNumFirst = tvNetNumFirst;
    this.tvNetNumSecond = tvNetNumSecond;
    this.tvNetNumThird = tvNetNumThird;
    this.tvNetReport = tvNetReport;
    this.tvProduct = tvProduct;
    this.tvRuntime = tvRuntime;
    this.tvSpeed = tvSpeed;
    this.tvTimeNameFirst = tvTimeNameFirst;
    this.tvTimeNameSecond = tvTimeNameSecond;
    this.tvTimeNameThird = tvTimeNameThird;
    this.tvTimeNumFirst = tvTimeNumFirst;
    this.tvTimeNumSecond = tvTimeNumSecond;
    this.tvTimeNumThird = tvTimeNumThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater has no parent to
   * build layout params from, so the root's layout_ attributes take effect only once it is added
   * to a container.
   */
  @NonNull
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachToRoot is always false, because with
    // true the inflater returns the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_month_report, parent, false);
    // Attaching is done by hand; parent has to be non-null whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so a missing view throws with the
    // tree still attached.
    return bind(root);
  }

  /**
   * Checks the required views in field order and stops at the first missing one; the root's own
   * type is checked only by the cast at the end, after all lookups.
   */
  @NonNull
  public static ActivityMonthReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set just before each lookup, so at a break it holds exactly the id that was not found;
    // for example, if tv_runtime is absent but every earlier view exists, id equals
    // R.id.tv_runtime when control leaves the block.
    missingId: {
      id = R.id.flow_chart;
      // findChildViewById returns null when no view under rootView has this id; its generic result
      // is assigned to CurveChartView, so a view with this id but another type fails with a
      // ClassCastException instead of being reported as missing.
      CurveChartView flowChart = ViewBindings.findChildViewById(rootView, id);
      if (flowChart == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header view is found and before the remaining lookups, so anything
      // this call raises surfaces before the later views here are checked.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.iv_net_icon_first;
      ImageView ivNetIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIconFirst == null) {
        break missingId;
      }

      id = R.id.iv_net_icon_second;
      ImageView ivNetIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIconSecond == null) {
        break missingId;
      }

      id = R.id.iv_net_icon_third;
      ImageView ivNetIconThird = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIconThird == null) {
        break missingId;
      }

      id = R.id.iv_time_icon_first;
      ImageView ivTimeIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIconFirst == null) {
        break missingId;
      }

      id = R.id.iv_time_icon_second;
      ImageView ivTimeIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIconSecond == null) {
        break missingId;
      }

      id = R.id.iv_time_icon_third;
      ImageView ivTimeIconThird = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIconThird == null) {
        break missingId;
      }

      id = R.id.ll_net_first;
      LinearLayout llNetFirst = ViewBindings.findChildViewById(rootView, id);
      if (llNetFirst == null) {
        break missingId;
      }

      id = R.id.ll_net_second;
      LinearLayout llNetSecond = ViewBindings.findChildViewById(rootView, id);
      if (llNetSecond == null) {
        break missingId;
      }

      id = R.id.ll_net_third;
      LinearLayout llNetThird = ViewBindings.findChildViewById(rootView, id);
      if (llNetThird == null) {
        break missingId;
      }

      id = R.id.ll_time_first;
      LinearLayout llTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFirst == null) {
        break missingId;
      }

      id = R.id.ll_time_second;
      LinearLayout llTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSecond == null) {
        break missingId;
      }

      id = R.id.ll_time_third;
      LinearLayout llTimeThird = ViewBindings.findChildViewById(rootView, id);
      if (llTimeThird == null) {
        break missingId;
      }

      id = R.id.ping_bar_view;
      BarChartView pingBarView = ViewBindings.findChildViewById(rootView, id);
      if (pingBarView == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_max_download;
      TextView tvMaxDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDownload == null) {
        break missingId;
      }

      id = R.id.tv_max_upload;
      TextView tvMaxUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUpload == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_high;
      TextView tvNetHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvNetHigh == null) {
        break missingId;
      }

      id = R.id.tv_net_name_first;
      TextView tvNetNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_net_name_second;
      TextView tvNetNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_net_name_third;
      TextView tvNetNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNameThird == null) {
        break missingId;
      }

      id = R.id.tv_net_num_first;
      TextView tvNetNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNumFirst == null) {
        break missingId;
      }

      id = R.id.tv_net_num_second;
      TextView tvNetNumSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNumSecond == null) {
        break missingId;
      }

      id = R.id.tv_net_num_third;
      TextView tvNetNumThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNetNumThird == null) {
        break missingId;
      }

      id = R.id.tv_net_report;
      TextView tvNetReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNetReport == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_runtime;
      TextView tvRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvRuntime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_name_first;
      TextView tvTimeNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_name_second;
      TextView tvTimeNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_name_third;
      TextView tvTimeNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNameThird == null) {
        break missingId;
      }

      id = R.id.tv_time_num_first;
      TextView tvTimeNumFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNumFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_num_second;
      TextView tvTimeNumSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNumSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_num_third;
      TextView tvTimeNumThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNumThird == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; a root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityMonthReportBinding((LinearLayout) rootView, flowChart, binding_header,
          ivNetIconFirst, ivNetIconSecond, ivNetIconThird, ivTimeIconFirst, ivTimeIconSecond,
          ivTimeIconThird, llNetFirst, llNetSecond, llNetThird, llTimeFirst, llTimeSecond,
          llTimeThird, pingBarView, tvHigh, tvMaxDownload, tvMaxUpload, tvNet, tvNetHigh,
          tvNetNameFirst, tvNetNameSecond, tvNetNameThird, tvNetNumFirst, tvNetNumSecond,
          tvNetNumThird, tvNetReport, tvProduct, tvRuntime, tvSpeed, tvTimeNameFirst,
          tvTimeNameSecond, tvTimeNameThird, tvTimeNumFirst, tvTimeNumSecond, tvTimeNumThird);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the message
    // ends with something like id/tv_runtime instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
