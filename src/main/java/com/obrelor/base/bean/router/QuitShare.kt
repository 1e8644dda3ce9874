package com.obrelor.base.bean.router

//解绑家庭（主账户才能修改）
data class QuitShare(
    val main_uuid: String = "",
    val share_uuid: String = "",
    val operation: Int = 0 //  是否删除设备:1:删除该家庭的设备信息；解绑该家庭所有的设备；0：保留设备信息；解绑各个设备
)
