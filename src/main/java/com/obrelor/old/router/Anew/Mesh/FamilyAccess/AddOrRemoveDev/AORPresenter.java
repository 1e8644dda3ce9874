/*
 * Builds the list of devices that can be added to a family group. It fetches three things in
 * parallel: the host list (or the G0 user list when type is nonzero), the user group and the
 * family groups. It then drops every device already bound to a family rule, matched by MAC. Each
 * fetch is wrapped in an Observable that emits one parsed response on success, or an error whose
 * message is the failure code, and combineLatest joins the three once all have emitted. The
 * user-group fetch also fills the free-id list that the non-G0 path uses to give each remaining
 * host an id.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2202Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2204Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2812Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AORPresenter extends BaseModel implements AORContract.aorPresenter {
    /**
     * Devices last handed to the view; replaced on each emission of either path.
     */
    private List<Family.DeviceInfo> devs;
    /**
     * Ids from 0 to 199 that no user-group device uses, in ascending order; filled by getUserGroup
     * and read by position in the non-G0 path.
     */
    private List<Integer> mCanUseUserId;
    /**
     * Ids of every device in the user group, appended to by getUserGroup.
     */
    private List<Integer> mAllUserId;
    /**
     * One online flag per device in the G0 path, matching devs by index.
     */
    private List<Boolean> mDevOnlineStatus;

    /**
     * Hosts left after filtering in the non-G0 path; also passed to the view through setHost.
     */
    private List<Onhosts.hostInfo> newHosts;
    private List<G0.USR_INFO> newG0Hosts;
    private AORContract.aorView mView;
    AORPresenter(AORContract.aorView view){
        this.mView=view;
    }
    @Override
    public void start() {
        // getUserGroup appends to both lists, so start must run before getMainDevice.
        mCanUseUserId=new ArrayList<>();
        mAllUserId=new ArrayList<>();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDevice(int type) {
        // Type 0 reads the host list; any other value reads the G0 user list instead.
        if (type==0){
            // combineLatest calls this function only once all three sources have emitted; each
            // source emits once per successful request, so it runs once per call.
            Observable.combineLatest(getHosts(), getUserGroup(), getFamilyGroup(), (protocal2000Parser, protocal2202Parser, protocal2204Parser) -> {
                List<Onhosts.hostInfo> hostsList = protocal2000Parser.getHostLists().getHostsList();
                List<Family.DeviceInfo> userDevList = protocal2202Parser.getUserGroup().getDevList();
                List<Family.familyRule> familyRuleList = protocal2204Parser.getFamilyGroup().getFamilyRuleList();
                newHosts=new ArrayList<>();
                for (Onhosts.hostInfo info : hostsList) {
                    // Only hosts whose access value is below 3 are candidates; access 0, 1 or 2
                    // passes, and 3 or more is dropped.
                    if (info.getAccess() < 3) {
                        newHosts.add(info);
                    }
                }
                Iterator<Onhosts.hostInfo> itor = newHosts.iterator();
                while (itor.hasNext()) {
                    Onhosts.hostInfo host=  itor.next();
                    List<Integer> allId = new ArrayList<>();
                    // Collects the user ids referenced by every family rule; duplicates are kept,
                    // which contains below does not mind.
                    for (int i = 0; i < familyRuleList.size(); i++) {
                        allId.addAll(familyRuleList.get(i).getRefUsrIdList());
                        LogUtil.i(TAG,"allId="+allId);
                    }
                    // A host is removed when some user-group device has the same MAC and that
                    // device's id appears in a family rule; a matching device whose id no rule
                    // references leaves the host in the list.
                    for (Family.DeviceInfo info : userDevList) {
                        LogUtil.i(TAG,"info="+info.getId());
                        //判断该设备是否在使用中
                        if (allId.contains(info.getId()) && host.getEthaddr().equals(info.getEthaddr()) ) {
                            // Removing through the iterator lets the list shrink during the walk;
                            // break stops after the first match because the host is already gone.
                            itor.remove();
                            break;
                        }
                    }
                }
                // The view gets the filtered hosts here, before onNext maps them to devices.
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
                            // Any source failure lands here; the view receives the fixed code 546,
                            // not the request's own error code.
                            mView.ErrorHandle(546);
                        }

                        @Override
                        public void onNext(List<Onhosts.hostInfo> devs) {
                            AORPresenter.this.devs=new ArrayList<>();
                            for (int i = 0; i < devs.size(); i++) {
                                Onhosts.hostInfo info = devs.get(i);
                                // Each host takes the free id at its own position; with user-group
                                // ids 0, 1 and 3, the first host gets 2 and the second gets 4.
                                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder().setId(mCanUseUserId.get(i))
                                        .setName(info.getName()).setEthaddr(info.getEthaddr()).build();
                                AORPresenter.this.devs.add(deviceInfo);
                            }
                            mView.showDevices(AORPresenter.this.devs);
                        }
                    });
        }else {
            // Same filtering as the type 0 path, but over G0 users: they are kept when accessType
            // is above 0 and matched by their mac field.
            Observable.combineLatest(getG0Hosts(), getUserGroup(), getFamilyGroup(), (protocal2812Parser, protocal2202Parser, protocal2204Parser) -> {
                List<G0.USR_INFO> usrListList = protocal2812Parser.getUsr_list_info().getUsrListList();
                List<Family.DeviceInfo> userDevList = protocal2202Parser.getUserGroup().getDevList();
                List<Family.familyRule> familyRuleList = protocal2204Parser.getFamilyGroup().getFamilyRuleList();
                newG0Hosts=new ArrayList<>();
                for (G0.USR_INFO info : usrListList) {
                    if (info.getAccessType() > 0) {
                        newG0Hosts.add(info);
                    }
                }
                Iterator<G0.USR_INFO> itor = newG0Hosts.iterator();
                while (itor.hasNext()) {
                    G0.USR_INFO host=  itor.next();
                    List<Integer> allId = new ArrayList<>();
                    for (int i = 0; i < familyRuleList.size(); i++) {
                        allId.addAll(familyRuleList.get(i).getRefUsrIdList());
                    }
                    for (Family.DeviceInfo info : userDevList) {
                        //判断该设备是否在使用中
                        if (allId.contains(info.getId()) && host.getMac().equals(info.getEthaddr()) ) {
                            itor.remove();
                            break;
                        }
                    }
                }
                return newG0Hosts;
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<G0.USR_INFO>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            mView.ErrorHandle(546);
                        }

                        @Override
                        public void onNext(List<G0.USR_INFO> devs) {
                            AORPresenter.this.devs=new ArrayList<>();
                            mDevOnlineStatus = new ArrayList<>();
                            for (int i = 0; i < devs.size(); i++) {
                                G0.USR_INFO info = devs.get(i);
                                // G0 users keep their own id and device name instead of taking a
                                // free id.
                                Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder().setId(info.getId())
                                        .setName(info.getDevName()).setEthaddr(info.getMac()).build();
                                AORPresenter.this.devs.add(deviceInfo);
                                // A device counts as online when its accessType is above 0.
                                boolean isOnline = info.getAccessType() > 0 ? true : false;
                                AORPresenter.this.mDevOnlineStatus.add(isOnline);
                            }
                            mView.showDevices(AORPresenter.this.devs);
                        }
                    });
        }
    }
    /**
     * Wraps the all-user request: it emits the parsed response on success, or otherwise an error
     * whose message is the numeric failure code.
     */
    Observable<Protocal2812Parser> getG0Hosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2812Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2812Parser> subscriber) {
                mRequestService.getAllUser(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2812Parser value=(Protocal2812Parser) result;
                        subscriber.onNext(value);
                    }

                    @Override
                    public void onFailure(int error) {
                        // The error code travels as the Throwable message; failure 5 becomes the
                        // message "5".
                        subscriber.onError(new Throwable(""+error));
                    }
                });
            }
        });
    }
    /**
     * Wraps the host-list request; it emits once on success or errors on failure, and calls
     * onCompleted in neither case.
     */
    private Observable<Protocal2000Parser> getHosts() {
        return Observable.create(subscriber -> mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser value=(Protocal2000Parser) result;
                subscriber.onNext(value);
            }

            @Override
            public void onFailure(int error) {
                subscriber.onError(new Throwable(""+error));
            }
        }));
    }
    /**
     * Wraps the user-group request; before emitting, it records every used id and derives the free
     * ids from 0 to 199.
     */
    private Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(subscriber -> mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A null result shows an error to the view and emits nothing, so combineLatest
                // produces no list for this call.
                if (result==null){
                    mView.showError(-10068);
                    return;
                }
                Protocal2202Parser value=(Protocal2202Parser) result;
                List<Family.DeviceInfo> devList = value.getUserGroup().getDevList();
                for (Family.DeviceInfo info : devList) {
                    int id = info.getId();
                    mAllUserId.add(id);
                }
                // With used ids 0, 1 and 3, the free ids added are 2, 4, 5 and so on up to 199.
                for (int i = 0; i < 200; i++) {
                    if (!mAllUserId.contains(i)) {
                        mCanUseUserId.add(i);
                    }
                }
                subscriber.onNext(value);
            }

            @Override
            public void onFailure(int error) {
                subscriber.onError(new Throwable(""+error));
            }
        }));
    }
    /**
     * Wraps the family-group request, whose rules supply the user ids that count as already in a
     * group.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber -> mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Same null handling as getUserGroup: the view shows an error and nothing is
                // emitted.
                if (result==null){
                    mView.showError(-10068);
                    return;
                }
                Protocal2204Parser value=(Protocal2204Parser) result;
                subscriber.onNext(value);
            }

            @Override
            public void onFailure(int error) {
                subscriber.onError(new Throwable(""+error));
            }
        }));
    }

}
