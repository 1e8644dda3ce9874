package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal2313Parser extends BaseProtoBufParser {

    private Advance.ElinkConfig elinkConfig;

    public Advance.ElinkConfig getElinkConfig() {
        return elinkConfig;
    }

    public void setElinkConfig(Advance.ElinkConfig elinkConfig) {
        this.elinkConfig = elinkConfig;
    }
}
