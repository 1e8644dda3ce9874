/*
 * Binds the layout_error layout, a LinearLayoutCompat root holding an error image, an error text
 * and a refresh text. The root doubles as llNetworkError because it carries that id. bind
 * therefore searches only for the three children, in the order image, error text, refresh text,
 * and throws a NullPointerException naming the first one absent. Any click handling on tvRefresh
 * is left to the caller.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNetworkError;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llNetworkError;

  @NonNull
  public final AppCompatTextView tvNetworkError;

  @NonNull
  public final AppCompatTextView tvRefresh;

  private LayoutErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNetworkError,
      @NonNull LinearLayoutCompat llNetworkError, @NonNull AppCompatTextView tvNetworkError,
      @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.ivNetworkError = ivNetworkError;
    this.llNetworkError = llNetworkError;
    this.tvNetworkError = tvNetworkError;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when asked, and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_network_error;
      AppCompatImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      // Taken from the root without a check, so the recorded id is still R.id.iv_network_error at
      // this point; a later failure overwrites it first.
      LinearLayoutCompat llNetworkError = (LinearLayoutCompat) rootView;

      id = R.id.tv_network_error;
      AppCompatTextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      // Example: if tv_network_error and tv_refresh are both absent, the break at tv_network_error
      // means only that name is reported.
      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new LayoutErrorBinding((LinearLayoutCompat) rootView, ivNetworkError, llNetworkError,
          tvNetworkError, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
