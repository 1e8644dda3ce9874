package com.obrelor.base.bean.router

/**
 * Authorization request parameters; only uuid and is_auth can change after construction, and
 * unlike its neighbours it is not Serializable.
 */
data class AppAuthorizeAlexa(
    val client_id: String = "",
    val redirect_uri: String = "",
    val scope: String = "",
    val response_type: String = "",
    val state: String = "",
    var uuid: String = "",
    var is_auth: Boolean = false
)
