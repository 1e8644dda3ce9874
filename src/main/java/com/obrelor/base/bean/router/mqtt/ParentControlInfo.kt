/*
 * Describes one parental-control group with its devices, date entries, URL list and integer flags,
 * and is Serializable.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class ParentControlInfo(
    var deviceList:MutableList<ParentDevInfo>,
    var allowDateList:MutableList<ParentDateInfo>,
    var controlEn:Int,
    var urlEn:Int,
    var urlList:MutableList<String>,
    var timeEn:Int,
    var groupName:String,
    var urlFilterMode:String,
    var id:String?
):Serializable{
    /**
     * The no-argument constructor gives a new group empty lists, controlEn and timeEn 1, urlEn 0,
     * mode "forbid" and a null id.
     */
    constructor() : this(
        deviceList = ArrayList(),
        allowDateList = ArrayList(),
        controlEn = 1,
        urlEn = 0,
        urlList = ArrayList(),
        timeEn = 1,
        groupName = "",
        urlFilterMode = "forbid",
        id = null
    )
}
