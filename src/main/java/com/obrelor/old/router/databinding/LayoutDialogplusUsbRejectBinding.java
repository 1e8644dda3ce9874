/*
 * Gives typed access to the views of layout_dialogplus_usb_reject: a LinearLayout root holding
 * cancel and ok buttons plus title and content text views. Inflation and binding are split so a
 * view inflated elsewhere can still go through bind, which checks every required id before the
 * constructor runs and throws rather than return a partial holder.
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

public final class LayoutDialogplusUsbRejectBinding implements ViewBinding {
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

  private LayoutDialogplusUsbRejectBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout given to bind, typed narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialogplus_usb_reject, parent, false);
    if (attachToParent) {
      // Attaching is a separate step because the inflate call above never attaches; a true flag
      // with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    // Lookups run in the order cancel, content, ok, title; when several are missing, only the
    // first in that order is reported.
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

      return new LayoutDialogplusUsbRejectBinding((LinearLayout) rootView, dialogPlusCancel,
          dialogPlusContent, dialogPlusOk, dialogPlusTitle);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its resource name
    // for the message, for example one ending in id/dialog_plus_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
