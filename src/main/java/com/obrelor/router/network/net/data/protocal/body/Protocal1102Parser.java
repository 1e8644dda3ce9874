/*
 * Carries the global enable value in one int field, global_en, which defaults to zero.
 */
package com.obrelor.router.network.net.data.protocal.body;

/**
 * 获取智能限速全局配置使能
 */

public class Protocal1102Parser extends BaseProtoBufParser {
    public int global_en;
}
