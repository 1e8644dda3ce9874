/*
 * Two public ints, up_speed and down_speed, both 0 until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0353Parser extends BaseProtoBufParser {
	public int up_speed;
    public int down_speed;
}
