/*
 * Binds the fragment_safe_check_bottom layout, whose LinearLayout root holds four ToggleButton and
 * four TextView children exposed as final fields. inflate builds the tree and defers to bind,
 * which looks the eight ids up in declaration order and either returns a complete binding or
 * throws for the first one missing. Beyond these references the binding keeps no state.
 */
package com.obrelor.old.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrelor.old.router.R;

public final class FragmentSafeCheckBottomBinding implements ViewBinding {
  /**
   * The root bind was given, narrowed to LinearLayout; getRoot returns this same object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton idSafeCheckAttack;

  @NonNull
  public final TextView idSafeCheckAttackState;

  @NonNull
  public final ToggleButton idSafeCheckHijack;

  @NonNull
  public final TextView idSafeCheckHijackState;

  @NonNull
  public final TextView idSafeCheckLoginState;

  @NonNull
  public final ToggleButton idSafeCheckManagePassword;

  @NonNull
  public final ToggleButton idSafeCheckWifiPassword;

  @NonNull
  public final TextView idSafeCheckWlState;

  /**
   * Reached only from bind, after every lookup has produced a non-null view.
   */
  private FragmentSafeCheckBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton idSafeCheckAttack, @NonNull TextView idSafeCheckAttackState,
      @NonNull ToggleButton idSafeCheckHijack, @NonNull TextView idSafeCheckHijackState,
      @NonNull TextView idSafeCheckLoginState, @NonNull ToggleButton idSafeCheckManagePassword,
      @NonNull ToggleButton idSafeCheckWifiPassword, @NonNull TextView idSafeCheckWlState) {
    this.rootView = rootView;
    this.idSafeCheckAttack = idSafeCheckAttack;
    this.idSafeCheckAttackState = idSafeCheckAttackState;
    this.idSafeCheckHijack = idSafeCheckHijack;
    this.idSafeCheckHijackState = idSafeCheckHijackState;
    this.idSafeCheckLoginState = idSafeCheckLoginState;
    this.idSafeCheckManagePassword = idSafeCheckManagePassword;
    this.idSafeCheckWifiPassword = idSafeCheckWifiPassword;
    this.idSafeCheckWlState = idSafeCheckWlState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeCheckBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeCheckBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is the layout's top
    // view, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_safe_check_bottom, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeCheckBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break keeps the last id attempted in id, which the code after the
    // block turns into a message.
    missingId: {
      id = R.id.id_safe_check_attack;
      ToggleButton idSafeCheckAttack = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckAttack == null) {
        break missingId;
      }

      id = R.id.id_safe_check_attack_state;
      TextView idSafeCheckAttackState = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckAttackState == null) {
        break missingId;
      }

      id = R.id.id_safe_check_hijack;
      ToggleButton idSafeCheckHijack = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckHijack == null) {
        break missingId;
      }

      id = R.id.id_safe_check_hijack_state;
      TextView idSafeCheckHijackState = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckHijackState == null) {
        break missingId;
      }

      id = R.id.id_safe_check_login_state;
      TextView idSafeCheckLoginState = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckLoginState == null) {
        break missingId;
      }

      id = R.id.id_safe_check_manage_password;
      ToggleButton idSafeCheckManagePassword = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckManagePassword == null) {
        break missingId;
      }

      id = R.id.id_safe_check_wifi_password;
      ToggleButton idSafeCheckWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckWifiPassword == null) {
        break missingId;
      }

      id = R.id.id_safe_check_wl_state;
      TextView idSafeCheckWlState = ViewBindings.findChildViewById(rootView, id);
      if (idSafeCheckWlState == null) {
        break missingId;
      }

      // Casting comes last: a root that is not a LinearLayout passes all eight lookups and then
      // throws ClassCastException here.
      return new FragmentSafeCheckBottomBinding((LinearLayout) rootView, idSafeCheckAttack,
          idSafeCheckAttackState, idSafeCheckHijack, idSafeCheckHijackState, idSafeCheckLoginState,
          idSafeCheckManagePassword, idSafeCheckWifiPassword, idSafeCheckWlState);
    }
    // If only id_safe_check_wl_state were absent, the seven earlier lookups would succeed and the
    // message would carry that last id's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
