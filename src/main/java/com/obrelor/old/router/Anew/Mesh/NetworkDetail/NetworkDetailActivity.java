/*
 * Shows WAN details for the router, with extra rows for a second WAN port when the router reports
 * one. onCreate opens a loading dialog and asks the presenter for the WAN settings and the port
 * rates. The presenter answers through showWanCfg, showWanErrror, showWANPortRate and
 * showIsNetConnect. showWanCfg stores the port entries and the IPv6 flag in fields; initWanStatus
 * and showNetStatus read those fields later. The WAN1 mode decides whether rates are written and
 * which connection type label is shown.
 */
package com.obrelor.old.router.Anew.Mesh.NetworkDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityNetworkDetailBinding;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class NetworkDetailActivity extends BaseActivity<NetworkConstract.networkPresenter> implements View.OnClickListener, NetworkConstract.networkView {

    private MsActivityNetworkDetailBinding mBinding;

    /**
     * Text used for any empty IPv4 field, and for every field of a port that has no config.
     */
    private final String DEFAULT = "0.0.0.0";
    /**
     * Scratch value that getWANPortNetType overwrites on each call; only that method's return
     * value is used.
     */
    private String access = "";

    /**
     * Port mode codes, compared against WanPortStatus.getMode() and NetWorkUtils' mode. A code
     * that none of these matches, including the initial -1, gets the label "N/A".
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPoE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int BRIDGE = 16;
    private final int CLOUND_OFFLINE = 255;


    private Wan.WanPortStatus mWAN1PortCfg, mWAN2PortCfg;
    /**
     * -1 until a mode is known. It matches no label case and is not BRIDGE, so rates are still
     * written while it holds.
     */
    private int mWAN1Mode = -1;
    private int mWAN2Mode = -1;
    /**
     * Only ever set to true, by showWanCfg when more than one port entry arrives, and nothing sets
     * it back to false.
     */
    private boolean isWAN2Open;
    private boolean is_ipv6_enable ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityNetworkDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        // Seeds the WAN1 mode before any WAN settings arrive, so showWANPortRate can already skip
        // bridge mode. initWanStatus later replaces it with the mode reported for the port.
        mWAN1Mode = NetWorkUtils.getInstence().getMode();
        mBinding.header.tvTitleName.setText(R.string.mesh_netinfo_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        // The dialog is closed by showWanCfg or showWanErrror; the rate and connection callbacks
        // leave it open.
        showLoadingDialog();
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
    protected void initPresenter() {
        presenter = new NetworkPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void setPresenter(NetworkConstract.networkPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }

    private void showLayoutByIsWan2Open(boolean isWAN2Open) {
        // One flag switches all the WAN2 rows together. The old single speed block and the new
        // per-port speed block are never visible at the same time. The status text is size 15 with
        // two ports and size 20 with one.
        mBinding.wanTypeLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2StatusLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.oldSpeedLayout.setVisibility(isWAN2Open ? View.GONE : View.VISIBLE);
        mBinding.newSpeedLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2IpLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2NetTypeLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2MaskLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2GatewayLayout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2Dns1Layout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.wan2Dns2Layout.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.tvConnectStatusTitle.setVisibility(isWAN2Open ? View.VISIBLE : View.GONE);
        mBinding.tvWanStatus.setTextSize(isWAN2Open ? 15 : 20);

    }

    @Override
    public void showWanCfg(List<Wan.WanPortStatus> list, Advance.IPv6Cfg ipv6Cfg) {
        // Ignores a result that arrives once the Activity is finishing.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Entry 0 is WAN1 and entry 1, if present, is WAN2; any further entries are ignored.
        // Example: a two-entry list sets both configs and isWAN2Open, so the WAN2 rows become
        // visible.
        if (list.size() > 1) {
            mWAN2PortCfg = list.get(1);
            isWAN2Open = true;
        }
        mWAN1PortCfg = list.get(0);
        showLayoutByIsWan2Open(isWAN2Open);

        // IPv6 counts as enabled only when the config is present and its flag is set to true. A
        // null config or an unset flag counts as disabled.
        if (ipv6Cfg != null) {
            if (ipv6Cfg.hasIpv6Enable())
                is_ipv6_enable = ipv6Cfg.getIpv6Enable();
            else
                is_ipv6_enable = false;
        } else {
            is_ipv6_enable = false;
        }
        // Runs only after both port configs and the IPv6 flag are stored, because it reads all of
        // them.
        initWanStatus();
    }

    public void initWanStatus() {
        if (mWAN1PortCfg != null) {
            mWAN1Mode = mWAN1PortCfg.getMode();
            String ip = mWAN1PortCfg.getIpaddr();
            String mask = mWAN1PortCfg.getMask();
            String gateWay = mWAN1PortCfg.getGateway();
            String dns1 = mWAN1PortCfg.getDns1();
            String wan1dns2 = mWAN1PortCfg.getDns2();
            // Empty IPv4 values fall back to DEFAULT. DNS2 is shown exactly as given, so an empty
            // DNS2 leaves the field blank.
            mBinding.tvWanIp.setText(TextUtils.isEmpty(ip) ? DEFAULT : ip);
            mBinding.tvWanMask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
            mBinding.tvWanGateway.setText(TextUtils.isEmpty(gateWay) ? DEFAULT : gateWay);
            mBinding.tvWanDns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
            mBinding.tvWanDns2.setText(wan1dns2);

            //IPV6
            if (mWAN1PortCfg.hasIpv6() && is_ipv6_enable) {

                Wan.IPv6Status ipv6Status = mWAN1PortCfg.getIpv6();
                //连接类型
                if (ipv6Status.hasIpv6ConnectType()) {
                    mBinding.ipv6TypeLayout.setVisibility(View.VISIBLE);
                    int connectType = ipv6Status.getIpv6ConnectType();
                    // Example: 1 gives the PPPoE label, 2 the static label, and 0 or any other
                    // value the DHCP label.
                    switch (connectType) {
                        case 1:
                            mBinding.textIpv6Type.setText(R.string.mesh_ipv6_pppoe);
                            break;
                        case 2:
                            mBinding.textIpv6Type.setText(R.string.tw_ipv6_type_static);
                            break;
                        default:
                            mBinding.textIpv6Type.setText(R.string.mesh_ipv6_dhcp);
                            break;
                    }

                } else {
                    mBinding.ipv6TypeLayout.setVisibility(View.GONE);
                }

                //ipv6广域网地址   Ipv6网关   ipv6局域网地址   dns1    dns2
                if (ipv6Status.hasIpv6WanAddr()) {
                    mBinding.ipv6WanLayout.setVisibility(View.VISIBLE);
                    mBinding.textIpv6Wan.setText(ipv6Status.getIpv6WanAddr());
                } else {
                    mBinding.ipv6WanLayout.setVisibility(View.GONE);
                }
                if (ipv6Status.hasIpv6Gateway()) {
                    mBinding.ipv6GatewayLayout.setVisibility(View.VISIBLE);
                    mBinding.textIpv6Gateway.setText(ipv6Status.getIpv6Gateway());
                } else {
                    mBinding.ipv6GatewayLayout.setVisibility(View.GONE);
                }
                if (ipv6Status.hasIpv6LanAddr()) {
                    mBinding.ipv6LanLayout.setVisibility(View.VISIBLE);
                    mBinding.textIpv6Lan.setText(ipv6Status.getIpv6LanAddr());
                } else {
                    mBinding.ipv6LanLayout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6Dns1()) {
                    mBinding.ipv6Dns1Layout.setVisibility(View.VISIBLE);
                    mBinding.textIpv6Dns1.setText(ipv6Status.getIpv6Dns1());
                } else {
                    mBinding.ipv6Dns1Layout.setVisibility(View.GONE);
                }
                if (ipv6Status.hasIpv6Dns2()) {
                    mBinding.ipv6Dns2Layout.setVisibility(View.VISIBLE);
                    mBinding.textIpv6Dns2.setText(ipv6Status.getIpv6Dns2());
                } else {
                    mBinding.ipv6Dns2Layout.setVisibility(View.GONE);
                }

            } else {
                // Hides every IPv6 row, so values from an earlier call do not stay on screen.
                mBinding.ipv6TypeLayout.setVisibility(View.GONE);
                mBinding.ipv6WanLayout.setVisibility(View.GONE);
                mBinding.ipv6GatewayLayout.setVisibility(View.GONE);
                mBinding.ipv6LanLayout.setVisibility(View.GONE);
                mBinding.ipv6Dns1Layout.setVisibility(View.GONE);
                mBinding.ipv6Dns2Layout.setVisibility(View.GONE);
            }
        } else {
            // showWanErrror fills only the ports whose config is still null, and it closes the
            // dialog again.
            showWanErrror();
        }
        if (mWAN2PortCfg != null) {
            mWAN2Mode = mWAN2PortCfg.getMode();
            String ip2 = mWAN2PortCfg.getIpaddr();
            String mask2 = mWAN2PortCfg.getMask();
            String gateWay2 = mWAN2PortCfg.getGateway();
            String dns12 = mWAN2PortCfg.getDns1();
            String wan2dns2 = mWAN2PortCfg.getDns2();
            mBinding.tvWan2Ip.setText(TextUtils.isEmpty(ip2) ? DEFAULT : ip2);
            mBinding.tvWan2Mask.setText(TextUtils.isEmpty(mask2) ? DEFAULT : mask2);
            mBinding.tvWan2Gateway.setText(TextUtils.isEmpty(gateWay2) ? DEFAULT : gateWay2);
            mBinding.tvWan2Dns1.setText(TextUtils.isEmpty(dns12) ? DEFAULT : dns12);
            mBinding.tvWan2Dns2.setText(wan2dns2);
        } else {
            // With a single port this branch also runs, writing DEFAULT into WAN2 rows that are
            // already hidden.
            showWanErrror();
        }
        // Rate text turns gray in bridge mode, the same case in which showWANPortRate writes no
        // values.
        mBinding.tvUploadSpeed.setTextColor(mWAN1Mode == BRIDGE ? getResources().getColor(com.obrelor.old.router.R.color.light_s_gray) : getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
        mBinding.tvDownloadSpeed.setTextColor(mWAN1Mode == BRIDGE ? getResources().getColor(com.obrelor.old.router.R.color.light_s_gray) : getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
    }

    @Override
    public void showWanErrror() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Each port is reset on its own. Example: with WAN1 loaded and no WAN2, only the WAN2
        // fields get DEFAULT.
        if (mWAN1PortCfg == null) {
            mBinding.tvWanIp.setText(DEFAULT);
            mBinding.tvWanMask.setText(DEFAULT);
            mBinding.tvWanGateway.setText(DEFAULT);
            mBinding.tvWanDns1.setText(DEFAULT);
            mBinding.tvWanDns2.setText(DEFAULT);

            mBinding.ipv6TypeLayout.setVisibility(View.GONE);
            mBinding.ipv6WanLayout.setVisibility(View.GONE);
            mBinding.ipv6GatewayLayout.setVisibility(View.GONE);
            mBinding.ipv6LanLayout.setVisibility(View.GONE);
            mBinding.ipv6Dns1Layout.setVisibility(View.GONE);
            mBinding.ipv6Dns2Layout.setVisibility(View.GONE);

        }
        if (mWAN2PortCfg == null) {
            mBinding.tvWan2Ip.setText(DEFAULT);
            mBinding.tvWan2Mask.setText(DEFAULT);
            mBinding.tvWan2Gateway.setText(DEFAULT);
            mBinding.tvWan2Dns1.setText(DEFAULT);
            mBinding.tvWan2Dns2.setText(DEFAULT);
        }
    }


    @Override
    public void showWANPortRate(int wan1Up, int wan1Down, int wan2Up, int wan2Down) {
        if (isFinishing()) {
            return;
        }
        // In bridge mode nothing is written, so the rate fields keep whatever they last showed.
        // Both the single speed block and the per-port block are filled every time; which one is
        // visible depends only on isWAN2Open.
        if (mWAN1Mode != BRIDGE) {
            mBinding.tvUploadSpeed.setText(NewUtils.formateSpeedKB_toMb(wan1Up) + "");
            mBinding.tvDownloadSpeed.setText(NewUtils.formateSpeedKB_toMb(wan1Down) + "");
            mBinding.tvWan1Upspeed.setText(NewUtils.formateSpeedKB_toMb(wan1Up) + "");
            mBinding.tvWan1Downspeed.setText(NewUtils.formateSpeedKB_toMb(wan1Down) + "");
            mBinding.tvWan2Upspeed.setText(NewUtils.formateSpeedKB_toMb(wan2Up) + "");
            mBinding.tvWan2Downspeed.setText(NewUtils.formateSpeedKB_toMb(wan2Down) + "");
        }
    }


    @Override
    public void showIsNetConnect(boolean isConnect1, boolean isConnect2) {
        showNetStatus(isConnect1, isConnect2);
    }

    private void showNetStatus(boolean isConnect1, boolean isConnect2) {
        // Example: with WAN2 open and isConnect1 true, WAN1 shows internet_wan_connected in green.
        // With one port, the mesh_netinfo status strings are used instead. The WAN2 status is set
        // either way, even when its rows are hidden.
        mBinding.tvWanStatus.setText(isWAN2Open ? (isConnect1 ? R.string.internet_wan_connected : R.string.initernet_disconnected) : isConnect1 ? R.string.mesh_netinfo_connected_status : R.string.mesh_netinfo_disconnected_status);
        mBinding.tvWanStatus.setTextColor(isConnect1 ? getResources().getColor(com.obrelor.old.router.R.color.text_green) : getResources().getColor(com.obrelor.old.router.R.color.text_red));
        mBinding.tvWan2Status.setText(isConnect2 ? R.string.internet_wan_connected : R.string.initernet_disconnected);
        mBinding.tvWan2Status.setTextColor(isConnect2 ? getResources().getColor(com.obrelor.old.router.R.color.text_green) : getResources().getColor(com.obrelor.old.router.R.color.text_red));
        // Uses whatever modes are stored at call time. WAN2 stays -1, shown as "N/A", until a
        // second port config has been processed.
        mBinding.tvWan1NetType.setText(getWANPortNetType(mWAN1Mode));
        mBinding.tvWan2NetType.setText(getWANPortNetType(mWAN2Mode));
    }

    private String getWANPortNetType(int mode) {
        // Maps a port mode code to its label. CLOUND_OFFLINE (255) and any other unlisted code
        // give "N/A".
        switch (mode) {
            case DHCP:
                access = getString(R.string.internet_type_dynamic_ip);// 自动获取IP连接
                break;
            case STATIC:
                access = getString(R.string.internet_static);// 固定ip连接模式
                break;
            case PPPoE:
                access = getString(R.string.internet_pppoe);// PPPoE宽带拨号
                break;
            case RUSSIA_PPPOE:
                access = getString(R.string.internet_net_type_pppoe_russia);
                break;
            case RUSSIA_PPTP:
                access = getString(R.string.ernet_net_type_pptp_russia);
                break;
            case RUSSIA_L2TP:
                access = getString(R.string.internet_type_l2tp);
                break;
            case BRIDGE:
                access = getString(R.string.internet_type_bridge);
                break;
            default:
                access = "N/A";
                break;
        }
        return access;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter created in initPresenter that the Activity is being destroyed; this
        // runs after super.onDestroy.
        presenter.detachActivity();
    }
}
