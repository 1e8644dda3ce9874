/*
 * Wraps one mutable Int, mesh_btn_en; its equals and hashCode depend on that value alone.
 */
package com.obrelor.base.bean.router.mqtt

data class MeshBtn(var mesh_btn_en: Int)
