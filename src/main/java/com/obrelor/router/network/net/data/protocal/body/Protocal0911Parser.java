package com.obrelor.router.network.net.data.protocal.body;

/**
 * 增加白名单规则协议解析
 */

public class Protocal0911Parser extends BaseProtoBufParser {
}
