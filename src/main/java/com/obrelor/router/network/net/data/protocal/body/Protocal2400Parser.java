/*
 * Extends BaseProtoBufParser with one public int field, sta, starting at -100.
 */
package com.obrelor.router.network.net.data.protocal.body;

public class Protocal2400Parser extends BaseProtoBufParser {
    public int sta = -100;
}
