/*
 * Holds one Advance.DhcpServerCfg in a private field, reachable only through its accessors. It
 * stays null until setDhcpServerCfg stores a value.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取dhcp配置信息
 */

public class Protocal2339Parser extends BaseProtoBufParser {
    private Advance.DhcpServerCfg dhcpServerCfg;

    public Advance.DhcpServerCfg getDhcpServerCfg() {
        return dhcpServerCfg;
    }

    public void setDhcpServerCfg(Advance.DhcpServerCfg dhcpServerCfg) {
        this.dhcpServerCfg = dhcpServerCfg;
    }
}
