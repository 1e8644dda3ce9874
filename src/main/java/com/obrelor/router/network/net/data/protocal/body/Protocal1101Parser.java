package com.obrelor.router.network.net.data.protocal.body;

/**
 * 智能限设置恢复默认的按钮
 */

public class Protocal1101Parser extends BaseProtoBufParser {
}
