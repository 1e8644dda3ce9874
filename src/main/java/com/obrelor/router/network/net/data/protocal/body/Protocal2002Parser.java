package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2002Parser extends BaseProtoBufParser {

    private Onhosts.DeviceMarkList deviceMarkList;

    public Onhosts.DeviceMarkList getDeviceMarkList() {
        return deviceMarkList;
    }

    public void setDeviceMarkList(Onhosts.DeviceMarkList deviceMarkList) {
        this.deviceMarkList = deviceMarkList;
    }
}
