/*
 * Binds a loading popup layout whose FrameLayout root holds a text view and a Lottie animation
 * view. bind finds text_show and then view_lottie, and returns a binding only when both exist;
 * otherwise it throws, naming the missing id.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrelor.base.R;

public final class PopSafeLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textShow;

  /**
   * A LottieAnimationView from the com.airbnb.lottie library; the view under view_lottie must be
   * of this type or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView viewLottie;

  private PopSafeLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textShow, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.textShow = textShow;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSafeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by parent.addView after inflation, and only if attachToParent is true, so a
   * null parent must pair with false.
   */
  @NonNull
  public static PopSafeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_safe_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSafeLoadingLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // text_show is checked first; a layout missing both views reports text_show.
      id = R.id.text_show;
      AppCompatTextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout for the cast to succeed.
      return new PopSafeLoadingLayoutBinding((FrameLayout) rootView, textShow, viewLottie);
    }
    // Example: a layout with text_show but no view_lottie reaches here with id equal to
    // R.id.view_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
