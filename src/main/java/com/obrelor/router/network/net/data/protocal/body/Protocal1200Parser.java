/*
 * Holds parental control rules both as an OlHostDev list and as a protobuf message whose rules are
 * read and edited by index; this class does not keep the two in step.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;

/**
 * 获取全部家长控制规则
 */

public class Protocal1200Parser extends BaseProtoBufParser {
    public ArrayList<OlHostDev> ruleArray = new ArrayList<>();
    public UcMParentControl.parent_control_info info = UcMParentControl.parent_control_info.newBuilder().build();

    //获取某个主机的pcFlag的状态
    public int getPcSwitch(int index){
        // index must lie within info's rule count; the default empty message has no rules, so any
        // index throws until info is replaced.
        return info.getRule(index).getPcFlag();
    }


    //设置家长控制列表的
    public Protocal1200Parser setPcSwitch(int index , int pcFlag){
        // Rebuilds the rule with the new pcFlag, then removes and reinserts it at index so its
        // position stays the same; returns this for chaining.
        UcMParentControl.parent_control_rule rule = info.getRule(index).toBuilder().setPcFlag(pcFlag).build();
        info= info.toBuilder().removeRule(index).addRule(index,rule).build();
        return this;
    }
}
