package com.obrelor.router.network.net.data.protocal.body;

/**
 * 增加黑名单的规则协议解析：
 */

public class Protocal0908Parser extends BaseProtoBufParser {
}
