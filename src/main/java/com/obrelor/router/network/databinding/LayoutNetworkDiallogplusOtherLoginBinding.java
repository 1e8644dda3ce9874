/*
 * Binds layout_network_diallogplus_other_login: a LinearLayout root with cancel and OK buttons
 * plus title and content text views. The two inflate methods build the view tree and call bind,
 * which fetches each child by ID and throws NullPointerException naming the first absent one.
 * Otherwise it hands all four views and the root to the private constructor.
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

public final class LayoutNetworkDiallogplusOtherLoginBinding implements ViewBinding {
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

  private LayoutNetworkDiallogplusOtherLoginBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNetworkDiallogplusOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkDiallogplusOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is never added twice; attachToParent is handled
    // by the addView call below.
    View root = inflater.inflate(R.layout.layout_network_diallogplus_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkDiallogplusOtherLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cancel, content, ok, title. id is overwritten before each search, so after a break
    // it holds the ID of the view that came back null.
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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutNetworkDiallogplusOtherLoginBinding((LinearLayout) rootView, dialogPlusCancel,
          dialogPlusContent, dialogPlusOk, dialogPlusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
