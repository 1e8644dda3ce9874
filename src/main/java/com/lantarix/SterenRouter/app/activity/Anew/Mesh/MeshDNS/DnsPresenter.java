/*
 * Loads the router's WAN configuration, works out for each of up to two WAN ports whether DNS is
 * obtained automatically, and shows either the stored manual DNS servers or the live ones; it also
 * writes edited DNS settings back. getDnsCfg fetches the configuration and passes the port list to
 * getDnsInfo, which caches each port's mode-specific sub-messages in fields. When either port is
 * automatic, getWanStatus supplies the addresses from the live status instead. submitDnsData
 * rebuilds the port entries from those cached fields, so a successful getDnsCfg must come first.
 * After a save succeeds, setDnsCfg runs getDnsCfg again so the screen matches the router's state.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取dns配置信息处理本地界面逻辑以及网络请求
 */

public class DnsPresenter extends BaseModel implements DnsContract.dnsPresenter  {
    /**
     * Receives every result and error; set once in the constructor.
     */
    DnsContract.dnsView view;


    public DnsPresenter(DnsContract.dnsView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }


    @Override
    public void pause() {

    }

    /**
     * Value of the config's double-WAN field that means the second port is enabled; any other
     * value counts as off.
     */
    private static final int DOUBLE_WAN_OPEN = 1;
    /**
     * Port mode codes compared with WanPortCfg.getMode(). Modes 0–2 keep DNS in a WanDnsCfg, and
     * modes 3–5 keep it in an IpnetCfg together with an auto-IP flag.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    /**
     * Holds DNS1 then DNS2 for a port once filled; recreated empty on each getDnsInfo call and
     * then appended to by getWanStatus.
     */
    private List<String> mWan1DnsList;
    private List<String> mWan2DnsList;
    /**
     * True when the port takes DNS automatically; read from the IpnetCfg if present, otherwise
     * from the WanDnsCfg.
     */
    private boolean isWan1Auto;
    private boolean isWan2Auto;
    /**
     * Auto-IP flag, read only for modes 3–5; it decides whether the IP row is shown.
     */
    private boolean isWan1AutoIP;
    private boolean isWan2AutoIP;
    private Wan.WanCfg wanCfg;

    /**
     * Last-read sub-messages for each port, kept so submitDnsData can rebuild the same port entry
     * with only its DNS part changed.
     */
    private Wan.IpnetCfg mWAN1NetCfg;
    private Wan.IpnetCfg mWAN2NetCfg;
    private Wan.WanDnsCfg mWan1Dns;
    private Wan.WanDnsCfg mWan2Dns;
    private Wan.DynamicCfg mWAN1Dhcp;
    private Wan.DynamicCfg mWAN2Dhcp;
    private Wan.StaticCfg mWAN1Static;
    private Wan.StaticCfg mWAN2Static;
    private Wan.RussiaL2tpCfg mWAN1L2tp;
    private Wan.RussiaL2tpCfg mWAN2L2tp;
    private Wan.RussiaPPTPCfg mWAN1Pptp;
    private Wan.RussiaPPTPCfg mWAN2Pptp;
    private Wan.RussiaAdslCfg mWAN1Rsadsl;
    private Wan.RussiaAdslCfg mWAN2Rsadsl;
    private Wan.AdslCfg mWAN1Adsl;
    private Wan.AdslCfg mWAN2Adsl;
    private Wan.WanPortCfg mWan1PortCfg;
    private Wan.WanPortCfg mWan2PortCfg;
    private int mWan1Mode;
    private int mWan2Mode;

    /**
     * Set from the fetched config; submitDnsData writes the second port only when this is true.
     */
    private boolean isWAN2Open;
    /**
     * Caches each port's mode-specific config, derives the auto flags and updates the view. It
     * then either shows the manual DNS pairs directly or asks for the live status. Port 2 is read
     * only when the list has at least two entries, and port 1 is always index 0, so the caller
     * must pass a non-empty list.
     */
    private void getDnsInfo(List<Wan.WanPortCfg> wanPortCfgs) {
        mWan1DnsList = new ArrayList<>();
        mWan2DnsList = new ArrayList<>();
        if (wanPortCfgs.size() > 1){
            mWan2PortCfg = wanPortCfgs.get(1);
            mWan2Mode = mWan2PortCfg.getMode();
            switch (mWan2Mode){
                case DHCP:
                    mWAN2Dhcp = mWan2PortCfg.getDhcp();
                    mWan2Dns = mWAN2Dhcp.getDns();
                    break;
                case STATIC:
                    mWAN2Static = mWan2PortCfg.getStaticInfo();
                    mWan2Dns = mWAN2Static.getDns();
                    break;
                case PPPOE:
                    mWAN2Adsl = mWan2PortCfg.getAdsl();
                    mWan2Dns = mWAN2Adsl.getDns();
                    break;
                case RUSSIA_PPPOE:
                    mWAN2Rsadsl = mWan2PortCfg.getRsadsl();
                    mWAN2NetCfg = mWAN2Rsadsl.getNetcfg();
                    isWan2AutoIP = mWAN2Rsadsl.getAutoIp();
                    break;
                case RUSSIA_PPTP:
                    mWAN2Pptp = mWan2PortCfg.getRsapptp();
                    mWAN2NetCfg = mWAN2Pptp.getNetcfg();
                    isWan2AutoIP = mWAN2Pptp.getAutoIp();
                    break;
                case RUSSIA_L2TP:
                    mWAN2L2tp = mWan2PortCfg.getRsal2Tp();
                    mWAN2NetCfg = mWAN2L2tp.getNetcfg();
                    isWan2AutoIP = mWAN2L2tp.getAutoIp();
                    break;
            }
            // The IpnetCfg check runs second, so for modes 3–5 its flag overrides any WanDnsCfg
            // value.
            if (mWan2Dns != null) isWan2Auto = mWan2Dns.getAutomic();
            if (mWAN2NetCfg != null) isWan2Auto = mWAN2NetCfg.getAutomic();
        }
        mWan1PortCfg = wanPortCfgs.get(0);
        mWan1Mode = mWan1PortCfg.getMode();
        switch (mWan1Mode){
            case DHCP:
                mWAN1Dhcp = mWan1PortCfg.getDhcp();
                mWan1Dns = mWAN1Dhcp.getDns();
                break;
            case STATIC:

                mWAN1Static = mWan1PortCfg.getStaticInfo();
                mWan1Dns = mWAN1Static.getDns();
                break;
            case PPPOE:
                mWAN1Adsl = mWan1PortCfg.getAdsl();
                mWan1Dns = mWAN1Adsl.getDns();
                break;
            case RUSSIA_PPPOE:
                mWAN1Rsadsl = mWan1PortCfg.getRsadsl();
                mWAN1NetCfg = mWAN1Rsadsl.getNetcfg();
                isWan1AutoIP = mWAN1Rsadsl.getAutoIp();
                break;
            case RUSSIA_PPTP:
                mWAN1Pptp = mWan1PortCfg.getRsapptp();
                mWAN1NetCfg = mWAN1Pptp.getNetcfg();
                isWan1AutoIP = mWAN1Pptp.getAutoIp();
                break;
            case RUSSIA_L2TP:
                mWAN1L2tp = mWan1PortCfg.getRsal2Tp();
                mWAN1NetCfg = mWAN1L2tp.getNetcfg();
                isWan1AutoIP = mWAN1L2tp.getAutoIp();
                break;
        }
        if (mWan1Dns != null) isWan1Auto = mWan1Dns.getAutomic();
        if (mWAN1NetCfg != null) isWan1Auto = mWAN1NetCfg.getAutomic();
        // The IP row is hidden for STATIC, and for modes 3–5 when auto-IP is off. For example,
        // mode 4 with autoIp false gives !(true && true), so showIP1 is false; mode 0 gives true
        // whatever autoIp is.
        boolean showIP1 = mWan1Mode!= STATIC && !(!isWan1AutoIP && (mWan1Mode == RUSSIA_PPTP || mWan1Mode == RUSSIA_PPPOE || mWan1Mode == RUSSIA_L2TP));
        // If no second port has been read, mWan2Mode keeps its default of 0, so showIP2 is true.
        boolean showIP2 = mWan2Mode != STATIC && !(!isWan2AutoIP && (mWan2Mode == RUSSIA_PPTP || mWan2Mode == RUSSIA_PPPOE || mWan2Mode == RUSSIA_L2TP));
        view.showWANInfo(isWan1Auto, showIP1, isWan2Auto, showIP2);
        // 如果本地为手动获取DNS，直接显示。否则从服务器中请求
        if (!isWan1Auto && !isWan2Auto) {
            if (mWan2Dns != null){
                mWan2DnsList.add(mWan2Dns.getDns1());
                mWan2DnsList.add(mWan2Dns.getDns2());
            }
            if (mWAN2NetCfg != null){
                // Clearing first lets the IpnetCfg pair replace the WanDnsCfg pair, so the list
                // keeps exactly two entries.
                mWan2DnsList.clear();
                mWan2DnsList.add(mWAN2NetCfg.getDns1());
                mWan2DnsList.add(mWAN2NetCfg.getDns2());
            }
            if (mWan1Dns != null){
                mWan1DnsList.add(mWan1Dns.getDns1());
                mWan1DnsList.add(mWan1Dns.getDns2());
            }
            if (mWAN1NetCfg != null){
                mWan1DnsList.clear();
                mWan1DnsList.add(mWAN1NetCfg.getDns1());
                mWan1DnsList.add(mWAN1NetCfg.getDns2());
            }
            view.showDNSData(mWan1DnsList,mWan2DnsList);
        } else {
            getWanStatus();
        }

    }

    /**
     * Fetches the WAN config. On success it keeps the config in wanCfg for later submission,
     * reports the dual-WAN state and passes the port list to getDnsInfo. A missing or empty port
     * list stops after the dual-WAN report and shows no DNS. A null config reports error code 546.
     */
    @Override
    public void getDnsCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult returnData) {
                // The result is cast to Protocal1802Parser; any other result type would throw
                // ClassCastException here.
                Protocal1802Parser protocalParser = (Protocal1802Parser) returnData;
                wanCfg = protocalParser.getWanCfg();
                if (wanCfg != null) {
                    // The hasDoubleWan check makes a config without that field count as
                    // single-WAN.
                    isWAN2Open = wanCfg.hasDoubleWan() && wanCfg.getDoubleWan() == DOUBLE_WAN_OPEN;
                    view.showIsDoubleWANOpen(isWAN2Open);
                    List<Wan.WanPortCfg>  wanPortCfgs =  wanCfg.getWanList();
                    if (wanPortCfgs == null || wanPortCfgs.isEmpty()) {
                        return;
                    }
                    getDnsInfo(wanPortCfgs);

                } else {
                    view.showError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }
        });
    }

    private Wan.WanDnsCfg mSubDnsCfg1;
    private Wan.WanDnsCfg mSubDnsCfg2;
    private Wan.IpnetCfg mSubIpNet1;
    private Wan.IpnetCfg mSubIpNet2;
    private Wan.WanPortCfg mSubPortCfg1;
    private Wan.WanPortCfg mSubPortCfg2;

    /**
     * Rebuilds port 1 from the cached sub-messages with the new DNS values, and port 2 as well
     * when dual WAN is open, then sends the whole config. For manual DNS, each list must hold at
     * least two entries (index 0 is DNS1, index 1 is DNS2); for automatic DNS the list is not
     * read.
     */
    @Override
    public void submitDnsData(boolean isWan1AutoDNS,List<String> mWan1DnsList2,boolean isWan2AutoDNS,List<String> mWan2DnsList2){

        // Modes 3–5 edit a copy of the existing IpnetCfg, so its other network fields are kept.
        // The other modes start a fresh WanDnsCfg that holds only the auto flag and the two
        // servers.
        if (mWan1Mode == RUSSIA_PPTP || mWan1Mode == RUSSIA_PPPOE || mWan1Mode == RUSSIA_L2TP) {
            Wan.IpnetCfg.Builder ipnetCfg = mWAN1NetCfg.toBuilder();
            // When switching to automatic, the old DNS1/DNS2 values in the IpnetCfg copy stay as
            // they were; only the flag changes.
            if (!isWan1AutoDNS) {
                ipnetCfg.setDns1(mWan1DnsList2.get(0)).setDns2(mWan1DnsList2.get(1));
            }
            mSubIpNet1 =  ipnetCfg.setAutomic(isWan1AutoDNS).build();
        } else {
            Wan.WanDnsCfg.Builder dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(isWan1AutoDNS);
            if (!isWan1AutoDNS) {
                dnsCfg.setDns1(mWan1DnsList2.get(0)).setDns2(mWan1DnsList2.get(1));
            }
            mSubDnsCfg1 = dnsCfg.build();
        }

        // Puts the new DNS part back into the same mode sub-message it came from, keeping the
        // port's other settings.
        switch (mWan1Mode){
            case DHCP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setDhcp(mWAN1Dhcp.toBuilder().setDns(mSubDnsCfg1)).build();
                break;
            case STATIC:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setStaticInfo(mWAN1Static.toBuilder().setDns(mSubDnsCfg1)).build();
                break;
            case PPPOE:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setAdsl(mWAN1Adsl.toBuilder().setDns(mSubDnsCfg1)).build();
                break;
            case RUSSIA_PPPOE:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setRsadsl(mWAN1Rsadsl.toBuilder().setNetcfg(mSubIpNet1)).build();
                break;
            case RUSSIA_PPTP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setRsapptp(mWAN1Pptp.toBuilder().setNetcfg(mSubIpNet1)).build();
                break;
            case RUSSIA_L2TP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder().setRsal2Tp(mWAN1L2tp.toBuilder().setNetcfg(mSubIpNet1)).build();
                break;
        }
        // Replaces index 0 of the fetched wanCfg's port list, so that list must already hold an
        // entry there.
        Wan.WanCfg.Builder build1 = wanCfg.toBuilder().setWan(0,mSubPortCfg1);
        // With dual WAN closed, the second entry of the fetched config is sent unchanged.
        if (isWAN2Open){
            if (mWan2Mode == RUSSIA_PPTP || mWan2Mode == RUSSIA_PPPOE || mWan2Mode == RUSSIA_L2TP) {
                Wan.IpnetCfg.Builder ipnetCfg = mWAN2NetCfg.toBuilder();
                if (!isWan2AutoDNS) {
                    ipnetCfg.setDns1(mWan2DnsList2.get(0)).setDns2(mWan2DnsList2.get(1));
                }
                mSubIpNet2 =  ipnetCfg.setAutomic(isWan2AutoDNS).build();
            } else {
                Wan.WanDnsCfg.Builder dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(isWan2AutoDNS);
                if (!isWan2AutoDNS) {
                    dnsCfg.setDns1(mWan2DnsList2.get(0)).setDns2(mWan2DnsList2.get(1));
                }
                mSubDnsCfg2 = dnsCfg.build();
            }
            switch (mWan2Mode){
                case DHCP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setDhcp(mWAN2Dhcp.toBuilder().setDns(mSubDnsCfg2)).build();
                    break;
                case STATIC:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setStaticInfo(mWAN2Static.toBuilder().setDns(mSubDnsCfg2)).build();
                    break;
                case PPPOE:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setAdsl(mWAN2Adsl.toBuilder().setDns(mSubDnsCfg2)).build();
                    break;
                case RUSSIA_PPPOE:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setRsadsl(mWAN2Rsadsl.toBuilder().setNetcfg(mSubIpNet2)).build();
                    break;
                case RUSSIA_PPTP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setRsapptp(mWAN2Pptp.toBuilder().setNetcfg(mSubIpNet2)).build();
                    break;
                case RUSSIA_L2TP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder().setRsal2Tp(mWAN2L2tp.toBuilder().setNetcfg(mSubIpNet2)).build();
                    break;
            }
            // setWan(1, …) requires the fetched list to already contain a second entry.
            build1.setWan(1,mSubPortCfg2);
        }
        // Stamps the config with the current time in milliseconds before sending it.
        setDnsCfg(build1.setTimestamp((System.currentTimeMillis())).build());
    }

    /**
     * Sends the config. On success it fetches the config again so the cached fields and the screen
     * match the saved state, then shows the success message. On failure it shows a save-failed
     * message without the error code.
     */
    public void setDnsCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult returnData) {
                getDnsCfg();
                view.showSaveSucc();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showSaveFailed();
            }
        });
    }


    /**
     * Fills the DNS lists from the live WAN status: index 1 goes to port 2 when present, and index
     * 0 goes to port 1. The lists are appended to, so they rely on getDnsInfo having just
     * recreated them empty. An empty status list still calls showDNSData, passing the lists
     * without new entries.
     */
    private void getWanStatus(){
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult returnData) {
                Protocal1800Parser protocal1800Parser = (Protocal1800Parser) returnData;
                List<Wan.WanPortStatus>  wanPortStatuses = protocal1800Parser.getWanStatus().getWanList();
                if (wanPortStatuses != null && !wanPortStatuses.isEmpty()){
                    Wan.WanPortStatus mWan1PortStatus,mWan2PortStatus;
                    if (wanPortStatuses.size() > 1) {
                        mWan2PortStatus = wanPortStatuses.get(1);
                        mWan2DnsList.add(mWan2PortStatus.getDns1());
                        mWan2DnsList.add(mWan2PortStatus.getDns2());
                    }
                    mWan1PortStatus = wanPortStatuses.get(0);
                    mWan1DnsList.add(mWan1PortStatus.getDns1());
                    mWan1DnsList.add(mWan1PortStatus.getDns2());
                }
                view.showDNSData(mWan1DnsList,mWan2DnsList);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showWanStatusError(errorCode);
            }
        });
    }



}
