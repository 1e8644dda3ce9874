/*
 * Keeps a UcMWan.proto_sim_status in a public field, null until setProto_sim_status runs;
 * getProto_sim_status returns the stored reference as is.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0608Parser extends BaseProtoBufParser {

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_sim_status proto_sim_status;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_sim_status getProto_sim_status() {
        return proto_sim_status;
    }

    public void setProto_sim_status(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan.proto_sim_status proto_sim_status) {
        this.proto_sim_status = proto_sim_status;
    }
}
