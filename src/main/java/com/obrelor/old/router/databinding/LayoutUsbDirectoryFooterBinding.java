/*
 * Binds the USB directory footer, a linear layout holding one text view, to a typed field. With a
 * single required child, bind checks it directly instead of using a labeled block, and throws
 * naming its id if absent.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutUsbDirectoryFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usbDirectoryFooterTv;

  private LayoutUsbDirectoryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView usbDirectoryFooterTv) {
    this.rootView = rootView;
    this.usbDirectoryFooterTv = usbDirectoryFooterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsbDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsbDirectoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_usb_directory_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsbDirectoryFooterBinding bind(@NonNull View rootView) {
    // The lookup searches only the root's descendants, so the text view must be a child of the
    // footer root, not the root itself.
    int id = R.id.usb_directory_footer_tv;
    TextView usbDirectoryFooterTv = ViewBindings.findChildViewById(rootView, id);
    if (usbDirectoryFooterTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a LinearLayout root; another root type throws ClassCastException.
    return new LayoutUsbDirectoryFooterBinding((LinearLayout) rootView, usbDirectoryFooterTv);
  }
}
