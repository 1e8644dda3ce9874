package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.Comparator;

/**
 * Stand-in written from NetParser and its callers: the reply body of this command.
 */

public class Protocal1700Parser extends BaseProtoBufParser {

    private Node.MeshNodeList meshNodeList;

    /**
     * Written from its caller (MeshMainFragment, which sorts the node list with it): the master
     * node (role 1) first, the others by serial number.
     */
    public Comparator<Node.MxpInfo> comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo lhs, Node.MxpInfo rhs) {
            if ((lhs.getRole() == 1) != (rhs.getRole() == 1)) return lhs.getRole() == 1 ? -1 : 1;
            return lhs.getSerialNum().compareTo(rhs.getSerialNum());
        }
    };

    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }
}
