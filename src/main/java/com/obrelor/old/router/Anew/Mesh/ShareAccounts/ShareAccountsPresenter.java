/*
 * Sends the share-account list, add and delete requests through the RequestMger singleton and
 * reports each result to the view. Add and delete build a SharedOption from the account, the mesh
 * id and a username stored in shared preferences. On success with code 0, each reports the change
 * to the view and then refetches the full list for that mesh. Any failed list request ends in an
 * empty list rather than an error callback, so the view always leaves its loading state.
 */
package com.obrelor.old.router.Anew.Mesh.ShareAccounts;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.retrofit.BaseObserver;
import com.obrelor.old.router.retrofit.BaseResponse;
import com.obrelor.old.router.retrofit.RequestMger;
import com.obrelor.old.router.retrofit.SharedAccountBean;
import com.obrelor.old.router.retrofit.SharedOption;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;

public class ShareAccountsPresenter extends BaseModel implements ShareAccountsContract.shareAccountsPresenter {
    ShareAccountsContract.shareAccountsView mView;
    public ShareAccountsPresenter(ShareAccountsContract.shareAccountsView mView) {
        this.mView=mView;
    }

    @Override
    public void start() {
        // Loads the list for the mesh id currently held by NetWorkUtils' base info.
        getShareAccountsList(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
    }

    @Override
    public void pause() {

    }
    @Override
    public void addShareAccount(String mesh_id, String account) {
        SharedOption sharedOption=new SharedOption();
        sharedOption.account=account;
        sharedOption.mesh_id=mesh_id;
        // The uuid field is filled from the "username" entry of the "cloud_login" preferences.
        sharedOption.uuid=SharedPreferencesUtils.getSharedPrefrences("cloud_login","username");
        RequestMger.getInstance().addSharedAccount(sharedOption, new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if(baseResponse.code==0){
                    // The view is told about the new account first for an instant update. The
                    // refetch then overwrites it with the server's list.
                    mView.addAccount(account);
                    getShareAccountsList(mesh_id);
                }else {
                    mView.ErrorHandle(baseResponse.code);
                }
            }

            @Override
            public void onFailure(int msg) {
                // The failure's int is passed to the same handler as server codes, which toasts
                // only two specific codes.
                mView.ErrorHandle(msg);
            }
        });
    }

    @Override
    public void delShareAccount(String mesh_id, String account) {
        SharedOption sharedOption=new SharedOption();
        sharedOption.account=account;
        sharedOption.mesh_id=mesh_id;
        sharedOption.uuid=SharedPreferencesUtils.getSharedPrefrences("cloud_login","username");
        RequestMger.getInstance().delSharedAccount(sharedOption, new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // As with add, only code 0 counts as deleted; any other code goes to ErrorHandle.
                if(baseResponse.code==0){
                    mView.delAccount(account);
                    getShareAccountsList(mesh_id);
                }else {
                    mView.ErrorHandle(baseResponse.code);
                }
            }

            @Override
            public void onFailure(int msg) {
                mView.ErrorHandle(msg);
            }
        });
    }
    @Override
    public void getShareAccountsList(String mesh_id) {
        RequestMger.getInstance().getSharedAccount(mesh_id, new BaseObserver<BaseResponse<SharedAccountBean>>() {
            @Override
            public void onSuccess(BaseResponse<SharedAccountBean> baseResponse) {
                // Code 0 with null data counts as empty. A non-zero code is not reported as an
                // error: it also shows an empty list, so the screen shows its placeholder.
                if(baseResponse.code==0 && baseResponse.data!=null){
                    mView.refeshAccounts(baseResponse.data.accounts);
                }else {
                    mView.refeshAccounts(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(int msg) {
                // Network failure is shown as an empty list too, which also hides the view's
                // loading dialog.
                mView.refeshAccounts(new ArrayList<>());
            }
        });
    }
}
