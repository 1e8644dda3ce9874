/*
 * Binds layout_dialogplus_usb_reject: a LinearLayout root with cancel and OK buttons and title and
 * content text views. inflate produces the tree and calls bind, which checks all four children and
 * builds the binding only when each is found. The fields are final and public, so callers read
 * them directly once construction succeeds.
 */
package com.obrelor.router.network.databinding;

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

import com.obrelor.router.network.R;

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
    return rootView;
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater give the root layout params for that
    // parent without adding it twice.
    View root = inflater.inflate(R.layout.layout_dialogplus_usb_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogplusUsbRejectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // An absent child breaks out with id still holding its ID. The fixed order is cancel, content,
    // ok, title, so if content and title are both absent the exception names dialog_plus_content.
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutDialogplusUsbRejectBinding((LinearLayout) rootView, dialogPlusCancel,
          dialogPlusContent, dialogPlusOk, dialogPlusTitle);
    }
    // The exception message is the literal prefix followed by the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
