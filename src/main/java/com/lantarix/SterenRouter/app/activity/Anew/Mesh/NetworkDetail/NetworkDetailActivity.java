/*
 * Shows the WAN connection details of a router. On creation it asks the presenter for the port
 * configuration and the port rates, then fills text views as the presenter calls back through the
 * view interface. showWanCfg stores one or two WanPortStatus entries, chooses the one-port or
 * two-port layout, and writes the IPv4 and IPv6 rows. showIsNetConnect and showWANPortRate fill
 * the status and speed texts. The callbacks share the two stored port configs, their mode values
 * and the isWAN2Open flag, so the status wording and type labels depend on showWanCfg having run
 * first.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.NewUtils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

/**
 * Serves as both the click listener for the back icon and the view side of the network contract.
 * The presenter is created in initViews and first used in initValues.
 */
public class NetworkDetailActivity extends BaseActivity<NetworkConstract.networkPresenter> implements View.OnClickListener, NetworkConstract.networkView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    /**
     * Placeholder shown for any IPv4 field that is empty or null, and for every field of a port
     * whose config never arrived.
     */
    private final String DEFAULT = "0.0.0.0";
    /**
     * Scratch holder that getWANPortNetType writes and then returns; no other method reads it.
     */
    private String access = "";

    /**
     * WAN口是否开启标志
     */
    private boolean isWAN2Open;

    @Bind(R.id.wan_type_layout)
    LinearLayout layoutWanType;

    @Bind(R.id.tv_connect_status_title)
    TextView tvConnTitle;

    @Bind(R.id.tv_wan1_status)
    TextView tvWAN1Status;

    @Bind(R.id.tv_wan2_status)
    TextView tvWAN2Status;

    @Bind(R.id.wan2_status_layout)
    RelativeLayout layoutWAN2Status;

    @Bind(R.id.old_speed_layout)
    RelativeLayout layoutOldSpeed;

    @Bind(R.id.tv_wan1_upspeed)
    TextView tvWAN1Upspeed;

    @Bind(R.id.tv_wan1_downspeed)
    TextView tvWAN1Downspeed;

    @Bind(R.id.tv_wan2_upspeed)
    TextView tvWAN2Upspeed;

    @Bind(R.id.tv_wan2_downspeed)
    TextView tvWAN2Downspeed;

    @Bind(R.id.new_speed_layout)
    LinearLayout layoutNewSpeed;

    @Bind(R.id.tv_wan2_net_type)
    TextView tvWAN2NetType;

    @Bind(R.id.wan2_net_type_layout)
    RelativeLayout layoutWAN2NetType;

    @Bind(R.id.tv_wan2_ip)
    TextView tvWAN2IP;

    @Bind(R.id.wan2_ip_layout)
    RelativeLayout layoutWAN2IP;

    @Bind(R.id.tv_wan2_mask)
    TextView tvWAN2Mask;

    @Bind(R.id.wan2_mask_layout)
    RelativeLayout layoutWAN2Mask;

    @Bind(R.id.tv_wan2_gateway)
    TextView tvWAN2Gateway;

    @Bind(R.id.wan2_gateway_layout)
    RelativeLayout layoutWAN2Gateway;

    @Bind(R.id.tv_wan2_dns1)
    TextView tvWAN2Dns1;

    @Bind(R.id.wan2_dns1_layout)
    RelativeLayout layoutWAN2Dns1;

    @Bind(R.id.tv_wan2_dns2)
    TextView tvWAN2Dns2;

    @Bind(R.id.wan2_dns2_layout)
    RelativeLayout layoutWAN2Dns2;

    @Bind(R.id.tv_upload_speed)
    TextView tvUploadSpeed;

    @Bind(R.id.tv_download_speed)
    TextView tvDownloadSpeed;

    @Bind(R.id.tv_wan1_net_type)
    TextView tvWan1NetType;

    @Bind(R.id.tv_wan1_ip)
    TextView tvWan1Ip;

    @Bind(R.id.tv_wan1_mask)
    TextView tvWan1Mask;

    @Bind(R.id.tv_wan1_gateway)
    TextView tvWan1Gateway;

    @Bind(R.id.tv_wan1_dns1)
    TextView tvWan1Dns1;

    @Bind(R.id.tv_wan1_dns2)
    TextView tvWan1Dns2;

    @Bind(R.id.text_ipv6_type)
    TextView textIpv6Type;

    @Bind(R.id.ipv6_type_layout)
    LinearLayout ipv6TypeLayout;

    @Bind(R.id.text_ipv6_wan)
    TextView textIpv6Wan;

    @Bind(R.id.ipv6_wan_layout)
    LinearLayout ipv6WanLayout;

    @Bind(R.id.text_ipv6_gateway)
    TextView textIpv6Gateway;

    @Bind(R.id.ipv6_gateway_layout)
    LinearLayout ipv6GatewayLayout;

    @Bind(R.id.text_ipv6_lan)
    TextView textIpv6Lan;

    @Bind(R.id.ipv6_lan_layout)
    LinearLayout ipv6LanLayout;

    @Bind(R.id.text_ipv6_dns1)
    TextView textIpv6Dns1;

    @Bind(R.id.ipv6_dns1_layout)
    LinearLayout ipv6Dns1Layout;

    @Bind(R.id.text_ipv6_dns2)
    TextView textIpv6Dns2;

    @Bind(R.id.ipv6_dns2_layout)
    LinearLayout ipv6Dns2Layout;

    /*********************   wan type  *****************************/
    private int mWAN1Mode = -1;  //WAN口网络类型
    private int mWAN2Mode = -1;  //WAN口网络类型

    /**
     * 定义WAN口网络类型常量
     * <p>
     * DHCP            : 动态IP
     * STATIC          : 静态IP
     * PPPoE           : ADSL
     * RUSSIA_PPPOE    : PPPoE(俄罗斯)
     * RUSSIA_PPTP     : PPTP(俄罗斯)
     * <p>
     * BRIDGE          : 桥接
     * CLOUND_OFFLINE  : 不在线
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPoE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    /**
     * This constant appears in the switch below but not in the comment above; mode 5 maps to the
     * L2TP label.
     */
    private final int RUSSIA_L2TP = 5;

    /**
     * 0x10 is 16, outside the 0 to 5 range of the other types. As the first port's mode, it stops
     * rate updates in showWANPortRate and greys the speed labels.
     */
    private final int BRIDGE = 0x10;
    private final int CLOUND_OFFLINE = 0xFF;

    /**
     * Set by showWanCfg from the presenter's list. Null means that port's data has not arrived,
     * and showWanErrror uses this to decide which rows get the placeholder.
     */
    private Wan.WanPortStatus mWAN1PortCfg;
    private Wan.WanPortStatus mWAN2PortCfg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_detail);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it writes to bound views. It also calls presenter,
        // so initViews must already have created the presenter.
        initValues();
    }

    private void initValues(){
        // Takes the initial mode from the application, so rate updates and label colours have a
        // mode before the port config arrives. initWanStatus overwrites it with the first port's
        // reported mode.
        mWAN1Mode = application.getMode();
        tvTitleName.setText(R.string.mesh_netinfo_title);
        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setVisibility(View.INVISIBLE);
        // The dialog is closed by showWanCfg or showWanErrror, not by the rate or status
        // callbacks.
        showLoadingDialog();
        // The results of these two requests come back through the view callbacks below.
        presenter.getWan();
        presenter.getNetRate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        // Only creates the presenter, passing this activity as its view. onDestroy detaches it
        // again.
        presenter = new NetworkPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 根据WAN口是否开启，显示不同的布局
     */
    private void showLayoutByIsWan2Open(boolean isWAN2Open) {
        //WAN口标题
        layoutWanType.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2Status.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);

        //网络标题
        layoutOldSpeed.setVisibility(isWAN2Open ? View.GONE : View.VISIBLE);
        // Example: with isWAN2Open false, the WAN2 rows, the port titles and the new speed area
        // are GONE, and the old speed area is VISIBLE.
        layoutNewSpeed.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);

        layoutWAN2IP.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2NetType.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2Mask.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2Gateway.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2Dns1.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        layoutWAN2Dns2.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);

        tvConnTitle.setVisibility(isWAN2Open == false ? View.GONE : View.VISIBLE);

        // With a single port, the one status text is drawn larger, at size 20 instead of 15.
        tvWAN1Status.setTextSize(isWAN2Open ? 15 : 20);
    }

    @Override
    public void showWanCfg(List<Wan.WanPortStatus> list) {
        // Callbacks can arrive after the screen has started closing. The isFinishing check stops
        // writes to views that are being torn down.
        if (!isFinishing()) {
            hideLoadingDialog();
            // A second entry marks the second port as present. The flag is only ever set to true
            // here, so a later call with one entry keeps the two-port layout.
            if (list.size() > 1) {
                mWAN2PortCfg = list.get(1);
                isWAN2Open = true;
            }
            // The first entry is read unconditionally, so an empty list throws
            // IndexOutOfBoundsException here.
            mWAN1PortCfg = list.get(0);
            // Visibility is set before values are written, and both steps use isWAN2Open as it was
            // set just above.
            showLayoutByIsWan2Open(isWAN2Open);
            initWanStatus();
        }
    }

    /**
     * 初始化各种状态展示
     */
    public void initWanStatus() {
        if (mWAN1PortCfg != null) {
            mWAN1Mode = mWAN1PortCfg.getMode();
            String ipaddr = mWAN1PortCfg.getIpaddr();
            String mask = mWAN1PortCfg.getMask();
            String gateway = mWAN1PortCfg.getGateway();
            String dns1 = mWAN1PortCfg.getDns1();
            String dns2 = mWAN1PortCfg.getDns2();
            // TextUtils.isEmpty covers both null and empty strings, so, for example, an empty mask
            // displays as 0.0.0.0.
            tvWan1Ip.setText(TextUtils.isEmpty(ipaddr) ? DEFAULT : ipaddr);
            tvWan1Mask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
            tvWan1Gateway.setText(TextUtils.isEmpty(gateway) ? DEFAULT : gateway);
            tvWan1Dns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
            // DNS2 gets no placeholder here and is shown as received.
            tvWan1Dns2.setText(dns2);
            // Each IPv6 row is shown only if its field is present in the status message. A status
            // carrying just a WAN address shows one row and hides the other five.
            if (mWAN1PortCfg.hasIpv6()) {
                Wan.IPv6Status status = mWAN1PortCfg.getIpv6();
                if (status.hasIpv6ConnectType()) {
                    ipv6TypeLayout.setVisibility(View.VISIBLE);
                    // Connect type 0 is labelled DHCP; any other value is labelled PPPoE.
                    textIpv6Type.setText(status.getIpv6ConnectType() == 0 ? R.string.mesh_ipv6_dhcp : R.string.mesh_ipv6_pppoe);
                } else {
                    ipv6TypeLayout.setVisibility(View.GONE);
                }
                if (status.hasIpv6WanAddr()) {
                    ipv6WanLayout.setVisibility(View.VISIBLE);
                    textIpv6Wan.setText(status.getIpv6WanAddr());
                } else {
                    ipv6WanLayout.setVisibility(View.GONE);
                }
                if (status.hasIpv6Gateway()) {
                    ipv6GatewayLayout.setVisibility(View.VISIBLE);
                    textIpv6Gateway.setText(status.getIpv6Gateway());
                } else {
                    ipv6GatewayLayout.setVisibility(View.GONE);
                }
                if (status.hasIpv6LanAddr()) {
                    ipv6LanLayout.setVisibility(View.VISIBLE);
                    textIpv6Lan.setText(status.getIpv6LanAddr());
                } else {
                    ipv6LanLayout.setVisibility(View.GONE);
                }
                if (status.hasIpv6Dns1()) {
                    ipv6Dns1Layout.setVisibility(View.VISIBLE);
                    textIpv6Dns1.setText(status.getIpv6Dns1());
                } else {
                    ipv6Dns1Layout.setVisibility(View.GONE);
                }
                if (status.hasIpv6Dns2()) {
                    ipv6Dns2Layout.setVisibility(View.VISIBLE);
                    textIpv6Dns2.setText(status.getIpv6Dns2());
                } else {
                    ipv6Dns2Layout.setVisibility(View.GONE);
                }
            } else {
                // Without an IPv6 block, all six IPv6 rows are hidden, matching what showWanErrror
                // does when the first port is missing.
                ipv6TypeLayout.setVisibility(View.GONE);
                ipv6WanLayout.setVisibility(View.GONE);
                ipv6GatewayLayout.setVisibility(View.GONE);
                ipv6LanLayout.setVisibility(View.GONE);
                ipv6Dns1Layout.setVisibility(View.GONE);
                ipv6Dns2Layout.setVisibility(View.GONE);
            }
        } else {
            // Falls back to the error path, which fills only the missing port's rows and also
            // closes the loading dialog.
            showWanErrror();
        }

        // With one port, this branch is skipped and the error path fills the hidden WAN2 rows with
        // the placeholder.
        if (mWAN2PortCfg != null) {
            mWAN2Mode = mWAN2PortCfg.getMode();
            String ipaddr = mWAN2PortCfg.getIpaddr();
            String mask = mWAN2PortCfg.getMask();
            String gateway = mWAN2PortCfg.getGateway();
            String dns1 = mWAN2PortCfg.getDns1();
            String dns2 = mWAN2PortCfg.getDns2();
            tvWAN2IP.setText(TextUtils.isEmpty(ipaddr) ? DEFAULT : ipaddr);
            tvWAN2Mask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
            tvWAN2Gateway.setText(TextUtils.isEmpty(gateway) ? DEFAULT : gateway);
            tvWAN2Dns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
            tvWAN2Dns2.setText(dns2);
        } else {
            showWanErrror();
        }
        // The colour follows the first port's mode only: mode 16 greys both speed labels, and any
        // other mode uses the normal title colour.
        tvUploadSpeed.setTextColor(mWAN1Mode == BRIDGE ? getResources().getColor(R.color.light_s_gray) : getResources().getColor(R.color.third_title_font_color));
        tvDownloadSpeed.setTextColor(mWAN1Mode == BRIDGE ? getResources().getColor(R.color.light_s_gray) : getResources().getColor(R.color.third_title_font_color));
    }

    @Override
    public void showWanErrror() {
        if (!isFinishing()) {
            hideLoadingDialog();
            // Each port is checked separately, so a port whose config has arrived keeps its
            // values.
            if (mWAN1PortCfg == null) {
                tvWan1Ip.setText(DEFAULT);
                tvWan1Mask.setText(DEFAULT);
                tvWan1Gateway.setText(DEFAULT);
                tvWan1Dns1.setText(DEFAULT);
                tvWan1Dns2.setText(DEFAULT);
                ipv6TypeLayout.setVisibility(View.GONE);
                ipv6WanLayout.setVisibility(View.GONE);
                ipv6GatewayLayout.setVisibility(View.GONE);
                ipv6LanLayout.setVisibility(View.GONE);
                ipv6Dns1Layout.setVisibility(View.GONE);
                ipv6Dns2Layout.setVisibility(View.GONE);
            }
            if (mWAN2PortCfg == null) {
                tvWAN2IP.setText(DEFAULT);
                tvWAN2Mask.setText(DEFAULT);
                tvWAN2Gateway.setText(DEFAULT);
                tvWAN2Dns1.setText(DEFAULT);
                tvWAN2Dns2.setText(DEFAULT);
            }
        }
    }

    @Override
    public void showWANPortRate(int txWan1, int rxWan1, int txWan2, int rxWan2) {
        // In bridge mode no rate is written, so the speed texts keep whatever they showed before.
        if (!isFinishing() && mWAN1Mode != BRIDGE) {
            // First-port rates go to both speed areas, so the values are correct whichever layout
            // is visible. The empty-string prefix turns the formatted result into text for
            // setText.
            tvUploadSpeed.setText("" + NewUtils.formateSpeedKB_toMb(txWan1));
            tvDownloadSpeed.setText("" + NewUtils.formateSpeedKB_toMb(rxWan1));
            tvWAN1Upspeed.setText("" + NewUtils.formateSpeedKB_toMb(txWan1));
            tvWAN1Downspeed.setText("" + NewUtils.formateSpeedKB_toMb(rxWan1));
            tvWAN2Upspeed.setText("" + NewUtils.formateSpeedKB_toMb(txWan2));
            tvWAN2Downspeed.setText("" + NewUtils.formateSpeedKB_toMb(rxWan2));
        }
    }

    @Override
    public void showIsNetConnect(boolean isWan1Connected, boolean isWan2Connected) {
        // Status wording depends on isWAN2Open, so it matches the layout only once showWanCfg has
        // run.
        showNetStatus(isWan1Connected, isWan2Connected);
    }


    /**
     * 展示网络状态
     */
    private void showNetStatus(boolean isWAN1Connected, boolean isWAN2Connected) {
        // Skips the update when the views are null, as they are after the binder's unbind has run.
        if (tvWAN1Status != null && tvWAN2Status != null) {
            // With two ports the short connected or disconnected strings are used, and with one
            // port the longer status strings. The colour is green when connected and red
            // otherwise, in both layouts.
            tvWAN1Status.setText(isWAN2Open ? (isWAN1Connected ? R.string.mr_net_connected : R.string.mr_net_disconnected) : (isWAN1Connected ? R.string.mesh_netinfo_connected_status : R.string.mesh_netinfo_disconnected_status));
            tvWAN1Status.setTextColor(isWAN1Connected ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));
            tvWAN2Status.setText(isWAN2Connected ? R.string.mr_net_connected : R.string.mr_net_disconnected);
            tvWAN2Status.setTextColor(isWAN2Connected ? getResources().getColor(R.color.text_green) : getResources().getColor(R.color.text_red));

            //更新网络类型显示
            tvWan1NetType.setText(getWANPortNetType(mWAN1Mode));
            // A port with no reported mode keeps -1, which the switch maps to N/A.
            tvWAN2NetType.setText(getWANPortNetType(mWAN2Mode));
        }
    }

    /**
     * 根据mWAN1Mode或者mWAN2Mode来获取WAN口网络类型
     */
    private String getWANPortNetType(int wanMode) {

        // Example: mode 3 gives the Russian PPPoE label and mode 16 the bridge label. The offline
        // code 255 and any unlisted value, including the starting -1, give N/A.
        switch (wanMode) {
            case DHCP:
                access = getString(R.string.internet_type_dynamic_ip);
                break;
            case STATIC:
                access = getString(R.string.mesh_internet_staticip_desc);
                break;

            case PPPoE:
                access = getString(R.string.internet_type_adsl);
                break;

            case RUSSIA_PPPOE:
                access = getString(R.string.internet_net_type_pppoe_russia);
                break;
            case RUSSIA_PPTP:
                access = getString(R.string.internet_net_type_pptp_russia);
                break;

            case RUSSIA_L2TP:
                access = getString(R.string.internet_type_l2tp);
                break;

            case BRIDGE:
                access = getString(R.string.internet_type_bridge);
                break;

            case CLOUND_OFFLINE:
                access = "N/A";
                break;
            default:
                access = "N/A";


        }

        return access;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's hold on this activity after the base class has run its own
        // teardown.
        presenter.detachActivity();
    }

    /**
     * Left empty because initViews assigns the presenter directly.
     */
    @Override
    public void setPresenter(NetworkConstract.networkPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class className) {

    }

    /**
     * Error codes reported here cause no change on screen.
     */
    @Override
    public void ErrorHandle(int code) {

    }




}
