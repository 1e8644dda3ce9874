/*
 * Holds one Onhosts.DeviceFlowCtrlList. Because the field is public, callers can read or replace
 * it directly as well as through the getter and setter, which act on the same reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * description ： 获取设备的流量控制信息
 */

public class Protocal2334Parser extends BaseProtoBufParser {

    public Onhosts.DeviceFlowCtrlList deviceFlowCtrlList;

    public Onhosts.DeviceFlowCtrlList getDeviceFlowCtrlList() {
        return deviceFlowCtrlList;
    }

    public void setDeviceFlowCtrlList(Onhosts.DeviceFlowCtrlList deviceFlowCtrlList) {
        this.deviceFlowCtrlList = deviceFlowCtrlList;
    }
}
