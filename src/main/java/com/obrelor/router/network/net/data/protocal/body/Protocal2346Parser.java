/*
 * Holds one Advance.IpConflictList under the field name ipList. It starts null, and each setIpList
 * call replaces the stored reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取Ip冲突提示列表
 */

public class Protocal2346Parser extends BaseProtoBufParser {

    private Advance.IpConflictList ipList;

    public Advance.IpConflictList getIpList() {
        return ipList;
    }

    public void setIpList(Advance.IpConflictList ipList) {
        this.ipList = ipList;
    }
}
