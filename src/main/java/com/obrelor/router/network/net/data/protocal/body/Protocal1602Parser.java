package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置应用逐条时间协议
 */

public class Protocal1602Parser extends BaseProtoBufParser {
}
