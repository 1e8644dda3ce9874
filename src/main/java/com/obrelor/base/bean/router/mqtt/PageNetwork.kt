package com.obrelor.base.bean.router.mqtt

/**
 * net_status codes are listed in hex, so code 0a is the Int 10.
 */
data class PageNetwork(

        /** 宽带接入网络状态
            01	已成功检测到以太网线连接到 WAN 端口
            02	未检测到以太网线连接到 WAN 端口
            03	以太网线连接到 WAN 端口但未工作
            04	已获取 IP 地址
            05	未获取 IP 地址
            06	尚未启动
            07	路由器的 Internet 访问已被拒绝
            08	正在计算 rssi
            09	获取 rssi 失败
            0a	404 错误*/
        var net_status: Int,
        var rssi: Int,
        var upload_speed: Int,
        var download_speed: Int,
        var rssi_percent: Int,
        var rssi_percent_5g: Int
        )
