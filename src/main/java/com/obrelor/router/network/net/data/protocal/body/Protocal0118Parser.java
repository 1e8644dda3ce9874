/*
 * Holds one UcMSystem.sys_port_info_s message privately; setSys_port_info_s stores the reference
 * as given and getSys_port_info_s returns it, or null before any set.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0118Parser extends BaseProtoBufParser {

    private com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.sys_port_info_s sys_port_info_s;

    public com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.sys_port_info_s getSys_port_info_s() {
        return sys_port_info_s;
    }

    public void setSys_port_info_s(com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem.sys_port_info_s sys_port_info_s) {
        this.sys_port_info_s = sys_port_info_s;
    }
}
