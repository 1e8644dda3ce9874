package com.obrelor.router.network.net.data.protocal.body;

/**
 *  单个主机信息都设置为智能限速
 */

public class Protocal1004Parser extends BaseProtoBufParser {
}
