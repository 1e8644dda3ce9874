/*
 * Response wrapping a UcMSystem.proto_lte_traffic value, null until the setter runs. The private
 * field still shows in toString because BaseResult makes it accessible.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0109Parser extends BaseProtoBufParser {


    private UcMSystem.proto_lte_traffic proto_lte_traffic;

    public UcMSystem.proto_lte_traffic getProto_lte_traffic() {
        return proto_lte_traffic;
    }

    public void setProto_lte_traffic(UcMSystem.proto_lte_traffic proto_lte_traffic) {
        this.proto_lte_traffic = proto_lte_traffic;
    }
}
