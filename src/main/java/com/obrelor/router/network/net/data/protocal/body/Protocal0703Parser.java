package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除路由器定时关灯信息
 */
public class Protocal0703Parser extends BaseProtoBufParser {
}
