/*
 * Drives the phone-number sign-up screen for a cloud account: it validates input, asks the request
 * service for an SMS verification code, then submits phone, encrypted password and code together
 * to create the account. Context, application and request service are inherited from BaseModel,
 * and every outcome goes back through the contract View, which turns the send-code and sign-up
 * buttons off and on around each request. A successful sign-up also stores the credentials under
 * the "cloud_login" preferences and registers the device for push messages.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterPhone;

import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhonePresenter extends BaseModel implements CloudAccountRegisterPhoneContract.Presenter {
    final CloudAccountRegisterPhoneContract.View view;

    /**
     * Registers itself with the view right away, so the view can call back into this presenter as
     * soon as it is built.
     */
    public CloudAccountRegisterPhonePresenter(CloudAccountRegisterPhoneContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }


    /**
     * Checks run in the order network, empty, format, and only the first failing check shows its
     * toast; a number that passes all three goes on to requestVaCode.
     */
    @Override
    public void getVaCode(String phoneNumber) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.error_no_network_tip);
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_register_by_num_hint_mobile_number);
            return;
        }

        if (DetectedDataValidation.VerifyMobileNum(phoneNumber)) {
            requestVaCode(phoneNumber);
        } else {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
        }

    }

    /**
     * 请求验证码
     */
    @Override
    public void requestVaCode(final String phoneNumber) {
        // Disabled before the call so a second tap can't fire another SMS request; only the
        // failure path turns it back on here, and the success path leaves it disabled.
        view.setSendCodeBtnEnable(false);
        // Passes 1 as the request type, where the reset-password presenter calls the same method
        // with 3.
        mRequestService.cloudVaSmsReq(phoneNumber, 1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {

                // Records through the application object that an SMS was sent to this number.
                mApp.saveSendSMSTime(phoneNumber);
                CustomToast.ShowCustomToast(mApp.getResources().getString(R.string.cloud_account_tip_verif_code_send, phoneNumber));
                view.requestVaCodeSuccess();
            }

            @Override
            public void onFailure(int reason) {

                view.ErrorHandle(reason);
                view.setSendCodeBtnEnable(true);
            }
        });

    }

    private void delayShow() {


        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.showLoadingDialog();
                    }
                });


    }

    /**
     * Checks run in the order network, phone format, password rule, code format; each failure
     * shows one toast and sends nothing. The password check uses if/else rather than an early
     * return, so the code check and the request sit in its else branch.
     */
    @Override
    public void registerAccount(final String phone, final String password, String authCode) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.error_no_network_tip);
            return;
        }
        if (!DetectedDataValidation.VerifyMobileNum(phone)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(password)) {
            CustomToast.ShowCustomToast(R.string.error_cloud_account_pwd_input_tip);
        } else {
            if (!DetectedDataValidation.VerifyVaCode(authCode)) {
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
                return;
            }

            // Both buttons stay locked for the whole request and are unlocked again on either
            // outcome.
            view.setSignBtnEnable(false);
            view.setSendCodeBtnEnable(false);
            // The password goes through Utils.encryptAccountPassword keyed with the phone, so the
            // request and the stored preference both get the same derived value rather than the
            // typed text.
            mRequestService.cloudVaSmsMatchReq(phone, Utils.encryptAccountPassword(phone, password), authCode, 1, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    view.setSendCodeBtnEnable(true);
                    view.setSignBtnEnable(true);
                    view.showRegisterDialog();
                    // Chained timers run the dialog sequence on the main thread: the register
                    // dialog shows at once, its content changes after 500 ms, and toHomePage runs
                    // 1300 ms after that, about 1800 ms after success.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    view.changeDialogContent();
                                    Observable.timer(1300, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    view.toHomePage();
                                                }
                                            });

                                }
                            });

                    // The timers above are asynchronous, so these writes and the push registration
                    // are issued before toHomePage fires.
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", phone);
                    SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", Utils.encryptAccountPassword(phone, password));
                    // The push registration result is only logged, so a failure here doesn't undo
                    // or block the completed sign-up.
                    mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, phone, NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            LogUtil.e("register","推送消息注册成功");
                        }

                        @Override
                        public void onFailure(int reason) {
                            LogUtil.e("register","推送消息注册失败");
                        }
                    });

                }

                @Override
                public void onFailure(int reason) {
                    view.setSendCodeBtnEnable(true);
                    view.setSignBtnEnable(true);
                    view.dissmissDialog();
                    view.Errorhand(reason);
                }
            });
        }
    }


}
