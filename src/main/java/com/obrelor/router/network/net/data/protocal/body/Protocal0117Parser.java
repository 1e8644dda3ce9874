/*
 * Carries one UcMSystem.proto_failover_message in a private field, null until setFailover_message
 * runs; getFailover_message returns the stored reference without copying it.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0117Parser extends BaseProtoBufParser {

    private com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_failover_message failover_message;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_failover_message getFailover_message() {
        return failover_message;
    }

    public void setFailover_message(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.proto_failover_message failover_message) {
        this.failover_message = failover_message;
    }
}
