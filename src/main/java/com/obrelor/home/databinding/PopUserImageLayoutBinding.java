/*
 * Holds typed references to the three controls of the pop_user_image_layout popup: a cancel button
 * and two text views under a ConstraintLayout root. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws, naming the first id it could not find. The fields are final and set only
 * in the private constructor, so a binding can only come from bind.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class PopUserImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatTextView btnPhoto;

  @NonNull
  public final AppCompatTextView btnPicture;

  private PopUserImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatTextView btnPhoto,
      @NonNull AppCompatTextView btnPicture) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
    this.btnPicture = btnPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, so attaching is done by hand next. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pop_user_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      AppCompatTextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      AppCompatTextView btnPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopUserImageLayoutBinding((ConstraintLayout) rootView, btnCancel, btnPhoto,
          btnPicture);
    }
    // Reached only through a break, so id holds the first failed lookup. If btn_cancel and
    // btn_photo are both missing, only btn_cancel is reported, as a name of the form
    // package:id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
