/*
 * Binds the signal-strength screen: a back button and title in a plain header, a power row with a
 * modify button, a seek bar, high, medium and low labels, mode and auto-link texts, a tips line,
 * and a custom wheelView inside its own layout. Both inflate overloads end in bind, which looks up
 * fifteen required ids one after another. An instance is built only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException naming the first missing id. Unlike the other
 * screens here, the header is an ordinary layout with its back button and title exposed directly,
 * not a nested binding.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.wheelView;

public final class ActivitySignalStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * A plain RelativeLayout here, even though other screens bind the same header id as an included
   * toolbar. Its back button and title are exposed as separate fields below.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout powerWrap;

  @NonNull
  public final Button signalStrengthBtnModify;

  /**
   * Exposed together with the three level labels below. The binding does not link the seek bar to
   * them; any mapping from progress to label lives in the code that uses this binding.
   */
  @NonNull
  public final SeekBar signalStrengthSeekBar;

  @NonNull
  public final TextView signalStrengthTvAutoLink;

  @NonNull
  public final TextView signalStrengthTvMode;

  @NonNull
  public final TextView signalStrengthTvModeTip;

  /**
   * Field of the custom wheelView type as it is declared; it sits inside wheelViewLayout, and both
   * are required.
   */
  @NonNull
  public final wheelView signalStrengthWheelview;

  @NonNull
  public final TextView signalTvHigh;

  @NonNull
  public final TextView signalTvLow;

  @NonNull
  public final TextView signalTvMedium;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout wheelViewLayout;

  /**
   * The constructor takes sixteen parameters, nine of them TextView, so bind must pass them in
   * exactly this order. A swap among same-typed views still compiles and silently mislabels
   * fields.
   */
  private ActivitySignalStrengthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout header,
      @NonNull TextView headerTitle, @NonNull LinearLayout powerWrap,
      @NonNull Button signalStrengthBtnModify, @NonNull SeekBar signalStrengthSeekBar,
      @NonNull TextView signalStrengthTvAutoLink, @NonNull TextView signalStrengthTvMode,
      @NonNull TextView signalStrengthTvModeTip, @NonNull wheelView signalStrengthWheelview,
      @NonNull TextView signalTvHigh, @NonNull TextView signalTvLow,
      @NonNull TextView signalTvMedium, @NonNull TextView tips,
      @NonNull RelativeLayout wheelViewLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.header = header;
    this.headerTitle = headerTitle;
    this.powerWrap = powerWrap;
    this.signalStrengthBtnModify = signalStrengthBtnModify;
    this.signalStrengthSeekBar = signalStrengthSeekBar;
    this.signalStrengthTvAutoLink = signalStrengthTvAutoLink;
    this.signalStrengthTvMode = signalStrengthTvMode;
    this.signalStrengthTvModeTip = signalStrengthTvModeTip;
    this.signalStrengthWheelview = signalStrengthWheelview;
    this.signalTvHigh = signalTvHigh;
    this.signalTvLow = signalTvLow;
    this.signalTvMedium = signalTvMedium;
    this.tips = tips;
    this.wheelViewLayout = wheelViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other screens, the view is inflated without attaching, so parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_signal_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalStrengthBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // The order of lookups decides which id is reported. Example: if both signal_tv_low and tips
    // are missing, the check for signal_tv_low runs first, so only it is named and tips is never
    // checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Bound straight to RelativeLayout with no nested bind call, so the include-style wrapping
      // used for header elsewhere does not apply here.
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

      id = R.id.power_wrap;
      LinearLayout powerWrap = ViewBindings.findChildViewById(rootView, id);
      if (powerWrap == null) {
        break missingId;
      }

      id = R.id.signal_strength_btn_modify;
      Button signalStrengthBtnModify = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthBtnModify == null) {
        break missingId;
      }

      id = R.id.signal_strength_seekBar;
      SeekBar signalStrengthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthSeekBar == null) {
        break missingId;
      }

      id = R.id.signal_strength_tv_auto_link;
      TextView signalStrengthTvAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTvAutoLink == null) {
        break missingId;
      }

      id = R.id.signal_strength_tv_mode;
      TextView signalStrengthTvMode = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTvMode == null) {
        break missingId;
      }

      id = R.id.signal_strength_tv_mode_tip;
      TextView signalStrengthTvModeTip = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTvModeTip == null) {
        break missingId;
      }

      id = R.id.signal_strength_wheelview;
      // The lookup's result type is inferred from this variable, so if the view under this id were
      // not a wheelView, a ClassCastException would arise at this assignment instead of the null
      // check below.
      wheelView signalStrengthWheelview = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthWheelview == null) {
        break missingId;
      }

      id = R.id.signal_tv_high;
      TextView signalTvHigh = ViewBindings.findChildViewById(rootView, id);
      if (signalTvHigh == null) {
        break missingId;
      }

      id = R.id.signal_tv_low;
      TextView signalTvLow = ViewBindings.findChildViewById(rootView, id);
      if (signalTvLow == null) {
        break missingId;
      }

      // signal_tv_medium is looked up after signal_tv_low, so the lookup order does not follow the
      // visual order of the high, medium and low labels.
      id = R.id.signal_tv_medium;
      TextView signalTvMedium = ViewBindings.findChildViewById(rootView, id);
      if (signalTvMedium == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.wheel_view_layout;
      RelativeLayout wheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewLayout == null) {
        break missingId;
      }

      // Arguments line up one for one with the constructor's parameters; the root cast requires
      // the layout's top element to be a LinearLayout.
      return new ActivitySignalStrengthBinding((LinearLayout) rootView, btnBack, header, headerTitle,
          powerWrap, signalStrengthBtnModify, signalStrengthSeekBar, signalStrengthTvAutoLink,
          signalStrengthTvMode, signalStrengthTvModeTip, signalStrengthWheelview, signalTvHigh,
          signalTvLow, signalTvMedium, tips, wheelViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and id then holds the first missing view's id, so a layout
    // that lacks several views still reports just one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
