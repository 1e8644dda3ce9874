/*
 * Presenter for the admin password screen. requestPwdSta fetches whether the router has a
 * password, stores the answer in the NetWorkUtils singleton and tells the view to update the
 * current-password field. modifyRouterPwd checks the inputs locally, stopping with a toast at the
 * first failed check, and then sends a change for the "admin" user. On success it saves the new
 * password in the "login" preferences under the device serial, closes the view and records the new
 * status. On failure it shows a toast and passes the code to the view's ErrorHandle.
 */
package com.obrelor.old.router.Anew.AdminPassword;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0402Parser;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class AdminPasswordPresenter extends BaseModel implements AdminPasswordContract.Presenter {

    private final AdminPasswordContract.View mView;

    public AdminPasswordPresenter(AdminPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestPwdSta() {
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                // The reply is cast to the 0402 parser, and is_none is stored before
                // showOldPwdPanel runs, because the view reads the status back from NetWorkUtils.
                Protocal0402Parser result0402 = (Protocal0402Parser) response;
                NetWorkUtils.getInstence().setPwdIsNone(result0402.is_none);
                mView.showOldPwdPanel();
            }

            // When the request fails, the field keeps whatever visibility it already had.
            @Override
            public void onFailure(int failureCode) {
            }
        });
    }



    /**
     * The checks run in this order: current password (only when one is set), new, confirm, format,
     * match. isTrimEmpty treats whitespace-only text as empty. For example, pwdIsNone true with an
     * empty current password passes the first check.
     */
    @Override
    public void modifyRouterPwd(final boolean pwdIsNone, String currPwd, final String newPwd, String cfmPwd) {
        //判断密码修改合法性
        if (StringUtils.isTrimEmpty(currPwd) && !pwdIsNone) {
            CustomToast.ShowCustomToast(R.string.loginPwd_oldPasswd_empty);
            return;
        }

        if (StringUtils.isTrimEmpty(newPwd)) {
            CustomToast.ShowCustomToast(R.string.loginPwd_newPasswd_empty);
            return;
        }

        if (StringUtils.isTrimEmpty(cfmPwd)) {
            CustomToast.ShowCustomToast(R.string.loginPwd_newPasswdConfirm_empty);
            return;
        }
        if (!DetectedDataValidation.VerifyPassword(newPwd)) {
            CustomToast.ShowCustomToast((R.string.loginPwd_newPasswd_error));
            return;
        }
        // Runs after the format check, so an invalid new password reports the format error even
        // when the confirm field differs.
        if (!newPwd.equals(cfmPwd)) {
            CustomToast.ShowCustomToast((R.string.loginPwd_confirmPasswd_error));
            return;
        }
        //发送请求
        mView.showSaveingDialog();
        final String requestPwd = newPwd;
        // The saving dialog is already shown, so each callback below has to dismiss it.
        mRequestService.requestUpdatePwd("admin", currPwd, newPwd, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                mView.dismissSaveDialog();
                //弹出成功提示
                CustomToast.ShowCustomToast(R.string.common_save_success);
                //修改密码后更新保存的登录密码
                SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, requestPwd);
                mView.toNextActivity(MainActivity.class);
                // Stores 1 for an empty new password and 0 otherwise, the same values
                // showOldPwdPanel and the activity's save handler read.
                NetWorkUtils.getInstence().setPwdIsNone(requestPwd.equals("") ? 1 : 0);
            }

            @Override
            public void onFailure(int failureCode) {
                // Code 1 shows the wrong-password tip and any other code shows the generic save
                // failure. The dialog is then dismissed, and the view's ErrorHandle may still
                // react, for example to 9015 or 9029.
                if (failureCode == 1) {
                    CustomToast.ShowCustomToast(R.string.error_login_pwd_tip);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                }
                mView.dismissSaveDialog();
                mView.ErrorHandle(failureCode);
            }
        });
    }

}
