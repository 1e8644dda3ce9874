/*
 * Holds one Advance.MeshKey in a private field. It starts null, is replaced by setMeshKey, and is
 * returned as stored by getMeshKey.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * description ： 获取mesh配置信息
 */

public class Protocal2337Parser extends BaseProtoBufParser {

    private Advance.MeshKey meshKey;

    public Advance.MeshKey getMeshKey() {
        return meshKey;
    }

    public void setMeshKey(Advance.MeshKey meshKey) {
        this.meshKey = meshKey;
    }
}
