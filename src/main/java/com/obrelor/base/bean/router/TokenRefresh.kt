/*
 * Holds an access token paired with a terminal string; both can be reassigned after construction.
 */
package com.obrelor.base.bean.router

data class TokenRefresh(var access_token:String,var terminal:String)
