/*
 * Holds a list of UcMWifi.NodeWpsInfo in a public field, null until set; setNodeWpsInfos keeps the
 * caller's list reference as given, so later changes to that list show through getNodeWpsInfos.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.List;

public class Protocal0515Parser extends BaseProtoBufParser {

    public List<com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.NodeWpsInfo> nodeWpsInfos;

    public List<com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.NodeWpsInfo> getNodeWpsInfos() {
        return nodeWpsInfos;
    }


    public void setNodeWpsInfos(List<com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi.NodeWpsInfo> nodeWpsInfos) {
        this.nodeWpsInfos = nodeWpsInfos;
    }
}
