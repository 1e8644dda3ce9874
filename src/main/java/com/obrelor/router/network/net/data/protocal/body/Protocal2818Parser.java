/*
 * Holds one G0.PORT_FWD_LIST in the public field port_fwd_list. It stays null until assigned,
 * either directly or through setPort_fwd_list.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

/**
 *描述：获取ap_端口映射 列表
 */
public class Protocal2818Parser extends BaseProtoBufParser {
    public G0.PORT_FWD_LIST port_fwd_list;

    public G0.PORT_FWD_LIST getPort_fwd_list() {
        return port_fwd_list;
    }

    public void setPort_fwd_list(G0.PORT_FWD_LIST port_fwd_list) {
        this.port_fwd_list = port_fwd_list;
    }
}
