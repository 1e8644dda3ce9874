/*
 * Sends the view's save requests through the request service and passes each result to the
 * matching view callback. It keeps no state besides the view, and start and pause do nothing.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewPresenter extends BaseModel implements AddNewContract.addNewPresenter{

    AddNewContract.addNewView mView;

    public AddNewPresenter(AddNewContract.addNewView view){
        super();
        this.mView = view;
    }

    @Override
    public void setFamilyGroup(Family.familyGroup group) {
        // On success, setSuccess closes the screen; on failure, setFailed rolls back the local
        // rule list.
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();

            }

            @Override
            public void onFailure(int errorCode) {
                mView.setFailed(errorCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup group) {
        // On success, setUserSuccess goes on to call setFamilyGroup, so a saved user group is
        // always followed by a family-group request.
        mRequestService.SetUsrGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setUserSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setUserFailed(errorCode);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
