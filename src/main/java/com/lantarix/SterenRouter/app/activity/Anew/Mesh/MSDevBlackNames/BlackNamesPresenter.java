/*
 * Runs the blacklist screen's requests through the inherited mRequestService and reports to the
 * view given in the constructor. Reads return lists through showBlackList and showRemarks, or a
 * code through showError and showRemarkError. Each delete call sends the mf_lists the view built
 * and, on success, calls getBlackList again, so results always come back through the same read
 * path. Callbacks can arrive after the screen has closed, so the view checks that itself.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSDevBlackNames;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesPresenter extends BaseModel implements BlackNamesContract.blackPresenter {


    BlackNamesContract.blackView view;

    public BlackNamesPresenter(BlackNamesContract.blackView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {

            // Starts null and is set only when the reply holds a list, so showRemarks below
            // receives null whenever the error path was taken.
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Assumes the result is a Protocal2002Parser; any other result type throws
                // ClassCastException.
                Protocal2002Parser parser = (Protocal2002Parser) baseResult;
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();

                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    // A reply without a list is reported as 2002, the parser's own number, and
                    // execution still falls through to showRemarks.
                    view.showRemarkError(2002);
                }
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int code) {
                view.showRemarkError(code);
            }
        });
    }

    /**
     * 删除客户端
     */
    @Override
    public void deleteDev(Macfilter.mf_lists mf) {
        // On success the blacklist is fetched again, so the view shows what the router now holds.
        // On failure the code goes to ErrorHandle, which closes the save dialog and tells the user.
        mRequestService.SetMacfilter(mf, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //重新获取
                getBlackList();
            }

            @Override
            public void onFailure(int code) {
                view.ErrorHandle(code);
            }
        });
    }


    /**
     * 删除本机wifi
     */
    @Override
    public void deleteG0Dev(Macfilter.mf_lists mf) {
        // Same refetch-on-success and ErrorHandle-on-failure flow as deleteDev, but sent through
        // SetBlack, which the view uses when its type is 1.
        mRequestService.SetBlack(mf, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //重新获取
                getBlackList();
            }
            @Override
            public void onFailure(int code) {
                view.ErrorHandle(code);
            }
        });
    }

    /**
     * 获取黑名单列表
     */
    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {

            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult baseResult) {
                // Assumes a Protocal2100Parser result. A missing mf_lists and a missing rules list
                // are both reported as 2100. An empty list still goes to showBlackList, so the
                // view can show its empty state.
                Protocal2100Parser parser = (Protocal2100Parser) baseResult;
                Macfilter.mf_lists mf_lists = parser.getMf_lists();
                if (mf_lists != null) {
                    rulesList = mf_lists.getRulesList();

                    if(rulesList != null)
                        view.showBlackList(rulesList);
                    else {
                        view.showError(2100);
                    }
                }else{
                    view.showError(2100);
                }
            }

            @Override
            public void onFailure(int code) {
                view.showError(code);
            }
        });
    }
}
