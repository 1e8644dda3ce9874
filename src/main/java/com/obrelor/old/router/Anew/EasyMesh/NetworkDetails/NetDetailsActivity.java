/*
 * Shows a router's WAN details: IPv4 addresses, optional IPv6 fields, connection type and status,
 * and upload and download rates. onCreate builds the views and asks the presenter to load data.
 * The presenter then calls back through showWanCfg, showNetStatus, showWanRate and showWanError,
 * often again on a timer. showWanCfg stores the first WAN entry in wanCfg, and the wanMode read
 * from that entry then controls the connection-type label and whether rate updates are shown.
 * onDestroy tells the presenter to stop its periodic checks.
 */
package com.obrelor.old.router.Anew.EasyMesh.NetworkDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityNetDetailsBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.Arrays;
import java.util.List;

public class NetDetailsActivity extends EasyMeshBaseActivity<NetDetailsPresenter> implements NetDetailsContract.IView {

    private EmActivityNetDetailsBinding mBinding;
    /**
     * Holds the last label built by getWanNetType; it is written only there and returned from it.
     */
    private String access = "N/A";
    private UcMWan.WanPortStatus wanCfg;
    /**
     * Mode of the current WAN entry. It stays -1 until showWanCfg delivers an entry, so until then
     * showNetStatus shows the none label and showWanRate still updates the rates.
     */
    private int wanMode = -1;
    /**
     * Shown in place of any empty or missing IPv4 field.
     */
    private final String DEFAULT_IP = "0.0.0.0";

    /**
     * Shows the loading dialog, which showWanCfg or showWanError later hides, then starts the
     * presenter's combined fetch and its polling loop.
     */
    private void initValue() {
        showLoadingDialog();
        presenter.getAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the presenter's stop flag so its status and rate requests fail at once and its
        // timer loop stops rescheduling after the screen closes.
        presenter.stopCheck();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_netinfo_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initPresenter() {
        presenter = new NetDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and before any presenter callback touches the
        // views.
        mBinding = EmActivityNetDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initValue();
        // modes 16 and 1 hide the speed and WAN type sections
        int mode = NetWorkUtils.getInstence().getMode();
        boolean hideWanViews = mode == 16 || NetWorkUtils.getInstence().getMode() == 1;
        mBinding.masterWanSpeedLayout.setVisibility(hideWanViews ? View.GONE : View.VISIBLE);
        //wan口信息
        mBinding.wanTypeLayout.setVisibility(hideWanViews ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty: the presenter is created in initPresenter and not passed in here. toNextActivity
     * and ErrorHandle below are also empty.
     */
    @Override
    public void setPresenter(NetDetailsContract.IPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class target) {
    }

    @Override
    public void ErrorHandle(int ErrorType) {
    }

    /**
     * Renders wanCfg, or calls showWanError when it is null. The IPv6 block appears only if the
     * message carries an IPv6 part. Inside it, each row appears only when its field is present; a
     * present but empty field shows the none text, and any other value is upper-cased, so
     * "fe80::1" displays as "FE80::1".
     */
    private void showWanStatus() {
        if (wanCfg != null) {
            // wanMode is updated before the rate colors below and before later showNetStatus and
            // showWanRate calls read it.
            wanMode = wanCfg.getMode();
            String wan_ip = wanCfg.getIpaddr();
            String wan_mask = wanCfg.getMask();
            String wan_gtw = wanCfg.getGateway();
            String wan_dns1 = wanCfg.getDns1();
            String wan_dns2 = wanCfg.getDns2();
            mBinding.tvWanIp.setText(TextUtils.isEmpty(wan_ip) ? DEFAULT_IP : wan_ip);
            mBinding.tvWanMask.setText(TextUtils.isEmpty(wan_mask) ? DEFAULT_IP : wan_mask);
            mBinding.tvWanGateway.setText(TextUtils.isEmpty(wan_gtw) ? DEFAULT_IP : wan_gtw);
            mBinding.tvWanDns1.setText(TextUtils.isEmpty(wan_dns1) ? DEFAULT_IP : wan_dns1);
            mBinding.tvWanDns2.setText(TextUtils.isEmpty(wan_dns2) ? DEFAULT_IP : wan_dns2);

            if (wanCfg.hasIpv6()) {
                mBinding.ipv6Layout.setVisibility(View.VISIBLE);
                // The IPv6 address row is always hidden on this path; only the rows below are
                // toggled.
                mBinding.ipv6IpLayout.setVisibility(View.GONE);
                //ipv6
                UcMWan.IPv6Status ipv6Status = wanCfg.getIpv6();
                if (ipv6Status.hasIpv6ConnectType()) {
                    mBinding.ipv6TypeLayout.setVisibility(View.VISIBLE);
                    // The connect type is used directly as an index into the em_ipv6_wan array:
                    // type 0 shows the first entry, so the array order must match the type codes.
                    List<String> typeList = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.em_ipv6_wan));
                    mBinding.tvNetTypeV6.setText(typeList.get(ipv6Status.getIpv6ConnectType()));
                } else {
                    mBinding.ipv6TypeLayout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6WanAddr()) {
                    mBinding.ipv6WanLayout.setVisibility(View.VISIBLE);
                    String ipv6Wan = TextUtils.isEmpty(ipv6Status.getIpv6WanAddr()) ? getString(R.string.em_common_none) : ipv6Status.getIpv6WanAddr().toUpperCase();
                    mBinding.tvNetWanV6.setText(ipv6Wan);
                } else {
                    mBinding.ipv6WanLayout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6Gateway()) {
                    mBinding.ipv6GatewayLayout.setVisibility(View.VISIBLE);
                    String ipv6Gateway = TextUtils.isEmpty(ipv6Status.getIpv6Gateway()) ? getString(R.string.em_common_none) : ipv6Status.getIpv6Gateway().toUpperCase();
                    mBinding.tvNetGatewayV6.setText(ipv6Gateway);
                } else {
                    mBinding.ipv6GatewayLayout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6LanAddr()) {
                    mBinding.ipv6LanLayout.setVisibility(View.VISIBLE);
                    String ipv6LandAddr = TextUtils.isEmpty(ipv6Status.getIpv6LanAddr()) ? getString(R.string.em_common_none) : ipv6Status.getIpv6LanAddr().toUpperCase();
                    mBinding.tvNetLanV6.setText(ipv6LandAddr);
                } else {
                    mBinding.ipv6LanLayout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6Dns1()) {
                    mBinding.ipv6Dns1Layout.setVisibility(View.VISIBLE);
                    String ipv6Dns1 = TextUtils.isEmpty(ipv6Status.getIpv6Dns1()) ? getString(R.string.em_common_none) : ipv6Status.getIpv6Dns1().toUpperCase();
                    mBinding.tvNetDns1V6.setText(ipv6Dns1);
                } else {
                    mBinding.ipv6Dns1Layout.setVisibility(View.GONE);
                }

                if (ipv6Status.hasIpv6Dns2()) {
                    mBinding.ipv6Dns2Layout.setVisibility(View.VISIBLE);
                    String ipv6Dns2 = TextUtils.isEmpty(ipv6Status.getIpv6Dns2()) ? getString(R.string.em_common_none) : ipv6Status.getIpv6Dns2().toUpperCase();
                    mBinding.tvNetDns2V6.setText(ipv6Dns2);
                } else {
                    mBinding.ipv6Dns2Layout.setVisibility(View.GONE);
                }
            } else {
                mBinding.ipv6Layout.setVisibility(View.GONE);
            }
        } else {
            showWanError();
        }
        // Rates are drawn in the light_s_gray color when wanMode is 16, because showWanRate stops
        // updating them in that mode. On the null path wanMode keeps its earlier value.
        mBinding.tvUpRate.setTextColor(wanMode == 16 ? getResources().getColor(com.obrelor.old.router.R.color.light_s_gray) : getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
        mBinding.tvDownRate.setTextColor(wanMode == 16 ? getResources().getColor(com.obrelor.old.router.R.color.light_s_gray) : getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
    }

    @Override
    public void showWanError() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        if (wanCfg == null) {
            mBinding.tvWanIp.setText(DEFAULT_IP);
            mBinding.tvWanMask.setText(DEFAULT_IP);
            mBinding.tvWanGateway.setText(DEFAULT_IP);
            mBinding.tvWanDns1.setText(DEFAULT_IP);
            mBinding.tvWanDns2.setText(DEFAULT_IP);
            mBinding.ipv6Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the first element of each array from formatSpeedByteToMbpsArr. In wanMode 16 the
     * method returns at once, so the rate text keeps whatever it showed before.
     */
    @Override
    public void showWanRate(int upRate, int downRate) {
        if (isFinishing()) return;
        if (wanMode == 16) return;
        String[] upRates = EMUtils.formatSpeedByteToMbpsArr(upRate);
        mBinding.tvUpRate.setText(upRates[0]);

        String[] downRates = EMUtils.formatSpeedByteToMbpsArr(downRate);
        mBinding.tvDownRate.setText(downRates[0]);
    }

    /**
     * Statuses 0, 1 and 2 get their own texts; any other value, including 3, gets the connected
     * text. Only status 3 gets the first color, and every other value gets the second. The type
     * label is refreshed from wanMode here, so it shows the none text until showWanCfg has run.
     */
    @Override
    public void showNetStatus(int status) {
        if (isFinishing()) return;
        String statusText;
        switch (status) {
            case 0:
                statusText = getString(R.string.quick_setup_wan);
                break;
            case 1:
                statusText = getString(R.string.initernet_disconnected);
                break;
            case 2:
                statusText = getString(R.string.internet_wan_connecting);
                break;
            default:
                statusText = getString(R.string.internet_wan_connected);
        }
        LogUtil.d(TAG, "wan status:" + statusText);
        mBinding.tvWanType.setText(getWanNetType(wanMode));
        mBinding.tvWanStatus.setText(statusText);
        mBinding.tvWanStatus.setTextColor(status == 3 ? 0xff17cc82 : 0xffd70e41);
    }

    /**
     * Precondition: list is not empty. The presenter calls this only when the WAN count is
     * non-zero, and only the first entry is kept and shown.
     */
    @Override
    public void showWanCfg(List<UcMWan.WanPortStatus> list) {
        if (isFinishing()) return;
        hideLoadingDialog();
        wanCfg = list.get(0);
        showWanStatus();
    }

    /**
     * Modes 1, 2, 3, 7, 8 and 9 have their own labels; any other mode, including the initial -1,
     * gets the none text. The result is also stored in access.
     */
    private String getWanNetType(int connect_type) {
        switch (connect_type) {
            case 1:
                access = getString(R.string.internet_pppoe);
                break;
            case 2:
                access = getString(R.string.internet_dynamic_ip);
                break;
            case 3:
                access = getString(R.string.internet_static);
                break;
            case 7:
                access = getString(R.string.em_netset_net_type_russia_pppoe);
                break;
            case 8:
                access = getString(R.string.em_netset_net_type_russia_pptp);
                break;
            case 9:
                access = getString(R.string.em_netset_net_type_russia_l2tp);
                break;
            default:
                access = getString(R.string.em_common_none);
        }

        return access;
    }
}
