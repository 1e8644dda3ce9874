/*
 * Five public int fields, each 0 until assigned, and no logic of its own.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0328Parser extends BaseProtoBufParser {
	public int    time;
    public int    pos;
    public int    sec_left;
    public int    fw_size;
    public int    recved;
}
