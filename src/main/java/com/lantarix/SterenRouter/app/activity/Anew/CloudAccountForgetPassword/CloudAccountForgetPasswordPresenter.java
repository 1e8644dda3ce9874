/*
 * Checks the account entered on the forget-password screen and asks the server to start a reset
 * for it. requestRestAccount stops on an empty field, then accepts only input that passes the
 * email check, sending an email request whose success opens the email reset screen; other input
 * gets an invalid-account toast. getVerifyCode sends an SMS request and opens the phone reset
 * screen. Every failure path in both methods re-enables the view's next button.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;

/**
 * 描述：主要逻辑是检测输入框的数据是否为空，没有为空的，通过邮箱或者手机号验证是否存在该用户。
 */

public class CloudAccountForgetPasswordPresenter extends BaseModel implements CloudAccountForgetPasswordContract.Presenter {

    private final CloudAccountForgetPasswordContract.View mView;

    public CloudAccountForgetPasswordPresenter(CloudAccountForgetPasswordContract.View mView) {
        this.mView = mView;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 获取要重置的账号
     */
    @Override
    public void requestRestAccount(final String account) {
        int[] hintInfo = new int[]{R.string.cloud_account_acc_hint};
        String[] inputInfo = new String[]{account};
        // If the empty-field check fails, the button is re-enabled so the user can try again and
        // no request is sent.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, hintInfo, inputInfo)) {
            mView.setNextBtnEnable(true);
            return;
        }
        SocketManagerAssignServer.getInstance().resetSocket();
        if (DetectedDataValidation.VerifyEmail(account)) {
            //检测邮箱
            String powerSysLocations = Utils.getLanguageAndLocation();    // 获取系统语言地区
            // The account is sent with an empty second argument, the fixed value 3 and the system
            // language and region.
            mRequestService.cloudVaEmailReq(account, "", 3,
                    powerSysLocations,
                    new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            mView.toNextActivity(CloudAccountResetEmailActivity.class,account);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            mView.setNextBtnEnable(true);
                            // The view's handler runs first for every code; 4097 and 4098 also get
                            // the network-unreachable toast.
                            mView.ErrorHandle(errorCode);
                            if ((4098 == errorCode)||
                                    (4097 == errorCode)) {
                                CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                            }
                        }
                    });
        } else {
            // Non-empty input that fails the email check is rejected locally, with no server call.
            mView.setNextBtnEnable(true);
            CustomToast.ShowCustomToast(R.string.cloud_account_forgetpwd_account_invalid_tip);
        }
    }

    @Override
    public void getVerifyCode(final String retryAccount) {
        mRequestService.cloudVaSmsReq(retryAccount, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The send time is recorded for this account before moving on.
                mApp.saveSendSMSTime(retryAccount);
                mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class,retryAccount);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setNextBtnEnable(true);
                mView.ErrorHandle(errorCode);
                if ((4098 == errorCode)||
                        (4097 == errorCode)) {
                    CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                } else if (9011 == errorCode) {
                    mApp.saveSendSMSTime(retryAccount);
                    mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class,retryAccount);
                }
            }
        });
    }

}
