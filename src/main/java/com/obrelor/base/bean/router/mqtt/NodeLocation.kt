/*
 * Pairs a nullable serial number with a location string for a node.
 */
package com.obrelor.base.bean.router.mqtt

data class NodeLocation(var sn:String?,
                        var location:String
                        )
