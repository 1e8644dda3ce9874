/*
 * Carries one mutable Boolean flag, which callers must always pass because it has no default.
 */
package com.obrelor.base.bean.router

data class BindCheckResp(
    var bind: Boolean
)
