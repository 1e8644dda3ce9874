/*
 * Forwards the screen's two save requests to mRequestService, which comes from BaseModel, and
 * reports each result to the view given to the constructor.
 */
package com.obrelor.old.router.Anew.G0.ConnectDevGroup;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

/**
 * Passes each save straight to the request service. A failed request is passed to the view's
 * ErrorHandle.
 */
public class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {
    /**
     * The view that receives every success and failure callback; it is set once, in the
     * constructor.
     */
    GroupSelecteContract.groupContract mView;

    public GroupSelectePresenter(GroupSelecteContract.groupContract view) {
        mView = view;
    }
    @Override
    public void setFamilGroup(Family.familyGroup familyGroup) {
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success here ends both the add and the move flow, since the view closes itself.
                mView.setFamilySuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup sample) {
        mRequestService.SetUsrGrp(sample, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // For an add, the view answers by sending its pending family group.
                mView.setUserSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }
        });
    }

    /**
     * start and pause do nothing; the presenter holds no state beyond mView.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
