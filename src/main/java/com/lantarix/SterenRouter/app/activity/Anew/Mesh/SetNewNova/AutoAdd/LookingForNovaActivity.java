/*
 * Runs the automatic node-adding screen. It asks the presenter for node status and offers a dialog
 * for a role-2 node whose serial the user has not declined. After confirmation it goes through
 * add, verify and connection-check stages, then opens the mesh main screen. Progress lives in
 * shared counters: circle for search retries, addNum for failed verify queries and checkCount for
 * connection checks, while snList holds declined serials. Every delay is an RxJava timer delivered
 * on the main thread, and most callbacks do nothing once the activity is finishing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.wheelView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LookingForNovaActivity extends BaseActivity<LookForContract.lookPresenter> implements View.OnClickListener, LookForContract.lookView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.look_for_wheel)
    wheelView lookForWheel;
    /**
     * Colour values handed unchanged to the wheel's setColors in initValues.
     */
    private int[] color = {-6624631, -392500599, -644158839, -1248138615};

    /**
     * Serials the user declined in the dialog; showFoundSuccess never offers these again.
     */
    private List<String> snList;
    private DialogPlus newNova;
    private DialogPlus addSucc;
    /**
     * The node being offered or added. Each search retry clears it, and delay only sends a verify
     * query while it is non-null.
     */
    private Node.MxpInfo mxpInfo = null;
    /**
     * Set during a scan to each role-2 serial in turn, then reset to the offered node's serial.
     * The dialog and the add request use it.
     */
    private String sn;
    private int count;
    /**
     * The pending delaySearch timer, kept so that onPause or a newer delaySearch can cancel it.
     * The other timers are not tracked.
     */
    private Subscriber mSubscriber;
    private Node.MxpManage mxpManage;


    /**
     * Search retries used so far. onResume and declining the dialog reset it to 0, and at 5 the
     * manual-add screen opens.
     */
    private int circle;

    /**
     * Connection checks used after a successful verify. Nothing in this class resets it, and at 8
     * the flow gives up.
     */
    private int checkCount = 0;

    /**
     * True while the screen is paused or not yet resumed. onResume starts one search only when it
     * is true, and search results reschedule only when it is false.
     */
    private boolean isContinue = true;

    // 是否主动结束
    private boolean isStop = false;

    // 记录nova的序列号
    private String mCheckSN = "";
    // 记录nova的类型
    private String product = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_looking_for_nova);
        ButterKnife.bind(this);
        initValues();
    }

    /**
     * Verify queries that did not confirm the add; at 5 the flow opens the mesh main screen.
     */
    private int addNum;

    private void initValues() {
        tvTitleName.setText(R.string.mesh_setting_add_node_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        lookForWheel.setColors(color);
        lookForWheel.start();
        snList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        circle = 0;
        if (isContinue) {
            presenter.checkNewNova();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as paused so search results stop scheduling timers, and cancels any
        // pending search timer; the next onResume starts a fresh search.
        isContinue = true;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    // 延时 3 秒，进入查询接口判断添加是否成功
    private void delay() {
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Skips the verify query if a search retry has cleared the offered node or
                        // the activity is closing.
                        if (mxpInfo != null && !isFinishing()) {
                            presenter.querryNodeResult(mxpInfo);
                        }
                    }
                });
    }

    // 5秒延迟，用于查询nova是否成功连接
    private void delayNodeStatus() {
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isFinishing()) {
                            presenter.checkNodeBySN(mCheckSN);
                        }
                    }
                });
    }

    // 查询完后，每2秒重新查询一次，重复5次
    private void delaySearch() {
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs when the subscription is made, before the timer counts, so
                        // an earlier search timer is cancelled and at most one is ever pending.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toNextActivity(ManualAddResultActivity.class);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //重试5次
                        if (circle < 5) {
                            // Example: starting at circle 0, five timers search again as circle
                            // goes from 0 to 4. With circle at 5, the next not-found result opens
                            // the manual-add screen.
                            mxpInfo = null;
                            presenter.checkNewNova();
                            circle = circle + 1;
                        } else {
                            toNextActivity(ManualAddResultActivity.class);
                        }
                    }
                });
    }


    @Override
    protected void initViews() {
        // Makes this activity the presenter's view; onResume relies on presenter being set.
        presenter = new LookForPresenter(this);
    }

    private Node.MxpManageList mxpList;

    private void addNewNova() {
        // Builds a one-entry manage list for the offered serial with opt 1, stamped with the
        // current time in milliseconds.
        mxpManage = Node.MxpManage.newBuilder().setSerialNum(sn).setOpt(1).build();
        mxpList = Node.MxpManageList.newBuilder().addMxp(mxpManage).setTimestamp(System.currentTimeMillis()).build();
        presenter.addNova(mxpList);
    }

    private void foundNewDialog() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_found_nova, null);
        TextView tvNova = (TextView) contentView.findViewById(R.id.tv_nova_sn);
        ImageView ivNova = (ImageView) contentView.findViewById(R.id.iv_dev_icon);
        Utils.getProductType(product, sn);
        ivNova.setImageResource(R.mipmap.ic_found_node_nova);
        tvNova.setText(getResources().getString(R.string.found_nova_sn, sn));
        newNova = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                // Back key or outside tap counts as declining, as the cancel button does.
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialogPlus) {
                        // Back or an outside tap declines just like the cancel button: the serial
                        // goes into snList and the retry count restarts.
                        circle = 0;
                        snList.add(sn);
                        delaySearch();
                    }
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(context, 30.0F), 0, Utils.dip2px(context, 30.0F), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_cancel:
                                // 执行5次查询，每次查询间隔2秒
                                circle = 0;
                                snList.add(sn);
                                delaySearch();
                                dialogPlus.dismiss();
                                break;
                            // Saves the serial for later connection checks and sends the add; the
                            // flow continues in showAddSuccess or showAddFailed.
                            case R.id.dialog_tv_confirm:
                                dialogPlus.dismiss();
                                mCheckSN = sn;
                                addNewNova();
                                break;
                        }
                    }
                }).create();
        newNova.show();
    }

    /**
     * Mesh未添加前，是否搜索到用户自己的nova
     */
    @Override
    public void showFoundSuccess(List<Node.MxpInfo> mxpInfoList) {
        if (!isFinishing()) {
            count = 0;
            mxpInfo = null;
            // Counts role-2 nodes and keeps the last one not yet declined. Example: with role-2
            // nodes A and B and A declined, count is 2 and the dialog offers B. If both were
            // declined, count is 2 with no node kept, so the mesh main screen opens.
            for (Node.MxpInfo node : mxpInfoList) {
                if (2 == node.getRole()) {
                    sn = node.getSerialNum();
                    if (!snList.contains(sn)) {
                        mxpInfo = node;
                    }
                    count++;
                }
            }

            if (count > 0) {
                if (mxpInfo == null) {
                    startActivity(new Intent(context, MeshMainActivity.class));
                } else {
                    sn = mxpInfo.getSerialNum();
                    product = mxpInfo.getMode();
                    foundNewDialog();
                }
            } else {
                // No role-2 node was found, so search again unless the screen is paused.
                if (!isContinue) {
                    delaySearch();
                }
            }
        }
    }

    @Override
    public void showNotFound() {
        if (!isFinishing()) {
            if (!isContinue) {
                delaySearch();
            }
        }
    }

    @Override
    public void showAddSuccess() {
        // Shows the progress popup, then verifies the add three seconds later.
        PopUtil.showSavePop(context, R.string.mesh_add_node_tip);
        delay();
    }

    @Override
    public void showAddFailed() {
        PopUtil.hideSavePop();

        // circle is not reset here, so the search goes on from the retry count reached before the
        // dialog.
        delaySearch();
        CustomToast.ShowCustomToast(R.string.common_joined_failed);
    }

    /**
     * 添加成功后，延迟时间对其进行查询，看是否数据库中已添加待其
     */
    @Override
    public void showRealAdd() {
        // Shows success, then after one second changes the popup text and schedules the first
        // connection check, about six seconds after the verify succeeded.
        PopUtil.changPopContent(true, R.string.common_joined_successfully);
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.changPopContent(false, R.string.mesh_add_node_pop_connecting_android);
                        LogUtil.i(className, "开始检测节点状态");
                        delayNodeStatus();
                    }
                });
    }

    @Override
    public void showRealFailed(int code) {
        // Example: the first query follows the add, and each failure schedules another three
        // seconds later. On the fifth failure addNum reaches 5 and the mesh main screen opens
        // after 1.3 s.
        addNum = addNum + 1;
        // 查询是否没有添加成功，尝试
        if (addNum >= 5) {
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });
        } else {
            delay();
        }
    }

    /**
     * 判断是否连接
     */
    @Override
    public void showCheckResult(Node.MxpInfo mxpInfo) {
        int status = mxpInfo.getStatus();
        // 此时节点已经连接成功
        if (status == 1) {
            PopUtil.hideSavePop(true, R.string.common_connect_successfully);
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                                   @Override
                                   public void call(Long aLong) {
                                       Intent intent = new Intent(context, MeshMainActivity.class);
                                       // PAGE 0 is sent only on this connected path; the give-up
                                       // paths open the main screen without it.
                                       intent.putExtra("PAGE", 0);
                                       startActivity(intent);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    Intent intent = new Intent(context, MeshMainActivity.class);
                                    intent.putExtra("PAGE", 0);
                                    startActivity(intent);
                                }
                            });
        } else {
            // 此时节点不可用
            if (checkCount < 8) {
                // The first check comes from showRealAdd. Here checkCount goes from 0 to 7, so up
                // to eight more checks run five seconds apart before the flow gives up.
                delayNodeStatus();
                checkCount++;
            } else {
                // 多次重试后状态仍未连接，则跳转到首页
                PopUtil.hideSavePop();

                Observable.timer(1300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                startActivity(new Intent(context, MeshMainActivity.class));
                            }
                        });
            }
        }
    }

    @Override
    public void showCheckError(int code) {
        // Shares checkCount with showCheckResult, so errors and not-yet-connected results use up
        // the same eight retries.
        if (checkCount < 8) {
            delayNodeStatus();
            checkCount++;
        } else {
            // 多次重试后状态仍未连接，则跳转到首页
            PopUtil.hideSavePop();

            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(context, MeshMainActivity.class));
                        }
                    });
        }
    }


    @Override
    public void ErrorHandle(int stateCode) {

    }

    @Override
    public void setPresenter(LookForContract.lookPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class toActivity) {
        // A retry timer that fires after the screen has started finishing opens nothing.
        if (!isFinishing()) {
            startActivity(new Intent(context, toActivity));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                // The slide-out animation matches the one used for the system back key below.
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
