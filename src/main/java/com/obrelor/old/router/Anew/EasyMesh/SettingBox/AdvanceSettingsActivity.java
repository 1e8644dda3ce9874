/*
 * An Android screen that lists the router's advanced settings entries and opens the matching
 * sub-screen when one is tapped. Each time it resumes, it shows a loading dialog and sends two
 * asynchronous requests, one for the operation mode and one for the WAN info. The mode result is
 * stored in the shared NetWorkUtils singleton, and the WAN result sets the isRussia flag. Each
 * reply calls refreshLayout, which hides or shows the entries based on bridge mode, the Russia WAN
 * mode and Utils.IsModleCmdAlive for each command id. If the mode request fails with an offline
 * code, the screen finishes and returns EMUtils.RES_OFFLINE to its caller.
 */
package com.obrelor.old.router.Anew.EasyMesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.DNS.DNSActivity;
import com.obrelor.old.router.Anew.EasyMesh.Dhcp.DHCPActivity;
import com.obrelor.old.router.Anew.EasyMesh.IPv6.IPv6Activity;
import com.obrelor.old.router.Anew.EasyMesh.Iptv.IptvActivity;
import com.obrelor.old.router.Anew.EasyMesh.Lan.LanActivity;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.Mesh.MeshKeyActivity;
import com.obrelor.old.router.Anew.EasyMesh.OperationMode.OperationModeActivity;
import com.obrelor.old.router.Anew.EasyMesh.Port.PortList.PortListActivity;
import com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList.StaticIPListActivity;
import com.obrelor.old.router.Anew.EasyMesh.UPnP.UPnPActivity;
import com.obrelor.old.router.Anew.EasyMesh.WPS.WPSActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityAdvanceSettingsBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2343Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class AdvanceSettingsActivity extends EasyMeshBaseActivity<BasePresenter> implements View.OnClickListener {

    //CMD ID
    private final int CMD_DNS = 613;
    /**
     * Command ids are passed only to Utils.IsModleCmdAlive in refreshLayout, where each one
     * decides whether the matching entry is shown.
     */
    private final int CMD_PORT = 2300;
    private final int CMD_UPNP = 2302;
    private final int CMD_LAN = 2306;
    private final int CMD_IPTV = 2323;
    private final int CMD_IPv6 = 2329;
    private final int CMD_DHCP = 2339;
    private final int CMD_STATIC_IP = 2341;
    private final int CMD_MESH_BTN = 2337;

    private EmActivityAdvanceSettingsBinding mBinding;
    /**
     * Reread from the NetWorkUtils singleton on every refreshLayout, so it reflects the last
     * stored mode rather than anything set on this screen.
     */
    private boolean isBridge;
    /**
     * Stays null until getWanInfo succeeds; an IPv6 tap before that puts a null extra in the
     * bundle.
     */
    private Protocal0601Parser protocal0601Parser;
    /**
     * Kept across resumes and reset only when a WAN reply arrives, so a failed WAN request leaves
     * the previous value in place.
     */
    private boolean isRussia = false;

    /**
     * This screen creates no presenter.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAdvanceSettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.internet_advance);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackToSettingBoxPressed());
        mBinding.operationLayout.setOnClickListener(this);
        mBinding.ipv6Layout.setOnClickListener(this);
        mBinding.lanLayout.setOnClickListener(this);
        mBinding.dhcpLayout.setOnClickListener(this);
        mBinding.staticIpLayout.setOnClickListener(this);
        mBinding.dnsLayout.setOnClickListener(this);
        mBinding.iptvLayout.setOnClickListener(this);
        mBinding.meshButtonLayout.setOnClickListener(this);
        mBinding.wpsLayout.setOnClickListener(this);
        mBinding.portLayout.setOnClickListener(this);
        mBinding.upnpLayout.setOnClickListener(this);
    }

    //回到首页
    private void onBackToSettingBoxPressed(){
        Intent intent = new Intent(mContext,EasyMeshMainActivity.class);
        intent.putExtra("PAGE",1);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the getWorkMode callbacks hide this dialog; getWanInfo never touches it.
        showLoadingDialog();
        // The two replies can arrive in either order, and each one refreshes the layout. Until
        // both have arrived, the visibility may mix fresh and stale data, for example a new bridge
        // flag with the previous isRussia.
        getWorkMode();
        getWanInfo();
    }

    private void refreshLayout() {
        // Replies can come back after the offline path or the user has closed the screen, so the
        // views are not updated then.
        if (isFinishing()) {
            return;
        }
        isBridge = NetWorkUtils.getInstence().isBridge();
        LogUtil.d(TAG,"高级设置刷新，bridge："+isBridge);
        // IPv6 is shown only when the router is not in bridge mode, no WAN is in Russia mode and
        // the command is alive. For example, mode 1 sets bridge and hides it whatever the other
        // two conditions are.
        mBinding.ipv6Layout.setVisibility(!isBridge && !isRussia && Utils.IsModleCmdAlive(CMD_IPv6) ? View.VISIBLE : View.GONE);
        mBinding.lanLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_LAN) ? View.VISIBLE : View.GONE);
        mBinding.dhcpLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_DHCP) ? View.VISIBLE : View.GONE);
        mBinding.staticIpLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_STATIC_IP) ? View.VISIBLE : View.GONE);
        mBinding.dnsLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_DNS) ? View.VISIBLE : View.GONE);
        mBinding.iptvLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_IPTV) ? View.VISIBLE : View.GONE);
        mBinding.portLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_PORT) ? View.VISIBLE : View.GONE);
        mBinding.upnpLayout.setVisibility(!isBridge && Utils.IsModleCmdAlive(CMD_UPNP) ? View.VISIBLE : View.GONE);
        // The mesh button depends only on its command id, so it stays visible in bridge mode. The
        // operation and WPS entries are never toggled here.
        mBinding.meshButtonLayout.setVisibility(!Utils.IsModleCmdAlive(CMD_MESH_BTN) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids come from the old.router R class, not the imported resource R. A view matching none
        // of the branches does nothing.
        if (id == com.obrelor.old.router.R.id.operation_layout) {
            //工作模式模式
            toNextActivity(OperationModeActivity.class);
        } else if (id == com.obrelor.old.router.R.id.ipv6_layout) {
            //ipv6
            Bundle bundle = new Bundle();
            // The WAN parser goes to the IPv6 screen as a serializable extra, so that screen gets
            // the same data without another request.
            bundle.putSerializable("ipv6_wan_info", protocal0601Parser);
            toNextActivity(IPv6Activity.class, bundle);
        } else if (id == com.obrelor.old.router.R.id.lan_layout) {
            //局域网
            toNextActivity(LanActivity.class);
        } else if (id == com.obrelor.old.router.R.id.dhcp_layout) {
            //DHCP
            toNextActivity(DHCPActivity.class);
        } else if (id == com.obrelor.old.router.R.id.static_ip_layout) {
            //IP与MAC绑定
            toNextActivity(StaticIPListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.dns_layout) {
            //DNS
            toNextActivity(DNSActivity.class);
        } else  if(id == com.obrelor.old.router.R.id.iptv_layout){
            //Iptv
            toNextActivity(IptvActivity.class);
        } else if (id == com.obrelor.old.router.R.id.mesh_button_layout) {
            //Mesh按钮
            toNextActivity(MeshKeyActivity.class);
        }else if (id == com.obrelor.old.router.R.id.wps_layout) {
            //WPS
            toNextActivity(WPSActivity.class);
        }else if (id == com.obrelor.old.router.R.id.port_layout) {
            //端口白名单
            toNextActivity(PortListActivity.class);
        }else if(id == com.obrelor.old.router.R.id.upnp_layout){
            //UPnP
            toNextActivity(UPnPActivity.class);
        }

    }

    private void toNextActivity(Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }


    /**
     * Same as the one-argument version, but first copies the bundle's entries into the intent as
     * extras.
     */
    private void toNextActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 获取工作模式
     */
    private void getWorkMode() {
        mRequestService.em_GetOperationMode(new ICompletionListener() {
            @Override
            public void onSuccess( BaseResult result) {
                Protocal2343Parser parser = (Protocal2343Parser) result;
                // The mode value is stored as-is, and bridge is true only for mode 1. For example,
                // mode 1 gives bridge true and mode 0 gives bridge false.
                NetWorkUtils.getInstence().setMode(parser.getWorkMode().getMode());
                NetWorkUtils.getInstence().setBridge(parser.getWorkMode().getMode() == 1);
                // Every successful mode read also resets the ISP mode to -1 and the new-ISP flag
                // to false in the singleton.
                NetWorkUtils.getInstence().setIspMode(-1);
                NetWorkUtils.getInstence().setNewIsp(false);
                hideLoadingDialog();
                refreshLayout();
            }

            @Override
            public void onFailure( int errorcode) {
                LogUtil.d(TAG,"高级设置获取工作模式失败："+errorcode);
                try {
                    // Two codes are treated as offline: the ordinal of ERR_ROUTER_IS_OFFLINE and
                    // the literal 0x00001001.
                    if(errorcode == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal() || errorcode == 0x00001001) {
                        Intent intent = new Intent();
                        NetWorkUtils.getInstence();
                        // key_offline is false on a local link and true on any other link type,
                        // and it is handed back with the result.
                        if(NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK){
                            intent.putExtra("key_offline", false);
                        }else{
                            intent.putExtra("key_offline", true);
                        }
                        // The early return skips hideLoadingDialog and refreshLayout, because the
                        // screen is closing anyway.
                        setResult(EMUtils.RES_OFFLINE, intent);
                        finish();
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Any other error still refreshes the layout, using whatever bridge state the
                // singleton already holds.
                hideLoadingDialog();
                refreshLayout();
            }
        });
    }

    private void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                protocal0601Parser = (Protocal0601Parser) result;
                // Cleared before the scan so that a Russia result from an earlier reply does not
                // carry over.
                isRussia = false;
                for (int i = 0; i < protocal0601Parser.getWanCount(); i++) {
                    // Checks that the WAN has a config, a selected mode and a non-empty mode array
                    // before any index is used.
                    if (protocal0601Parser.wan_basic_info.getWan(i).hasCfg() && protocal0601Parser.wan_basic_info.getWan(i).getCfg().hasMode() && protocal0601Parser.wan_basic_info.getWan(i).getCfg().getModeArrCount() != 0) {
                        // getMode() is used as an index into the mode array, and that entry's name
                        // is compared to "russia" ignoring case. One matching WAN is enough to set
                        // the flag.
                        if(protocal0601Parser.wan_basic_info.getWan(i).getCfg().getModeArr(protocal0601Parser.wan_basic_info.getWan(i).getCfg().getMode()).getMode().equalsIgnoreCase("russia")) {
                            isRussia = true;
                        }
                    }
                }
                // This refresh happens even though the mode request may still be pending, so
                // refreshLayout reads whatever bridge flag the singleton holds at this moment.
                refreshLayout();
            }

            // A failure changes nothing, so the parser and isRussia keep their earlier values and
            // no refresh is triggered.
            @Override
            public void onFailure(int errcode) {

            }
        });
    }
}
