/*
 * Public chan_2g_power and chan_5g_power ints, both 0 until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0507Parser extends BaseProtoBufParser {

    public int  chan_2g_power;
    public int  chan_5g_power;

}
