package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除黑名单规则协议解析
 */

public class Protocal0910Parser extends BaseProtoBufParser {
}
