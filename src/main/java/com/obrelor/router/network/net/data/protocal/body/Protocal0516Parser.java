/*
 * Carries one UcMWifi.WpsCfg in a public field, also reachable through getWPSCfg and setWPSCfg,
 * and null until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0516Parser extends BaseProtoBufParser {

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.WpsCfg wpsCfg;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.WpsCfg getWPSCfg() {
        return wpsCfg;
    }

    public void setWPSCfg(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.WpsCfg wpsCfg) {
        this.wpsCfg = wpsCfg;
    }
}
