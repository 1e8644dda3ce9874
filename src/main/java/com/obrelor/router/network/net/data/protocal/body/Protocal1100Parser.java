/*
 * Holds the speed-limit zone state in two protobuf messages: qosRules, whose first rule supplies
 * the priorities, mode and total up and down limits, and qosInfo, whose per-host rules are read
 * and edited by index. Both start as empty messages, so every getter and setter throws
 * IndexOutOfBoundsException until the message it reads holds enough rules. Setters rebuild qosInfo
 * through a builder, store the copy and return this, so edits can be chained.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;

import java.util.ArrayList;

/**
 * 智能限速设置zone
 */

public class Protocal1100Parser extends BaseProtoBufParser {

    //获取智能限速中所设置的主机的所有规则的信息
    public UcMHandQos.qos_rules qosRules = UcMHandQos.qos_rules.newBuilder().build();
    //设置单个主机的智能限速的信息
    public UcMHandQos.hand_qos_info qosInfo = UcMHandQos.hand_qos_info.newBuilder().build();

    //智能限速中的DevArray
    public ArrayList<OlHostDev> QosDevArray = new ArrayList<>();

    /**
     * 获取智能限速zone的优先级
     *   qos_priority_enum_client_video
     * 	qos_priority_enum_communication
     * 	qos_priority_enum_http
     * 	qos_priority_enum_internet_music
     * 	qos_priority_enum_common_protocol
     * 	qos_priority_enum_p2p
     * 	qos_priority_enum_mobile_game
     * 	qos_priority_enum_internet_game
     * 	qos_priority_enum_battle_platform
     * 	qos_priority_enum_web_game
     * 	qos_priority_enum_stock_band
     * 	qos_priority_enum_mobile_life
     */
    public enum QosPriority {
        /**
         * getPriority maps each constant by name through its switch, so the order of these
         * constants does not change its results.
         */
        communication,p2p,
        client_video,internet_music,internet_game,mobile_game,
        web_game,
        battle_platform,stock_band,mobile_life,
        common_protocol1,http
    }
    /**
     * Only rule 0 of qosRules is consulted, and any further rules are ignored; a null argument
     * fails in the switch with a NullPointerException.
     */
    public int getPriority(QosPriority priority){
        switch (priority) {
            case communication:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommunication();
            case p2p:
                return qosRules.getQosRule(0).getQosRule().getPriority().getP2P();
            case client_video:
                return qosRules.getQosRule(0).getQosRule().getPriority().getClientVideo();
            case internet_music:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetMusic();

            case internet_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetGame();
            case mobile_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileGame();
            case web_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getWebGame();
            case battle_platform:
                return  qosRules.getQosRule(0).getQosRule().getPriority().getBattlePlatform();

            case stock_band:
                return qosRules.getQosRule(0).getQosRule().getPriority().getStockBand();
            case mobile_life:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileLife();
            case common_protocol1:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommonProtocol();
            case http:
                return  qosRules.getQosRule(0).getQosRule().getPriority().getHttp();
        }
        // Fallback for a constant without a case; each of the twelve current constants has one, so
        // this is reached only if a constant is added without a matching case.
        return 1;
    }

    //获取智能限速的模式 1-优先级模式 2-平分模式
    public int getSmartMode(){
        // Like getPriority, this reads only rule 0 of qosRules.
        return  qosRules.getQosRule(0).getQosRule().getDevMode();
    }

    //获取智能限速的上传的总宽带
    public float getUpLimit(){
        // Total upload limit taken from rule 0, the same rule getSmartMode and getPriority read.
        return  qosRules.getQosRule(0).getQosRule().getLimitUp();
    }

    //获取智能限速的下载的总宽带
    public float getDownLimit(){
        return  qosRules.getQosRule(0).getQosRule().getLimitDown();
    }


    //获取某个主机是否启用智能限速
    public int getEnable(int index){
        // index selects a per-host rule in qosInfo, not in qosRules; valid values run from 0 to
        // the rule count minus 1.
        return qosInfo.getRule(index).getEnable();
    }

    //设置某个主机的智能限速的状态
    public Protocal1100Parser setEnable(int index , int enable){
        // Copies the rule at index with only enable changed; the message is immutable, so the copy
        // must be stored back into qosInfo.
        UcMHandQos.hand_qos_rule rule = qosInfo.getRule(index).toBuilder().setEnable(enable).build();
        // Removing and then inserting at the same index keeps the position: rules [A,B,C] with
        // index 1 become [A,C], then [A,B',C].
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index,rule).build();
        return this;
    }

    //获取某个主机的上传的宽带
    public float getUpRate(int index){
        // Reads the URate field of the per-host rule at index.
        return qosInfo.getRule(index).getURate();
    }

    //设置某个主机的上传的宽带
    public Protocal1100Parser setURate(int index ,int rate){
        // Same replace-in-place steps as setEnable, changing only URate to the given rate.
        UcMHandQos.hand_qos_rule rule = qosInfo.getRule(index).toBuilder().setURate(rate).build();
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index,rule).build();
        return this;
    }

    //获取某个主机的下载的宽带
    public float getDownRate(int index){
        return qosInfo.getRule(index).getDRate();
    }

    //设置某一个主机的下载的宽带
    public Protocal1100Parser setDrate(int index ,int rate){
        // Same replace-in-place steps as setEnable, changing only DRate; other rules keep their
        // positions.
        UcMHandQos.hand_qos_rule rule = qosInfo.getRule(index).toBuilder().setDRate(rate).build();
        qosInfo = qosInfo.toBuilder().removeRule(index).addRule(index,rule).build();
        return this;
    }


}
