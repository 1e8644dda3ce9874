/*
 * Drives the block-list screen by sending requests through the inherited mRequestService and
 * handing parsed protobuf results to the view. Each request takes its own completion listener.
 * Successful writes from deleteDev and deleteG0Dev call getBlackList, so every saved change ends
 * in a fresh showBlackList or showError. Remarks and the block list are fetched separately, and
 * the view decides when remarks are needed.
 */
package com.obrelor.old.router.Anew.Mesh.MSDevBlackNames;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesPresenter extends BaseModel implements BlackNamesContract.blackPresenter {
    /**
     * Set once in the constructor and used by every callback without a null check; the activity
     * guards against late callbacks with isFinishing.
     */
    BlackNamesContract.blackView mView;

    public BlackNamesPresenter(BlackNamesContract.blackView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes GetRemarkList completes with a Protocal2002Parser result.
                Protocal2002Parser protocal2002Parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList marksList = protocal2002Parser.getDeviceMarkList();
                // A null mark list reports the fixed code 2002 through showRemarkError.
                // showRemarks is still called in both branches with the listener's field, which
                // keeps its earlier value when nothing was parsed.
                if (marksList != null) {
                    this.marksList = marksList.getMarksList();
                } else {
                    mView.showRemarkError(2002);
                }
                mView.showRemarks(this.marksList);
            }

            @Override
            public void onFailure(int i) {
                mView.showRemarkError(i);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void deleteDev(Macfilter.mf_lists mf_lists) {
           // A successful write reloads the list from the device, so the screen shows the stored
           // result rather than what was sent. Failures go to ErrorHandle.
           mRequestService.SetMacfilter(mf_lists, new ICompletionListener() {
               @Override
               public void onSuccess(BaseResult result) {
                    getBlackList();
               }

               @Override
               public void onFailure(int i) {
                   mView.ErrorHandle(i);
               }
           });
    }

    @Override
    public void deleteG0Dev(Macfilter.mf_lists mf_lists) {
        // Follows the same reload-on-success and ErrorHandle flow as deleteDev, but writes the
        // list with SetBlack; the activity takes this path when its type is not 0.
        mRequestService.SetBlack(mf_lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                  getBlackList();
            }

            @Override
            public void onFailure(int i) {
                mView.ErrorHandle(i);
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult result) {
                // A missing mf_lists and a missing rule list both report the fixed code 2100
                // through showError, which shows the empty layout. An empty but present list goes
                // to showBlackList instead.
                Protocal2100Parser protocal2100Parser = (Protocal2100Parser) result;
                Macfilter.mf_lists mfLists = protocal2100Parser.getMf_lists();
                if(mfLists != null){
                    rulesList = mfLists.getRulesList();
                    if(rulesList != null){
                        mView.showBlackList(rulesList);
                    }else{
                        mView.showError(2100);
                    }

                }else{
                    mView.showError(2100);
                }

            }

            @Override
            public void onFailure(int i) {
                // Failures pass the request's own code, unlike the parsing cases above.
                mView.showError(i);
            }
        });
    }
}
