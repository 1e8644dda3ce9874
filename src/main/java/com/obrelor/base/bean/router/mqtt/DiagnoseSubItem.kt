/*
 * Expandable row holding a subtitle and result; implements BRV's ItemExpand so its children can be
 * expanded.
 */
package com.obrelor.base.bean.router.mqtt

import com.drake.brv.item.ItemExpand

class DiagnoseSubItem(
                      var subTitle:String,
                      var subResult:String)
    : ItemExpand{
    override var itemExpand: Boolean = false
    override var itemGroupPosition: Int = 0
    var subItemlist: List<Any?>? = null

    /**
     * Null unless subItemlist has been assigned.
     */
    override fun getItemSublist(): List<Any?>? = subItemlist
}
