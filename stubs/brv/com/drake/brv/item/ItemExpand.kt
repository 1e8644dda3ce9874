// Stand-in for BRV (com.github.liangjingkanji:BRV), written from the project's call sites.
package com.drake.brv.item

/** A model that can show or hide a list of child models. */
interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    fun getItemSublist(): List<Any?>?
}
