/*
 * Holds an online host list, null until assigned, and a description string.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.ArrayList;

/**
 * 单个智能限速的基本信息
 */

public class Protocal1005Parser extends BaseProtoBufParser {
    public ArrayList<OlHostDev> olHostDevArray;
    public String  discribe;
}
