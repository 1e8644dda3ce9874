/*
 * Holds one Advance.PlatformState for callers of this parser. The field is null until
 * setPlatformState runs, and getPlatformState returns the last reference set, unchanged.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取平台开关状态
 */

public class Protocal2326Parser extends BaseProtoBufParser {

    Advance.PlatformState platformState;

    public Advance.PlatformState getPlatformState() {
        return platformState;
    }

    public void setPlatformState(Advance.PlatformState platformState) {
        this.platformState = platformState;
    }
}
