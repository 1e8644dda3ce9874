/*
 * Binds layout_network_customdialog_two_button, whose LinearLayout root holds a negative and a
 * positive button. bind looks up both by ID, negative first, and returns a binding only when both
 * exist. The inflate overloads only create the view tree and route it through bind.
 */
package com.obrelor.router.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.network.R;

public final class LayoutNetworkCustomdialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogNegative;

  @NonNull
  public final Button dialogPositive;

  private LayoutNetworkCustomdialogTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogNegative, @NonNull Button dialogPositive) {
    this.rootView = rootView;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkCustomdialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkCustomdialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added
    // after inflation, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_network_customdialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkCustomdialogTwoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With both buttons absent, the break fires at the negative lookup, so the message names
    // dialog_negative rather than dialog_positive.
    missingId: {
      id = R.id.dialog_negative;
      Button dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      Button dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      return new LayoutNetworkCustomdialogTwoButtonBinding((LinearLayout) rootView, dialogNegative,
          dialogPositive);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
