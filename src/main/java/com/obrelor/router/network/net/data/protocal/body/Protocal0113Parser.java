/*
 * Keeps one UcMSystem.proto_internet_info message in a private field, null until
 * setProto_internet_info stores one, and getProto_internet_info hands back that same reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0113Parser extends BaseProtoBufParser {

    private UcMSystem.proto_internet_info proto_internet_info;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_internet_info getProto_internet_info() {
        return proto_internet_info;
    }

    public void setProto_internet_info(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_internet_info proto_internet_info) {
        this.proto_internet_info = proto_internet_info;
    }
}
