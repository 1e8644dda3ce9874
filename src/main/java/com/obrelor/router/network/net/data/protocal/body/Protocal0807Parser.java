package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置路由器云更新信息
 */

public class Protocal0807Parser extends BaseProtoBufParser {
}
