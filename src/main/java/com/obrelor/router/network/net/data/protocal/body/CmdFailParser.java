package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.BaseResult;

/**
 * Stand-in written from its callers (MessageParser.parseMsg1, SocketManagerDevicesServer): the
 * cloud's failure reply that names where a mesh router is online (MESH, SN, IP, PORT).
 */

public class CmdFailParser extends BaseResult {
    private String mesh;
    private String sn;
    private String ip;
    private int port;

    public String getMesh() {
        return mesh;
    }

    public void setMesh(String mesh) {
        this.mesh = mesh;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String toString() {
        return "CmdFailParser[mesh=" + mesh + ", sn=" + sn + ", ip=" + ip + ", port=" + port + "]";
    }
}
