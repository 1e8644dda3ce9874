/*
 * Binds the time dialog layout: a ConstraintLayout root with two buttons, a header text view and
 * one TimeWheelLayout picker. Both inflate overloads inflate the layout and defer to bind. bind
 * finds each of the four children by ID and either builds the binding or throws naming the first
 * one absent. Every public field of a returned binding is therefore non-null.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.obrelor.base.R;

public final class DialogTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView textHeader;

  /**
   * The single picker in this layout. Its class comes from the imported wheelpicker library, and
   * bind requires the view under this ID to be that class.
   */
  @NonNull
  public final TimeWheelLayout wheelStart;

  private DialogTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatTextView textHeader, @NonNull TimeWheelLayout wheelStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.textHeader = textHeader;
    this.wheelStart = wheelStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag is applied by the addView below instead. Calling with
    // attachToParent true and a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run btn_cancel, btn_confirm, text_header, wheel_start. Each break leaves id on the
      // failing one.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.wheel_start;
      TimeWheelLayout wheelStart = ViewBindings.findChildViewById(rootView, id);
      if (wheelStart == null) {
        break missingId;
      }

      // Only reached when all four children were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new DialogTimeLayoutBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          textHeader, wheelStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resolved resource name in missingId instead of the raw ID
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
