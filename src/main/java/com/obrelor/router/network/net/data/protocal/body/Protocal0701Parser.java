package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置路由器定时关灯信息
 */
public class Protocal0701Parser extends BaseProtoBufParser {
}
