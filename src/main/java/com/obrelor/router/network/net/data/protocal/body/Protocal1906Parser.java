package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1906Parser extends BaseProtoBufParser {

    private Wlan.WpsCfg wPSCfg;

    public Wlan.WpsCfg getWPSCfg() {
        return wPSCfg;
    }

    public void setWPSCfg(Wlan.WpsCfg wPSCfg) {
        this.wPSCfg = wPSCfg;
    }
}
