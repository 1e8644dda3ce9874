package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取智能限速规则信息协议
 */

public class Protocal1003Parser extends BaseProtoBufParser {

}
