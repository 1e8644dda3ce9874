package com.obrelor.base.bean.router

//退出共享
data class Revoke(
    val main_uuid: String = "",
    val share_uuid: String = ""
)
