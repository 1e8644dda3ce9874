package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置URL地址
 */

public class Protocal1504Parser extends BaseProtoBufParser {
}
