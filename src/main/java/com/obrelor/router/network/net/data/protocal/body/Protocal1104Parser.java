package com.obrelor.router.network.net.data.protocal.body;

/**
 * 智能限速手动设置上下行总宽带
 */

public class Protocal1104Parser extends BaseProtoBufParser {
    //上行的上限
    public int up_max_speed ;
    //上行的最低宽带
    public float up_min_speed;
    //下行的上限
    public int down_max_speed;
    //下行的最低宽带
    public float down_min_speed;
}
