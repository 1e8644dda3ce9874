/*
 * Wraps a single WAN port power message with a plain getter and setter; the field stays null until
 * setWanPortPower stores one.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * 获取WAN口的断电模式协议
 */

public class Protocal0614Parser extends BaseProtoBufParser {

    /**
     * WAN端口通电状态信息
     */
    private UcMWan.WanPortPower wanPortPower;

    public UcMWan.WanPortPower getWanPortPower() {
        return wanPortPower;
    }

    public void setWanPortPower(UcMWan.WanPortPower wanPortPower) {
        this.wanPortPower = wanPortPower;
    }
}
