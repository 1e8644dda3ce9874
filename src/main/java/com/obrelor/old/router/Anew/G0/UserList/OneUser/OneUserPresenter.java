/*
 * Presenter for a single-user screen that sends router requests through mRequestService, inherited
 * from BaseModel, and hands the parsed replies to the oneUserView it was built with. Each public
 * method sends one request with its own anonymous ICompletionListener. Its onSuccess casts the
 * generic BaseResult to the parser class for that protocol and pulls out a list for the matching
 * show method on the view. The requests keep no state between them besides mView, and no shown
 * request depends on another having run first.
 */
package com.obrelor.old.router.Anew.G0.UserList.OneUser;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneUserPresenter extends BaseModel implements OneUserContract.oneUserPresent {
    OneUserContract.oneUserView mView;
    private boolean isContiune;

    public OneUserPresenter(OneUserContract.oneUserView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        isContiune = true;
    }

    @Override
    public void pause() {
        isContiune = false;
    }

    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes getAllUser replies with a Protocal2812Parser. A null result or
                // a missing user-list section returns without calling the view.
                Protocal2812Parser parser = (Protocal2812Parser) result;
                if (null == parser || null == parser.getUsr_list_info()) {
                    return;
                }
                mView.showSuccess(parser.getUsr_list_info().getUsrListList());
            }

            // A failed user-list request reaches no view callback.
            @Override
            public void onFailure(int Err) {

            }
        });
    }


    @Override
    public void getRemarkList() {
        mRequestService.GetRemarkList(new ICompletionListener() {

            // This is a field of this one listener instance, so it starts null on every
            // getRemarkList call.
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser remarkListResult = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList = remarkListResult.getDeviceMarkList();
                // When the reply has no mark list, the view first gets error -1, and showRemarks
                // still runs afterwards with marksList, which is null at that point.
                if (null != deviceMarkList) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    mView.showGetError(-1);
                }
                mView.showRemarks(marksList);
            }

            @Override
            public void onFailure(int Err) {
                mView.showGetError(Err);
            }
        });
    }

    @Override
    public void addBlackList(Macfilter.mf_lists mf) {
        // Sends the caller-built filter lists as given. The view only learns whether the request
        // succeeded or failed, not which rules are now stored.
        mRequestService.SetMacfilter(mf, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int Err) {
                mView.showAddError();
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {

            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2100Parser blackResult = (Protocal2100Parser) result;
                // Reads the rule list from the mf_lists section. A null list is reported through
                // showBlackError with 2100 as the code, while a failed request passes on the
                // listener's own error code.
                rulesList = blackResult.getMf_lists().getRulesList();
                if (null != rulesList) {
                    mView.showBlackList(rulesList);
                } else {
                    mView.showBlackError(2100);
                }
            }

            @Override
            public void onFailure(int Err) {
                mView.showBlackError(Err);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser familyResult = (Protocal2204Parser) result;
                // A null reply or a missing family-group section is reported as error 546 through
                // showGetError, the same callback getRemarkList uses.
                if (null == familyResult || null == familyResult.getFamilyGroup()) {
                    mView.showGetError(546);
                    return;
                }
                List<Family.familyRule> familyGroups = familyResult.getFamilyGroup().getFamilyRuleList();
                mView.showFamily(familyGroups);
            }

            // A failed family-group request gives the view no callback.
            @Override
            public void onFailure(int Err) {

            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser usrgrpResult = (Protocal2202Parser) result;
                // Passes the device list of the user-group section straight to showUser.
                List<Family.DeviceInfo> userGroups = usrgrpResult.getUserGroup().getDevList();
                mView.showUser(userGroups);
            }

            @Override
            public void onFailure(int Err) {

            }
        });
    }
}
