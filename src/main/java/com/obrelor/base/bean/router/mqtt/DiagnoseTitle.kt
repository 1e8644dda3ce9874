/*
 * Header row for one diagnosis: a resource id, title, result and status, plus its sub-item rows.
 */
package com.obrelor.base.bean.router.mqtt

/**
 * A new title defaults to result "-" and status "unchecked".
 */
class DiagnoseTitle(var mResId:Int,
                    var title:String,
                    var mResult:String="-",
                    var status:String="unchecked",
                    var isCloseIpv6:Boolean=false,
                    var isIpV6:Boolean=false) {
    var itemExpand:Boolean=false
    var itemSublist: List<DiagnoseSubItem> = mutableListOf()
}
