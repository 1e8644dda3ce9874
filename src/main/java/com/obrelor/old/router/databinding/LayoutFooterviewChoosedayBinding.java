/*
 * Binds layout_footerview_chooseday, a RelativeLayout holding a cancel and a confirm button, into
 * a holder whose two button fields are guaranteed present. Inflation always goes through bind,
 * which fails fast with the missing view's resource name.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class LayoutFooterviewChoosedayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chooseDayBtnCancel;

  @NonNull
  public final Button chooseDayBtnConfirm;

  private LayoutFooterviewChoosedayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chooseDayBtnCancel, @NonNull Button chooseDayBtnConfirm) {
    this.rootView = rootView;
    this.chooseDayBtnCancel = chooseDayBtnCancel;
    this.chooseDayBtnConfirm = chooseDayBtnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutFooterviewChoosedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterviewChoosedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footerview_chooseday, parent, false);
    if (attachToParent) {
      // Done after inflating unattached so the return value is the footer root; requires parent to
      // be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterviewChoosedayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one reported.
    int id;
    // With two lookups, a missing confirm button is reported even though cancel was found; if both
    // are missing, the cancel id is reported, since it is checked first.
    missingId: {
      id = R.id.choose_day_btn_cancel;
      Button chooseDayBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayBtnCancel == null) {
        break missingId;
      }

      id = R.id.choose_day_btn_confirm;
      Button chooseDayBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayBtnConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFooterviewChoosedayBinding((RelativeLayout) rootView, chooseDayBtnCancel,
          chooseDayBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
