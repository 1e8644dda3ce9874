/*
 * Validates and submits an admin password change. Checks run in a fixed order: empty fields,
 * password rules, then whether new and confirm match. A failed rule or mismatch shows a toast and
 * stops. Only when all pass does it show the saving dialog and send the update for user "admin".
 * On success it stores the new password in the "login" preferences, keyed by the device serial. It
 * then finishes the view and updates the application's no-password flag, which the activity reads
 * to show or hide the current-password row.
 */
package com.lantarix.SterenRouter.app.activity.Anew.AdminPassword;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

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
    public void modifyRouterPwd(boolean isPwdNone, String oldPwd, String newPwd, String cfmPwd) {
        // The label arrays pair by index with the value arrays, so the labels must stay in the
        // same order as the values.
        int[] nums = new int[]{R.string.router_toolbox_modify_pwd_old};
        int[] newNums = new int[]{
                R.string.router_toolbox_modify_pwd_new,
                R.string.router_toolbox_modify_pwd_confirm
        };
        String[] strOldPass = new String[]{oldPwd};
        String[] strNewPass = new String[]{newPwd, cfmPwd};
        // Because of short-circuiting, the old password is not examined at all when isPwdNone is
        // true. The new and confirm fields are checked only after the first condition passes.
        if ((isPwdNone || DetectedDataValidation.VerifyEmptyField(mContext, nums, strOldPass))
                && DetectedDataValidation.VerifyEmptyField(mContext, newNums, strNewPass)) {
            if (DetectedDataValidation.VerifyPassword(newPwd)) {
                if (newPwd.equals(cfmPwd)) {
                    mView.showSaveingDialog();
                    mRequestService.requestUpdatePwd("admin", oldPwd, newPwd, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult response) {
                            // The saving dialog is dismissed before the toast and navigation on
                            // both outcomes.
                            mView.dismissSaveDialog();
                            CustomToast.ShowCustomToast(R.string.common_save_success);
                            SharedPreferencesUtils
                                    .saveSharedPrefrences("login", mApp.getBasicInfo().sn, newPwd);
                            mView.toNextActivity(MainActivity.class);
                            // The flag becomes 1 for an empty new password and 0 otherwise,
                            // matching the two values the activity switches on.
                            mApp.setPwdIsNone((newPwd.equals("") ? 1 : 0));
                        }

                        @Override
                        public void onFailure(int errorcode) {
                            // Error code 1 gets its own modify-password error toast, and every
                            // other code gets the generic save-failed toast. The code is still
                            // passed to the view's ErrorHandle, so its 9004 and 9018 cases can
                            // act.
                            if (errorcode == 1) {
                                CustomToast.ShowCustomToast(R.string.router_toolbox_modify_pwd_error);
                            } else {
                                CustomToast.ShowCustomToast(R.string.common_save_failed);
                            }
                            mView.dismissSaveDialog();
                            mView.ErrorHandle(errorcode);
                        }
                    });
                } else {
                    CustomToast.ShowCustomToast(R.string.pwd_not_same);
                }
            } else {
                CustomToast.ShowCustomToast(R.string.modify_router_pwd_tip_password_invalid);
            }
        }
    }
}
