/*
 * Looks up SafeBottomFragment's four toggle buttons and four state labels by id in source and
 * assigns them to its fields. findRequiredView fails when an id is absent, and the quoted text
 * names the field for that error. unbind nulls every field, which is why the fragment's delayed
 * re-enable checks the toggles for null before touching them.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;

public class SafeBottomFragment$$ViewBinder<T extends SafeBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each toggle is bound right before its label: login, wireless, hijack, then attack.
    view = finder.findRequiredView(source, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    target.idSafeCheckManagePassword = finder.castView(view, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_login_state, "field 'textLoginState'");
    target.textLoginState = finder.castView(view, R.id.id_safe_check_login_state, "field 'textLoginState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    target.idSafeCheckWifiPassword = finder.castView(view, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wl_state, "field 'textWlState'");
    target.textWlState = finder.castView(view, R.id.id_safe_check_wl_state, "field 'textWlState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    target.idSafeCheckHijack = finder.castView(view, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    target.textHijackState = finder.castView(view, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    target.idSafeCheckAttack = finder.castView(view, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack_state, "field 'textAttackState'");
    target.textAttackState = finder.castView(view, R.id.id_safe_check_attack_state, "field 'textAttackState'");
  }

  @Override public void unbind(final T target) {
    // After this, the fragment's pending callbacks see null fields and must check them.
    target.idSafeCheckManagePassword = null;
    target.textLoginState = null;
    target.idSafeCheckWifiPassword = null;
    target.textWlState = null;
    target.idSafeCheckHijack = null;
    target.textHijackState = null;
    target.idSafeCheckAttack = null;
    target.textAttackState = null;
  }
}
