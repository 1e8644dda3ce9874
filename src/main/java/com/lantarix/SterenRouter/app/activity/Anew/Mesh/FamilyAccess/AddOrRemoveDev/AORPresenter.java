/*
 * Builds the list of devices that can be added to a family group. It requests three results from
 * the router and merges them once each has answered. When g0type is 0 it works from the host list,
 * otherwise from the full user list. In both cases it drops entries already bound to a family rule
 * and hands the rest to the view as DeviceInfo items on the main thread. start() must run first,
 * because it creates the id lists that the user-group request fills, and those ids supply new
 * device ids in the host branch.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2812Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.G0;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AORPresenter extends BaseModel implements AORContract.aorPresenter {
    private AORContract.aorView mView;
    /**
     * Ids of every device in the user group, appended to by getUserGroup.
     */
    private List<Integer> mAllUserId;
    /**
     * Ids from 0 to 199 that no user-group device uses, in ascending order; the host branch hands
     * them out by position.
     */
    private List<Integer> mCanUseUserId;
    private List<Family.DeviceInfo> devs;
    private List<G0.USR_INFO> newG0Hosts;
    private List<Onhosts.hostInfo> newHosts;
    private List<Boolean> mDevOnlineStatus;

    AORPresenter(AORContract.aorView view) {
        mView = view;
    }

    @Override
    public void start() {
        mCanUseUserId = new ArrayList<>();
        mAllUserId = new ArrayList<>();

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDevice(int g0type) {
        // A g0type of 0 builds from the router host list; any other value builds from the full
        // user list fetched by getAllUsers.
        if (g0type == 0) {
            // combineLatest calls the combiner only after each of the three requests has emitted,
            // and each request emits once on success. If any request fails, its error goes to
            // onError and nothing is combined.
            Observable.combineLatest(getHosts(), getUserGroup(), getFamilyGroup(), (hostsParser, userGroupParser, familyRuleParser) -> {
                List<Onhosts.hostInfo> hostINFO = hostsParser.getHostLists().getHostsList();
                List<Family.DeviceInfo> devsList = userGroupParser.getUserGroup().getDevList();

                List<Family.familyRule> familyRuleList = familyRuleParser.getFamilyGroup().getFamilyRuleList();

                newHosts = new ArrayList<>();

                for (Onhosts.hostInfo host : hostINFO) {
                    if (host.getAccess() < 3) {//手机过滤，如果是主终端就屏蔽
                        newHosts.add(host);
                    }
                }
                //过滤主终端和家长组终端设备
                Iterator<Onhosts.hostInfo> iterator = newHosts.iterator();
                // A host is removed when its MAC matches a user-group device whose id appears in
                // any family rule's referenced ids. For example, if the rules refer to ids [5, 7]
                // and device 5 has MAC aa, a host with MAC aa is dropped. The iterator's own
                // remove lets the list shrink while it is walked.
                while (iterator.hasNext()) {
                    Onhosts.hostInfo hostParam = iterator.next();
                    //将service中所有的familyrule组装到一个集合中
                    List<Integer> allId = new ArrayList<>();
                    for (int i = 0; i < familyRuleList.size(); i++) {
                        allId.addAll(familyRuleList.get(i).getRefUsrIdList());
                        LogUtil.i(className, "allId=" + allId);
                    }
                    for (Family.DeviceInfo info : devsList) {
                        LogUtil.i(className, "info=" + info.getId());
                        if (allId.contains(info.getId())) {
                            if (hostParam.getEthaddr().equals(info.getEthaddr())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                // setHost is called inside the combiner, before observeOn, so it runs on the
                // thread that delivered the last request result.
                mView.setHost(newHosts);
                return newHosts;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failure from any of the three requests ends here, and the view
                            // receives the fixed code 546 rather than the request's own code.
                            mView.ErrorHandle(546);
                        }

                        @Override
                        public void onNext(List<Onhosts.hostInfo> hosts) {
                            // Each remaining host gets the i-th free id. For example, free ids [1,
                            // 3, 4] give the first host id 1 and the second id 3. This requires
                            // mCanUseUserId to hold at least hosts.size() entries.
                            devs = new ArrayList<>();
                            for (int i = 0; i < hosts.size(); i++) {
                                Onhosts.hostInfo userInfo = hosts.get(i);

                                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                                        .setId(mCanUseUserId.get(i))
                                        .setName(userInfo.getName())
                                        .setEthaddr(userInfo.getEthaddr())
                                        .build();
                                devs.add(deviceInfo);

                            }
                            mView.showDevices(devs);
                        }
                    });
        } else {

            // Same merge as above but over the full user list: users with access type above 0 are
            // kept, then those whose MAC belongs to a family-rule device are removed; setHost is
            // not called in this branch.
            Observable.combineLatest(getAllUsers(), getUserGroup(), getFamilyGroup(),
                    (allUsersParser, userGroupParser, familyRuleParser) -> {

                        List<G0.USR_INFO> usrListList = allUsersParser.getUsr_list_info().getUsrListList();
                        List<Family.DeviceInfo> devsList = userGroupParser.getUserGroup().getDevList();
                        List<Family.familyRule> familyRuleList = familyRuleParser.getFamilyGroup().getFamilyRuleList();

                        newG0Hosts = new ArrayList<>();

                        for (G0.USR_INFO host : usrListList) {
                            if (host.getAccessType() > 0) {
                                newG0Hosts.add(host);
                            }
                        }
                        //添加设备，过滤家长组设备，主终端
                        Iterator<G0.USR_INFO> iterator = newG0Hosts.iterator();
                        while (iterator.hasNext()) {
                            G0.USR_INFO hostParam = iterator.next();
                            List<Integer> allId = new ArrayList<>();
                            for (int i = 0; i < familyRuleList.size(); i++) {
                                allId.addAll(familyRuleList.get(i).getRefUsrIdList());
                            }
                            for (Family.DeviceInfo info : devsList) {
                                if (allId.contains(info.getId())) {//家长组设备
                                    if (hostParam.getMac().equals(info.getEthaddr())) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }

                        return newG0Hosts;

                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<G0.USR_INFO>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mView.ErrorHandle(546);
                }

                @Override
                public void onNext(List<G0.USR_INFO> hosts) {
                    devs = new ArrayList<>();
                    mDevOnlineStatus = new ArrayList<>();
                    for (int i = 0; i < hosts.size(); i++) {
                        G0.USR_INFO userInfo = hosts.get(i);
                        // Unlike the host branch, each device keeps the user's own id, and its
                        // name and MAC come from the user record.
                        Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder()
                                .setId(userInfo.getId())
                                .setName(userInfo.getDevName())
                                .setEthaddr(userInfo.getMac())
                                .build();
                        devs.add(deviceInfo);
                        // Every entry is true, since the combiner kept only users with access type
                        // above zero.
                        mDevOnlineStatus.add(userInfo.getAccessType() > 0 ? true : false);
                    }
                    mView.showDevices(devs);
                }
            });
        }
    }

    //获取所有的设备
    Observable<Protocal2812Parser> getAllUsers() {
        // Wraps the all-users request so that each subscription starts it. On success the parsed
        // result is emitted; on failure an error whose message is the numeric code is emitted.
        // onCompleted is never sent.
        return Observable.create(new Observable.OnSubscribe<Protocal2812Parser>() {

            @Override
            public void call(Subscriber<? super Protocal2812Parser> subscriber) {
                mRequestService.getAllUser(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2812Parser userPara = (Protocal2812Parser) baseResult;
                        subscriber.onNext(userPara);
                    }

                    @Override
                    public void onFailure(int err) {
                        subscriber.onError(new Throwable(err + ""));
                    }
                });
            }
        });
    }

    /**
     * Same wrapper for the host-list request, casting the result to the host-list parser.
     */
    private Observable<Protocal2000Parser> getHosts() {
        return Observable.create(subscriber -> {
            mRequestService.GetHostList(new ICompletionListener() {

                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal2000Parser hostsParser = (Protocal2000Parser) baseResult;
                    subscriber.onNext(hostsParser);
                }

                @Override
                public void onFailure(int err) {
                    subscriber.onError(new Throwable(err + ""));
                }
            });
        });
    }

    /**
     * Wraps the user-group request; on success it also records each device id and extends the
     * free-id list before emitting.
     */
    private Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> {

            mRequestService.GetUsrGrp(new ICompletionListener() {

                @Override
                public void onSuccess(BaseResult baseResult) {
                    // A null result shows the error toast and emits nothing, so combineLatest
                    // produces no value for this call.
                    if (baseResult == null) {
                        mView.showError(-10068);
                    } else {
                        Protocal2202Parser usrGroupParser = (Protocal2202Parser) baseResult;
                        List<Family.DeviceInfo> devList = usrGroupParser.getUserGroup().getDevList();
                        for (Family.DeviceInfo deviceInfo : devList) {
                            int id = deviceInfo.getId();
                            mAllUserId.add(id);
                        }
                        // Scans ids 0 through 199 and keeps those not taken, e.g. taken ids {0, 2}
                        // leave 1, 3, 4 … 199, in the ascending order the host branch hands them
                        // out.
                        for (int i = 0; i < 200; i++) {
                            if (!mAllUserId.contains(i)) {
                                mCanUseUserId.add(i);
                            }
                        }
                        subscriber.onNext(usrGroupParser);
                    }
                }

                @Override
                public void onFailure(int err) {
                    subscriber.onError(new Throwable(err + ""));
                }
            });
        });
    }

    /**
     * Wraps the family-group request; as in getUserGroup, a null result shows an error and emits
     * nothing.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> {

            mRequestService.GetFmlyGrp(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    if (baseResult == null) {
                        mView.showError(-10068);
                    } else {
                        Protocal2204Parser families = (Protocal2204Parser) baseResult;
                        subscriber.onNext(families);
                    }
                }

                @Override
                public void onFailure(int err) {
                    subscriber.onError(new Throwable(err + ""));
                }
            });
        });
    }
}
