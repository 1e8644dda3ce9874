/*
 * Third-party binding record: ident and type are required, while name, avatar and open_id default
 * to null.
 */
package com.obrelor.base.bean.router

data class ThirdBind(var third_ident: String, var third_type: String, var third_name: String? = null, var third_avatar: String? = null, var open_id: String? = null)
