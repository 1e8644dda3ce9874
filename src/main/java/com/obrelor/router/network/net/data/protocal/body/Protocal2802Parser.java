/*
 * Holds one G0.TOPOLOGY_INFO message in the public field g0NodeList. getTopologyInfo and
 * setTopologyInfo read and write that same field despite the different names, so a direct
 * assignment to g0NodeList and a setter call have the same effect. The field is null until
 * something assigns it. A later assignment from any path replaces the earlier message reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

/**
 *@描述： getTopologyInfo
 */
public class Protocal2802Parser extends BaseProtoBufParser {

    public G0.TOPOLOGY_INFO g0NodeList;

    public G0.TOPOLOGY_INFO getTopologyInfo() {
        return g0NodeList;
    }

    public void setTopologyInfo(G0.TOPOLOGY_INFO topologyInfo) {
        this.g0NodeList = topologyInfo;
    }

    private void test(){
        G0.ROUTE_INFO route = G0.ROUTE_INFO.newBuilder()
                .setModel("tttt")
                .setSoftVar("jjii")
                .setDevName("test")
                .build();
        List apInfos = new ArrayList<>();
        List usr_infos = new ArrayList<>(5);
        for (int i = 0; i < 6; i++) {
            G0.AP_INFO temp = G0.AP_INFO.newBuilder()
                    .setDevName("ap" + i)
                    .addAllUsrList(usr_infos)
                    .build();
            apInfos.add(temp);
        }
        g0NodeList = G0.TOPOLOGY_INFO.newBuilder()
                .setRoute(route)
                .addAllAp(apInfos)
                .build();

    }
}
