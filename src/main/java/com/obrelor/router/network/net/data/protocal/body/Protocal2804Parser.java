/*
 * Holds one G0.ROUTE_INFO in the public field router_info. getWanCfg and setWanCfg read and write
 * that field.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class Protocal2804Parser extends BaseProtoBufParser {
    public G0.ROUTE_INFO router_info;

    public G0.ROUTE_INFO getWanCfg() {
        return router_info;
    }

    public void setWanCfg(G0.ROUTE_INFO router_info) {
        this.router_info = router_info;
    }
}
