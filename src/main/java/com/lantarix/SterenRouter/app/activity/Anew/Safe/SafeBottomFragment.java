/*
 * Shows four automatic-protection toggles with state labels and keeps their on/off values in a
 * Protocal1302Parser at indexes 0 to 3. showAutoSafeButtons loads the states the presenter reads.
 * A click writes the new state, disables all toggles and sends the full guard info. On success, a
 * score delta goes to SafeActivity and the toggles are re-enabled after 500 ms. On failure, the
 * toggle and its parser entry are reverted and the toggles are re-enabled at once.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeBottomFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.id_safe_check_manage_password)
    ToggleButton idSafeCheckManagePassword;
    @Bind(R.id.id_safe_check_login_state)
    TextView textLoginState;
    @Bind(R.id.id_safe_check_wifi_password)
    ToggleButton idSafeCheckWifiPassword;
    @Bind(R.id.id_safe_check_wl_state)
    TextView textWlState;
    @Bind(R.id.id_safe_check_hijack)
    ToggleButton idSafeCheckHijack;
    @Bind(R.id.id_safe_check_hijack_state)
    TextView textHijackState;
    @Bind(R.id.id_safe_check_attack)
    ToggleButton idSafeCheckAttack;
    @Bind(R.id.id_safe_check_attack_state)
    TextView textAttackState;
    /**
     * Index 0 is login, 1 wireless, 2 DNS/hijack, 3 ARP/attack; 1 means on and 0 off.
     */
    Protocal1302Parser autoStateParser = new Protocal1302Parser();



    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_bottom;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeCheckManagePassword.setOnClickListener(this);
        idSafeCheckWifiPassword.setOnClickListener(this);
        idSafeCheckAttack.setOnClickListener(this);
        idSafeCheckHijack.setOnClickListener(this);
        // The toggles start non-clickable until the activity calls canClickActionButton.
        noClickActionButton();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 turns all four protections on, both on screen and in the parser.
        if (resultCode == 100) {
            showAutoSafeButtons(1,1,1,1);
        }

    }

    public void initGoneSafeButton() {
        // INVISIBLE keeps the toggles' layout space while the text labels are shown in their
        // place.
        idSafeCheckManagePassword.setVisibility(View.INVISIBLE);
        idSafeCheckWifiPassword.setVisibility(View.INVISIBLE);
        idSafeCheckAttack.setVisibility(View.INVISIBLE);
        idSafeCheckHijack.setVisibility(View.INVISIBLE);

        textLoginState.setVisibility(View.VISIBLE);
        textWlState.setVisibility(View.VISIBLE);
        textHijackState.setVisibility(View.VISIBLE);
        textAttackState.setVisibility(View.VISIBLE);
    }

    public void showAutoSafeButtons(int autoSafeLogin, int autoSafeWireless, int autoSafeDNS, int autoSafeArp) {

        // Only an exact 1 checks a toggle, but the parser stores each value as given.
        idSafeCheckManagePassword.setChecked(autoSafeLogin == 1);
        idSafeCheckWifiPassword.setChecked(autoSafeWireless == 1);
        idSafeCheckHijack.setChecked(autoSafeDNS == 1);
        idSafeCheckAttack.setChecked(autoSafeArp == 1);

        autoStateParser
                .setAutoState(0, autoSafeLogin)
                .setAutoState(1, autoSafeWireless)
                .setAutoState(2, autoSafeDNS)
                .setAutoState(3, autoSafeArp);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_safe_check_manage_password:
                setSafeAutoState(0, (ToggleButton) view);
                break;
            case R.id.id_safe_check_wifi_password:
                // setSafeAutoState overwrites this entry right after, so the value sent for index
                // 1 follows the checked state like the other toggles.
                autoStateParser.setAutoState(1,idSafeCheckWifiPassword.isChecked()?0:1);
                setSafeAutoState(1, (ToggleButton) view);
                break;
            case R.id.id_safe_check_hijack:
                setSafeAutoState(2, (ToggleButton) view);
                break;
            case R.id.id_safe_check_attack:
                setSafeAutoState(3, (ToggleButton) view);
                break;
        }
    }

    private void setSafeAutoState(final int index, final ToggleButton button) {
        // The ToggleButton has already flipped before onClick runs, so isChecked is the new state.
        autoStateParser.setAutoState(index, button.isChecked() ? 1 : 0);
        // All four toggles are disabled so a second change cannot be sent while this one is
        // pending.
        idSafeCheckAttack.setEnabled(false);
        idSafeCheckHijack.setEnabled(false);
        idSafeCheckManagePassword.setEnabled(false);
        idSafeCheckWifiPassword.setEnabled(false);
        // The whole guard info for all four entries is sent each time, not just the changed one.
        requestService.setAutoSafeStates(autoStateParser.getGuard_info(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                // Score deltas are 9 for login, 11 for Wi-Fi, 8 for hijack and 12 for attack; they
                // are positive when turned on and negative when turned off. Example: switching
                // attack off at 70 redraws 58.
                if (getActivity() != null)
                ((SafeActivity) getActivity()).freshUpView(index==0?button.isChecked()?9:-9
                       :index==1?button.isChecked()?11:-11
                        :index==2?button.isChecked()?8:-8
                        :index==3?button.isChecked()?12:-12
                        :0);
            //防止点击过快
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The view may be unbound by the time the timer fires, leaving these
                        // fields null.
                        if (idSafeCheckAttack == null || idSafeCheckHijack == null
                                || idSafeCheckManagePassword == null
                                || idSafeCheckWifiPassword == null) {
                            return;
                        }
                        idSafeCheckAttack.setEnabled(true);
                        idSafeCheckHijack.setEnabled(true);
                        idSafeCheckManagePassword.setEnabled(true);
                        idSafeCheckWifiPassword.setEnabled(true);
                    }, throwable -> {

                    });
            }

            @Override
            public void onFailure(int responseCode) {
                // The parser entry gets the opposite of the current checked state and the button
                // is flipped back. Example: a toggle switched on gets 0 and becomes unchecked
                // again.
                autoStateParser.setAutoState(index, button.isChecked() ? 0 : 1);
                button.setChecked(!button.isChecked());
                // On failure the toggles are re-enabled immediately, with no delay.
                if (idSafeCheckAttack == null || idSafeCheckHijack == null
                        || idSafeCheckManagePassword == null
                        || idSafeCheckWifiPassword == null) {
                    return;
                }
                idSafeCheckAttack.setEnabled(true);
                idSafeCheckHijack.setEnabled(true);
                idSafeCheckManagePassword.setEnabled(true);
                idSafeCheckWifiPassword.setEnabled(true);
            }
        });

    }

    public void canClickActionButton() {
        // Clickability is separate from the enabled flag that setSafeAutoState toggles during a
        // request.
        idSafeCheckManagePassword.setClickable(true);
        idSafeCheckWifiPassword.setClickable(true);
        idSafeCheckHijack.setClickable(true);
        idSafeCheckAttack.setClickable(true);
    }

    public void noClickActionButton() {
        idSafeCheckManagePassword.setClickable(false);
        idSafeCheckWifiPassword.setClickable(false);
        idSafeCheckHijack.setClickable(false);
        idSafeCheckAttack.setClickable(false);
    }
}
