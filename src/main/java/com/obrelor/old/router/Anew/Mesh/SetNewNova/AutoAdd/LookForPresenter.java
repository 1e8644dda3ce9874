/*
 * Turns view requests into asynchronous calls on the inherited mRequestService and maps each reply
 * to one view callback. checkNewNova and checkNodeBySN issue the same node-status request, and
 * both overwrite the shared meshNodeList and nodeList fields with their reply, so whichever answer
 * arrives last is what stays cached. addNova only reports that the grant request was answered;
 * querryNodeResult is the call that reports whether the node was really added. The view is set in
 * the constructor, and the callbacks call it without a null check.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.AutoAdd;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1705Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForPresenter extends BaseModel implements LookForContract.lookPresenter {
    /**
     * The only receiver of results. It is set only in the constructor.
     */
    LookForContract.lookView mView;
    /**
     * Last status reply, written by both status checks and not read anywhere else in this class.
     */
    private Node.MeshNodeList meshNodeList;
    private List<Node.MxpInfo> nodeList;

    public LookForPresenter(LookForContract.lookView view){
        mView = view;
    }

    /**
     * start and pause do nothing, so requests run only when the view calls them.
     */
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
            public void onSuccess(BaseResult result) {
                // A null result and a null MeshNodeList both end in showNotFound.
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser!=null){
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList!=null){
                        nodeList = meshNodeList.getNodeList();
                        // An empty node list still goes to showFoundSuccess, so the view must
                        // handle zero nodes.
                        mView.showFoundSuccess(nodeList);
                    }else {
                        mView.showNotFound();
                    }
                }else{
                    mView.showNotFound();
                }
            }

            @Override
            public void onFailure(int error) {
                // The error code is dropped, so a failed request looks the same to the view as
                // finding no nodes.
                mView.showNotFound();
            }
        });
    }

    @Override
    public void addNova(Node.MxpManageList novaList) {
        // Success does not inspect the reply body; the real outcome of the add comes from
        // querryNodeResult.
        mRequestService.GrantNodeAdd(novaList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int error) {
                mView.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpinfo) {
        mRequestService.QueryAddNodeResult(mxpinfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser parser = (Protocal1705Parser)result;
                // A resp_code of 0 means the node was added. Any other value, for example 5, is
                // widened from short to int and passed to showRealFailed.
                short resp_code = parser.resp_code;
               if (resp_code == 0){
                   mView.showRealAdd();
               }else {
                   mView.showRealFailed(resp_code);
               }
            }

            @Override
            public void onFailure(int error) {
                // Request failures reuse showRealFailed, so the view receives request error codes
                // and nonzero response codes through one path.
                mView.showRealFailed(error);
            }
        });
    }

    //不关注返回结果
    @Override
    public void delNode(Node.MxpManageList novaList) {
        mRequestService.GrantNodeDel(novaList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }
            @Override
            public void onFailure(int error) {
            }
        });
    }

    @Override
    public void checkNodeBySN(String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Stays false if the reply, its node list or a matching node is missing; every one
                // of these cases ends in the 546 error below.
                boolean hasFoundSN = false;
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser!=null){
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList!=null){
                        nodeList = meshNodeList.getNodeList();
                        if (nodeList !=null && nodeList.size()>0){
                            for (Node.MxpInfo node :nodeList) {
                                //跳过角色为2的节点
                                if (2!=node.getRole()){
                                    // Exact, case-sensitive match. The first matching node that is
                                    // not role 2 wins and the loop stops, so later duplicates are
                                    // ignored.
                                    if (node.getSerialNum().equals(sn)){
                                        hasFoundSN = true;
                                        mView.showCheckResult(node);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (!hasFoundSN){
                    //546(0x0222)：未找到节点
                    mView.showCheckError(546);
                }
            }

            @Override
            public void onFailure(int error) {
                // Request failures pass their own error code instead of 546.
                mView.showCheckError(error);
            }
        });
    }
}
