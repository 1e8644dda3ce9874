package com.obrelor.base.bean.router.mqtt

/**
 * Status flags stay strings ("0"/"1", "success"/"fail"/"none"), not Booleans, so compare them as
 * strings. wan_addr_fail_code only matters when wan_addr_status is "fail", and wan_nego_speed 0
 * means no negotiated rate. Both wl results may be null.
 */
data class DiagnoseDetail(
    var wl0_query_result: WlanResult?,//	无线网络status（'0'-Successful '1'-Unknown error '2'-Password Error '3' Timeout）
    var wl1_query_result: WlanResult?,
    var wan_link	//WAN口接线 status["up","down"]
:String?,
    var wan_addr_status	//WAN口连接状态 status["success","fail","none"]
:String?,// (DHCP无failType)
    var wan_addr_fail_code:Int,	// status:fail,0-无网，1-未知错误，2-宽带密码错，3-超时（PPPoE可有failType，分为0-3,其他连接方式无failType字段）
    var is_dns_ok:String?,	// DNS测试结果 status["0","1"]
    var internet_ping_ok	//外网测试结果 status["0","1"]
:String?,
    var local_ping_ok:String?,	//局域网测试结果 status["0","1"]
    var wan_download:Float,	//广域网下行速率
    var wan_upload:Float,	//广域网上行数率
    var wan_nego_speed	//广域网速率：WAN口协商速率(100,1000,0[0代表无速率])
:Int,
    var wan_delay:Float,	//广域网时延，单位:ms
    var wan_jitter:Float,	//广域网抖动，单位:ms
    var eth_mode:Int,	//WAN口连接类型(0-DHCP,1-PPPOE,2-STICT_IP,4-4G)
    var is_speed_consensus:String?,	//协商速率是否达标 status* ["0-否","1-是","-","+"]
    var ipv6_addr_status	//ipv6 WAN连接状态 status ["success","fail","none"]
:String?,// (DHCP无failType)
    var ipv6_lping_ok:String?,	//ipv6 ping 本地局域网是否通 status["0","1"]
    var ipv6_iping_ok:String?,	//ipv6 ping 外部网站是否通 status["0","1"]
    var ipv6_dns_ok:String?,	//ipv6 域名解析是否通 status["0","1"]
    var cpu_rate:String?,
    var mem_rate:String?
)
