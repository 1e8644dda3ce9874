/*
 * Keeps MAC filter settings in one immutable protobuf message that starts as an empty instance, so
 * every getter returns 0 until a setter or assignment changes it.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMRubNet;

/**
 * mac过滤
 */

public class Protocal0907Parser extends BaseProtoBufParser {

    public UcMRubNet.globel_mac_filter macFilter = UcMRubNet.globel_mac_filter.newBuilder().build();

    //全局使能状态
    public int getEnable( ){
        return  macFilter.getEnable();
    }

    public void setEnable(int enable) {
        // toBuilder copies the message; storing the rebuilt copy back into macFilter changes only
        // the enable field.
        macFilter = macFilter.toBuilder().setEnable(enable).build();
    }

    //设置黑白名单
    public  int getMacMode(){
        return macFilter.getMacMode();
    }

    public void setMacMode(int mode) {
        macFilter = macFilter.toBuilder().setMacMode(mode).build();
    }

    //支持黑白名单模式 1-黑名单 2-白名单
    public int getMacSurportMode(){
        // Read-only here: no setter in this class changes this value.
        return  macFilter.getSuptMacMode();
    }

}
