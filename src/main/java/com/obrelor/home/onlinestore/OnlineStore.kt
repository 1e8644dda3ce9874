/*
 * Describes one store entry by resource ids and URLs; the ids default to -1, and only jumpAppUrl
 * can be reassigned.
 */
package com.obrelor.home.onlinestore

import com.obrelor.resource.R

data class OnlineStore(
    val src: Int = -1,
    val mallName: Int = -1,
    val goWatch: Int = R.string.tw_mall_go_and_see,
    val packageName: String = "",
    var jumpAppUrl: String = "",
    val jumpBrowserUrl: String = ""
)
