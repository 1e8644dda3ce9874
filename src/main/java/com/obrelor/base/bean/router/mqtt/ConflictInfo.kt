/*
 * Holds a name, an IP and a mask as strings; unlike ChildRule it is not Serializable.
 */
package com.obrelor.base.bean.router.mqtt

data class ConflictInfo (
     var name:String,
     var ip:String,
     var mask:String
)
