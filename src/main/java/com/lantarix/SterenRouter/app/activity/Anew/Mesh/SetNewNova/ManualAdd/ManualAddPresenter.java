/*
 * Runs a polling flow for adding a mesh node by serial number, with its timer steps on the Android
 * main thread. checkNodeBySN fetches the node list. If no add has started and the node is not
 * ready, it calls manualAddNova, whose success polls querryNodeResult every 4 s for up to 15
 * tries. A zero response code hands control back to checkNodeBySN, which, with isStartAdd now set,
 * re-checks every 3 s for up to 40 tries until the node is online. isContinue, set by start and
 * cleared by pause, gates the timers and the add, and each dead end reports through the view.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddPresenter extends BaseModel implements ManualAddContract.manualAddPresenter {
    private String mSN = "";
    /**
     * Tries used by the add-result poll, limit 15; reset to 0 when that poll gives up.
     */
    private int mCheckCount = 0;
    /**
     * Tries used by the status poll, limit 40; it also sets the floor that error 0x1001 pushes
     * mCheckCount to.
     */
    private int mCheckStatusCount = 0;
    ManualAddContract.manualAddView view;
    private Node.MeshNodeList meshNodeList;
    private List<Node.MxpInfo> nodeList;

    private boolean isContinue = false;
    /**
     * Set once manualAddNova runs. It decides whether checkNodeBySN rejects a found node or
     * accepts it, and whether it adds or polls when the node is not ready.
     */
    private boolean isStartAdd;

    public ManualAddPresenter(ManualAddContract.manualAddView view) {
        this.view = view;
    }

    @Override
    public void start() {
        isContinue = true;
        isStartAdd = false;
    }


    @Override
    public void pause() {
        isContinue = false;
    }

    /**
     * Waits 4 s, then queries again and counts the try. Once 15 tries are used, or if isContinue
     * is false, it resets the counter and reports checkConnectFailed instead.
     */
    private void delayQuerryResult(final int code) {
        Observable.timer(4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        LogUtil.i(className, "delayQuerryResult mCheckCount=" + mCheckCount);
                        if (isContinue && mCheckCount < 15) {
                            querryNodeResult();
                            mCheckCount++;
                            // Error 0x1001 raises the count to at least mCheckStatusCount + 2
                            // instead of adding one.
                            if (code == 0x1001) {
                                // Example: mCheckCount 3 and mCheckStatusCount 5 give 4 after the
                                // increment, then max(4, 7) = 7, so this one retry uses four
                                // tries.
                                mCheckCount = Math.max(mCheckCount, mCheckStatusCount + 2);
                            }
                        } else {
                            mCheckCount = 0;
                            view.checkConnectFailed();
                        }
                    }
                });
    }

    /**
     * Waits 3 s and re-fetches the node list for the saved serial number. After 40 re-checks, or
     * if isContinue is false, it resets the counter and reports failure.
     */
    private void delayCheckStatus() {
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        LogUtil.i(className, "mCheckStatusCount=" + mCheckStatusCount + "isContinue=" + isContinue);
                        if (isContinue && mCheckStatusCount < 40) {
                            checkNodeBySN(mSN);
                            mCheckStatusCount++;
                        } else {
                            mCheckStatusCount = 0;
                            view.checkConnectFailed();
                        }
                    }
                });
    }


    @Override
    public void manualAddNova(String sn) {
        // The later polls read mSN, not a parameter, so it must be saved here first.
        mSN = sn;
        isStartAdd = true;
        Node.ManualNodeInfo nativeNodes = Node.ManualNodeInfo.newBuilder()
                .setSerialNumMd5(mSN)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.ManualAddNode(nativeNodes, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A success that arrives after pause is dropped and no polling starts, while a
                // failure is reported whatever isContinue is.
                if (isContinue) {
                    view.showAddSuccess();
                    delayQuerryResult(0);
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.i(className, "手动添加节点失败 code=" + code);
                view.showAddFailed(true);
            }
        });
    }


    public void querryNodeResult() {
        Node.MxpInfo mxpInfo = Node.MxpInfo.newBuilder()
                .setSerialNum(mSN)
                .setRole(2)
                .addAssocList(Node.AssocNodeInfo.newBuilder().build()).build();
        mRequestService.QueryAddNodeResult(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                short code = ((Protocal1705Parser) result).resp_code;
                LogUtil.v(className, "检测节点添加状态成功，resp_code=" + code);
                //0提示加网成功，继续检查节点在线状态
                if (code == 0) {
                    checkNodeBySN(mSN);
                } else {
                    // A non-zero code retries after 4 s with code 0, so it uses one try.
                    delayQuerryResult(0);
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.v(className, "检测添加节点异常 code=" + code);
                // The failure code is passed on, so 0x1001 can raise the try count faster.
                delayQuerryResult(code);
            }
        });
    }

    @Override
    public void checkNodeBySN(final String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                if (parser != null) {
                    meshNodeList = parser.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        // An empty or missing list falls through to the scheduling step below, as
                        // if the node were absent.
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo node : nodeList) {
                                if (node.getSerialNum().equals(sn)) {
                                    // Before any add, finding the serial number with a role other
                                    // than 2 ends the flow with showAddFailed(false) rather than
                                    // adding.
                                    if (!isStartAdd && node.getRole() != 2) {
                                        view.showAddFailed(false);
                                        return;
                                    }
                                    // Runs only after an add has started, because before that the
                                    // check above has already returned for any role other than 2.
                                    if (node.getRole() != 2 && node.getStatus() == 1) {
                                        view.checkConnectOk();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // The node was not found or not ready: before an add, start one; after it, poll
                // again in 3 s. With isContinue false nothing is scheduled and the view gets no
                // callback.
                if (isContinue) {
                    if (!isStartAdd) {
                        //进入手动添加
                        manualAddNova(sn);
                    } else {
                        delayCheckStatus();
                    }

                }
            }

            @Override
            public void onFailure(int code) {
                // A failed status fetch ends the flow at once, with no retry.
                view.checkConnectFailed();
            }
        });
    }
}
