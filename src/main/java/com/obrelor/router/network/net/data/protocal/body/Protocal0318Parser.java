/*
 * Adds a single public String field, account, left null until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0318Parser extends BaseProtoBufParser {
	public String account;
}
