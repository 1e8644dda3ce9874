/*
 * Binds the auto-connect screen: a ConstraintLayout root holding a search area, a tip text and a
 * Lottie animation view. The inflate overloads build the tree and pass it to bind, or callers pass
 * an existing tree to bind themselves. bind finds the three children in order and either returns a
 * binding with every field set or throws naming the first missing id.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.home.R;

public final class ActivityAutoConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id under the root; it is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final AppCompatTextView textSearchTip;

  /**
   * Lottie view for the animation, typed so callers can use its animation methods without casting.
   */
  @NonNull
  public final LottieAnimationView viewLottie;

  private ActivityAutoConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearch, @NonNull AppCompatTextView textSearchTip,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.textSearchTip = textSearchTip;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoConnectWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_search;
      // findChildViewById searches below rootView only, so the root can never match layout_search
      // itself.
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.text_search_tip;
      AppCompatTextView textSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTip == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      // A view with this id that is not a LottieAnimationView fails the cast with
      // ClassCastException rather than returning null.
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new ActivityAutoConnectWifiBinding((ConstraintLayout) rootView, layoutSearch,
          textSearchTip, viewLottie);
    }
    // Example: if view_lottie is absent but the other two exist, id holds R.id.view_lottie, so the
    // message ends in id/view_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
