/*
 * Wraps a list of FreeNode values in one mutable field, free_node_list.
 */
package com.obrelor.base.bean.router.mqtt

data class FreeNodeList(var free_node_list:List<FreeNode>)
