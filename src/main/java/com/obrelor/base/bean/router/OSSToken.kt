/*
 * Holds four mutable credential strings with no defaults, so callers must supply every field.
 */
package com.obrelor.base.bean.router

data class OSSToken(
    var access_key_id: String,
    var access_key_secret: String,
    var security_token: String,
    var expiration: String
)
