/*
 * Shows and saves the router's WAN connection settings for one or two ports. The presenter
 * delivers the config to showSuccessResult, which stores each port's config and mode and calls
 * setConnectType to swap in the form fragment for its connection type, in a separate layout when
 * WAN1 carries a Malaysia ISP config. Choices return through onActivityResult. Save runs
 * submitWanCfg to collect the port configs and sendData to pass the assembled WanCfg to the
 * presenter, directly or after a warning dialog. A successful save returns to the main screen,
 * after a WiFi reconnect on local link when repeater or Malaysia mode is involved.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ISPTypeChoose;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia.MalaysiaInternetTypeSelectedActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia.MeshMalaysiaPPPoEFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia.MeshMalaysiaStaticFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.pppoeFragment.MeshPPPoeFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.russia.RussiaAccessFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.WiFiUtil;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @描述: Internet设置
 */

public class InternetSettingNewActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter> implements
        FragmentCallBack, InternetSettingContract.internetSettingView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.tv_connect_type)
    TextView tvType;

    @Bind(R.id.net_type_Layout)
    RelativeLayout netTypeLayout;
    @Bind(R.id.type_content_layout)
    FrameLayout typeContentLayout;

    @Bind(R.id.tv_wan1_internet_set_title)
    TextView tvWan1InternetSetTitle;
    @Bind(R.id.tlb_wan2_set)
    ToggleButton tlbWan2Set;
    @Bind(R.id.tv_wan2_connect_type)
    TextView tvWan2ConnectType;
    @Bind(R.id.rl_wan2_net_type_Layout)
    RelativeLayout rlWan2NetTypeLayout;
    @Bind(R.id.wan2_type_content_layout)
    FrameLayout wan2TypeContentLayout;
    @Bind(R.id.fl_wan2_internet_set_fragment)
    FrameLayout flWan2InternetSetFragment;
    @Bind(R.id.ll_internet_set_wan2)
    LinearLayout llInternetSetWan2;
    @Bind(R.id.tv_wan2_internet_set_title)
    TextView tvWan2InternetSetTitle;

    @Bind(R.id.tv_no_setting_tips)
    TextView mNoSetting;
    /**
     * 多国版模式
     */
    @Bind(R.id.frame_layout)
    FrameLayout frameLayout;
    @Bind(R.id.malaysia_frame_layout)
    FrameLayout malaysiaFrameLayout;

    /*马来西亚DHCP*/
    @Bind(R.id.malaysia_dhcp_layout)
    LinearLayout malaysiaDHCPLayout;
    @Bind(R.id.mesh_internet_malaysia_dhcp_type_tv)
    TextView malaysiaDHCPIspType;
    @Bind(R.id.mesh_internet_malaysia_dhcp_wan_layout)
    RelativeLayout malaysiaDHCPWanLayout;
    @Bind(R.id.mesh_internet_malaysia_dhcp_wan_id_et)
    CleanableEditText malaysiaDHCPWanIdET;
    @Bind(R.id.mesh_internet_malaysia_dhcp_lan_layout)
    RelativeLayout malaysiaDHCPLanLayout;
    @Bind(R.id.mesh_internet_malaysia_dhcp_lan_id_et)
    CleanableEditText malaysiaDHCPLanIdET;

    /**
     * mDialog is the save-confirmation sheet and is rebuilt on every save; mBreak is the
     * manual-reconnect dialog, built once and reused.
     */
    private DialogPlus mDialog, mBreak;
    /**
     * Id of the WiFi network the phone is on when the screen opens; it is captured so
     * waiteNovaReboot can reconnect to that same network after saving.
     */
    private int networkId;
    /**
     * Connection-mode codes are compared directly with WanPortCfg.getMode() and with the MODE
     * extra from the selection screens, so they must follow the router's numbering.
     */
    private static final int DHCP = 0x00;
    private static final int STATIC = 0x01;
    private static final int PPPOE = 0x02;
    private static final int RUSSIA_PPPOE = 0x03;
    private static final int RUSSIA_PPTP = 0x04;
    private static final int RUSSIA_L2TP = 0x05;
    /**
     * Repeater is 0x10 (16), outside the 0..5 range of the other modes. Choosing it turns dual WAN
     * off and locks it, selects the reboot warning, and on local link triggers the WiFi reconnect
     * after save.
     */
    private static final int REPEATER = 0x10;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanPortCfg wanPortCfg2;
    /**
     * The two request codes keep the ISP-type reply (1201) apart from the connection-type reply
     * (1200) in onActivityResult.
     */
    private final int REQUEST_CODE_ISP_CHOOSE = 1201;
    /**
     * Malaysia ISP type, from 1 to 5, starting at 3. Type 4 is the custom type whose WAN and LAN
     * VLAN ids are typed in by the user.
     */
    private int ispType = 3;
    private Wan.WanCfg mWanCfg;
    private final int REQUEST_CODE = 1200;
    /**
     * mode and mode2 are the connection types currently chosen for WAN1 and WAN2. lastMode and
     * lastMode2 hold what the router reported, and lastMode takes the value of mode after a
     * successful save. mExtraMode records a port's mode when a chooser opens, so an unchanged pick
     * does not rebuild the form.
     */
    private int mode = 0, lastMode = mode, mode2 = 0, lastMode2 = mode2, mExtraMode = 0, checkCount = 0;
    private final String MODE = "mode";
    public final String IDX = "idx";
    private String mType = "", mWiFiName = "";
    private List<Wan.WanPortCfg> mWanList;
    private Wan.DynamicCfg mDhcp;
    /**
     * isNetConnected comes from showStatus and starts true, so until a status arrives every save
     * goes through the warning dialog. hasWan2 means the router sent a doubleWan field at all,
     * while doubleWan is that field being 1, kept to detect a toggle change at save time.
     * saveEnable1 and saveEnable2 are the per-port readiness flags combined in isSaveBtnEnable.
     */
    private boolean isNetConnected = true, hasWan2 = false, doubleWan = false, saveEnable1 = false, saveEnable2 = false;
    private NotifyFragment mNotify;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.WanPortCfg mWanPortCfg2;
    private WiFiUtil mWiFiUtil;
    private Wan.MalaysiaCfg malaysiaCfg;
    /**
     * When true, WAN1 uses the Malaysia layout and chooser, always gets the reboot warning on
     * save, and goes through the WiFi reconnect after a local-link save.
     */
    private boolean isMalaysiaMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_setting_new);
        // Views must be bound before initView, which writes to them straight away.
        ButterKnife.bind(this);
        initView();
        // Location permission is requested only when the phone reaches the router over the local
        // link.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    private void initView() {
        tvTitleName.setText(R.string.common_internet_title);
        tvBarMenu.setText(R.string.common_save);
        // The SSID and network id are read now, before any save can disconnect the phone, and are
        // reused by the reconnect and by the manual-connect dialog.
        mWiFiName = application.getmSsid();
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        // Save starts disabled; index -1 updates neither per-port flag, so both stay false until a
        // form reports itself ready.
        isSaveBtnEnable(false, -1);
        // Both requests answer asynchronously: the config arrives in showSuccessResult or
        // ShowErrorResult, which hide the loading dialog shown below, and the link state arrives
        // in showStatus.
        presenter.getWanCfg();
        presenter.checkWan();
        showLoadingDialog();
    }

    @Override
    protected void initViews() {
        presenter = new InternetSettingPresenter(this);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.net_type_Layout, R.id.rl_wan2_net_type_Layout, R.id.mesh_internet_malaysia_dhcp_isp_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.net_type_Layout:
                // Records WAN1's mode before the chooser opens; onActivityResult compares the
                // reply against it.
                mExtraMode = mode;
                if (isMalaysiaMode) {
                    LogUtil.i(className, "devUser:MalaysiaMode");
                    toNextActivity(MalaysiaInternetTypeSelectedActivity.class);
                } else
                    toNextActivity(InternetTypeSelecteActivity.class);
                break;
            case R.id.rl_wan2_net_type_Layout:
                mExtraMode = mode2;
                // WAN2 sends idx 1 together with mode2 so the reply can be told apart from a WAN1
                // choice.
                toNextActivity(InternetTypeSelecteActivity.class, mode2, 1);
                break;
            case R.id.tv_bar_menu:
                checkCount = 0;
                // submitWanCfg leaves wanPortCfg null when VLAN validation fails or no form
                // fragment is present, and that stops the save here.
                submitWanCfg();
                if (wanPortCfg == null) return;
                // The config is sent straight away only when the mesh reports not connected,
                // neither the old nor the new mode is repeater, and Malaysia mode is off. Every
                // other case goes through showBreakWiFiDialog, which sends only on confirm.
                if (!isNetConnected && mode != REPEATER && lastMode != REPEATER && !isMalaysiaMode) {
                    sendData();
                } else
                    showBreakWiFiDialog();
                break;
            case R.id.mesh_internet_malaysia_dhcp_isp_layout:
                // The current ispType goes to the chooser, and its reply arrives under
                // REQUEST_CODE_ISP_CHOOSE.
                chooseIspType(ispType);
                break;
        }
    }


    /*处理上网方式与isp类型的选择结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // A missing idx extra counts as WAN1, and a missing mode counts as DHCP (0).
                int idx = data.getIntExtra(IDX, 0);
                int mode = data.getIntExtra(MODE, 0);
                if (idx == 0)
                    this.mode = mode;
                else
                    mode2 = mode;
                // The local mode shadows the field. Example: WAN1 was DHCP (mExtraMode 0) and the
                // user picks PPPoE, so this.mode becomes 2 and setConnectType(2, 0) swaps in the
                // PPPoE form; picking DHCP again stores 0 and rebuilds nothing.
                if (mode != mExtraMode)
                    setConnectType(mode, idx);
            } else if (requestCode == REQUEST_CODE_ISP_CHOOSE) {
                int type = data.getIntExtra("ISP_TYPE", -1);
                // -1 means the reply had no ISP_TYPE extra; a type equal to the current one is
                // ignored as well.
                if (type != -1 && ispType != type) {
                    ispType = type;
                    if (mode == 0) {//DHCP模式直接刷新ispType
                        refreshMalaysiaDHCPIspType();
                        // Passing null re-runs the save-button check, because moving to or from
                        // type 4 changes whether the VLAN fields are required.
                        afterTextChanged(null);
                    } else {
                        // Outside DHCP the new type is handed to the listener set through
                        // setmNotify; mNotify is null until that has been called.
                        mNotify.refreshIspType(ispType);
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshMalaysiaDHCPIspType() {
        // Types outside 1..5 leave the label unchanged.
        switch (ispType) {
            case 1:
                malaysiaDHCPIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                malaysiaDHCPIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                malaysiaDHCPIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                malaysiaDHCPIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case 5:
                malaysiaDHCPIspType.setText(R.string.mesh_isp_type_special);
                break;
        }
        // Only the custom type 4 shows the VLAN id rows, prefilled from WAN1's current MalaysiaCfg
        // for each value the router sent; every other type hides them.
        if (ispType == 4) {
            malaysiaDHCPWanLayout.setVisibility(View.VISIBLE);
            malaysiaDHCPLanLayout.setVisibility(View.VISIBLE);
            Wan.MalaysiaCfg malaysiaCfg = mWanPortCfg.getCfg();
            if (malaysiaCfg.hasLanvlan()) {
                malaysiaDHCPLanIdET.setText(malaysiaCfg.getLanvlan() + "");
            }
            if (malaysiaCfg.hasWanvlan()) {
                malaysiaDHCPWanIdET.setText(malaysiaCfg.getWanvlan() + "");
            }
        } else {
            malaysiaDHCPWanLayout.setVisibility(View.GONE);
            malaysiaDHCPLanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the listener that onActivityResult uses to pass on a new ISP type when WAN1 is not in
     * DHCP.
     */
    public void setmNotify(NotifyFragment mNotify) {
        this.mNotify = mNotify;
    }

    /**
     * 检查编辑内容和wan口连接方式是否发生变化,是否要保存
     *
     * @param idx   编辑状态
     * @param index 索引值
     */
    public void isSaveBtnEnable(boolean idx, int index) {//index 0-1 1-2
        // Calls that arrive while the activity is finishing change nothing.
        if (!isFinishing()) {
            if (index == 0) {
                saveEnable1 = idx;
            } else if (index == 1) {
                saveEnable2 = idx;
            }
            // The button needs the passed flag to be true and WAN1's config to be loaded; with
            // dual WAN on, both per-port flags must also be true. Example: dual WAN on and
            // saveEnable2 false, a call (true, 0) sets saveEnable1 true but leaves save disabled.
            if (hasWan2 && tlbWan2Set.isChecked()) {
                tvBarMenu.setEnabled(idx && mWanPortCfg != null && saveEnable1 && saveEnable2);
            } else {
                tvBarMenu.setEnabled(idx && mWanPortCfg != null);
            }
        }
    }

    /**
     * Lays out the form for connection type index on port idx, where 0 is WAN1 and any other value
     * uses the WAN2 containers, then updates that port's type label. It is called both with router
     * data and with user choices.
     */
    private void setConnectType(int index, int idx) {//index 连接方式标识  idx wan口标识
        // Repeater excludes dual WAN: unchecking a checked toggle fires onCheckedChanged, which
        // hides the WAN2 rows, and the toggle stays locked until another type is laid out.
        if (index == REPEATER) {
            tlbWan2Set.setChecked(false);
            tlbWan2Set.setEnabled(false);
        } else {
            tlbWan2Set.setEnabled(true);
        }
        int layout = idx == 0 ? R.id.type_content_layout : R.id.wan2_type_content_layout;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Fragments receive the port's current config under DATA and the port index under idx; for
        // WAN2 that config is null until the router sends one or initWan2 creates one.
        bundle.putSerializable("DATA", idx == 0 ? mWanPortCfg : mWanPortCfg2);
        bundle.putInt("idx", idx);
        // The local lastMode shadows the field and holds the router's mode for this port; it is
        // passed to the PPPoE and Russia forms.
        int lastMode = idx == 0 ? this.lastMode : lastMode2;
        // Malaysia mode depends only on whether the WAN1 config carries a Malaysia mode, and it is
        // recomputed on every call. When it is set, ispType is overwritten with the router's
        // value. Only WAN1 is laid out in the Malaysia container; WAN2 keeps its own.
        if (mWanPortCfg != null && mWanPortCfg.getCfg().hasMode()) {
            isMalaysiaMode = true;
            ispType = mWanPortCfg.getCfg().getMode();
            LogUtil.i(className, "devUser:ispType=" + ispType + "isMalaysiaMode=true");
        } else {
            isMalaysiaMode = false;
        }
        if (isMalaysiaMode && idx == 0) {
            frameLayout.setVisibility(View.GONE);
            malaysiaFrameLayout.setVisibility(View.VISIBLE);
            switch (index) {
                case DHCP:
                    malaysiaDHCPLayout.setVisibility(View.VISIBLE);
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_dynamic_ip);
                    // DHCP has no form fragment. Any fragment left in the Malaysia container is
                    // removed in its own transaction, and the DHCP panel with ISP type and VLAN
                    // rows is shown instead.
                    if (getSupportFragmentManager().findFragmentById(R.id.malaysia_type_content_layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.malaysia_type_content_layout)).commitAllowingStateLoss();
                    }
                    refreshMalaysiaDHCPIspType();
                    break;
                case STATIC:
                    malaysiaDHCPLayout.setVisibility(View.GONE);
                    mType = getString(R.string.mesh_internet_staticip_desc);
                    MeshMalaysiaStaticFragment fragment = new MeshMalaysiaStaticFragment();
                    fragment.setArguments(bundle);
                    transaction.replace(R.id.malaysia_type_content_layout, fragment, "malaysiastatic");
                    break;
                case PPPOE:
                    mType = getString(R.string.internet_type_adsl);
                    malaysiaDHCPLayout.setVisibility(View.GONE);
                    MeshMalaysiaPPPoEFragment meshMalaysiaPPPoEFragment = new MeshMalaysiaPPPoEFragment();
                    bundle.putInt(MODE, lastMode);
                    meshMalaysiaPPPoEFragment.setArguments(bundle);
                    transaction.replace(R.id.malaysia_type_content_layout, meshMalaysiaPPPoEFragment, "malaysiapppoe");
                    break;
            }
        } else {
            // Switching WAN1 out of Malaysia mode restores the normal container and hides the
            // Malaysia one.
            if (idx == 0) {
                frameLayout.setVisibility(View.VISIBLE);
                malaysiaFrameLayout.setVisibility(View.GONE);
            }
            switch (index) {
                case DHCP:
                    // DHCP and repeater mark their port ready at once because they need no input;
                    // the other types leave the flag as it was.
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_dynamic_ip);
                    if (getSupportFragmentManager().findFragmentById(layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(layout)).commitAllowingStateLoss();
                    }
                    break;
                case STATIC:
                    mType = getString(R.string.mesh_internet_staticip_desc);
                    MeshStaticFragment fragment = new MeshStaticFragment();
                    fragment.setArguments(bundle);
                    transaction.replace(layout, fragment, "static");
                    break;
                case PPPOE:
                    mType = getString(R.string.internet_type_adsl);
                    MeshPPPoeFragment meshPPPoeFragment = new MeshPPPoeFragment();
                    bundle.putInt(MODE, lastMode);
                    meshPPPoeFragment.setArguments(bundle);
                    transaction.replace(layout, meshPPPoeFragment, "pppoe");
                    break;
                case RUSSIA_PPPOE:
                case RUSSIA_PPTP:
                case RUSSIA_L2TP:
                    // The three Russian types share one fragment, which is told the chosen type
                    // through MODE and the router's previous type through LAST_MODE.
                    if (index == RUSSIA_PPPOE)
                        mType = getString(R.string.internet_net_type_pppoe_russia);
                    else if (index == RUSSIA_PPTP)
                        mType = getString(R.string.internet_net_type_pptp_russia);
                    else
                        mType = getString(R.string.internet_type_l2tp);
                    RussiaAccessFragment russiaAccessFragment = new RussiaAccessFragment();
                    bundle.putInt(MODE, index);
                    bundle.putInt("LAST_MODE", lastMode);
                    russiaAccessFragment.setArguments(bundle);
                    transaction.replace(layout, russiaAccessFragment, "russia");
                    break;
                case REPEATER:
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_bridge);
                    if (getSupportFragmentManager().findFragmentById(layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(layout)).commitAllowingStateLoss();
                    }
                    break;
            }
        }
        // The transaction is committed even when no step was added. commitAllowingStateLoss keeps
        // a late router reply from throwing after the activity has saved its state.
        transaction.commitAllowingStateLoss();
        if (idx == 0) {//设置网络连接方式,提示语
            tvType.setText(mType);
            // The no-setting hint is shown only when the router did not report dual WAN support.
            if (hasWan2) {
                mNoSetting.setVisibility(View.GONE);
            } else {
                mNoSetting.setVisibility(View.VISIBLE);
            }
        } else {
            tvWan2ConnectType.setText(mType);
        }
    }


    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter presenter) {

    }

    //选择上网方式
    @Override
    public void toNextActivity(Class aClass) {
        // Only MODE is sent; with no IDX extra, the reply is treated as WAN1 in onActivityResult.
        Intent intent = new Intent(context, aClass);
        intent.putExtra(MODE, mode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void toNextActivity(Class aClass, int mode, int idx) {
        Intent intent = new Intent(context, aClass);
        intent.putExtra(MODE, mode);
        intent.putExtra(IDX, idx);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void gotoMain() {
        // Waits 1.2 s, then opens the main screen on page 0 from the main thread.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Intent intent = new Intent(context, MeshMainActivity.class);
                intent.putExtra("PAGE", 0);
                startActivity(intent);
            }
        });
    }

    private void chooseIspType(int type) {
        Intent intent = new Intent(context, ISPTypeChoose.class);
        intent.putExtra("ISP_TYPE", type);
        startActivityForResult(intent, REQUEST_CODE_ISP_CHOOSE);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Implemented by a form that shows the Malaysia ISP type, so that a new choice from the ISP
     * chooser can be pushed to it.
     */
    public interface NotifyFragment {

        //刷新ISP TYPE
        void refreshIspType(int ispType);
    }

    //通过fragment获取数据
    public interface GetFragmentData {
        /**
         * Form fragments in the content containers must implement this: submitWanCfg and
         * submitWanCfg2 cast whatever fragment they find there and take the port config it
         * returns.
         */
        Wan.WanPortCfg getSubmitData();
    }

    /**
     * Reports on WAN1 only (index 0). Any type other than 4 counts as ready, while type 4 needs
     * both VLAN ids non-empty. Example: type 4 with WAN id "10" and an empty LAN id passes false
     * and disables save. The editable argument is never read, which is why onActivityResult can
     * pass null.
     */
    @OnTextChanged(value = {R.id.mesh_internet_malaysia_dhcp_wan_id_et, R.id.mesh_internet_malaysia_dhcp_lan_id_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isSaveBtnEnable(ispType != 4 || (!TextUtils.isEmpty(
                malaysiaDHCPLanIdET.getText().toString()) && !TextUtils.isEmpty(malaysiaDHCPWanIdET.getText().toString())
        ), 0);
    }

    /**
     * Builds wanPortCfg, and wanPortCfg2 when dual WAN is on, from the current UI. Both are reset
     * first, so a failed step leaves them null and the save click stops. WAN2 is collected only
     * after WAN1 succeeded.
     */
    private void submitWanCfg() {
        wanPortCfg = null;
        wanPortCfg2 = null;
        if (isMalaysiaMode) {
            // Malaysia DHCP keeps WAN1's other settings and replaces only the mode and the
            // MalaysiaCfg, which carries the ISP type and, for type 4, the two VLAN ids.
            if (mode == DHCP) {
                switch (ispType) {
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                        break;
                    case 4:
                        // Both VLAN ids are checked before parsing. On failure a toast is shown
                        // and wanPortCfg stays null.
                        if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(malaysiaDHCPWanIdET.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                            return;
                        }
                        if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(malaysiaDHCPLanIdET.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                            return;
                        }
                        int wanid = Integer.valueOf(malaysiaDHCPWanIdET.getText().toString());
                        int lanid = Integer.valueOf(malaysiaDHCPLanIdET.getText().toString());
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanid).setLanvlan(lanid).build();
                        break;
                    default:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                }
                wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).setCfg(malaysiaCfg).build();

            } else {
                // Malaysia static and PPPoE take the whole port config from their fragment; with
                // no fragment present, wanPortCfg stays null.
                if (getSupportFragmentManager().findFragmentById(R.id.malaysia_type_content_layout) != null) {
                    wanPortCfg = ((GetFragmentData) getSupportFragmentManager().findFragmentById(R.id.malaysia_type_content_layout)).getSubmitData();
                }
            }
        } else {
            /**DHCP模式需要判断上次的模式*/
            if (mode == DHCP) {
                /**模式有变化时使用默认的自动DNS配置,否则沿用原配置*/
                if (lastMode != mode) {
                    // Example: the router was PPPoE (lastMode 2) and the user picks DHCP (mode 0),
                    // so DNS becomes automatic with both servers empty.
                    dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                    mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).setDhcp(mDhcp).build();
                } else {
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).build();
                }
            } else {
                // Repeater needs only the mode. Other types read the form fragment in the WAN1
                // container, and if there is none, wanPortCfg stays null.
                if (mode == REPEATER) {
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(REPEATER).build();
                } else if (getSupportFragmentManager().findFragmentById(R.id.type_content_layout) != null) {
                    wanPortCfg = ((GetFragmentData) (getSupportFragmentManager().findFragmentById(R.id.type_content_layout))).getSubmitData();
                }
            }
        }
        if (wanPortCfg != null) {
            if (hasWan2 && tlbWan2Set.isChecked()) {
                submitWanCfg2();
            }
        }
    }


    /**
     * Follows the same steps as the non-Malaysia WAN1 branch, using mode2 and lastMode2 and WAN2's
     * container; in the unchanged-DHCP case it also forces idx to 1.
     */
    private void submitWanCfg2() {
        if (mode2 == DHCP) {
            if (lastMode2 != mode2) {
                dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(DHCP).setDhcp(mDhcp).build();
            } else {
                wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(DHCP).setIdx(1).build();
            }
        } else {
            if (mode == REPEATER) {
                wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(REPEATER).build();
            } else if (getSupportFragmentManager().findFragmentById(R.id.wan2_type_content_layout) != null) {
                wanPortCfg2 = ((GetFragmentData) (getSupportFragmentManager().findFragmentById(R.id.wan2_type_content_layout))).getSubmitData();
            } else {
                return;
            }
        }
        if (wanPortCfg2 == null) {
            return;
        }
    }

    /**
     * Takes a complete WanCfg from a FragmentCallBack caller and sends it straight to the
     * presenter, without submitWanCfg or the warning dialog.
     */
    @Override
    public void callBack(Wan.WanCfg wan) {
        presenter.setWanCfg(wan);
        PopUtil.showSavePop(context, R.string.common_saving);
    }

    /**
     * 保存设置到路由上
     */
    private void sendData() {
        // Ports are listed WAN1 first, then WAN2, and a null port is skipped.
        mWanList = new ArrayList<>();
        if (wanPortCfg != null) {
            mWanList.add(wanPortCfg);
        }

        if (wanPortCfg2 != null) {
            mWanList.add(wanPortCfg2);
        }
        Wan.WanCfg.Builder builder = Wan.WanCfg.newBuilder();

        // The doubleWan field is set only for routers that reported it: 1 when the toggle is
        // checked, otherwise 0. The timestamp is the phone's current time in milliseconds.
        if (hasWan2) {
            builder.setDoubleWan(hasWan2 && tlbWan2Set.isChecked() ? 1 : 0);
        }

        mWanCfg = builder.addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();


        // The reply arrives in showSuccessSetData or showSetFailed, and the saving popup stays up
        // until one of them runs.
        presenter.setWanCfg(mWanCfg);
        PopUtil.showSavePop(context, R.string.common_saving);
    }

    /**
     * 点击保存按钮弹出警告提示dialog
     */
    private void showBreakWiFiDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        LogUtil.i(className, "------接入模式:上一次：" + lastMode + "--当前:" + mode);
        // The reboot warning is used when the dual-WAN toggle differs from the router's current
        // state, when repeater is the old or the new mode, or in Malaysia mode; otherwise the
        // internet warning is shown.
        if ((doubleWan != tlbWan2Set.isChecked()) || mode == REPEATER || lastMode == REPEATER || isMalaysiaMode) {
            title.setText(R.string.mesh_setting_reboot_warning_tip);
        } else {
            title.setText(R.string.mesh_setting_internet_warning_tip);
        }
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.common_modify_confirm);
        mDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(view)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        dialog.dismiss();

                        // Confirm sends the configs already collected by the save click; nothing
                        // is rebuilt here.
                        sendData();
                        break;
                }
            }
        }).create();
        mDialog.show();
    }

    /**
     * 保存后需重连路由器的WiFi
     */
    private void waiteNovaReboot() {
        // Reconnects to the SSID and network id captured in initView; the outcome arrives in
        // mReconnectListener.
        mWiFiUtil.setDelay(20000);
        mWiFiUtil.reconnectWiFiAsync(mWiFiName, networkId, mReconnectListener);

    }

    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(className, "重连成功");
            // On success, the popup shows the connected message after 1.5 s, and gotoMain opens
            // the main screen 1.2 s after that.
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                PopUtil.hideSavePop(true, R.string.common_connect_successfully);
                gotoMain();
            });
        }

        @Override
        public void failure(int type) {
            LogUtil.d(className, "重连失败");
            // On failure, the popup closes and showBreakDialog follows 0.5 s later.
            PopUtil.hideSavePop();
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                showBreakDialog();
            });
        }
    };


    /**
     * 重连失败时提示用户手动连接WiFi
     */
    private void showBreakDialog() {
        // Built once and reused; its connect button opens the system WiFi settings so the user can
        // reconnect by hand.
        if (mBreak == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_break_connect, null);
            TextView text = (TextView) view.findViewById(R.id.tv_dialog_wifi_name);
            if (text != null)
                text.setText(mWiFiName);
            mBreak = DialogPlus.newDialog(context).setCancelable(true).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(view)).setContentBackgroundResource(R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.btn_dialog_connect:
                            InternetSettingNewActivity.this.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }).create();
        }
        // The dialog appears 1.2 s later only if the activity is still open and the phone is still
        // not on the router's SSID, so a late automatic reconnect suppresses it.
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing() && !WiFiUtil.isWifiConnected(context, mWiFiName))
                    mBreak.show();
            }
        });
    }


    private Subscription subscribe;

    /**
     * 监测wifi是否重连成功
     */
    private void waiteNovaReConnect() {
        subscribe = Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (subscribe != null && !subscribe.isUnsubscribed())
                    subscribe.unsubscribe();
            }

            @Override
            public void onNext(Long aLong) {
                if (!isFinishing() && mBreak != null && mBreak.isShowing()) {
                    if (WiFiUtil.isWifiConnected(context, mWiFiName)) {
                        if (mBreak != null && mBreak.isShowing())
                            mBreak.dismiss();
                        if (subscribe != null && !subscribe.isUnsubscribed())
                            subscribe.unsubscribe();
                    }
                } else if (subscribe != null && !subscribe.isUnsubscribed())
                    subscribe.unsubscribe();
            }
        });
    }


    @Override
    public void showSuccessResult(Protocal1802Parser response) {
        List<Wan.WanPortCfg> portCfgs = response.getWanCfg().getWanList();
        if (portCfgs == null || portCfgs.size() == 0) {//获取不到数据则不显示界面
            return;
        }
        // hasWan2 is the presence of the doubleWan field and doubleWan is its value. If checking
        // the toggle here changes it, setWan2Status runs before any port is stored, so initWan2
        // first builds a default DHCP WAN2 config, which the loop below replaces with the
        // router's. Values other than 0 and 1 leave the toggle as it was.
        hasWan2 = response.getWanCfg().hasDoubleWan();
        doubleWan = response.getWanCfg().getDoubleWan() == 1;
        if(hasWan2){
            llInternetSetWan2.setVisibility(View.VISIBLE);
            tvWan1InternetSetTitle.setVisibility(View.VISIBLE);
            switch (response.getWanCfg().getDoubleWan()) {
                case 0:
                    tlbWan2Set.setChecked(false);
                    break;
                case 1:
                    tlbWan2Set.setChecked(true);
                    break;
            }
        }
        // Each port's config and mode are stored before setConnectType runs, because it reads
        // mWanPortCfg to decide Malaysia mode. Both mode and lastMode take the router's value, so
        // nothing counts as changed yet.
        for (Wan.WanPortCfg cfg : portCfgs) {
            switch (cfg.getIdx()) {
                case 0:
                    mWanPortCfg = cfg;
                    mode = mWanPortCfg.getMode();
                    lastMode = mode;
                    break;
                case 1:
                    mWanPortCfg2 = cfg;
                    mode2 = mWanPortCfg2.getMode();
                    lastMode2 = mode2;
                    break;
            }
            setConnectType(cfg.getMode(), cfg.getIdx());
        }

        hideLoadingDialog();
    }

    @Override
    public void ShowErrorResult(int type) {
        // Skipped once the activity is finishing, so a closing screen shows no toast.
        if (!isFinishing()) {
            hideLoadingDialog();
            CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
        }
    }

    @Override
    public void showSuccessSetData() {
        // The chosen WAN1 mode is stored in the application object even when the activity is
        // finishing.
        application.setMode(mode);
        if (!isFinishing()) {
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && (mode == REPEATER || lastMode == REPEATER || isMalaysiaMode)) {//本地连接且涉及中继或马来西亚模式时,需要重连WiFi
                PopUtil.changPopContent(true, R.string.common_save_successfully);
                // The success text shows for 1 s, then the popup switches to the reconnecting
                // message and the WiFi reconnect starts.
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isFinishing()) {
                            PopUtil.changPopContent(false, R.string.wifi_connecting_again);
                            waiteNovaReboot();
                        }
                    }
                });
            } else {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
                gotoMain();
            }
        }
        // The saved mode becomes the baseline for the DNS reset, the repeater checks and the
        // warning title on the next save.
        lastMode = mode;
    }

    @Override
    public void showSetFailed(int code) {
        // Only the saving popup is closed; the form keeps its entries, so the user can try again.
        PopUtil.hideSavePop();
    }

    @Override
    public void showStatus(Wan.MESH_CONN_STA status) {
        // Any status other than CONNECTED counts as disconnected, which lets the save click send
        // without the warning dialog when neither repeater nor Malaysia mode is involved.
        isNetConnected = status == Wan.MESH_CONN_STA.CONNECTED;
    }


    /**
     * Builds the default WAN2 config: a copy of WAN1, or an empty config if WAN1 is not loaded
     * yet, switched to DHCP with automatic DNS and idx 1. It is then laid out, which also marks
     * WAN2 ready.
     */
    private void initWan2() {
        dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
        mWanPortCfg2 = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder()).setMode(DHCP).setDhcp(mDhcp).setIdx(1).build();
        setConnectType(mWanPortCfg2.getMode(), mWanPortCfg2.getIdx());
    }

    /**
     * This also fires when code calls setChecked, as showSuccessResult and a repeater choice do.
     */
    @OnCheckedChanged(R.id.tlb_wan2_set)
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        setWan2Status(b);
    }

    private void setWan2Status(boolean status) {
        // Turning WAN2 on re-checks save with its stored flag. Turning it off passes index -1, so
        // neither flag changes, and because the toggle is already unchecked only WAN1's readiness
        // counts.
        if (status) {
            isSaveBtnEnable(saveEnable2, 1);
            rlWan2NetTypeLayout.setVisibility(View.VISIBLE);
            flWan2InternetSetFragment.setVisibility(View.VISIBLE);
            tvWan2InternetSetTitle.setVisibility(View.VISIBLE);
            if (mWanPortCfg2 == null) {
                initWan2();
            }
        } else {
            isSaveBtnEnable(saveEnable1, -1);
            rlWan2NetTypeLayout.setVisibility(View.GONE);
            flWan2InternetSetFragment.setVisibility(View.GONE);
            tvWan2InternetSetTitle.setVisibility(View.GONE);
        }
    }
}
