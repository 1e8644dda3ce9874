package com.obrelor.router.network.net.data.protocal.body;

/**
 * 增加陌生人阻止策略
 */

public class Protocal0904Parser extends BaseProtoBufParser {
}
