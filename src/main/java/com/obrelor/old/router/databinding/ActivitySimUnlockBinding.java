/*
 * Binds the activity_sim_unlock layout, gathering eleven required children under a LinearLayout
 * root. They are three RightEditText fields, five TextViews, a LinearLayout, a plain View and the
 * included header section under header_layout. Both inflate overloads end in bind, which checks
 * the ids one by one in alphabetical order of their names. It throws a NullPointerException naming
 * the first absent id.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RightEditText;

public final class ActivitySimUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout here, while the pin binding types the same id as a RelativeLayout,
   * so each layout must use the class its own binding declares.
   */
  @NonNull
  public final LinearLayout cardPukStatusLayout;

  /**
   * confirmPin and newPin are TextViews in this layout, unlike the LinearLayout fields confirm and
   * newPin of the pin binding.
   */
  @NonNull
  public final TextView confirmPin;

  @NonNull
  public final RightEditText etCardCode;

  @NonNull
  public final RightEditText etConfirmPin;

  @NonNull
  public final RightEditText etNewPin;

  @NonNull
  public final LayoutHeaderSaveBinding headerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView newPin;

  @NonNull
  public final TextView tvSimCardAttemptsLeft;

  @NonNull
  public final TextView tvSimCardStatus;

  @NonNull
  public final TextView tvSimCardStatusTitle;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private ActivitySimUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardPukStatusLayout, @NonNull TextView confirmPin,
      @NonNull RightEditText etCardCode, @NonNull RightEditText etConfirmPin,
      @NonNull RightEditText etNewPin, @NonNull LayoutHeaderSaveBinding headerLayout,
      @NonNull View line, @NonNull TextView newPin, @NonNull TextView tvSimCardAttemptsLeft,
      @NonNull TextView tvSimCardStatus, @NonNull TextView tvSimCardStatusTitle) {
    this.rootView = rootView;
    this.cardPukStatusLayout = cardPukStatusLayout;
    this.confirmPin = confirmPin;
    this.etCardCode = etCardCode;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.headerLayout = headerLayout;
    this.line = line;
    this.newPin = newPin;
    this.tvSimCardAttemptsLeft = tvSimCardAttemptsLeft;
    this.tvSimCardStatus = tvSimCardStatus;
    this.tvSimCardStatusTitle = tvSimCardStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attach flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sim_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_puk_status_layout;
      // The result of the generic lookup is cast to the declared type on assignment. A view of
      // another class under this id therefore throws ClassCastException rather than taking the
      // break.
      LinearLayout cardPukStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPukStatusLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pin;
      TextView confirmPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.et_card_code;
      RightEditText etCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etCardCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin;
      RightEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_new_pin;
      RightEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before line and the later ids are looked up.
      LayoutHeaderSaveBinding binding_headerLayout = LayoutHeaderSaveBinding.bind(headerLayout);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.new_pin;
      TextView newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_attempts_left;
      TextView tvSimCardAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_status;
      TextView tvSimCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_status_title;
      TextView tvSimCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardStatusTitle == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ActivitySimUnlockBinding((LinearLayout) rootView, cardPukStatusLayout, confirmPin,
          etCardCode, etConfirmPin, etNewPin, binding_headerLayout, line, newPin,
          tvSimCardAttemptsLeft, tvSimCardStatus, tvSimCardStatusTitle);
    }
    // Example: with every view present except tv_sim_card_status_title, id keeps that last value
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
