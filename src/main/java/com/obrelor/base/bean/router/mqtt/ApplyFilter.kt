package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * All six categories are non-null, so every filter must be supplied together.
 */
data class ApplyFilter(
    var game: FilterInfo,//游戏
    var video: FilterInfo,//视频
    var pay: FilterInfo,//支付
    var socialcontact: FilterInfo,//社交
    var installapp: FilterInfo,//推广软件
    var website_blacklist: WebsiteFilter//网址过滤
): Serializable
