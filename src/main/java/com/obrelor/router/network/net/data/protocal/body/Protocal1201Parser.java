package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置家长控制规则
 */

public class Protocal1201Parser extends BaseProtoBufParser {
}
