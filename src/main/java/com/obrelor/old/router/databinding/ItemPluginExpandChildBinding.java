/*
 * Wraps the inflated item_plugin_expand_child layout, holding its LinearLayout root and the one
 * TextView found under it. Both inflate overloads end in bind. bind is also the entry point for a
 * view inflated elsewhere. It either returns a fully populated binding or throws, so no field of a
 * returned binding is null.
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

public final class ItemPluginExpandChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idItemPluginExpandChildIntroduce;

  private ItemPluginExpandChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idItemPluginExpandChildIntroduce) {
    this.rootView = rootView;
    this.idItemPluginExpandChildIntroduce = idItemPluginExpandChildIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPluginExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPluginExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plugin_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPluginExpandChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_item_plugin_expand_child_introduce;
      TextView idItemPluginExpandChildIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (idItemPluginExpandChildIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemPluginExpandChildBinding((LinearLayout) rootView,
          idItemPluginExpandChildIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
