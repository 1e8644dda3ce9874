/*
 * Implements the node-info presenter by sending each request through mRequestService and passing
 * the outcome to the view. getNode issues two requests. The mesh node list gives the entry with
 * the requested serial number and the list size. The host list gives how many hosts are attached
 * to that serial number and how many of them are online. Whether command 1005 is available decides
 * which host request is sent. Delete, reboot and restore pass the caller's MxpManageList straight
 * through, and getSysPortInfo forwards the port2 list of the port status answer.
 */
package com.obrelor.old.router.Anew.EasyMesh.NodeInfo;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0118Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1005Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NodeInfoPresenter extends BaseModel implements NodeInfoContract.IPresenter {

    NodeInfoContract.IView mView;
    /**
     * Kept across getNode calls and overwritten only on a match. A list that lacks the serial
     * number therefore reports whatever was matched earlier, or null if nothing ever matched.
     */
    private Node.MxpInfo mInfo;

    public NodeInfoPresenter(NodeInfoContract.IView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getNode(String sn) {
        // The host request below does not depend on this request's result. The view receives node
        // data and host counts through separate callbacks.
        mRequestService.em_GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast requires the result of this request to be a Protocal2900Parser.
                List<Node.MxpInfo> listNode = ((Protocal2900Parser) result).getMeshNodeList().getNodeList();
                if (listNode != null && listNode.size() > 0) {
                    // The loop does not stop at the first match, so if two entries share the
                    // serial number, the later one wins.
                    for (Node.MxpInfo info : listNode) {
                        if (sn.equals(info.getSerialNum())) {
                            mInfo = info;
                        }
                    }
                    mView.getNodeSuccess(mInfo);
                    // The count covers every node in the list, not only the matched one.
                    mView.showNodeCount(listNode.size());
                } else {
                    // A null or empty list is reported as a failure with the fixed code 546.
                    mView.getNodeFailed(546);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getNodeFailed(responseCode);
            }
        });
        if (Utils.IsModleCmdAlive(1005)) {
            mRequestService.getOlHostsNew(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    ArrayList<OlHostDev> olHostDevArray;
                    // The answer may come as either parser type. This branch picks the host array
                    // that belongs to the type received.
                    if (result instanceof Protocal1005Parser) {
                        olHostDevArray = ((Protocal1005Parser) result).olHostDevArray;
                    } else {
                        olHostDevArray = ((Protocal1001Parser) result).allBaseInfoHosts;
                    }
                    MeshNodeNumBean bean = new MeshNodeNumBean();
                    bean.setSn(sn);
                    // Serial numbers are compared ignoring case, so a host with access_sn "AB12"
                    // counts for sn "ab12". Each match adds one to the total, and online matches
                    // also add one to the online count.
                    for (OlHostDev olHostDev : olHostDevArray) {
                        if (olHostDev.getAccess_sn().equalsIgnoreCase(sn)) {
                            bean.addAllNum();
                            if (olHostDev.isOnline()) {
                                bean.addOnlineNum();
                            }
                        }
                    }
                    mView.showDevNum(bean);
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(TAG, "获取设备失败");
                    // On failure the view still receives a bean carrying only the serial number,
                    // so its counts stay at the bean's starting values.
                    MeshNodeNumBean bean = new MeshNodeNumBean();
                    bean.setSn(sn);
                    mView.showDevNum(bean);
                }
            });
        }else {
            // Same counting as the branch above, but through getOlHosts, whose answer is either a
            // Protocal1000Parser or a Protocal1001Parser.
            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    ArrayList<OlHostDev> olHostDevArray;
                    if (result instanceof Protocal1000Parser) {
                        olHostDevArray = ((Protocal1000Parser) result).olHostDevArray;
                    } else {
                        olHostDevArray = ((Protocal1001Parser) result).allBaseInfoHosts;
                    }
                    MeshNodeNumBean bean = new MeshNodeNumBean();
                    bean.setSn(sn);
                    for (OlHostDev olHostDev : olHostDevArray) {
                        if (olHostDev.getAccess_sn().equalsIgnoreCase(sn)) {
                            bean.addAllNum();
                            if (olHostDev.isOnline()) {
                                bean.addOnlineNum();
                            }
                        }
                    }
                    mView.showDevNum(bean);
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e(TAG, "获取设备失败");
                    MeshNodeNumBean bean = new MeshNodeNumBean();
                    bean.setSn(sn);
                    mView.showDevNum(bean);
                }
            });
        }
    }


    @Override
    public void delNode(Node.MxpManageList request) {
        mRequestService.em_GrantNodeDel(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.delNodeSuccess();

            }

            @Override
            public void onFailure(int responseCode) {
                mView.delNodeFailed(responseCode);
            }

        });
    }

    @Override
    public void rebootNode(Node.MxpManageList request) {
        mRequestService.em_RebootNode(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.rebootNodeSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.rebootNodeFailed(responseCode);
            }
        });
    }

    @Override
    public void restoreNode(Node.MxpManageList request) {
        mRequestService.em_RestoreNode(request, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.restoreNodeSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.restoreNodeFailed(responseCode);
            }
        });
    }

    @Override
    public void getSysPortInfo() {
        mRequestService.getNetPortStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("NodeInfoWAN", "get sys port info success");
                Protocal0118Parser response = (Protocal0118Parser) result;
                LogUtil.d("NodeInfoWAN result : ", result + "");
                // When the answer or its port info is null, neither showSysPortInfo nor
                // getSysPortFailed is called.
                if (response != null && response.getSys_port_info_s() != null) {
                    List<UcMSystem.sys_port_s> portList = response.getSys_port_info_s().getPort2List();
                    mView.showSysPortInfo(portList);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.d("NodeInfoWAN", "get sys port info fail, responseCode:" + responseCode);
                // The raw response code is passed to the view unchanged.
                mView.getSysPortFailed(responseCode);
            }
        });
    }
}
