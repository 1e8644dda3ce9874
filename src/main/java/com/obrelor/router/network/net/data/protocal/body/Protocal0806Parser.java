package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取路由器云更新信息
 */

public class Protocal0806Parser extends BaseProtoBufParser {
    /**
     * cloud_enable:0:未把云更新给使能
     *              1:把云更新给使能
     */
    public int cloud_enable;
}
