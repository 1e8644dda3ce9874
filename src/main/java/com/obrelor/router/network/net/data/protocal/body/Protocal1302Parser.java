/*
 * Stores guard settings in one protobuf message and exposes its four flags through an integer
 * index: LOGIN_ANTI_CRACK, WIFI_ANTI_CRACK and DNS_ANTI_HIJACK each select their own flag, and any
 * other index selects the system anti-attack flag. The message starts with all four flags at 1.
 * getAutoState reads one flag, and setAutoState rebuilds the message with one flag changed and
 * returns this for chaining.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;

/**
 * 获取防护设置协议返回
 */

public class Protocal1302Parser extends BaseProtoBufParser {
    /**
     * 可设置服务名称，划分索引
     */
    public static final int LOGIN_ANTI_CRACK = 0; //密码防破解
    public static final int WIFI_ANTI_CRACK = 1; //WiFi防蹭网
    public static final int DNS_ANTI_HIJACK = 2; //DNS劫持

    /**
     * This default stays until setGuard_info replaces it, so getAutoState returns 1 for every
     * index before then.
     */
    private UcMSafeCheck.guard_info guardInfo = UcMSafeCheck.guard_info.newBuilder().setSysAntiAttack(1).setDnsAntiHijack(1)
            .setWlAntiCrack(1).setLoginAntiCrack(1).build();

    /**
     * Replaces the whole message, so flags changed earlier through setAutoState are dropped.
     */
    public void setGuard_info(UcMSafeCheck.guard_info guard_info) {
        this.guardInfo = guard_info;
    }

    public UcMSafeCheck.guard_info getGuard_info() {
        return this.guardInfo;
    }

    /**
     * Example: id 3 or -1 falls to the default branch and reads the system anti-attack flag.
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
     * Example: setAutoState(1, 0) on the default message sets the WiFi flag to 0 and leaves the
     * other three at 1.
     */
    public Protocal1302Parser setAutoState(int index, int status) {
        switch (index) {
            case LOGIN_ANTI_CRACK:
                guardInfo = guardInfo.toBuilder().setLoginAntiCrack(status).build();
                break;
            case WIFI_ANTI_CRACK:
                guardInfo = guardInfo.toBuilder().setWlAntiCrack(status).build();
                break;
            case DNS_ANTI_HIJACK:
                guardInfo = guardInfo.toBuilder().setDnsAntiHijack(status).build();
                break;
            default:
                guardInfo = guardInfo.toBuilder().setSysAntiAttack(status).build();
                break;
        }
        return this;
    }

}
