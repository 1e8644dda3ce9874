package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取白名单/黑名单的信息
 */

public class Protocal0913Parser extends BaseProtoBufParser {


}
