/*
 * Wraps one mesh topology object as the only field of a response.
 */
package com.obrelor.base.bean.router.mqtt

data class NodeListResp(
        var mesh_topo: MeshTopo
)
