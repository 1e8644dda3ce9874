/*
 * Holds one Advance.SpdTestInfo in a private field. It stays null until setSpdTestInfo stores a
 * value, which getSpdTestInfo then returns unchanged.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 测速结果
 */

public class Protocal2348Parser extends BaseProtoBufParser {

    private Advance.SpdTestInfo spdTestInfo;

    public Advance.SpdTestInfo getSpdTestInfo() {
        return spdTestInfo;
    }

    public void setSpdTestInfo(Advance.SpdTestInfo spdTestInfo) {
        this.spdTestInfo = spdTestInfo;
    }
}
