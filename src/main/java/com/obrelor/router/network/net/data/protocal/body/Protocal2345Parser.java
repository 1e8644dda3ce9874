/*
 * Holds one Advance.RouterDeviceFlowCtrlList under the field name devList. It is null until
 * setDevList runs, and getDevList returns that same reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取设备流量控制列表
 */

public class Protocal2345Parser extends BaseProtoBufParser {

    private Advance.RouterDeviceFlowCtrlList devList;

    public Advance.RouterDeviceFlowCtrlList getDevList() {
        return devList;
    }

    public void setDevList(Advance.RouterDeviceFlowCtrlList devList) {
        this.devList = devList;
    }
}
