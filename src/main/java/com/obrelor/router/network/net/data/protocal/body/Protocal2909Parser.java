/*
 * Holds one Node.FreeNodeList in a private field. It starts null, setFreeNodeList replaces it, and
 * getFreeNodeList returns the current reference.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

/**
 * description ： 获取免费节点列表
 */

public class Protocal2909Parser extends BaseProtoBufParser {
    private Node.FreeNodeList freeNodeList;

    public Node.FreeNodeList getFreeNodeList() {
        return freeNodeList;
    }

    public void setFreeNodeList(Node.FreeNodeList freeNodeList) {
        this.freeNodeList = freeNodeList;
    }
}
