/*
 * Carries a temporary flag plus four optional account fields, each defaulting to null when
 * omitted.
 */
package com.obrelor.base.bean.router

data class DoMainReq(
    var temporary: Boolean,//是否随机域名
    var email: String? = null,//账号为邮箱时使用
    var country_code: String? = null,//国家码，账号为手机号码是使用
    var third_ident: String? = null,//第三方登录账号的标识
    var phone: String? = null,//账号为手机号时使用
)
