/*
 * Bottom section of the safety check: four toggles for login password, Wi-Fi password, hijack and
 * attack protection, kept in step with a Protocal1302Parser whose slots are indexed 0 to 3 in that
 * order. A tap writes the new state into the parser, disables all four toggles and sends the whole
 * guard info. On success the score in SafeActivity moves by that toggle's weight and the toggles
 * come back after 500 ms. On failure the slot and the toggle are flipped back at once.
 */
package com.obrelor.old.router.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentSafeCheckBottomBinding;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeBottomFragment extends BaseFragment<FragmentSafeCheckBottomBinding> implements View.OnClickListener {


    /**
     * Holds the state that is sent for all four toggles, so every request carries all four slots
     * and not only the one tapped.
     */
    Protocal1302Parser protocal1302Parser = new Protocal1302Parser();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.idSafeCheckManagePassword.setOnClickListener(this);
        mBinding.idSafeCheckWifiPassword.setOnClickListener(this);
        mBinding.idSafeCheckAttack.setOnClickListener(this);
        mBinding.idSafeCheckHijack.setOnClickListener(this);
        // The toggles start unclickable until the activity calls canClickActionButton.
        noClickActionButton();
    }

    /**
     * 返回结果为100时将所有开关置为开启状态
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == resultCode) {
            // A result code of 100 turns all four toggles and parser slots on without sending a
            // request.
            showAutoSafeButtons(1, 1, 1, 1);
        }
    }

    /**
     * 开始时是隐藏开关按钮，显示图标的
     */
    public void initGoneSafeButton() {
        mBinding.idSafeCheckManagePassword.setVisibility(View.INVISIBLE);
        mBinding.idSafeCheckWifiPassword.setVisibility(View.INVISIBLE);
        mBinding.idSafeCheckAttack.setVisibility(View.INVISIBLE);
        mBinding.idSafeCheckHijack.setVisibility(View.INVISIBLE);

        mBinding.idSafeCheckLoginState.setVisibility(View.VISIBLE);
        mBinding.idSafeCheckWlState.setVisibility(View.VISIBLE);
        mBinding.idSafeCheckHijackState.setVisibility(View.VISIBLE);
        mBinding.idSafeCheckAttackState.setVisibility(View.VISIBLE);
    }


    /**
     * 设置各开关按钮的选中状态
     */
    public void showAutoSafeButtons(int manageIsBind, int wifiIsAuto, int idEnableHijack, int idEnableConflict) {
        mBinding.idSafeCheckManagePassword.setChecked(manageIsBind == 1 ? true : false);
        mBinding.idSafeCheckWifiPassword.setChecked(wifiIsAuto == 1 ? true : false);
        mBinding.idSafeCheckHijack.setChecked(idEnableHijack == 1 ? true : false);
        mBinding.idSafeCheckAttack.setChecked(idEnableConflict == 1 ? true : false);


        // Slot order 0 to 3 matches the position numbers used by onClick and setSafeAutoState.
        protocal1302Parser.setAutoState(0, manageIsBind);
        protocal1302Parser.setAutoState(1, wifiIsAuto);
        protocal1302Parser.setAutoState(2, idEnableHijack);
        protocal1302Parser.setAutoState(3, idEnableConflict);
    }


    @Override
    public void onClick(View v) {
        // A ToggleButton has already flipped its checked state when the click listener runs, so
        // isChecked here is the state the user just chose.
        int id = v.getId();
        if (id == R.id.id_safe_check_manage_password) {
            setSafeAutoState(0, (ToggleButton) v);
        } else if (id == R.id.id_safe_check_wifi_password) {
            protocal1302Parser.setAutoState(1, mBinding.idSafeCheckWifiPassword.isChecked() ? 0 : 1);
            setSafeAutoState(1, (ToggleButton) v);
        } else if (id == R.id.id_safe_check_hijack) {
            setSafeAutoState(2, (ToggleButton) v);
        } else if (id == R.id.id_safe_check_attack) {
            setSafeAutoState(3, (ToggleButton) v);
        }
    }

    /**
     * 设置自动防护开关状态
     *
     * @param position 开关序号
     */
    private void setSafeAutoState(int position, ToggleButton button) {
        // Writes the new state before the request, so the sent guard info includes it; onFailure
        // puts the old value back.
        protocal1302Parser.setAutoState(position, button.isChecked() ? 1 : 0);
        // All four toggles are disabled while a request is in flight, so a second tap cannot send
        // a guard state built on an unconfirmed one.
        mBinding.idSafeCheckAttack.setEnabled(false);
        mBinding.idSafeCheckHijack.setEnabled(false);
        mBinding.idSafeCheckManagePassword.setEnabled(false);
        mBinding.idSafeCheckWifiPassword.setEnabled(false);
        mRequestService.setAutoSafeStates(protocal1302Parser.getGuard_info(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Weights per slot: 9 login, 11 Wi-Fi, 8 hijack, 12 attack, 40 in total. Turning a
                // slot on adds its weight and turning it off subtracts it, for example -8 when
                // hijack is switched off.
                int progress = 0;
                switch (position) {
                    case 0:
                        progress += button.isChecked() ? 9 : -9;
                        break;
                    case 1:
                        progress += button.isChecked() ? 11 : -11;
                        break;
                    case 2:
                        progress += button.isChecked() ? 8 : -8;
                        break;
                    case 3:
                        progress += button.isChecked() ? 12 : -12;
                        break;
                    default:
                        break;
                }


                // The activity may already be gone when the reply arrives, so the score update is
                // skipped then.
                if (getActivity() != null)
                    ((SafeActivity) getActivity()).freshUpView(progress);
                // Re-enables the toggles on the main thread 500 ms after success; errors from the
                // timer are ignored.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((l) -> {
                    mBinding.idSafeCheckAttack.setEnabled(true);
                    mBinding.idSafeCheckHijack.setEnabled(true);
                    mBinding.idSafeCheckManagePassword.setEnabled(true);
                    mBinding.idSafeCheckWifiPassword.setEnabled(true);
                }, (e) -> {

                });
            }

            @Override
            public void onFailure(int ret) {
                // Undoes the attempted change: the slot gets the opposite of the new state, then
                // the toggle flips back.
                protocal1302Parser.setAutoState(position, button.isChecked() ? 0 : 1);
                button.setChecked(!button.isChecked());
                mBinding.idSafeCheckAttack.setEnabled(true);
                mBinding.idSafeCheckHijack.setEnabled(true);
                mBinding.idSafeCheckManagePassword.setEnabled(true);
                mBinding.idSafeCheckWifiPassword.setEnabled(true);
            }
        });
    }

    /**
     * Clickable controls whether taps reach onClick, apart from the enabled state used during
     * requests.
     */
    public void canClickActionButton() {
        mBinding.idSafeCheckManagePassword.setClickable(true);
        mBinding.idSafeCheckWifiPassword.setClickable(true);
        mBinding.idSafeCheckHijack.setClickable(true);
        mBinding.idSafeCheckAttack.setClickable(true);
    }

    public void noClickActionButton() {
        mBinding.idSafeCheckManagePassword.setClickable(false);
        mBinding.idSafeCheckWifiPassword.setClickable(false);
        mBinding.idSafeCheckHijack.setClickable(false);
        mBinding.idSafeCheckAttack.setClickable(false);
    }

}
