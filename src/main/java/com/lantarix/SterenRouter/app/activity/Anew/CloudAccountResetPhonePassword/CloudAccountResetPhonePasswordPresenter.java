/*
 * Carries out the reset-password requests for the screen: it asks for an SMS code, submits the new
 * password with that code, and steers the view from the results. The button passed in is disabled
 * at the start of each action and re-enabled on every early return and on both request outcomes. A
 * successful change resets the assign-server socket and sends the user to the login screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;

public class CloudAccountResetPhonePasswordPresenter extends BaseModel implements CloudAccountResetPhonePasswordContract.Presenter {

    private final CloudAccountResetPhonePasswordContract.View mView;

    /**
     * Unlike the sign-up presenter, it does not call setPresenter on the view; the activity
     * assigns the presenter itself.
     */
    public CloudAccountResetPhonePasswordPresenter(CloudAccountResetPhonePasswordContract.View View) {
        mView = View;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getVeryCode(final android.view.View view, final String phoneNum) {
        mView.setViewEnable(view, false);
        // Request type 3 here, where sign-up uses 1; on success the button stays disabled and
        // showCountDown starts a fresh wait before it is re-enabled.
        mRequestService.cloudVaSmsReq(phoneNum, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                CustomToast.ShowCustomToast(mContext.getResources().getString(R.string.cloud_account_tip_verif_code_send, phoneNum));
                mView.showCountDown();
            }

            @Override
            public void onFailure(int reason) {
                mView.setViewEnable(view, true);
                mView.ErrorHandle(reason);
            }
        });
    }

    @Override
    public void modify(final android.view.View view, final String account, String password, String passwordConfirm, String accountPwdConfirm) {
        mView.setViewEnable(view, false);
        if (!Utils.isNetworkAvailable(mContext)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.error_no_network_tip);
        } else {
            // string_id and content are paired by index, so each hint resource matches the field
            // it describes; keep both arrays in the same order.
            int[] string_id = {R.string.cloud_account_forgetpwd_new_pwd_hint, R.string.cloud_account_forgetpwd_confirm_pwd_hint, R.string.cloud_account_phone_code_hint};

            String[] content = {password, passwordConfirm, accountPwdConfirm};
            // Checks run in the order code format, empty fields, password rule, then equality of
            // the two passwords; the first failure stops the call.
            if (!DetectedDataValidation.VerifyVaCode(accountPwdConfirm)) {
                mView.setViewEnable(view, true);
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
                return;
            }

            if (!DetectedDataValidation.VerifyEmptyField(mContext, string_id, content)) {
                mView.setViewEnable(view, true);
                return;
            }
            if (!DetectedDataValidation.VerifyCloudPassword(password)) {
                mView.setViewEnable(view, true);
                CustomToast.ShowCustomToast(R.string.error_cloud_account_pwd_input_tip);
                return;
            }

            if (!password.equals(passwordConfirm)) {
                mView.setViewEnable(view, true);
                CustomToast.ShowCustomToast(R.string.pwd_not_same);
                return;
            }

            mView.showModifyDialog();
            // The password is encrypted with the lowercased phone number the activity passes as
            // the key, and the same type 3 used for the code request is sent with it.
            mRequestService.cloudVaSmsMatchReq(account, Utils.encryptAccountPassword(account, password), accountPwdConfirm, 3, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    mView.toNextActivity(CloudAccountLoginActivity.class);
                }

                @Override
                public void onFailure(int reason) {
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    mView.Errorhandle(reason);
                }
            });
        }
    }

}
