/*
 * Response adding one authkey string to the inherited resp_code.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0105Parser extends BaseProtoBufParser {
	public String authkey;
}
