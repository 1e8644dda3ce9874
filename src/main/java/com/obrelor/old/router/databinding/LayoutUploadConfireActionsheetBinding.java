/*
 * Binds the upload confirmation sheet, a linear layout with a confirm button and a text view for a
 * path, to typed fields. Inflation and direct binding both finish in bind, which requires both
 * children and throws naming the first one absent. An existing instance therefore always holds
 * both views.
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

public final class LayoutUploadConfireActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uploadConfireBtn;

  @NonNull
  public final TextView uploadConfirePathTv;

  private LayoutUploadConfireActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button uploadConfireBtn, @NonNull TextView uploadConfirePathTv) {
    this.rootView = rootView;
    this.uploadConfireBtn = uploadConfireBtn;
    this.uploadConfirePathTv = uploadConfirePathTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadConfireActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadConfireActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_confire_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadConfireActionsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.upload_confire_btn;
      Button uploadConfireBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadConfireBtn == null) {
        break missingId;
      }

      // Reached only once the button was found. If only the path text is absent, the error names
      // upload_confire_path_tv.
      id = R.id.upload_confire_path_tv;
      TextView uploadConfirePathTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadConfirePathTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutUploadConfireActionsheetBinding((LinearLayout) rootView, uploadConfireBtn,
          uploadConfirePathTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
