/*
 * Holds the white list in two maps; witheListHash starts null, while whiteListLinkedHash starts
 * empty and keeps insertion order.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 获取白名单
 */

public class Protocal0909Parser extends BaseProtoBufParser {

    public HashMap<String,OlHostDev> witheListHash;
    public LinkedHashMap<String,OlHostDev> whiteListLinkedHash = new LinkedHashMap<>();

}
