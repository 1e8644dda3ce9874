package com.obrelor.router.network.net.data.protocal.body;

/**
 * 智能限速设置主机优先级
 */

public class Protocal1106Parser extends BaseProtoBufParser {
}
