/*
 * Pairs a nullable serial number with an alias string for a node.
 */
package com.obrelor.base.bean.router.mqtt

data class NodeNick(var sn:String?,
                    var alias:String
                        )
