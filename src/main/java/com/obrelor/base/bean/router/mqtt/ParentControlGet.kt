/*
 * Holds a mutable list of ParentControlInfo groups as one container object.
 */
package com.obrelor.base.bean.router.mqtt

data class ParentControlGet(
    var parentControlList:MutableList<ParentControlInfo>
)
