/*
 * Wraps one inflated new_item_parent_url layout, which has a RelativeLayout root, an ImageView and
 * a TextView found by id. Both inflate overloads inflate the layout and then pass the result to
 * bind. Bind looks up the two children in order and either builds the binding or throws, naming
 * the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewItemParentUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idParentUrlRemove;

  @NonNull
  public final TextView idParentUrlText;

  private NewItemParentUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idParentUrlRemove, @NonNull TextView idParentUrlText) {
    this.rootView = rootView;
    this.idParentUrlRemove = idParentUrlRemove;
    this.idParentUrlText = idParentUrlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemParentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemParentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so bind always receives the inflated view,
    // never the parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.new_item_parent_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemParentUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.id_parent_url_remove;
      ImageView idParentUrlRemove = ViewBindings.findChildViewById(rootView, id);
      if (idParentUrlRemove == null) {
        break missingId;
      }

      id = R.id.id_parent_url_text;
      TextView idParentUrlText = ViewBindings.findChildViewById(rootView, id);
      if (idParentUrlText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new NewItemParentUrlBinding((RelativeLayout) rootView, idParentUrlRemove,
          idParentUrlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
