/*
 * Wraps a ConstraintLayout tree and binds three child views by id: a checkbox, a TextView and a
 * plain View. inflate creates item_select_country_code and passes its root to bind. bind returns
 * the binding when all three ids are present, and otherwise throws a NullPointerException naming
 * the first absent one.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

/**
 * Fields are final and assigned once by the private constructor, which bind is the only caller of.
 */
public final class ItemSelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Typed as plain View, so any view class under vm_line is accepted.
   */
  @NonNull
  public final View vmLine;

  private ItemSelectCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbLanguage, @NonNull TextView tvLanguage, @NonNull View vmLine) {
    this.rootView = rootView;
    this.cbLanguage = cbLanguage;
    this.tvLanguage = tvLanguage;
    this.vmLine = vmLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; parent, if given, supplies only its
    // layout params.
    View root = inflater.inflate(R.layout.item_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cb_language;
      AppCompatCheckBox cbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Checked last, so a missing vm_line is reported only when the first two lookups succeeded.
      id = R.id.vm_line;
      View vmLine = ViewBindings.findChildViewById(rootView, id);
      if (vmLine == null) {
        break missingId;
      }

      // All three views are non-null here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemSelectCountryCodeBinding((ConstraintLayout) rootView, cbLanguage, tvLanguage,
          vmLine);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
