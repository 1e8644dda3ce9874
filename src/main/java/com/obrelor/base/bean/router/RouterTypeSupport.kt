/*
 * Holds four serializable, mutable lists of router model names, each starting as an empty
 * ArrayList.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

/**
 * 路由器支持类型列表
 */
data class RouterTypeSupport(
    var models: MutableList<String> = ArrayList(),
    var models_vert: MutableList<String> = ArrayList(),
    var models_mesh: MutableList<String> = ArrayList(),
    var models_mesh_vert: MutableList<String> = ArrayList()
):Serializable{
    /**
     * True only when all four lists are empty; one entry in any list makes it false.
     */
    fun isEmpty(): Boolean =
        models.isEmpty() && models_vert.isEmpty() && models_mesh.isEmpty() && models_mesh_vert.isEmpty()
}
