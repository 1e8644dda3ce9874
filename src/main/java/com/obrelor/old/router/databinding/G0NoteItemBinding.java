/*
 * Binds the g0_note_item layout's ImageView and TextView under a LinearLayout root; a binding is
 * created either through inflate or by calling bind on an existing tree.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0NoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meshItemImage;

  @NonNull
  public final TextView meshItemText;

  private G0NoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView meshItemImage,
      @NonNull TextView meshItemText) {
    this.rootView = rootView;
    this.meshItemImage = meshItemImage;
    this.meshItemText = meshItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees this layout's root; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.g0_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0NoteItemBinding bind(@NonNull View rootView) {
    int id;
    // mesh_item_image is checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.mesh_item_image;
      ImageView meshItemImage = ViewBindings.findChildViewById(rootView, id);
      if (meshItemImage == null) {
        break missingId;
      }

      id = R.id.mesh_item_text;
      TextView meshItemText = ViewBindings.findChildViewById(rootView, id);
      if (meshItemText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new G0NoteItemBinding((LinearLayout) rootView, meshItemImage, meshItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
