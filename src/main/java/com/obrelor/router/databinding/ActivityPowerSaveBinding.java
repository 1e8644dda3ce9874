/*
 * Binds the activity_power_save layout: inflate creates the view tree and bind collects its
 * required children into one final object. bind checks each id in a fixed order, turns the
 * included page_title view into its own binding, and builds the instance only after all ten
 * lookups succeed. The first id not found becomes a NullPointerException naming that resource, so
 * callers never receive a binding with absent views.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.router.R;

public final class ActivityPowerSaveBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLed;

  @NonNull
  public final AppCompatTextView btnSignal;

  @NonNull
  public final AppCompatTextView btnWifiTime;

  @NonNull
  public final ConstraintLayout clSignal;

  @NonNull
  public final LinearLayoutCompat layoutPower;

  @NonNull
  public final ConstraintLayout layoutWifi;

  /**
   * A nested binding for the included title layout rather than a raw View.
   */
  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTop1;

  @NonNull
  public final AppCompatTextView tvTopWifi;

  /**
   * Private, so the only way to build one is through bind after every view was found.
   */
  private ActivityPowerSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLed, @NonNull AppCompatTextView btnSignal,
      @NonNull AppCompatTextView btnWifiTime, @NonNull ConstraintLayout clSignal,
      @NonNull LinearLayoutCompat layoutPower, @NonNull ConstraintLayout layoutWifi,
      @NonNull LayoutNormalImageTitleBinding pageTitle, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvTop1, @NonNull AppCompatTextView tvTopWifi) {
    this.rootView = rootView;
    this.btnLed = btnLed;
    this.btnSignal = btnSignal;
    this.btnWifiTime = btnWifiTime;
    this.clSignal = clSignal;
    this.layoutPower = layoutPower;
    this.layoutWifi = layoutWifi;
    this.pageTitle = pageTitle;
    this.tvTop = tvTop;
    this.tvTop1 = tvTop1;
    this.tvTopWifi = tvTopWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_power_save, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it. The
    // root is attached before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the descendants of rootView in this order; the earliest missing id is the
      // one reported, e.g. btn_led before tv_top if both are absent.
      id = R.id.btn_led;
      AppCompatTextView btnLed = ViewBindings.findChildViewById(rootView, id);
      if (btnLed == null) {
        break missingId;
      }

      id = R.id.btn_signal;
      AppCompatTextView btnSignal = ViewBindings.findChildViewById(rootView, id);
      if (btnSignal == null) {
        break missingId;
      }

      id = R.id.btn_wifi_time;
      AppCompatTextView btnWifiTime = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiTime == null) {
        break missingId;
      }

      id = R.id.cl_signal;
      ConstraintLayout clSignal = ViewBindings.findChildViewById(rootView, id);
      if (clSignal == null) {
        break missingId;
      }

      id = R.id.layout_power;
      LinearLayoutCompat layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Built before tv_top, tv_top1 and tv_top_wifi are checked, so it is thrown away if one of
      // those is missing.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      AppCompatTextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_wifi;
      AppCompatTextView tvTopWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvTopWifi == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // fails with ClassCastException.
      return new ActivityPowerSaveBinding((ConstraintLayout) rootView, btnLed, btnSignal,
          btnWifiTime, clSignal, layoutPower, layoutWifi, binding_pageTitle, tvTop, tvTop1,
          tvTopWifi);
    }
    // id holds the value set just before the failing break, giving a name such as
    // package:id/layout_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
