/*
 * Holds one Advance.HighDeviceConfig message for BaseProtoBufParser callers. The field stays null
 * until setHighDeviceConfig stores a reference, which the getter then returns as stored.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class Protocal2315Parser extends BaseProtoBufParser {
    Advance.HighDeviceConfig highDeviceConfig;

    public Advance.HighDeviceConfig getHighDeviceConfig() {
        return highDeviceConfig;
    }

    public void setHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig) {
        this.highDeviceConfig = highDeviceConfig;
    }
}
