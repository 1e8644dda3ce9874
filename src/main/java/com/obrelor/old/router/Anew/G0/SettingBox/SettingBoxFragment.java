/*
 * Shows the router settings menu, where each row opens its own settings screen, and fits the menu
 * to the router's state. On the first resume and after each pause it requests the WAN status and,
 * through CatchePresenter, the WAN configuration. The connection mode those requests leave in the
 * NetWorkUtils singleton decides whether five rows are hidden, and the returned WanCfg is kept for
 * the DNS row. Visibility of the AP row is decided separately each time the fragment becomes
 * visible.
 */
package com.obrelor.old.router.Anew.G0.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.APManage.ApActivity;
import com.obrelor.old.router.Anew.G0.DNS.DNSActivity;
import com.obrelor.old.router.Anew.G0.DNS.G0DnsListActivity;
import com.obrelor.old.router.Anew.G0.InternetSetting.WanListActivity;
import com.obrelor.old.router.Anew.G0.Port.PortListActivity;
import com.obrelor.old.router.Anew.G0.QoS.QoSActivity;
import com.obrelor.old.router.Anew.G0.Static.StaticRouterActivity;
import com.obrelor.old.router.Anew.G0.Update.UpdateActivity;
import com.obrelor.old.router.Anew.G0.wifi.WifiActivity;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.obrelor.old.router.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.obrelor.old.router.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.G0FragmentSettingBoxLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2002Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置盒子的fragment
 */
public class SettingBoxFragment extends BaseFragment<G0FragmentSettingBoxLayoutBinding> implements
        View.OnClickListener, CatcheContract.catcheView {
    /**
     * Remark list filled by getRemarks; after any reply it is never null, since both the null path
     * and the failure path store an empty list.
     */
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Local copy of the connection mode read from NetWorkUtils; a value of -1 makes onResume skip
     * setEnableItems.
     */
    private int mode;
    /**
     * Mode value at which setEnableItems hides the five rows.
     */
    private final int BRIGE = 16;
    private CatcheContract.catchePresenter presenter;
    /**
     * True on creation and after every onPause, so the two requests in onResume are sent on the
     * first resume and again after each pause, not on every resume.
     */
    private boolean isRequest = true;

    /**
     * Bundle keys under which jumpG0DNSActivity passes the config, the port, its display name and
     * its DNS type label.
     */
    private final String KEY_WAN = "wan_config";
    private final String KEY_NAME = "wan_name";
    private final String KEY_TYPE = "wan_type";
    private final String KEY_PORTCFG = "wan_port";
    /**
     * Port idx values mapped by getWanName; any other idx, such as 0, is labelled as port 1.
     */
    private final int WAN2 = 1;
    private final int WAN3 = 2;
    private final int WAN4 = 3;

    /**
     * Set by getWanCfgSuccess; it stays null until a config reply arrives, and the DNS row ignores
     * clicks until then.
     */
    private Wan.WanCfg mWanCfg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter == null) {
            // CatchePresenter's constructor already calls setPresenter with itself, so the field
            // receives the same object twice; the null check keeps a single presenter if
            // onActivityCreated runs again.
            presenter = new CatchePresenter(this);
        }
        initValues();
    }

    private void initValues() {
        mBinding.header.ivPersonal.setVisibility(View.GONE);
        mBinding.header.ivMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.mesh_home_setting);
        setListener();
    }

    @Override
    public void setPresenter(CatcheContract.catchePresenter catchePresenter) {
        presenter = catchePresenter;
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    private void setListener() {
        //wifi设置
        mBinding.wifiSetLayout.setOnClickListener(this);
        //上网设置
        mBinding.internetConnecLayout.setOnClickListener(this);
        //家庭接入
        mBinding.familyAccessLayout.setOnClickListener(this);
        //QoS
        mBinding.qosLayout.setOnClickListener(this);
        //ap管理
        mBinding.apLayout.setOnClickListener(this);
        //端口转发
        mBinding.portForwardingLayout.setOnClickListener(this);
        //UPNP
        mBinding.upnpLayout.setOnClickListener(this);
        //系统维护
        mBinding.systemMainLayout.setOnClickListener(this);
        //DNS
        mBinding.dnsLayout.setOnClickListener(this);
        //dhcp服务
        mBinding.dhcpServerLayout.setOnClickListener(this);
        //升级【版本】
        mBinding.upGradeLayout.setOnClickListener(this);
        //静态路由
        mBinding.staticRouterLayout.setOnClickListener(this);
    }

    private void setEnableItems() {

        // Only an exact match with BRIGE hides the rows; any other mode shows them again, so
        // visibility follows the latest mode both ways. Rows not listed here keep their
        // visibility.
        boolean isHide = mode == BRIGE ? true : false;

        mBinding.familyAccessLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);//家庭接入
        mBinding.portForwardingLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);//端口转发
        mBinding.upnpLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);//UPNP
        mBinding.dnsLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);//DNS
        mBinding.dhcpServerLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);// dhcp服务

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRequest) {
            //获取WAN端状态
            getWanPortStatus();
            // Both requests are asynchronous and their replies can arrive in either order; one
            // writes the mode into NetWorkUtils, the other rereads it.
            presenter.getConnectMode();
            isRequest = false;
        }

        // Reapplies the last stored mode at once, so the rows match it before the new replies
        // arrive.
        mode = NetWorkUtils.getInstence().getMode();
        if (mode != -1) {
            setEnableItems();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rechecked each time the fragment becomes visible once its view exists. The AP item shows
        // only when IsModleCmdAlive(2808) returns true.
        if (isVisibleToUser && mBinding != null) {
            if (Utils.IsModleCmdAlive(2808)){
                mBinding.apLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.apLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each row starts its screen through toNextActivity; only the DNS row builds its own
        // intent.
        if (id == com.obrelor.old.router.R.id.wifi_set_layout) {
            toNextActivity(WifiActivity.class);
        } else if (id == com.obrelor.old.router.R.id.internet_connec_layout) {
            toNextActivity(WanListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.family_access_layout) {
            toNextActivity(FamilyAccessActivity.class);
        } else if (id == com.obrelor.old.router.R.id.qos_layout) {
            toNextActivity(QoSActivity.class);
        } else if (id == com.obrelor.old.router.R.id.ap_layout) {
            toNextActivity(ApActivity.class);
        } else if (id == com.obrelor.old.router.R.id.port_forwarding_layout) {
            toNextActivity(PortListActivity.class);
        } else if (id == com.obrelor.old.router.R.id.upnp_layout) {//UPNP设置
            toNextActivity(UPnPActivity.class);

        } else if (id == com.obrelor.old.router.R.id.dhcp_server_layout) {
            toNextActivity(DhcpNewActivity.class);

        } else if (id == com.obrelor.old.router.R.id.dns_layout) {
            // Nothing happens until mWanCfg has been set. With more than one WAN port,
            // the user first picks a port from a list. Otherwise the first port goes straight to
            // the DNS screen.
            if (mWanCfg == null) {
                return;
            }
            if (mWanCfg.getWanCount() > 1) {
                Intent intent = new Intent(context, G0DnsListActivity.class);
                // The WAN port list goes in as one Serializable extra so the list screen receives
                // every port.
                intent.putExtra("WanCfg", (Serializable) mWanCfg.getWanList());
                startActivity(intent);
            } else {
                jumpG0DNSActivity();
            }
        } else if (id == com.obrelor.old.router.R.id.static_router_layout) {
            toNextActivity(StaticRouterActivity.class);
        } else if (id == com.obrelor.old.router.R.id.system_main_layout) {
            toNextActivity(NetworkTimingMaintianActivity.class);
        } else if (id == com.obrelor.old.router.R.id.up_grade_layout) {
            toNextActivity(UpdateActivity.class);
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(context, activity);
        // Every screen opened through here receives "type" set to 1, and the host is not finished,
        // so going back returns to this menu.
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    public void getWanPortStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser parser = (Protocal1800Parser) result;
                // The reply itself is not read here; the mode is reread from NetWorkUtils, which
                // the connection-mode request updates.
                mode = NetWorkUtils.getInstence().getMode();
                // The reply can arrive after the user leaves, so the rows are updated only while
                // the host activity exists and is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    setEnableItems();
                }
            }

            @Override
            public void onFailure(int i) {
            }
        });
    }

    //获取设备备注列表
    public void getRemarks() {
        mRequestService.GetRemarkList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();
                if (deviceMarkList != null){
                    marksList = deviceMarkList.getMarksList();
                }else{
                    marksList = new ArrayList<>();
                }
                // Both the success and failure paths store the list in the NetWorkUtils singleton
                // as well as in marksList.
                NetWorkUtils.getInstence().setMarksList(marksList);
            }

            @Override
            public void onFailure(int errCode) {
                marksList = new ArrayList<>();
                NetWorkUtils.getInstence().setMarksList(marksList);
            }
        });
    }

    @Override
    public void getWanCfgSuccess(Wan.WanCfg cfg) {
        // Only caches the config; it is read when the DNS row is clicked.
        mWanCfg = cfg;
    }

    private void jumpG0DNSActivity() {
        // Only the first port is used; onClick reaches this method when the config lists no more
        // than one port.
        Wan.WanPortCfg portCfg = mWanCfg.getWanList().get(0);
        int dnsType = portCfg.getMode();
        int idx = portCfg.getIdx();
        String typeName = getDnsType(dnsType, portCfg);

        String wanName = getWanName(idx);
        Intent intent = new Intent(mContext, DNSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WAN, mWanCfg);
        bundle.putSerializable(KEY_PORTCFG, portCfg);
        bundle.putString(KEY_NAME, wanName);
        bundle.putString(KEY_TYPE, typeName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private String getWanName(int idx) {
        int name = R.string.internet_wanport_num;
        int Num;
        switch (idx) {
            case WAN2:
                Num = 2;
                break;
            case WAN3:
                Num = 3;
                break;
            case WAN4:
                Num = 4;
                break;
            default:
                Num = 1;
                break;
        }
        // For example, idx 2 gives Num 3, which is formatted into the internet_wanport_num string;
        // idx 0 gives 1.
        return getString(name,Num);
    }

    private String getDnsType(int dnsType, Wan.WanPortCfg portCfg) {
        int typeName;
        boolean automic = false;
        // Each mode reads the DNS flag from its own sub-config: 1 the static info, 2 adsl, 3
        // rsadsl, 4 rsapptp, 5 rsal2Tp, and any other mode, 0 included, the dhcp config.
        switch (dnsType) {
            case 1:
                Wan.StaticCfg staticInfo = portCfg.getStaticInfo();
                if (staticInfo != null) {
                    Wan.WanDnsCfg dnsCfg = staticInfo.getDns();
                    if (dnsCfg != null)
                        automic = dnsCfg.getAutomic();
                }
                break;
            case 2:
                Wan.AdslCfg adsl = portCfg.getAdsl();
                if (adsl != null) {
                    Wan.WanDnsCfg dnsCfg = adsl.getDns();
                    if (dnsCfg != null)
                        automic = dnsCfg.getAutomic();
                }
                break;
            case 3:
                Wan.RussiaAdslCfg rsadsl = portCfg.getRsadsl();
                if (rsadsl != null) {
                    Wan.IpnetCfg rsDns = rsadsl.getNetcfg();
                    if (rsDns != null)
                        automic = rsDns.getAutomic();
                }
                break;
            case 4:
                Wan.RussiaPPTPCfg rsapptp = portCfg.getRsapptp();
                if (rsapptp != null) {
                    Wan.IpnetCfg rsDns = rsapptp.getNetcfg();
                    if (rsDns != null)
                        automic = rsDns.getAutomic();
                }
                break;
            case 5:
                Wan.RussiaL2tpCfg rsal2Tp = portCfg.getRsal2Tp();
                if (rsal2Tp != null) {
                    Wan.IpnetCfg rsDns = rsal2Tp.getNetcfg();
                    if (rsDns != null)
                        automic = rsDns.getAutomic();
                }
                break;
            default:
                Wan.DynamicCfg dynamicCfg = portCfg.getDhcp();
                if (dynamicCfg != null) {
                    Wan.WanDnsCfg dns = dynamicCfg.getDns();
                    if (dns != null)
                        automic = dns.getAutomic();
                }
                break;
        }
        // For example, mode 2 with automic set in the adsl DNS returns the automatic label; a
        // missing sub-config leaves automic false and returns the manual label.
        typeName = automic ? R.string.em_ipv6_net_type_auto : R.string.mesh_setting_dns_manual;
        return getString(typeName);
    }

}
