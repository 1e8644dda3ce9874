/*
 * Connects the share-accounts screen to the cloud request service. start loads the list for the
 * application's current mesh id. addShareAccount and delShareAccount send their request and, on
 * success, first update the view's list locally and then fetch the full list again, so the screen
 * ends up showing what the server returned. Every failure goes to the view's ErrorHandle, and a
 * failed list fetch also sends null so the view can hide its loading dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.cloud.CmdSharedAccountsResult;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;

public class ShareAccountsPresenter extends BaseModel implements ShareAccountsContract.shareAccountsPresenter {
    ShareAccountsContract.shareAccountsView view;

    /**
     * Unlike the settings presenter, it does not call view.setPresenter; the activity assigns the
     * presenter itself.
     */
    public ShareAccountsPresenter(ShareAccountsContract.shareAccountsView view) {
        this.view = view;
    }

    @Override
    public void addShareAccount(String meshid, String account) {
        // The account is captured by the callback, so the same string is added locally and then
        // checked by the refresh.
        mRequestService.addCloudShareAccount(meshid, account, new ICompletionListener(){

            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.mesh_setting_share_accounts_add_success);
                //add operate

                view.addAccount(account);
                //重新刷新账号列表
                getShareAccountsList(meshid);
            }

            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void delShareAccount(String meshid, String account) {
        mRequestService.delCloudShareAccount(meshid, account, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                //delete operate
                view.delAccount(account);
                //重新刷新账号列表
                getShareAccountsList(meshid);
            }

            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void getShareAccountsList(String meshid) {
        mRequestService.cloudShareAccounts(meshid, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdSharedAccountsResult protocal1021Parser = (CmdSharedAccountsResult) result;
                // The accounts list is passed on unchanged, and the activity's adapter keeps and
                // edits this same object.
                view.refeshAccounts(protocal1021Parser.accounts);
            }

            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                view.refeshAccounts(null);
            }
        });
    }

    @Override
    public void start() {
        getShareAccountsList(mApp.getBasicInfo().mesh_id);
    }

    @Override
    public void pause() {

    }
}
