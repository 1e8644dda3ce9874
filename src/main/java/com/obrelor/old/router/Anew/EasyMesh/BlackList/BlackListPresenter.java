/*
 * Sends black-list and white-list requests to the router through the inherited mRequestService and
 * reports each outcome to the view. Fetches turn the parser's LinkedHashMap into a list in the
 * map's iteration order. Deletes only pass success or failure on to the view and change no local
 * state, so the view refetches to see the new contents. Every callback goes straight to mView, so
 * the view has to ignore results that arrive while it is closing.
 */
package com.obrelor.old.router.Anew.EasyMesh.BlackList;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BlackListPresenter extends BaseModel implements BlackListContract.IPresenter {

    /**
     * Written on each successful black-list fetch and then handed to the view.
     */
    private List<OlHostDev> blackList;
    private BlackListContract.IView mView;

    public BlackListPresenter(BlackListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void getBlackList() {
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult model) {
                // The cast relies on requestRubBlackList completing with a Protocal0905Parser.
                Protocal0905Parser parser = (Protocal0905Parser) model;
                LinkedHashMap<String, OlHostDev> blackListLinkedHash = parser.blackListLinkedHash;
                // With a null map, neither view callback runs.
                if (blackListLinkedHash == null) {
                    return;
                }
                // Iterating the LinkedHashMap keeps insertion order: a map holding entries A then
                // B yields [A, B]. The map keys are not kept.
                blackList = new ArrayList<>(blackListLinkedHash.size());
                for (Map.Entry<String, OlHostDev> entry : blackListLinkedHash.entrySet()) {
                    blackList.add(entry.getValue());
                }
                mView.getBlackListSuccess(blackList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getBlackListFailed(errorCode);
            }
        });
    }

    @Override
    public void removeBlackDevice(String hostMac, String hostName) {
        // A single removal goes through the rub-net operation request with the
        // remove-from-black-list option.
        mRequestService.SetRubNetAccessUserOperate(hostMac, hostName, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult model) {
                mView.removeSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.removeFailed(errorCode);
            }
        });
    }

    @Override
    public void removeAllBlackDevices() {
        // Clears the whole black list in one request. It shares removeSuccess and removeFailed
        // with single removal, so the view handles both outcomes the same way.
        mRequestService.deleteAllRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult model) {
                mView.removeSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.removeFailed(errorCode);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    /**
     * This is not part of IPresenter. BlackListActivity can call it because the two classes share
     * a package.
     */
    protected void getWhiteList() {
        mRequestService.getRubWitheList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult model) {
                Protocal0909Parser parser = (Protocal0909Parser) model;
                LinkedHashMap<String, OlHostDev> whiteListLinkedHash = parser.whiteListLinkedHash;
                if (whiteListLinkedHash == null) {
                    return;
                }
                // Built as an ArrayList because IView.getWhiteListSuccess takes one.
                ArrayList<OlHostDev> whiteList = new ArrayList<>(whiteListLinkedHash.size());
                for (Map.Entry<String, OlHostDev> entry : whiteListLinkedHash.entrySet()) {
                    whiteList.add(entry.getValue());
                }
                mView.getWhiteListSuccess(whiteList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getWhiteListFailed(errorCode);
            }
        });
    }

    /**
     * The lists are passed through unchanged. BlackListActivity builds them in step, so each index
     * refers to the same entry.
     */
    protected void deleteWhiteList(List<String> macList, List<String> nameList) {
        mRequestService.removeMultiWhiteList(macList, nameList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult model) {
                mView.deleteWhiteListSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.deleteWhiteListFailed(errorCode);
            }
        });
    }
}
