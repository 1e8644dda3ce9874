/*
 * Adds no fields and carries only the inherited resp_code and toString.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0106Parser extends BaseProtoBufParser {
}
