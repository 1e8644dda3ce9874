/*
 * Holds one Advance.IptvConfig in a package-visible field. The field starts null, the setter
 * overwrites it, and the getter returns the latest stored reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取IPTV信息
 */

public class Protocal2323Parser extends BaseProtoBufParser {
    Advance.IptvConfig iptvConfig;

    public Advance.IptvConfig getIptvConfig() {
        return iptvConfig;
    }

    public void setIptvConfig(Advance.IptvConfig iptvConfig) {
        this.iptvConfig = iptvConfig;
    }
}
