/*
 * Binds the em_activity_lan layout, exposing a save button, four WheelView widgets, a conflict
 * TextView and the toolbar include as final fields. inflate creates the layout and always routes
 * the root through bind. bind resolves each required ID in a fixed sequence. It returns a binding
 * only when all seven are present, and otherwise throws with the name of the first absent one.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;

public final class EmActivityLanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EmCustomToolbarLayoutBinding header;

  /**
   * The first of four WheelView fields, each found under its own ID; the binding only holds the
   * references, and their contents are set elsewhere.
   */
  @NonNull
  public final WheelView loopWheel1;

  @NonNull
  public final WheelView loopWheel2;

  @NonNull
  public final WheelView loopWheel3;

  @NonNull
  public final WheelView loopWheel4;

  @NonNull
  public final TextView tvConflictIp;

  /**
   * Private; bind is the only caller, and it passes in views already checked for null.
   */
  private EmActivityLanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EmCustomToolbarLayoutBinding header, @NonNull WheelView loopWheel1,
      @NonNull WheelView loopWheel2, @NonNull WheelView loopWheel3, @NonNull WheelView loopWheel4,
      @NonNull TextView tvConflictIp) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.header = header;
    this.loopWheel1 = loopWheel1;
    this.loopWheel2 = loopWheel2;
    this.loopWheel3 = loopWheel3;
    this.loopWheel4 = loopWheel4;
    this.tvConflictIp = tvConflictIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityLanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only guides the root's layout params here; attaching is manual below and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityLanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Since each step assigns id before its lookup, the value left at a break is the missing
    // view's ID. Example: with btn_save, header, loop_wheel1 and loop_wheel2 found but loop_wheel3
    // absent, id ends as R.id.loop_wheel3, and loop_wheel4 and tv_conflict_ip are never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as a nested toolbar binding; the constructor receives that
      // binding.
      EmCustomToolbarLayoutBinding headerBinding = EmCustomToolbarLayoutBinding.bind(header);

      id = R.id.loop_wheel1;
      WheelView loopWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel1 == null) {
        break missingId;
      }

      id = R.id.loop_wheel2;
      WheelView loopWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel2 == null) {
        break missingId;
      }

      id = R.id.loop_wheel3;
      WheelView loopWheel3 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel3 == null) {
        break missingId;
      }

      id = R.id.loop_wheel4;
      WheelView loopWheel4 = ViewBindings.findChildViewById(rootView, id);
      if (loopWheel4 == null) {
        break missingId;
      }

      id = R.id.tv_conflict_ip;
      TextView tvConflictIp = ViewBindings.findChildViewById(rootView, id);
      if (tvConflictIp == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new EmActivityLanBinding((LinearLayout) rootView, btnSave, headerBinding, loopWheel1,
          loopWheel2, loopWheel3, loopWheel4, tvConflictIp);
    }
    // getResourceName supplies the readable name of the missing ID, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
