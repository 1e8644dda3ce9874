/*
 * Holds five security status ints; the three password statuses start at 2, the DNS and DDoS ones
 * at 0.
 */
package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取安全检测状态信息
 */

public class Protocal1300Parser extends BaseProtoBufParser {
    public int auth_pwd_sta = 2;
    public int wifi_24_pwd_sta = 2;
    public int wifi_50_pwd_sta = 2;
    public int dns_hijack_sta = 0;
    public int ddos_attack_sta = 0;
}
