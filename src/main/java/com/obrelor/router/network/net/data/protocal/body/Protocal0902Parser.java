package com.obrelor.router.network.net.data.protocal.body;

/**
 * 设置智能设备使能
 */

public class Protocal0902Parser extends BaseProtoBufParser {
}
