package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取路由器应用保护状态协议解析
 */

public class Protocal0704Parser extends BaseProtoBufParser {
    /**
     * 路由器应用保护状态
     * status:0:不处于应用保护状态
     *        1:处于应用保护状态
     */
    public int status;
}
