/*
 * Lets the user read and change the router's LAN IP address and DHCP switch using four number
 * wheels, one per IPv4 octet. The wheels are limited to the 10, 172.16–31 and 192.168 ranges. On
 * creation it asks the presenter for the WAN address and the current DHCP config, and the reply
 * fills the wheels through setIPAddress. Wheel listeners keep the shared ipp array in step with
 * the selection. Saving joins ipp into an address, picks a mask by first octet and sends the
 * config through the presenter. When the phone is on the router's own Wi-Fi, it asks for
 * confirmation first; after success it reconnects to that network and offers Wi-Fi settings if
 * reconnecting fails.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDhcp;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityDhcpNewBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.old.router.view.LoopWheel.listener.OnItemSelectedListener;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2306Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DhcpNewActivity extends BaseActivity<DhcpContract.dhcpPresenter> implements DhcpContract.dhcpView , View.OnClickListener {
    private MsActivityDhcpNewBinding mBinding;
    private WiFiUtil mWiFi;
    /**
     * True when the fetched config carried the DHCP enable field. setDhcp then sends the switch
     * state; otherwise it leaves the field out.
     */
    private boolean hasDhcp=false;
    /**
     * Wheel contents: mData1 holds the first octets and mData2 the second octets 16–31 for 172.
     * mData3 holds only 168, for 192. mData4 holds 0–255 and mData5 the last octet 1–254.
     */
    private List<String> mData1,mData2,mData3,mData4,mData5;
    /**
     * The four selected octets as strings. They are replaced in initBaseData, the wheel listeners
     * and setIPAddress, and onClick joins them into the address to save.
     */
    private String[] ipp = new String[4];
    private String mIp = "";
    private String mMask ="";
    /**
     * Together with netId, recorded at start so a reconnect after a LAN change targets the network
     * the phone was on.
     */
    private String mWiFiName = "";
    private String defauleIp = "10.0.0.1";
    // 弹窗
    private DialogPlus mModity;
    private DialogPlus mBreak;
    /**
     * Holds the latest pending reconnect-failure timer so onDestroy can cancel it.
     */
    private Subscription subscribe;

    private int circle = 0;
    private Advance.DhcpCfg mDhcp;

    /**
     * Set on each save: whether the phone is connected to the Wi-Fi named mWiFiName. This decides
     * the confirm-and-reconnect path.
     */
    private boolean isLocal = false;
    /**
     * Filled in initBaseData and keyed by first octet, with an entry for each value the first
     * wheel offers.
     */
    private HashMap<String,String> maskMap;
    private int netId;
    private String defaultMask = "255.255.255.0";
    /**
     * Address of the first WAN port from the presenter. It stays empty if that request fails or
     * lists no ports, and then the mask override in onClick does not apply.
     */
    private String wanIp = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityDhcpNewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
        // The WAN address is requested here because onClick compares it with the chosen first
        // octet when picking the mask.
        presenter.getWan();
        presenter.getDhcp();
        // Hidden again by showGetSuccess or getFaild, whichever the DHCP request ends in.
        showLoadingDialog();
        // Location permission is requested only when the link type is local.
        if(NetWorkUtils.getmLinkType()== Constants.LinkType.LOCAL_LINK){
            requestLocationPermissions();
        }
    }

    private void initValues() {
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.tvSave.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText(R.string.mesh_setting_dhcp);
        mBinding.header.tvSave.setEnabled(true);

        mWiFiName = NetWorkUtils.getInstence().getmSsid();
        mWiFi = new WiFiUtil(mContext);
        netId = mWiFi.getNetworkId();

        // The wheels do not wrap, so scrolling stops at each list's first and last value.
        mBinding.loopWheel1.setCyclic(false);
        mBinding.loopWheel2.setCyclic(false);
        mBinding.loopWheel3.setCyclic(false);
        mBinding.loopWheel4.setCyclic(false);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.tbDhcp.setOnClickListener(this);

        initBaseData();
    }
    private void initBaseData() {
        mData1=new ArrayList<>();
        mData2=new ArrayList<>();
        mData3=new ArrayList<>();
        mData4=new ArrayList<>();
        mData5=new ArrayList<>();
        maskMap = new HashMap<>();
        mData1.add("10");
        mData1.add("172");
        mData1.add("192");
        for (int i = 16; i <=31 ; i++) {
            mData2.add(i+"");
        }
        mData3.add("168");

        for (int i = 0; i <256; i++) {
            mData4.add(i+"");
        }
        // Last-octet range 1–254, so an mData5 index is the value minus one; setIPAddress checks
        // the same bounds.
        for (int i = 1; i <255 ; i++) {
            mData5.add(i+"");
        }
        maskMap.put("10","255.0.0.0");
        maskMap.put("172","255.240.0.0");
        maskMap.put("192","255.255.255.0");

        ipp = defauleIp.split("\\.");
        initWheelData();
    }

    private void initWheelData() {
        mBinding.loopWheel1.setAdapter(new ArrayWheelAdapter(mData1));
        // Wheel 2 starts on the 0–255 list because the default first octet is 10. The first
        // wheel's listener swaps this adapter when the first octet changes.
        mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
        mBinding.loopWheel3.setAdapter(new ArrayWheelAdapter(mData4));
        mBinding.loopWheel4.setAdapter(new ArrayWheelAdapter(mData5));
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
                // Acts only when the first octet actually changes. Wheel 2 then gets the list
                // allowed for the new range and resets to its first entry; for example, picking
                // 172 shows 16–31 and sets ipp[1] to 16. Octets 3 and 4 keep their values.
                if(!mData1.get(index).equals(ipp[0])){
                    ipp[0] = mData1.get(index);
                    switch (ipp[0]){
                        case "10":
                            mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                            mBinding.loopWheel2.setCurrentItem(0);
                            ipp[1] = "0";
                            break;
                        case "172":
                            mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                            mBinding.loopWheel2.setCurrentItem(0);
                            ipp[1] = "16";
                            break;
                        case "192":
                            mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                            mBinding.loopWheel2.setCurrentItem(0);
                            ipp[1] = "168";
                            break;
                    }
                }
            }
        });
        mBinding.loopWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index refers to whichever list wheel 2 currently holds, so it is mapped
                // through the list for the current first octet. For 172, index 4 gives 20; with
                // 192 the only value is 168.
                switch (ipp[0]){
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
        mBinding.loopWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ipp[2] = mData4.get(index);
            }
        });
        mBinding.loopWheel4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // mData5 starts at 1, so index 8 gives "9"; in mData4 the index equals the value.
                ipp[3] = mData5.get(index);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
            return;
        }
        if (id == com.obrelor.old.router.R.id.tv_save) {
            // Re-checked on every save because the phone may have changed networks since the
            // screen opened.
            isLocal = WiFiUtil.isWifiConnected(mContext,mWiFiName);
            mIp = ipp[0]+"."+ipp[1]+"."+ipp[2]+"."+ipp[3];
            mMask = maskMap.get(ipp[0]);
            if(mIp.equals("")||mMask.equals(""))return;
            if((ipp[0].equals("172")||ipp[0].equals("10"))&&wanIp.startsWith(ipp[0]+".")){
                mMask = defaultMask;
            }
            circle = 0;
            // On the router's own Wi-Fi the change goes through a confirmation dialog first.
            // Otherwise the save popup shows and the request is sent at once.
            if(isLocal){
                showModifyDialog();
            }else{
                PopUtil.showSavePop(mContext,R.string.common_saving);
                setDhcp();
            }
            return;
        }
        if (id == com.obrelor.old.router.R.id.tb_dhcp) {
            // Only shows or hides the DHCP detail section; setDhcp reads the switch state when it
            // builds the config.
            if(mBinding.tbDhcp.isChecked()){
                mBinding.llDhcp.setVisibility(View.VISIBLE);
            }else{
                mBinding.llDhcp.setVisibility(View.GONE);
            }
        }
    }


    private void showModifyDialog() {
        // Built once and reused on later saves. Its confirm button runs the same save path as the
        // non-local branch.
        if(mModity==null){
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null);
            ((TextView)view.findViewById(com.obrelor.old.router.R.id.dialog_title)).setText(R.string.mesh_setting_reboot_warning_tip);
            ((TextView)view.findViewById(com.obrelor.old.router.R.id.tv_confirm)).setText(R.string.common_modify_confirm);
            mModity = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.tv_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                                dialog.dismiss();
                                PopUtil.showSavePop(mContext,R.string.common_saving);
                                setDhcp();
                            }
                        }
                    })
                    .create();
        }
        mModity.show();
    }

    private void setDhcp() {
        // The enable flag is set only when the router's earlier reply included it, so a config
        // fetched without that field is sent back without it. The timestamp is the current time in
        // milliseconds.
        if(hasDhcp){
            mDhcp = Advance.DhcpCfg.newBuilder()
                    .setLanip(mIp)
                    .setDhcpmask(mMask)
                    .setDhcpEnable(mBinding.tbDhcp.isChecked())
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }else{
            mDhcp = Advance.DhcpCfg.newBuilder()
                    .setLanip(mIp)
                    .setDhcpmask(mMask)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
        // The outcome returns through showSetSuccess or showFailed.
        presenter.setDhcp(mDhcp);
    }


    @Override
    protected void initPresenter() {
        presenter = new DhcpPresenter(this);
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int responsecode) {

    }

    @Override
    public void setPresenter(DhcpContract.dhcpPresenter presenter) {

    }

    @Override
    public void getSuccess(Protocal1901Parser parser) {

    }

    @Override
    public void getFaild(int responsecode) {
        if (isFinishing()) return;
        mBinding.dhcpConflictIp.setVisibility(View.VISIBLE);
        String tip = getString(R.string.mesh_setting_dhcp_lan_ip_android, "10.0.0.1") + "/255.0.0.0";
        mBinding.dhcpConflictIp.setText(tip);
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        hideLoadingDialog();
    }

    @Override
    public void showGetSuccess(Protocal2306Parser parser) {
        if (isFinishing()) return;
        hideLoadingDialog();
        Advance.DhcpCfg dhcpCfg = parser.getDhcpCfg();
        // A reply without the enable field hides the whole DHCP switch row and leaves hasDhcp
        // false. Otherwise the switch and the detail section mirror the reported state.
        if (!dhcpCfg.hasDhcpEnable()) {
            mBinding.rlDhcp.setVisibility(View.GONE);
            hasDhcp = false;
        } else {
            hasDhcp = true;
            mBinding.rlDhcp.setVisibility(View.VISIBLE);
            mBinding.llDhcp.setVisibility(dhcpCfg.getDhcpEnable()? View.VISIBLE : View.GONE);
            mBinding.tbDhcp.setChecked(dhcpCfg.getDhcpEnable());
        }
        String ip = dhcpCfg.getLanip();
        String mask = dhcpCfg.getDhcpmask();
        // The reported address and mask are shown as text even when the wheels cannot display
        // them.
        mBinding.dhcpConflictIp.setVisibility(View.VISIBLE);

        String tip = getString(R.string.mesh_setting_dhcp_lan_ip_android, ip) + "/" + mask;
        mBinding.dhcpConflictIp.setText(tip);
        setIPAddress(ip);
    }
    /**
     * Copies the address into ipp only if it passes VerifyIP and fits the wheel ranges: 10.x.y.h,
     * 172.16–31.y.h or 192.168.y.h, with h in 1–254. Otherwise ipp keeps its previous value.
     * Either way, the wheels are then positioned from ipp.
     */
    private void setIPAddress(String ipaddr){
        if(DetectedDataValidation.VerifyIP(ipaddr)){
            String[] ipp1 = ipaddr.split("\\.");
            boolean isRight = false;
            int ip1,ip2,ip3,ip4;
            ip1 = Integer.valueOf(ipp1[0]);
            ip2 = Integer.valueOf(ipp1[1]);
            ip3 = Integer.valueOf(ipp1[2]);
            ip4 = Integer.valueOf(ipp1[3]);
            if(ip1 == 10){
                if (ip2 >= 0 && ip2 <= 255 && ip3 >= 0 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254) {
                    isRight =  true;
                } else {
                    isRight = false;
                }
            }else if(ip1 == 172){
                if (16 <= ip2 && ip2 <= 31 && ip3 >= 0 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254) {
                    isRight = true;
                } else {
                    isRight = false;
                }
            }else if(ip1 == 192){
                if (ip2 == 168 && ip3 >= 0 && ip3 <= 255
                        && 1 <= ip4 && ip4 <= 254) {
                    isRight = true;
                } else {
                    isRight=  false;
                }
            }
            if(isRight)ipp = ipp1;
        }

        switch (ipp[0]){
            case "10":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData4));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("10"));
                mBinding.loopWheel2.setCurrentItem(mData4.indexOf(ipp[1]));
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "172":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData2));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("172"));
                mBinding.loopWheel2.setCurrentItem(mData2.indexOf(ipp[1]));
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
            case "192":
                mBinding.loopWheel2.setAdapter(new ArrayWheelAdapter(mData3));
                mBinding.loopWheel1.setCurrentItem(mData1.indexOf("192"));
                mBinding.loopWheel2.setCurrentItem(0);
                mBinding.loopWheel3.setCurrentItem(mData4.indexOf(ipp[2]));
                mBinding.loopWheel4.setCurrentItem(mData5.indexOf(ipp[3]));
                break;
        }
    }

    @Override
    public void showSetSuccess() {
        if (isFinishing())return;
        String tip = getString(R.string.mesh_setting_dhcp_lan_ip_android, mIp) + "/" + mMask;
        mBinding.dhcpConflictIp.setText(tip);
        // Off the router's Wi-Fi, the save popup simply closes. On it, the popup shows success,
        // then after 1 second switches to a reconnecting message and starts the reconnect.
        if(!isLocal){
            PopUtil.hideSavePop(true,R.string.common_save_successfully);
        }else{
            PopUtil.changPopContent(true,R.string.common_save_successfully);
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            PopUtil.changPopContent(false,R.string.wifi_connecting_again);
                            delay();
                        }
                    });
        }
    }

    @Override
    public void showFailed(int responsecode) {
        if (isFinishing()) return;
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
    }

    @Override
    public void showWanIp(String wlanIp) {
        if (isFinishing())return;
        wanIp = wlanIp;
    }
    /**
     * On a successful reconnect, the popup closes 1.5 seconds later with a connected message. On
     * failure, the popup closes and showBreak runs 500 ms later.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(TAG,"重连成功");
            Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong->{
                        PopUtil.hideSavePop(true,R.string.common_connect_successfully);
                    });
        }

        @Override
        public void failure(int i) {
            LogUtil.d(TAG,"重连失败");
            PopUtil.hideSavePop();
            // showBreak reassigns subscribe, so the field ends up holding the dialog timer that
            // onDestroy cancels.
            subscribe = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong->{
                        showBreak();
                    });

        }
    };

    private void delay() {
        // Reconnects to the network name and id recorded in initValues and reports through
        // mReconnectListener.
        mWiFi.reconnectWiFiAsync(mWiFiName,netId,mReconnectListener);
    }
    private void showBreak() {
        // Built once, so the network name in its text comes from mWiFiName at that first build.
        // The connect button opens the system Wi-Fi settings; any other click only dismisses.
        if (mBreak == null) {
            View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null);
            TextView mText = view.findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            if (mText != null) mText.setText(mWiFiName);

            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            } else dialog.dismiss();
                        }
                    })
                    .create();
        }
        // The dialog appears 1.2 seconds after this call, about 1.7 seconds after a failed
        // reconnect.
        subscribe = Observable.timer(1200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBreak.show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending break-dialog timer so its callback does not run after the activity is
        // gone.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

}
