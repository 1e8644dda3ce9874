/*
 * Binds the activity_sim_pin layout, collecting eighteen required children under a LinearLayout
 * root. They are a Button, a ToggleButton, three RightEditText fields, four TextViews, five
 * LinearLayouts, two RelativeLayouts, a plain View and the included header section. The inflate
 * overloads build the tree and finish in bind. bind checks the ids in alphabetical order of their
 * names, keeps the last id tried, and throws on the first one that is absent. A returned binding
 * exposes every view as a public final field, so callers read them without repeated lookups.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;
import com.obrelor.old.router.view.RightEditText;

public final class ActivitySimPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSimCardRefresh;

  @NonNull
  public final RelativeLayout cardPukStatusLayout;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final RightEditText etCardCode;

  @NonNull
  public final RightEditText etConfirmPin;

  @NonNull
  public final RightEditText etNewPin;

  /**
   * This layout names the included header section header, not header_layout as in the other
   * bindings here, so shared code cannot reach it through one field name.
   */
  @NonNull
  public final LayoutHeaderSaveBinding header;

  @NonNull
  public final LinearLayout inputCode;

  /**
   * Typed as a plain View, so any view class carrying the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout newPin;

  /**
   * Typed as ToggleButton; a different widget class under pin_lock_switch fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ToggleButton pinLockSwitch;

  @NonNull
  public final RelativeLayout simCardInputCodeLayout;

  @NonNull
  public final LinearLayout simCardStatusUnblockedLayout;

  @NonNull
  public final LinearLayout simPinLockSwitchLayout;

  @NonNull
  public final TextView tvSimCardAttemptsLeft;

  @NonNull
  public final TextView tvSimCardStatus;

  @NonNull
  public final TextView tvSimCardStatusBlockedTip;

  @NonNull
  public final TextView tvSimCardStatusTitle;

  /**
   * Private, so a binding exists only after bind has found all eighteen views.
   */
  private ActivitySimPinBinding(@NonNull LinearLayout rootView, @NonNull Button btnSimCardRefresh,
      @NonNull RelativeLayout cardPukStatusLayout, @NonNull LinearLayout confirm,
      @NonNull RightEditText etCardCode, @NonNull RightEditText etConfirmPin,
      @NonNull RightEditText etNewPin, @NonNull LayoutHeaderSaveBinding header,
      @NonNull LinearLayout inputCode, @NonNull View line, @NonNull LinearLayout newPin,
      @NonNull ToggleButton pinLockSwitch, @NonNull RelativeLayout simCardInputCodeLayout,
      @NonNull LinearLayout simCardStatusUnblockedLayout,
      @NonNull LinearLayout simPinLockSwitchLayout, @NonNull TextView tvSimCardAttemptsLeft,
      @NonNull TextView tvSimCardStatus, @NonNull TextView tvSimCardStatusBlockedTip,
      @NonNull TextView tvSimCardStatusTitle) {
    this.rootView = rootView;
    this.btnSimCardRefresh = btnSimCardRefresh;
    this.cardPukStatusLayout = cardPukStatusLayout;
    this.confirm = confirm;
    this.etCardCode = etCardCode;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.header = header;
    this.inputCode = inputCode;
    this.line = line;
    this.newPin = newPin;
    this.pinLockSwitch = pinLockSwitch;
    this.simCardInputCodeLayout = simCardInputCodeLayout;
    this.simCardStatusUnblockedLayout = simCardStatusUnblockedLayout;
    this.simPinLockSwitchLayout = simPinLockSwitchLayout;
    this.tvSimCardAttemptsLeft = tvSimCardAttemptsLeft;
    this.tvSimCardStatus = tvSimCardStatus;
    this.tvSimCardStatusBlockedTip = tvSimCardStatusBlockedTip;
    this.tvSimCardStatusTitle = tvSimCardStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying only layout params; attaching happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_sim_pin, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, so when several views are missing the
      // error names the alphabetically first. That is btn_sim_card_refresh whenever it is absent
      // too.
      id = R.id.btn_sim_card_refresh;
      Button btnSimCardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnSimCardRefresh == null) {
        break missingId;
      }

      id = R.id.card_puk_status_layout;
      // This binding declares the view as a RelativeLayout, while the unlock binding declares the
      // view with the same id as a LinearLayout. Each binding's type must match its own layout.
      RelativeLayout cardPukStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardPukStatusLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.header;
      // Found as a plain View and then wrapped. Any exception from the nested bind stops the
      // method before input_code and the later ids are checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderSaveBinding binding_header = LayoutHeaderSaveBinding.bind(header);

      id = R.id.input_code;
      LinearLayout inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup searches only below the root, so the root cannot itself stand in for line or
      // any other id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.new_pin;
      LinearLayout newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.pin_lock_switch;
      ToggleButton pinLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinLockSwitch == null) {
        break missingId;
      }

      id = R.id.sim_card_input_code_layout;
      RelativeLayout simCardInputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (simCardInputCodeLayout == null) {
        break missingId;
      }

      id = R.id.sim_card_status_unblocked_layout;
      LinearLayout simCardStatusUnblockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (simCardStatusUnblockedLayout == null) {
        break missingId;
      }

      id = R.id.sim_pin_lock_switch_layout;
      LinearLayout simPinLockSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (simPinLockSwitchLayout == null) {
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

      id = R.id.tv_sim_card_status_blocked_tip;
      TextView tvSimCardStatusBlockedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardStatusBlockedTip == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_status_title;
      TextView tvSimCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardStatusTitle == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded here. The root cast to LinearLayout is the last check
      // and throws ClassCastException for any other root type.
      return new ActivitySimPinBinding((LinearLayout) rootView, btnSimCardRefresh,
          cardPukStatusLayout, confirm, etCardCode, etConfirmPin, etNewPin, binding_header,
          inputCode, line, newPin, pinLockSwitch, simCardInputCodeLayout,
          simCardStatusUnblockedLayout, simPinLockSwitchLayout, tvSimCardAttemptsLeft,
          tvSimCardStatus, tvSimCardStatusBlockedTip, tvSimCardStatusTitle);
    }
    // Example: with header present but new_pin absent, the break leaves id as R.id.new_pin, so the
    // message names that resource even if later ids such as pin_lock_switch are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
