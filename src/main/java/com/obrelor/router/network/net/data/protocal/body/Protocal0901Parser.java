package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取智能设备使能状态
 */

public class Protocal0901Parser extends BaseProtoBufParser {
    /**
     * status=0表示启动了智能设备发现和去使能状态
     * status=1表示启动了智能设备发现和使能状态
     */
    public int status;
}
