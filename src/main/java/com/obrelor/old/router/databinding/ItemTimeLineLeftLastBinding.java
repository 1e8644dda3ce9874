/*
 * Binds the item_time_line_left_last layout, which has the same shape as the item_time_line_left
 * binding: a LinearLayout root, a TrapezoidView and a plain View, looked up by the same two ids.
 * Only the inflated layout resource differs. bind therefore accepts any LinearLayout root whose
 * children carry those ids.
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

public final class ItemTimeLineLeftLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrapezoidView idNetTractTrap;

  @NonNull
  public final View idTimeLineUnitMargin;

  private ItemTimeLineLeftLastBinding(@NonNull LinearLayout rootView,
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
  public static ItemTimeLineLeftLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineLeftLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses item_time_line_left_last. parent shapes the root's layout parameters, while addView
    // does the attaching.
    View root = inflater.inflate(R.layout.item_time_line_left_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineLeftLastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are shared with the other timeline layout, so bind finds the first match under
      // whichever root it receives.
      id = R.id.id_net_tract_trap;
      TrapezoidView idNetTractTrap = ViewBindings.findChildViewById(rootView, id);
      if (idNetTractTrap == null) {
        break missingId;
      }

      id = R.id.id_time_line_unit_margin;
      View idTimeLineUnitMargin = ViewBindings.findChildViewById(rootView, id);
      if (idTimeLineUnitMargin == null) {
        break missingId;
      }

      // Requires a LinearLayout root; both children are non-null at this point.
      return new ItemTimeLineLeftLastBinding((LinearLayout) rootView, idNetTractTrap,
          idTimeLineUnitMargin);
    }
    // Reached only through a break, with id naming the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
