/*
 * Fetches mesh node details and deletes nodes for a masterDevView, passing each network reply on
 * to the view. getMasterDev asks the request service for the status of all nodes, picks the node
 * whose serial number matches and counts the nodes whose role is not 2. delMasterDev forwards a
 * deletion request and reports success or the error code. mInfo holds the node found by the latest
 * fetch that returned any nodes.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

/**
 * Mesh Controller的管理P层
 */

public class MasterDevPresenter extends BaseModel implements MasterDevContract.masterDevPresenter {
    MasterDevContract.masterDevView view;
    private Node.MxpInfo mInfo;

    public MasterDevPresenter(MasterDevContract.masterDevView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMasterDev(final String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal1700Parser, so GetNodeStatus must answer with that
                // type.
                Protocal1700Parser data = (Protocal1700Parser)result;
                List<Node.MxpInfo> nodes = data.getMeshNodeList().getNodeList();
                // Example: nodes with roles 1, 2 and 0 give count 2. A null or empty list skips
                // counting and reports 546 without calling showNodeCount.
                int count = 0;
                if (nodes != null && nodes.size() > 0 ) {
                    // Cleared before the loop so that a node found by an earlier fetch is not
                    // reported again.
                    mInfo = null;
                    for (Node.MxpInfo info : nodes) {
                        // If several nodes match, the last one wins. If none match, mInfo stays
                        // null and showError receives 546.
                        if (sn.equals(info.getSerialNum()))
                            mInfo = info;
                        if (info.getRole() != 2) count+=1;
                    }
                    if (mInfo == null) {
                        view.showError(546);
                    } else {
                        view.showMasterDev(mInfo);
                    }
                    // The count is sent even when no serial number matched.
                    view.showNodeCount(count);
                } else {
                    view.showError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showError(errorCode);
            }
        });
    }

    @Override
    public void delMasterDev(Node.MxpManageList mxpList) {
        // The view gets showDelSuccess or the error code; the result body is not read.
        mRequestService.GrantNodeDel(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showDelSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showDelFailed(errorCode);
            }
        });
    }
}
