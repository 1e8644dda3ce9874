/*
 * Binds the USB header popup, a linear layout holding a header area, an expandable list and a
 * cancel image, to typed fields. Inflation and direct binding both end in bind, which resolves the
 * three children in field order and throws naming the first absent one. All three fields are
 * therefore non-null in any instance.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutUsbHeaderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idDialogplusHeaderCross;

  @NonNull
  public final ExpandableListView usbHeaderPopupLv;

  @NonNull
  public final ImageView usbListDialogCancel;

  private LayoutUsbHeaderPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idDialogplusHeaderCross,
      @NonNull ExpandableListView usbHeaderPopupLv, @NonNull ImageView usbListDialogCancel) {
    this.rootView = rootView;
    this.idDialogplusHeaderCross = idDialogplusHeaderCross;
    this.usbHeaderPopupLv = usbHeaderPopupLv;
    this.usbListDialogCancel = usbListDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsbHeaderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params, which the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsbHeaderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_usb_header_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsbHeaderPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_dialogplus_header_cross;
      RelativeLayout idDialogplusHeaderCross = ViewBindings.findChildViewById(rootView, id);
      if (idDialogplusHeaderCross == null) {
        break missingId;
      }

      id = R.id.usb_header_popup_lv;
      // The returned view is cast to ExpandableListView at this assignment. A view of another type
      // with this id throws ClassCastException instead of the missing-view error.
      ExpandableListView usbHeaderPopupLv = ViewBindings.findChildViewById(rootView, id);
      if (usbHeaderPopupLv == null) {
        break missingId;
      }

      id = R.id.usb_list_dialog_cancel;
      ImageView usbListDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (usbListDialogCancel == null) {
        break missingId;
      }

      // All three lookups have passed here, and the root must also be a LinearLayout for this cast
      // to succeed.
      return new LayoutUsbHeaderPopupBinding((LinearLayout) rootView, idDialogplusHeaderCross,
          usbHeaderPopupLv, usbListDialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
