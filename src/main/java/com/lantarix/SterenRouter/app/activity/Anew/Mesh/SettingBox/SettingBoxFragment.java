/*
 * Shows the mesh settings menu, where tapping a row records a custom event name and opens that
 * feature's activity. Two things decide which rows are visible. One is the WAN mode, kept both in
 * the mode field and in application; a mode equal to BRIGE hides the routing rows. The other is a
 * per-feature command check through Utils.IsModleCmdAlive. When the fragment becomes visible,
 * setUserVisibleHint either asks the presenter for the WAN configuration, whose answers come back
 * through showWanPortMode and showMalaysiaMode, or applies visibility at once from the stored
 * mode.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshElink.ElinkActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6.MeshIPv6Activity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIptv.IptvActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.MeshTimezoneActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTr069.MeshTr069Activity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS.MeshWPSActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

/**
 * Serves both as the click listener for its rows and as the view side of CatcheContract, receiving
 * the WAN mode and the IPTV-related mode from the presenter.
 */
public class SettingBoxFragment extends BaseFragment implements View.OnClickListener, CatcheContract.catcheView {

    @Bind(R.id.guess_access_layout)
    RelativeLayout mGuessAccess;    //访客WiFi
    @Bind(R.id.family_access_layout)
    RelativeLayout mFamilyAccess;    //家长控制
    @Bind(R.id.add_nova_layout)
    RelativeLayout mAddNova;        //添加nova
    @Bind(R.id.port_forwarding_layout)
    RelativeLayout mPort; //端口转发
    @Bind(R.id.upnp_layout)
    RelativeLayout mUpnp;      //UPnP
    @Bind(R.id.system_main_layout)
    RelativeLayout mSysMain; // 系统维护
    @Bind(R.id.internet_connec_layout)
    RelativeLayout mInterConnec;  //上网设置
    @Bind(R.id.dns_layout)
    RelativeLayout mDns; //DNS
    @Bind(R.id.dhcp_server_layout)
    RelativeLayout mDhcp;//DHCP 服务
    @Bind(R.id.roaming_layout)
    RelativeLayout mRoaming; //快速漫游
    @Bind(R.id.up_grade_layout)
    RelativeLayout upGradeLayout;  //管理固件升级

    /**
     * Mode value treated as bridge mode in setEnableItems; rows that need routing are hidden when
     * mode equals it.
     */
    private final int BRIGE = 16;
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.iv_family_access)
    ImageView ivFamilyAccess;
    @Bind(R.id.tv_family_access)
    TextView tvFamilyAccess;
    @Bind(R.id.tv_add_nova)
    TextView tvAddNova;
    @Bind(R.id.iptv_layout)
    RelativeLayout mIptv; //IPTV
    @Bind(R.id.noopsyche_layout)
    RelativeLayout noopsycheLayout;  //无弈智能QOS
    @Bind(R.id.noops_helper_layout)
    RelativeLayout noopsHelperLayout;   //设备助手

    //设备命令字
    private final int CMD_FAST_ROAMING = 0x770;  //快速漫游
    /**
     * The command constants are checked with Utils.IsModleCmdAlive; a row guarded by one stays
     * hidden when the check is false, whatever the mode.
     */
    private final int CMD_QOS = 0x904;  //无弈智能qos
    private final int CMD_NOOP_HELPER = 0x906;  //设备助手
    @Bind(R.id.account_share_layout)
    RelativeLayout accountShareLayout;  //子账户共享
    private final int CMD_ACCOUNT_SHARE = 0x908;  //子账户共享
    @Bind(R.id.elink_layout)
    RelativeLayout elinkLayout;         //eLink联动
    private final int CMD_ELINK = 0x909;  //eLink联动
    @Bind(R.id.high_device_layout)
    RelativeLayout highDeviceLayout;   //高级设备
    private final int CMD_HIGH_DEV_MODE = 0x90b;  //高枝设备
    private final int CMD_STATIC_ROUTER=0x90d;  //静态路由
    private final int CMD_PORTAL_AUTH=0x90f;  //portal认证
    /**
     * CMD_IPTV has two roles: in setUserVisibleHint it forces a WAN config request, and in
     * showMalaysiaMode it is required for the IPTV row to appear.
     */
    private final int CMD_IPTV=0x913;  //IPTV
    @Bind(R.id.tr069_info_layout)
    RelativeLayout trInfoLayout;    //TR069
    private final int CMD_TR069=0x917;  //TR069
    @Bind(R.id.ipv6_layout)
    RelativeLayout ipv6Layout;  //IPV6
    private final int CMD_IPv6 = 0x919;  // IPV6
    @Bind(R.id.item_wps)
    RelativeLayout itemWps;    //WPS
    private final int CMD_WPS = 0x773;  //wps
    @Bind(R.id.item_timezone)
    RelativeLayout itemTimeZone;   //时区
    private final int CMD_TIMEZONE = 0x647;  //时区
    /**
     * Marks a mode that is not yet known; setUserVisibleHint then requests the WAN config instead
     * of using the stored mode.
     */
    private final int DEFAULT_MODE = -1;
    /**
     * Copy of the WAN mode, read from application or set by showWanPortMode; setEnableItems reads
     * only this field.
     */
    private int mode;
    /**
     * Created in onActivityCreated unless setPresenter supplied one first; while it is null,
     * setUserVisibleHint does nothing.
     */
    private CatcheContract.catchePresenter presenter;
    /**
     * setEnableItems shows account sharing only when the stored shareaccount value equals this
     * flag.
     */
    private final String MASTER_ACCOUNT_FLAG="0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super, so every @Bind field is set before
        // onActivityCreated calls initValues.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps a presenter already set through setPresenter instead of replacing it.
        if (presenter == null) {
            presenter = new CatchePresenter(this);
        }
        initValues();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_setting_box_layout;
    }

    private void initValues() {
        // This screen uses only the title text; the personal and menu icons are hidden.
        ivPersonal.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.mesh_home_setting);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Work happens only when the fragment is visible and has a presenter. A hint before
        // onActivityCreated is ignored, and a hint of false changes nothing.
        if (isVisibleToUser && presenter != null) {
            mode=application.getMode();
            // Example: with mode -1 the presenter is asked for the WAN config, and the rows update
            // in showWanPortMode. With mode 16 and no IPTV command, setEnableItems hides the
            // routing rows at once. When IPTV is supported the request is made every time, since
            // mIptv is shown or hidden only in showMalaysiaMode.
            if (mode ==DEFAULT_MODE||Utils.IsModleCmdAlive(CMD_IPTV)){
                presenter.getWanCfg();
            }else {
                setEnableItems();
            }
            if (presenter!=null){
                // start runs on every visible hint, after either the WAN request or the direct
                // visibility update.
                presenter.start();
            }
        }
    }

    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {
        // Replaces the presenter; onActivityCreated then keeps this one instead of creating its
        // own.
        this.presenter=presenter;
    }

    private void setEnableItems(){
        // Example: mode 16 gives isBrige true, so the guest, family, port, UPnP, DNS and DHCP rows
        // become GONE; any other mode shows them.
        boolean isBrige = mode == BRIGE;  //桥接模式
        mGuessAccess.setVisibility(isBrige ? View.GONE : View.VISIBLE);    //访客WiFi
        mFamilyAccess.setVisibility(isBrige ? View.GONE : View.VISIBLE);
        mPort.setVisibility(isBrige ? View.GONE : View.VISIBLE);
        mUpnp.setVisibility(isBrige ? View.GONE : View.VISIBLE);
        mDns.setVisibility(isBrige ? View.GONE : View.VISIBLE);
        mDhcp.setVisibility(isBrige ? View.GONE : View.VISIBLE);
        // QoS and IPv6 need both a supported command and a non-bridge mode. If supported in bridge
        // mode the row is GONE, and if unsupported it is GONE in any mode.
        noopsycheLayout.setVisibility(Utils.IsModleCmdAlive(CMD_QOS) ? (isBrige ? View.GONE : View.VISIBLE) : View.GONE);
        ipv6Layout.setVisibility(Utils.IsModleCmdAlive(CMD_IPv6) ? (isBrige ? View.GONE : View.VISIBLE):View.GONE);

        // These rows depend only on command support, so they can stay visible in bridge mode.
        mRoaming.setVisibility(Utils.IsModleCmdAlive(CMD_FAST_ROAMING) ? View.VISIBLE : View.GONE);
        noopsHelperLayout.setVisibility(Utils.IsModleCmdAlive(CMD_NOOP_HELPER) ? View.VISIBLE:View.GONE);
        elinkLayout.setVisibility(Utils.IsModleCmdAlive(CMD_ELINK) ? View.VISIBLE:View.GONE);
        highDeviceLayout.setVisibility(Utils.IsModleCmdAlive(CMD_HIGH_DEV_MODE)?View.VISIBLE:View.GONE);
        trInfoLayout.setVisibility(Utils.IsModleCmdAlive(CMD_TR069)?View.VISIBLE:View.GONE);
        //Wps
        itemWps.setVisibility(Utils.IsModleCmdAlive(CMD_WPS) ? View.VISIBLE:View.GONE);
        //时区
        itemTimeZone.setVisibility(Utils.IsModleCmdAlive(CMD_TIMEZONE) ? View.VISIBLE:View.GONE);

        // Reads the value stored under shareaccount for the current mesh id. equals is then called
        // on the result, so the lookup must return a non-null string.
        String shareaccount = SharedPreferencesUtils.getSharedPrefrences("shareaccount",application.getBasicInfo().mesh_id);
        // All three must hold: a logged-in cloud account, a stored flag equal to
        // MASTER_ACCOUNT_FLAG, and a supported account-share command. Any failing condition hides
        // the row.
        if (Utils.isLoginCloudAccount()&&shareaccount.equals(MASTER_ACCOUNT_FLAG)&&Utils.IsModleCmdAlive(CMD_ACCOUNT_SHARE)){
            accountShareLayout.setVisibility(View.VISIBLE);
        }else{
            accountShareLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Each id listed here also gets a listener in the binder. setting_layout has no field and is
     * reached only through this handler.
     */
    @OnClick({R.id.roaming_layout, R.id.up_grade_layout, R.id.guess_access_layout, R.id.family_access_layout,
            R.id.add_nova_layout, R.id.port_forwarding_layout, R.id.upnp_layout,  R.id.system_main_layout,
            R.id.internet_connec_layout, R.id.dns_layout, R.id.dhcp_server_layout, R.id.setting_layout,
            R.id.iptv_layout, R.id.noopsyche_layout, R.id.noops_helper_layout, R.id.account_share_layout,
            R.id.elink_layout, R.id.high_device_layout, R.id.tr069_info_layout, R.id.ipv6_layout,
            R.id.item_wps, R.id.item_timezone})
    @Override
    public void onClick(View view) {
        // Each case records an event name first and then opens the feature screen. An id not
        // listed falls to default and does nothing.
        switch (view.getId()) {
            case R.id.guess_access_layout:  //访客网络
                EventConstant.recordCustomEvent("GuestModule");
                toNextActivity(GuestNetworkActivity.class);
                break;
            case R.id.family_access_layout://家长控制
                EventConstant.recordCustomEvent("FamilyModule");
                toNextActivity(FamilyAccessActivity.class);
                break;
            case R.id.port_forwarding_layout:   //端口转发
                EventConstant.recordCustomEvent("PortForwardingModule");
                toNextActivity(PortListActivity.class);

                break;
            case R.id.roaming_layout:  //快速漫游
                EventConstant.recordCustomEvent("QuickHandoverModule");
                toNextActivity(FastRoamingActivity.class);
                break;
            case R.id.dhcp_server_layout: //动态主机服务器
                EventConstant.recordCustomEvent("DHCP_Module");
                toNextActivity(DhcpNewActivity.class);

                break;
            case R.id.dns_layout: //DNS
                EventConstant.recordCustomEvent("DNS_Module");
                toNextActivity(DnsActivity.class);
                break;
            case R.id.internet_connec_layout:  //上网设置
                EventConstant.recordCustomEvent("InternetConnectionModule");
                toNextActivity(InternetSettingNewActivity.class);
                break;
            case R.id.system_main_layout: //系统维护
                EventConstant.recordCustomEvent("SystemMaintenanceModule");
                toNextActivity(NetworkTimingMaintianActivity.class);
                break;
            case R.id.upnp_layout: //UPnP
                EventConstant.recordCustomEvent("UPnpModule");
                toNextActivity(UPnPActivity.class);
                break;
            case R.id.add_nova_layout:    //添加nova
                EventConstant.recordCustomEvent("AddNovaModule");
                toNextActivity(SetPlaceOtherNovaActivity.class);
                // Called right after startActivity so the slide animation applies to the add-nova
                // transition; the other rows keep the default transition.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.up_grade_layout:   //固件升级
                EventConstant.recordCustomEvent("RouterSoftwareUpdate");
                toNextActivity(UpdateControlActivity.class);
                break;
            case R.id.iptv_layout:
                EventConstant.recordCustomEvent("IPTV");
                toNextActivity(IptvActivity.class);
                break;
            case R.id.setting_layout:  //WiFi设置
                EventConstant.recordCustomEvent("WiFiSettingModule");
                toNextActivity(WiFiSettingActivity.class);
                break;
            case R.id.noopsyche_layout:    //无弈智能qos
                EventConstant.recordCustomEvent("QoSModule");
                toNextActivity(NoopsycheSettingActivity.class);
                break;
            case R.id.noops_helper_layout:  //设备助手
                EventConstant.recordCustomEvent("DeviceAssistantModule");
                toNextActivity(NoopsycheHeplerActivity.class);
                break;
            case R.id.account_share_layout: //子账户共享
                EventConstant.recordCustomEvent("ShareAccountModule");
                toNextActivity(ShareAccountsActivity.class);
                break;
            case R.id.elink_layout://eLink联动
                EventConstant.recordCustomEvent("eLINKModule");
                toNextActivity(ElinkActivity.class);
                break;
            case R.id.high_device_layout://高级设备
                EventConstant.recordCustomEvent("VoluemeModule");
                toNextActivity(HighDeviceModelActivity.class);
                break;
            case R.id.tr069_info_layout://tr069信息
                EventConstant.recordCustomEvent("TR069");
                toNextActivity(MeshTr069Activity.class);
                break;
            case R.id.ipv6_layout://IPv6
                EventConstant.recordCustomEvent("NovaIPv6Module");
                toNextActivity(MeshIPv6Activity.class);
                break;
            case R.id.item_wps:
                //wps
                EventConstant.recordCustomEvent("WPSModule");
                toNextActivity(MeshWPSActivity.class);
            break;
            case R.id.item_timezone:
                //时区
                EventConstant.recordCustomEvent("NovaTimeZoneModule");
                toNextActivity(MeshTimezoneActivity.class);
            break;
            default:
                break;
        }
    }

    @Override
    public void toNextActivity(Class c) {
        // Builds an explicit Intent from the fragment's context, so the target activity opens on
        // top and this screen stays below it.
        startActivity(new Intent(context, c));
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showWanPortMode(int mode) {
        // Presenter answers can arrive after the activity started finishing or the fragment was
        // detached. They are dropped then so no views are updated on a closing screen.
        if (getActivity() != null && !getActivity().isFinishing()){
            this.mode=mode;
            // Storing the mode in application lets the next visible hint reuse it. Once the mode
            // is not -1 and IPTV is unsupported, no further WAN request is made.
            application.setMode(mode);
            setEnableItems();
        }
    }


    @Override
    public void showMalaysiaMode(int malaysiaMode) {
        if (getActivity() != null && !getActivity().isFinishing()){
            // Example: with the IPTV command supported, a malaysiaMode of 1 or 4 shows the IPTV
            // row. Any other value hides it, and so does a missing command.
            if (Utils.IsModleCmdAlive(CMD_IPTV)&&(malaysiaMode==1||malaysiaMode==4)){
                mIptv.setVisibility(View.VISIBLE);
            }else {
                mIptv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after super's teardown, so code running later must not
        // touch them.
        ButterKnife.unbind(this);

    }
}
