package com.obrelor.base.bean.router

//已阅读消息
data class ReadMsg(
    var msg_ids: Array<String>
)
