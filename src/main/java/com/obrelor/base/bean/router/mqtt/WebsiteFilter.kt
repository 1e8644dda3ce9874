package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

/**
 * @describe 网址过滤
 */
data class WebsiteFilter(
    var enable: Boolean,
    var forbidlist: MutableList<String>
):Serializable
