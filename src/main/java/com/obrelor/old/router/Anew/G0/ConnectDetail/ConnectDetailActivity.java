/*
 * Shows the WAN status of a router with one to four WAN ports and opens a per-port detail screen
 * when a row is tapped. On create it asks the presenter for WAN data and shows a loading dialog.
 * The presenter answers through the contract callbacks: showWanCfg stores each port's
 * configuration and picks the layout, showDiag records each port's connection state, and showRate
 * fills in speeds. The fields multi, mProtStatus1-4, mStatus1-4 and mode1 carry state between
 * these callbacks. Speeds and the tap handlers depend on that state, so they rely on the earlier
 * callbacks having run.
 */
package com.obrelor.old.router.Anew.G0.ConnectDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.G0.ConnectDetail.OneDetail.OneDetailActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ConnectDetailBinding;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class ConnectDetailActivity extends BaseActivity<ConnectDetailContract.connectDetailPrsenter> implements ConnectDetailContract.connectDetailView,View.OnClickListener {

    private G0ConnectDetailBinding mBinding;
    /**
     * Number of WAN ports from the last showWanCfg call. It selects the branch in showNetStatus,
     * initWanStatus and showRate, and starts at 1 so the single-port branch is used until a reply
     * arrives.
     */
    private int multi = 1;
    /**
     * Per-port configuration set by showWanCfg. Only the first multi entries are assigned; the
     * rest keep whatever they held before, initially null.
     */
    private Wan.WanPortStatus mProtStatus1;
    private Wan.WanPortStatus mProtStatus2;
    private Wan.WanPortStatus mProtStatus3;
    private Wan.WanPortStatus mProtStatus4;
    /**
     * Last diagnosed connection state per port. It starts as DISCONNECT, so rows read as
     * disconnected and speeds stay unset until showDiag reports CONNECTED.
     */
    private Wan.MESH_CONN_STA mStatus1 = Wan.MESH_CONN_STA.DISCONNECT;
    private Wan.MESH_CONN_STA mStatus2 = Wan.MESH_CONN_STA.DISCONNECT;
    private Wan.MESH_CONN_STA mStatus3 = Wan.MESH_CONN_STA.DISCONNECT;
    private Wan.MESH_CONN_STA mStatus4 = Wan.MESH_CONN_STA.DISCONNECT;


    /**
     * Shown in place of any empty address, mask, gateway or DNS value.
     */
    private final String DEFAULT = "0.0.0.0";
    /**
     * Access mode codes that getAccessType turns into labels; any code not matched there is shown
     * as "N/A".
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPoE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP= 5;
    private final int BRIDGE = 16;
    private final int CLOUND_OFFLINE = 255;


    /**
     * Counts consecutive WAN request failures in showWanErrror; it is reset to 0 after the fourth
     * failure.
     */
    private int retry = 0;
    /**
     * Access mode code for port 1. It is seeded from NetWorkUtils in initValues and replaced by
     * the port's own mode when the single-port layout is filled.
     */
    private int mode1 = -1;
    private int mode2 = -1;
    private int mode3 = -1;
    private int mode4 = -1;
    /**
     * Set from NetWorkUtils.isCloudDirectLink on each WAN reply; here it is only logged.
     */
    private boolean isCloud = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ConnectDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    /**
     * Wires the header and row clicks, requests WAN data and shows the loading dialog. The dialog
     * is hidden by showWanCfg, or by showWanErrror once its retries are used up. Since
     * presenter.getWan is called here, the presenter field must already be set.
     */
    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_netinfo_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.llWan2.setOnClickListener(this);
        mBinding.llWan3.setOnClickListener(this);
        mBinding.llWan4.setOnClickListener(this);
        mBinding.llWan1.setOnClickListener(this);

        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        // Gives getAccessType a value to show before any WAN reply has arrived.
        mode1 = NetWorkUtils.getInstence().getMode();
        presenter.getWan();
        showLoadingDialog();

        mBinding.tvWanOne.setText(getString(R.string.g0_device_wan_num, 1));
        mBinding.tvWanTwo.setText(getString(R.string.g0_device_wan_num, 2));
        mBinding.tvWanThree.setText(getString(R.string.g0_device_wan_num, 3));
        mBinding.tvWanFour.setText(getString(R.string.g0_device_wan_num, 4));
    }

    /**
     * Writes connection text for the first multi ports. With one port it sets only the single-port
     * status and also the access type label from mode1. With two to four ports it sets each row's
     * text and colours it green or gray. Any other multi value changes nothing.
     */
    private void showNetStatus(boolean status1,boolean status2,boolean status3,boolean status4) {
        switch (multi){
            case 1:
                mBinding.netWan1Status.setText(status1?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.netDetailInterAccess.setText(getAccessType(mode1));
                break;
            case 2:
                mBinding.tvState1.setText(status1?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState1.setTextColor(status1?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                mBinding.tvState2.setText(status2?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState2.setTextColor(status2?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));

                break;
            case 3:
                mBinding.tvState1.setText(status1?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState1.setTextColor(status1?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                mBinding.tvState2.setText(status2?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState2.setTextColor(status2?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                mBinding.tvState3.setText(status3?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState3.setTextColor(status3?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                break;
            case 4:
                mBinding.tvState1.setText(status1?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState1.setTextColor(status1?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                mBinding.tvState2.setText(status2?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState2.setTextColor(status2?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));

                mBinding.tvState3.setText(status3?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState3.setTextColor(status3?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));

                mBinding.tvState4.setText(status4?R.string.internet_wan_connected:R.string.initernet_disconnected);
                mBinding.tvState4.setTextColor(status4?getResources().getColor(com.obrelor.old.router.R.color.green):getResources().getColor(com.obrelor.old.router.R.color.item_m_gray));
                break;
        }

    }
    /**
     * Maps a mode code to a label. For example, 2 gives the PPPoE string and 16 gives the bridge
     * string, while 255 (CLOUND_OFFLINE) has no case and falls to the default "N/A". The parameter
     * shadows the mode1 field, so callers may pass any port's mode.
     */
    private String getAccessType(int mode1) {
        switch (mode1) {
            case DHCP:
                return getString(R.string.internet_type_dynamic_ip);//上网方式：动态IP
            case STATIC:
                return getString(R.string.internet_static);//上网方式：静态IP
            case PPPoE:
                return getString(R.string.internet_pppoe);//上网方式：PPPoE
            case RUSSIA_PPPOE:// 俄罗斯pppoe
                return getString(R.string.internet_net_type_pppoe_russia);
            case RUSSIA_PPTP:// 俄罗斯pptp
                return getString(R.string.ernet_net_type_pptp_russia);
            case RUSSIA_L2TP:
                return getString(R.string.internet_type_l2tp);
            case BRIDGE:
                return getString(R.string.internet_type_bridge);//桥接
            default:
                return "N/A";
        }
    }

    @Override
    public void showWanCfg(List<Wan.WanPortStatus> result, int num) {
        multi = num;
        NetWorkUtils.getInstence();
        isCloud = NetWorkUtils.isCloudDirectLink();
        LogUtil.i("---------云桥",isCloud+"--"+mode1);
        switch (num){
            case 1://一宽口
                mProtStatus1 = result.get(0);
                break;
            case 2://二宽口
                mProtStatus1 = result.get(0);
                mProtStatus2 = result.get(1);
                break;
            case 3://三宽口
                mProtStatus1 = result.get(0);
                mProtStatus2 = result.get(1);
                mProtStatus3 = result.get(2);
                break;
            case 4://四宽口
                mProtStatus1 = result.get(0);
                mProtStatus2 = result.get(1);
                mProtStatus3 = result.get(2);
                mProtStatus4 = result.get(3);
                break;
        }

        initWanStatus();

        hideLoadingDialog();
    }

    /**
     * Chooses the layout from multi. With 1, the single-port scroll view is shown, the multi-port
     * layout is hidden and the fields are filled from mProtStatus1. With 2 or 3, the unused rows
     * are hidden. With 4, every row stays visible.
     */
    public void initWanStatus(){
        // Skips view updates when the activity is already closing, since callbacks can arrive
        // after the user leaves.
        if (isFinishing()) {
            return;
        }
        switch (multi) {
            case 1://一宽口
                mBinding.svOneWan.setVisibility(View.VISIBLE);
                mBinding.netInfoWanLayout.setVisibility(View.GONE);

                if(mProtStatus1 != null) {
                    String ip = mProtStatus1.getIpaddr();
                    String mask = mProtStatus1.getMask();
                    String gateway = mProtStatus1.getGateway();
                    String dns1 = mProtStatus1.getDns1();
                    String dns2 = mProtStatus1.getDns2();
                    // Later calls read mode1: showNetStatus for the access label and the WAN1 row
                    // tap for the mode extra.
                    mode1 = mProtStatus1.getMode();
                    mBinding.netDetailInterIp.setText(TextUtils.isEmpty(ip)?DEFAULT:ip);
                    mBinding.netDetailMask.setText(TextUtils.isEmpty(mask)?DEFAULT:mask);
                    mBinding.netDetailGateway.setText(TextUtils.isEmpty(gateway)?DEFAULT:gateway);
                    mBinding.netDetailDns1.setText(TextUtils.isEmpty(dns1)?DEFAULT:dns1);
                    if(!TextUtils.isEmpty(dns2) && !dns2.equals(DEFAULT)){
                        mBinding.netDetailDns2.setText(dns2);
                    }
                }
                break;
            case 2://二宽口
                mBinding.svOneWan.setVisibility(View.GONE);
                mBinding.llWan3.setVisibility(View.GONE);
                mBinding.llWan4.setVisibility(View.GONE);
                break;
            case 3://三宽口
                mBinding.svOneWan.setVisibility(View.GONE);
                mBinding.llWan4.setVisibility(View.GONE);
                break;
            case 4://四宽口
                mBinding.svOneWan.setVisibility(View.GONE);
                break;
            default:
                break;
        }


    }

    @Override
    public void showWanErrror(int good, int bad) {
        if (isFinishing()) {
            return;
        }
        if (retry < 3) {
            presenter.getWan();
            retry++;
        } else {
            retry = 0;
            initWanStatus();
            hideLoadingDialog();
        }
    }

    @Override
    public void showRate(int l_updata1, int l_downdata1, int l_updata2, int l_downdata2, int l_updata3, int l_downdata3, int l_updata4, int l_downdata4) {
        if (isFinishing()) {
            return;
        }
        if (multi > 1) {
            if (mStatus1 == Wan.MESH_CONN_STA.CONNECTED) {
                mBinding.tvUp1.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvDown1.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvUp1.setText(NewUtils.formateSpeedKB_toMb(l_updata1)+"Mbps");
                mBinding.tvDown1.setText(NewUtils.formateSpeedKB_toMb(l_downdata1)+"Mbps");
            }
            if (mStatus2 == Wan.MESH_CONN_STA.CONNECTED) {
                mBinding.tvUp2.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvDown2.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvUp2.setText(NewUtils.formateSpeedKB_toMb(l_updata2)+"Mbps");
                mBinding.tvDown2.setText(NewUtils.formateSpeedKB_toMb(l_downdata2)+"Mbps");
            }
        }

        if (multi > 2) {
            if (mStatus3 == Wan.MESH_CONN_STA.CONNECTED) {
                mBinding.tvUp3.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvDown3.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvUp3.setText(NewUtils.formateSpeedKB_toMb(l_updata3)+"Mbps");
                mBinding.tvDown3.setText(NewUtils.formateSpeedKB_toMb(l_downdata3)+"Mbps");
            }
        }

        if (multi > 3) {
            if (mStatus4 == Wan.MESH_CONN_STA.CONNECTED) {
                mBinding.tvUp4.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvDown4.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.black));
                mBinding.tvUp4.setText(NewUtils.formateSpeedKB_toMb(l_updata4)+"Mbps");
                mBinding.tvDown4.setText(NewUtils.formateSpeedKB_toMb(l_downdata4)+"Mbps");
            }

        }
    }

    @Override
    public void showDiag(Wan.WanDiag i1, Wan.WanDiag i2, Wan.WanDiag i3, Wan.WanDiag i4) {

        mStatus1 = i1.getStatus();
        if(i2!=null) {mStatus2 = i2.getStatus();}
        if(i3!=null) {mStatus3 = i3.getStatus();}
        if(i4!=null) {mStatus4 = i4.getStatus();}

        showNetStatus(mStatus1 == Wan.MESH_CONN_STA.CONNECTED,mStatus2 == Wan.MESH_CONN_STA.CONNECTED,mStatus3 == Wan.MESH_CONN_STA.CONNECTED,mStatus4 == Wan.MESH_CONN_STA.CONNECTED);

    }

    @Override
    public void showDiagError(int i) {
        showNetStatus(false,false,false,false);
    }

    /**
     * Left empty; the presenter is instead created in initPresenter.
     */
    @Override
    public void setPresenter(ConnectDetailContract.connectDetailPrsenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }


    @Override
    protected void initPresenter() {
        presenter = new ConnectDetailPresenter(this);
    }

    @Override
    public void toNextActivity(Class nextClass) {
        startActivity(new Intent(this, nextClass));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if(v.getId()== com.obrelor.old.router.R.id.ll_wan1){
            Intent intent = new Intent(mContext,OneDetailActivity.class);
            intent.putExtra("wan","WAN1");
            intent.putExtra("status",mStatus1 == Wan.MESH_CONN_STA.CONNECTED);
            // WAN1 uses the mode1 field, while the other rows read the mode from their stored port
            // status.
            intent.putExtra("mode",getAccessType(mode1));
            intent.putExtra("ip",TextUtils.isEmpty(mProtStatus1.getIpaddr())?DEFAULT:mProtStatus1.getIpaddr());
            intent.putExtra("mask",TextUtils.isEmpty(mProtStatus1.getMask())?DEFAULT:mProtStatus1.getMask());
            intent.putExtra("gate",TextUtils.isEmpty(mProtStatus1.getGateway())?DEFAULT:mProtStatus1.getGateway());
            intent.putExtra("dns1",TextUtils.isEmpty(mProtStatus1.getDns1())?DEFAULT:mProtStatus1.getDns1());
            intent.putExtra("dns2",TextUtils.isEmpty(mProtStatus1.getDns2())?DEFAULT:mProtStatus1.getDns2());

            startActivity(intent);
        } else if(v.getId()== com.obrelor.old.router.R.id.ll_wan2){
            Intent intent = new Intent(mContext,OneDetailActivity.class);
            intent.putExtra("wan","WAN2");
            intent.putExtra("status",mStatus2 == Wan.MESH_CONN_STA.CONNECTED);
            intent.putExtra("mode",getAccessType(mProtStatus2.getMode()));
            intent.putExtra("ip",TextUtils.isEmpty(mProtStatus2.getIpaddr())?DEFAULT:mProtStatus2.getIpaddr());
            intent.putExtra("mask",TextUtils.isEmpty(mProtStatus2.getMask())?DEFAULT:mProtStatus2.getMask());
            intent.putExtra("gate",TextUtils.isEmpty(mProtStatus2.getGateway())?DEFAULT:mProtStatus2.getGateway());
            intent.putExtra("dns1",TextUtils.isEmpty(mProtStatus2.getDns1())?DEFAULT:mProtStatus2.getDns1());
            intent.putExtra("dns2",TextUtils.isEmpty(mProtStatus2.getDns2())?DEFAULT:mProtStatus2.getDns2());
            startActivity(intent);

        } else if(v.getId()== com.obrelor.old.router.R.id.ll_wan3){
            Intent intent = new Intent(mContext,OneDetailActivity.class);
            intent.putExtra("wan","WAN3");
            intent.putExtra("status",mStatus3 == Wan.MESH_CONN_STA.CONNECTED);
            intent.putExtra("mode",getAccessType(mProtStatus3.getMode()));
            intent.putExtra("ip",TextUtils.isEmpty(mProtStatus3.getIpaddr())?DEFAULT:mProtStatus3.getIpaddr());
            intent.putExtra("mask",TextUtils.isEmpty(mProtStatus3.getMask())?DEFAULT:mProtStatus3.getMask());
            intent.putExtra("gate",TextUtils.isEmpty(mProtStatus3.getGateway())?DEFAULT:mProtStatus3.getGateway());
            intent.putExtra("dns1",TextUtils.isEmpty(mProtStatus3.getDns1())?DEFAULT:mProtStatus3.getDns1());
            intent.putExtra("dns2",TextUtils.isEmpty(mProtStatus3.getDns2())?DEFAULT:mProtStatus3.getDns2());
            startActivity(intent);

        } else if(v.getId()== com.obrelor.old.router.R.id.ll_wan4){
            Intent intent = new Intent(mContext,OneDetailActivity.class);
            intent.putExtra("wan","WAN4");
            intent.putExtra("status",mStatus4 == Wan.MESH_CONN_STA.CONNECTED);
            intent.putExtra("mode",getAccessType(mProtStatus4.getMode()));
            intent.putExtra("ip",TextUtils.isEmpty(mProtStatus4.getIpaddr())?DEFAULT:mProtStatus4.getIpaddr());
            intent.putExtra("mask",TextUtils.isEmpty(mProtStatus4.getMask())?DEFAULT:mProtStatus4.getMask());
            intent.putExtra("gate",TextUtils.isEmpty(mProtStatus4.getGateway())?DEFAULT:mProtStatus4.getGateway());
            intent.putExtra("dns1",TextUtils.isEmpty(mProtStatus4.getDns1())?DEFAULT:mProtStatus4.getDns1());
            intent.putExtra("dns2",TextUtils.isEmpty(mProtStatus4.getDns2())?DEFAULT:mProtStatus4.getDns2());
            startActivity(intent);

        }
    }
}
