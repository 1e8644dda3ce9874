package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2302Parser extends BaseProtoBufParser {

    private Advance.UPnPCfg uPnPCfg;

    public Advance.UPnPCfg getuPnPCfg() {
        return uPnPCfg;
    }

    public void setuPnPCfg(Advance.UPnPCfg uPnPCfg) {
        this.uPnPCfg = uPnPCfg;
    }
}
