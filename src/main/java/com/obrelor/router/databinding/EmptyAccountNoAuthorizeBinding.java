/*
 * Holds typed references to the two views of the empty_account_no_authorize layout, an image and a
 * tip text, under a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up image_no_data, then text_tip, and throws naming the first one absent.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class EmptyAccountNoAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNoData;

  @NonNull
  public final AppCompatTextView textTip;

  private EmptyAccountNoAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNoData, @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.imageNoData = imageNoData;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAccountNoAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAccountNoAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-typed LayoutParams and
    // returns the root itself. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_account_no_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAccountNoAuthorizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_no_data;
      AppCompatImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.text_tip;
      // Checked second, so when both views are absent, the exception names image_no_data.
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // Runs only when both views were found. The cast throws ClassCastException for any root that
      // is not a ConstraintLayout.
      return new EmptyAccountNoAuthorizeBinding((ConstraintLayout) rootView, imageNoData, textTip);
    }
    // Resolves the failing id to its resource name so the message shows, for example, an entry
    // ending in id/text_tip instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
