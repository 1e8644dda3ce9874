/*
 * Carries one feedback submission; uid defaults to the stored account id, read at each
 * construction that omits a uid.
 */
package com.obrelor.base.bean.router

import com.obrelor.base.utils.SPUtil

/**
 * Because img_url is an Array, the generated equals and hashCode compare it by reference, not
 * content.
 */
data class MyFeedback(
    var category_id :Long=-1,
    var log_addr :String="",
    var desc :String="",
    var frequency :String="",
    var link :String="",
    var uid :String= SPUtil.get().accountId,
    var img_url :Array<String>?=null
)
