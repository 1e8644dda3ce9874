package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1808Parser extends BaseProtoBufParser {

    private Wan.WanRate wanRate;

    public Wan.WanRate getWanRate() {
        return wanRate;
    }

    public void setWanRate(Wan.WanRate wanRate) {
        this.wanRate = wanRate;
    }
}
