/*
 * Keeps a private UcMWan.WanStatus, null until setWanStatus runs; getWanStatus hands back the
 * stored reference without copying.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0611Parser extends BaseProtoBufParser {

    private com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanStatus wanStatus;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanStatus getWanStatus() {
        return wanStatus;
    }

    public void setWanStatus(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.WanStatus wanStatus) {
        this.wanStatus = wanStatus;
    }
}
