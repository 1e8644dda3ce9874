package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除应用逐条时间协议
 */

public class Protocal1603Parser extends BaseProtoBufParser {
}
