package com.obrelor.router.network.net.data.protocal.body;

/**
 * Stand-in written from NetParser and its callers: the wireless timer (定时关闭WiFi) reply.
 */

public class Protocal0702Parser extends BaseProtoBufParser implements java.io.Serializable {
    /**
     * 定时是否开启 (timer status 1)
     */
    public boolean status;

    public int start_time;

    public int end_time;

    /**
     * 生效的星期 (bit mask)
     */
    public int day;
}
