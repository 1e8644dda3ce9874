package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1800Parser extends BaseProtoBufParser {

    private Wan.WanStatus wanStatus;

    public Wan.WanStatus getWanStatus() {
        return wanStatus;
    }

    public void setWanStatus(Wan.WanStatus wanStatus) {
        this.wanStatus = wanStatus;
    }
}
