/*
 * Wraps one inflated new_item_string layout, whose RelativeLayout root holds a single TextView
 * found by id. Both inflate overloads hand the inflated view to bind. Bind either returns a
 * binding with that TextView set or throws, naming the id that was not found.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class NewItemStringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemContent;

  private NewItemStringBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemContent) {
    this.rootView = rootView;
    this.idItemContent = idItemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so the returned binding always wraps the new item, not
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_item_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemStringBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.id_item_content;
      TextView idItemContent = ViewBindings.findChildViewById(rootView, id);
      if (idItemContent == null) {
        break missingId;
      }

      // Reached only if id_item_content was found among the root's descendants. The root itself
      // must be a RelativeLayout for the cast to succeed.
      return new NewItemStringBinding((RelativeLayout) rootView, idItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
