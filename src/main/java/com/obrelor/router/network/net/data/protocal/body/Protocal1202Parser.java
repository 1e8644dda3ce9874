/*
 * Adds one public int field, limit_type, defaulting to zero, to the base parser.
 */
package com.obrelor.router.network.net.data.protocal.body;

/**
 * 自定义家长控制设置mac地址
 */

public class Protocal1202Parser extends BaseProtoBufParser {
    public int limit_type;
}
