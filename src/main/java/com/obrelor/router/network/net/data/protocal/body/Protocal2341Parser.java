/*
 * Holds one Advance.StaticIpCfgList in a private field. It stays null until setStaticIpCfgList
 * runs, and each later call replaces the earlier list reference rather than merging entries.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取dhcp保留ip列表
 */

public class Protocal2341Parser extends BaseProtoBufParser {

    private Advance.StaticIpCfgList staticIpCfgList;

    public Advance.StaticIpCfgList getStaticIpCfgList() {
        return staticIpCfgList;
    }

    public void setStaticIpCfgList(Advance.StaticIpCfgList staticIpCfgList) {
        this.staticIpCfgList = staticIpCfgList;
    }
}
