package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2000Parser extends BaseProtoBufParser {

    private Onhosts.hostLists hostLists;

    public Onhosts.hostLists getHostLists() {
        return hostLists;
    }

    public void setHostLists(Onhosts.hostLists hostLists) {
        this.hostLists = hostLists;
    }
}
