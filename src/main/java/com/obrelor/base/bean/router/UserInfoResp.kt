/*
 * Holds one user's account fields, each string defaulting to empty; Serializable lets instances
 * pass through Java object serialization.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * Only enabled lacks a default, so every construction must pass it explicitly, null included.
 */
data class UserInfoResp(
    var uid: String=    "",                 //用户uid
    var name: String =  "",                 //用户昵称
    var avatar: String= "",                 //用户头像
    var phone: String=  "",                 //手机号
    var email: String=  "",                 //用户邮箱
    var create_at: String = "",             //账号创建时间
    var enabled: Boolean?,                  //账号是否启用
    var password: String = "",              //用户密码
    var encrypt_mode: String = "",          //密码加密方式
    var country_code: String = "",          //国家或地区代码
    var phone_code: String = ""             //国家或地区手机号前缀
): Serializable
