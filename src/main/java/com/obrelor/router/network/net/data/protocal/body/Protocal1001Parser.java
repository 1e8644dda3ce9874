/*
 * Holds two host lists for the speed-limit rules reply, both null until assigned.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.ArrayList;

/**
 * 获取智能限速规则信息协议
 */

public class Protocal1001Parser extends BaseProtoBufParser {

    //返回的hosts列表
    public ArrayList<AllRulesHost>allRulesHosts;
    //返回所有的基本的信息
    public ArrayList<OlHostDev>allBaseInfoHosts;
    public class AllRulesHost{

    }
    /**
     * AllRulesHost is an inner class, so this method supplies instances bound to this parser.
     */
    public AllRulesHost getHost(){
        return  new AllRulesHost();

    }
}
