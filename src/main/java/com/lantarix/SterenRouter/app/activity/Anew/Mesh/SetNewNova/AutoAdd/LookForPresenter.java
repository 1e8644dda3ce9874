/*
 * Carries out the search, add and check requests by calling the mRequestService field it inherits
 * and turning each asynchronous reply into a view call. checkNewNova and checkNodeBySN both fetch
 * node status and store the reply's mesh list and node list in shared fields, replacing them on
 * every successful reply. addNova and querryNodeResult are the two steps of adding: first grant
 * the add, then ask whether it took effect. A zero response code is taken as success.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForPresenter extends BaseModel implements LookForContract.lookPresenter {

    LookForContract.lookView view;
    /**
     * Holds the node list from the latest status reply, whether checkNewNova or checkNodeBySN
     * asked for it.
     */
    private List<Node.MxpInfo> nodeList;
    private Node.MeshNodeList meshNodeList;

    public LookForPresenter(LookForContract.lookView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void checkNewNova() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // A null result, a missing mesh list and a failed request all end in showNotFound,
                // so the view only learns whether a list arrived.
                Protocal1700Parser nodeStatus = (Protocal1700Parser) baseResult;
                if (nodeStatus != null) {
                    meshNodeList = nodeStatus.getMeshNodeList();
                    if (meshNodeList != null) {
                        // The list is passed on unfiltered, so even an empty list goes to
                        // showFoundSuccess. The view decides which entries count.
                        nodeList = meshNodeList.getNodeList();
                        view.showFoundSuccess(nodeList);
                    } else {
                        view.showNotFound();
                    }
                } else {
                    view.showNotFound();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showNotFound();
            }
        });
    }

    @Override
    public void addNova(Node.MxpManageList mxpInfo) {
        // Only whether the grant request succeeded is reported; the result body is not read.
        mRequestService.GrantNodeAdd(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QueryAddNodeResult(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1705Parser result = (Protocal1705Parser) baseResult;
                // resp_code is a short. Zero means the add really took effect; any other value is
                // widened to int and passed on unchanged. Transport failures call the same view
                // method with their own error code.
                short code = result.resp_code;
                if (code == 0) {
                    view.showRealAdd();
                } else {
                    view.showRealFailed(code);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showRealFailed(errorCode);
            }
        });
    }

    @Override
    public void delNode(Node.MxpManageList mxpInfo) {
        mRequestService.GrantNodeDel(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void checkNodeBySN(String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1700Parser nodeStatus = (Protocal1700Parser) baseResult;
                if (nodeStatus != null) {
                    meshNodeList = nodeStatus.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        // Skips nodes whose role is 2 and reports the first remaining node whose
                        // serial equals sn, so a role-2 node is never returned even if its serial
                        // matches.
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo mxpInfo : nodeList) {
                                if (2 != mxpInfo.getRole()) {
                                    // The serial is taken from a protobuf getter and compared with
                                    // equals, so a null sn matches nothing and raises no
                                    // exception.
                                    if (mxpInfo.getSerialNum().equals(sn)) {
                                        view.showCheckResult(mxpInfo);
                                        return;
                                    }
                                }
                            }
                            // Every not-found case (empty list, no match, missing mesh list, null
                            // result) reports the fixed code 0x222, while a failed request passes
                            // its own error code.
                            view.showCheckError(0x222);
                        } else {
                            view.showCheckError(0x222);
                        }
                    } else {
                        view.showCheckError(0x222);
                    }
                } else {
                    view.showCheckError(0x222);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // 本次查询不到节点，5秒后重新查询
                view.showCheckError(errorCode);
            }
        });
    }
}
