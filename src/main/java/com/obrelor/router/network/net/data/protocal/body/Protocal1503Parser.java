package com.obrelor.router.network.net.data.protocal.body;

/**
 * 新增URL地址
 */

public class Protocal1503Parser extends BaseProtoBufParser {
}
