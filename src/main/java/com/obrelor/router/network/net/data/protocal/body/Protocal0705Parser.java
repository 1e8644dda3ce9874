package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置路由应用保护状态协议解析
 */

public class Protocal0705Parser extends BaseProtoBufParser {
}
