/*
 * Binds the arrow popup layout: a FrameLayout root holding an arrow image view and a text view.
 * Both inflate overloads go through bind, which checks iv_arrow and then text_pop and throws on
 * the first that is absent.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Unlike the ConstraintLayout bindings, this one's root is a FrameLayout, and getRoot returns that
 * type.
 */
public final class PopArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView textPop;

  private PopArrowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView textPop) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.textPop = textPop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params here unless attachToParent is true, in which case the
   * inflated root is added to it and parent must be non-null.
   */
  @NonNull
  public static PopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArrowLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // iv_arrow is checked before text_pop, so if both are missing only iv_arrow is reported.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.text_pop;
      AppCompatTextView textPop = ViewBindings.findChildViewById(rootView, id);
      if (textPop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PopArrowLayoutBinding((FrameLayout) rootView, ivArrow, textPop);
    }
    // Example: iv_arrow found but text_pop absent leaves id at R.id.text_pop, whose resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
