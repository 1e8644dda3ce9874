/*
 * Binds layout_get_code_confirm_dialog: a LinearLayout root holding an image view, a
 * CleanableEditText input and a refresh button. bind resolves the three ids in that order and
 * creates the holder only when all resolve, so the fields can be used without null checks.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.CleanableEditText;

public final class LayoutGetCodeConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authCodeImage;

  @NonNull
  public final CleanableEditText editAuthCode;

  @NonNull
  public final Button refreshAuthCode;

  private LayoutGetCodeConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authCodeImage, @NonNull CleanableEditText editAuthCode,
      @NonNull Button refreshAuthCode) {
    this.rootView = rootView;
    this.authCodeImage = authCodeImage;
    this.editAuthCode = editAuthCode;
    this.refreshAuthCode = refreshAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCodeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_code_confirm_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCodeConfirmDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    missingId: {
      id = R.id.auth_code_image;
      ImageView authCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (authCodeImage == null) {
        break missingId;
      }

      id = R.id.edit_auth_code;
      // The lookup is typed as CleanableEditText, so the view under edit_auth_code must be of that
      // class or a subclass; any other class fails at this assignment with ClassCastException.
      CleanableEditText editAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (editAuthCode == null) {
        break missingId;
      }

      id = R.id.refresh_auth_code;
      Button refreshAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshAuthCode == null) {
        break missingId;
      }

      return new LayoutGetCodeConfirmDialogBinding((LinearLayout) rootView, authCodeImage,
          editAuthCode, refreshAuthCode);
    }
    // Reached only through a break, with id naming the first absent view, e.g.
    // R.id.refresh_auth_code when just the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
