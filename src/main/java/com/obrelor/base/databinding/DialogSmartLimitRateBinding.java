/*
 * Binds the smart limit rate dialog layout, giving typed access to its ConstraintLayout root and
 * nine required children. The children are two buttons, two editable text fields, two
 * LinearLayoutCompat containers and three text views. Inflating goes through bind, which looks
 * each child up by ID and passes all of them to the private constructor at once. Code that reads
 * the limits works with editDownLimit and editUpLimit directly, because this class stores the
 * views and does not read or check their text.
 */
package com.obrelor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.base.R;

public final class DialogSmartLimitRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Only the view is held here. Its text is not read, parsed or validated by this class.
   */
  @NonNull
  public final AppCompatEditText editDownLimit;

  @NonNull
  public final AppCompatEditText editUpLimit;

  /**
   * Typed as LinearLayoutCompat. The lookup result is assigned to that type, so a view of another
   * class under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutMax;

  @NonNull
  public final LinearLayoutCompat layoutMin;

  @NonNull
  public final AppCompatTextView textDialogTitle;

  @NonNull
  public final AppCompatTextView textMax;

  @NonNull
  public final AppCompatTextView textMin;

  private DialogSmartLimitRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatEditText editDownLimit, @NonNull AppCompatEditText editUpLimit,
      @NonNull LinearLayoutCompat layoutMax, @NonNull LinearLayoutCompat layoutMin,
      @NonNull AppCompatTextView textDialogTitle, @NonNull AppCompatTextView textMax,
      @NonNull AppCompatTextView textMin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editDownLimit = editDownLimit;
    this.editUpLimit = editUpLimit;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.textDialogTitle = textDialogTitle;
    this.textMax = textMax;
    this.textMin = textMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartLimitRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartLimitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches below only on request. That order lets bind
    // run on the same root either way, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_smart_limit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartLimitRateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The nine lookups run in alphabetical ID order. Each assigns id first, so the exception
      // names the earliest missing child. For example, a layout missing layout_min and text_max is
      // reported as missing layout_min.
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

      id = R.id.edit_down_limit;
      AppCompatEditText editDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (editDownLimit == null) {
        break missingId;
      }

      id = R.id.edit_up_limit;
      AppCompatEditText editUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (editUpLimit == null) {
        break missingId;
      }

      id = R.id.layout_max;
      LinearLayoutCompat layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_min;
      LinearLayoutCompat layoutMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      AppCompatTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_max;
      AppCompatTextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.text_min;
      AppCompatTextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      // The nine views are passed in the constructor's parameter order, which differs from field
      // grouping only in name. Swapping two same-typed arguments, such as the two edit fields,
      // would still compile but bind the wrong views.
      return new DialogSmartLimitRateBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editDownLimit, editUpLimit, layoutMax, layoutMin, textDialogTitle, textMax, textMin);
    }
    // id still holds the ID whose lookup returned null, so it is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
