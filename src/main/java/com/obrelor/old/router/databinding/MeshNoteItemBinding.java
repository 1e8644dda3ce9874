/*
 * Binds one note item layout: a LinearLayout root that holds an image, a text, a number text and a
 * nested RelativeLayout, all found by id. inflate creates the tree and passes it to bind, which
 * checks the four children in turn and keeps them in public final fields. The three-argument
 * inflate lets a container supply layout params without attaching the row.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class MeshNoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meshItemImage;

  @NonNull
  public final RelativeLayout meshItemLayout;

  @NonNull
  public final TextView meshItemText;

  @NonNull
  public final TextView tvNum;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private MeshNoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView meshItemImage,
      @NonNull RelativeLayout meshItemLayout, @NonNull TextView meshItemText,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.meshItemImage = meshItemImage;
    this.meshItemLayout = meshItemLayout;
    this.meshItemText = meshItemText;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here without attaching still applies its layout params to the root, which
    // matters when the caller adds the view to that container later.
    View root = inflater.inflate(R.layout.mesh_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshNoteItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mesh_item_image;
      ImageView meshItemImage = ViewBindings.findChildViewById(rootView, id);
      if (meshItemImage == null) {
        break missingId;
      }

      id = R.id.mesh_item_layout;
      // This is a RelativeLayout found by id inside the root; a view of another class with this id
      // throws ClassCastException on assignment.
      RelativeLayout meshItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (meshItemLayout == null) {
        break missingId;
      }

      id = R.id.mesh_item_text;
      TextView meshItemText = ViewBindings.findChildViewById(rootView, id);
      if (meshItemText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new MeshNoteItemBinding((LinearLayout) rootView, meshItemImage, meshItemLayout,
          meshItemText, tvNum);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
