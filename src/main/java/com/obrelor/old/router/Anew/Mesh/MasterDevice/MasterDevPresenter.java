/*
 * Presenter that looks up one mesh node by serial number for its view and forwards delete and
 * reboot requests for nodes. Each action makes one asynchronous call through mRequestService,
 * inherited from BaseModel, and routes success or failure to the view it was built with. mInfo
 * keeps the node found by the latest status fetch.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MasterDevPresenter extends BaseModel implements MasterDevContract.masterDevPresenter {

     /**
      * Set once by the constructor; every callback reports to this view.
      */
     MasterDevContract.masterDevView mView;
    private Node.MxpInfo mInfo;

    public MasterDevPresenter(MasterDevContract.masterDevView view){
        mView=view;
    }

    /**
     * start and pause are empty, so no request is started or cancelled here.
     */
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
                // Assumes the status result is a Protocal1700Parser; any other result type throws
                // ClassCastException inside the callback.
                Protocal1700Parser parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> nodeList = parser.getMeshNodeList().getNodeList();
                if (nodeList!=null&&nodeList.size()>0){
                    // Counts every listed node whose role is not 2, whether or not its serial
                    // matches; roles 1, 2, 1 give a count of 2.
                    int i=0;
                    // Reset so a node from an earlier fetch is not shown when nothing matches now.
                    mInfo = null;
                    for (Node.MxpInfo mxpInfo :nodeList){
                        // sn must be non-null, since calling equals on null throws.
                        if (sn.equals(mxpInfo.getSerialNum())){
                            // If several nodes share the serial, the last one wins. If none
                            // matches, mInfo stays null and error 546 is reported.
                            mInfo = mxpInfo;
                        }
                        if (mxpInfo.getRole()!=2){
                            i++;
                        }
                    }
                    if (mInfo == null) {
                        mView.showError(546);
                    } else {
                        mView.showMasterDev(mInfo);
                    }
                    // Sent even after error 546 for an unmatched serial, but not when the list is
                    // null or empty.
                    mView.showNodeCount(i);
                }else {
                    mView.showError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showError(errorCode);
            }
        });

    }

    @Override
    public void delMasterDev(Node.MxpManageList list) {
        // Only success or the error code reaches the view; the result body is ignored.
        mRequestService.GrantNodeDel(list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showDelSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.showDelFailed(errorCode);
            }
        });
    }

    @Override
    public void rebootNode(Node.MxpManageList list) {
        mRequestService.RebootMesh(list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.rebootNodeSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.rebootNodeFailed(errorCode);
            }
        });
    }

}
