package com.obrelor.router.network.net.data.protocal.body;

/**
 * 自定义家长控制设置mac地址
 */

public class Protocal1502Parser extends BaseProtoBufParser {
}
