/*
 * Sends the admin password change through the mRequestService inherited from BaseModel and passes
 * the outcome to the view given in the constructor. start and pause do nothing here.
 */
package com.obrelor.old.router.Anew.EasyMesh.AdminPwd;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;

public class AdminPwdPresenter extends BaseModel implements AdminPwdContract.IPresenter {

    private AdminPwdContract.IView mView;

    public AdminPwdPresenter(AdminPwdContract.IView iView) {
        this.mView = iView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void modifyAdminPwd(final String oldPwd, final String newPwd) {
        // The account name is fixed to "admin". The success body is ignored, and a failure code is
        // passed on unchanged for the view to map to messages.
        mRequestService.requestUpdatePwd("admin", oldPwd, newPwd, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.setAdminPwdSuccess();
            }

            @Override
            public void onFailure(int respCode) {
                mView.setAdminPwdError(respCode);
            }
        });


    }
}
