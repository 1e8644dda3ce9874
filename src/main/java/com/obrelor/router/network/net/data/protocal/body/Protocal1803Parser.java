package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1803Parser extends BaseProtoBufParser {

    private Wan.WanConnType wanConnType;

    public Wan.WanConnType getWanConnType() {
        return wanConnType;
    }

    public void setWanConnType(Wan.WanConnType wanConnType) {
        this.wanConnType = wanConnType;
    }
}
