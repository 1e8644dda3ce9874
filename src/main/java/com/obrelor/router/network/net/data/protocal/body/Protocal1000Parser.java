package com.obrelor.router.network.net.data.protocal.body;

import java.util.ArrayList;

/**
 * 智能限速协议
 *
 */

public class Protocal1000Parser extends BaseProtoBufParser {
    /**
     * 在线列表
     */
    public ArrayList<OlHostDev> olHostDevArray;

    /**
     * 限速规则描述
     */
    public String discribe;
}
