/*
 * Shows the router's current WAN connection and lets the user change it and save it. onCreate
 * builds the view, applies the launch intent through initValue, and asks the presenter for the WAN
 * info. The presenter answers through handleWanInfo, which fills mBundle and the ISP/VLAN state,
 * and refreshLayout then swaps in the matching form fragment. On save, clickSave checks that
 * fragment, builds a one-entry WAN list and decides whether a reboot is needed.
 * saveInternetSettings sends the list, and setInternetSettingsSuccess either reports success or
 * waits out the reboot and reconnects Wi-Fi. The fields isNeedReboot, canBack, cnt and
 * mSubscription link these steps.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseActivity;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseManager;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment.DHCPFragment;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment.PPPoEFragment;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment.RussiaPPPoEFragment;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment.StaticFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityInternetSettingsBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2346Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.FastClickListener;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * View side of the internet-settings contract. The presenter calls back into handleWanInfo,
 * setInternetSettingsSuccess, setInternetSettingError and the IPTV port methods, and each of them
 * updates the UI fields held here.
 */
public class InternetSettingsActivity extends EasyMeshBaseActivity<InternetSettingsPresenter>
        implements InternetSettingsContract.IView {
    /**
     * Intent extra keys read by initValue and written by clickType. KEY_WAN_MTU is not an extra:
     * it is a key inside the WAN info Bundle that the fragments receive as arguments.
     */
    public static final String KEY_WAN_INFO = "key_wan_info";
    public static final String KEY_WAN_MTU = "key_wan_mtu";
    public static final String KEY_ISP_MODE = "KEY_ISP_MODE";
    public static final String KEY_MALAYSIA = "key_malaysia";
    public static final String KEY_TYPE_CHOOSE = "key_type_choose";
    public static final String KEY_ISP_SEC_MODE = "key_isp_sec_mode";
    public static final String KEY_IS_RUSSIA = "key_is_russia";
    /**
     * chooseType holds PPPoE, DHCP or STATIC, or -1 when no type is known. refreshLayout and
     * clickSave treat any other value as DHCP.
     */
    public static final int PPPoE = 0;
    public static final int DHCP = 1;
    public static final int STATIC = 2;
    public static final int RUSSIA_PPPOE = 9;
    public static final int RUSSIA_PPTP = 10;
    public static final int RUSSIA_L2TP = 11;
    /**
     * Lower bounds for the WAN and IPTV VLAN IDs. checkMalaysia lowers them to 2 on models that
     * EMUtils reports, and once lowered they stay at 2 for the life of this activity. MAX_ID is
     * the highest usable 802.1Q VLAN ID.
     */
    private int WLAN_MIN_ID = 4;
    private int IPTV_MIN_ID = 4;
    private final int MAX_ID = 4094;

    private EmActivityInternetSettingsBinding mBinding;
    /**
     * lastISP and lastSec keep the ISP mode and secondary mode the router reported first, and
     * clickSave compares the current selection against them to decide on a reboot.
     */
    private int curISP = -1, curSec = -1;
    private int lastISP = -1;

    private int lastSec = -1;

    /**
     * WAN and LAN VLAN IDs as read from the router, or -1 when absent. A LAN VLAN of 0 is also
     * stored as -1.
     */
    private int lastWlanId = -1, lastVlanId = -1;

    private UcMWan.RouterMalaysiaCfg malaysiaCfg, lastMalaysiaCfg;

    private int chooseType;

    private Protocal0601Parser protocal0601Parser;
    private Protocal2346Parser protocal2346Parser;
    /**
     * Carries the MTU, PPPoE credentials, static addresses and Russia info. It is handed as
     * arguments to each new fragment and forwarded to the type picker, so values survive switching
     * between forms.
     */
    Bundle mBundle;
    /**
     * Stays null until the intent supplies one or the router reports an ISP config. While it is
     * null, clickSave attaches no config and refreshLayout leaves the VLAN layout's visibility
     * unchanged.
     */
    private TypeChooseManager ispManager;

    private StaticFragment mStaticFragment;
    private DHCPFragment mDHCPFragment;
    private PPPoEFragment mPPPoEFragment;
    private RussiaPPPoEFragment mRussiaPPPoEFragment;
    /**
     * True when the first WAN entry from the router carries an ISP config. Only then does
     * clickType pass the ISP extras on to the picker.
     */
    private boolean hasMalaysia;
    private boolean isRussia;
    private int ispMode, ispSecMode;

    String adsl_name;
    String adsl_pwd;
    String adsl_server;
    String adsl_service;
    String ip;
    String mask;
    String gateway;
    String dns1;
    String dns2;
    int mtu;
    /**
     * When true, handleWanInfo opens the type picker right after the WAN info arrives.
     */
    boolean isSkip;
    /**
     * Set to false only while a save that needs a reboot is in progress. It also tells
     * setInternetSettingsSuccess to take the reboot-wait path.
     */
    private boolean canBack;

    /**
     * IPTV port shown in the port tip dialog. It defaults to 3 and is replaced only by a reported
     * value in the range 1 to 3.
     */
    private int iptv_port = 3;
    private boolean stbEnable = false;
    /**
     * Computed by clickSave and read by saveInternetSettings to choose between the
     * confirm-and-reboot path and a direct save.
     */
    boolean isNeedReboot = false;

    DialogPlus wifiDialog;

    /**
     * netId is captured in onCreate, before any reboot, so that reconnectWiFi can rejoin the same
     * network afterwards.
     */
    private WiFiUtil mWiFiUtil;
    private int netId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initValue, because initValue calls refreshLayout, which writes
        // into the binding's text views. The loading dialog is closed by handleWanInfo or
        // ErrorHandle, whichever the presenter's getWanInfo call ends in.
        super.onCreate(savedInstanceState);
        mBinding = EmActivityInternetSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initValue(getIntent());
        showLoadingDialog();
        presenter.getWanInfo();
        mWiFiUtil = new WiFiUtil(this);
        netId = mWiFiUtil.getNetworkId();
        canBack = true;
        requestLocationPermissions();
    }

    /**
     * The back arrow hides the soft keyboard before finishing. The two VLAN fields show their tips
     * while focused and hide them when focus is lost.
     */
    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_net_set);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> {
            Utils.hideSofe((Activity) mContext);
            finish();
        });
        // A limit of four characters is enough for the largest allowed ID, 4094.
        mBinding.etWlanId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mBinding.etVlanId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mBinding.btnSave.setOnClickListener(new FastClickListener() {
            @Override
            protected void onFastClick(View v) {
                clickSave(v);
            }
        });
        mBinding.layoutInternetType.setOnClickListener(this::clickType);
        mBinding.etWlanId.setFocusChangeListener((view, b) -> {
            if (b) {
                mBinding.tipsWlanId.showTips();
            } else {
                mBinding.tipsWlanId.lostFocus();
            }
        });
        mBinding.etVlanId.setFocusChangeListener((view, b) -> {
            if (b) {
                mBinding.tipsVlanId.showTips();
            } else {
                mBinding.tipsVlanId.lostFocus();
            }
        });
    }

    /**
     * Applies an intent's extras. ispMode defaults to 0 and ispSecMode to -1. A missing WAN bundle
     * is replaced by an empty one with no MTU set. When a bundle is present, its MTU is
     * overwritten with a default for chooseType: PPPoE 1480, DHCP or STATIC 1500, or 1400 when
     * isRussia is set. Any other type stores -1. For example, DHCP with isRussia true stores 1400.
     * The form is then rebuilt.
     */
    private void initValue(Intent intent) {
        chooseType = intent.getIntExtra(KEY_TYPE_CHOOSE, -1);
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) intent.getSerializableExtra(KEY_MALAYSIA);
        ispManager = (TypeChooseManager) intent.getSerializableExtra("key_isp_manager");
        ispMode = intent.getIntExtra(KEY_ISP_MODE, 0);
        ispSecMode = intent.getIntExtra(KEY_ISP_SEC_MODE, -1);
        isRussia = intent.getBooleanExtra(KEY_IS_RUSSIA, false);
        mBundle = intent.getBundleExtra(KEY_WAN_INFO);
        if (mBundle == null) {
            mBundle = new Bundle();
        } else {
            int mtu = -1;
            switch (chooseType) {
                case PPPoE:
                    mtu = 1480;
                    break;
                case DHCP:
                    mtu = isRussia ? 1400 : 1500;
                    break;
                case STATIC:
                    mtu = isRussia ? 1400 : 1500;
                    break;
            }
            mBundle.putInt(KEY_WAN_MTU, mtu);
        }
        refreshLayout(chooseType, mBundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wifiDialog != null && wifiDialog.isShowing()) wifiDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!canBack) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void initPresenter() {
        presenter = new InternetSettingsPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if (isFinishing()) return;
        LogUtil.d(TAG, "接口错误：  " + errorCode);
        hideLoadingDialog();
        ErrorHandle.checkOtherLogin(this, errorCode);
        refreshLayout(-1, mBundle);
    }

    public int getIspMode() {
        return ispMode;
    }

    /**
     * Validates and sends the settings. The active fragment's check() must pass; it then supplies
     * the WAN builder. Next, an ISP config is attached when ispManager exists, and the reboot flag
     * is set. Finally, the list is saved directly or only after the IPTV port tip is confirmed.
     */
    private void clickSave(View v) {
        UcMWan.proto_wan_basic_detail.Builder wanInfo;
        // Every Russia type shares the Russia fragment. Otherwise chooseType picks the fragment,
        // and -1 or any unknown value falls through to the DHCP fragment.
        if (isRussia) {
            //俄罗斯合法性校验和获取
            if (!mRussiaPPPoEFragment.check()) return;
            wanInfo = mRussiaPPPoEFragment.getWanInfo();
        } else {
            //普通的合法性校验
            switch (chooseType) {
                case PPPoE:
                    if (!mPPPoEFragment.check()) return;
                    wanInfo = mPPPoEFragment.getWanInfo();
                    break;
                case STATIC:
                    if (!mStaticFragment.check()) return;
                    wanInfo = mStaticFragment.getWanInfo();
                    break;
                default:
                    if (!mDHCPFragment.check()) return;
                    wanInfo = mDHCPFragment.getWanInfo();
                    break;
            }
        }

        if (ispManager != null) {
            UcMWan.RouterMalaysiaCfg.Builder configBuilder = UcMWan.RouterMalaysiaCfg.newBuilder();
            // In manual mode both VLAN IDs come from the fields. An empty WAN field gives 0. An
            // empty LAN field gives -1, which clears lanvlan so that no LAN VLAN is sent.
            if (ispManager.isManual(ispMode)) {
                if (!checkMalaysia()) return;

                String WlanStr = mBinding.etWlanId.getText().toString();
                String VlanStr = mBinding.etVlanId.getText().toString();
                int wanConf = TextUtils.isEmpty(WlanStr) ? 0 : Integer.parseInt(WlanStr);
                int vlanConf = TextUtils.isEmpty(VlanStr) ? -1 : Integer.parseInt(VlanStr);
                if (vlanConf != -1) {
                    configBuilder.setMode(ispMode)
                            .setWanvlan(wanConf)
                            .setLanvlan(vlanConf);
                } else {
                    configBuilder.setMode(ispMode)
                            .setWanvlan(wanConf)
                            .clearLanvlan();
                }

                LogUtil.d(TAG, "last isp:%d, cur isp:%d", lastISP, ispMode);
                LogUtil.d(TAG, "last Wan:%d, cur wan:%d", lastWlanId, wanConf);
                LogUtil.d(TAG, "last vlan:%d, cur vlan:%d", lastVlanId, vlanConf);

                // A reboot is needed when the router's previous mode was not manual or either ID
                // changed. For example, with last WAN 10, last LAN -1 and the fields "10" and
                // empty, no reboot is needed as long as the previous mode was also manual.
                if (!ispManager.isManual(lastISP) || lastWlanId != wanConf || lastVlanId != vlanConf) {
                    isNeedReboot = true;
                } else {
                    isNeedReboot = false;
                }

            } else {
                LogUtil.d(TAG, "last isp:%d, cur isp:%d", lastISP, ispMode);
                LogUtil.d(TAG, "last sec:%d, cur sec:%d", lastSec, ispSecMode);

                // Outside manual mode, a change of mode or secondary mode means a reboot. The
                // exception is a switch between a normal mode and a Russia mode in either
                // direction, which clears the flag.
                if (ispMode != lastISP || ispSecMode != lastSec) {
                    isNeedReboot = true;
                } else {
                    isNeedReboot = false;
                }

                if (isNeedReboot) {
                    if ((ispManager.isNormal(lastISP) && ispManager.isRussia(ispMode)) ||
                            (ispManager.isRussia(lastISP) && ispManager.isNormal(ispMode))) {
                        isNeedReboot = false;
                    } else {
                        isNeedReboot = true;
                    }
                }

                // The flag is saved under the "SettingGuide" preferences as "true", or as an empty
                // string when no reboot is needed.
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "is_need_reboot",
                        isNeedReboot ? "true" : "");

                configBuilder.setMode(ispMode);

                // The secondary mode is sent only when one is selected. -1 means none.
                if (ispSecMode != -1) {
                    configBuilder.setSecMode(ispSecMode);
                }
            }

            // setCfg stores the config on the builder. The built message is discarded here, and
            // the builder is built again below.
            wanInfo.setCfg(configBuilder.build()).build();
        }


        // The presenter takes an array, and this screen always sends exactly one WAN entry.
        UcMWan.proto_wan_basic_detail[] mWanList = new UcMWan.proto_wan_basic_detail[1];
        mWanList[0] = wanInfo.build();
        Utils.hideSofe((Activity) mContext);

        //判断需不需要显示端口弹窗：
        //使用IPTV专属VLAN才需要弹窗提示，要保证VLAN ID不为空且为正整数
        if (!EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh15XP")
                && !EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh21XEP")
                && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)
                && !Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)
                || ispManager == null) {
            // Because && binds tighter than ||, this saves at once when ispManager is null, or
            // when the model is neither of the two named EasyMesh types nor in either AX series.
            saveInternetSettings(mWanList);
            return;
        }

        String VlanStr = mBinding.etVlanId.getText().toString();
        // A LAN VLAN counts only when the field is non-blank and greater than zero.
        boolean isVlanExist = !StringUtils.isTrimEmpty(VlanStr) && Integer.parseInt(VlanStr) > 0;

        // The port tip is shown only when Utils.IsModleCmdAlive(118) is true and the mode is Unifi
        // or manual with a LAN VLAN. In that case saving happens inside the dialog's confirm
        // callback.
        if (Utils.IsModleCmdAlive(118) && (ispManager.isUnifi(ispMode)
                || (ispManager.isManual(ispMode) && isVlanExist))) {
            EMUtils.showIPTV_portTipDialog(mContext, iptv_port, () -> {
                saveInternetSettings(mWanList);
            });
        } else saveInternetSettings(mWanList);
    }

    /**
     * On the reboot path the user confirms first. canBack is then set to false and cnt reset,
     * which makes setInternetSettingsSuccess wait for the reboot. The direct path leaves canBack
     * as it is, so success just closes the popup.
     */
    private void saveInternetSettings(UcMWan.proto_wan_basic_detail[] mWanList) {
        if (isNeedReboot) {
            LogUtil.d(TAG, "需要重启设备");
            EMUtils.showRebootDialog(mContext, () -> {
                mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
                canBack = false;
                cnt = 0;
                presenter.setInternetSettings(mWanList);
            });
        } else {
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setInternetSettings(mWanList);
        }
    }


    /**
     * Opens the type picker with the current bundle and type. The view argument is not used, so
     * handleWanInfo can call this with null. ISP extras are added only when the router reported an
     * ISP config.
     */
    private void clickType(View view) {
        Intent intent = new Intent(mContext, TypeChooseActivity.class);
        intent.putExtra(KEY_WAN_INFO, mBundle);
        intent.putExtra(KEY_TYPE_CHOOSE, chooseType);
        if (hasMalaysia) {
            intent.putExtra("key_isp_manager", ispManager);
            intent.putExtra(KEY_ISP_MODE, ispMode);
            intent.putExtra(KEY_ISP_SEC_MODE, ispSecMode);
            intent.putExtra(KEY_IS_RUSSIA, isRussia);
        }
        LogUtil.d(TAG, "chooseType:" + chooseType);
        LogUtil.d(TAG, "ispManager:" + ispManager);
        LogUtil.d(TAG, "ispMode:" + ispMode);
        LogUtil.d(TAG, "ispSecMode:" + ispSecMode);
        LogUtil.d(TAG, "isRussia:" + isRussia);
        startActivity(intent);
    }


    @Override
    public void handleWanInfo(Protocal0601Parser mProtocal0601Parser, Protocal2346Parser protocal2346Parser) {
        if (isFinishing()) return;
        hideLoadingDialog();
        if (isSkip) {
            clickType(null);
            refreshLayout(-1, mBundle);
        }
        this.protocal2346Parser = protocal2346Parser;
        this.protocal0601Parser = mProtocal0601Parser;
        Protocal0601Parser.WanBasicInfo info = mProtocal0601Parser.mWanBasicInfos[0];
        hasMalaysia = mProtocal0601Parser.wan_basic_info.getWanList().get(0).hasCfg();
        if (ispManager == null && hasMalaysia) {
            lastMalaysiaCfg = mProtocal0601Parser.wan_basic_info.getWan(0).getCfg();
            malaysiaCfg = lastMalaysiaCfg;
            ispManager = new TypeChooseManager(lastMalaysiaCfg);
            curISP = malaysiaCfg.getMode();
            lastISP = curISP;
            isRussia = ispManager.isRussia(curISP);
            ispMode = curISP;
            // The secondary mode is -1 when the manager lists no type strings for the mode, or
            // when the config has no secMode.
            ispSecMode = ispManager.getTypeString(lastISP).size() == 0 ? -1 :
                    malaysiaCfg.hasSecMode() ? malaysiaCfg.getSecMode() : -1;

            lastWlanId = malaysiaCfg.hasWanvlan() ? malaysiaCfg.getWanvlan() : -1;
            lastVlanId = malaysiaCfg.hasLanvlan() ? malaysiaCfg.getLanvlan() : -1;

            // The WAN field is left empty for IDs of 0 or less, matching clickSave, which reads an
            // empty WAN field as 0.
            mBinding.etWlanId.setText(lastWlanId <= 0 ? "" : String.valueOf(lastWlanId));
            // A LAN VLAN of 0 or a missing one is shown as an empty field and stored as -1. This
            // matches clickSave, which reads an empty field as -1.
            if (lastVlanId <= 0) {
                mBinding.etVlanId.setText("");
                lastVlanId = -1;
            } else {
                mBinding.etVlanId.setText(String.valueOf(lastVlanId));
            }

            curSec = lastSec = ispSecMode;
        }
        // The router's MTU is the default. Russia types take russiaNet.mtu unless it is -1, and
        // fall back to 1480 for PPPoE or 1400 for PPTP and L2TP. Russia PPTP maps to chooseType
        // DHCP and L2TP to STATIC, because refreshLayout's Russia branch uses these values as
        // labels.
        mtu = info.mtu;
        switch (info.type) {
            case ADSL:
                chooseType = PPPoE;
                adsl_name = info.adsl_info_name;
                adsl_pwd = info.adsl_info_pwd;
                adsl_server = info.adsl_info_server_name;
                adsl_service = info.adsl_info_service_name;
                mBundle.putString("key_adsl_info_name", adsl_name);
                mBundle.putString("key_adsl_info_pwd", adsl_pwd);
                mBundle.putString("key_adsl_info_server", adsl_server);
                mBundle.putString("key_adsl_info_service", adsl_service);
                break;
            case DYNAMIC:
                chooseType = DHCP;
                break;
            case STATIC:
                chooseType = STATIC;
                ip = info.mNetAddrInfo.net_addr_info_ip;
                mask = info.mNetAddrInfo.net_addr_info_mask;
                gateway = info.mNetAddrInfo.net_addr_info_getway;
                dns1 = info.mNetAddrInfo.net_addr_info_primary_dns;
                dns2 = info.mNetAddrInfo.net_addr_info_backup_dns;
                mBundle.putString("key_static_ip", ip);
                mBundle.putString("key_static_mask", mask);
                mBundle.putString("key_static_gateway", gateway);
                mBundle.putString("key_static_dns1", dns1);
                mBundle.putString("key_static_dns2", dns2);
                break;
            case RUSSIA_ADSL:
                chooseType = PPPoE;
                if (info.russiaNet.mtu != -1)
                    mtu = info.russiaNet.mtu;
                else
                    mtu = 1480;
                mBundle.putSerializable("key_russia_info", info.russiaNet);
                break;
            case RUSSIA_PPTP:
                if (info.russiaNet.mtu != -1)
                    mtu = info.russiaNet.mtu;
                else
                    mtu = 1400;
                mBundle.putSerializable("key_russia_info", info.russiaNet);
                chooseType = DHCP;
                break;
            case RUSSIA_L2TP:
                if (info.russiaNet.mtu != -1)
                    mtu = info.russiaNet.mtu;
                else
                    mtu = 1400;
                mBundle.putSerializable("key_russia_info", info.russiaNet);
                chooseType = STATIC;
                break;
            default:
                break;
        }
        // The MTU is written after the switch so that any Russia override wins. The form is then
        // rebuilt from the filled bundle.
        mBundle.putInt(KEY_WAN_MTU, mtu);
        refreshLayout(chooseType, mBundle);
    }

    @Override
    public void setInternetSettingsSuccess() {
        if (isFinishing()) return;
        if (!canBack) {
            PopUtils.changeSuccessPop(true, R.string.common_save_success);
            EMUtils.saveDelay(1000, () -> {
                if (isFinishing()) return;
                PopUtils.changeSuccessPop(false, R.string.router_toolbox_rebooting);
                cnt = 0;
                // Any earlier poll is cancelled so that only one counter advances cnt.
                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                    mSubscription.unsubscribe();
                }
                mSubscription = Observable.interval(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                    mSubscription.unsubscribe();
                                    LogUtil.d(TAG, "开始重连");
                                }
                                // On a local link the phone is rejoined to the router's Wi-Fi.
                                // Otherwise the wait simply ends with the reboot success message.
                                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                                    reconnectWiFi();
                                } else {
                                    canBack = true;
                                    PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                    mSubscription.unsubscribe();
                                }
                                canBack = true;
                                PopUtils.hideSavePop(true, R.string.node_reboot_success);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                LogUtil.d(TAG, "cnt:" + cnt);
                                if (cnt < 30) {
                                    cnt++;
                                } else {
                                    onCompleted();
                                }
                            }
                        });
            });
        } else
            PopUtils.hideSavePop(true, R.string.common_save_success);
    }


    /**
     * Rejoins the saved SSID using netId from onCreate. Success re-enables back and reports the
     * reboot. Failure closes the popup and, after 500 ms on the main thread, opens a Wi-Fi dialog
     * naming the SSID. That dialog is kept in wifiDialog so onResume can close it.
     */
    private void reconnectWiFi() {
        mWiFiUtil.reconnectWiFiAsync(NetWorkUtils.getInstence().getmSsid(),
                netId, new WiFiUtil.ReconnectListener() {
                    @Override
                    public void success() {
                        canBack = true;
                        PopUtils.hideSavePop(true, R.string.node_reboot_success);
                    }

                    @Override
                    public void failure(int errorCode) {
                        canBack = true;
                        PopUtils.hideSavePop();
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    LogUtil.d(TAG, "重连Socket成功");
                                    wifiDialog = EMUtils.showDialogWiFi(mContext, true,
                                            getString(R.string.node_reboot_success),
                                            NetWorkUtils.getInstence().getmSsid(),
                                            null);
                                    wifiDialog.show();
                                });
                    }
                });
    }


    @Override
    public void setInternetSettingError(int errorCode) {
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
        switch (errorCode) {
            case 11:
                CustomToast.ShowCustomToast(R.string.error_internet_wanlan_same_segment_tip);
                break;
            case 12:
                CustomToast.ShowCustomToast(R.string.error_internet_wanguest_same_segment_tip);
                break;
            case 13:
                CustomToast.ShowCustomToast(R.string.error_internet_wanvpn_same_segment_tip);
                break;
            case 21:
                CustomToast.ShowCustomToast(R.string.error_internet_server_lan_same_segment_tip);
                break;
            case 22:
                CustomToast.ShowCustomToast(R.string.internetSetting_static_setrGuestIPconflict_tip);
                break;
            case 23:
                CustomToast.ShowCustomToast(R.string.common_internet_ser_vpn_invalid);
                break;
        }

    }

    @Override
    public void getIptvPortSuccess(Advance.IptvConfig config) {
        if (config.hasIptv()) {
            if (config.getIptv() > 0 && config.getIptv() <= 3) {
                stbEnable = (1 == config.getStbEnable()) ? true : false;
                iptv_port = config.getIptv();
            } else
                iptv_port = 3;
        }
    }

    @Override
    public void getIptvPortFail(int errorCode) {
        if (isFinishing()) return;
        if (errorCode == -66)
            LogUtil.d(TAG, " empty config");
        else LogUtil.d(TAG, "error " + errorCode);
        iptv_port = 3;
    }

    /**
     * The presenter is created in initPresenter, not through this setter.
     */
    @Override
    public void setPresenter(InternetSettingsContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {

    }


    /**
     * Builds a new fragment on every call and replaces the frame's content, updating the matching
     * field that clickSave reads. commitAllowingStateLoss lets this run from network callbacks
     * even after state has been saved.
     */
    private void refreshLayout(int type, Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String tips;
        String typeStr;
        if (isRussia) {
            tips = getString(R.string.em_netset_top_tips_pppoe);
            // In Russia mode, type 0 is labelled PPPoE, 1 PPTP and anything else L2TP.
            if (type == 0) {
                typeStr = getString(R.string.em_netset_net_type_russia_pppoe);
            } else {
                typeStr = getString(type == 1 ? R.string.em_netset_net_type_russia_pptp
                        : R.string.em_netset_net_type_russia_l2tp);
            }
            mBinding.tvInternetTypeTip.setText(tips);
            mRussiaPPPoEFragment = new RussiaPPPoEFragment();
            // The fragment receives the type shifted down by one, so PPPoE gives -1, PPTP 0 and
            // L2TP 1.
            bundle.putInt("key_russia_type", type-1);
            if (protocal2346Parser != null)
                bundle.putSerializable("key_russia_ip", protocal2346Parser.getIpList());
            mRussiaPPPoEFragment.setArguments(bundle);
            fragmentTransaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mRussiaPPPoEFragment);
        } else {
            switch (type) {
                case PPPoE:
                    tips = getString(R.string.em_netset_top_tips_pppoe);
                    typeStr = getString(R.string.internet_pppoe);
                    mPPPoEFragment = new PPPoEFragment();
                    mPPPoEFragment.setArguments(bundle);
                    fragmentTransaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mPPPoEFragment);
                    break;
                case DHCP:
                    tips = getString(R.string.em_netset_top_tips_dhcp);
                    typeStr = getString(R.string.internet_dynamic_ip);
                    mDHCPFragment = new DHCPFragment();
                    mDHCPFragment.setArguments(bundle);
                    fragmentTransaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mDHCPFragment);
                    break;
                case STATIC:
                    tips = getString(R.string.em_netset_top_tips_static);
                    typeStr = getString(R.string.internet_static);
                    mStaticFragment = new StaticFragment();
                    mStaticFragment.setArguments(bundle);
                    fragmentTransaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mStaticFragment);
                    break;
                default:
                    tips = getString(R.string.em_netset_top_tips_dhcp);
                    typeStr = getString(R.string.internet_dynamic_ip);
                    mDHCPFragment = new DHCPFragment();
                    mDHCPFragment.setArguments(bundle);
                    fragmentTransaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mDHCPFragment);
                    break;
            }
        }
        mBinding.tvInternetTypeTip.setText(tips);
        mBinding.tvInternetType.setText(typeStr);

        // The VLAN ID layout is shown only when the selected ISP mode is manual.
        if (ispManager != null) {
            if (ispManager.isManual(ispMode)) {
                mBinding.malaysiaLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.malaysiaLayout.setVisibility(View.GONE);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The WAN ID is required and must lie between WLAN_MIN_ID and 4094. An empty field or
     * non-numeric text shows the range toast. The LAN ID is optional, but when given it must lie
     * between IPTV_MIN_ID and 4094 and differ from the WAN ID. For example, WAN 100 with LAN 100
     * is rejected.
     */
    private boolean checkMalaysia() {
        if (EMUtils.isVlanMin2(NetWorkUtils.getInstence().getBaseInfo().model))
            WLAN_MIN_ID = 2;
        try {
            if (TextUtils.isEmpty(mBinding.etWlanId.getText().toString())) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range, WLAN_MIN_ID, MAX_ID));
                return false;
            }
            int Wlan = Integer.parseInt(mBinding.etWlanId.getText().toString());
            if (WLAN_MIN_ID > Wlan || Wlan > MAX_ID) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range, WLAN_MIN_ID, MAX_ID));
                return false;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.toString());
            CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range, WLAN_MIN_ID, MAX_ID));
            return false;
        }

        if (EMUtils.isIptvVlanMin2(NetWorkUtils.getInstence().getBaseInfo().model))
            IPTV_MIN_ID = 2;
        try {
            String VlanStr = mBinding.etVlanId.getText().toString();
            int vlan = -1;
            if (!TextUtils.isEmpty(VlanStr)) {
                vlan = Integer.parseInt(VlanStr);
                if (IPTV_MIN_ID > vlan || vlan > MAX_ID) {
                    CustomToast.ShowCustomToast(getString(R.string.em_netset_isp_iptv_id) + " " +
                            getString(R.string.common_range, "" + IPTV_MIN_ID, "" + MAX_ID));
                    return false;
                }
            }
            // With an empty LAN field vlan stays -1, which no WAN ID that passed the first check
            // can equal.
            if (vlan == Integer.parseInt(mBinding.etWlanId.getText().toString())) {
                CustomToast.ShowCustomToast(getString(R.string.internet_vlan_id_same));
                return false;
            }

        } catch (Exception e) {
            CustomToast.ShowCustomToast(getString(R.string.internet_vlan_id_same));
            return false;
        }

        return true;
    }

    /**
     * cnt counts reboot poll ticks, mPopupWindow is the saving popup that onBackPressed checks,
     * and mSubscription is the running reboot poll.
     */
    private int cnt;
    PopupWindow mPopupWindow;
    private Subscription mSubscription;


}
