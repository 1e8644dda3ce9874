package com.obrelor.router.network.net.data.protocal.body;

/**
 * 删除陌生人阻止策略
 */

public class Protocal0906Parser extends BaseProtoBufParser {
}
