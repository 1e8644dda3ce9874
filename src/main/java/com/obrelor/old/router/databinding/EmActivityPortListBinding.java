/*
 * Binds the em_activity_port_list layout to a create button, an empty-state LinearLayout, a
 * RecyclerView and an included toolbar held as a nested binding. inflate creates the view tree and
 * passes the root to bind. bind resolves each id in turn and returns an immutable binding, or
 * throws naming the first id it could not find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class EmActivityPortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * Held next to rvPort. Any switching between the empty state and the list is left to the caller,
   * since this class only exposes both views.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmCustomToolbarImgLayoutBinding header;

  /**
   * Exposed as a RecyclerView so callers can attach an adapter and a layout manager directly,
   * without a cast.
   */
  @NonNull
  public final RecyclerView rvPort;

  private EmActivityPortListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull LinearLayout emptyLayout, @NonNull EmCustomToolbarImgLayoutBinding header,
      @NonNull RecyclerView rvPort) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.rvPort = rvPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityPortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityPortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attachToRoot false keeps inflate
    // returning the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.em_activity_port_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityPortListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header gets its own binding here, before rv_port is looked up.
      EmCustomToolbarImgLayoutBinding binding_header = EmCustomToolbarImgLayoutBinding.bind(header);

      id = R.id.rv_port;
      RecyclerView rvPort = ViewBindings.findChildViewById(rootView, id);
      if (rvPort == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout's root element to
      // be a LinearLayout.
      return new EmActivityPortListBinding((LinearLayout) rootView, btnCreate, emptyLayout,
          binding_header, rvPort);
    }
    // id still holds the failed lookup, for example R.id.rv_port when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
