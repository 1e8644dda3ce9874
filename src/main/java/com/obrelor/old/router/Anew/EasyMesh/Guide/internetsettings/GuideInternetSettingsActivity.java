/*
 * Runs the internet-settings step of the setup guide. Intent extras pick which connection form
 * fills the frame: a Russia-mode fragment, or a PPPoE, static or DHCP fragment chosen by
 * chooseType. The presenter loads the current WAN data to prefill that form. Save takes the
 * fragment's WAN builder, may attach an ISP mode and VLAN config, and hands it to the presenter.
 * The presenter answers through the IView callbacks: a successful save starts a WAN check, and its
 * result either moves on to the Wi-Fi step or opens the trouble screen. isNext blocks repeated
 * saves until an error or a WAN result clears it.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.Guide.GuideTroubleActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment.DHCPFragment;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment.PPPoEFragment;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment.RussiaPPPoEFragment;
import com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment.StaticFragment;
import com.obrelor.old.router.Anew.EasyMesh.Guide.wifi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseManager;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityGuideInternetSettingsBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class GuideInternetSettingsActivity extends EasyMeshBaseActivity<GuideInternetSettingsPresenter>
        implements GuideInternetSettingsContract.IView {
    private EmActivityGuideInternetSettingsBinding mBinding;
    /**
     * Extra keys shared with the activities this screen starts; KEY_MESH_ID goes to the Wi-Fi
     * step, and getWanNoconnected reuses the ISP mode, sec mode and Russia keys when it starts the
     * trouble screen.
     */
    public static final String KEY_MESH_ID = "key_mesh_id";
    public static final String KEY_MALAYSIA = "key_malaysia";
    public static final String KEY_ISP_MODE = "KEY_ISP_MODE";
    public static final String KEY_ISP_SEC_MODE = "key_isp_sec_mode";
    public static final String KEY_TYPE_CHOOSE = "key_type_choose";
    public static final String KEY_IS_RUSSIA = "key_is_russia";
    private String meshId;
    /**
     * Set true once a save request is sent, and clickSave does nothing while it is true;
     * setWanInfoError, getWanConnected and getWanNoconnected clear it.
     */
    private boolean isNext;
    private boolean isRussia;
    private int ispMode;
    private int ispSecMode;
    /**
     * Stays -1 when the extra is missing, which falls into the DHCP branches below.
     */
    private int chooseType;
    /**
     * Decided in clickSave and passed to presenter.checkWan after a successful save.
     */
    private boolean isNeedReboot;
    /**
     * refreshLayout creates only the fragment for the current isRussia/chooseType branch, so each
     * later access (check, getWanInfo, setSuccess, prefill) must follow the same branch to reach a
     * created fragment.
     */
    DHCPFragment mDHCPFragment;
    PPPoEFragment mPPPoEFragment;
    RussiaPPPoEFragment mRussiaPPPoEFragment;
    StaticFragment mStaticFragment;
    /**
     * Kept as a field so the confirmation-dialog callbacks in clickSave can build and send it
     * after the click handler has returned.
     */
    UcMWan.proto_wan_basic_detail.Builder wanInfo;
    UcMWan.RouterMalaysiaCfg malaysiaCfg;
    private TypeChooseManager ispManager;
    /**
     * VLAN bounds used by checkMalaysia; the two minimums drop to 2 for models the EMUtils checks
     * select, and once lowered they stay at 2 for the activity's lifetime.
     */
    private int WLAN_MIN_ID = 4;
    private final int MAX_ID = 4094;
    private int IPTV_MIN_ID = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideInternetSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue(getIntent());
        initView();
        resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);
        // initValue has already created the fragment, so getWanInfoSuccess has a form to prefill
        // when the WAN data arrives.
        presenter.getWanInfo();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideInternetSettingsPresenter(this);
    }

    /**
     * Wires the header, the save button and the two VLAN fields; back and the other-type link both
     * just finish this activity.
     */
    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_net_set);
        mBinding.header.tvBarMenu.setText(R.string.internet_pppoe_fail_atten_skip);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvBarMenu.setOnClickListener(v -> createSkipPop());
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.tvOtherNetType.setOnClickListener(v -> onBackPressed());
        // Each VLAN field shows its tip while focused and calls lostFocus on the tip when focus
        // leaves.
        mBinding.etWlanId.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsWlanId.showTips();
                }else{
                    mBinding.tipsWlanId.lostFocus();
                }
            }
        });
        mBinding.etVlanId.setFocusChangeListener(new CleanableEditText.IFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.tipsVlanId.showTips();
                }else{
                    mBinding.tipsVlanId.lostFocus();
                }
            }
        });
    }

    /**
     * Skip dialog: confirm goes straight to the Wi-Fi step with the mesh ID and saves no WAN
     * settings, while the cancel icon and cancel button only dismiss; the isFinishing guard avoids
     * showing a dialog on a closing activity.
     */
    private void createSkipPop() {
        if (!isFinishing()) {
            Utils.hideSofe((Activity) mContext);
            View viewHeader = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_dialog_guide_skip_tips, null);
            DialogPlus mSavePop = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(viewHeader))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.em_bg_center_dialog)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.btn_confirm) {
                                Bundle bundle = new Bundle();
                                // meshId is whatever setMeshId last stored, or null if the
                                // presenter has not supplied it yet.
                                bundle.putString(KEY_MESH_ID, meshId);
                                toNextActivity(GuideWiFiActivity.class, bundle);
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.iv_cancel
                                    || id == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
            mSavePop.show();
        }
    }

    /**
     * Reads the guide's choice from the intent, with these defaults: ispMode 0, ispSecMode and
     * chooseType -1, Russia off. refreshLayout then rebuilds the form, so onNewIntent swaps it in
     * place.
     */
    private void initValue(Intent intent) {
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) intent.getSerializableExtra(KEY_MALAYSIA);
        ispManager = (TypeChooseManager) intent.getSerializableExtra("key_isp_manager");
        ispMode = intent.getIntExtra(KEY_ISP_MODE, 0);
        // -1 means no sec mode, and clickSave then leaves secMode unset in the config.
        ispSecMode = intent.getIntExtra(KEY_ISP_SEC_MODE, -1);
        chooseType = intent.getIntExtra(KEY_TYPE_CHOOSE, -1);
        isRussia = intent.getBooleanExtra(KEY_IS_RUSSIA, false);
        refreshLayout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Picks the fragment and both header texts from isRussia and chooseType. In Russia mode, 0 and
     * 1 have their own labels and any other value takes the third. Outside it, 0 is PPPoE, 2 is
     * static, and every other value, -1 included, is DHCP.
     */
    private void refreshLayout() {
        LogUtil.d(TAG, "type is russia:" + isRussia);
        LogUtil.d(TAG, "choose type:" + chooseType);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String title = null, type = null;
        if (isRussia) {
            title = getString(R.string.em_netset_top_tips_pppoe);
            type = chooseType == 0 ? getString(R.string.em_netset_net_type_russia_pppoe)
                    : chooseType == 1 ? getString(R.string.em_netset_net_type_russia_pptp) : getString(R.string.em_netset_net_type_russia_l2tp);
            mRussiaPPPoEFragment = new RussiaPPPoEFragment();
            Bundle bundle = new Bundle();
            // The Russia fragment gets the type shifted down by one (chooseType 1 arrives as 0)
            // together with the ISP mode.
            bundle.putInt("key_russia_type", chooseType - 1);
            bundle.putInt("key_russia_mode", ispMode);
            mRussiaPPPoEFragment.setArguments(bundle);
            transaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mRussiaPPPoEFragment);
        } else {
            switch (chooseType) {
                case 0:
                    title = getString(R.string.em_netset_top_tips_pppoe);
                    type = getString(R.string.internet_pppoe);
                    mPPPoEFragment = new PPPoEFragment();
                    transaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mPPPoEFragment);
                    break;
                case 2:
                    title = getString(R.string.em_netset_top_tips_static);
                    type = getString(R.string.internet_static);
                    mStaticFragment = new StaticFragment();
                    transaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mStaticFragment);
                    break;
                default:
                    title = getString(R.string.em_netset_top_tips_dhcp);
                    type = getString(R.string.internet_dynamic_ip);
                    mDHCPFragment = new DHCPFragment();
                    transaction.replace(com.obrelor.old.router.R.id.frame_internet_layout, mDHCPFragment);
                    break;
            }
        }
        mBinding.tvInternetTypeTip.setText(title);
        mBinding.tvInternetType.setText(type);
        // The VLAN block shows only when an ISP manager was passed and it reports the mode as
        // manual; clickSave uses the same test before reading those fields.
        if (ispManager != null) {
            if (ispManager.isManual(ispMode)) {
                mBinding.malaysiaLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.malaysiaLayout.setVisibility(View.GONE);
            }
        }else {
            mBinding.malaysiaLayout.setVisibility(View.GONE);
        }
        // commitAllowingStateLoss lets the swap run even after the activity state was saved, at
        // the cost of the change being lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is started and paused together with the activity's foreground lifetime.
        presenter.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Two overloads: the bundle version carries extras such as the mesh ID.
     */
    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(mContext, activity));
    }

    public void toNextActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Save flow: the active fragment's check() must pass, and then its WAN builder is taken. With
     * an ISP manager, a config holding the ISP mode (plus VLANs in manual mode) is attached. While
     * isNext is false, the request is sent once, and on some models only after a dialog.
     */
    private void clickSave(View view) {
        // Reset so a builder from an earlier attempt is never reused.
        wanInfo = null;
        if (isRussia) {
            if (!mRussiaPPPoEFragment.check()) {
                return;
            }
            wanInfo = mRussiaPPPoEFragment.getWanInfo();
        } else {
            switch (chooseType) {
                case 0:
                    if (!mPPPoEFragment.check()) {
                        return;
                    }
                    wanInfo = mPPPoEFragment.getWanInfo();
                    break;
                case 2:
                    if (!mStaticFragment.check()) {
                        return;
                    }
                    wanInfo = mStaticFragment.getWanInfo();
                    break;
                case 9:
                case 10:
                case 11:
                    // These types show the DHCP fragment outside Russia mode.
                    wanInfo = mDHCPFragment.getWanInfo();
                    break;
                default:
                    wanInfo = mDHCPFragment.getWanInfo();
                    break;
            }
        }
        if (ispManager!=null){
            // Starts from the config received in the intent, so fields not touched here keep their
            // received values.
            UcMWan.RouterMalaysiaCfg.Builder cfgBuilder = malaysiaCfg.toBuilder();
            if (ispManager.isManual(ispMode)) {
                if (!checkMalaysia()) {
                    return;
                }
                String wanId = mBinding.etWlanId.getText().toString();
                String vpnId = mBinding.etVlanId.getText().toString();
                // An empty WAN field would give 0, but checkMalaysia has already rejected that; an
                // empty IPTV field gives -1, meaning no LAN VLAN. Example: WAN "500" and IPTV ""
                // give wanvlan 500 with lanvlan cleared.
                int wanvlan = TextUtils.isEmpty(wanId) ? 0 : Integer.parseInt(wanId);
                int lanvlan = TextUtils.isEmpty(vpnId) ? -1 : Integer.parseInt(vpnId);
                if (lanvlan != -1) {
                    cfgBuilder.setMode(ispMode)
                            .setWanvlan(wanvlan)
                            .setLanvlan(lanvlan);
                } else {
                    cfgBuilder.setMode(ispMode)
                            .setWanvlan(wanvlan)//default is 0
                            .clearLanvlan();
                }
                // In this branch the reboot flag is always true, and it is not written to
                // preferences.
                isNeedReboot = true;
            } else {
                // Only the non-manual branch stores the flag in preferences, with an empty string
                // standing for false.
                isNeedReboot = ispManager.isMalaysia(ispMode);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "is_need_reboot",
                        isNeedReboot ? "true" : "");
                cfgBuilder.setMode(ispMode);
                if (ispSecMode != -1) {
                    cfgBuilder.setSecMode(ispSecMode);
                }
            }
            // setCfg stores the config on the builder; the WAN message that is sent is built later
            // from wanInfo.
            wanInfo.setCfg(cfgBuilder.build())
                    .build();
        }
        // Model-specific paths each set isNext, hide the keyboard, show the saving popup and send
        // the built WAN data, either at once or from a dialog callback. They return only when an
        // ISP manager exists; otherwise the plain send at the end runs.
        if (!isNext) {
            if (EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh3X")) {//Mesh3X asks for confirmation for Unifi or manual ISP modes
                if (ispManager != null) {
                    if (ispManager.isUnifi(ispMode) || ispManager.isManual(ispMode)) {
                        // isNext is set only inside this callback, so until the user confirms,
                        // Save can still be pressed again.
                        EMUtils.showChangeIptvConfirmDialog(mContext, () -> {
                            isNext = true;
                            Utils.hideSofe((Activity) mContext);
                            PopUtils.showSavePop(mContext, R.string.em_common_saving);
                            presenter.setWanInfo(wanInfo.build());
                        });
                    } else {
                        isNext = true;
                        Utils.hideSofe((Activity) mContext);
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        presenter.setWanInfo(wanInfo.build());
                    }
                    return;
                }
            }
            if (EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh15XP") || EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model, "").equals("Mesh21XEP") || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {//these models show the IPTV port tip when an IPTV VLAN is set
                if (ispManager != null) {
                    if (ispManager.isUnifi(ispMode) || ispManager.isManual(ispMode)) {
                        // With an empty IPTV VLAN there is no port tip to show, so the request
                        // goes out directly.
                        if (StringUtils.isTrimEmpty(mBinding.etVlanId.getText().toString()))
                        {
                            isNext = true;
                            Utils.hideSofe((Activity) mContext);
                            PopUtils.showSavePop(mContext,R.string.em_common_saving);
                            presenter.setWanInfo(wanInfo.build());
                        }
                        else
                            EMUtils.showIPTV_portTipDialog(mContext, 3, () -> {
                                isNext = true;
                                Utils.hideSofe((Activity) mContext);
                                PopUtils.showSavePop(mContext,R.string.em_common_saving);
                                presenter.setWanInfo(wanInfo.build());
                            });
                    } else {
                        isNext = true;
                        Utils.hideSofe((Activity) mContext);
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        presenter.setWanInfo(wanInfo.build());
                    }
                    return;
                }
            }
            isNext = true;
            Utils.hideSofe((Activity) mContext);
            PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setWanInfo(wanInfo.build());
        }
    }

    /**
     * Checks both VLAN fields and toasts the allowed range on failure. The WAN ID is required and
     * must lie in [WLAN_MIN_ID, 4094]. The IPTV ID is optional, but if set it must lie in
     * [IPTV_MIN_ID, 4094] and differ from the WAN ID. Non-numeric text throws in parseInt and gets
     * the same range toast. Example: WAN 100 with IPTV 100 fails as a duplicate.
     */
    private boolean checkMalaysia() {
        if (EMUtils.isVlanMin2(NetWorkUtils.getInstence().getBaseInfo().model)) {
            WLAN_MIN_ID = 2;
        }
        int wanId;
        try {
            if (TextUtils.isEmpty(mBinding.etWlanId.getText().toString())) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range,
                        WLAN_MIN_ID, MAX_ID));
                return false;
            }
            wanId = Integer.parseInt(mBinding.etWlanId.getText().toString());
            if (wanId < WLAN_MIN_ID || wanId > MAX_ID) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range,
                        WLAN_MIN_ID, MAX_ID));
                return false;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.toString());
            CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range,
                    WLAN_MIN_ID, MAX_ID));
            return false;
        }
        if (EMUtils.isIptvVlanMin2(NetWorkUtils.getInstence().getBaseInfo().model)) {
            IPTV_MIN_ID = 2;
        }
        try {
            // -1 marks an empty IPTV field; a WAN ID that passed the range check is at least 2, so
            // the duplicate test only fires for two entered values.
            int vpnId = -1;
            if (!TextUtils.isEmpty(mBinding.etVlanId.getText().toString())) {
                vpnId = Integer.parseInt(mBinding.etVlanId.getText().toString());
                if (vpnId < IPTV_MIN_ID || vpnId > MAX_ID) {
                    CustomToast.ShowCustomToast(getString(R.string.em_netset_isp_iptv_id)
                            + " " + getString(R.string.common_range, IPTV_MIN_ID + "", MAX_ID + ""));
                    return false;
                }
            }
            if (vpnId == wanId) {
                CustomToast.ShowCustomToast(getString(R.string.internet_vlan_id_same));
                return false;
            }
            return true;
        } catch (Exception e) {
            CustomToast.ShowCustomToast(getString(R.string.em_netset_isp_iptv_id)
                    + " " + getString(R.string.common_range, IPTV_MIN_ID + "", MAX_ID + ""));
            return false;
        }
    }

    /**
     * Lets the fragment that produced the data record the success, then asks the presenter to
     * check the WAN link with the reboot flag decided in clickSave.
     */
    @Override
    public void setWanInfoSuccess() {
        if (isRussia) {
            mRussiaPPPoEFragment.setSuccess();
        } else {
            switch (chooseType) {
                case 0:
                    mPPPoEFragment.setSuccess();
                    break;
                case 2:
                    mStaticFragment.setSuccess();
                    break;
                case 9:
                case 10:
                case 11:
                    mDHCPFragment.setSuccess();
                    break;
                default:
                    mDHCPFragment.setSuccess();
                    break;
            }
        }
        presenter.checkWan(isNeedReboot);
    }

    @Override
    public void setWanInfoError(int errorCode) {
        if (!isFinishing()) {
            isNext = false;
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
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void getWanInfoSuccess(Protocal0601Parser parser) {
        if (parser != null) {
            if (parser.wan_basic_info.getWanCount() > 0) {
                if (chooseType == 0) {
                    String name = isRussia ? parser.wan_basic_info.getWan(0).getRussiaAdsl().getUname() :
                            parser.wan_basic_info.getWan(0).getAdslInfo().getName();
                    String pwd = isRussia ? parser.wan_basic_info.getWan(0).getRussiaAdsl().getPasswd() :
                            parser.wan_basic_info.getWan(0).getAdslInfo().getPwd();
                    if (isRussia) {
                        mRussiaPPPoEFragment.setPPPOE(name, pwd);
                    } else {
                        mPPPoEFragment.setPPPOE(name, pwd);
                    }
                } else if (chooseType == 2 && !isRussia) {
                    mStaticFragment.setStatic(parser.wan_basic_info.getWan(0).getNetaddrInfo().getIpAddr(),
                            parser.wan_basic_info.getWan(0).getNetaddrInfo().getNetmask(),
                            parser.wan_basic_info.getWan(0).getNetaddrInfo().getGateway(),
                            parser.wan_basic_info.getWan(0).getNetaddrInfo().getPrimaryDns(),
                            parser.wan_basic_info.getWan(0).getNetaddrInfo().getBackupDns());
                }
            }
        }
    }

    @Override
    public void getWanInfoFailed(int errorCode) {

    }

    @Override
    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    @Override
    public void getWanConnected() {
        isNext = false;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESH_ID, meshId);
        toNextActivity(GuideWiFiActivity.class, bundle);
    }

    @Override
    public void getWanNoconnected(UcMWan.proto_wan_staus proto_wan_staus) {
        isNext = false;
        PopUtils.changeFailurePop(R.string.common_save_failed);
        Intent intent = new Intent(mContext,
                GuideTroubleActivity.class);
        // Copies every extra this activity was started with, then the three puts below overwrite
        // those keys with the current field values.
        intent.putExtras(getIntent());
        if (proto_wan_staus == null) {
            intent.putExtra("key_trouble_type", 1);
        } else if (proto_wan_staus.getSta() == 0) {
            intent.putExtra("key_trouble_type", 0);
        } else if (proto_wan_staus.getErr()
                == 549) {
            intent.putExtra("key_trouble_type", 2);
        } else if (proto_wan_staus.getErr() == 547 ||
                proto_wan_staus.getErr() == 561 || proto_wan_staus.getErr() == 548) {
            intent.putExtra("key_trouble_type", 3);
        } else {
            intent.putExtra("key_trouble_type", 1);
        }
        intent.putExtra(KEY_IS_RUSSIA, isRussia);
        intent.putExtra(KEY_ISP_MODE, ispMode);
        intent.putExtra(KEY_ISP_SEC_MODE, ispSecMode);
        startActivity(intent);
    }

    /**
     * The presenter is created in initPresenter, so this hook stays empty.
     */
    @Override
    public void setPresenter(GuideInternetSettingsContract.IPresenter presenter) {

    }
}
