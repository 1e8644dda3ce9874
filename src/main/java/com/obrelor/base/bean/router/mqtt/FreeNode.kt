/*
 * Holds two mutable strings, and is Serializable, so Java serialization can pass it whole.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class FreeNode(var sn:String,var model:String):Serializable
