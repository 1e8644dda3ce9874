/*
 * Lets the user pick the router's LAN IP address on four wheels and save it as the DHCP config. On
 * create it shows a loading dialog and asks the presenter for the current config and the used IP
 * segments. Either showGetSuccess or getLanFailure positions the wheels through setIPAddress and
 * records lastIp. The wheel listeners write into the shared ipp array. clickSave joins ipp into
 * mIp, checks it against the conflict list, and calls setData, which either fakes a save when the
 * address is unchanged or sends a DhcpCfg. Over a local link, showSetSuccess then waits and
 * reconnects Wi-Fi, and the reconnect listener points the local socket at the new address.
 */
package com.obrelor.old.router.Anew.EasyMesh.Lan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.databinding.EmActivityLanBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;
import com.obrelor.old.router.view.LoopWheel.listener.OnItemSelectedListener;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LanActivity extends EasyMeshBaseActivity<LanPresenter> implements LanContract.IView {
    private EmActivityLanBinding mBinding;
    /**
     * Four octet strings of the currently chosen address, one per wheel. The wheel listeners and
     * setIPAddress write it, and clickSave reads it. initBaseData replaces the initial empty array
     * with the split default address.
     */
    private String[] ipp = new String[4];
    private List<String> mData1;
    private List<String> mData2;
    private List<String> mData3;
    private List<String> mData4;
    private List<String> mData5;
    private HashMap<String, String> maskMap;
    /**
     * Joined address from the last clickSave. It is also shown in the success text and used as the
     * socket target after the Wi-Fi reconnect.
     */
    private String mIp = "";
    private String mMask = "";
    /**
     * SSID captured when the screen opens. The reconnect after a local save targets this network.
     */
    private String mWiFiName = "";
    private WiFiUtil mWiFi;
    private DialogPlus wifiDialog;
    /**
     * Address the router reported, or defauleIp if loading failed. setData compares mIp against it
     * to skip an unchanged save.
     */
    private String lastIp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        mBinding = EmActivityLanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // The loading dialog stays up until showGetSuccess or getLanFailure hides it.
        showLoadingDialog();
        presenter.getLan();
        // Location permission is requested only over a local link, which is the only case where a
        // save later reconnects Wi-Fi.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_dhcp);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mWiFiName = NetWorkUtils.getInstence().getmSsid();
        mWiFi = new WiFiUtil(mContext);
        // The network id is read before any change so that the post-save reconnect in delay() can
        // rejoin the same network.
        netId = mWiFi.getNetworkId();

        // Non-cyclic wheels stop at their first or last value instead of wrapping around, so host
        // 254 never rolls over to 1.
        mBinding.loopWheel1.setCyclic(false);
        mBinding.loopWheel2.setCyclic(false);
        mBinding.loopWheel3.setCyclic(false);
        mBinding.loopWheel4.setCyclic(false);

        mBinding.loopWheel1.setDividerType(WheelView.DividerType.NONE);
        mBinding.loopWheel2.setDividerType(WheelView.DividerType.NONE);
        mBinding.loopWheel3.setDividerType(WheelView.DividerType.NONE);
        mBinding.loopWheel4.setDividerType(WheelView.DividerType.NONE);

        initBaseData();
    }

    /**
     * Wheel value lists. mData1 holds first octets, mData2 holds 16..31 for 172, mData3 holds only
     * "168" for 192, mData4 holds 0..255 (also the second octet for 10) and mData5 holds host values
     * 1..254, leaving out 0 and 255.
     */
    private void initBaseData() {
        mData1 = new ArrayList<>();
        mData2 = new ArrayList<>();
        mData3 = new ArrayList<>();
        mData4 = new ArrayList<>();
        mData5 = new ArrayList<>();
        maskMap = new HashMap<>();

        mData1.add("10");
        mData1.add("172");
        mData1.add("192");

        for (int i = 16; i <= 31; i++) {
            mData2.add(i + "");
        }

        mData3.add("168");
        for (int i = 0; i < 256; i++) {
            mData4.add(i + "");
        }

        for (int i = 1; i < 255; i++) {
            mData5.add(i + "");
        }

        maskMap.put("10", "255.255.255.0");
        maskMap.put("172", "255.255.255.0");
        maskMap.put("192", "255.255.255.0");

        ipp = defauleIp.split("\\.");
        initWheelData();
    }

    private void initWheelData() {
        // A wheel's index means a position in its adapter's list, and the listeners map indexes
        // back through the same lists, so any adapter change must match the list used in the
        // listener.
        mBinding.loopWheel1.setAdapter(new ArrayWheelAdapter<String>(mData1));
        // Wheel 2 starts on the 0..255 list. setIPAddress or a wheel 1 change later swaps in
        // the first octet's list.
        mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData4));
        mBinding.loopWheel3.setAdapter(new ArrayWheelAdapter<String>(mData4));
        mBinding.loopWheel4.setAdapter(new ArrayWheelAdapter<String>(mData5));

        mBinding.loopWheel1.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.edit_hint_color));
        mBinding.loopWheel2.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.edit_hint_color));
        mBinding.loopWheel3.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.edit_hint_color));
        mBinding.loopWheel4.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.edit_hint_color));
        mBinding.loopWheel1.setLineSpacingMultiplier(2.5f);
        mBinding.loopWheel2.setLineSpacingMultiplier(2.5f);
        mBinding.loopWheel3.setLineSpacingMultiplier(2.5f);
        mBinding.loopWheel4.setLineSpacingMultiplier(2.5f);
        setWheelSelectListener();
    }

    private void setWheelSelectListener() {
        mBinding.loopWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Re-selecting the same first octet returns early, so the second octet is kept.
                if (mData1.get(index).equals(ipp[0]))
                    return;
                ipp[0] = mData1.get(index);
                // A new first octet swaps the second wheel to that private range and resets it to
                // the first entry: 10 gives 0, 172 gives 16, and 192 gives 168. The third and
                // fourth octets are left as they were.
                switch (ipp[0]) {
                    case "10":
                        mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData4));
                        mBinding.loopWheel2.setCurrentItem(0);
                        ipp[1] = "0";
                        break;
                    case "172":
                        mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData2));
                        mBinding.loopWheel2.setCurrentItem(0);
                        ipp[1] = "16";
                        break;
                    case "192":
                        mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData3));
                        mBinding.loopWheel2.setCurrentItem(0);
                        ipp[1] = "168";
                        break;
                }
            }
        });

        mBinding.loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is read through the list that matches ipp[0]. For 192 the list holds
                // only "168".
                switch (ipp[0]) {
                    case "10":
                        ipp[1] = mData4.get(index);
                        break;
                    case "172":
                        ipp[1] = mData2.get(index);
                        break;
                    case "192":
                        ipp[1] = "168";
                        break;
                }
            }
        });

        // The third wheel lists 0..255, so the index equals the value. The fourth wheel lists
        // 1..254, so index 0 is "1" and index 99 is "100".
        mBinding.loopWheel3.setOnItemSelectedListener(index -> ipp[2] = mData4.get(index));

        mBinding.loopWheel4.setOnItemSelectedListener(index -> ipp[3] = mData5.get(index));
    }

    @Override
    protected void initPresenter() {
        presenter = new LanPresenter(this);
    }

    /**
     * Maps a conflict entry's name to a localized label, ignoring case. Unknown names give an
     * empty label, and the conflict toast is still shown.
     */
    private String getConfigIpName(String configIpType) {
        if ("lanIP".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_lan_ip);
        } else if ("pptpserverIP".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_ip_name_pptpserverip);
        } else if ("wanIp".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_ip_name_wanip);
        } else if ("serverIp".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_ip_name_serverip);
        } else if ("vlan2Ip".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_ip_name_vlan2ip);
        } else if ("vpnCliIp".equalsIgnoreCase(configIpType)) {
            return getString(R.string.tw_ip_name_vpncliip);
        }
        return "";
    }

    private void clickSave(View view) {
        // Recomputed on each save. showSetSuccess reads isLocal to choose between the plain close
        // and the reconnect path.
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        mIp = ipp[0] + "." + ipp[1] + "." + ipp[2] + "." + ipp[3];
        // mMask is null when the first octet has no entry in maskMap. TextUtils.isEmpty treats
        // null as empty, so the method returns.
        mMask = maskMap.get(ipp[0]);

        if (TextUtils.isEmpty(mIp) || TextUtils.isEmpty(mMask)) {
            return;
        }

        // The new address is tested against each used segment, once with its own mask and once
        // with the segment's mask. The first match shows a toast naming that segment and its IP,
        // and the save stops. When the config load failed, ipList stays null and this check is
        // skipped.
        if (ipList != null && !ipList.isEmpty()) {
            for (Advance.IpConflict ipConflict : ipList) {
                if (InputUtils.isSameLan(mIp, ipConflict.getIp(), mMask) || InputUtils.isSameLan(mIp, ipConflict.getIp(),
                        ipConflict.getMask())) {
                    String key = getString(R.string.tw_lan_ip);
                    String value = getConfigIpName(ipConflict.getName());

                    String strSuc = getString(R.string.em_lan_ip_conflict, key, value, ipConflict.getIp());
                    CustomToast.ShowCustomToast(strSuc);
                    return;
                }
            }
        }
        // Over a local link the reboot-Wi-Fi dialog comes first, and setData runs only through its
        // callback.
        if (isLocal) {
            EMUtils.showRebootWiFiDialog(mContext, this::setData);
        } else {
            setData();
        }
    }

    private void setData() {
        // For an unchanged address no request is sent. The saving popup shows for one second and
        // then closes as a success, whether the timer emits or errors.
        if (lastIp.equalsIgnoreCase(mIp)) {
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }, error -> {
                PopUtils.hideSavePop(true, R.string.common_save_success);
            });
        } else {
            // The timestamp is the current time, and the mask comes from maskMap. The popup opened
            // next stays up until showSetSuccess or showFailed changes it.
            Advance.DhcpCfg dhcpCfg = Advance.DhcpCfg.newBuilder().setLanip(mIp).setDhcpmask(mMask).setTimestamp(System.currentTimeMillis()).build();
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setLan(dhcpCfg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isConnect is set only after a failed reconnect. Coming back to the screen then closes
        // the manual Wi-Fi dialog, once that dialog has been created.
        if (isConnect && wifiDialog != null) {
            isConnect = false;
            wifiDialog.dismiss();
        }
    }

    private boolean isConnect;
    /**
     * Callback for reconnectWiFiAsync. Both outcomes reset the local socket to mIp, the new router
     * address, and reload the local router list. A load error is passed to onNext(null), so the
     * popup is resolved either way.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(TAG, "重连成功");
            SocketManagerLocal.getInstance().resetSocket(mIp, getClass().getSimpleName());
            // Only the success path also sends the mesh UDP message. It then closes the popup with
            // a connected message after 1.5 s.
            NetWorkUtils.getInstence().sendMeshUdpMessage();
            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    onNext(null);
                }
                @Override
                public void onNext(Object o) {
                    Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        LogUtil.d(TAG, "重连Socket成功");
                        PopUtils.hideSavePop(true, R.string.common_connect_successfully);
                    });
                }
            });
        }

        @Override
        public void failure(int err) {
            // Marks the failure so that onResume later dismisses the Wi-Fi dialog opened below.
            isConnect = true;
            LogUtil.d(TAG, "重连失败");
            SocketManagerLocal.getInstance().resetSocket(mIp, getClass().getSimpleName());
            NetWorkUtils.getInstence().setGetAllLocalRouter(false);
            MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    onNext(null);
                }

                @Override
                public void onNext(Object o) {
                    // The saving popup closes at once. After 500 ms a Wi-Fi dialog with the
                    // current SSID replaces it.
                    PopUtils.hideSavePop();
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        LogUtil.d(TAG, "重连Socket成功");
                        wifiDialog = EMUtils.showDialogWiFi(mContext, true, getString(R.string.common_save_success), NetWorkUtils.getInstence().getmSsid(), null);
                        wifiDialog.show();
                    });
                }
            });
        }
    };

    private void delay() {
        // The Wi-Fi reconnect to mWiFiName with the netId from initView starts 5000 ms after this
        // call.
        EMUtils.saveDelay(5000, () -> mWiFi.reconnectWiFiAsync(mWiFiName, netId, mReconnectListener));
    }

    private int netId;
    /**
     * Saving popup for the current save. While it is showing, onBackPressed ignores the back key.
     */
    PopupWindow mPopupWindow;

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    private Subscription subscribe;
    private boolean isLocal = false;

    @Override
    public void showSetSuccess() {
        if (isFinishing())
            return;

        // The range text is updated to the saved address and mask.
        String strSuc = getString(R.string.em_lan_range, mIp, mMask);
        mBinding.tvConflictIp.setText(strSuc);
        // For a remote link, the popup closes as a success after 3 s. For a local link, the popup
        // turns to success, switches to a reconnecting message after 1 s, and then starts delay().
        // The reconnect attempt therefore begins about 6 s after the save succeeded.
        if (!isLocal) {
            subscribe = Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }, error -> {
                // On a timer error, the handler unsubscribes and closes the popup as a success.
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                    PopUtils.hideSavePop(true, R.string.common_save_success);
                }
            });
        } else {
            PopUtils.changeSuccessPop(true, R.string.common_save_success);
            subscribe = Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    PopUtils.changeSuccessPop(false, R.string.wifi_connecting_again);
                    delay();
                }
            }, error -> {
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                    PopUtils.hideSavePop(true, R.string.common_save_success);
                }
            });
        }
    }

    @Override
    public void showFailed(int err) {
        if (isFinishing())
            return;

        // The error code is not used. The saving popup just turns to the failure state.
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void getLanFailure(int err) {
        if (isFinishing())
            return;

        mBinding.tvConflictIp.setVisibility(View.VISIBLE);
        String strSuc = getString(R.string.em_lan_range, defauleIp, "255.255.255.0");
        mBinding.tvConflictIp.setText(strSuc);

        CustomToast.ShowCustomToast(R.string.em_common_get_fail);

        lastIp = defauleIp;
        setIPAddress(lastIp);
        hideLoadingDialog();
    }

    private List<Advance.IpConflict> ipList;

    @Override
    public void showGetSuccess(Protocal2306Parser parseObj, List<Advance.IpConflict> ipList) {
        if (isFinishing())
            return;

        // The presenter has already removed the entry whose IP equals the current LAN IP from this
        // list.
        this.ipList = ipList;
        Advance.DhcpCfg dhcpCfg = parseObj.getDhcpCfg();
        String lanip = dhcpCfg.getLanip();
        String mask = dhcpCfg.getDhcpmask();
        mBinding.tvConflictIp.setVisibility(View.VISIBLE);

        String strSuc = getString(R.string.em_lan_range, lanip, mask);
        mBinding.tvConflictIp.setText(strSuc);

        setIPAddress(lanip);

        hideLoadingDialog();
        // Set after the wheels are positioned. setData compares new selections against this value.
        lastIp = lanip;
    }

    private String defauleIp =  "192.168.0.1";

    private void setIPAddress(String ip) {
        if (DetectedDataValidation.VerifyIP(ip)) {
            String[] split = ip.split("\\.");
            int ip1 = Integer.valueOf(split[0]);
            int ip2 = Integer.valueOf(split[1]);
            int ip3 = Integer.valueOf(split[2]);
            int ip4 = Integer.valueOf(split[3]);

            boolean isFlag;
            if (ip1 == 172) {
                isFlag = 16 <= ip2 && ip2 <= 31
                        && 0 <= ip3 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254;
            } else if (ip1 == 192) {
                isFlag = 168 == ip2
                        && 0 <= ip3 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254;
            } else if (ip1 == 10) {
                isFlag = 0 <= ip2 && ip2 <= 255
                        && 0 <= ip3 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254;
            } else {
                isFlag = false;
            }

            if (isFlag) {
                ipp = split;
            }
        }

        // The second wheel's adapter is swapped before its index is set, so the index refers to
        // the right list. For 192 the second wheel always sits at index 0, which is "168".
        switch (ipp[0]) {
            case "10":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData4));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("10"));
                mBinding.loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData2));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("172"));

                mBinding.loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter<String>(mData3));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("192"));
                mBinding.loopWheel2.setCurrentItem(0);
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
        }
    }

    @Override
    public void ErrorHandle(int code) {
    }

    /**
     * No-op. The presenter is created in initPresenter instead.
     */
    @Override
    public void setPresenter(LanContract.IPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class nextCls) {
    }
}
