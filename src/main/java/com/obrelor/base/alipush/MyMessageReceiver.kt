package com.obrelor.base.alipush

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.google.gson.Gson
import com.obrelor.base.bean.router.AliPushBean
import com.obrelor.base.bean.router.ExtraMap

/**
 * 阿里推送接收类
 */
class MyMessageReceiver : MessageReceiver() {

    // A notification is a system one (with the app not running it opens the main screen) whose
    // invite shows the confirm dialog.
    override fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>) {
        val extra = Gson().run { fromJson(toJson(extraMap), ExtraMap::class.java) }
        AliPushMsgHandler.handlePushMsg(AliPushBean(title, summary, true, true, extra))
    }
}
