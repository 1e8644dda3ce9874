/*
 * Binds the activity_wifi_acclerate layout to typed references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up 22 child views by id and passes them, with
 * the root cast to RelativeLayout, to the private constructor. A caller either gets a binding
 * whose fields are all non-null or gets an exception. getRoot returns the root view to display,
 * and the children are reached through the public final fields.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RadarView;
import com.obrelor.old.router.view.RaderWheelView;

public final class ActivityWifiAcclerateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires; it is the same object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final Button wifiAcclerateBtn;

  @NonNull
  public final RelativeLayout wifiAcclerateLayoutAcclerate;

  @NonNull
  public final RelativeLayout wifiAcclerateLayoutAnimator;

  @NonNull
  public final RelativeLayout wifiAcclerateLayoutOptimize;

  @NonNull
  public final RelativeLayout wifiAcclerateLayoutTop;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View wifiAcclerateLayoutTop1;

  @NonNull
  public final View wifiAcclerateLayoutTop2;

  @NonNull
  public final RecyclerView wifiAcclerateLv;

  /**
   * Typed as the app's own view class, so the layout must place exactly this class (or a subclass)
   * at this id.
   */
  @NonNull
  public final RadarView wifiAcclerateRadarView;

  @NonNull
  public final RaderWheelView wifiAcclerateRadarWheelView;

  @NonNull
  public final TextView wifiAcclerateTvCheck;

  @NonNull
  public final TextView wifiAcclerateTvOptimzeCore;

  @NonNull
  public final TextView wifiAcclerateTvScore;

  @NonNull
  public final TextView wifiAcclerateTvTip;

  @NonNull
  public final RelativeLayout wifiOptimizeLayoutAnimator;

  @NonNull
  public final TextView wifiOptimizeTvTip;

  /**
   * Private so that instances are created only by bind, after every lookup has succeeded; it only
   * stores the references it is given.
   */
  private ActivityWifiAcclerateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout header, @NonNull TextView headerTitle,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull Button wifiAcclerateBtn, @NonNull RelativeLayout wifiAcclerateLayoutAcclerate,
      @NonNull RelativeLayout wifiAcclerateLayoutAnimator,
      @NonNull RelativeLayout wifiAcclerateLayoutOptimize,
      @NonNull RelativeLayout wifiAcclerateLayoutTop, @NonNull View wifiAcclerateLayoutTop1,
      @NonNull View wifiAcclerateLayoutTop2, @NonNull RecyclerView wifiAcclerateLv,
      @NonNull RadarView wifiAcclerateRadarView, @NonNull RaderWheelView wifiAcclerateRadarWheelView,
      @NonNull TextView wifiAcclerateTvCheck, @NonNull TextView wifiAcclerateTvOptimzeCore,
      @NonNull TextView wifiAcclerateTvScore, @NonNull TextView wifiAcclerateTvTip,
      @NonNull RelativeLayout wifiOptimizeLayoutAnimator, @NonNull TextView wifiOptimizeTvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.headerTitle = headerTitle;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.wifiAcclerateBtn = wifiAcclerateBtn;
    this.wifiAcclerateLayoutAcclerate = wifiAcclerateLayoutAcclerate;
    this.wifiAcclerateLayoutAnimator = wifiAcclerateLayoutAnimator;
    this.wifiAcclerateLayoutOptimize = wifiAcclerateLayoutOptimize;
    this.wifiAcclerateLayoutTop = wifiAcclerateLayoutTop;
    this.wifiAcclerateLayoutTop1 = wifiAcclerateLayoutTop1;
    this.wifiAcclerateLayoutTop2 = wifiAcclerateLayoutTop2;
    this.wifiAcclerateLv = wifiAcclerateLv;
    this.wifiAcclerateRadarView = wifiAcclerateRadarView;
    this.wifiAcclerateRadarWheelView = wifiAcclerateRadarWheelView;
    this.wifiAcclerateTvCheck = wifiAcclerateTvCheck;
    this.wifiAcclerateTvOptimzeCore = wifiAcclerateTvOptimzeCore;
    this.wifiAcclerateTvScore = wifiAcclerateTvScore;
    this.wifiAcclerateTvTip = wifiAcclerateTvTip;
    this.wifiOptimizeLayoutAnimator = wifiOptimizeLayoutAnimator;
    this.wifiOptimizeTvTip = wifiOptimizeTvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityWifiAcclerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiAcclerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; parent is still passed so the inflater can create
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_wifi_acclerate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here, right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityWifiAcclerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Every missing view breaks out of this labeled block past the return below, so control
    // reaches the throw with id still holding the failed lookup's id; the block is never left
    // without either a break or the return.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so the cast to ImageButton happens at this assignment; a
      // different view class at this id would throw ClassCastException here, not the missing-view
      // error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_btn;
      Button wifiAcclerateBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateBtn == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_layout_acclerate;
      RelativeLayout wifiAcclerateLayoutAcclerate = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutAcclerate == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_layout_animator;
      RelativeLayout wifiAcclerateLayoutAnimator = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutAnimator == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_layout_optimize;
      RelativeLayout wifiAcclerateLayoutOptimize = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutOptimize == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_layout_top;
      RelativeLayout wifiAcclerateLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutTop == null) {
        break missingId;
      }

      // This lookup and the next are typed as View, so they only check that something with this id
      // exists.
      id = R.id.wifi_acclerate_layout_top_1;
      View wifiAcclerateLayoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutTop1 == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_layout_top_2;
      View wifiAcclerateLayoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLayoutTop2 == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_lv;
      RecyclerView wifiAcclerateLv = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateLv == null) {
        break missingId;
      }

      // The radar and wheel lookups carry the same class requirement as their fields; a plain view
      // at these ids would fail at the assignment.
      id = R.id.wifi_acclerate_radar_view;
      RadarView wifiAcclerateRadarView = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateRadarView == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_radar_wheel_view;
      RaderWheelView wifiAcclerateRadarWheelView = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateRadarWheelView == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_tv_check;
      TextView wifiAcclerateTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateTvCheck == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_tv_optimze_core;
      TextView wifiAcclerateTvOptimzeCore = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateTvOptimzeCore == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_tv_score;
      TextView wifiAcclerateTvScore = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateTvScore == null) {
        break missingId;
      }

      id = R.id.wifi_acclerate_tv_tip;
      TextView wifiAcclerateTvTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiAcclerateTvTip == null) {
        break missingId;
      }

      id = R.id.wifi_optimize_layout_animator;
      RelativeLayout wifiOptimizeLayoutAnimator = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptimizeLayoutAnimator == null) {
        break missingId;
      }

      // Last of the 22 checks; the order of these blocks decides which id is reported when several
      // views are missing.
      id = R.id.wifi_optimize_tv_tip;
      TextView wifiOptimizeTvTip = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptimizeTvTip == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast requires the layout's root to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead.
      return new ActivityWifiAcclerateBinding((RelativeLayout) rootView, btnBack, header,
          headerTitle, image1, image2, image3, wifiAcclerateBtn, wifiAcclerateLayoutAcclerate,
          wifiAcclerateLayoutAnimator, wifiAcclerateLayoutOptimize, wifiAcclerateLayoutTop,
          wifiAcclerateLayoutTop1, wifiAcclerateLayoutTop2, wifiAcclerateLv, wifiAcclerateRadarView,
          wifiAcclerateRadarWheelView, wifiAcclerateTvCheck, wifiAcclerateTvOptimzeCore,
          wifiAcclerateTvScore, wifiAcclerateTvTip, wifiOptimizeLayoutAnimator, wifiOptimizeTvTip);
    }
    // Turns the numeric id back into its resource name for the message. For example, if image2 is
    // absent, id still holds R.id.image2 and the name ends in id/image2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both image2 and
    // wifi_acclerate_lv are absent, the message names image2, because its check runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
