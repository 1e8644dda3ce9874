/*
 * Response wrapping a UcMSystem.proto_sim_err_num value, null until the setter runs. The private
 * field still shows in toString because BaseResult makes it accessible.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0111Parser extends BaseProtoBufParser {

    private UcMSystem.proto_sim_err_num proto_sim_err_num;

    public UcMSystem.proto_sim_err_num getProto_sim_err_num() {
        return proto_sim_err_num;
    }

    public void setProto_sim_err_num(UcMSystem.proto_sim_err_num proto_sim_err_num) {
        this.proto_sim_err_num = proto_sim_err_num;
    }
}
