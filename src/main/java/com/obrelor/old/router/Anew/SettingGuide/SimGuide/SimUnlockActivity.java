/*
 * Unlocks the SIM with either a PIN or, when the launching intent's boolean extra is false, a PUK
 * plus a new PIN typed twice, then opens the next screen based on the SIM status the router
 * returns. onCreate runs initView and then initValue, which picks the mode, asks the service for
 * the remaining attempt count and starts a five-second status poll. clickSave validates input,
 * blocks repeat taps with isClick and sends the code. Its callback and the poll share canTimer and
 * the subscription, and whichever one navigates first stops the poll and finishes the activity.
 */
package com.obrelor.old.router.Anew.SettingGuide.SimGuide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivitySimUnlockBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0111Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0112Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SimUnlockActivity extends BaseActivity<BasePresenter> {
    /**
     * Intent extra read in initValue: true or absent selects PIN mode and false selects PUK mode,
     * which the PIN branch of clickSave uses when the SIM reports status 4 after a save.
     */
    public static final String KEY_PIN_STATUS = "KEY_CARD_STATUS";
    /**
     * Set once in initValue from the extra; it chooses the validation, request op and response
     * field used by clickSave, and the status the poll treats as still waiting.
     */
    private boolean isPin;
    private ActivitySimUnlockBinding mBinding;
    /**
     * Periodic status poll, created once by delayCheck; it is unsubscribed on destroy and by
     * whichever callback navigates away.
     */
    private Subscription subscribe;
    /**
     * Cleared when a save request is sent and restored in both of its callbacks, so taps during a
     * pending save still pass validation but send nothing.
     */
    private boolean isClick = true;
    private int attempts;    // 剩余次数
    private volatile boolean canTimer;  // 保证在当有出现错误页面跳转的时候，不延迟跳转

    /**
     * 设置card code长度
     */
    private InputFilter[] lengthFilter = new InputFilter[]{new InputFilter.LengthFilter(8)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimUnlockBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView runs first because initValue overwrites the title and hint set there, according
        // to the mode.
        initView();
        initValue();
    }

    private void initView() {
        mBinding.headerLayout.headerTitle.setText(R.string.pin_set_pin);
        mBinding.headerLayout.btnBack.setOnClickListener(view -> {
            SimUnlockActivity.this.onBackPressed();
        });

        mBinding.headerLayout.tvSave.setOnClickListener(this::clickSave);
        // Shows 0 until the attempt count request in initValue answers.
        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, 0));

        // 设置cardCode & newPIN & confirmCode长度
        mBinding.etCardCode.setFilters(lengthFilter);
        // The 8-character cap applies while typing, so the PUK check in clickSave, which requires
        // exactly 8 characters, means that field must be full.
        mBinding.etNewPin.setFilters(lengthFilter);
        mBinding.etConfirmPin.setFilters(lengthFilter);
    }

    private void initValue() {
        UcMSystem.proto_sim_err_num msg;
        // false ：puk，true：pin
        isPin = getIntent().getBooleanExtra(KEY_PIN_STATUS, true);
        if (isPin) {
            mBinding.headerLayout.headerTitle.setText(R.string.pin_set_pin);
            mBinding.tvSimCardStatus.setText(R.string.pin_set_state_1);
            mBinding.tvSimCardStatusTitle.setText(R.string.pin_set_pin);
            mBinding.cardPukStatusLayout.setVisibility(View.GONE);
            // Provisional value; the getSimPinInfo response replaces it with the error count the
            // router returns.
            attempts = 0;
            // Op 0 is sent in PIN mode and op 1 in PUK mode; in both cases the response's error
            // count fills attempts.
            msg = UcMSystem.proto_sim_err_num.newBuilder()
                    .setOp(0)
                    .build();
        } else {
            mBinding.headerLayout.headerTitle.setText(R.string.pin_set_puk);
            mBinding.tvSimCardStatus.setText(R.string.pin_set_state_2);
            mBinding.tvSimCardStatusTitle.setText(R.string.pin_set_puk);
            mBinding.cardPukStatusLayout.setVisibility(View.VISIBLE);
            mBinding.etCardCode.setHint1(mContext.getResources().getString(R.string.pin_set_puk_placeholder));
            attempts = 1;
            msg = UcMSystem.proto_sim_err_num.newBuilder()
                    .setOp(1)
                    .build();
        }
        mRequestService.getSimPinInfo(msg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d(TAG, "获取剩余次数成功");
                Protocal0111Parser parser = (Protocal0111Parser) result;
                attempts = parser.getProto_sim_err_num().getErrNum();
                // The response can arrive after the user has left, so the label is updated only
                // while the activity is not finishing.
                if (!isFinishing())
                    mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, attempts));
            }

            @Override
            public void onFailure(int errCode) {
                LogUtil.d(TAG, "获取剩余次数失败");
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
        // The first tick comes 5000 ms from now, and canTimer is set to true right after, well
        // before that tick reads it.
        delayCheck();
        canTimer = true;
    }

    @Override
    public void onBackPressed() {
        Utils.hideSofe((Activity) mContext);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so its ticks cannot start activities or touch the binding after
        // destruction.
        unsubscribe();
    }

    /**
     * Checks for null and for an already stopped subscription first, so several paths can call it,
     * including before delayCheck has run or after the poll has stopped.
     */
    public void unsubscribe() {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Validates the fields for the current mode, builds the request and sends it unless a save is
     * already pending; the response decides the next screen.
     */
    private void clickSave(View view) {
        UcMSystem.proto_set_sim_pin msg;
        if (isPin) {
            String pin = mBinding.etCardCode.getText().toString();
            if (TextUtils.isEmpty(pin)) {
                CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                Utils.showSoftInput(mBinding.etCardCode);
                return;
            }
            // The PIN must be 4 to 8 characters: '1234' passes, while '123' fails and the field
            // gets the keyboard back.
            if (pin.length() > 8 || pin.length() < 4) {
                CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                Utils.showSoftInput(mBinding.etCardCode);
                return;
            }
            msg = UcMSystem.proto_set_sim_pin.newBuilder()
                    .setOp(2)
                    .setPin(pin)
                    .build();
        } else {
            if (TextUtils.isEmpty(mBinding.etCardCode.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                Utils.showSoftInput(mBinding.etCardCode);
                return;
            }
            // The PUK must be exactly 8 characters: '1234567' is rejected and '12345678' is
            // accepted.
            if (mBinding.etCardCode.getText().toString().length() != 8) {
                CustomToast.ShowCustomToast(R.string.pin_set_invalid_puk);
                Utils.showSoftInput(mBinding.etCardCode);
                return;
            }
            String pin = mBinding.etNewPin.getText().toString();
            if (TextUtils.isEmpty(pin)) {
                CustomToast.ShowCustomToast(R.string.pin_set_no_pin);
                Utils.showSoftInput(mBinding.etNewPin);
                return;
            }
            if (pin.length() > 8 || pin.length() < 4) {
                CustomToast.ShowCustomToast(R.string.pin_set_invalid_pin);
                Utils.showSoftInput(mBinding.etNewPin);
                return;
            }
            // Exact string comparison, so '1234' against '12345', or against an empty confirm
            // field, fails.
            if (!pin.equals(mBinding.etConfirmPin.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.pin_set_pin_not_same);
                Utils.showSoftInput(mBinding.etConfirmPin);
                return;
            }
            // Op 3 carries the PUK from the card-code field plus the new PIN, whereas PIN mode
            // sends op 2 with the PIN only.
            msg = UcMSystem.proto_set_sim_pin.newBuilder()
                    .setOp(3)
                    .setPuk(mBinding.etCardCode.getText().toString())
                    .setPin(pin)
                    .build();
        }

        // The pending check comes after validation, so error toasts still appear while a save is
        // in flight, but no second request is sent.
        if (!isClick)
            return;
        Utils.hideSofe((Activity) mContext);
        LogUtil.d(TAG, "快速设置SIM");
        showSaveDialog();
        // Cleared after the dialog is shown and before the request is sent; both callbacks set it
        // back to true.
        isClick = false;
        mRequestService.setSimPinInfo(msg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d(TAG, "设置SIM PIN数据成功");
                isClick = true;
                hideSaveDialog();
                Protocal0112Parser parser = (Protocal0112Parser) result;
                // Routing reads the count that matches the mode: PIN mode reads the PIN count and
                // PUK mode reads the PUK count, and either one replaces attempts.
                if (isPin) {
                    int pinCount = parser.getProto_resp_set_sim_pin().getPinNum();
                    int cardStatus = parser.getProto_resp_set_sim_pin().getSimSta();
                    attempts = pinCount;
                    // In PIN mode, status 4 reopens this activity in PUK mode; setting canTimer to
                    // false makes any tick still in flight unsubscribe instead of navigating.
                    if (cardStatus == 4) {
                        // 次数用完或其他状况
                        LogUtil.d(TAG, "次数用完或其他状况");
                        Intent intent = new Intent(mContext, SimUnlockActivity.class);
                        intent.putExtra(KEY_PIN_STATUS, false);
                        startActivity(intent);
                        unsubscribe();
                        canTimer = false;
                        finish();
                    } else if (cardStatus == 0 || cardStatus == 5) {
                        canTimer = false;
                        // Uses the field directly; delayCheck created it in initValue, before any
                        // save could be sent.
                        if (!subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                        startActivity(new Intent(mContext, SimGuideSettingActivity.class));
                        finish();
                    } else if (cardStatus == 2 || cardStatus == 1) {
                        LogUtil.d(TAG, "次数用完或其他状况");
                        unsubscribe();
                        canTimer = false;
                        Intent intent = new Intent(mContext, SimCheckingActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        CustomToast.ShowCustomToast(R.string.pin_set_wrong_pin);
                        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, pinCount));
                        canTimer = true;
                    }
                } else {
                    int pukCount = parser.getProto_resp_set_sim_pin().getPukNum();
                    int cardStatus = parser.getProto_resp_set_sim_pin().getSimSta();
                    attempts = pukCount;
                    // PUK mode treats 0 or 5 as success; status 4 keeps the screen open, and any
                    // other status goes to SimCheckingActivity.
                    if (cardStatus == 0 || cardStatus == 5) {
                        //录入成功
                        unsubscribe();
                        canTimer = false;
                        startActivity(new Intent(mContext, SimGuideSettingActivity.class));
                        finish();
                    } else if (cardStatus == 4) {
                        // puk错误
                        CustomToast.ShowCustomToast(R.string.pin_set_wrong_puk);
                        mBinding.tvSimCardAttemptsLeft.setText(getString(R.string.pin_set_attempt, pukCount));
                        canTimer = true;
                    } else {
                        LogUtil.d(TAG, "次数用完或其他状况");
                        unsubscribe();
                        canTimer = false;
                        Intent intent = new Intent(mContext, SimCheckingActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                LogUtil.d(TAG, "设置sim pin数据失败");
                isClick = true;
                hideSaveDialog();
                // After a failure the poll may navigate again and another tap may resend the
                // request.
                canTimer = true;
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }

    /**
     * Creates the poll only once: a repeat call, such as the one from the poll's own failure
     * callback, does nothing while subscribe is set, and the existing interval keeps ticking.
     */
    private void delayCheck() {
        if (subscribe == null) {
            LogUtil.d(TAG, "delayCheck");
            // interval emits first after 5000 ms and then every 5000 ms; observeOn moves each tick
            // to the main thread before the status request is made.
            subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mRequestService.getSimStatus(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                int cardStatus = ((Protocal0608Parser) result).getProto_sim_status().getSta();
                                // A tick does nothing while the activity is finishing, lacks window
                                // focus, or is saving, so it cannot race the save result. It also
                                // does nothing while the SIM still needs this screen's code (3 PIN,
                                // 4 PUK), so the screen moves on only when the status changes.
                                if (isFinishing() || !hasWindowFocus() || isSaving() || cardStatus == (isPin ? 3 : 4))
                                    return;
                                LogUtil.d(TAG, "checking canTimer:" + canTimer);
                                // If a save callback cleared canTimer on its way to another
                                // screen, the poll stops itself rather than starting a second
                                // activity.
                                if (!canTimer) {
                                    unsubscribe();
                                    return;
                                }
                                Intent intent;
                                // Status 0 or 5 continues to SimGuideSettingActivity; any other
                                // non-waiting status, such as 2 in PIN mode, opens
                                // SimCheckErrActivity with the status passed as KEY_SIM_ERR_TYPE.
                                if (cardStatus == 5 || cardStatus == 0)
                                    intent = new Intent(mContext, SimGuideSettingActivity.class);
                                else {
                                    intent = new Intent(mContext, SimCheckErrActivity.class);
                                    intent.putExtra("KEY_SIM_ERR_TYPE", cardStatus);
                                }
                                canTimer = true;
                                startActivity(intent);
                                // Stopped before finish so that no later tick acts on this
                                // activity.
                                subscribe.unsubscribe();
                                finish();
                            }

                            @Override
                            public void onFailure(int errCode) {
                                LogUtil.d(TAG, "检测sim pin数据失败");
                                // A failed check re-enables navigation; the delayCheck call does
                                // nothing here because subscribe is already set, so the next tick
                                // retries.
                                canTimer = true;
                                delayCheck();
                            }
                        });
                    });
        }
    }
}
