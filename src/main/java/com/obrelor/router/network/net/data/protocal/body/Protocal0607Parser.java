/*
 * Carries a UcMWan.proto_lte_network_info in a public field, null until setProto_lte_network_info
 * stores one; getProto_lte_network_info returns that same reference rather than a copy.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0607Parser extends BaseProtoBufParser {

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_lte_network_info proto_lte_network_info;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_lte_network_info getProto_lte_network_info() {
        return proto_lte_network_info;
    }

    public void setProto_lte_network_info(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_lte_network_info proto_lte_network_info) {
        this.proto_lte_network_info = proto_lte_network_info;
    }
}
