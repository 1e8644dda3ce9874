/*
 * Groups a uid with an identifier, type, name, avatar and creation time; every field defaults to
 * an empty string, so a no-argument instance is allowed.
 */
package com.obrelor.base.bean.router

data class BindInfoResp(
    var uid: String = "",
    var third_ident: String = "",
    var third_type: String = "",
    var create_at: String = "",
    var third_name: String = "",
    var third_avatar:String ="",
)
