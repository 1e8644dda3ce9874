/*
 * Inflates dialog_reset_help_layout and keeps typed references to its root and its two required
 * children. Both inflate overloads end in bind. bind looks the children up by id in a fixed order
 * and either builds the binding or throws on the first one that is absent, so a returned instance
 * never holds a null view.
 */
package com.obrelor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.home.R;

public final class DialogResetHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnKnow;

  @NonNull
  public final AppCompatTextView textResetTip;

  private DialogResetHelpLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnKnow, @NonNull AppCompatTextView textResetTip) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.textResetTip = textResetTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by hand below. So
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_reset_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetHelpLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_know;
      AppCompatButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.text_reset_tip;
      AppCompatTextView textResetTip = ViewBindings.findChildViewById(rootView, id);
      if (textResetTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogResetHelpLayoutBinding((LinearLayoutCompat) rootView, btnKnow, textResetTip);
    }
    // If btn_know is found but text_reset_tip is not, id still holds R.id.text_reset_tip, and the
    // message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
