/*
 * Wraps one ParentSetData request under the parentControlList property name.
 */
package com.obrelor.base.bean.router.mqtt

data class ParentControlSet(
    var parentControlList:ParentSetData
)
