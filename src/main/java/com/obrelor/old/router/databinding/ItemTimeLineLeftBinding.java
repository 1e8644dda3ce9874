/*
 * Binds the item_time_line_left layout: a LinearLayout root holding a TrapezoidView and a plain
 * View. inflate builds the tree and delegates to bind. bind locates both children by id and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.TrapezoidView;

public final class ItemTimeLineLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrapezoidView idNetTractTrap;

  /**
   * Declared as a plain View, so any view type with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View idTimeLineUnitMargin;

  private ItemTimeLineLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TrapezoidView idNetTractTrap, @NonNull View idTimeLineUnitMargin) {
    this.rootView = rootView;
    this.idNetTractTrap = idNetTractTrap;
    this.idTimeLineUnitMargin = idTimeLineUnitMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView does so when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.id_net_tract_trap;
      TrapezoidView idNetTractTrap = ViewBindings.findChildViewById(rootView, id);
      if (idNetTractTrap == null) {
        break missingId;
      }

      id = R.id.id_time_line_unit_margin;
      // Looked up only after the TrapezoidView was found, so it is never reported missing while
      // the trapezoid is also absent.
      View idTimeLineUnitMargin = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLineUnitMargin == null) {
        break missingId;
      }

      return new ItemTimeLineLeftBinding((LinearLayout) rootView, idNetTractTrap,
          idTimeLineUnitMargin);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
