/*
 * Shows the SIM card lock status reported by the router and lets the user turn the PIN lock on or
 * off, unlock the card with its PIN, or set a new PIN with the PUK. Each time the screen resumes,
 * and when refresh is tapped, it shows a loading dialog and asks the presenter for the status.
 * getSimPinSuccess stores the status and remaining attempts in cardStatus and attempts, and
 * refresh() rebuilds the layout from them. Save checks the typed codes against the current
 * cardStatus and sends one proto_set_sim_pin request. setSimPinResp then compares the old
 * cardStatus with the returned status to close the screen, report a wrong code or reopen the
 * screen, while the presenter queries the status again.
 */
package com.obrelor.old.router.Anew.SimPin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivitySimPinBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class SimPinActivity extends BaseActivity<SimPinPresenter> implements SimPinContract.IView, CompoundButton.OnCheckedChangeListener {
    private ActivitySimPinBinding mBinding;


    /**
     * Card status codes with the same values as those in SimPinCons; they are compared with the
     * simSta of each reply and also index the sim_card_status string array.
     */
    public final static int Ready = 0;
    public final static int NoSim = 1;
    public final static int Blocked = 2;
    public final static int PinRequired = 3;
    public final static int PukRequired = 4;
    public final static int PinUnlocked = 5;

    /**
     * Last status received (0 to 5), or NoSim after a failed query; the save, switch and response
     * handlers all branch on it, and refresh() uses it as an array index, so the string array
     * needs an entry for every status the router can send.
     */
    private int cardStatus;
    /**
     * Remaining tries from the last reply: errNum after a status query, pinNum or pukNum after a
     * save.
     */
    private int attempts;
    private String[] cardStatusList;
    private boolean formMain;
    /**
     * Captured from the layout in initView so that refresh() can restore the title and hint that
     * the PukRequired layout replaces.
     */
    private CharSequence defaultStatusTitle;
    private CharSequence defaultCodeHint;
    /**
     * One 8-character cap shared by the code, new-PIN and confirm fields; 8 is also the upper PIN
     * bound and the exact PUK length checked in clickSave.
     */
    private InputFilter[] lengthFilter ={new InputFilter.LengthFilter(8)};
    public static final String KEY_FROM_MAIN = "KEY_FROM_MAIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivitySimPinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText(R.string.sim_pin_title);
        mBinding.header.btnBack.setOnClickListener(v -> {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            Utils.hideSofe((Activity) mContext);
            onBackPressed();
        });
        mBinding.header.tvSave.setOnClickListener(this::clickSave);
        mBinding.btnSimCardRefresh.setOnClickListener(this::clickRefresh);
        mBinding.pinLockSwitch.setOnCheckedChangeListener(this);
        mBinding.etCardCode.setFilters(lengthFilter);
        mBinding.etNewPin.setFilters(lengthFilter);
        mBinding.etConfirmPin.setFilters(lengthFilter);
        // Status labels, read through cardStatus as the index, e.g. status 3 shows the fourth
        // entry.
        cardStatusList = mContext.getResources().getStringArray(com.obrelor.old.router.R.array.sim_card_status);
        defaultStatusTitle = mBinding.tvSimCardStatusTitle.getText();
        defaultCodeHint = mBinding.etCardCode.getHint();
        // Read once from the launching intent; the screens this class restarts itself pass no
        // extras, so there it is false.
        formMain=getIntent().getBooleanExtra(KEY_FROM_MAIN,false);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isFinishing()) {
            // The switch means something different per status: in Ready, turning it on needs a PIN
            // to enable the lock, so the code field appears; in PinUnlocked, turning it off needs
            // the PIN to disable the lock. Other statuses leave the field as refresh() set it.
            switch (cardStatus) {
                case Ready:
                    mBinding.simCardInputCodeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case PinUnlocked:
                    mBinding.simCardInputCodeLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    break;
            }
            // The attempts line always follows the code field, so it is never shown without
            // somewhere to type.
            mBinding.tvSimCardAttemptsLeft.setVisibility(mBinding.simCardInputCodeLayout.getVisibility());
        }
    }



    @Override
    protected void initPresenter() {
        presenter = new SimPinPresenter(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The status is fetched again on each resume, so a screen brought back, or one reopened by
        // setSimPinResp, shows the current card state.
        showLoadingDialog();
        presenter.getSimPin(0);
    }

    /**
     * //点击保存修改SIM卡PIN码设置
     *
     * @param v
     */
    private void clickSave(View v) {
        UcMSystem.proto_set_sim_pin request = null;
        // Validation depends on the current status; any failed check shows a toast, reopens the
        // keyboard on the field at fault and returns before any request or dialog.
        switch (cardStatus) {
            case Ready:
                // With the switch still off in Ready there is nothing to change, so the tap is
                // ignored.
                if (!mBinding.pinLockSwitch.isChecked()) {
                    return;
                }
                String code = mBinding.etCardCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                // PINs must be 4 to 8 characters: "123" has length 3 and is rejected, "1234"
                // passes.
                if (code.length() > 8 || code.length() < 4) {
                    CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                // Switch on in Ready: enable the lock, proving it with the current PIN.
                request = UcMSystem.proto_set_sim_pin.newBuilder().setOp(SimPinCons.OpenLock).setPin(code).build();
                break;
            case PinRequired://pin码
                code = mBinding.etCardCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                if (code.length() > 8 || code.length() < 4) {
                    CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                // Switch on sends UnLock to unlock for this session; switch off sends CloseLock,
                // which unlocks and disables the lock at once.
                request = UcMSystem.proto_set_sim_pin.newBuilder().setOp(mBinding.pinLockSwitch.isChecked() ? SimPinCons.UnLock : SimPinCons.CloseLock).setPin(code).build();
                break;
            case PukRequired:
                String puk = mBinding.etCardCode.getText().toString();
                if (TextUtils.isEmpty(puk)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                // The PUK must be exactly 8 characters, unlike the 4 to 8 allowed for a PIN.
                if (puk.length() != 8) {
                    CustomToast.ShowCustomToast(R.string.pin_set_invalid_puk);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }

                code = mBinding.etNewPin.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                    Utils.showSoftInput(mBinding.etNewPin);
                    return;
                }
                if (code.length() > 8 || code.length() < 4) {
                    CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                    Utils.showSoftInput(mBinding.etNewPin);
                    return;
                }
                String confirmCode = mBinding.etConfirmPin.getText().toString();
                // An empty confirm field fails this check as well, since code is already known to
                // be non-empty.
                if (!code.equals(confirmCode)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_pin_not_same);
                    Utils.showSoftInput(mBinding.etConfirmPin);
                    return;
                }
            	// The PUK request carries both codes: the PUK to unblock and the new PIN to set.
            	request = UcMSystem.proto_set_sim_pin.newBuilder().setOp(SimPinCons.SetPuk).setPin(code).setPuk(puk).build();
                break;
            case PinUnlocked://pin解锁
                // In PinUnlocked the lock is already on, so only turning the switch off has
                // something to save.
                if (mBinding.pinLockSwitch.isChecked()){
                    return;
                }

                code = mBinding.etCardCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                if (code.length() > 8 || code.length() < 4) {
                    CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                    Utils.showSoftInput(mBinding.etCardCode);
                    return;
                }
                request = UcMSystem.proto_set_sim_pin.newBuilder().setOp(SimPinCons.CloseLock).setPin(code).build();
                break;
            default:
                break;
        }

        // Reached only when a case did not return early; the save dialog stays up until
        // setSimPinResp or setSimPinError hides it.
        Utils.hideSofe(this);
        showSaveDialog();
    	presenter.setSimPin(request);
    }

    /**
     * 重新获取sim卡信息
     * @param view
     */
    private void clickRefresh(View view) {
        // Same query as onResume, offered through the button refresh() shows when no SIM status
        // could be read.
        LogUtil.d(TAG,"重新获取SIM卡信息");
    	showLoadingDialog();
    	presenter.getSimPin(0);
    }

    @Override
    public void getSimPinSuccess(UcMSystem.proto_sim_err_num resp) {
        if (!isFinishing()) {
            hideLoadingDialog();
            // The code field is cleared only when the status changes, so a re-query with the same
            // status keeps what the user typed.
            if (cardStatus != resp.getSimSta()) {
                mBinding.etCardCode.setText("");
            }
            cardStatus = resp.getSimSta();
            attempts = resp.getErrNum();
            refresh();
        }
    }

    @Override
    public void getSimPinError(int err) {
        if (!isFinishing()) {
            hideLoadingDialog();
            if (!ErrorHandle.checkOtherLogin(this, err)) {
                CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                // A failed query is shown as NoSim, which hides save and shows the refresh button
                // so the user can retry.
                cardStatus = NoSim;
                refresh();
            }
        }
    }

    @Override
    public void setSimPinResp(UcMSystem.proto_resp_set_sim_pin sta) {
        if (!isFinishing()) {
            hideSaveDialog();
            LogUtil.d(TAG, "set sim pin resp:" + sta);
            LogUtil.d(TAG, "cardStatus:" + cardStatus);
            LogUtil.d(TAG, "sta:" + sta.getSimSta());

            int simSta = sta.getSimSta();
            // Branches on the status from before the save, since the presenter's follow-up query
            // has not yet updated cardStatus.
            switch (cardStatus) {
                case Ready:
                    int pinNum = sta.getPinNum();
                    // Ready to PinUnlocked means the lock was enabled with a correct PIN, so the
                    // screen closes.
                    if (PinUnlocked == simSta) {
                        finish();
                    } else if (Ready == simSta) {
                        CustomToast.ShowCustomToast(R.string.pin_set_wrong_pin);
                        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, pinNum));
                        attempts = pinNum;
                    } else {
                        LogUtil.d(TAG, "次数用完或其他状况");
                        // Any other outcome, such as running out of tries, reopens a fresh copy of
                        // this screen, which queries and shows the new status from scratch.
                        Intent intent = new Intent(mContext, SimPinActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case PinRequired:
                case PinUnlocked:
                    pinNum = sta.getPinNum();
                    // Success is Ready (lock turned off) or, from PinRequired, PinUnlocked (card
                    // unlocked); e.g. old status 3 with reply simSta 5 closes the screen.
                    if (Ready == simSta || (cardStatus == PinRequired && PinUnlocked == simSta)) {
                        finish();
                    } else if (PinRequired == simSta || (cardStatus == PinUnlocked && PinUnlocked == simSta)) {
                        // still locked: the pin was wrong
                        CustomToast.ShowCustomToast(R.string.pin_set_wrong_pin);
                        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, pinNum));
                        attempts = pinNum;
                    } else {
                        LogUtil.d(TAG, "次数用完或其他状况");
                        Intent intent = new Intent(mContext, SimPinActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case PukRequired:
                    int pukNum = sta.getPukNum();
                    // A reply still in PukRequired means the PUK was wrong; any other status
                    // reopens the screen to show the new state.
                    if (PukRequired == simSta) {
                        CustomToast.ShowCustomToast(R.string.pin_set_wrong_puk);
                        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, pukNum));
                    } else {
                        LogUtil.d(TAG, "次数用完或其他状况");
                        Intent intent = new Intent(mContext, SimPinActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    // Stored for both outcomes; e.g. a wrong PUK reply with pukNum 9 shows 9 tries
                    // left.
                    attempts = pukNum;
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void setSimPinError(int err) {
        if (!isFinishing()) {
            hideSaveDialog();
            // Other-login errors are left to ErrorHandle; any other failure keeps the screen and
            // typed codes and shows a generic save failure.
            if (!ErrorHandle.checkOtherLogin(this, err)) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        }
    }

    /**
     * 刷新UI
     */
    private void refresh() {
        // Resets the common parts first (status text, status title, code hint, attempts text,
        // unblocked layout, lock switch layout and save button shown). Each status then shows or
        // hides its own parts.
        LogUtil.d(TAG, "refresh status:" + cardStatus);
        // Throws if cardStatus falls outside the string array, so it relies on the router sending
        // only the six known statuses.
        mBinding.tvSimCardStatus.setText(cardStatusList[cardStatus]);
        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, attempts));
        mBinding.simCardStatusUnblockedLayout.setVisibility(View.VISIBLE);
        mBinding.simPinLockSwitchLayout.setVisibility(View.VISIBLE);
        mBinding.tvSimCardStatusTitle.setText(defaultStatusTitle);
        mBinding.etCardCode.setHint(defaultCodeHint);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        switch (cardStatus) {
            case Ready:
                mBinding.pinLockSwitch.setVisibility(View.VISIBLE);
                // setChecked fires onCheckedChanged when the value changes; the visibility lines
                // after it run later, so they set the final layout.
                mBinding.pinLockSwitch.setChecked(false);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.GONE);
                mBinding.simCardInputCodeLayout.setVisibility(View.GONE);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.GONE);
                mBinding.cardPukStatusLayout.setVisibility(View.GONE);
                mBinding.btnSimCardRefresh.setVisibility(View.GONE);
                break;
            case NoSim:
                mBinding.simCardStatusUnblockedLayout.setVisibility(View.GONE);
                mBinding.pinLockSwitch.setVisibility(View.GONE);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.GONE);
                mBinding.simCardInputCodeLayout.setVisibility(View.GONE);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.GONE);
                mBinding.cardPukStatusLayout.setVisibility(View.GONE);
                // With no SIM only the refresh button is offered, since there is nothing to save.
                mBinding.btnSimCardRefresh.setVisibility(View.VISIBLE);
                mBinding.header.tvSave.setVisibility(View.GONE);
                break;
            case Blocked:
                mBinding.simCardStatusUnblockedLayout.setVisibility(View.GONE);
                mBinding.pinLockSwitch.setVisibility(View.GONE);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.VISIBLE);
                mBinding.simPinLockSwitchLayout.setVisibility(View.GONE);
                mBinding.simCardInputCodeLayout.setVisibility(View.GONE);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.GONE);
                mBinding.cardPukStatusLayout.setVisibility(View.GONE);
                mBinding.btnSimCardRefresh.setVisibility(View.GONE);
                mBinding.header.tvSave.setVisibility(View.GONE);
                break;
            case PinRequired:
                mBinding.pinLockSwitch.setVisibility(View.VISIBLE);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.GONE);
                mBinding.pinLockSwitch.setChecked(true);
                mBinding.simCardInputCodeLayout.setVisibility(View.VISIBLE);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.VISIBLE);
                mBinding.cardPukStatusLayout.setVisibility(View.GONE);
                mBinding.btnSimCardRefresh.setVisibility(View.GONE);
                break;
            case PukRequired:
                mBinding.pinLockSwitch.setVisibility(View.GONE);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.GONE);
                mBinding.simCardInputCodeLayout.setVisibility(View.VISIBLE);
                mBinding.simPinLockSwitchLayout.setVisibility(View.GONE);
                // PukRequired reuses the code field for the PUK and shows the new and confirm PIN
                // layout, so the title and hint change here and are reset at the top of the next
                // refresh.
                mBinding.tvSimCardStatusTitle.setText(R.string.pin_set_puk);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.VISIBLE);
                mBinding.cardPukStatusLayout.setVisibility(View.VISIBLE);
                mBinding.btnSimCardRefresh.setVisibility(View.GONE);
                mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, attempts));
                mBinding.etCardCode.setHint1(getResources().getString(R.string.pin_set_puk_placeholder));
                break;
            case PinUnlocked:
                mBinding.pinLockSwitch.setVisibility(View.VISIBLE);
                mBinding.pinLockSwitch.setChecked(true);
                mBinding.tvSimCardStatusBlockedTip.setVisibility(View.GONE);
                mBinding.simCardInputCodeLayout.setVisibility(View.GONE);
                mBinding.tvSimCardAttemptsLeft.setVisibility(View.GONE);
                mBinding.cardPukStatusLayout.setVisibility(View.GONE);
                mBinding.btnSimCardRefresh.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void ErrorHandle(int err) {

    }

    @Override
    public void toNextActivity(Class nextClazz) {

    }

    /**
     * The presenter is created in initPresenter, so nothing is stored here.
     */
    @Override
    public void setPresenter(SimPinContract.IPresenter Presenter) {

    }
}
