/*
 * Holds one G0.AP_MANAGE in the public field ap_manage. It is reachable directly or through its
 * getter and setter.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class Protocal2808Parser extends BaseProtoBufParser {

    public G0.AP_MANAGE ap_manage;

    public G0.AP_MANAGE getAp_manage() {
        return ap_manage;
    }

    public void setAp_manage(G0.AP_MANAGE ap_manage) {
        this.ap_manage = ap_manage;
    }
}
