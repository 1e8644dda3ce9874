/*
 * Holds guard settings for the set request in one protobuf message, using the same index scheme as
 * the get reply: 0, 1 and 2 select the login, WiFi and DNS flags, and any other index selects the
 * system anti-attack flag. guardInfo starts null, so setGuard_info must be called before
 * getAutoState or setAutoState, which both dereference it. setAutoState returns this so calls can
 * be chained.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

/**
 * 设置防护设置协议
 */

public class Protocal1303Parser extends BaseProtoBufParser {
    /**
     * 可设置服务名称，划分索引
     */
    public static final int LOGIN_ANTI_CRACK = 0; //密码防破解
    /**
     * These index constants have the same values as in Protocal1302Parser but are declared
     * separately.
     */
    public static final int WIFI_ANTI_CRACK = 1; //WiFi防蹭网
    public static final int DNS_ANTI_HIJACK = 2; //DNS劫持
    private UcMSafeCheck.guard_info guardInfo;

    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guardInfo = guard_info;
    }

    /**
     * Any id outside 0 to 2 reads the system anti-attack flag.
     */
    public int getAutoState(int id) {
        switch (id) {
            case LOGIN_ANTI_CRACK:
                return guardInfo.getLoginAntiCrack();
            case WIFI_ANTI_CRACK:
                return guardInfo.getWlAntiCrack();
            case DNS_ANTI_HIJACK:
                return guardInfo.getDnsAntiHijack();
            default:
                return guardInfo.getSysAntiAttack();
        }
    }

    /**
     * Each call replaces guardInfo with a rebuilt copy in which only the chosen flag differs.
     */
    public Protocal1303Parser setAutoState(int index ,int status){
        switch (index) {
            case LOGIN_ANTI_CRACK:
                guardInfo = guardInfo.toBuilder().setLoginAntiCrack(status).build();
                break;
            case WIFI_ANTI_CRACK:
                guardInfo =guardInfo.toBuilder().setWlAntiCrack(status).build();
                break;
            case DNS_ANTI_HIJACK:
                guardInfo =guardInfo.toBuilder().setDnsAntiHijack(status).build();
                break;
            default:
                guardInfo =guardInfo.toBuilder().setSysAntiAttack(status).build();
                break;
        }
        return this;
    }
}
