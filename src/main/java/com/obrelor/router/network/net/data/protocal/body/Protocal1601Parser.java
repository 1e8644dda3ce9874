package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取应用逐条生效时间协议
 */

public class Protocal1601Parser extends BaseProtoBufParser {
}
