package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取路由器定时关灯信息
 */

public class Protocal0700Parser extends BaseProtoBufParser {
    /**
     * 定时规则状态
     */
    public int status;

    /**
     * 是否启用
     */
    public boolean time_enable;

    /**
     * 开始时间
     */
    public int start_time;

    /**
     * 结束时间
     */
    public int end_time;
}
