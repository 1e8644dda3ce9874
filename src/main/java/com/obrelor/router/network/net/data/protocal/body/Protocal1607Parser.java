package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1607Parser extends BaseProtoBufParser {

    private BasicInfo.MeshTimeZone meshTimeZone;

    public BasicInfo.MeshTimeZone getMeshTimeZone() {
        return meshTimeZone;
    }

    public void setMeshTimeZone(BasicInfo.MeshTimeZone meshTimeZone) {
        this.meshTimeZone = meshTimeZone;
    }
}
