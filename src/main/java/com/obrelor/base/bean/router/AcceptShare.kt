package com.obrelor.base.bean.router

/*
* 接收家庭分享
* */
data class AcceptShare(
    val share_uuid: String = "",
    val main_uuid: String = "",
    val result: Int = -1,
    val data: String = ""
)
