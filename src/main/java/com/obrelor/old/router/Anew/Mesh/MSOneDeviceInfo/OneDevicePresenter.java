/*
 * Requests data about one client, identified by its MAC, from the router through mRequestService,
 * and passes each result or error code to the view. start begins a host-list poll that repeats 5
 * seconds after each reply and also loads the speed limits. The poll is guarded by isContiune and
 * by the generation counter pollGen. getUserGroup finds the device's numeric id and then calls
 * getFamilyGroup, which needs that id to find the device's group name. Blacklist reads and writes
 * and the remark list are single requests.
 */
package com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2334Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OneDevicePresenter extends BaseModel implements OneDeviceContract.oneDevicePresent {

    private OneDeviceContract.oneDeviceView mView;
    private String mac;
    /**
     * Set from the user-group reply. It stays -1 until then, so a family lookup before it finds no
     * group unless a rule lists -1.
     */
    private int devId = -1;
    /**
     * Incremented by start so that replies and timers from an earlier polling chain stop there.
     */
    private int pollGen;

    OneDevicePresenter(OneDeviceContract.oneDeviceView oneDeviceView, String mac) {
        this.mView = oneDeviceView;
        this.mac = mac;
    }

    @Override
    public void start() {
        isContiune = true;
        // Raising the generation makes every reply and timer from an earlier chain fail its gen
        // check, so calling start twice still leaves only one chain.
        pollGen++;
        getHostList();
        getLimit(mac);
    }

    private boolean isContiune;

    @Override
    public void pause() {
        // Stops rescheduling but does not cancel a timer already waiting. That timer still fetches
        // once when its gen matches, and its reply does not reschedule.
        isContiune = false;
    }

    private void getHostList() {
        final int gen = pollGen;
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser parser = (Protocal2000Parser) result;
                if (parser != null && parser.getHostLists() != null) {
                    List<Onhosts.hostInfo> hostsList = parser.getHostLists().getHostsList();
                    mView.showSuccess(hostsList);
                }
                // The view gets the hosts whether polling is on or not. Only the next round
                // depends on isContiune and the generation.
                if (isContiune && gen == pollGen) {
                    delayInfo();
                }
            }

            // A failed request is reported and still reschedules while polling is on.
            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                if (isContiune && gen == pollGen) {
                    delayInfo();
                }
            }
        });
    }

    private void delayInfo() {
        final int gen = pollGen;
        // Each round starts 5 seconds after the previous reply or failure, so rounds never overlap
        // within one chain.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (gen == pollGen) {
                        getHostList();
                    }
                });
    }

    @Override
    public void getRemarkList() {
        mRequestService.GetRemarkList(new ICompletionListener() {

            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) result).getDeviceMarkList();
                if (deviceMarkList != null) {
                    // When deviceMarkList is null, marksList stays null, and showRemarks still
                    // runs with null after showGetError(-1).
                    marksList = deviceMarkList.getMarksList();
                } else {
                    mView.showGetError(-1);
                }
                mView.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showGetError(errorCode);
            }
        });
    }


    @Override
    public void addBlackList(Macfilter.mf_lists mf_lists) {
        mRequestService.SetMacfilter(mf_lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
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
                Protocal2100Parser parser = (Protocal2100Parser) result;
                // A null rules list is reported as code 2100, which the activity ignores, so
                // mRules stays null.
                rulesList = parser.getMf_lists().getRulesList();
                if (rulesList != null) {
                    mView.showBlackList(rulesList);
                } else {
                    mView.showBlackError(2100);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showBlackError(errorCode);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                if (parser == null || parser.getFamilyGroup() == null) {
                    mView.showGetError(546);
                    return;
                }
                String groupName = "";
                for (Family.familyRule rule : parser.getFamilyGroup().getFamilyRuleList()) {
                    // The first rule whose referenced user ids include devId gives the name. If
                    // none matches, the name stays empty.
                    if (rule.getRefUsrIdList().contains(devId)) {
                        groupName = rule.getName();
                        break;
                    }
                }
                mView.showFamily(groupName, parser.getFamilyGroup());
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showGetError(errorCode);
            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser = (Protocal2202Parser) result;
                //获取当前设备的devId
                for (Family.DeviceInfo deviceInfo : parser.getUserGroup().getDevList()) {
                    if (mac.equals(deviceInfo.getEthaddr())) {
                        devId = deviceInfo.getId();
                        break;
                    }
                }
                mView.showUser(parser.getUserGroup());
                // Chained here so the family lookup runs only after devId has been updated.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void getLimit(String mac) {
        mRequestService.getDevLimit(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2334Parser protocal2334Parser = (Protocal2334Parser) result;

                int upLimit = 0, downLimit = 0;
                // Resets the view to no limit first, so a device with no entry shows no limit and
                // a count of 0.
                mView.showLimitRateInfo(upLimit, downLimit, 0);

                for (Onhosts.DeviceFlowCtrl flowCtrl : protocal2334Parser.getDeviceFlowCtrlList().getLimitListList()) {
                    if (flowCtrl.getEthaddr().equals(mac)) {
                        upLimit = flowCtrl.getUpLimit();
                        downLimit = flowCtrl.getDownLimit();
                        // The count passed is the total number of entries in the reply, not one
                        // for this device.
                        mView.showLimitRateInfo(upLimit, downLimit, protocal2334Parser.getDeviceFlowCtrlList().getLimitListCount());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                mView.showLimitRateInfo(0, 0, 0);
            }
        });
    }
}
