/*
 * Lets the user view and change the router's WAN settings for one port or, where the router
 * reports a second port, two ports. initView asks the presenter for the stored WAN config and the
 * connection status. showSuccessResult keeps each port's config by idx and calls setConnectType,
 * which puts the matching mode fragment or inline DHCP fields into the plain, Malaysia or WAN2
 * container. Type and ISP pickers return through onActivityResult. Saving runs submitWanCfg,
 * optionally submitWanCfg2, then sendData, either at once or after a confirmation dialog. The
 * fields mode/lastMode, mode2/lastMode2 and the saveEnable flags are shared by all of these steps
 * and decide what is built and whether the save button is enabled.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.ISPTypeChoose;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia.MalaysiaInternetTypeSelectedActivity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia.MeshMalaysiaPPPoEFragment;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia.MeshMalaysiaStaticFragment;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.pppoeFragment.MeshPPPoeFragment;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.russia.RussiaAccessFragment;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityInternetSettingNewBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the presenter's view, takes config callbacks from its fragments (callBack,
 * ispTypeChoose), handles header and row clicks, watches the two VLAN text fields and listens to
 * the WAN2 switch.
 */
public class InternetSettingNewActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter> implements InternetSettingContract.internetSettingView, FragmentCallBack, View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * Mode values as stored in WanPortCfg. Russia PPPoE, PPTP and L2TP are 3, 4 and 5.
     */
    private static final int DHCP         = 0;
    private static final int PPPOE        = 2;
    /**
     * REPEATER is the one mode that turns off and locks the WAN2 switch, removes the mode
     * fragment, and always sends the save through the reboot-warning dialog.
     */
    private static final int REPEATER     = 16;
    private static final int RUSSIA_L2TP  = 5;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP  = 4;
    private static final int STATIC       = 1;

    /**
     * The ISP picker sends its choice back under the "ISP_TYPE" extra, and onActivityResult reads
     * it under this code.
     */
    private final int REQUEST_CODE_ISP_CHOOSE = 1201;
    /**
     * Replaced by the WAN1 cfg's mode field when Malaysia mode is detected. The value 4 is the
     * only one that shows the WAN/LAN VLAN rows and adds VLAN checks.
     */
    private int                              ispType                = 3;
    private MsActivityInternetSettingNewBinding mBinding;
    /**
     * Built fresh on every save. wanPortCfg2 is set back to null at the start of each submit, so
     * sendData includes WAN2 only when submitWanCfg2 filled it in during this save.
     */
    private Wan.WanPortCfg     wanPortCfg, wanPortCfg2;
    /**
     * Holds the mode that was on screen when a type picker opened. onActivityResult compares the
     * picked mode with it so an unchanged choice does not rebuild the fragment.
     */
    private int                mExtraMode             = 0;
    /**
     * hasAustralia is true when the WAN1 cfg carries the isMalay field. It makes the LAN VLAN id
     * optional and picks the VLAN checks. isAustralia is true only when that field is present and
     * equals 0.
     */
    private boolean            hasAustralia, isAustralia;
    private boolean            isMalaysiaMode;
    /**
     * mode and mode2 are the choices now on screen. lastMode and lastMode2 are the modes loaded
     * from the router. Comparing the two decides whether DHCP DNS is reset to automatic and which
     * save path and dialog are used.
     */
    private int                mode     = 0;
    private int                lastMode = 0;
    private int                mode2   = 0;
    private int                lastMode2 = 0;
    private Wan.WanCfg         mWanCfg;
    /**
     * Taken from the cfg's modeEnable, or 0 when that field is absent. The value 2 switches VLAN
     * validation to the IPTV check, and the value is passed on to the ISP picker.
     */
    private int                specialProduct;
    /**
     * Both type pickers use this code. The IDX extra in the result tells which port the choice
     * belongs to.
     */
    private final int          REQUEST_CODE    = 1200;
    //设置模式
    private final String MODE  = "mode";
    public  final String IDX   = "idx";
    /**
     * The configs as loaded from the router for idx 0 and 1, used as the base of every builder.
     * mWanPortCfg stays null until loading succeeds, and isSaveBtnEnable keeps save disabled while
     * it is null.
     */
    private Wan.WanPortCfg mWanPortCfg, mWanPortCfg2;
    private List<Wan.WanPortCfg> mWanList;
    private Wan.DynamicCfg mDhcp;
    private Wan.WanDnsCfg  dnsCfg;
    private String mType            = "";
    private Wan.MalaysiaCfg     malaysiaCfg;
    private WiFiUtil           mWiFiUtil;
    /**
     * Set by a fragment through setmNotify. It receives ISP changes when WAN1 is not in DHCP mode.
     */
    private NotifyFragment     mNotify;
    private String             mWiFiName       = "";
    /**
     * mDialog is the save confirmation. mBreak is the reconnect-failed dialog, built once and
     * reused on later failures.
     */
    private DialogPlus         mDialog, mBreak;
    /**
     * The network id is taken at startup so that waiteNovaReboot reconnects to the same saved
     * network after the router restarts.
     */
    private int                networkId;
    /**
     * Starts as true and is updated by showStatus. While it is true, every save goes through the
     * confirmation dialog.
     */
    private boolean            isNetConnected = true;
    /**
     * hasWan2 records whether the router's WanCfg has the doubleWan field at all. doubleWan is
     * that field's loaded value, and showBreakWiFiDialog compares it with the switch.
     */
    private boolean            hasWan2        = false;
    private boolean            doubleWan      = false;
    /**
     * Per-port validity flags, set through isSaveBtnEnable with idx 0 or 1. Both must be true
     * while WAN2 is switched on.
     */
    private boolean            saveEnable1     = false;
    private boolean            saveEnable2     = false;
    private int                checkCount      = 0;
    /**
     * Holds the interval subscription from waiteNovaReConnect so that its own callbacks can
     * unsubscribe it.
     */
    private Subscription       subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is inflated through view binding, and every view below is reached through
        // mBinding.
        mBinding = MsActivityInternetSettingNewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // Location permission is asked for only on a local link, the only case in which
        // showSuccessSetData goes on to the Wi-Fi reconnect flow.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.common_internet_title);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        // SSID and network id are taken now, before any save, so the reconnect and break dialog
        // refer to the network the phone was on when the page opened.
        mWiFiName = NetWorkUtils.getInstence().getmSsid();
        mWiFiUtil = new WiFiUtil(mContext);
        networkId = mWiFiUtil.getNetworkId();
        // Save starts disabled. An idx of -1 changes neither per-port flag, and mWanPortCfg is
        // still null.
        isSaveBtnEnable(false, -1);
        // Two separate requests: the config result arrives in showSuccessResult or
        // ShowErrorResult, which also hide the loading dialog, and the link status arrives in
        // showStatus.
        presenter.getWanCfg();
        presenter.checkWan();
        showLoadingDialog();
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.netTypeLayout.setOnClickListener(this);
        mBinding.meshInternetMalaysiaDhcpIspLayout.setOnClickListener(this);
        mBinding.rlWan2NetTypeLayout.setOnClickListener(this);
        // Both VLAN fields feed afterTextChanged, which enables save for WAN1 again on each edit.
        mBinding.meshInternetMalaysiaDhcpWanIdEt.addTextChangedListener(this);
        mBinding.meshInternetMalaysiaDhcpLanIdEt.addTextChangedListener(this);
        // The listener is set before any data loads, so the setChecked calls in showSuccessResult
        // also run setWan2Status.
        mBinding.tlbWan2Set.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Layout ids come from the module's own R class, while strings come from the shared
        // resource R imported above.
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Save builds the configs and may open a dialog. Hiding the soft keyboard comes after
            // that.
            checkCount = 0;
            submitWanCfg();
            Utils.hideSofe((Activity) mContext);
        } else if (id == com.obrelor.old.router.R.id.net_type_Layout) {
            // The current WAN1 mode is kept before opening the picker so onActivityResult can tell
            // whether the user changed it.
            mExtraMode = mode;
            if (this.isMalaysiaMode) {
                LogUtil.i(TAG, "skyHuang:MalaysiaMode");
                toNextActivity(MalaysiaInternetTypeSelectedActivity.class);
            } else {
                toNextActivity(InternetTypeSelecteActivity.class);
            }
        } else if (id == com.obrelor.old.router.R.id.mesh_internet_malaysia_dhcp_isp_layout) {
            chooseIspType(ispType);
        } else if (id == com.obrelor.old.router.R.id.rl_wan2_net_type_Layout) {
            // WAN2 passes its own mode and idx 1, so the result updates mode2 and lays out the
            // WAN2 container.
            mExtraMode = mode2;
            toNextActivity(InternetTypeSelecteActivity.class, mode2, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field and fragment as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The WAN1 picker is started without an IDX extra, so its result falls back to
                    // idx 0 here.
                    int idx = data.getIntExtra(IDX, 0);
                    int newMode = data.getIntExtra(MODE, 0);
                    if (idx == 0) {
                        mode = newMode;
                    } else {
                        mode2 = newMode;
                    }
                    //如果更改过才做保存和加载页面
                    if (newMode != mExtraMode) {
                        setConnectType(newMode, idx);
                    }
                    break;
                case REQUEST_CODE_ISP_CHOOSE:
                    // The value -1 means the extra was missing. Picking the ISP that is already
                    // set is ignored too.
                    int selectedIsp = data.getIntExtra("ISP_TYPE", -1);
                    if (selectedIsp != -1 && ispType != selectedIsp) {
                        ispType = selectedIsp;
                        if (mode == DHCP) {
                            // The label and VLAN rows are refreshed first, then
                            // afterTextChanged(null) re-checks the VLAN fields. That method never
                            // reads its argument, so null is allowed.
                            refreshMalaysiaDHCPIspType();
                            afterTextChanged(null);
                        } else {
                            //pppoe notify
                            mNotify.refreshIspType(ispType);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sets the inline DHCP ISP label from ispType. A value not listed keeps the previous label.
     * For ispType 4 it shows the VLAN rows and fills them from mWanPortCfg. With hasAustralia it
     * then overwrites both fields. Both steps read mWanPortCfg, so this runs only after WAN1 has
     * loaded.
     */
    private void refreshMalaysiaDHCPIspType() {
        switch (ispType) {
            case 1:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_unifi);
                break;
            case 5:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_special);
                break;
            case 2:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.internet_advance_custom);
                break;
            case 6:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_celcom_west_biz);
                break;
            case 7:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_celcom_west_home);
                break;
            case 8:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_celcom_east_biz);
                break;
            case 9:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp_type_celcom_east_home);
                break;
            case 10:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp2_digi_tm);
                break;
            case 11:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp2_digi);
                break;
            case 12:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.router_isp_two_digi_ct);
                break;
            case 13:
                mBinding.meshInternetMalaysiaDhcpTypeTv.setText(R.string.mesh_isp2_digi_tnb);
                break;
        }
        // Only when the loaded cfg has the vlan fields are they copied, so a missing field leaves
        // whatever text the EditText already holds.
        if (ispType == 4) {
            mBinding.meshInternetMalaysiaDhcpWanLayout.setVisibility(View.VISIBLE);
            mBinding.meshInternetMalaysiaDhcpLanLayout.setVisibility(View.VISIBLE);
            Wan.MalaysiaCfg malaysiaCfg = mWanPortCfg.getCfg();
            if (malaysiaCfg.hasLanvlan())
                mBinding.meshInternetMalaysiaDhcpLanIdEt.setText(malaysiaCfg.getLanvlan() + "");
            if (malaysiaCfg.hasWanvlan()) {
                mBinding.meshInternetMalaysiaDhcpWanIdEt.setText(malaysiaCfg.getWanvlan() + "");
            }
        } else {
            mBinding.meshInternetMalaysiaDhcpWanLayout.setVisibility(View.GONE);
            mBinding.meshInternetMalaysiaDhcpLanLayout.setVisibility(View.GONE);
        }
        // Here a zero VLAN shows as an empty field. Example: lanvlan 0 and wanvlan 100 give LAN ""
        // and WAN "100". This runs for every ispType, not just 4.
        if (hasAustralia) {
            String lan_id = "", wan_id = "";
            if (mWanPortCfg.getCfg().getLanvlan() != 0)
                lan_id = mWanPortCfg.getCfg().getLanvlan() + "";
            if (mWanPortCfg.getCfg().getWanvlan() != 0) {
                wan_id = mWanPortCfg.getCfg().getWanvlan() + "";
            }
            mBinding.meshInternetMalaysiaDhcpLanIdEt.setText(lan_id);
            mBinding.meshInternetMalaysiaDhcpWanIdEt.setText(wan_id);
        }
    }

    /**
     * Called by a mode fragment so that ISP changes made while WAN1 is not DHCP can be sent to it
     * through refreshIspType.
     */
    public void setmNotify(NotifyFragment onMalayIspEventListener) {
        this.mNotify = onMalayIspEventListener;
    }

    /**
     * Stores the flag for the given port, then works out the button state. With WAN2 switched on,
     * the passed value, a loaded WAN1 and both stored flags must all be true. Example: saveEnable1
     * true and (false, 1) leaves the button disabled. With WAN2 off, only the passed value and a
     * loaded WAN1 count. An idx of -1 stores nothing. The isFinishing check keeps late calls from
     * fragments off a closing screen.
     */
    public void isSaveBtnEnable(boolean isEnable, int idx) {
        if (isFinishing()) {
            return;
        }
        if (idx == 0) {
            this.saveEnable1 = isEnable;
        } else if (idx == 1) {
            this.saveEnable2 = isEnable;
        }
        if (hasWan2 && mBinding.tlbWan2Set.isChecked())//wan2开启时需wan1和wan2都可保存
            isEnable = isEnable && mWanPortCfg != null && this.saveEnable1 && this.saveEnable2;
        else
            isEnable = isEnable && mWanPortCfg != null;
        mBinding.header.tvBarMenu.setEnabled(isEnable);
    }

    /**
     * Lays out one port for the given mode. It picks the container, creates the mode fragment with
     * this port's cfg and idx as arguments, or removes the fragment for DHCP and REPEATER. It then
     * writes the type label. It also works out Malaysia mode again from the WAN1 cfg every time it
     * runs.
     */
    private void setConnectType(int mode, int idx) {
        int type_content_layout = com.obrelor.old.router.R.id.type_content_layout;
        // Unchecking the switch fires onCheckedChanged, which hides the WAN2 rows through
        // setWan2Status.
        if (mode == REPEATER) {
            mBinding.tlbWan2Set.setChecked(false);
            mBinding.tlbWan2Set.setEnabled(false);
        } else {
            mBinding.tlbWan2Set.setEnabled(true);
        }
        if (idx == 0) {
            type_content_layout = com.obrelor.old.router.R.id.type_content_layout;
        } else {
                type_content_layout = com.obrelor.old.router.R.id.wan2_type_content_layout;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The cfg for WAN2 can still be null here if the switch is on but nothing was loaded or
        // built for idx 1.
        bundle.putSerializable("DATA", idx == 0 ? mWanPortCfg : mWanPortCfg2);
        bundle.putInt("idx", idx);
        // This local shadows the field. The PPPoE fragments receive it as MODE, and the Russia
        // fragment receives it as LAST_MODE next to the newly picked mode.
        int lastMode = idx == 0 ? this.lastMode : lastMode2;
        // Malaysia mode is decided only from the WAN1 config, whichever idx is being laid out. A
        // cfg with a mode field switches WAN1 to the Malaysia container and loads ispType, the
        // Australia flags and specialProduct from it. WAN2 always uses its own plain container.
        if (mWanPortCfg != null && mWanPortCfg.getCfg().hasMode()) {
            isMalaysiaMode = true;
            ispType = mWanPortCfg.getCfg().getMode();
            hasAustralia = mWanPortCfg.getCfg().hasIsMalay();
            isAustralia = mWanPortCfg.getCfg().hasIsMalay() && mWanPortCfg.getCfg().getIsMalay() == 0;
            LogUtil.i(TAG, "skyHuang:ispType=" + ispType + "isMalaysiaMode=true");
            specialProduct = mWanPortCfg.getCfg().hasModeEnable() ? mWanPortCfg.getCfg().getModeEnable() : 0;
        } else {
            isMalaysiaMode = false;
        }

        // Only WAN1 uses the Malaysia container. A WAN2 layout falls through to the plain branch
        // even in Malaysia mode.
        if (isMalaysiaMode && idx == 0) {
            mBinding.frameLayout.setVisibility(View.GONE);
            mBinding.malaysiaFrameLayout.setVisibility(View.VISIBLE);
            switch (mode) {
                case DHCP:
                    mBinding.malaysiaDhcpLayout.setVisibility(View.VISIBLE);
                    // DHCP and REPEATER have no fragment to validate input, so save is enabled for
                    // this port at once. Fragment modes rely on the fragment calling
                    // isSaveBtnEnable.
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_dynamic_ip);
                    //删除fragment
                    if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout)).commitAllowingStateLoss();
                    }
                    refreshMalaysiaDHCPIspType();
                    break;
                case PPPOE:
                    mType = getString(R.string.internet_pppoe);
                    mBinding.malaysiaDhcpLayout.setVisibility(View.GONE);
                    MeshMalaysiaPPPoEFragment pppOeFragment = new MeshMalaysiaPPPoEFragment();
                    bundle.putInt(MODE, lastMode);
                    pppOeFragment.setArguments(bundle);
                    transaction.replace(com.obrelor.old.router.R.id.malaysia_type_content_layout, pppOeFragment, "malaysiapppoe");
                    break;
                case STATIC:
                    mBinding.malaysiaDhcpLayout.setVisibility(View.GONE);
                    mType = getString(R.string.internet_static);
                    MeshMalaysiaStaticFragment staticFragment = new MeshMalaysiaStaticFragment();
                    staticFragment.setArguments(bundle);
                    transaction.replace(com.obrelor.old.router.R.id.malaysia_type_content_layout, staticFragment, "malaysiastatic");
                    break;
                case REPEATER:
                    mBinding.malaysiaDhcpLayout.setVisibility(View.GONE);
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_bridge);
                    //删除fragment
                    if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout)).commitAllowingStateLoss();
                    }
                    break;
                // Russia modes use the plain container even in Malaysia mode, so both frames and
                // the DHCP block are switched back here.
                case RUSSIA_PPTP:
                case RUSSIA_PPPOE:
                case RUSSIA_L2TP:
                    mBinding.frameLayout.setVisibility(View.VISIBLE);
                    mBinding.malaysiaFrameLayout.setVisibility(View.GONE);
                    mBinding.malaysiaDhcpLayout.setVisibility(View.GONE);
                    if (mode == RUSSIA_PPPOE) {
                        mType = getString(R.string.internet_net_type_pppoe_russia);
                    } else if (mode == RUSSIA_PPTP) {
                        mType = getString(R.string.ernet_net_type_pptp_russia);
                    } else {
                        mType = getString(R.string.internet_type_l2tp);
                    }
                    RussiaAccessFragment oeRussiaFragment = new RussiaAccessFragment();
                    bundle.putInt(MODE, mode);
                    bundle.putInt("LAST_MODE", lastMode);
                    oeRussiaFragment.setArguments(bundle);
                    transaction.replace(type_content_layout, oeRussiaFragment, "russia");
                    break;
            }

        } else {
            // When WAN2 is being laid out, the WAN1 frames are left as they are.
            if (idx == 0) {
                mBinding.frameLayout.setVisibility(View.VISIBLE);
                mBinding.malaysiaFrameLayout.setVisibility(View.GONE);
            }
            switch (mode) {
                case DHCP:
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_dynamic_ip);
                    //删除fragment
                    if (getSupportFragmentManager().findFragmentById(type_content_layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(type_content_layout)).commitAllowingStateLoss();
                    }
                    break;
                case RUSSIA_PPPOE:
                case RUSSIA_PPTP:
                case RUSSIA_L2TP:
                    if (mode == RUSSIA_PPPOE) {
                        mType = getString(R.string.internet_net_type_pppoe_russia);
                    } else if (mode == RUSSIA_PPTP) {
                        mType = getString(R.string.ernet_net_type_pptp_russia);
                    } else {
                        mType = getString(R.string.internet_type_l2tp);
                    }
                    RussiaAccessFragment oeRussiaFragment = new RussiaAccessFragment();
                    bundle.putInt(MODE, mode);
                    bundle.putInt("LAST_MODE", lastMode);
                    oeRussiaFragment.setArguments(bundle);
                    transaction.replace(type_content_layout, oeRussiaFragment, "russia");
                    break;
                case PPPOE:
                    mType = getString(R.string.internet_pppoe);
                    MeshPPPoeFragment pppOeFragment = new MeshPPPoeFragment();
                    bundle.putInt(MODE, lastMode);
                    pppOeFragment.setArguments(bundle);
                    transaction.replace(type_content_layout, pppOeFragment, "pppoe");
                    break;
                case STATIC:
                    mType = getString(R.string.internet_static);
                    MeshStaticFragment staticFragment = new MeshStaticFragment();
                    staticFragment.setArguments(bundle);
                    transaction.replace(type_content_layout, staticFragment, "static");
                    break;
                case REPEATER:
                    isSaveBtnEnable(true, idx);
                    mType = getString(R.string.internet_type_bridge);
                    //删除fragment
                    if (getSupportFragmentManager().findFragmentById(type_content_layout) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(type_content_layout)).commitAllowingStateLoss();
                    }
                    break;
            }
        }

        // commitAllowingStateLoss is used because this runs from presenter callbacks and picker
        // results, which may arrive after the activity state has been saved.
        transaction.commitAllowingStateLoss();
        if (idx == 0) {
            mBinding.tvConnectType.setText(mType);
            if (this.hasWan2) {//有wan2 隐藏提示语
                mBinding.tvNoSettingTips.setVisibility(View.GONE);
            } else {//没有wan2 显示提示语
                mBinding.tvNoSettingTips.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvWan2ConnectType.setText(mType);
        }
    }

    /**
     * The single-argument form is always used for WAN1. It sends no IDX, and the result is read as
     * idx 0.
     */
    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(MODE, mode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void toNextActivity(Class activityClass, int mode, int idx) {
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra(MODE, mode);
        intent.putExtra(IDX, idx);
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * The 1.2 s delay leaves the success popup on screen before the main page opens on PAGE 0.
     */
    private void gotoMain() {
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Intent intent = new Intent(mContext, MeshMainActivity.class);
                        intent.putExtra("PAGE", 0);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Sends the ISP now selected and specialProduct to the picker. The answer comes back under
     * REQUEST_CODE_ISP_CHOOSE. Both the ISP row click and fragments through ispTypeChoose call
     * this.
     */
    private void chooseIspType(int ispType) {
        Intent intent = new Intent(mContext, ISPTypeChoose.class);
        intent.putExtra("ISP_TYPE", ispType);
        intent.putExtra("isp_special_product", specialProduct);
        startActivityForResult(intent, REQUEST_CODE_ISP_CHOOSE);
    }


    /**
     * Only ispType 4 adds checks: the WAN id must not be empty, and the LAN id must not be empty
     * unless hasAustralia. Example: ispType 4, not Australian, WAN "100", LAN "" gives false. Any
     * other ISP always gives true. The result is always stored for idx 0.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean isAfterEnable=true;
        if (ispType == 4) {
            if (!hasAustralia) {
                if (TextUtils.isEmpty(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString())) {
                    isAfterEnable = false;
                }
            }
            if (TextUtils.isEmpty(mBinding.meshInternetMalaysiaDhcpWanIdEt.getText().toString())) {
                isAfterEnable = false;
            }
        }
        isSaveBtnEnable(isAfterEnable, 0);
    }

    /**
     * Builds the WAN1 cfg from the inline DHCP fields, the mode alone, or the visible fragment's
     * getSubmitData. It stops if that result is null. It adds WAN2 when switched on, then sends
     * directly or after confirmation. A failed VLAN check shows a toast and returns before
     * anything is built.
     */
    private void submitWanCfg() {
        wanPortCfg2 = null;
        if (isMalaysiaMode) {
            if (mode == DHCP) {
                //马来西亚dhcp模式dhcp
                switch (ispType) {
                    // These ISP values carry no VLAN ids. Only the ISP mode goes into MalaysiaCfg.
                    case 2:
                    case 8:
                    case 9:
                    case 6:
                    case 7:
                    case 3:
                    case 11:
                    case 10:
                    case 12:
                    case 13:
                    case 5:
                    case 1:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                        break;
                    case 4:
                        // The toast ranges: specialProduct 2 reports WAN 3–4094 and LAN 4–4094.
                        // Other Australian configs report 2–4094. The LAN id is checked only when
                        // it is not empty.
                        if (hasAustralia) {
                            if (specialProduct == 2) {
                                if (!DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpWanIdEt.getText().toString())) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 3, 4094));
                                    return;
                                } else if (!"".equals(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString()) && !DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString())) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 4, 4094));
                                    return;
                                }
                            } else {
                                if (!DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpWanIdEt.getText().toString())) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 2, 4094));
                                    return;
                                } else if (!"".equals(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString()) && !DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString())) {
                                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 2, 4094));
                                    return;
                                }
                            }
                        } else {
                            //马来
                            if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpWanIdEt.getText().toString())) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, 10, 1094));
                                return;
                            } else if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString())) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, 10, 1094));
                                return;
                            }
                        }
                        // Parsing runs only after the checks have passed. An empty LAN field is
                        // sent as 0.
                        int wanID = Integer.valueOf(mBinding.meshInternetMalaysiaDhcpWanIdEt.getText().toString());
                        int lanId = Integer.valueOf("".equals(mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString()) ? "0" : mBinding.meshInternetMalaysiaDhcpLanIdEt.getText().toString());
                        // Example: WAN "100" and LAN "100" stop the save with a toast.
                        if (lanId == wanID) {
                            CustomToast.ShowCustomToast(getString(R.string.router_wan_lan_id_same));
                            return;
                        }
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanID).setLanvlan(lanId).build();
                        break;
                    default:
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                        break;
                }

                // Moving into DHCP from another mode resets DNS to automatic with empty servers.
                // Staying in DHCP keeps the stored dhcp block and only replaces the ISP cfg.
                if (lastMode != mode) {
                    dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                    mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setDhcp(mDhcp).setCfg(malaysiaCfg).build();
                } else {
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setCfg(malaysiaCfg).build();
                }
            } else if (mode == REPEATER) {
                // Repeater keeps the rest of the loaded cfg and only changes its mode.
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).build();
            } else {
                //其他模式
                switch (mode) {
                    // Russia fragments are in the plain container and the other Malaysia fragments
                    // in the Malaysia container. Whatever is found there must implement
                    // GetFragmentData, or the cast throws.
                    case RUSSIA_PPTP:
                    case RUSSIA_L2TP:
                    case RUSSIA_PPPOE:
                        if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.type_content_layout) != null)
                            wanPortCfg = ((GetFragmentData) getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.type_content_layout)).getSubmitData();
                        break;
                    default:
                        if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout) != null)
                            wanPortCfg = ((GetFragmentData) getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.malaysia_type_content_layout)).getSubmitData();
                        break;
                }
            }
        } else {
            //非马来模式
            if (mode == DHCP) {
                if (lastMode != mode) {
                    dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                    mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setDhcp(mDhcp).build();
                } else {
                    wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).build();
                }
            } else if (mode == REPEATER) {
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).build();
            } else {
                if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.type_content_layout) != null)
                    wanPortCfg = ((GetFragmentData) getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.type_content_layout)).getSubmitData();
            }
        }
        // A null result at this point ends the save with no message.
        if (wanPortCfg == null) return;

        // WAN2 is built only when the router reports the doubleWan field and the switch is on.
        if (hasWan2 && mBinding.tlbWan2Set.isChecked()) {
            submitWanCfg2();
        }
        // The save is sent at once only when the router reports it is not connected, neither the
        // current nor the loaded mode is repeater, and Malaysia mode is off. Example: loaded mode
        // 2 changed to 16 always opens the dialog.
        if (!isNetConnected && this.mode != REPEATER && lastMode != REPEATER && !isMalaysiaMode) {
            sendData();
        } else {//弹窗确认后再保存
            showBreakWiFiDialog();
        }
    }

    /**
     * The WAN2 counterpart of the steps above. The DHCP cfg copies mWanPortCfg2, which already
     * carries idx 1 from loading or initWan2. The fragment path reads the WAN2 container.
     */
    private void submitWanCfg2() {
        if (this.mode2 == DHCP) {
            if (lastMode2 != mode2) {
                dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(mode2).setDhcp(mDhcp).build();
            } else {
                wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(mode2).setIdx(1).build();
            }
        } else if (mode == REPEATER) {
            wanPortCfg2 = mWanPortCfg2.toBuilder().setMode(REPEATER).build();
        } else {
            if (getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.wan2_type_content_layout) != null)
                wanPortCfg2 = ((GetFragmentData) getSupportFragmentManager().findFragmentById(com.obrelor.old.router.R.id.wan2_type_content_layout)).getSubmitData();
        }
    }

    /**
     * WAN1 goes first in the list, then WAN2 if built. doubleWan is set only when the router
     * reported the field, and the timestamp is the current time in milliseconds. The presenter
     * answers in showSuccessSetData or showSetFailed.
     */
    private void sendData() {
        mWanList = new ArrayList<>();
        if (wanPortCfg != null) mWanList.add(wanPortCfg);
        if (wanPortCfg2 != null) mWanList.add(wanPortCfg2);
        Wan.WanCfg.Builder builder = Wan.WanCfg.newBuilder();
        if (hasWan2)
            builder.setDoubleWan(hasWan2 && mBinding.tlbWan2Set.isChecked() ? 1 : 0);
        mWanCfg = builder.addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();
        presenter.setWanCfg(mWanCfg);
        PopUtil.showSavePop(mContext, R.string.common_saving);
    }

    //保存前弹窗提示断网或重启
    private void showBreakWiFiDialog() {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_bottom_selecte, null));
        TextView title = (TextView) holder.getInflatedView().findViewById(com.obrelor.old.router.R.id.dialog_title);
        LogUtil.i(TAG, "------接入模式:上一次：" + lastMode + "--当前:" + mode);
        // The internet-warning text is used only when the switch still matches the router's
        // doubleWan and no repeater or Malaysia mode is involved. Example: router doubleWan 0 with
        // the switch turned on shows the reboot text.
        if (doubleWan == mBinding.tlbWan2Set.isChecked() && mode != REPEATER && lastMode != REPEATER && !isMalaysiaMode)
            title.setText(R.string.mesh_setting_internet_warning_tip);
        else
            title.setText(R.string.mesh_setting_reboot_warning_tip);
        TextView tv_confirm = (TextView) holder.getInflatedView().findViewById(com.obrelor.old.router.R.id.tv_confirm);
        tv_confirm.setText(R.string.common_modify_confirm);
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.tv_cancel) {
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.tv_confirm) {
                            dialog.dismiss();
                            sendData();
                        }
                    }
                }).create();
        mDialog.show();
    }

    /**
     * Waits 20 s for the router to restart, then asks WiFiUtil to rejoin the saved SSID and
     * network id, reporting to mReconnectListener.
     */
    private void waiteNovaReboot() {
        mWiFiUtil.setDelay(20000);
        mWiFiUtil.reconnectWiFiAsync(mWiFiName, networkId, mReconnectListener);
    }

    /**
     * On success, 1.5 s later the popup shows success and the main page opens. On failure, the
     * popup is hidden and the break dialog is offered 0.5 s later.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            LogUtil.d(TAG, "重连成功");
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                PopUtil.hideSavePop(true, R.string.common_connect_successfully);
                gotoMain();
            });

        }

        @Override
        public void failure(int errorCode) {
            LogUtil.d(TAG, "重连失败");
            PopUtil.hideSavePop();
            //显示重连失败弹窗
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> showBreakDialog());
        }
    };

    /**
     * The dialog is built once. The 1.2 s check shows it only while the activity is alive and the
     * phone is still not on the saved SSID. The connect button opens the system Wi-Fi settings.
     */
    private void showBreakDialog() {
        if (mBreak == null) {
            ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_break_connect, null));
            TextView name = (TextView) holder.getInflatedView().findViewById(com.obrelor.old.router.R.id.tv_dialog_name);
            if (name != null) {
                name.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(holder)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == com.obrelor.old.router.R.id.btn_dialog_connect) {
                                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isFinishing() && !WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                            mBreak.show();
                        }
                    }
                });
    }

    /**
     * Polls every 5 s. It dismisses the break dialog once the phone is back on the saved SSID, and
     * it unsubscribes after that, once the dialog is no longer showing, or on error.
     */
    private void waiteNovaReConnect() {
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (!isFinishing() && mBreak != null && mBreak.isShowing()) {
                            if (WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                                if (mBreak != null && mBreak.isShowing())
                                    mBreak.dismiss();
                                if (subscribe != null && !subscribe.isUnsubscribed()) {
                                    subscribe.unsubscribe();
                                }
                            }
                        } else {
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                        }
                    }
                });
    }


    /**
     * Applies a loaded WanCfg. An empty wan list leaves all fields untouched.
     */
    @Override
    public void showSuccessResult(Protocal1802Parser data) {
        List<Wan.WanPortCfg> wanPortCfgs = data.getWanCfg().getWanList();
        if (wanPortCfgs == null || wanPortCfgs.size() == 0) return;
        // hasWan2 depends on whether the field is present, not on its value. Example: a cfg with
        // doubleWan 0 still shows the WAN2 block.
        hasWan2 = data.getWanCfg().hasDoubleWan();
        this.doubleWan = data.getWanCfg().getDoubleWan() == 1;
        if (hasWan2) {
            mBinding.llInternetSetWan2.setVisibility(View.VISIBLE);
            mBinding.tvWan1InternetSetTitle.setVisibility(View.VISIBLE);
            int isDoubleWan = data.getWanCfg().getDoubleWan();
            // Values other than 0 and 1 leave the switch alone. Turning it on here runs
            // setWan2Status, and while mWanPortCfg2 is still null that builds a default DHCP WAN2,
            // which the loop below replaces if an idx 1 entry was loaded.
            switch (isDoubleWan) {
                case 0:
                    mBinding.tlbWan2Set.setChecked(false);
                    break;
                case 1:
                    mBinding.tlbWan2Set.setChecked(true);
                    break;
            }
        }
        // Each entry sets its own fields before setConnectType runs. setConnectType reads
        // mWanPortCfg to decide Malaysia mode, which lays out only the idx 0 entry. Any idx other
        // than 0 goes into the WAN2 container.
        for (Wan.WanPortCfg cfg : wanPortCfgs) {
            switch (cfg.getIdx()) {
                case 0:
                    mWanPortCfg = cfg;
                    // Setting both the current and the loaded mode means nothing counts as changed
                    // right after loading.
                    lastMode = mode = mWanPortCfg.getMode();
                    break;
                case 1:
                    mWanPortCfg2 = cfg;
                    lastMode2 = mode2 = mWanPortCfg2.getMode();
                    break;
            }
            setConnectType(cfg.getMode(), cfg.getIdx());
        }
        hideLoadingDialog();
    }

    /**
     * After a failed load the save button stays disabled, because mWanPortCfg is still null.
     */
    @Override
    public void ShowErrorResult(int errorno) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    /**
     * Stores the new mode in NetWorkUtils. On a local link with a repeater change or Malaysia
     * mode, it shows success, then after 1 s switches the popup to reconnecting and waits for the
     * router to restart. Otherwise it opens the main page. lastMode is then set to mode so a later
     * save counts from the saved state.
     */
    @Override
    public void showSuccessSetData() {
        NetWorkUtils.getInstence().setMode(mode);
        if (!isFinishing()) {
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && (mode == REPEATER || lastMode == REPEATER || isMalaysiaMode)) {//如果在局域网 保存成功变更UI
                PopUtil.changPopContent(true, R.string.common_save_successfully);
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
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
        lastMode = mode;
    }

    /**
     * Only the popup is closed. The page and its inputs stay as they were, so the user can save
     * again.
     */
    @Override
    public void showSetFailed(int errno) {
        PopUtil.hideSavePop();
    }

    @Override
    public void showStatus(Wan.MESH_CONN_STA status) {
        isNetConnected = status == Wan.MESH_CONN_STA.CONNECTED;
    }

    /**
     * The default WAN2 copies WAN1's cfg, or an empty one if WAN1 is not loaded. It sets DHCP with
     * automatic DNS and idx 1, then lays it out in the WAN2 container.
     */
    private void initWan2() {
        dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
        mWanPortCfg2 = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder()).setMode(DHCP).setDhcp(mDhcp).setIdx(1).build();
        setConnectType(mWanPortCfg2.getMode(), mWanPortCfg2.getIdx());
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //can not remove;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //can not remove ;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        setWan2Status(checked);
    }

    /**
     * Turning WAN2 on passes its stored flag for idx 1, so save needs both ports valid. Example:
     * saveEnable1 true and saveEnable2 false leave it disabled. Turning WAN2 off recomputes from
     * saveEnable1 alone with idx -1. The WAN2 cfg is built only the first time.
     */
    private void setWan2Status(boolean checked) {
        if (checked) {
            isSaveBtnEnable(saveEnable2, 1);
            mBinding.rlWan2NetTypeLayout.setVisibility(View.VISIBLE);
            mBinding.flWan2InternetSetFragment.setVisibility(View.VISIBLE);
            mBinding.tvWan2InternetSetTitle.setVisibility(View.VISIBLE);
            if (mWanPortCfg2 == null)
                initWan2();
        } else {
            isSaveBtnEnable(saveEnable1, -1);
            mBinding.rlWan2NetTypeLayout.setVisibility(View.GONE);
            mBinding.flWan2InternetSetFragment.setVisibility(View.GONE);
            mBinding.tvWan2InternetSetTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Mode fragments in the containers implement this. submitWanCfg and submitWanCfg2 cast the
     * container's fragment to it and take the port cfg to send.
     */
    public interface GetFragmentData {
        Wan.WanPortCfg getSubmitData();
    }

    /**
     * Lets a registered fragment receive a newly picked ISP through setmNotify and
     * onActivityResult.
     */
    public interface NotifyFragment {
        void refreshIspType(int ispType);
    }


    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter presenter) {
    }

    /**
     * A fragment-built WanCfg is sent directly, skipping submitWanCfg, its checks and the
     * confirmation dialog.
     */
    @Override
    public void callBack(Wan.WanCfg wanCfg) {
        presenter.setWanCfg(wanCfg);
        PopUtil.showSavePop(mContext, R.string.common_saving);
    }

    /**
     * Fragments open the ISP picker through this method, and the result returns to
     * onActivityResult.
     */
    @Override
    public void ispTypeChoose(int isp_type) {
        chooseIspType(isp_type);
    }
}
