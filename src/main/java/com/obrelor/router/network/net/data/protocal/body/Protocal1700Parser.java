package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1700Parser extends BaseProtoBufParser {

    private Node.MeshNodeList meshNodeList;

    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }
}
