package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * Push title and text plus two mutable flags and optional extra data, Serializable so it can be
 * passed whole.
 */
data class AliPushBean(
        val title:String="",//推送的标题
        val summary:String="",//推送的内容
        var isShowInviteDialog: Boolean = false,// 是否显示邀请通知
        var isSystemPush: Boolean = false,// 是否用户系统通知
        var extraMap: ExtraMap? = null
):Serializable
