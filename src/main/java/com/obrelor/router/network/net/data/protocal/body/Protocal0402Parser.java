/*
 * Adds one public int, is_none, whose starting value -0x64 equals -100.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal0402Parser extends BaseProtoBufParser {
    public int is_none = -0x64;

}
