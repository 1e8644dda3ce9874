/*
 * Shows the connection details of one client device: access band, IP, MAC, uptime and the mesh
 * node it is attached to. The launching intent passes the device as a serialized host entry, which
 * seeds the fields and is drawn once. Each onResume requests the mesh node list and the online
 * host list together, merges both into the same fields and redraws. After each round it schedules
 * another request five seconds later, and keeps polling until onStop clears isSend. On back, the
 * entry, with its online time updated by the polls, is returned as the activity result.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityDeviceDetailsInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/***
 * 设备详细信息
 */
public class DetailsInfoActivity extends EasyMeshBaseActivity<BasePresenter> {
    public static int REQUEST_CODE_DEV = 1110;
    /**
     * Intent extra key used both to receive the host entry and to return it in the result from
     * onBackPressed.
     */
    public static final String KEY_NODE_INFO = "key_node_info";
    EMUtils.HostList.HostInfo deviceInfo;
    private EmActivityDeviceDetailsInfoBinding mBinding;
    /**
     * True from onResume until onStop; the timer and request callbacks check it before starting
     * another refresh, which is what stops polling.
     */
    private boolean isSend;
    private String accessNode;
    private String deviceMAC;
    private String ip = "0.0.0.0";
    private int onlineTime;
    private String accessSN;
    private boolean isOnline;// 正在上线
    /**
     * -1 marks an offline device; any other value is a band code that refreshLayout maps to a
     * label.
     */
    private int accessType;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDeviceDetailsInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        getInfo();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.novaNodeManage_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
    }

    private void getInfo() {
        // The extra must be present, since deviceInfo is dereferenced on the next line without a
        // null check.
        deviceInfo = (EMUtils.HostList.HostInfo) getIntent().getSerializableExtra(KEY_NODE_INFO);
        accessSN = deviceInfo.hostInfo.getAccess_sn();
        accessNode = deviceInfo.accessNode;
        deviceMAC = deviceInfo.hostInfo.getMac();
        ip = deviceInfo.hostInfo.getIp();
        // An OFFLINE state overrides whatever access type the entry reports, so refreshLayout
        // shows the device as offline.
        accessType = deviceInfo.hostInfo.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : deviceInfo.hostInfo.getAccess_type();
        onlineTime = deviceInfo.hostInfo.getOnline_time();
        refreshLayout();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the same entry whose online_time refreshDeviceInfo overwrote, so the caller
        // receives the latest uptime.
        intent.putExtra(KEY_NODE_INFO, deviceInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Expects [days, hours, minutes] and drops leading zero units, e.g. [0, 2, 5] gives "2 " +
     * hour label + "5 " + minute label, and [0, 0, 0] gives "0 " + minute label.
     */
    private String initOnlineTimeFormat(ArrayList<Integer> arrayList) {
        if (arrayList.get(0) != 0) {
            return String.valueOf(arrayList.get(0)) + " " + getString(R.string.common_day) + String.valueOf(arrayList.get(1)) + " " +
                    getString(R.string.common_hour) + String.valueOf(arrayList.get(2)) + " " + getString(R.string.common_minute);
        } else if (arrayList.get(1) != 0) {
            return String.valueOf(arrayList.get(1)) + " " +
                    getString(R.string.common_hour) + String.valueOf(arrayList.get(2)) + " " + getString(R.string.common_minute);
        } else {
            return String.valueOf(arrayList.get(2)) + " "
                    + getString(R.string.common_minute);
        }
    }


    /**
     * Treats onlineTime as seconds and drops leftover seconds, e.g. 93784 gives 93784/86400 = 1
     * day, 7384/3600 = 2 hours, 184/60 = 3 minutes.
     */
    private ArrayList<Integer> formatTime(int onlineTime) {
        int onlineDay = onlineTime / (24 * 60 * 60);
        int onlineHour = onlineTime % (24 * 60 * 60) / (60 * 60);
        int onlineMinute = onlineTime % (60 * 60) / 60;
        List<Integer> times = Arrays.asList(onlineDay, onlineHour, onlineMinute);
        return new ArrayList<Integer>(times);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the first request so that round's callbacks are allowed to schedule the next
        // poll.
        isSend = true;
        // The dialog is hidden by refreshLayout at the end of each round, whether it succeeds or
        // fails.
        showLoadingDialog();
        refreshDeviceInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An in-flight request still completes and redraws; only the scheduling of further polls
        // stops.
        isSend = false;
    }

    private void refreshLayout() {
        // Request callbacks can arrive after the screen is closing, so drawing is skipped then.
        if (isFinishing()) return;
        hideLoadingDialog();
        String deviceState;
        isOnline = (accessType != -1);
        if (isOnline) {
            mBinding.tvOnlineTime.setText(R.string.mesh_dev_info_online_time);
            // Codes 0 wired; 1 and 10 2.4 GHz; 2 and 11 5 GHz; 5 6 GHz; 3 and 12 guest 2.4 GHz; 4
            // and 13 guest 5 GHz; 6 guest 6 GHz; any other code shows an empty label.
            switch (accessType) {
                case -1:
                    deviceState = getString(R.string.home_page_device_status_offline);
                    break;
                case 0:
                    deviceState = mContext.getString(R.string.nodelist_node_access_wired);
                    break;
                case 1:
                case 10:
                    deviceState = mContext.getString(R.string.common_access_24g);
                    break;
                case 2:
                case 11:
                    deviceState = mContext.getString(R.string.common_access_5g);
                    break;
                case 5:
                    deviceState = mContext.getString(R.string.common_access_6g);
                    break;
                case 3:
                case 12:
                    deviceState = mContext.getString(R.string.em_home_dev_con_guest_2ghz);
                    break;
                case 4:
                case 13:
                    deviceState = mContext.getString(R.string.em_home_dev_con_guest_5ghz);
                    break;
                case 6:
                    deviceState = mContext.getString(R.string.em_home_dev_con_guest_6ghz);
                    break;

                default:
                    deviceState = "";
                    break;
            }
        } else {
            deviceState = getString(R.string.home_page_device_status_offline);
        }
        mBinding.tvConnectAccess.setText(deviceState);
        mBinding.tvConnectIp.setText(ip);
        // deviceMAC comes from the intent entry and must be non-null here.
        mBinding.tvConnectMac.setText(deviceMAC.toUpperCase());
        mBinding.tvOnlineTime.setText(initOnlineTimeFormat(formatTime(onlineTime)));
        // For an offline device the node row shows "none", even when accessNode still holds a
        // name.
        if (isOnline) {
            mBinding.tvConnectNode.setText(accessNode);
        } else {
            mBinding.tvConnectNode.setText(R.string.em_common_none);
        }
    }


    /**
     * Keeps at most one pending timer by cancelling the old one first; after 5000 ms it refreshes
     * on the main thread only if isSend is still true, and a timer error simply schedules again.
     */
    private void delayGet() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (!isSend) return;
            refreshDeviceInfo();
        }, throwable -> delayGet());
    }

    /**
     * The pending 5-second poll timer; delayGet replaces it and each finished round cancels it.
     */
    Subscription mSubscription;

    private void refreshDeviceInfo() {
        LogUtil.d(TAG, "refresh device info");
        // combineLatest runs the merge only after both requests have answered; each source emits
        // once, so there is one merge per round, and its null return value only signals the
        // subscriber.
        Observable.combineLatest(getConnectNode(), getDevices(), (protocal2900Parser, olHostDevs) -> {
            List<Node.MxpInfo> nodeList = protocal2900Parser.getMeshNodeList().getNodeList();
            if (nodeList != null && nodeList.size() > 0) {
                for (Node.MxpInfo node : nodeList) {
                    // accessSN must be non-null. The first node whose serial matches becomes the
                    // access node, named by role: 1 uses the gateway default name and anything
                    // else the node default name, and a non-empty location replaces either.
                    if (accessSN.equals(node.getSerialNum())) {
                        int roleName = node.getRole() == 1 ? R.string.nova_defalut_gateway_node_name : R.string.nova_defalut_node_name;
                        String location = node.getLocation();
                        accessNode = mApp.getString(roleName);
                        if (!TextUtils.isEmpty(location)) {
                            accessNode = location;
                        }
                        break;
                    }
                }
            }
            for (OlHostDev olHostDev : olHostDevs) {
                // The device is matched by MAC ignoring case, and only the first match is used; if
                // nothing matches, the previous access type, uptime and IP are kept.
                if (!olHostDev.getMac().equalsIgnoreCase(deviceMAC))
                    continue;
                accessType = olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : olHostDev.getAccess_type();
                onlineTime = olHostDev.getOnline_time();
                ip = olHostDev.getIp();
                // Written back so that onBackPressed returns the refreshed uptime.
                deviceInfo.hostInfo.setOnline_time(onlineTime);
                LogUtil.d(TAG, "find device online:" + onlineTime);
                break;
            }
            return null;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                // Both sources only ever call onNext or onError, so this runs only when onNext
                // calls it. It redraws and drops the pending timer before the next one is
                // scheduled.
                refreshLayout();
                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                    mSubscription = null;
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "获取失败" + EMUtils.getErrCode(e));
                refreshLayout();
                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                    mSubscription = null;
                }
                // A failure from either request redraws with the values already held and retries
                // after five seconds while the screen is still active.
                if (isSend)
                    delayGet();
            }

            @Override
            public void onNext(Object data) {
                onCompleted();
                // Each successful round schedules exactly one follow-up poll.
                if (isSend)
                    delayGet();
            }
        });
    }

    /**
     * Wraps the node-status request as an Observable that emits a single Protocal2900Parser, or an
     * error whose message is the numeric error code as text.
     */
    private Observable<Protocal2900Parser> getConnectNode() {
        return Observable.create(subscriber -> mRequestService.em_GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2900Parser data = (Protocal2900Parser) result;
                subscriber.onNext(data);
            }

            @Override
            public void onFailure(int errorCode) {
                subscriber.onError(new Throwable(errorCode + ""));
            }
        }));
    }

    private Observable<ArrayList<OlHostDev>> getDevices() {
        return Observable.create(subscriber -> {
            // When the check for command 1005 passes, getOlHostsNew is used and its result may be
            // a 1005, 1000 or 1001 parser. Otherwise getOlHosts is used and its result may be a
            // 1000 or 1001 parser.
            if (Utils.IsModleCmdAlive(1005)) {
                mRequestService.getOlHostsNew(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ArrayList<OlHostDev> olHostDevs = null;
                        if (result instanceof Protocal1005Parser)
                            olHostDevs = ((Protocal1005Parser) result).olHostDevArray;
                        else if (result instanceof Protocal1000Parser)
                            olHostDevs = ((Protocal1000Parser) result).olHostDevArray;
                        else
                            olHostDevs = ((Protocal1001Parser) result).allBaseInfoHosts;
                        subscriber.onNext(olHostDevs);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.e(TAG, "获取设备失败");
                        subscriber.onError(new Throwable(errorCode + ""));
                    }
                });
            } else {
                mRequestService.getOlHosts(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ArrayList<OlHostDev> olHostDevs = null;
                        if (result instanceof Protocal1000Parser)
                            olHostDevs = ((Protocal1000Parser) result).olHostDevArray;
                        else
                            olHostDevs = ((Protocal1001Parser) result).allBaseInfoHosts;
                        subscriber.onNext(olHostDevs);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.e(TAG, "获取设备失败");
                        subscriber.onError(new Throwable(errorCode + ""));
                    }
                });
            }
        });
    }
}
