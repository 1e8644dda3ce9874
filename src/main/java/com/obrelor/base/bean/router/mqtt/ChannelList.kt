package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * [channel_list]字段
 */
data class ChannelList(
    var band_20: List<Int>? = null,//20M带宽下可选的信道列表，空代表无信道可选
    var band_40: List<Int>? = null,//40M
    var band_80: List<Int>? = null,//80M
    var band_160: List<Int>? = null//160M
): Serializable
