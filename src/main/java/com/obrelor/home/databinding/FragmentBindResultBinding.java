/*
 * Binds the fragment_bind_result layout: a FrameLayout with a success group, an error group, retry
 * and jump buttons, and the included page title. Both inflate overloads end in bind, which
 * resolves these five children in a fixed order and calls the private constructor. If it cannot
 * find a child, bind throws a NullPointerException naming the first missing id. No state group is
 * shown or hidden here; the fields only expose the views.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.databinding.LayoutNormalImageTitleBinding;
import com.obrelor.home.R;

public final class FragmentBindResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnJump;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * Both state groups are required lookups, so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat layoutStateError;

  @NonNull
  public final LinearLayoutCompat layoutStateSuccess;

  @NonNull
  public final LayoutNormalImageTitleBinding pageTitle;

  private FragmentBindResultBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnJump,
      @NonNull AppCompatButton btnRetry, @NonNull LinearLayoutCompat layoutStateError,
      @NonNull LinearLayoutCompat layoutStateSuccess,
      @NonNull LayoutNormalImageTitleBinding pageTitle) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnRetry = btnRetry;
    this.layoutStateError = layoutStateError;
    this.layoutStateSuccess = layoutStateSuccess;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters; attachToParent true calls addView on it, so
   * the parent must then be non-null.
   */
  @NonNull
  public static FragmentBindResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: with btn_jump and btn_retry both absent, only btn_jump is
      // reported.
      id = R.id.btn_jump;
      AppCompatButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_state_error;
      LinearLayoutCompat layoutStateError = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateError == null) {
        break missingId;
      }

      id = R.id.layout_state_success;
      LinearLayoutCompat layoutStateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateSuccess == null) {
        break missingId;
      }

      id = R.id.page_title;
      View pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      // Wrapped in LayoutNormalImageTitleBinding, so pageTitle holds a binding, not the view.
      LayoutNormalImageTitleBinding binding_pageTitle = LayoutNormalImageTitleBinding.bind(pageTitle);

      // Requires a FrameLayout root, or this cast fails.
      return new FragmentBindResultBinding((FrameLayout) rootView, btnJump, btnRetry,
          layoutStateError, layoutStateSuccess, binding_pageTitle);
    }
    // id holds the failed lookup, giving a message such as one ending in :id/layout_state_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
