/*
 * Shows the router settings menu as a list of rows, each of which records a named analytics event
 * and opens its own activity when clicked. Row visibility comes from the WAN port mode cached in
 * NetWorkUtils and from Utils.IsModleCmdAlive checks on per-feature command numbers. Each time the
 * fragment becomes visible, it either asks the presenter for the WAN config and node list, or
 * applies visibility at once when the cached mode is not DEFAULT_MODE and the IPTV command is not
 * alive. The view callbacks showWanPortMode, showMalaysiaMode and showModel update the shared
 * fields mode, isMalayEnable, isNodeSupport and model, then redraw the affected rows.
 */
package com.obrelor.old.router.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.obrelor.old.router.Anew.Mesh.MeshDNS.DnsActivity;
import com.obrelor.old.router.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.obrelor.old.router.Anew.Mesh.MeshElink.ElinkActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.obrelor.old.router.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.obrelor.old.router.Anew.Mesh.MeshIPv6.MeshIPv6Activity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.Mesh.MeshIptv.IptvActivity;
import com.obrelor.old.router.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.obrelor.old.router.Anew.Mesh.MeshPort.PortListActivity;
import com.obrelor.old.router.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshTimeZone.MeshTimezoneActivity;
import com.obrelor.old.router.Anew.Mesh.MeshTr069.MeshTr069Activity;
import com.obrelor.old.router.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.obrelor.old.router.Anew.Mesh.MeshWPS.MeshWPSActivity;
import com.obrelor.old.router.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.obrelor.old.router.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.obrelor.old.router.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.obrelor.old.router.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentSettingBoxLayoutBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

/**
 * Acts both as the click listener for every menu row and as the view side of CatcheContract.
 */
public class SettingBoxFragment extends BaseFragment<MsFragmentSettingBoxLayoutBinding> implements View.OnClickListener, CatcheContract.catcheView {

    /**
     * Either injected through setPresenter or created in onActivityCreated; while it is null,
     * visibility changes fetch nothing.
     */
    private CatcheContract.catchePresenter presenter;
    /**
     * WAN port mode, read from NetWorkUtils or delivered by showWanPortMode; compared against
     * BRIGE and the three RUSSIA_ values to hide rows.
     */
    private int mode;
    /**
     * The IPTV row is shown when either of these two flags is true; each is written by its own
     * callback, so the row reflects whichever replies have arrived so far.
     */
    private boolean isMalayEnable;
    private boolean isNodeSupport;
    /**
     * Mode value 0x10 (16) hides the routing-related rows in setEnableItems and blocks IPTV in
     * showMalaysiaMode.
     */
    private final int BRIGE = 0x10;
    /**
     * Command numbers passed to Utils.IsModleCmdAlive; each one gates one row in setEnableItems,
     * and CMD_IPTV also gates the fetch path and the IPTV logic.
     */
    private final int CMD_FAST_ROAMING = 1904;
    private final int CMD_QOS = 2308;
    private final int CMD_NOOP_HELPER = 2310;
    private final int CMD_ACCOUNT_SHARE = 2312;
    private final int CMD_ELINK = 2313;
    private final int CMD_HIGH_DEV_MODE = 2315;
    private final int CMD_IPTV = 2323;
    private final int CMD_TR069 = 2327;
    private final int CMD_IPv6 = 2329;
    private final int CMD_WPS = 1907;
    private final int CMD_TIMEZONE = 1607;
    private final int CMD_UPNP = 2302;
    private final int CMD_PORT = 2300;
    private final int CMD_LAN = 2306;
    private final int CMD_UPDATE = 388;
    private final int CMD_MAINTANCE = 2304;
    /**
     * A cached mode equal to this value forces a fresh fetch of the WAN config and node list on
     * the next visibility.
     */
    private final int DEFAULT_MODE = -1;
    private final String MASTER_ACCOUNT_FLAG = "0";
    /**
     * Used both as WAN mode values that hide the IPv6 row and as MalaysiaCfg mode values in
     * showMalaysiaMode.
     */
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    /**
     * Node model from showModel, passed to IptvActivity as the MODEL extra; it stays empty until
     * that reply arrives.
     */
    private String model = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter already set through setPresenter is kept rather than replaced.
        if(presenter == null){
            presenter = new CatchePresenter(this);
        }
        initValues();
    }

    /**
     * Only hides the header icons, sets the title and registers this fragment as click listener;
     * row visibility is left to setEnableItems and showIPTVFunc.
     */
    private void initValues() {
        mBinding.header.ivPersonal.setVisibility(View.GONE);
        mBinding.header.ivMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.mesh_home_setting);

        mBinding.settingLayout.setOnClickListener(this);
        mBinding.guessAccessLayout.setOnClickListener(this);
        mBinding.familyAccessLayout.setOnClickListener(this);
        mBinding.addNovaLayout.setOnClickListener(this);

        mBinding.iptvLayout.setOnClickListener(this);
        mBinding.portForwardingLayout.setOnClickListener(this);
        mBinding.upnpLayout.setOnClickListener(this);
        mBinding.systemMainLayout.setOnClickListener(this);
        mBinding.internetConnecLayout.setOnClickListener(this);
        mBinding.noopsycheLayout.setOnClickListener(this);
        mBinding.dnsLayout.setOnClickListener(this);
        mBinding.tr069InfoLayout.setOnClickListener(this);
        mBinding.dhcpServerLayout.setOnClickListener(this);
        mBinding.roamingLayout.setOnClickListener(this);
        mBinding.upGradeLayout.setOnClickListener(this);
        mBinding.noopsHelperLayout.setOnClickListener(this);
        mBinding.accountShareLayout.setOnClickListener(this);
        mBinding.elinkLayout.setOnClickListener(this);
        mBinding.highDeviceLayout.setOnClickListener(this);

        mBinding.ipv6Layout.setOnClickListener(this);
        mBinding.itemWps.setOnClickListener(this);
        mBinding.itemTimezone.setOnClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible, not just the first, so rows are recomputed each time
        // the page is shown; a call before onActivityCreated has no presenter and does nothing.
        if(isVisibleToUser && presenter != null){
            mode = NetWorkUtils.getInstence().getMode();
            // The fetch path is chosen when the cached mode is DEFAULT_MODE or when IPTV needs the
            // WAN and node replies; e.g. a cached mode of 16 with CMD_IPTV not alive skips the
            // fetch and hides the bridge-excluded rows at once.
            if(mode == DEFAULT_MODE || Utils.IsModleCmdAlive(CMD_IPTV)){
                presenter.getWanCfg();
                presenter.getNodeList();
            }else{
                setEnableItems();
            }
            if(presenter != null){
                presenter.start();
            }
        }
    }


    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {
        this.presenter = presenter;
    }

    /* Description： 设置项的功能开放 */
    private void setEnableItems() {
        // Bridge mode hides family, guest, QoS, DHCP, port forwarding, UPnP, DNS and IPv6; update,
        // maintenance, roaming, device helper, eLink, high device, TR069, WPS and time zone depend
        // only on their commands. The WiFi, internet, add-node and IPTV rows are not touched here.
        boolean isBridge = mode == BRIGE;
        boolean isServiceMesh = NetWorkUtils.getInstence().isSimplify();
        mBinding.familyAccessLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mBinding.noopsycheLayout.setVisibility((Utils.IsModleCmdAlive(CMD_QOS) && !isBridge) ? View.VISIBLE : View.GONE);
        // IPv6 is also hidden for modes 3, 4 and 5; e.g. mode 5 with CMD_IPv6 alive still gives
        // GONE.
        if(!isBridge && mode != RUSSIA_L2TP && mode != RUSSIA_PPPOE && mode != RUSSIA_PPTP && Utils.IsModleCmdAlive(CMD_IPv6)){
            mBinding.ipv6Layout.setVisibility(View.VISIBLE);
        }else{
            mBinding.ipv6Layout.setVisibility(View.GONE);
        }
        mBinding.guessAccessLayout.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mBinding.dhcpServerLayout.setVisibility((Utils.IsModleCmdAlive(CMD_LAN) && !isBridge) ? View.VISIBLE : View.GONE);
        mBinding.portForwardingLayout.setVisibility((Utils.IsModleCmdAlive(CMD_PORT) && !isBridge) ? View.VISIBLE : View.GONE);
        mBinding.upGradeLayout.setVisibility(Utils.IsModleCmdAlive(CMD_UPDATE) ? View.VISIBLE : View.GONE);
        mBinding.systemMainLayout.setVisibility(Utils.IsModleCmdAlive(CMD_MAINTANCE) ? View.VISIBLE :
                View.GONE);
        mBinding.upnpLayout.setVisibility(Utils.IsModleCmdAlive(CMD_UPNP) && !isBridge ? View.VISIBLE :
                View.GONE);
        // DNS has no command check; it is hidden when isSimplify returns true or in bridge mode.
        mBinding.dnsLayout.setVisibility(!isServiceMesh && !isBridge ? View.VISIBLE : View.GONE);
        mBinding.roamingLayout.setVisibility(Utils.IsModleCmdAlive(CMD_FAST_ROAMING) ? View.VISIBLE : View.GONE);
        mBinding.noopsHelperLayout.setVisibility(Utils.IsModleCmdAlive(CMD_NOOP_HELPER) ? View.VISIBLE : View.GONE);
        mBinding.elinkLayout.setVisibility(Utils.IsModleCmdAlive(CMD_ELINK) ? View.VISIBLE : View.GONE);
        mBinding.highDeviceLayout.setVisibility(Utils.IsModleCmdAlive(CMD_HIGH_DEV_MODE) ? View.VISIBLE : View.GONE);
        mBinding.tr069InfoLayout.setVisibility(Utils.IsModleCmdAlive(CMD_TR069) ? View.VISIBLE : View.GONE);
        mBinding.itemWps.setVisibility(Utils.IsModleCmdAlive(CMD_WPS) ? View.VISIBLE : View.GONE);
        mBinding.itemTimezone.setVisibility(Utils.IsModleCmdAlive(CMD_TIMEZONE) ? View.VISIBLE : View.GONE);

        //主账号才显示账号共享
        boolean isCloud = Utils.isLoginCloudAccount();
        boolean isConnectCloud = NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK;//链接的是cloud
        boolean ismaster = NetWorkUtils.getInstence().isShared();
        // Account sharing needs all four conditions: a cloud account login, a cloud direct link,
        // isShared false and the command alive; any other link type hides it.
        if (isCloud && isConnectCloud && !ismaster && Utils.IsModleCmdAlive(CMD_ACCOUNT_SHARE)) {
            mBinding.accountShareLayout.setVisibility(View.VISIBLE);
        }else{
            mBinding.accountShareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch records its event name before starting the screen; the ids come from the old
        // router package R, not from the imported resource R.
        if (id == com.obrelor.old.router.R.id.setting_layout) {
            EventConstant.recordCustomEvent("WiFiSettingModule");
            toNextActivity(WiFiSettingActivity.class);
        } else if (id == com.obrelor.old.router.R.id.guess_access_layout) {
            EventConstant.recordCustomEvent("GuestModule");
            toNextActivity(GuestNetworkActivity.class);
        } else if (id == com.obrelor.old.router.R.id.family_access_layout) {
            EventConstant.recordCustomEvent("FamilyModule");
            toNextActivity(FamilyAccessActivity.class);
        } else if (id == com.obrelor.old.router.R.id.add_nova_layout) {
            EventConstant.recordCustomEvent("AddNovaModule");
            toNextActivity(SetPlaceOtherNovaActivity.class);
            // The slide animation is applied right after startActivity, so it affects this
            // transition only.
            mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                    com.obrelor.old.router.R.anim.slide_out_left);
        } else if (id == com.obrelor.old.router.R.id.iptv_layout) {
            EventConstant.recordCustomEvent("IPTV");
            // IPTV is the only target that gets an extra: the node model, which is an empty string
            // if showModel has not run yet.
            Intent intent = new Intent(mContext, IptvActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MODEL", model);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == com.obrelor.old.router.R.id.port_forwarding_layout) {
            EventConstant.recordCustomEvent("PortForwardingModule");
            toNextActivity(PortListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.upnp_layout) {
            EventConstant.recordCustomEvent("UPnpModule");
            toNextActivity(UPnPActivity.class);
        } else if (id == com.obrelor.old.router.R.id.system_main_layout) {
            EventConstant.recordCustomEvent("SystemMaintenanceModule");
            toNextActivity(NetworkTimingMaintianActivity.class);
        } else if (id == com.obrelor.old.router.R.id.internet_connec_layout) {
            EventConstant.recordCustomEvent("InternetConnectionModule");
            toNextActivity(InternetSettingNewActivity.class);
        } else if (id == com.obrelor.old.router.R.id.noopsyche_layout) {
            EventConstant.recordCustomEvent("QoSModule");
            toNextActivity(NoopsycheSettingActivity.class);
        } else if (id == com.obrelor.old.router.R.id.dns_layout) {
            EventConstant.recordCustomEvent("DNS_Module");
            toNextActivity(DnsActivity.class);
        } else if (id == com.obrelor.old.router.R.id.dhcp_server_layout) {
            EventConstant.recordCustomEvent("DHCP_Module");
            toNextActivity(DhcpNewActivity.class);
        } else if (id == com.obrelor.old.router.R.id.roaming_layout) {
            EventConstant.recordCustomEvent("QuickHandoverModule");
            toNextActivity(FastRoamingActivity.class);
        } else if (id == com.obrelor.old.router.R.id.up_grade_layout) {
            EventConstant.recordCustomEvent("RouterSoftwareUpdate");
            toNextActivity(UpdateControlActivity.class);
        } else if (id == com.obrelor.old.router.R.id.noops_helper_layout) {
            EventConstant.recordCustomEvent("DeviceAssistantModule");
            toNextActivity(NoopsycheHeplerActivity.class);
        } else if (id == com.obrelor.old.router.R.id.account_share_layout) {
            EventConstant.recordCustomEvent("ShareAccountModule");
            toNextActivity(ShareAccountsActivity.class);
        } else if (id == com.obrelor.old.router.R.id.elink_layout) {
            EventConstant.recordCustomEvent("eLINKModule");
            toNextActivity(ElinkActivity.class);
        } else if (id == com.obrelor.old.router.R.id.high_device_layout) {
            EventConstant.recordCustomEvent("VoluemeModule");
            toNextActivity(HighDeviceModelActivity.class);
        } else if (id == com.obrelor.old.router.R.id.tr069_info_layout) {
            EventConstant.recordCustomEvent("TR069");
            toNextActivity(MeshTr069Activity.class);
        } else if (id == com.obrelor.old.router.R.id.ipv6_layout) {
            EventConstant.recordCustomEvent("NovaIPv6Module");
            toNextActivity(MeshIPv6Activity.class);
        } else if (id == com.obrelor.old.router.R.id.item_wps) {
            EventConstant.recordCustomEvent("WPSModule");
            toNextActivity(MeshWPSActivity.class);
        } else if (id == com.obrelor.old.router.R.id.item_timezone) {
            EventConstant.recordCustomEvent("NovaTimeZoneModule");
            toNextActivity(MeshTimezoneActivity.class);
        }

    }

    @Override
    public void toNextActivity(Class yourClass) {
        // Starts the target with a plain Intent that carries no extras or flags.
        Intent intent = new Intent(context, yourClass);
        startActivity(intent);
    }

    @Override
    public void showWanPortMode(int mode) {
        // Replies can arrive after the host activity has started finishing or the fragment was
        // detached from it, and the views are then left untouched.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        // Writing the mode back to NetWorkUtils lets the next visibility check use it instead of
        // DEFAULT_MODE, which skips the fetch when IPTV is not alive.
        this.mode = mode;
        NetWorkUtils.getInstence().setMode(mode);
        setEnableItems();
    }

    @Override
    public void showMalaysiaMode(Wan.MalaysiaCfg resultMsg) {
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }

        // Reads the mode field, so the outcome depends on whether showWanPortMode has already run;
        // with mode set to BRIGE, the first branch is skipped.
        if (Utils.IsModleCmdAlive(CMD_IPTV) && resultMsg.hasModeEnable() && mode != BRIGE) {
            // Here the MalaysiaCfg mode is compared: for mode 3, or mode 4 without a nonzero
            // lanvlan, IPTV needs modeEnable 2 or 3; e.g. mode 3 with modeEnable 1 gives false.
            // Other modes with modeEnable present give true.
            if (resultMsg.getMode() == RUSSIA_PPPOE || (resultMsg.getMode() == RUSSIA_PPTP && (!resultMsg.hasLanvlan() || resultMsg.getLanvlan() == 0))) {
                isMalayEnable = resultMsg.getModeEnable() == 2 || resultMsg.getModeEnable() == 3;
                showIPTVFunc(isMalayEnable,isNodeSupport);
            } else {
                isMalayEnable = true;
                showIPTVFunc(isMalayEnable,isNodeSupport);
            }
        } else if (Utils.IsModleCmdAlive(CMD_IPTV) &&  (resultMsg.getMode() == 1 || resultMsg.getMode() == 4)) {
            isMalayEnable = mode != BRIGE;
            showIPTVFunc(isMalayEnable,isNodeSupport);
        } else {
            isMalayEnable = false;
            showIPTVFunc(isMalayEnable,isNodeSupport);
        }
    }

    /**
     * 根据节点型号和wan模式是否开启iptv，来判断是否显示IPTV入口
     */
    @Override
    public void showModel(String model) {
        // Stored before the check so that a later IPTV click passes this model.
        this.model = model;
        LogUtil.d("Kami","--"+model);
        // Lowercasing makes the match case-insensitive, and any model containing mw3v3 counts as
        // supported; a null model throws NullPointerException here.
        if (model.toLowerCase().contains("mw3v3_tti01") || model.toLowerCase().contains("mw3v3")) {
            isNodeSupport = true;
            showIPTVFunc(isMalayEnable,isNodeSupport);
        } else {
            isNodeSupport = false;
            showIPTVFunc(isMalayEnable,isNodeSupport);
        }
    }

    private void showIPTVFunc(boolean isMalayEnable, boolean isNodeSupport) {
        // Visible when either flag is true, so a supporting node shows IPTV even when the WAN
        // config disables it.
        mBinding.iptvLayout.setVisibility(isMalayEnable || isNodeSupport ? View.VISIBLE : View.GONE);
    }

    /**
     * Error codes from the presenter cause no change; rows keep their last visibility.
     */
    @Override
    public void ErrorHandle(int code) {

    }
}
