/*
 * Shows and edits the router's IPTV settings: the IPTV switch, the set-top-box (STB) switch, the
 * IPTV LAN port and the VLAN id. It sends them to IptvPresenter as an Advance.IptvConfig. onResume
 * starts the presenter while canBack is true. The presenter's callbacks (getIptvSuccess,
 * getIptvFailed, getWanIspAndPortInfoSuccess, getWanIspSuccess) fill shared fields such as cfg,
 * sys_port_info_s, wanIsp, ispManager, portIdx, denyIdx, vlanIdx and vlanPort, and refreshLayout
 * redraws the screen from them. clickSave builds a config from those fields plus the VLAN edit
 * box, and saveIptv sends it. setResultOk then either closes the save popup or waits on timers
 * when isReboot says the change needs a restart.
 */
package com.obrelor.old.router.Anew.EasyMesh.Iptv;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseManager;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityIptvBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class IptvActivity extends EasyMeshBaseActivity<IptvPresenter> implements IptvContract.IView {

    private EmActivityIptvBinding    mBinding;
    /**
     * Set by clickSave when the STB state, the VLAN or a user-picked port differs from the
     * snapshot taken in getIptvSuccess. saveIptv uses it to ask for a reboot confirmation, and
     * setResultOk uses it to choose the waiting path.
     */
    private boolean                  isReboot;
    /**
     * Tick counter shared by the reboot wait timers in setResultOk. It is reset to 0 before each
     * timer starts.
     */
    private int                      cnt;
    /**
     * False from the moment a config is sent until a result or timeout arrives. onResume only
     * reloads the settings while it is true, so returning to the screen mid-save does not
     * overwrite the pending state.
     */
    private boolean                  canBack;
    
    DialogPlus                       mPopWan;
    private List<String>             wanList = new ArrayList<>();
    /**
     * Zero-based index into wanList of the IPTV port. It is sent to the device as portIdx + 1, and
     * getIptvSuccess loads it as cfg.getIptv() - 1.
     */
    private int                      portIdx;
    /**
     * Index of the port whose reported type is 1. The port picker and getDefaultPort both exclude
     * it, and it is -1 when no such port exists.
     */
    private int                      denyIdx;
    
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();
    DialogPlus                        mPopVlan;
    /**
     * Holds two entries: index 0 is the default VLAN and index 1 is custom, matching vlanIdx.
     */
    private List<String>              vlanList;
    private int                       vlanIdx;
    /**
     * VLAN id shown in the custom field. It is 3 on load failure and is forced to 600 for the ISP
     * modes that isMaxisAll or isManual accept.
     */
    private int                       vlanPort;
    
    /**
     * Null until getWanIspAndPortInfoSuccess runs. changeStb requests data again, and
     * getDefaultPort falls back to fixed indexes, while it is null.
     */
    private UcMSystem.sys_port_info_s sys_port_info_s = null;
    /**
     * Snapshot of the loaded STB state. It is compared in clickSave to decide isReboot and whether
     * to show the change confirmation.
     */
    private boolean lastStb;
    /**
     * Loaded VLAN id. It is the starting value of vlan in clickSave, so it is resent unchanged
     * when the custom field is not validated.
     */
    private int     lastVlan;
    private boolean lastVlanStatus;
    private int     lastPort = 0;

    private int                               wanIdx       = 0;
    UcMWan.proto_wan_basic_detail             wan_basic_detail;
    UcMWan.proto_wan_basic_detail[]           wanInfo;
    /**
     * Last config read from the device, null until getIptvSuccess. clickWan asks the presenter to
     * load it, and clickSave returns, while it is null.
     */
    Advance.IptvConfig                        cfg;
    /**
     * Screen copies of the two switches. They are assigned before setChecked so the listeners see
     * no change on programmatic updates.
     */
    private boolean                           mIptvStatus;
    private boolean                           mStbStatus;

    private Subscription mSubscription;

    WiFiUtil              wiFiUtil;
    int                   netId;
    PopupWindow           mPopupWindow;
    DialogPlus            wifiDialog;
    boolean isTwo = false;
    UcMWan.proto_wan_basic_info         wan_basic_info;
    UcMWan.RouterMalaysiaCfg            wanIsp;
    TypeChooseManager                   ispManager;
    /**
     * Set when changeStb finds that the currently shown port is in use. While set, clickWan keeps
     * the current portIdx instead of preselecting, unless isFirstCome is true.
     */
    boolean                             isCover  = false;
    /**
     * Lower bound of the custom VLAN id, 2 or 4 depending on model. The upper bound is 4094 in
     * clickSave.
     */
    private int       vlanMin  = 2;
    private boolean   hasWanSet                = false;
    /**
     * True when the device reports a port of type 2 or cfg.getIptv() is in 1..3. It stops clickWan
     * from replacing portIdx with a preselected one.
     */
    private boolean   hasIPTVPort              = false;
    /**
     * True once the user picks a port in clickWan. It then makes clickSave send portIdx + 1 and
     * forces isReboot.
     */
    private boolean                             hasChosenPort        = false;
    private boolean                          isFirstCome            = true;
    /**
     * Set by refreshLayout and never cleared here. With isManual, it skips VLAN validation and the
     * STB confirm dialog in clickSave.
     */
    private boolean isUnifi  = false;
    private boolean isManual = false;
    /**
     * When false, clickSave sends IPTV port 0 unless the user picked a port.
     */
    private boolean is118Alive = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityIptvBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        wiFiUtil = new WiFiUtil(mContext);
        // Remembered so reconnectWiFi can rejoin the same network after a reboot on a local link.
        netId = wiFiUtil.getNetworkId();
        // Location permission is only requested for the local link type.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            requestLocationPermissions();
        }
        canBack = true;
        isTwo = EMUtils.isIptvVlanMin2(NetWorkUtils.getInstence().getBaseInfo().model);
        // For example, isTwo false gives a valid custom VLAN range of 4..4094.
        vlanMin = isTwo ? 2 : 4;
        is118Alive = Utils.IsModleCmdAlive(118);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_iptv_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.iptvSwitch.setOnCheckedChangeListener(this::changeIptv);
        mBinding.stbSwitch.setOnCheckedChangeListener(this::changeStb);
        // On AX MTK series models the VLAN picker has no click handler and its arrow is hidden;
        // refreshLayout shows the custom field directly instead.
        if (!Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)) {
            mBinding.vlanPortLayout.setOnClickListener(this::clickVlanPort);
        }
        mBinding.ivNextVlan.setVisibility(
                Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? View.INVISIBLE
                        : View.VISIBLE);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.wanSetLayout.setOnClickListener(this::clickWan);
        vlanList = getStringList(R.string.common_default, R.string.internet_advance_custom);
    }

    private void changeIptv(CompoundButton buttonView, boolean isChecked) {
        // setChecked from getIptvSuccess or getIptvFailed arrives with the already stored value,
        // so only user toggles redraw here.
        if (mIptvStatus != isChecked) {
            mIptvStatus = isChecked;
            refreshLayout();
        }
    }

    private void changeStb(CompoundButton buttonView, boolean isChecked) {
        // Both flags are reset on every STB toggle, so the port-conflict check below starts fresh
        // each time.
        isCover = false;
        isFirstCome = true;
        if (mStbStatus != isChecked) {
            mStbStatus = isChecked;
            refreshLayout();
            // The conflict check only runs when the WAN port row is visible and the STB was just
            // turned on.
            if (mBinding.wanLayout.getVisibility() == View.VISIBLE && mBinding.stbSwitch.isChecked()) {
                // No port info yet: a reload is requested and the check is skipped for this
                // toggle.
                if (sys_port_info_s == null) {
                    presenter.getIptvStatus();
                    return;
                }
                if (sys_port_info_s.getPort2Count() != 0 && !sys_port_info_s.getPort2List().isEmpty()) {
                    for (UcMSystem.sys_port_s sysPortS : sys_port_info_s.getPort2List()) {
                        // The port number is the last character of the tvWan label, for example
                        // "...3" gives 3, and it is compared with each port index. A port with
                        // status 1 and type 1 counts as in use.
                        if (1 == sysPortS.getStatus() && 1 == sysPortS.getType()
                                && sysPortS.getIndex() == Integer.parseInt(
                                mBinding.tvWan.getText().toString()
                                        .substring(mBinding.tvWan.getText().toString().length()
                                                - 1))) {
                            CustomToast.ShowCustomToast(getString(R.string.tw_iptv_port_used));
                            isCover = true;
                            break;
                        }
                    }
                } else {
                    LogUtil.d("TAG", "获取数据失败");
                }
            }
        }
    }

    private void clickVlanPort(View view) {
        // Picks between default and custom. Choosing custom shows the edit box in place of the
        // text label.
        mPopVlan = DialogUtils.showSelectPop(mPopVlan, mContext, mVHData, 0, vlanList, vlanIdx,
                pos -> {
                    vlanIdx = pos;
                    // For custom, the label takes whatever is currently typed in the edit box.
                    mBinding.tvVlanPort.setText(vlanIdx == 0 ? vlanList.get(vlanIdx) : mBinding.etCustomVlan.getText().toString());
                    mBinding.etCustomVlan.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
                    mBinding.tvVlanPort.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
                    mPopVlan.dismiss();
                });
    }

    private void clickWan(View view) {
        // Without a loaded config the picker cannot preselect, so a reload is requested instead.
        if (cfg == null) {
            presenter.getIptvStatus();
            return;
        }
        // A config with no iptv field only logs and opens no picker.
        if (!cfg.hasIptv()) {      
            LogUtil.d(TAG, "请检查软件版本");
        } else {
            LogUtil.d(TAG, "IPTV_TEST portIdx: " + portIdx);
            LogUtil.d(TAG, "IPTV_TEST denyIdx: " + denyIdx);
            LogUtil.d(TAG, "IPTV_TEST cfg.iptv: " + cfg.getIptv());
            LogUtil.d(TAG, "IPTV_TEST hasChosen: " + hasChosenPort);
            LogUtil.d(TAG, "IPTV_TEST hasIPTVPort: " + hasIPTVPort);
            LogUtil.d(TAG, "IPTV_TEST isCover: " + isCover);
            LogUtil.d(TAG, "IPTV_TEST isFirstCome : " + isFirstCome);
            // Preselection runs only when no port is chosen or reported, and there is either no
            // conflict or this is the first visit. It uses cfg.getIptv() - 1 when the value is
            // 1..3, otherwise getDefaultPort(); for example iptv 2 gives index 1. Otherwise
            // portIdx is kept.
            portIdx = !hasChosenPort && !hasIPTVPort && (!isCover || isFirstCome) ? (cfg.getIptv() <= 3&&cfg.getIptv() != 0 ? cfg.getIptv() - 1:getDefaultPort()) : portIdx;
            LogUtil.d(TAG, "IPTV_TEST send portIdx: " + portIdx);
            mPopWan = DialogUtils.showIPTVSelectPortPop(mPopWan, mContext, mVHData, 0, wanList, denyIdx, portIdx,
                   pos -> {
                       portIdx = pos;
                       mBinding.tvWan.setText(wanList.get(portIdx));
                       // The new label ends in pos + 1, for example pick 1 gives "...2". With
                       // fewer than ten ports, the comparison 1 != 2 makes every pick set
                       // hasChosenPort.
                       hasChosenPort = portIdx != Integer.parseInt(mBinding.tvWan.getText().toString().
                               substring(mBinding.tvWan.getText().toString().length()
                                       - 1));
                       isFirstCome = false;
                       mPopWan.dismiss();
                   });
            LogUtil.d(TAG, "IPTV_TEST Idx portIdx: " + portIdx);
            // Copies the WAN entry at wanIdx into wanInfo, creating a one-element array on the
            // first call.
            wan_basic_detail = wan_basic_info.getWan(wanIdx);
            if (wanInfo == null) {
                wanInfo = new UcMWan.proto_wan_basic_detail[] {wan_basic_detail};
            } else {
                wanInfo[wanIdx] = wan_basic_detail;
            }
        }
    }

    private void clickSave(View view) {
        Utils.hideSofe(this);
        // Starts from the loaded VLAN, so a value that is not validated below is resent as it was.
        int vlan = lastVlan;
        // The typed VLAN is checked only when the STB is on, the ISP mode is neither Unifi nor
        // manual, and custom is selected or the model is AX MTK, whose edit box is always shown.
        if (mStbStatus && !isUnifi && !isManual && (vlanIdx == 1 || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model))) {
            String idStr = mBinding.etCustomVlan.getText().toString();
            try {
                if (TextUtils.isEmpty(idStr)) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_id_error,vlanMin, 4094));
                    return;
                }
                // Non-numeric text throws here and lands in the catch, which shows the same range
                // error.
                vlan = Integer.parseInt(idStr);
                // For example, with vlanMin 4, an input of 3 or 4095 is rejected.
                if (vlan < vlanMin || vlan > 4094) {
                    CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_id_error,vlanMin, 4094));
                    return;
                }
                // The IPTV VLAN may not equal the VLAN that ispManager reports for the internet
                // connection in the current mode.
                if (ispManager != null && vlan
                        == ispManager.getInternetVlanId(wanIsp.getMode(), wanIsp.getSecMode())) {
                    CustomToast.ShowCustomToast(getString(R.string.internet_vlan_id_same));
                    return;
                }
            } catch (Exception e) {
                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_id_error,vlanMin,4094));
                return;
            }
        }
        // Validation runs first, so bad input still shows a message even before the config has
        // loaded.
        if (cfg == null) {
            return;
        }
        Advance.IptvConfig iptvConfig = null;
        if (wanIsp != null && ispManager != null) {
            // Unifi mode keeps every loaded field and changes only the STB flag.
            if (ispManager.isUnifi(wanIsp.getMode())) {
                iptvConfig = Advance.IptvConfig.newBuilder(cfg)
                        .setStbEnable(mStbStatus ? 1 : 0)
                        .build();
            } else if (ispManager.isMaxisAll(wanIsp.getMode(), wanIsp.getSecMode()) || ispManager.isManual(wanIsp.getMode())) {
                // For Maxis or manual modes a fresh config is built only when the WAN port row is
                // visible. Otherwise the loaded config is resent unchanged.
                if (mBinding.wanLayout.getVisibility() == View.VISIBLE) {
                    // The port value is the user's pick as portIdx + 1. If nothing was picked, it
                    // is 0 when command 118 is not alive, else cfg.getIptv() when that is 1..3,
                    // else portIdx + 1; for example iptv 0 with portIdx 3 sends 4.
                    iptvConfig = Advance.IptvConfig.newBuilder()
                            .setSwitchOn(mIptvStatus ? 1 : 0)
                            .setStbEnable(mStbStatus ? 1 : 0)
                            .setIptv(!hasChosenPort ? (!is118Alive ? 0 :(cfg.getIptv() <= 3 && cfg.getIptv() != 0 ? cfg.getIptv() : portIdx + 1))
                                    : portIdx + 1)
                            .setVlan(vlanIdx == 0 ? 3 : vlan)
                            .build();

                } else {
                    iptvConfig = Advance.IptvConfig.newBuilder(cfg).build();
                }
            } else {
                // When the device config carries the city VLAN field, the default/custom choice is
                // also sent as "default" or "manual".
                if (cfg.hasIptvCityVlan()) {
                    iptvConfig = Advance.IptvConfig.newBuilder()
                            .setSwitchOn(mIptvStatus ? 1 : 0)
                            .setStbEnable(mStbStatus ? 1 : 0)
                            .setIptv(!hasChosenPort ? (!is118Alive ? 0 :(cfg.getIptv() <= 3 && cfg.getIptv() != 0 ? cfg.getIptv() : portIdx + 1))
                                    : portIdx + 1)
                            .setIptvCityVlan(vlanIdx == 0 ? "default" : "manual")
                            .setVlan(vlanIdx == 0 ? 3 : vlan)
                            .build();
                } else {
                    // On AX MTK models the typed VLAN is always sent, because those models have no
                    // default choice.
                    iptvConfig = Advance.IptvConfig.newBuilder()
                            .setSwitchOn(mIptvStatus ? 1 : 0)
                            .setStbEnable(mStbStatus ? 1 : 0)
                            .setIptv(!hasChosenPort ? (!is118Alive ? 0 :(cfg.getIptv() <= 3 && cfg.getIptv() != 0 ? cfg.getIptv() : portIdx + 1))
                                    : portIdx + 1)
                            .setVlan(vlanIdx == 0 && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? 3 : vlan)
                            .build();
                }
            }
        } else {
            // No ISP info is known, so the general config is built the same way as the branch
            // above.
            iptvConfig = Advance.IptvConfig.newBuilder()
                    .setSwitchOn(mIptvStatus ? 1 : 0)
                    .setStbEnable(mStbStatus ? 1 : 0)
                    .setIptv(!hasChosenPort ? (!is118Alive ? 0 :(cfg.getIptv() <= 3 && cfg.getIptv() != 0 ? cfg.getIptv() : portIdx + 1))
                            : portIdx + 1)
                    .setVlan(vlanIdx == 0 && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? 3 : vlan)
                    .build();
        }
        
        LogUtils.d("IPTV_TEST get iptv config: " + iptvConfig);
        // For example, turning the STB on, or picking any port, makes the save a reboot save.
        isReboot = lastStb != mStbStatus || lastVlan != iptvConfig.getVlan() || hasChosenPort;
        LogUtils.d("IPTV_TEST config portIdx: " + portIdx);
        LogUtils.d("IPTV_TEST config lastPort: " + lastPort);
        LogUtils.d("IPTV_TEST hasChosen: " + hasChosenPort);
        Utils.hideSofe(this);
        final Advance.IptvConfig config = iptvConfig;
        // The extra confirmation appears only when the STB goes from off in the loaded config to
        // on, outside Unifi and manual modes.
        if (cfg.getStbEnable() == 0 && mStbStatus && !isUnifi && !isManual) {
            EMUtils.showChangeIptvConfirmDialog(mContext, () -> saveIptv(config));
        } else {
            saveIptv(config);
        }
    }

    private void saveIptv(Advance.IptvConfig config) {
        // For a reboot save, the save popup and request wait for the user to confirm the reboot
        // dialog.
        if (isReboot) {
            LogUtils.d("----->需要重启");
            EMUtils.showRebootDialog(mContext, () -> {
                mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
                canBack = false;
                presenter.setIptv(config);
            });
        } else {
            // canBack is cleared and the popup shown before the request, so onBackPressed and
            // onResume see the pending state when the result comes back.
            canBack = false;
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.setIptv(config);
        }
    }

    @Override public void onBackPressed() {
        // Back is ignored while the saving popup is up.
        if (null != mPopupWindow && mPopupWindow.isShowing()) return;
        super.onBackPressed();
    }

    @Override protected void onResume() {
        super.onResume();
        // Closes the reconnect-WiFi dialog from reconnectWiFi once the user comes back, for
        // example from system Wi-Fi settings.
        if (wifiDialog != null && wifiDialog.isShowing()) wifiDialog.dismiss();
        // The loading dialog is hidden by getIptvSuccess or getIptvFailed.
        if (null != presenter && canBack) {
            showLoadingDialog();
            presenter.start();
        }
    }

    @Override protected void onDestroy() {
        // Stops any reboot wait timer so its callbacks do not touch a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override protected void initPresenter() {
        presenter = new IptvPresenter(this);
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override public void getIptvSuccess(Advance.IptvConfig config) {
        if (isFinishing()) return;
        hideLoadingDialog();
        cfg = config;
        // A port value of 1..3 counts as an existing IPTV port and stops clickWan preselection.
        if (cfg.getIptv() > 0 && cfg.getIptv() <= 3) {
            hasIPTVPort = true;
        }
        mIptvStatus = config.getSwitchOn() == 1;
        mStbStatus = config.getStbEnable() == 1;
        mBinding.iptvSwitch.setChecked(mIptvStatus);
        mBinding.stbSwitch.setChecked(mStbStatus);
        vlanPort = config.getVlan();
        // An iptv value of 0 gives -1 here. getWanIspAndPortInfoSuccess replaces it only when it
        // builds the port list.
        portIdx = config.getIptv() - 1;
        LogUtils.d( "hasIptvCityVlan: " + config.hasIptvCityVlan() );
        // The city VLAN string decides default or custom when present; otherwise VLAN 3 means
        // default.
        if (config.hasIptvCityVlan() && !config.getIptvCityVlan().isEmpty()) {
            LogUtils.d( "IptvCityVlan: " + config.getIptvCityVlan() );
            vlanIdx = config.getIptvCityVlan().equals( "default" ) ? 0 : 1;
        } else {
            vlanIdx = vlanPort == 3 ? 0 : 1;
        }
        refreshLayout();
        //reconfig lastConfig
        lastStb = mStbStatus;
        // These snapshots are what clickSave compares against to decide isReboot.
        lastVlan = vlanPort;
        lastPort = portIdx;
        lastVlanStatus = vlanIdx == 0;
    }

    /**
     * Returns the highest port index that is not denyIdx. For example, 4 ports with denyIdx 3
     * gives candidates [0,1,2] and returns 2. Without port info it returns 1, or 0 when denyIdx is
     * 1.
     */
    private int getDefaultPort() {
        int maxIdx      = 1;
        int defaultIdx  = 0;
        if (sys_port_info_s != null) {
            List<Integer> enablePort = new ArrayList<>();
            for (int i = 0; i < sys_port_info_s.getPortCount1(); i++) {
                enablePort.add(i);
            }
            for (int i = 0; i < enablePort.size(); i++) {
                if (enablePort.get(i) == denyIdx) {
                    // Stepping i back rechecks the element that shifted into this slot.
                    enablePort.remove(i);
                    i--;
                }
            }
            // 从第一个可用端口开始查找编号最大的端口
            maxIdx = 0;
            for (int i = 0; i < enablePort.size(); i++) {
                // Using >= keeps the last of equal values, so the highest index wins.
                if (enablePort.get(i) >= enablePort.get(maxIdx)) {
                    maxIdx = i;
                }
            }
            LogUtil.d(TAG, "IPTV-TEST getDefault maxIdx: " + maxIdx);
            LogUtil.d(TAG, "IPTV-TEST getDefaultIdx: " + enablePort.get(maxIdx));
            return enablePort.get(maxIdx);
        } else {
            LogUtil.d(TAG, "IPTV-TEST getDefault maxIdx: " + maxIdx);
            return (maxIdx) == denyIdx ? defaultIdx : maxIdx;
        }
    }

    @Override
    public void getWanIspAndPortInfoSuccess(UcMWan.proto_wan_basic_info basicInfo,
            UcMSystem.sys_port_info_s info) {
        wan_basic_info = basicInfo;
        sys_port_info_s = info;
        // The port list is built once; later calls only refresh the ISP data. Labels are the port
        // string plus 1..N.
        if (wanList.isEmpty()) {
            for (int i = 0; i < info.getPortCount1(); i++) {
                wanList.add(getString(R.string.em_iptv_iptv_port) + (i + 1));
                // A type 1 port becomes denyIdx and a type 2 port becomes portIdx. When several
                // match, the last one wins. Case 2 falls into an empty default.
                switch (info.getPort2(i).getType()) {
                    case 1:
                        denyIdx = i;
                        hasWanSet = true;
                        break;
                    case 2:
                        portIdx = i;
                        hasIPTVPort = true;
                    default:
                    }
            }

            if (!hasWanSet) {
                denyIdx = -1;
            }
            if (!hasIPTVPort) {
                // With no reported IPTV port, the last port is used, for example index 3 of 4.
                portIdx = info.getPortCount1() - 1;
            }
            // When the type 1 port is the last one and the config has no port, the highest other
            // port is used instead; for example 4 ports with denyIdx 3 gives 2.
            if (denyIdx == info.getPortCount1() - 1 && cfg.getIptv() == 0 && !hasIPTVPort ) {
                portIdx = getDefaultPort();
            }
            LogUtil.d(TAG, "IPTV-TEST getWanIsp denyIdx: " + denyIdx);
            LogUtil.d(TAG, "IPTV-TEST getWanIsp portIdx: " + portIdx);
        } else {
            LogUtil.d(TAG, "IPTV-TEST getWanIsp Not EmptyWanList");
        }
        // The ISP mode comes from the first WAN entry only.
        if (basicInfo.getWan(0).hasCfg()) {
            wanIsp = basicInfo.getWan(0).getCfg();
        }

        if (wanIsp != null) {
            ispManager = new TypeChooseManager(wanIsp);
        }
        
        if (wanIsp != null && ispManager != null) {
            // These modes are shown with VLAN 600 on the default choice.
            if (ispManager.isMaxisAll(wanIsp.getMode(), wanIsp.getSecMode()) || ispManager.isManual(wanIsp.getMode())) {
                vlanPort = 600;
                vlanIdx  = 0;
            }
        }
        // Shows cfg.getIptv() when the device config names port 1..3 and no type 2 port was
        // reported; otherwise it shows portIdx.
        mBinding.tvWan.setText(!hasIPTVPort && (cfg.getIptv() <= 3 && cfg.getIptv() != 0) ? wanList.get(cfg.getIptv() - 1) : wanList.get(portIdx));
        refreshLayout();
    }

    @Override
    public void getWanIspSuccess(UcMWan.proto_wan_basic_info basicInfo) {
        if (wanList.isEmpty()) {
            for (int i = 0; i < basicInfo.getWanCount(); i++) {
            }
        }
        // Same ISP handling as getWanIspAndPortInfoSuccess, without touching port data.
        if (basicInfo.getWan(0).hasCfg()) {
            wanIsp = basicInfo.getWan(0).getCfg();
        }
        if (wanIsp != null) {
            ispManager = new TypeChooseManager(wanIsp);
        }

        if (wanIsp != null && ispManager != null) {
            if (ispManager.isMaxisAll(wanIsp.getMode(), wanIsp.getSecMode()) || ispManager.isManual(wanIsp.getMode())) {
                vlanPort = 600;
                vlanIdx  = 0;
            }
        }
        refreshLayout();
    }

    @Override public void getIptvFailed(int code) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // On a read failure the screen shows both features off with the default VLAN 3.
        mIptvStatus = false;
        mStbStatus = false;
        mBinding.iptvSwitch.setChecked(mIptvStatus);
        mBinding.stbSwitch.setChecked(mStbStatus);
        vlanPort = 3;
        vlanIdx = 0;
        refreshLayout();
    }

    @Override public void setResultOk() {
        if (isFinishing()) return;
        // On a local link, after a reboot save the phone's WiFi is rejoined using the stored SSID
        // and netId once the wait ends.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            if (isReboot) {
                PopUtils.changeSuccessPop(true, R.string.common_save_success);
                //更改成功, 等待设备重启完成
                EMUtils.saveDelay(1500, () -> {
                    PopUtils.changeSuccessPop(false, R.string.router_toolbox_rebooting);
                    // Cancels any earlier timer so only one wait runs at a time.
                    if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                    cnt = 0;
                    mSubscription = Observable.interval(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    l -> {
                                        LogUtil.d(TAG, "本地等待设备重启cnt: " + cnt);
                                        // With 2 s ticks, the 31st tick (cnt already 30) triggers
                                        // the reconnect, about 62 s after the timer starts.
                                        if (cnt < 30) {
                                            cnt++;
                                        } else {
                                            cnt = 0;
                                            if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                                            reconnectWiFi();
                                        }
                                    }, e -> {
                                        // A timer error ends the wait and releases the screen
                                        // without reconnecting.
                                        canBack = true;
                                        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                                        PopUtils.hideSavePop();
                                    });
                });
            } else {
                canBack = true;
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }
        } else {
            PopUtils.changeSuccessPop(true, R.string.common_save_success);
            // The remote path waits 1 s, then ticks every 3 s. The 21st tick calls onCompleted,
            // about 64 s in total, and no reconnect is attempted.
            if (isReboot) {
                //更改成功, 等待设备重启完成
                mSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                l -> {
                                    PopUtils.changeSuccessPop(false, R.string.router_toolbox_rebooting);
                                    cnt = 0;
                                    mSubscription = Observable.interval(3000, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    new Subscriber<Long>() {
                                                        @Override public void onCompleted() {
                                                            canBack = true;
                                                            if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                                                            PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                                        }

                                                        @Override public void onError(Throwable e) {
                                                            canBack = true;
                                                            if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                                                            PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                                        }

                                                        @Override public void onNext(Long l) {
                                                            LogUtil.d(TAG, "云管等待设备重启cnt: " + cnt);
                                                            if (cnt < 20) {
                                                                cnt++;
                                                            } else {
                                                                // interval never completes by itself, so onNext ends
                                                                // the wait by calling onCompleted directly.
                                                                onCompleted();
                                                            }
                                                        }
                                                    });
                                }, e -> {
                                    if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
                                    canBack = true;
                                    PopUtils.hideSavePop();
                                });
            } else {
                canBack = true;
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }
        }
    }

    private void reconnectWiFi() {
        wiFiUtil.reconnectWiFiAsync(NetWorkUtils.getInstence().getmSsid(), netId,
                new WiFiUtil.ReconnectListener() {
                    @Override public void success() {
                        canBack = true;
                        PopUtils.hideSavePop(true, R.string.node_reboot_success);
                    }

                    // On failure a dialog asking to join the SSID is shown 500 ms after the popup
                    // closes; onResume dismisses it later.
                    @Override public void failure(int code) {
                        canBack = true;
                        PopUtils.hideSavePop();
                        mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(l -> {
                                    wifiDialog = EMUtils.showDialogWiFi(mContext,
                                            true,
                                            getString(R.string.node_reboot_success),
                                            NetWorkUtils.getInstence().getmSsid(),
                                            null);
                                    wifiDialog.show();
                                }, e -> {
                                    if (mSubscription != null && !mSubscription.isUnsubscribed())
                                        mSubscription.unsubscribe();
                                });
                    }
                });
    }

    @Override public void setResultError(int code) {
        if (isFinishing()) return;
        // The failure popup stays; only canBack is restored so the next onResume reloads.
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    /**
     * Derives every row's visibility and state from the shared fields, and is called after each
     * data load or switch change. It also sets isUnifi and isManual, which stay true for the life
     * of the activity once set.
     */
    private void refreshLayout() {
        if (wanIsp != null) {
            // The tip is hidden when the name of the current ISP mode is "maxis", ignoring case.
            mBinding.tvIptvTip.setVisibility(
                    "maxis".equalsIgnoreCase(wanIsp.getModeArr(wanIsp.getMode()).getMode())
                            ? View.GONE : View.VISIBLE);
        }
        // The WAN port row needs both command 118 and the STB to be on.
        mBinding.wanLayout.setVisibility(!Utils.IsModleCmdAlive(118) || !mStbStatus ? View.GONE
                : View.VISIBLE);
        mBinding.iptvLayout.setVisibility(View.VISIBLE);
        mBinding.extLayout.setVisibility(mStbStatus ? View.VISIBLE : View.GONE);
        mBinding.tvVlanPort.setText(vlanIdx == 0 ? vlanList.get(vlanIdx) :  vlanPort + "");
        mBinding.etCustomVlan.setVisibility(vlanIdx == 1 || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? View.VISIBLE : View.GONE);
        // For example, custom with vlanPort 0 shows an empty box, while vlanPort 20 shows "20".
        mBinding.etCustomVlan.setText(vlanIdx != 0 || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? vlanPort > 0 ? vlanPort + "" : "" : "");
        mBinding.tvVlanPort.setVisibility(vlanIdx == 0 && !Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? View.VISIBLE : View.GONE);
        if (ispManager != null && wanIsp != null) {
            if (ispManager.isUnifi(wanIsp.getMode())) {
                isUnifi = true;
                mBinding.iptvLayout.setVisibility(View.GONE);
                mBinding.extLayout.setVisibility(View.GONE);
            }
        }
        boolean isMaxis = false;
        if (ispManager != null && wanIsp != null) {
            // These modes make the screen read-only: switches and the VLAN picker are disabled and
            // Save is hidden.
            if (ispManager.isMaxisAll(wanIsp.getMode(), wanIsp.getSecMode()) || ispManager.isManual(wanIsp.getMode())) {
                isMaxis = true;
            }
        }
        mBinding.btnSave.setVisibility(isMaxis ? View.GONE : View.VISIBLE);
        if (isMaxis) {
            isManual = true;
            mBinding.iptvLayout.setVisibility(View.GONE);
            mBinding.extLayout.setVisibility(View.GONE);
            mBinding.stbSwitch.setEnabled(false);
            mBinding.stbSwitch.setAlpha(0.5f);
            mBinding.iptvSwitch.setEnabled(false);
            mBinding.tvVlanPort.setEnabled(false);
            mBinding.vlanPortLayout.setEnabled(false);
        }
        
        if (ispManager != null && wanIsp != null) {
            if (ispManager.isManual(wanIsp.getMode())) {
                // Manual mode on these two EasyMesh types shows Save again, although the switches
                // stay disabled.
                if (EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("Mesh15XP") || EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model,"").equals("Mesh21XEP")) {
                    mBinding.btnSave.setVisibility(View.VISIBLE);
                }
                
            }
        }
    }

    @Override public void setPresenter(IptvContract.IPersenter presenter) {
        
    }
}
