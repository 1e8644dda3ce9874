/*
 * Binds the em_activity_port_protocol layout to an included toolbar, held as a nested binding, and
 * a ListView. inflate builds the tree and delegates to bind. bind resolves both ids in order and
 * either returns the binding or throws naming the first missing id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityPortProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * A plain ListView, so callers supply its adapter and item handling.
   */
  @NonNull
  public final ListView lvProtocol;

  private EmActivityPortProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull ListView lvProtocol) {
    this.rootView = rootView;
    this.header = header;
    this.lvProtocol = lvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityPortProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityPortProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only yields LayoutParams for the root. Attaching is done separately so
    // that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.em_activity_port_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityPortProtocolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar binding is created before lv_protocol is looked up. If the header view is
      // absent, that binding is never built.
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.lv_protocol;
      ListView lvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (lvProtocol == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new EmActivityPortProtocolBinding((LinearLayout) rootView, binding_header,
          lvProtocol);
    }
    // If only lv_protocol is missing, id equals R.id.lv_protocol here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
