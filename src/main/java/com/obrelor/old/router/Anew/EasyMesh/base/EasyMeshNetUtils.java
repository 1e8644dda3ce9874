/*
 * Integer codes for connection types: static IP, DHCP, PPPoE, bridge, double dialling and the
 * PPPoE, PPTP and L2TP variants marked Russian. The values are not contiguous, so they are
 * compared as codes, not used as indexes.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

public class EasyMeshNetUtils {

    /**
     * 静态IP
     */
    public final static int STATIC = 3;
    /**
     * 自动获取IP
     */
    public final static int DHCP = 2;
    /**
     * PPPoE
     */
    public final static int PPPoE = 1;
    /**
     * 桥接
     */
    public final static int BRIDGE = 16;
    /**
     * 双拨号
     */
    public final static int DOUBLE_PPPOE = 6;
    /**
     * 俄语PPPoE
     */
    public final static int RUSSIA_PPPOE = 7;
    /**
     * 俄语PPTP
     */
    public final static int RUSSIA_PPTP = 8;
    /**
     * 俄语L2TP
     */
    public final static int RUSSIA_L2TP = 9;
}
