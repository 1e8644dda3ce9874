package com.obrelor.router.network.net.data.protocal.body;

/**
 * 启动智能设备发现
 */

public class Protocal0900Parser extends BaseProtoBufParser {
}
