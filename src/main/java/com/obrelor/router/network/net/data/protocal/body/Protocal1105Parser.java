/*
 * Holds global bandwidth settings as plain int fields, all zero except supt_dev_mod, which starts
 * at 3, plus globleQosInfo, which starts as an empty message.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMHandQos;

/**
 * 获取手动设置上下行总宽带信息协议解析
 */

public class Protocal1105Parser extends BaseProtoBufParser {
    public int enable ;
    public int wan_rate_up ;
    public int wan_rate_down ;
    public int mode ;
    public int wan_reserved_down_percent ;
    public int supt_dev_mod = 3;
    public int supt_mode ;

    public UcMHandQos.globle_qos_info globleQosInfo = UcMHandQos.globle_qos_info.newBuilder().build();
}
