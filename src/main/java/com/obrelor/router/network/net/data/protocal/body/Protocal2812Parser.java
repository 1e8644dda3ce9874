/*
 * Holds one G0.USR_LIST_INFO in the public field usr_list_info. It starts null, and the setter
 * replaces it with the reference it is given.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

/**
 *描述：获取用户列表信息
 */
public class Protocal2812Parser extends BaseProtoBufParser {

    public G0.USR_LIST_INFO usr_list_info;

    public G0.USR_LIST_INFO getUsr_list_info() {
        return usr_list_info;
    }

    public void setUsr_list_info(G0.USR_LIST_INFO usr_list_info) {
        this.usr_list_info = usr_list_info;
    }
}
