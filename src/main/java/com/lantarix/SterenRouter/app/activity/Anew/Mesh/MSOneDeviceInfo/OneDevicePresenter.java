/*
 * Loads everything the single-device screen shows and keeps its host list fresh. start begins a
 * polling loop in which each host list reply, success or failure, schedules the next request five
 * seconds later, but only while polling is on and the loop is still the current one. pause stops
 * any new scheduling. The other methods are one-shot requests whose parsed replies go to the view.
 * getUserGroup stores the device's id from the user group and then calls getFamilyGroup, which
 * needs that id to find the family name.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2334Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OneDevicePresenter extends BaseModel implements OneDeviceContract.oneDevicePresent {

    private OneDeviceContract.oneDeviceView mView;
    private String mac;
    /**
     * Cleared by pause and checked only when a reply arrives. A timer that is already pending
     * still fires one more request, and that request's reply then ends the loop.
     */
    private boolean isContiune;
    /**
     * This device's id in the user group. It stays -1 until getUserGroup finds the address, so a
     * getFamilyGroup call before then searches the rules for -1.
     */
    private int devId = -1;
    /**
     * Incremented by start so that replies and timers from an earlier polling chain stop there.
     */
    private int pollGen;

    OneDevicePresenter(OneDeviceContract.oneDeviceView view, String mac) {
        this.mView = view;
        this.mac = mac;
    }

    @Override
    public void start() {
        isContiune = true;
        // The generation is bumped before the first request. Any older chain, whether or not a
        // pause came in between, then drops its next reply or timer, so only one loop runs.
        pollGen++;
        getHostList();
        // The limit is fetched once per start and is not polled.
        getLimit(mac);
    }

    @Override
    public void pause() {
        isContiune = false;
    }

    private void getHostList() {
        // The generation is captured when the request is sent and compared when the reply arrives.
        final int gen = pollGen;
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser protocal2000Parser = (Protocal2000Parser) result;
                // A null parser or host list skips the view update but still lets the loop
                // continue.
                if (protocal2000Parser != null && protocal2000Parser.getHostLists() != null) {
                    List<Onhosts.hostInfo> hostInfoList = protocal2000Parser.getHostLists().getHostsList();
                    mView.showSuccess(hostInfoList);
                }
                if (isContiune && gen == pollGen) {
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // A failure is reported and still schedules the next poll.
                mView.ErrorHandle(errorCode);
                if (isContiune && gen == pollGen) {
                    delayInfo();
                }
            }
        });
    }

    private void delayInfo() {
        // Each reply schedules exactly one follow-up request 5 seconds later on the main thread,
        // so polls run one after another and never overlap.
        final int gen = pollGen;
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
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
                Protocal2002Parser protocal2002Parser = (Protocal2002Parser) result;
                // When the mark list is null, the view gets showGetError(-1) and then showRemarks
                // with the field's current value, which is null on the first reply.
                Onhosts.DeviceMarkList deviceMarkList = protocal2002Parser.getDeviceMarkList();
                if (deviceMarkList != null) {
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
                Protocal2100Parser protocal2100Parser = (Protocal2100Parser) result;
                // A null rule list is reported with the fixed code 2100 instead of being shown.
                rulesList = protocal2100Parser.getMf_lists().getRulesList();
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
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) result;
                if (protocal2204Parser != null && protocal2204Parser.getFamilyGroup() != null) {
                    // Stays empty when no rule's user id list contains devId; the first matching
                    // rule wins.
                    String familyName = "";
                    List<Family.familyRule> familyRuleList = protocal2204Parser.getFamilyGroup().getFamilyRuleList();
                    for (Family.familyRule rule : familyRuleList) {
                        List<Integer> refUsrIdList = rule.getRefUsrIdList();
                        if (refUsrIdList.contains(devId)) {
                            familyName = rule.getName();
                            break;
                        }
                    }
                    mView.showFamily(familyName, protocal2204Parser.getFamilyGroup());
                } else {
                    // A null parser or family group is reported with the fixed code 546.
                    mView.showGetError(546);
                }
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
                Protocal2202Parser protocal2202Parser = (Protocal2202Parser) result;
                List<Family.DeviceInfo> devList = protocal2202Parser.getUserGroup().getDevList();
                for (Family.DeviceInfo info : devList) {
                    // The first device whose address equals mac sets devId; with no match, devId
                    // keeps its earlier value.
                    if (mac.equals(info.getEthaddr())) {
                        devId = info.getId();
                        break;
                    }
                }

                mView.showUser(protocal2202Parser.getUserGroup());
                // The family request is sent only after devId is set, so the family name lookup
                // uses this reply's id.
                getFamilyGroup();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void getLimit(String ethaddr) {
        mRequestService.getDevLimit(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2334Parser protocal2334Parser = (Protocal2334Parser) result;
                // The view is first reset to zeros and then overwritten by the first entry whose
                // address matches. The third value is the size of the whole limit list, not a
                // count for this device. For example, three entries with a match show that entry's
                // rates and 3, while no match leaves 0, 0, 0.
                mView.showLimitRateInfo(0, 0, 0);
                for (Onhosts.DeviceFlowCtrl info : protocal2334Parser.getDeviceFlowCtrlList().getLimitListList()) {
                    if (info.getEthaddr().equals(ethaddr)) {
                        mView.showLimitRateInfo(info.getUpLimit(), info.getDownLimit(), protocal2334Parser.getDeviceFlowCtrlList().getLimitListCount());
                        break;
                    }
                }

            }

            @Override
            public void onFailure(int errorCode) {
                // A failed request also shows zeros, the same as a device with no limit entry.
                mView.showLimitRateInfo(0, 0, 0);
            }
        });
    }

}
