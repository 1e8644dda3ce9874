/*
 * Serializable result holding an ip and port pair; DevInfo builds one when a router entry has a
 * usable server address.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

import java.io.Serializable;

public class CmdWhereRouteAResult extends BaseResult implements Serializable {
    public String ip;
    public int    port;

    public CmdWhereRouteAResult(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
