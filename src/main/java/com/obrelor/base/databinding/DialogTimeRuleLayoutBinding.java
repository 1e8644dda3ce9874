/*
 * Binds the time rule dialog layout, holding its ConstraintLayout root and seven required
 * children. The children are two buttons, a header text view, a plain view, a RecyclerView and two
 * TimeWheelLayout pickers. The inflate overloads create the tree and call bind, and bind looks up
 * each child by ID before building the binding in one constructor call. A layout missing any of
 * these children makes bind throw, so holders of a binding can use every field without null
 * checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.obrelor.base.R;

public final class DialogTimeRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Declared as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View lineCenter;

  /**
   * bind attaches no adapter or layout manager to this list. It only stores the reference.
   */
  @NonNull
  public final RecyclerView listRepeat;

  @NonNull
  public final AppCompatTextView textHeader;

  /**
   * wheelEnd and wheelStart share the TimeWheelLayout type, and only their IDs tell them apart in
   * bind.
   */
  @NonNull
  public final TimeWheelLayout wheelEnd;

  @NonNull
  public final TimeWheelLayout wheelStart;

  private DialogTimeRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull View lineCenter, @NonNull RecyclerView listRepeat,
      @NonNull AppCompatTextView textHeader, @NonNull TimeWheelLayout wheelEnd,
      @NonNull TimeWheelLayout wheelStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lineCenter = lineCenter;
    this.listRepeat = listRepeat;
    this.textHeader = textHeader;
    this.wheelEnd = wheelEnd;
    this.wheelStart = wheelStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and the attach flag false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the tree is never attached here. The explicit addView below does
    // that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRuleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups go btn_cancel, btn_confirm, line_center, list_repeat, text_header, wheel_end,
      // wheel_start. If wheel_end is missing, id equals R.id.wheel_end at the break, even if
      // wheel_start is also missing.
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

      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.list_repeat;
      RecyclerView listRepeat = ViewBindings.findChildViewById(rootView, id);
      if (listRepeat == null) {
        break missingId;
      }

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.wheel_end;
      TimeWheelLayout wheelEnd = ViewBindings.findChildViewById(rootView, id);
      if (wheelEnd == null) {
        break missingId;
      }

      id = R.id.wheel_start;
      TimeWheelLayout wheelStart = ViewBindings.findChildViewById(rootView, id);
      if (wheelStart == null) {
        break missingId;
      }

      // Reached with all seven children non-null. wheelEnd precedes wheelStart here to match the
      // constructor's parameter order.
      return new DialogTimeRuleLayoutBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          lineCenter, listRepeat, textHeader, wheelEnd, wheelStart);
    }
    // The failing ID is turned into its resource name before being put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
