package com.obrelor.router.network.net.data.protocal.body;

/**
 * Stand-in written from NetParser and its callers: WAN port power (网线是否插入) reply.
 */

public class Protocal1807Parser extends BaseProtoBufParser {
    /**
     * Set from Wan.WanPortPower status when the reply has it.
     */
    public boolean status;
}
