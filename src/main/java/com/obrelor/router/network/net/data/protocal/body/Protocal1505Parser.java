package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除URL地址
 */

public class Protocal1505Parser extends BaseProtoBufParser {
}
