/*
 * Checks the registration input and sends the mail-verification request for the fragment's view.
 * registerAccount tests, in order, network availability, empty fields, email format and password
 * format; each failure shows a toast and returns before any request is made. On success it
 * disables the sign button and shows the registering dialog. It then sends cloudVaEmailReq with
 * the encrypted password, type 1 and the system language. Both callbacks re-enable the button and
 * dismiss the dialog before they either navigate or report the error code.
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterMailPresenter extends BaseModel implements CloudAccountRegisterMailContract.Presenter {

    final CloudAccountRegisterMailContract.View view;

    /**
     * Must be built with its view, because it calls setPresenter on that view right away; the
     * fragment does this in its own constructor.
     */
    public CloudAccountRegisterMailPresenter(CloudAccountRegisterMailContract.View view){
        super();
        this.view =view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    // 延迟加载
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

    @Override
    public void registerAccount(String accountAddr, String pass) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.error_no_network_tip);
            return;
        }
        // The two arrays are parallel: index 0 pairs the email hint with the address and index 1
        // pairs the password hint with the password. A false result from VerifyEmptyField ends the
        // method.
        int[] empty_fields_id = new int[]{R.string.cloud_account_email_hint,
                R.string.cloud_account_login_pwd_hint};
        String[] empty_fields_content = new String[]{accountAddr, pass};

        if (!DetectedDataValidation.VerifyEmptyField(mContext,
                empty_fields_id, empty_fields_content)) {
            return;
        }

        //校验email格式
        boolean verifyEmail = DetectedDataValidation.VerifyEmail(accountAddr);
        if (!verifyEmail) {
            CustomToast.ShowCustomToast(R.string.error_invalid_email_tip);
            return;
        }
        //校验密码格式
        boolean verifyPass = DetectedDataValidation.VerifyCloudPassword(pass);
        if (!verifyPass) {
            CustomToast.ShowCustomToast(R.string.error_cloud_account_pwd_input_tip);
            return;
        }
        // The button is disabled before the request is sent so that it cannot be submitted again
        // meanwhile. Both callbacks below turn it back on.
        view.setSignBtnEnable(false);
        view.showRegisterDialog();
        // 获取语言信息
        String language = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", language);
        // The address is both the account sent and an input to encryptAccountPassword, so it must
        // be the same lower-cased form the user entered.
        mRequestService.cloudVaEmailReq(accountAddr, Utils.encryptAccountPassword(accountAddr, pass), 1, language, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The button and the dialog are restored before navigating, so the view is left in
                // a usable state if the user comes back.
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                view.toNextActivity(RecoverPasswordActivity.class);
            }

            @Override
            public void onFailure(int errorCode) {
                view.setSignBtnEnable(true);
                view.dismissRegisterDialog();
                view.ErrorHandle(errorCode);
            }
        });
    }

}
