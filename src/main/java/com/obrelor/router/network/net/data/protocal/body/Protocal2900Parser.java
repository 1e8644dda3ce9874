/*
 * Holds one Node.MeshNodeList and provides a Node.MxpInfo comparator that callers can pass to a
 * sort. The list field and its accessors stay independent of the comparator, and nothing here
 * sorts the list.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.Comparator;

/**
 * description ： 获取mesh拓扑结构
 */

public class Protocal2900Parser extends BaseProtoBufParser {

    public Node.MeshNodeList meshNodeList;

    // role 1 first, then status 1 first within the same role
    public Comparator comparator = new Comparator<Node.MxpInfo>() {
        // Returns -1 when mxpInfo belongs before t1, 0 when role and status both match, and 1 in
        // every other case.
        @Override
        public int compare(Node.MxpInfo mxpInfo, Node.MxpInfo t1) {
            int result;
            // When roles are equal, only status decides; for example, two role-2 entries with
            // statuses 1 and 0 return -1, so the status-1 entry comes first.
            if(mxpInfo.getRole() == t1.getRole()) {
                if(mxpInfo.getStatus() == t1.getStatus()){
                    result = 0;
                }else if(mxpInfo.getStatus() == 1){
                    result = -1;
                }else{
                    result = 1;
                }
            }else if(mxpInfo.getRole() == 1){
                // Roles differ and mxpInfo has role 1; for example, role 1 with status 0 against
                // role 2 with status 1 still returns -1, because role outranks status.
                result = -1;
            }else {
                // Roles differ and mxpInfo's role is not 1, so mxpInfo is placed after t1.
                result = 1;
            }
            return result;
        }
    };


    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }
}
