/*
 * Binds the g0_item_wan_list layout. inflate builds the tree, and bind looks up its two text views
 * by id; the private constructor then stores them, together with the root, in final fields.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class G0ItemWanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTypeWan;

  @NonNull
  public final TextView itemWanName;

  private G0ItemWanListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTypeWan,
      @NonNull TextView itemWanName) {
    this.rootView = rootView;
    this.itemTypeWan = itemTypeWan;
    this.itemWanName = itemWanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static G0ItemWanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static G0ItemWanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually, so bind always gets the layout root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.g0_item_wan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static G0ItemWanListBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and the first null breaks out, leaving id set to that view's
    // id for the error below; if both are absent, item_type_wan is named.
    missingId: {
      id = R.id.item_type_wan;
      TextView itemTypeWan = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeWan == null) {
        break missingId;
      }

      id = R.id.item_wan_name;
      TextView itemWanName = ViewBindings.findChildViewById(rootView, id);
      if (itemWanName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new G0ItemWanListBinding((LinearLayout) rootView, itemTypeWan, itemWanName);
    }
    // Only reached by a break; the resource name, for example one ending in id/item_wan_name, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
