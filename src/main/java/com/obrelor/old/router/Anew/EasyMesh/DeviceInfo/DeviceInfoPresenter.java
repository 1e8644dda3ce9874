/*
 * Drives a device detail screen: it reads the router's state for one device, identified by its
 * MAC, and pushes the results to the view, and it sends the user's changes back to the router.
 * start fetches the push-model list, then the WAN status, then fires several router requests in
 * parallel and merges them with combineLatest into one pass over the view. After each pass it arms
 * a 5 s timer that repeats the WAN read while isContiune is set, so refresh continues until pause.
 * State such as devId, node, bssid and isMasterAccount carries over between passes, and the
 * care-list calls read bssid.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.retrofit.BaseObserver;
import com.obrelor.old.router.retrofit.BaseResponse;
import com.obrelor.old.router.retrofit.RequestMger;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0905Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0907Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0909Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2345Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceInfoPresenter extends BaseModel implements DeviceInfoContract.IPresent {
    private DeviceInfoContract.IView mView;
    private String mac;
    private int access_type;
    /**
     * Starts at -1 and is set only when the user-group list holds an entry with this MAC, so a
     * later round with no match keeps the earlier id; the family lookup searches rule id lists for
     * this value.
     */
    private int devId = -1;
    /**
     * Value sent by setNotifyTbOpen and setNotifyTbClose until a round with mesh data replaces it
     * from the chosen node.
     */
    private String bssid = "00.00.00.00.00.00";
    private String sn;
    /**
     * Keeps the node chosen in the last round with mesh data, so a round whose node list is empty
     * leaves it unchanged.
     */
    private Node.MxpInfo node;
    /**
     * Loop gate read by both subscribers before they call delayInfo; set by start and cleared by
     * pause.
     */
    private boolean isContiune;
    /**
     * Holds only the most recent 5 s timer from delayInfo, which pause cancels.
     */
    private Subscription subscriber;
    /**
     * Written only in the cloud branch of getAllData; the local branch passes whatever value the
     * last cloud round left, false at first.
     */
    private boolean isMasterAccount = false;
    /**
     * Replaced by getPushModels on success with the allow_push_model list, or with an empty list
     * when that key is absent.
     */
    public List<String> pushModels = new ArrayList<>();

    /**
     * Only stores the inputs; nothing is requested until start runs.
     */
    public DeviceInfoPresenter(DeviceInfoContract.IView mView, String mac, int access_type, String sn) {
        this.mView = mView;
        this.mac = mac;
        this.access_type = access_type;
        this.sn = sn;
    }

    @Override
    public void start() {
        // Set before any request so that the first round's onCompleted sees true and schedules the
        // next round.
        isContiune = true;
        // Both callbacks of getPushModels call getWanInfo, so the refresh loop starts even when
        // the push-model request fails.
        getPushModels();
        // The status read and the list read each run once per start, and only when the matching
        // command is reported alive.
        if (Utils.IsModleCmdAlive(907))
            getStatus();
        if (Utils.IsModleCmdAlive(909))
            getWhiteList();
    }

    @Override
    public void pause() {
        isContiune = false;
        // A round already in flight is not cancelled here; it stops only because its subscriber
        // checks isContiune before calling delayInfo.
        if (subscriber != null)
            subscriber.unsubscribe();
    }

    @Override
    public void getAllData(UcMWan.proto_wan_staus wanInfo) {
        // The first branch also fetches the master account. Failure of that request emits null,
        // so the round still completes.
        LogUtil.d(TAG, "sta :" + wanInfo.getSta() + "netLink :" + NetWorkUtils.getmLinkType());
        //联网状态 +注册云账号
        if ((wanInfo.getSta() == 3 &&
                Utils.IsModleCmdAlive(318) &&
                NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK))
                || (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK) && Utils.isLoginCloudAccount())) {
            LogUtil.d(TAG, "请求设备信息+绑定账号信息");
            // combineLatest emits only after every source has emitted at least once. Host list
            // and router info call onError on failure, which ends the whole round in onError.
            // Black list, limit, family, user groups and master account emit null on failure, so
            // the round still completes with those parts empty.
            Observable
                    .combineLatest(getHostList(), getBlackNum(), getLimit(mac), getFamilyGroup(), getUserGroup()
                            , getRouterInfo(), getMasterAccount(),
                            (hosts, blackList, limit, family, user, meshInfo, account) -> {
                                // hosts is never null here, since getHostList reports failure
                                // through onError rather than a null value.
                                ArrayList<OlHostDev> olHostDevs = hosts.olHostDevArray;
                                //判断关注
                                isMasterAccount = NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)
                                        && !NetWorkUtils.getInstence().isShared();
                                // The concern flag is true when the host list's text form contains
                                // "notify_enable" anywhere, not only for this device's entry.
                                mView.showConcernNotify(hosts.toString().contains("notify_enable"), true,isMasterAccount);
                                // Takes the first host whose MAC equals mac exactly; with no match
                                // the device info is not refreshed this round.
                                for (OlHostDev dev : olHostDevs) {
                                    if (dev.getMac().equals(mac)) {
                                        mView.showDeviceInfo(dev);
                                        break;
                                    }
                                }
                                // A failed or empty black-list reply shows zero, so the count
                                // never stays stale.
                                if (blackList != null) {
                                    if (blackList.blackListHash == null)
                                        mView.getBlackNum(0);
                                    else
                                        mView.getBlackNum(blackList.blackListHash.size());
                                } else
                                    mView.getBlackNum(0);
                                // Must run before the family search below, because that search
                                // uses the devId set here.
                                if (user != null) {
                                    List<Family.DeviceInfo> list = user.getUserGroup().getDevList();
                                    for (Family.DeviceInfo deviceInfo : list) {
                                        // MACs are compared ignoring case here, so "AA:bb" matches
                                        // "aa:BB".
                                        if (mac.equalsIgnoreCase(deviceInfo.getEthaddr())) {
                                            devId = deviceInfo.getId();
                                            break;
                                        }
                                    }
                                    mView.showUser(user.getUserGroup());
                                } else
                                    mView.showUser(null);
                                //判断所在家庭
                                String familyName = "";
                                if (family != null && family.getFamilyGroup() != null) {
                                    List<Family.familyRule> familyRuleList = family.getFamilyGroup().getFamilyRuleList();
                                    for (Family.familyRule rule : familyRuleList) {
                                        // With devId still -1 no rule can match unless a rule
                                        // lists -1, and familyName then stays empty.
                                        if (rule.getRefUsrIdList().contains(devId)) {
                                            familyName = rule.getName();
                                            break;
                                        }
                                    }
                                    mView.showFamily(familyName, family.getFamilyGroup());
                                } else {
                                    // A null family reply, or one without a group, shows error 546
                                    // and clears the family display.
                                    mView.showGetError(546);
                                    mView.showFamily("", null);
                                }
                                // Only an entry whose MAC matches exactly, with case counted, is
                                // shown; the third argument is the total number of limit entries,
                                // not a per-device value.
                                if (limit != null) {
                                    for (Advance.RouterDeviceFlowCtrl ctrl : limit.getDevList().getLimitListList()) {
                                        if (ctrl.getEthaddr().equals(mac)) {
                                            mView.showLimitRateInfo(ctrl.getUpLimit(), ctrl.getDownLimit(), limit.getDevList().getLimitListCount());
                                            break;
                                        }
                                    }
                                }
                                if (meshInfo != null && meshInfo.getMeshNodeList() != null) {
                                    // Falls back to node 0 until a serial matches. For nodes A, B,
                                    // C with sn equal to B's serial, i=0 sets node to A and i=1
                                    // sets it to B and stops; if nothing matches, node ends as A.
                                    for (int i = 0; i < meshInfo.getMeshNodeList().getNodeCount(); i++) {
                                        if (sn.equals(meshInfo.getMeshNodeList().getNode(i).getSerialNum())) {
                                            node = meshInfo.getMeshNodeList().getNode(i);
                                            break;
                                        } else {
                                            node = meshInfo.getMeshNodeList().getNode(0);
                                        }
                                    }
                                    // node is null only if the list was empty and no earlier round
                                    // chose a node.
                                    if (node != null) {
                                        // Type 1 takes the N-band BSSID and type 2 the A-band one;
                                        // any other type sends a zero address.
                                        switch (access_type) {
                                            case 1:
                                                bssid = node.getBssidNband();
                                                break;
                                            case 2:
                                                bssid = node.getBssidAband();
                                                break;
                                            default:
                                                bssid = "00:00:00:00:00:00";
                                                break;
                                        }
                                    } else {
                                        bssid = "11.11.11.11.11.11";
                                    }
                                }
                                // The combiner's result is unused; its side effects on the view
                                // and fields are the point, and the emission only signals that the
                                // round is done.
                                return null;
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                    // The refresh loop is start, then getPushModels, then getWanInfo, then
                    // getAllData, then onNext, then delayInfo, which after 5 s calls getWanInfo
                    // again. pause clears the flag and cancels a pending timer, so a round already
                    // in flight ends here without rescheduling.
                    if (isContiune) {
                        delayInfo();
                    }
                }

                // The error path also calls delayInfo, so a failed round does not stop periodic
                // refresh.
                @Override
                public void onError(Throwable e) {
                    // Any onError, whether from the host list or the router info, resets the black
                    // count and the limit display to zero, so stale values are not left on screen.
                    mView.ErrorHandle(EMUtils.getErrCode(e));
                    mView.showGetError(546);
                    mView.getBlackNum(0);
                    mView.showLimitRateInfo(0, 0, 0);
                    if (isContiune)
                        delayInfo();
                }

                @Override
                public void onNext(Object o) {
                    // Each source calls onNext and never onCompleted, so the merged stream never
                    // completes by itself; calling onCompleted here is what schedules the next
                    // round.
                    onCompleted();
                    mView.showGetSuccess();
                }
            });
        } else {
            // No master-account request is made here, so this branch waits only on the six router
            // sources.
            LogUtil.d(TAG, "请求设备信息");
            Observable.combineLatest(getHostList(), getBlackNum(), getLimit(mac), getFamilyGroup(), getUserGroup()
                    , getRouterInfo(),
                    (hosts, blackList, limit, family, user, meshInfo) -> {
                        ArrayList<OlHostDev> olHostDevs = hosts.olHostDevArray;
                        //是否设备关注
                        mView.showConcernNotify(hosts.toString().contains("notify_enable"), false,isMasterAccount);
                        for (OlHostDev dev : olHostDevs) {
                            if (dev.getMac().equals(mac)) {
                                mView.showDeviceInfo(dev);
                                break;
                            }
                        }
                        if (blackList !=null) {
                            if (blackList.blackListHash == null)
                                mView.getBlackNum(0);
                            else
                                mView.getBlackNum(blackList.blackListHash.size());
                        }else
                            mView.getBlackNum(0);
                        if (user != null) {
                            List<Family.DeviceInfo> list = user.getUserGroup().getDevList();
                            for (Family.DeviceInfo deviceInfo : list) {
                                if (mac.equalsIgnoreCase(deviceInfo.getEthaddr())) {
                                    devId = deviceInfo.getId();
                                    break;
                                }
                            }
                            mView.showUser(user.getUserGroup());
                        } else
                            mView.showUser(null);
                        //所在家庭
                        String familyName = "";
                        if (family != null && family.getFamilyGroup() != null) {
                            List<Family.familyRule> familyRuleList = family.getFamilyGroup().getFamilyRuleList();
                            for (Family.familyRule rule : familyRuleList) {
                                if (rule.getRefUsrIdList().contains(devId)) {
                                    familyName = rule.getName();
                                    break;
                                }
                            }
                            mView.showFamily(familyName, family.getFamilyGroup());
                        } else {
                            mView.showGetError(546);
                            mView.showFamily("", null);
                        }
                        if (limit != null) {
                            for (Advance.RouterDeviceFlowCtrl ctrl : limit.getDevList().getLimitListList()) {
                                if (ctrl.getEthaddr().equals(mac)) {
                                    mView.showLimitRateInfo(ctrl.getUpLimit(), ctrl.getDownLimit(), limit.getDevList().getLimitListCount());
                                    break;
                                }
                            }
                        }
                       // Same node choice and band mapping as the cloud branch, so the notify
                       // calls see a bssid from either path.
                       if (meshInfo !=null && meshInfo.getMeshNodeList() !=null) {
                           for (int i = 0; i < meshInfo.getMeshNodeList().getNodeCount(); i++) {
                               if (sn.equals(meshInfo.getMeshNodeList().getNode(i).getSerialNum())) {
                                   node = meshInfo.getMeshNodeList().getNode(i);
                                   break;
                               } else {
                                   node = meshInfo.getMeshNodeList().getNode(0);
                               }
                           }
                           if (node != null) {
                               switch (access_type) {
                                   case 1:
                                       bssid = node.getBssidNband();
                                       break;
                                   case 2:
                                       bssid = node.getBssidAband();
                                       break;
                                   default:
                                       bssid = "00:00:00:00:00:00";
                                       break;
                               }
                           } else {
                               bssid = "11.11.11.11.11.11";
                           }
                       }
                        return null;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                    // Reached only through onNext below, for the reason given in the cloud branch.
                    if (isContiune)
                        delayInfo();
                }

                @Override
                public void onError(Throwable e) {
                    mView.ErrorHandle(EMUtils.getErrCode(e));
                    mView.showGetError(546);
                    mView.getBlackNum(0);
                    mView.showLimitRateInfo(0, 0, 0);
                    if (isContiune)
                        delayInfo();
                }

                @Override
                public void onNext(Object o) {
                    onCompleted();
                    mView.showGetSuccess();
                }
            });
        }
    }

    /**
     * Passes the router's global MAC filter from the 907 reply to the view, or its error code on
     * failure.
     */
    private void getStatus() {
        mRequestService.getGlobalMacControl(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal0907Parser parser = (Protocal0907Parser) response;
                mView.getStatusSuccess(parser.macFilter);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getStatusFailed(responseCode);
            }
        });
    }


    @Override
    public void setNotifyTbOpen(String mac) {
        // Uses the mac argument rather than the field, and the bssid from the latest round, which
        // is the default before any mesh data arrives.
        mRequestService.setNotifyEnable(mac, null, bssid,
                UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_CARELIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        LogUtil.d(TAG, "NOTIFY get change result:" + response);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.ErrorHandle(responseCode);
                    }
                });
    }

    @Override
    public void setNotifyTbClose(String mac) {
        // Same request as setNotifyTbOpen with the remove option; success only logs and does not
        // refresh the concern flag.
        mRequestService.setNotifyEnable(mac, null, bssid,
                UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_CARELIST, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        LogUtil.d(TAG, "NOTIFY get change result:" + response);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.ErrorHandle(responseCode);
                    }
                });
    }

    /**
     * Each subscription sends a new cloud-account request and emits exactly one value, the parsed
     * reply or null.
     */
    private Observable<Protocal0318Parser> getMasterAccount() {
        return Observable.create(subscriber -> {
            mRequestService.requestCloudAccount(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal0318Parser parser = (Protocal0318Parser) response;
                    LogUtil.d("DebugTrace", "0318 : " + parser);
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    // Null lets the combined round continue, like the optional sources.
                    subscriber.onNext(null);
                }
            });
        });
    }

    /**
     * Entry point of each refresh round, called by getPushModels and again by the delayInfo timer.
     */
    public void getWanInfo() {
        LogUtil.d("ReConnect", "****************************************start to getWanInfo");
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                LogUtil.d("ReConnect", "****************************************getWanInfo onSuccess");
                Protocal0601Parser parser = (Protocal0601Parser) response;
                LogUtil.d("DebugTrace", "0601 : " + parser);
                // Only the first WAN entry decides which branch getAllData takes.
                getAllData(parser.getWanState(0));
            }

            @Override
            public void onFailure(int responseCode) {
                // Failure only logs and schedules nothing, so periodic refresh stops here until
                // start is called again.
                LogUtil.d("ReConnect", "****************************************getWanInfo responseCode:" + responseCode);
            }
        });
    }

    /**
     * The one optional-looking source that fails the round: its failure goes to onError, so mesh
     * data is never combined as null.
     */
    private Observable<Protocal2900Parser> getRouterInfo() {
        return Observable.create(subscriber -> {
            mRequestService.em_GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal2900Parser parser = (Protocal2900Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(null);
                }
            });
        });
    }

    /**
     * Required source; its failure ends the whole round with the response code as the error
     * message.
     */
    private Observable<Protocal1000Parser> getHostList() {
        return Observable.create(subscriber -> {
            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal1000Parser parser = (Protocal1000Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onError(new Throwable("" + responseCode));
                }
            });
        });
    }

    /**
     * Called only after a round ends and isContiune was true, so at most one timer is armed per
     * finished round.
     */
    private void delayInfo() {
        // observeOn moves the timer's tick to the main thread, so getWanInfo and the next round
        // start there.
        subscriber = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            getWanInfo();
        });
    }

    /**
     * Emits null on failure so the round still completes; the combiner then shows a black count of
     * zero.
     */
    private Observable<Protocal0905Parser> getBlackNum() {
        return Observable.create(subscriber -> {
            mRequestService.requestRubBlackList(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal0905Parser parser = (Protocal0905Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onNext(null);
                }
            });
        });
    }

    /**
     * On failure the view is cleared at once, and again by the combiner when it sees the null
     * family.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal2204Parser parser = (Protocal2204Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onNext(null);
                    mView.showFamily("", null);
                }
            });
        });
    }

    /**
     * On failure it emits null, so the device list is skipped, and it also reports the code
     * through ErrorHandle.
     */
    private Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> {
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal2202Parser parser = (Protocal2202Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onNext(null);
                    mView.ErrorHandle(responseCode);
                }
            });
        });
    }

    /**
     * Returns the router's whole limit list; the combiner picks out the entry for mac.
     */
    private Observable<Protocal2345Parser> getLimit(String mac) {
        return Observable.create(subscriber -> {
            mRequestService.em_GetDeviceLimit(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal2345Parser parser = (Protocal2345Parser) response;
                    subscriber.onNext(parser);
                }

                @Override
                public void onFailure(int responseCode) {
                    subscriber.onNext(null);
                }
            });
        });
    }

    /**
     * Success only logs, leaving the view's own state as it is.
     */
    public void setStatus(UcMRubNet.globel_mac_filter macFilter) {
        mRequestService.setGlobalMacControl(macFilter, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                LogUtil.e(TAG, "----->setGlobalMacControl: " + response);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.addBlackError();
                // After a failed write, reads the filter back so the view shows the router's
                // actual setting.
                getStatus();
            }
        });
    }


    @Override
    public void addBlackList(String mac, String deviceSound) {
        // Sends one-element lists pairing the device MAC with deviceSound.
        mRequestService.addMultiRubWitheList(Collections.singletonList(mac)
                , Collections.singletonList(deviceSound), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        mView.addBlackSuccess();
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // The cap shown to the user is 32 when the model is in any of the three
                        // checked series and 64 otherwise; a model in the AX RTK series gets 32.
                        int whiteMax = (EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)
                                || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) ? 32 : 64;
                        // Codes 80 and 88 to 90 all show the max-count message with that cap, for
                        // example 89 on a 64-cap model shows 64; any other code shows the generic
                        // save-failed message.
                        switch (responseCode) {
                            case 80:
                                CustomToast.ShowCustomToast(mContext.getString(R.string.em_black_max_count
                                        , whiteMax));
                                break;
                            case 88:
                            case 89:
                            case 90:
                                CustomToast.ShowCustomToast(mContext.getString(R.string.em_black_max_count
                                        , whiteMax));
                                break;
                            default:
                                CustomToast.ShowCustomToast(R.string.common_save_failed);
                                break;
                        }
                        // Called after the toast for every code, so the view also gets the raw
                        // error.
                        mView.ErrorHandle(responseCode);
                    }
                });
    }

    @Override
    public void addWhite(List<String> macs, List<String> names) {
        // Success reports through the same addBlackSuccess callback as addBlackList.
        mRequestService.addMultiWhiteList(macs, names, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                mView.addBlackSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // Same cap rule as addBlackList, but the messages use the white-list strings.
                int whiteMax = (EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)
                        || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) ? 32 : 64;
                switch (responseCode) {
                    case 80:
                        CustomToast.ShowCustomToast(mContext.getString(R.string.em_white_max_count
                                , whiteMax));
                        break;
                    case 88:
                    case 89:
                    case 90:
                        CustomToast.ShowCustomToast(mContext.getString(R.string.em_white_max_count
                                , whiteMax));
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.common_save_failed);
                        break;
                }
                mView.ErrorHandle(responseCode);
            }
        });
    }

    /**
     * Runs before the first WAN read, and both callbacks continue to getWanInfo, so a failure here
     * leaves pushModels as it was without blocking refresh.
     */
    public void getPushModels() {
        RequestMger.getInstance().getPushModels(new BaseObserver<BaseResponse<Map<String, List<String>>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, List<String>>> response) {
                // An absent allow_push_model key gives an empty list rather than null, so readers
                // of pushModels need no null check.
                pushModels = response.data.get("allow_push_model") == null ? new ArrayList<>() : response.data.get("allow_push_model");
                getWanInfo();
            }

            @Override
            public void onFailure(int code) {
                getWanInfo();
            }
        });
    }

    @Override
    public void getWhiteList() {
        // Sends the white-list map from the 909 reply to the view, and on failure reports the code
        // through getHostsFailed.
        mRequestService.getRubWitheList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal0909Parser parser = (Protocal0909Parser) response;
                mView.getWhiteHost(parser.whiteListLinkedHash);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getHostsFailed(responseCode);
            }
        });
    }
}
