/*
 * Binds the em_activity_location_custom layout to its save Button, EditText, DividerLineTips and
 * toolbar header. Callers inflate through either overload or bind an existing root. bind looks up
 * the four children in the listed order and stops at the first one absent, so a layout missing
 * both btn_save and tips_node_location reports only btn_save.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.DividerLineTips;

public final class EmActivityLocationCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNodeLocation;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * Typed as the custom DividerLineTips, so the view at that ID must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final DividerLineTips tipsNodeLocation;

  private EmActivityLocationCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNodeLocation, @NonNull EmCustomToolbarLayoutBinding header,
      @NonNull DividerLineTips tipsNodeLocation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNodeLocation = etNodeLocation;
    this.header = header;
    this.tipsNodeLocation = tipsNodeLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityLocationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityLocationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_activity_location_custom, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating, rather than asking the inflater to attach, keeps root
      // pointing at the layout's own top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityLocationCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_node_location;
      EditText etNodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (etNodeLocation == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      EmCustomToolbarLayoutBinding binding_header = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.tips_node_location;
      DividerLineTips tipsNodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tipsNodeLocation == null) {
        break missingId;
      }

      // Construction happens only on this path, after all four lookups succeeded; the root is cast
      // to LinearLayout.
      return new EmActivityLocationCustomBinding((LinearLayout) rootView, btnSave, etNodeLocation,
          binding_header, tipsNodeLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name built above, so the message reads as the
    // fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
