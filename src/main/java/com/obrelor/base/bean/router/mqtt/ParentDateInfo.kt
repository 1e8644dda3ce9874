/*
 * Holds one date and time entry for a group, plus its accessEn flag.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ParentDateInfo(
    var accessDate:String,
    var accessTime:String,
    var accessEn:Int
):Serializable
