package com.obrelor.router.network.net.data.protocal.body;

/**
 * 智能限速设置全局配置赋能
 */

public class Protocal1103Parser extends BaseProtoBufParser {
}
