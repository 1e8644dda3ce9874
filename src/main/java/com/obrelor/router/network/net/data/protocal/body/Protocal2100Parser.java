package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2100Parser extends BaseProtoBufParser {

    private Macfilter.mf_lists mf_lists;

    public Macfilter.mf_lists getMf_lists() {
        return mf_lists;
    }

    public void setMf_lists(Macfilter.mf_lists mf_lists) {
        this.mf_lists = mf_lists;
    }
}
