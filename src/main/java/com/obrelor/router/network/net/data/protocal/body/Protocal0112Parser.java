/*
 * Response wrapping a UcMSystem.proto_resp_set_sim_pin value, null until the setter runs. The
 * private field still shows in toString because BaseResult makes it accessible.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0112Parser extends BaseProtoBufParser {

    private UcMSystem.proto_resp_set_sim_pin proto_resp_set_sim_pin;

    public UcMSystem.proto_resp_set_sim_pin getProto_resp_set_sim_pin() {
        return proto_resp_set_sim_pin;
    }

    public void setProto_resp_set_sim_pin(UcMSystem.proto_resp_set_sim_pin proto_resp_set_sim_pin) {
        this.proto_resp_set_sim_pin = proto_resp_set_sim_pin;
    }
}
