/*
 * Pairs an operation type with the list of groups it affects.
 */
package com.obrelor.base.bean.router.mqtt

data class ParentSetData(
    var operateType:String, //del、add，set
    var list:MutableList<ParentControlInfo>
){
    /**
     * The accepted operateType strings.
     */
    companion object{
        const val DEL = "del"
        const val ADD = "add"
        const val SET = "set"
    }
}
