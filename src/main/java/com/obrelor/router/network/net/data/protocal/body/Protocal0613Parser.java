/*
 * Keeps a private UcMWan.WanDnsCfg, null until setWanDnsCfg stores one; getWanDnsCfg returns that
 * same reference unchanged.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0613Parser extends BaseProtoBufParser {

    private com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanDnsCfg wanDnsCfg;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanDnsCfg getWanDnsCfg() {
        return wanDnsCfg;
    }

    public void setWanDnsCfg(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanDnsCfg wanDnsCfg) {
        this.wanDnsCfg = wanDnsCfg;
    }
}
