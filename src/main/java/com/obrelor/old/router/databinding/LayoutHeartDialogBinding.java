/*
 * Binds layout_heart_dialog, a RelativeLayout holding one HeartProgressBar, into a holder whose
 * heartProgressbar field is guaranteed present. Both inflate overloads produce the root view and
 * hand it to bind, which does the single lookup and fails fast if it finds nothing.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.HeartProgressBar;

public final class LayoutHeartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeartProgressBar heartProgressbar;

  private LayoutHeartDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull HeartProgressBar heartProgressbar) {
    this.rootView = rootView;
    this.heartProgressbar = heartProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root view; addView below attaches it only on
    // request and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartDialogBinding bind(@NonNull View rootView) {
    int id = R.id.heart_progressbar;
    // Typed lookup: a view under heart_progressbar that is not a HeartProgressBar fails here with
    // ClassCastException rather than returning null.
    HeartProgressBar heartProgressbar = ViewBindings.findChildViewById(rootView, id);
    if (heartProgressbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a RelativeLayout root; otherwise the cast throws.
    return new LayoutHeartDialogBinding((RelativeLayout) rootView, heartProgressbar);
  }
}
