/*
 * Sends share-account requests through the RequestMger singleton and reports the results to the
 * view. Add and delete both build a SharedOption from mesh_id, account and a uuid read from
 * preferences. On code 0 they first tell the view about that one account and then reload the whole
 * list. Other codes and transport failures go to ErrorHandle with the code as given. Loading the
 * list never reports an error to the view; any failure shows up as an empty list.
 */
package com.obrelor.old.router.Anew.EasyMesh.ShareAccount;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.retrofit.BaseObserver;
import com.obrelor.old.router.retrofit.BaseResponse;
import com.obrelor.old.router.retrofit.RequestMger;
import com.obrelor.old.router.retrofit.SharedAccountBean;
import com.obrelor.old.router.retrofit.SharedOption;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;

public class ShareAccountPresenter extends BaseModel implements ShareAccountContract.IPresenter {

    ShareAccountContract.IView mView;

    public ShareAccountPresenter(ShareAccountContract.IView view) {
        mView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void addShareAccount(String mesh_id, String account) {
        SharedOption sharedOption = new SharedOption();
        sharedOption.account = account;
        sharedOption.mesh_id = mesh_id;
        // The uuid is the "username" entry in the "cloud_login" preferences, read again on every
        // request.
        sharedOption.uuid = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        RequestMger.getInstance().addSharedAccount(sharedOption, new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // The view is updated first so the row appears at once. The reload that follows
                // then replaces the list with the server's copy.
                if(data.code==0){
                    mView.addAccount(account);
                    getShareAccountsList(mesh_id);
                }else{
                    mView.ErrorHandle(data.code);
                }
            }

            @Override
            public void onFailure(int code) {
                // A transport failure code goes to the same ErrorHandle as server codes, so it
                // gets the same messages if the numbers match.
                mView.ErrorHandle(code);
            }
        });
    }

    @Override
    public void delShareAccount(String mesh_id, String account) {
        SharedOption sharedOption = new SharedOption();
        sharedOption.account = account;
        sharedOption.mesh_id = mesh_id;
        sharedOption.uuid = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        RequestMger.getInstance().delSharedAccount(sharedOption, new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // As with add, only code 0 counts as a successful delete; any other code goes to
                // ErrorHandle.
                if(data.code==0){
                    mView.delAccount(account);
                    getShareAccountsList(mesh_id);
                }else{
                    mView.ErrorHandle(data.code);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    @Override
    public void getShareAccountsList(String mesh_id) {
        RequestMger.getInstance().getSharedAccount(mesh_id, new BaseObserver<BaseResponse<SharedAccountBean>>() {
            @Override
            public void onSuccess(BaseResponse<SharedAccountBean> data) {
                // A code other than 0, or no data, is shown as an empty list, as a failure is. A
                // null accounts list is treated by the view as empty.
                if (data.code == 0 && data.data != null) {
                    // accounts may still be null here. The view's getAccountsSuccess treats null
                    // as an empty list.
                    mView.getAccountsSuccess(data.data.accounts);
                } else {
                    mView.getAccountsSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(int code) {

                // Passing an empty list on failure still reaches getAccountsSuccess, which closes
                // the loading dialog and shows the empty layout.
                mView.getAccountsSuccess(new ArrayList<>());
            }
        });
    }


}
