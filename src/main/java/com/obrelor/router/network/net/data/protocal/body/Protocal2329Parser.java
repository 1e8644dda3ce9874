/*
 * Holds one Advance.IPv6Cfg, null until set. The getter returns exactly the reference last passed
 * to setIPv6Cfg.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取IPV6配置信息
 */

public class Protocal2329Parser extends BaseProtoBufParser {

    Advance.IPv6Cfg iPv6Cfg;

    public Advance.IPv6Cfg getIPv6Cfg() {
        return iPv6Cfg;
    }

    public void setIPv6Cfg(Advance.IPv6Cfg iPv6Cfg) {
        this.iPv6Cfg = iPv6Cfg;
    }
}
