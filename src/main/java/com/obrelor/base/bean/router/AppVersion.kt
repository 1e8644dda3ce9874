package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * Release record whose fields default to empty strings or zero, never null.
 */
data class AppVersion(
    val software_version: String = "",// 软件版本
    val platform: String = "",// 平台
    val force_upgrade: Int = 0,// 是否强制更新
    val author_description: String = "",// 描述
    val file_url: String = "",// 文件地址
    val file_hash: String = "",// 文件哈希
    val version_type: String = "",// 版本类型
    val created_at: String = "",
    val updated_at: String = "",
    val dev_log:String = "",// 开发日志
    var isNeedUpdate: Boolean  = false
) : Serializable
