package com.obrelor.base.bean.router

/**
 * is_none has no default, so every instance must pass it explicitly.
 */
data class ExtenderSetPwd(
    var is_none: Int //0.设置了密码  1.没有设置密码
)
