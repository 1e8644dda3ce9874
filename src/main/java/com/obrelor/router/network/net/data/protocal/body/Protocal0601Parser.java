/*
 * Serializable holder for WAN data in two forms: a WanBasicInfo array sized and filled with fresh
 * objects by the constructor, and a UcMWan.proto_wan_basic_info message that starts as an empty
 * default instance. Every getter reads only the message, picking the WAN entry by its position in
 * the repeated wan field rather than by any id stored inside it; the array is left for callers to
 * fill and read directly. The inner classes are non-static, so each instance keeps a reference to
 * its enclosing parser.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.io.Serializable;

public class Protocal0601Parser extends BaseProtoBufParser implements Serializable {
    public WanBasicInfo[] mWanBasicInfos;

    public int wan_cur_id = -1;
    public UcMWan.proto_wan_basic_info wan_basic_info = UcMWan.proto_wan_basic_info.newBuilder().build();

    public Protocal0601Parser(int wanCount) {

        mWanBasicInfos = new WanBasicInfo[wanCount];
        for (int i = 0; i < wanCount; i++) {
            mWanBasicInfos[i] = new WanBasicInfo();
        }
    }

    public int getWanCount() {
        // Counts entries in the message, which can differ from mWanBasicInfos.length; on the empty
        // default it is 0.
        return wan_basic_info.getWanCount();
    }

    public UcMWan.proto_wan_staus getWanState(int id) {
        // The default message has no entries, so any call before wan_basic_info is replaced throws
        // IndexOutOfBoundsException.
        return wan_basic_info.getWan(id).getWanStatus();
    }

    public UcMWan.NETWORKTYPE getWanMode(int id) {
        return wan_basic_info.getWan(id).getType();
    }

    public String getWanIp(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getIpAddr();
    }

    public String getWanMask(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getNetmask();
    }

    public String getWanGateway(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getGateway();
    }

    public String getWanDns(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getPrimaryDns();
    }

    public String getWanDns2(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getBackupDns();
    }

    public int getWanInterFace(int id) {
        return wan_basic_info.getWan(id).getInterface();
    }

    public int getWanOnlineTime(int id) {
        return wan_basic_info.getWan(id).getNetaddrInfo().getConnTime();
    }


    public class WanBasicInfo implements Serializable {
        public int wan_sta = -100;
        public int wan_err;
        public int dns_cfg;
        public int wan_Interface;
        public UcMWan.NETWORKTYPE type;
        public UcMWan.NETWORKTYPE tp_work_mode;
        public String adsl_info_service_name = "";
        public String adsl_info_server_name = "";
        public int mtu = -1;
        public String tp_svr_ip;
        public String tp_any_name;
        public String tp_any_pwd;
        public String tp_mppe_en;
        public String adsl_info_name;
        public String adsl_info_pwd;

        /**
         * Each WanBasicInfo gets its own NetAddrInfo objects up front, so callers can set their
         * fields straight away without creating them first.
         */
        public NetAddrInfo mNetAddrInfo = new NetAddrInfo();
        public NetAddrInfo tp_addr_info = new NetAddrInfo();
        public RussiaNetInfo russiaNet = new RussiaNetInfo();
        public UcMWan.RouterMalaysiaCfg cfg;
    }

    public class RussiaNetInfo implements Serializable{
        public String russia_server;
        public String russia_account;
        public String russia_password;
        public String server_name;
        public String service;

        public boolean autoIp;
        public int mtu = -1;
        public NetAddrInfo netInfo = new NetAddrInfo();
    }

    public class NetAddrInfo implements Serializable{
        public String net_addr_info_ip;
        public String net_addr_info_mask;
        public String net_addr_info_getway;
        public String net_addr_info_primary_dns;
        public String net_addr_info_backup_dns;
    }
}
