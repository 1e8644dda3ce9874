/*
 * Holds a count beside a nullable AcceptList list, which defaults to null rather than empty.
 */
package com.obrelor.base.bean.router

data class MyAccept
    (val main_count: Int = 0,
     var main_list: List<AcceptList>? = null)
