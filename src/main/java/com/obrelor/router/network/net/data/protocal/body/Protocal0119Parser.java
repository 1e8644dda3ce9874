/*
 * Holds one UcMSystem.proto_band_info privately; setProto_band_info stores the reference it
 * receives and getProto_band_info returns it, null until the first set.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0119Parser extends BaseProtoBufParser {

    private com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_band_info proto_band_info;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_band_info getProto_band_info() {
        return proto_band_info;
    }

    public void setProto_band_info(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_band_info proto_band_info) {
        this.proto_band_info = proto_band_info;
    }
}
