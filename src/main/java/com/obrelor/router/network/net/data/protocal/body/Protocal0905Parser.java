/*
 * Holds the block list twice: a HashMap for lookup by key and a LinkedHashMap that keeps insertion
 * order; both start empty.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 获取陌生人阻止名单列表
 */

public class Protocal0905Parser extends BaseProtoBufParser {
    public HashMap<String,OlHostDev> blackListHash = new HashMap<>();
    public LinkedHashMap<String,OlHostDev> blackListLinkedHash = new LinkedHashMap<>();
}
