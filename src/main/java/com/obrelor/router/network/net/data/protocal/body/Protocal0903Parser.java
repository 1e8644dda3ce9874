/*
 * Holds strange devices keyed by string, in insertion order; the map is null until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.LinkedHashMap;

/**
 * 获取陌生设备列表
 */

public class Protocal0903Parser extends BaseProtoBufParser {
    public LinkedHashMap<String,StrangeDevice> strangeDeviceMap;

}
