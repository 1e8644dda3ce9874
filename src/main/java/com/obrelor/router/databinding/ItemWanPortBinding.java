/*
 * Gives typed access to the port image and port label in the item_wan_port layout. inflate builds
 * the tree and passes it to bind, which looks up both children by id and stores them in a binding
 * that cannot change. bind can also wrap a tree that was inflated elsewhere.
 */
package com.obrelor.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.router.R;

public final class ItemWanPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePort;

  @NonNull
  public final AppCompatTextView textPort;

  /**
   * Reached only from bind, once both views have been found.
   */
  private ItemWanPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePort, @NonNull AppCompatTextView textPort) {
    this.rootView = rootView;
    this.imagePort = imagePort;
    this.textPort = textPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item's own view. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wan_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanPortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, breaking out leaves it on the missing view. image_port
    // is checked before text_port, so if both are absent only image_port is named.
    missingId: {
      id = R.id.image_port;
      AppCompatImageView imagePort = ViewBindings.findChildViewById(rootView, id);
      if (imagePort == null) {
        break missingId;
      }

      id = R.id.text_port;
      AppCompatTextView textPort = ViewBindings.findChildViewById(rootView, id);
      if (textPort == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWanPortBinding((ConstraintLayout) rootView, imagePort, textPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
