package com.obrelor.router.network.net.data.protocal.body;

/**
 * 智能限速使能修改的协议
 */

public class Protocal1007Parser extends BaseProtoBufParser {
}
