/*
 * Holds one host's speed-limit state in the static nested AllRulesHost: a Protocal1100Parser for
 * its rules, a host info message, an OlHostDev and a list of flow samples, each starting non-null.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;

import java.util.ArrayList;

/**
 * 获取单个智能限速的状态信息
 */

public class Protocal1002Parser extends BaseProtoBufParser {

    //获取智能限速中所设置的主机的所有规则的信息
    public AllRulesHost allRulesHost = new AllRulesHost();

    /**
     * Returns a new empty instance on each call, not the allRulesHost field.
     */
    public AllRulesHost getHost(){
        return new AllRulesHost();
    }

    public  static  class AllRulesHost{
        //获取智能限速中所设置的主机的所有规则的信息
        public Protocal1100Parser qosNewRule=new Protocal1100Parser();
        //自定义的规则
        public UcMOlHost.host_info_msg hostInfoMsg = UcMOlHost.host_info_msg.getDefaultInstance();
        //获取单个智能限速的基本的信息
        public OlHostDev olHostDev = new OlHostDev(11);

        public ArrayList<FlowInfoMsg> flowInfoMsgs = new ArrayList<>();

        /**
         * The field initializer has already created a Protocal1100Parser; this constructor
         * replaces it with another empty one.
         */
        public AllRulesHost(){
            qosNewRule=new Protocal1100Parser();
        }

        public static class FlowInfoMsg{
            //近一小时下载流量
            public long down_bytes;
            //近一小时上传流量
            public long up_bytes;
            public long time;
        }

        /**
         * Returns a new empty sample on each call; nothing here adds it to flowInfoMsgs.
         */
        public FlowInfoMsg getFlowInfoMsg(){
            return  new FlowInfoMsg();
        }
    }
}
