/*
 * Loads the router's WAN configuration and shows DNS settings for up to two WAN ports. For each
 * port it works out whether DNS is automatic and whether that choice can be changed, and it can
 * rebuild and save the configuration with new DNS values. getDnsCfg fetches the config and passes
 * the port list to getDnsInfo, which caches each port's mode-specific sub-config in fields. In
 * automatic mode the live servers come from a second request in getWanStatus; otherwise they come
 * from the stored config. submitDnsData reads those cached fields, so it needs a successful
 * getDnsCfg first, and setDnsCfg sends the result and reloads on success.
 */
package com.obrelor.old.router.Anew.Mesh.MeshDNS;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1800Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1802Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class DnsPresenter extends BaseModel implements DnsContract.dnsPresenter{
    DnsContract.dnsView mView;
    public DnsPresenter(DnsContract.dnsView dnsView) {
        mView = dnsView;
    }
    /**
     * True only when the config carries the double-WAN field and it equals DOUBLE_WAN_OPEN;
     * submitDnsData writes the second port only when this is set.
     */
    private boolean isWAN2Open;
    /**
     * The Auto flags hold each port's automatic-DNS setting, and the AutoIP flags hold the autoIp
     * flag of the three IpnetCfg-based dial modes.
     */
    private boolean isWan1Auto;
    private boolean isWan1AutoIP;
    private boolean isWan2Auto;
    private boolean isWan2AutoIP;

    /**
     * Recreated empty on every getDnsInfo call, then filled either from the stored config or from
     * the live WAN status.
     */
    private List<String> mWan1DnsList;
    private List<String> mWan2DnsList;
    private Wan.WanPortCfg mWan1PortCfg;
    private Wan.WanPortCfg mWan2PortCfg;
    private int mWan1Mode;
    private int mWan2Mode;
    private Wan.WanCfg wanCfg;
    private Wan.WanDnsCfg mWan1Dns;
    private Wan.WanDnsCfg mWan2Dns;
    /**
     * The mSub fields hold the objects that submitDnsData builds before sending.
     */
    private Wan.WanDnsCfg mSubDnsCfg1;
    private Wan.WanDnsCfg mSubDnsCfg2;
    private Wan.IpnetCfg mWAN1NetCfg,mWAN2NetCfg;
    private Wan.IpnetCfg mSubIpNet1,mSubIpNet2;
    private Wan.WanPortCfg mSubPortCfg1,mSubPortCfg2;

    private Wan.DynamicCfg mWAN1Dhcp,mWAN2Dhcp;
    private Wan.StaticCfg mWAN1Static,mWAN2Static;
    private Wan.AdslCfg mWAN1Adsl,mWAN2Adsl;
    private Wan.RussiaAdslCfg mWAN1Rsadsl,mWAN2Rsadsl;
    private Wan.RussiaPPTPCfg mWAN1Pptp,mWAN2Pptp;
    private Wan.RussiaL2tpCfg mWAN1L2tp,mWAN2L2tp;
    private final int DOUBLE_WAN_OPEN =1;
    /**
     * These values are compared with WanPortCfg.getMode(). Modes 0 to 2 keep DNS in a WanDnsCfg,
     * and modes 3 to 5 keep it inside an IpnetCfg.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPOE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDnsCfg() {
        // The response is cast to Protocal1802Parser, so this callback depends on GetWanCfg
        // answering with that parser type.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                Protocal1802Parser getWanCfg = (Protocal1802Parser) response;
                wanCfg = getWanCfg.getWanCfg();
                if(wanCfg!=null) {
                    // The double-WAN flag is sent to the view before the ports are parsed, so it
                    // is shown even when the port list is empty.
                    isWAN2Open = wanCfg.hasDoubleWan() && wanCfg.getDoubleWan() == DOUBLE_WAN_OPEN;
                    mView.showIsDoubleWANOpen(isWAN2Open);
                    List<Wan.WanPortCfg> list = wanCfg.getWanList();
                    // With a null or empty port list nothing more is shown, and the cached port
                    // fields keep their earlier values.
                    if (list != null && !list.isEmpty()){
                        getDnsInfo(list);
                    }
                }else {
                    // A response without a WanCfg is reported with a fixed error code, not one
                    // from the server.
                    mView.showError(546);
                }

            }

            @Override
            public void onFailure(int errorcode) {
                mView.showError(errorcode);
            }
        });
    }

    private void getDnsInfo(List<Wan.WanPortCfg> list){
        mWan1DnsList = new ArrayList<>();
        mWan2DnsList = new ArrayList<>();
        int listSize = list.size();
        // The second port is parsed only when the list has at least two entries; with one entry
        // the WAN2 fields are left untouched.
        if (listSize > 1) {
            mWan2PortCfg = list.get(1);
            mWan2Mode = mWan2PortCfg.getMode();

            // Modes 0 to 2 store a WanDnsCfg in mWan2Dns, and modes 3 to 5 store an IpnetCfg and
            // its autoIp flag; an unknown mode sets neither.
            switch (mWan2Mode) {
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
                default:
                    break;
            }
            // Both sources are checked in turn, so if both are non-null the IpnetCfg flag, read
            // last, decides.
            if (mWan2Dns != null)
                isWan2Auto = mWan2Dns.getAutomic();
            if (mWAN2NetCfg != null)
                isWan2Auto = mWAN2NetCfg.getAutomic();
        }

        mWan1PortCfg = list.get(0);
        mWan1Mode = mWan1PortCfg.getMode();
        switch (mWan1Mode) {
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
            default:
                break;
        }
        if (mWan1Dns != null)
            isWan1Auto = mWan1Dns.getAutomic();
        if (mWAN1NetCfg != null)
            isWan1Auto = mWAN1NetCfg.getAutomic();
        //自动DNS不可用于静态IP，也不可用于未自动获取IP的俄罗斯拨号模式
        boolean isWan1AutoCanModify,isWan2AutoCanModify;
        // For example, STATIC gives false; RUSSIA_PPTP with autoIp false gives false; RUSSIA_PPTP
        // with autoIp true gives true; PPPOE gives true.
        isWan1AutoCanModify = mWan1Mode != STATIC && (isWan1AutoIP||mWan1Mode != RUSSIA_PPPOE&&mWan1Mode != RUSSIA_PPTP&&mWan1Mode != RUSSIA_L2TP);
        isWan2AutoCanModify = mWan2Mode != STATIC && (isWan2AutoIP||mWan2Mode != RUSSIA_PPPOE&&mWan2Mode != RUSSIA_PPTP&&mWan2Mode != RUSSIA_L2TP);
        mView.showWANInfo(isWan1Auto,isWan1AutoCanModify,isWan2Auto,isWan2AutoCanModify);


        // If either port is automatic, both lists are filled from the live status instead of the
        // config.
        if (isWan1Auto || isWan2Auto) {
            //自动模式从状态中获取DNS值
            getWanStatus();
        } else {
            //手动模式使用wan配置的dns
            if (mWan2Dns != null) {
                mWan2DnsList.add(mWan2Dns.getDns1());
                mWan2DnsList.add(mWan2Dns.getDns2());
            }
            // Clearing makes the IpnetCfg servers replace, rather than add to, any WanDnsCfg
            // servers already added.
            if (mWAN2NetCfg != null) {
                mWan2DnsList.clear();
                mWan2DnsList.add(mWAN2NetCfg.getDns1());
                mWan2DnsList.add(mWAN2NetCfg.getDns2());
            }
            if (mWan1Dns != null) {
                mWan1DnsList.add(mWan1Dns.getDns1());
                mWan1DnsList.add(mWan1Dns.getDns2());
            }
            if (mWAN1NetCfg != null) {
                mWan1DnsList.clear();
                mWan1DnsList.add(mWAN1NetCfg.getDns1());
                mWan1DnsList.add(mWAN1NetCfg.getDns2());
            }
            // The lists hold dns1 then dns2, so a port with a stored DNS object yields two entries
            // and one without yields none.
            mView.showDNSData(mWan1DnsList,mWan2DnsList);
        }
    }
    /**
     * Appends each port's current dns1 and dns2 from the live status, using index 1 for WAN2 and
     * index 0 for WAN1. It relies on getDnsInfo having created both lists just before.
     */
    private void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult Response) {

                Protocal1800Parser dynamicResult = (Protocal1800Parser) Response;

                List<Wan.WanPortStatus> list = dynamicResult.getWanStatus().getWanList();
                if(list!=null&&!list.isEmpty()){
                    if (list.size()>1){
                        Wan.WanPortStatus status = list.get(1);
                        mWan2DnsList.add(status.getDns1());
                        mWan2DnsList.add(status.getDns2());
                    }
                    Wan.WanPortStatus status = list.get(0);
                    mWan1DnsList.add(status.getDns1());
                    mWan1DnsList.add(status.getDns2());
                }
                // Called even when the status list is empty, in which case the view receives two
                // empty lists.
                mView.showDNSData(mWan1DnsList,mWan2DnsList);

            }

            @Override
            public void onFailure(int errorcode) {
                // A status failure has its own view callback, separate from the config-load error.
                mView.showWanStatusError(errorcode);
            }
        });
    }
    /**
     * When a port is manual its list needs at least two entries, because get(0) and get(1) are
     * read without a size check.
     */
    @Override
    public void submitDnsData(boolean autoWAN1,List<String> wan1DnsList,boolean autoWan2,List<String> wan2DnsList) {
        // Non-Russian modes get a fresh WanDnsCfg, which carries only the automic flag when
        // automatic; the dns1 and dns2 fields stay unset.
        if (mWan1Mode != RUSSIA_PPPOE && mWan1Mode != RUSSIA_PPTP && mWan1Mode != RUSSIA_L2TP) {
            Wan.WanDnsCfg.Builder wan1DnsParam = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(autoWAN1);
            if (!autoWAN1) {
                wan1DnsParam
                        .setDns1(wan1DnsList.get(0))
                        .setDns2(wan1DnsList.get(1));
            }
            mSubDnsCfg1 = wan1DnsParam.build();
        } else {
            // toBuilder copies the cached IpnetCfg, so only DNS and automic change and its other
            // network fields are sent back as they were.
            Wan.IpnetCfg.Builder wan1DnsParam = mWAN1NetCfg.toBuilder();
            if (!autoWAN1) {

                wan1DnsParam
                        .setDns1(wan1DnsList.get(0))
                        .setDns2(wan1DnsList.get(1));
            }
            mSubIpNet1 = wan1DnsParam
                    .setAutomic(autoWAN1)
                    .build();
        }

        // Each case copies the cached port config and its cached mode sub-config, swapping in only
        // the new DNS object. The mode and cached sub-config must therefore come from the same
        // getDnsCfg load.
        switch (mWan1Mode) {
            case DHCP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setDhcp(mWAN1Dhcp.toBuilder().setDns(mSubDnsCfg1))
                        .build();
                break;
            case STATIC:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setStaticInfo(mWAN1Static.toBuilder().setDns(mSubDnsCfg1))
                        .build();
                break;
            case PPPOE:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setAdsl(mWAN1Adsl.toBuilder().setDns(mSubDnsCfg1))
                        .build();
                break;
            case RUSSIA_PPPOE:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setRsadsl(mWAN1Rsadsl.toBuilder().setNetcfg(mSubIpNet1))
                        .build();
                break;
            case RUSSIA_PPTP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setRsapptp(mWAN1Pptp.toBuilder().setNetcfg(mSubIpNet1))
                        .build();
                break;
            case RUSSIA_L2TP:
                mSubPortCfg1 = mWan1PortCfg.toBuilder()
                        .setRsal2Tp(mWAN1L2tp.toBuilder().setNetcfg(mSubIpNet1))
                        .build();
                break;
        }
        // Starts from the whole cached WanCfg so the fields this screen does not edit are sent
        // back unchanged, and replaces entry 0 with the rebuilt first port.
        Wan.WanCfg.Builder wanParam = wanCfg.toBuilder()
                .setWan(0, mSubPortCfg1);

        // With double WAN off, entry 1 of the copied config is sent as loaded, and autoWan2 and
        // wan2DnsList are ignored.
        if (isWAN2Open) {
            if (mWan2Mode != RUSSIA_PPPOE && mWan2Mode != RUSSIA_PPTP && mWan2Mode != RUSSIA_L2TP) {
                Wan.WanDnsCfg.Builder wan2DnsParm = Wan.WanDnsCfg.newBuilder()
                        .setAutomic(autoWan2);
                if (!autoWan2) {
                    wan2DnsParm
                            .setDns1(wan2DnsList.get(0))
                            .setDns2(wan2DnsList.get(1));
                }
                mSubDnsCfg2 = wan2DnsParm.build();
            } else {
                Wan.IpnetCfg.Builder wan2IpNetParm = mWAN2NetCfg.toBuilder();
                if (!autoWan2) {

                    wan2IpNetParm
                            .setDns1(wan2DnsList.get(0))
                            .setDns2(wan2DnsList.get(1));
                }
                mSubIpNet2 = wan2IpNetParm
                        .setAutomic(autoWan2)
                        .build();
            }
            switch (mWan2Mode) {
                case DHCP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setDhcp(mWAN2Dhcp.toBuilder().setDns(mSubDnsCfg2))
                            .build();
                    break;
                case STATIC:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setStaticInfo(mWAN2Static.toBuilder().setDns(mSubDnsCfg2))
                            .build();
                    break;
                case PPPOE:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setAdsl(mWAN2Adsl.toBuilder().setDns(mSubDnsCfg2))
                            .build();
                    break;
                case RUSSIA_PPPOE:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setRsadsl(mWAN2Rsadsl.toBuilder().setNetcfg(mSubIpNet2))
                            .build();
                    break;
                case RUSSIA_PPTP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setRsapptp(mWAN2Pptp.toBuilder().setNetcfg(mSubIpNet2))
                            .build();
                    break;
                case RUSSIA_L2TP:
                    mSubPortCfg2 = mWan2PortCfg.toBuilder()
                            .setRsal2Tp(mWAN2L2tp.toBuilder().setNetcfg(mSubIpNet2))
                            .build();
                    break;
            }
            wanParam.setWan(1, mSubPortCfg2);
        }
        // The timestamp is set to the current time in milliseconds just before building the
        // request.
        setDnsCfg(wanParam.setTimestamp(System.currentTimeMillis()).build());
    }
    public void setDnsCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                // On success the config is fetched again, so the view refreshes from the router's
                // stored values as well as showing the success notice.
                getDnsCfg();
                mView.showSaveSucc();
            }

            @Override
            public void onFailure(int errorcode) {
                mView.showSaveFailed();
            }
        });
    }
}
