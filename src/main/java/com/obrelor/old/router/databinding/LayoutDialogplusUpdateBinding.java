/*
 * Wraps the layout_dialogplus_update layout as a typed holder of its LinearLayout root plus two
 * buttons and two text views. Both inflate overloads end in bind, which finds each child by id and
 * builds the holder only when all four exist, so the public fields are never null afterwards.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutDialogplusUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPlusCancel;

  @NonNull
  public final TextView dialogPlusContent;

  @NonNull
  public final Button dialogPlusOk;

  @NonNull
  public final TextView dialogPlusTitle;

  private LayoutDialogplusUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogPlusCancel, @NonNull TextView dialogPlusContent,
      @NonNull Button dialogPlusOk, @NonNull TextView dialogPlusTitle) {
    this.rootView = rootView;
    this.dialogPlusCancel = dialogPlusCancel;
    this.dialogPlusContent = dialogPlusContent;
    this.dialogPlusOk = dialogPlusOk;
    this.dialogPlusTitle = dialogPlusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogplusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogplusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, not the parent; parent
    // only lends layout params, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialogplus_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogplusUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    // If dialog_plus_content is absent, the break leaves id at R.id.dialog_plus_content and the
    // cancel button already found is dropped.
    missingId: {
      id = R.id.dialog_plus_cancel;
      Button dialogPlusCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusCancel == null) {
        break missingId;
      }

      id = R.id.dialog_plus_content;
      TextView dialogPlusContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusContent == null) {
        break missingId;
      }

      id = R.id.dialog_plus_ok;
      Button dialogPlusOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusOk == null) {
        break missingId;
      }

      id = R.id.dialog_plus_title;
      TextView dialogPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutDialogplusUpdateBinding((LinearLayout) rootView, dialogPlusCancel,
          dialogPlusContent, dialogPlusOk, dialogPlusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
