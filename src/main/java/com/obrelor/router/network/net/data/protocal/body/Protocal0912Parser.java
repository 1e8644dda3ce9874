package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除白名单规则协议解析
 */

public class Protocal0912Parser extends BaseProtoBufParser {
}
