package com.obrelor.base.bean.router

import com.blankj.utilcode.util.AppUtils

/**
 * 说明：路由登录返回
 */
data class LoginResp(
    open var access_token: String = "", //token
    open var expire_time: Long = 0,
    open var cloud_token: String = "", //云端token
    open var uid: String = "", //用户id
    open var app_version: String? = AppUtils.getAppVersionName(), //app版本
)
