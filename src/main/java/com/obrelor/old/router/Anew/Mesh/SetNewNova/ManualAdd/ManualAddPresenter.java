/*
 * Runs the manual add of a mesh node as a polling loop around a node status lookup, an add request
 * and follow-up result queries. checkNodeBySN searches the mesh node list for the serial number.
 * If no outcome is settled, it either issues the add once or schedules another lookup 3 seconds
 * later. After the add request succeeds, result queries repeat every 4 seconds until one returns
 * code 0, which hands control back to the status lookup. Every timer tick checks isContinue, so
 * start must run before anything repeats, and after pause the next tick reports failure.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAdd;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1705Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddPresenter extends BaseModel implements ManualAddContract.manualAddPresenter {
	
	/**
	 * Set only by manualAddNova. delayCheckStatus reads it, and that path runs only after
	 * manualAddNova has set both this field and isStartAdd.
	 */
	private String mSN = "";
	ManualAddContract.manualAddView mView;
	private Node.MeshNodeList meshNodeList;
	private List<Node.MxpInfo> nodeList;
	private int mCheckCount = 0;
	/**
	 * Each counter is reset to 0 only when its own loop gives up. This one is also read by the
	 * 4097 rule in delayQuerryResult.
	 */
	private int mCheckStatusCount = 0;
	/**
	 * Decides whether an unsettled lookup issues an add or schedules a recheck.
	 */
	private boolean isStartAdd;
	private boolean isContinue = false;

	public ManualAddPresenter(ManualAddContract.manualAddView view) {
		this.mView = view;
	}

	@Override
	public void start() {
		// Also clears isStartAdd, so calling start again lets the next unsettled lookup issue a
		// fresh add request.
		isContinue = true;
		isStartAdd = false;
	}

	@Override
	public void pause() {
		isContinue = false;
	}

	/**
	 * 每隔4秒查询一次添加结果
	 */
	private void delayQuerryResult(final int code) {
		Observable observable = Observable.timer(4000, TimeUnit.MILLISECONDS);
		observable.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						LogUtil.i(TAG, "delayQuerryResult mCheckCount=" + mCheckCount);
						// The check comes before the increment, so at most 15 queries run before a
						// later tick reports failure.
						if (isContinue && mCheckCount < 15) {
							querryNodeResult();
							++mCheckCount;
							// After a 4097 failure the count is raised to at least
							// mCheckStatusCount + 2, so repeated 4097 failures still reach 15.
							if (code == 4097) {
								// For example, with mCheckCount 3 and mCheckStatusCount 5, the
								// increment gives 4 and this line raises it to 7.
								mCheckCount = Math.max(mCheckCount, mCheckStatusCount + 2);
							}
						} else {
							mCheckCount = 0;
							mView.checkConnectFailed();
						}
					}
				});
	}


	/**
	 * 每隔3秒查询一次结果
	 */
	private void delayCheckStatus() {
		Observable observable = Observable.timer(3000, TimeUnit.MILLISECONDS);
		observable.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						LogUtil.i(TAG, "mCheckStatusCount=" + mCheckStatusCount+"isContinue="+isContinue);
						// Same pattern as the query loop: up to 40 rechecks, 3 seconds apart, then
						// checkConnectFailed with the counter reset.
						if (isContinue && mCheckStatusCount < 40) {
							checkNodeBySN(mSN);
							++mCheckStatusCount;
						} else {
							mCheckStatusCount = 0;
							mView.checkConnectFailed();
						}
					}
				});
	}

	/**
	 * 通知管理节点添加节点
	 */
	@Override
	public void manualAddNova(String sn) {
		this.mSN = sn;
		// Set before the request is sent, so a lookup that finishes in the meantime schedules
		// rechecks instead of a second add.
		isStartAdd = true;
		Node.ManualNodeInfo addmanualinfo = Node.ManualNodeInfo.newBuilder()
				.setSerialNumMd5(mSN)
				.setTimestamp(System.currentTimeMillis())
				.build();
        mRequestService.ManualAddNode(
                addmanualinfo,
                new ICompletionListener() {
					@Override
					public void onSuccess(BaseResult mResult) {
						//添加成功开始查询结果
						if (isContinue) {
							// A response that arrives after pause is dropped without telling the
							// view, so the loop stops silently.
							mView.showAddSuccess();
							delayQuerryResult(0);
						}
					}

					@Override
					public void onFailure(int responseCode) {
						LogUtil.i(TAG, "手动添加节点失败 code=" + responseCode);
						mView.showAddFailed(true);
					}
				});
	}

    /**
     * 查询添加结果
     */
    public void querryNodeResult() {
        // Query payload: the serial number stored by manualAddNova, role 2 and one empty
        // associated-node entry.
        Node.MxpInfo localcSNInfo = Node.MxpInfo.newBuilder()
                .setSerialNum(mSN)
                .setRole(2)
                .addAssocList(Node.AssocNodeInfo.newBuilder().build())
                .build();
        mRequestService.QueryAddNodeResult(
                localcSNInfo,
                new ICompletionListener() {
					@Override
					public void onSuccess(BaseResult response) {
						short resp_code = ((Protocal1705Parser) response).resp_code;
						LogUtil.v(TAG, "检测节点添加状态成功，resp_code=" + resp_code);
						// Code 0 hands back to the status lookup to confirm the node. Any other
						// code waits 4 seconds and queries again.
						if (resp_code == 0){
							checkNodeBySN(mSN);
						}else {
						    delayQuerryResult(0);
                        }
					}

					@Override
					public void onFailure(int responseCode) {
						LogUtil.v(TAG, "检测添加节点异常 code=" + responseCode);
						// The failure code is passed on so that code 4097 can raise the query
						// count.
						delayQuerryResult(responseCode);
					}
				});
    }

    /**
     * 检验添加节点结果
     */
    @Override
    public void checkNodeBySN(String sn) {
        // Matching uses the sn argument, but the rechecks it schedules pass mSN.
        mRequestService.GetNodeStatus(
                new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal1700Parser response = (Protocal1700Parser) result;
                        if (response != null) {
                            meshNodeList = response.getMeshNodeList();
                            if (meshNodeList != null) {
                                nodeList = meshNodeList.getNodeList();
                                if (nodeList != null && nodeList.size() > 0) {
                                    for (Node.MxpInfo nodeInfo : nodeList) {
                                        // Every node with the matching serial number is checked.
                                        // The first one that settles an outcome returns; otherwise
                                        // the method falls through to the retry logic below.
                                        if (nodeInfo.getSerialNum().equals(sn)) {
                                            if (!isStartAdd&&nodeInfo.getRole() != 2){
                                                mView.showAddFailed(false);
                                                return;
                                                }

                                            // A role other than 2 with status 1 counts as
                                            // connected. This ends the flow, and no further timer
                                            // is scheduled.
                                            if (nodeInfo.getRole() != 2 && nodeInfo.getStatus() == 1) {
                                                mView.checkConnectOk();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Reached when the list is missing or empty, or when it holds the serial
                        // number only with role 2 or with a status other than 1.
                        if (isContinue) {
                            if (!isStartAdd) {
                                //尚未发起添加则先添加节点
                                manualAddNova(sn);
                            } else {
                                //间隔3秒再查询节点状态
                                delayCheckStatus();
                            }

                        }
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // A failed lookup is not retried and ends the flow at once.
                        mView.checkConnectFailed();
                    }
                }
        );
    }
}
