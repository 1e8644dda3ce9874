package com.obrelor.router.network.net.data.protocal.body;

/**
 * 开启安全检测协议
 */

public class Protocal1301Parser extends BaseProtoBufParser {
}
