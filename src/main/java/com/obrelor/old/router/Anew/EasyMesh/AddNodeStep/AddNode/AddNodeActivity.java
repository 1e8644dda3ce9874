/*
 * Runs the add-node screen: it sends an add request for the serial number from the intent, then
 * polls the router's mesh node list on timers until that serial appears (success screen) or a
 * limit is hit (failure screen). Every polling step goes through the one mSubscription field, so
 * at most one timer is pending. Each timer step checks isContinue, which onPause clears, so
 * polling halts until onResume starts it again. After repeated status-request failures it makes
 * one reconnect to the managing router, locally or through the cloud servers, and then polling
 * goes on.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult.AddNodeFailedActivity;
import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult.AddNodeSuccessActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityAddNodeBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2900Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2905Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.socket.SocketManagerAssignServer;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AddNodeActivity extends EasyMeshBaseActivity<BasePresenter> {

    /**
     * Intent extra key for the serial number to add; FoundNodeActivity fills it with the selected
     * row's serial.
     */
    public static final String KEY_SN = "key_sn";

    private String sn;
    /**
     * Counts timer runs of delayQueryResult; when it reaches 15, that path shows the failure
     * screen.
     */
    private int mCheckCount = 0;
    //轮询发现节点
    private Subscription mSubscription;
    /**
     * True only between onResume and onPause; timer callbacks check it before polling, so a paused
     * screen lets the chain stop.
     */
    private boolean isContinue;
    /**
     * Serial of the router the app is bound to, compared with each listed router's serial during
     * reconnectNode.
     */
    private String managerSN;
    private List<Node.MxpInfo> nodeList;
    /**
     * Consecutive failed status requests; once it reaches 3, the next failure calls reconnectNode,
     * and a successful reconnect resets it to 0.
     */
    private int retryCnt;
    /**
     * Number of delayCheckStatus polls; at 70 (70 × 3 s = 210 s) the add is treated as timed out.
     */
    private int checkCnt;
    /**
     * Set when the add request succeeds while the screen is active, so onResume only restarts
     * polling instead of resending the add.
     */
    private boolean isStartAdd;
    /**
     * Marks that reconnectNode has already made its one real reconnect attempt.
     */
    private boolean isSecond;
    private EmActivityAddNodeBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAddNodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // Captured once at creation and compared with router serials when reconnecting.
        managerSN = NetWorkUtils.getInstence().getBaseInfo().sn;
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_add_node_how_title);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        sn = getIntent().getStringExtra(KEY_SN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isContinue = true;
        // A pause that came before the add request's success callback leaves isStartAdd false, so
        // in that case the add is sent again here.
        if (isStartAdd) {
            delayQueryResult(0);
        } else {
            addNode(sn);
        }
        mBinding.animAddingTop.start();
        //延时1秒启动底部动画
        EMUtils.saveDelay(1000, () -> mBinding.animAddingBottom.start());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers already scheduled still fire, but their callbacks see false and schedule nothing
        // more.
        isContinue = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.animAddingTop.recycle();
        mBinding.animAddingBottom.recycle();
        // Cancels the pending timer so its callback does not run after destruction.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            LogUtil.e(TAG, "subscription解绑");
            mSubscription.unsubscribe();
        }
    }

    /**
     * 加入节点
     *
     * @param serialNum
     */
    private void addNode(String serialNum) {
        // The request list carries this single entry plus the current time in milliseconds.
        Node.MxpManage mxpManage = Node.MxpManage.newBuilder()
                .setOpt(0) // 0 表示添加
                .setSerialNum(serialNum)
                .build();
        Node.MxpManageList mxpManageList = Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        LogUtil.d(TAG, "添加节点:" + serialNum);
        mRequestService.em_GrantNodeAdd(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Callbacks can arrive after finish(); returning here avoids opening another
                // screen or starting a timer.
                if (isFinishing()) return;
                if (isContinue) {
                    isStartAdd = true;
                    delayQueryResult(0);
                } else {
                    isStartAdd = false;
                }
            }

            @Override
            public void onFailure(int errCode) {
                if (isFinishing()) return;
                isStartAdd = false;
                LogUtil.i(TAG, "加入节点接口失败：" + errCode);
                checkConnectFailed();
            }
        });
    }

    /**
     * Waits 4 s, then makes one status poll counted in mCheckCount; at 15 counted polls it resets
     * the count and shows the failure screen. A responseCode of 4097 overwrites the count with
     * checkCnt + 2, tying this limit to the status-poll counter: with checkCnt at 13 the count
     * becomes 15, so the next run of this timer gives up. Polling after that first request goes on
     * through getNodeStatus and delayCheckStatus.
     */
    private void delayQueryResult(int responseCode) {
        // Cancelling first keeps at most one timer alive; if the old reference were overwritten
        // instead, that timer would still fire.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = Observable.timer(4000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        LogUtil.i(TAG, "delayQueryResult mCheckCount=" + mCheckCount);
                        // Marks this one-shot timer as done, so later checks of mSubscription see
                        // no pending poll.
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                        if (isContinue) {
                            if (mCheckCount < 15) {
                                getNodeStatus();
                                mCheckCount++;
                                if (responseCode == 4097) {
                                    mCheckCount = checkCnt + 2;
                                }
                            } else {
                                mCheckCount = 0;
                                LogUtil.i(TAG, "加入节点:" + sn + "失败");
                                checkConnectFailed();
                            }
                        } else {
                            LogUtil.i(TAG, "暂停查询添加结果");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                    }
                });
    }

    /**
     * Last node list parsed from a status reply; nodeList holds its entries.
     */
    private Node.MeshNodeList meshNodeList;

    /**
     * Requests the mesh node list and looks for the serial being added; a match opens the success
     * screen and finishes, which ends the chain. No match, or an empty or missing list, schedules
     * another poll through delayCheckStatus. Failed requests are retried the same way three times,
     * and the fourth consecutive failure hands over to reconnectNode.
     */
    private void getNodeStatus() {
        mRequestService.em_GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes this request answers with a Protocal2900Parser; the null checks
                // let an empty reply fall through to another poll.
                Protocal2900Parser protocal2900Parser = (Protocal2900Parser) result;
                if (protocal2900Parser != null) {
                    meshNodeList = protocal2900Parser.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo mxpInfo : nodeList) {
                                if (mxpInfo.getSerialNum().equals(sn)) {
                                    if (!isFinishing()) {
                                        //添加节点成功 结束页面
                                        LogUtil.i(TAG,"加入节点:" +sn+ "成功，是游离节点，跳转到添加节点结束页面");
                                        Intent intent = new Intent(mContext, AddNodeSuccessActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                    // Returns even while finishing, so a match never schedules
                                    // another poll.
                                    return;
                                }
                            }
                        }
                    }
                }
                if (isContinue) {
                    delayCheckStatus();
                }
            }

            @Override
            public void onFailure(int errCode) {
                LogUtil.i(TAG, "加入节点:" + sn + "失败，retry cnt: " + retryCnt);

                LogUtil.i(TAG, "加入节点:" + sn + "失败，errCode: " + errCode);
                if (retryCnt < 3) {
                    retryCnt++;
                    if (isContinue) {
                        delayCheckStatus();
                    }
                } else if (isContinue) {
                    reconnectNode();
                }
            }
        });
    }

    /**
     * 重连路由器
     */
    private void reconnectNode() {
        LogUtil.d(TAG, "重新连接设备");
        if (!isSecond) {
            isSecond = true;
            if (isLocal()) {
                NetWorkUtils.getInstence().sendMeshUdpMessage();
                NetWorkUtils.getInstence().setGetAllLocalRouter(true);
                EMUtils.saveDelay(2000, () -> MainPresenterUtils.getInstence().getAllLocalRouter(
                        new Subscriber<ArrayList<RouterData>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                checkConnectFailed();
                            }

                            @Override
                            public void onNext(ArrayList<RouterData> routerDatas) {
                                for (RouterData data : routerDatas) {
                                    if (managerSN.equals(data.getSn())) {
                                        SocketManagerLocal.getInstance().resetSocket(data.addr.ip, getClass().getSimpleName());
                                        retryCnt = 0;
                                        if (isContinue) {
                                            delayCheckStatus();
                                        }
                                        return;
                                    }

                                }
                                checkConnectFailed();
                            }
                        }));
            } else {
                SocketManagerAssignServer.getInstance().resetSocket();
                List<String> hintList = new ArrayList<>();
                mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, hintList.toArray(), new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        for (CmdRouterListAResult.DevInfo data : ((CmdRouterListAResult) result).devs) {
                            // Only an online entry with the same serial counts; an offline match
                            // falls through to the failure screen.
                            if (managerSN.equals(data.sn) &&
                                    data.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
                                SocketManagerDevicesServer.getInstance().resetSocket(data.addr.ip, data.addr.port);
                                retryCnt = 0;
                                if (isContinue) {
                                    delayCheckStatus();
                                }
                                return;
                            }
                        }
                        checkConnectFailed();
                    }

                    @Override
                    public void onFailure(int errCode) {
                        checkConnectFailed();
                    }
                });
            }
        } else {
            LogUtil.d(TAG, "第二次出现多次接口调用失败");
            // Second run of failed retries: there is no reconnect, only more polling until
            // checkCnt reaches its limit.
            delayCheckStatus();
        }
    }

    /**
     * Waits 3 s, then polls node status and counts the poll in checkCnt; at 70 polls it resets the
     * count and shows the failure screen. The error handler repeats the same step, so a failed
     * timer still moves the chain forward.
     */
    private void delayCheckStatus() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                        LogUtil.i(TAG, "查询添加结果次数 = " + checkCnt + ", isContinue = " + isContinue);
                        if (isContinue) {
                            if (checkCnt < 70) { //查加入结果的次数为70次->210S 3.5分钟
                                getNodeStatus();
                                checkCnt++;
                            } else {
                                checkCnt = 0;
                                //添加节点失败
                                LogUtil.i(TAG, "加入节点:" + sn + "失败，超时");
                                checkConnectFailed();
                            }
                        } else {
                            LogUtil.i(TAG, "暂停添加");
                        }
                    }
                }, throwable -> {
                    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                        mSubscription.unsubscribe();
                    }
                    if (isContinue) {
                        if (checkCnt < 70) { //查加入结果的次数为70次->210S 3.5分钟
                            getNodeStatus();
                            checkCnt++;
                        } else {
                            checkCnt = 0;
                            //添加节点失败
                            LogUtil.i(TAG, "加入节点:" + sn + "失败，超时");
                            checkConnectFailed();
                        }
                    } else {
                        LogUtil.i(TAG, "暂停添加");
                    }
                });
    }

    /**
     * Ends the flow on the failure screen; the pending timer is cancelled by onDestroy.
     */
    private void checkConnectFailed() {
        Intent intent = new Intent(mContext, AddNodeFailedActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Asks the router for this serial's add result, sending role 2 and one empty associated-node
     * entry. A resp_code of 0 checks the node list at once. Any other code, or a failed request,
     * goes through delayQueryResult, which receives the error code so that 4097 can adjust its
     * counter.
     */
    public void queryNodeResult() {
        Node.MxpInfo item = Node.MxpInfo.newBuilder()
                .setSerialNum(sn)
                .setRole(2)
                .addAssocList(Node.AssocNodeInfo.newBuilder().build())
                .build();
        LogUtil.d(TAG, "查询节点添加结果");
        mRequestService.em_QueryAddNodeResult(item, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2905Parser protocal2905Parser = (Protocal2905Parser) result;
                short resp_code = protocal2905Parser.resp_code;
                LogUtil.d(TAG, "检测节点添加状态成功，resp_code=" + resp_code);
                if (resp_code == 0) {
                    getNodeStatus();
                } else {
                    delayQueryResult(0);
                }
            }

            @Override
            public void onFailure(int errCode) {
                LogUtil.v(TAG, "检测添加节点异常 code=" + errCode);
                delayQueryResult(errCode);
            }
        });
    }

}
