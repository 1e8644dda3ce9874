/*
 * Drives a screen that searches for a new extender node to add to the mesh, adds the node, then
 * waits for it to come online. Each step is a presenter request whose answer comes back through
 * the view callbacks here. Those callbacks schedule the next step with RxJava timers on the main
 * thread, forming search, add-result and status-check loops, each capped by its own counter. A
 * found node is offered in a dialog: declining stores its serial in snList so later searches skip
 * it, and confirming sends an add request for that serial. The search starts in onResume and its
 * pending timer is cancelled in onPause, while the loops end by opening the mesh main screen or
 * the manual-add result screen.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityLookingForNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LookingForNovaActivity  extends BaseActivity<LookForContract.lookPresenter> implements View.OnClickListener,
        LookForContract.lookView {

    private MsActivityLookingForNovaBinding mBinding;
    /**
     * Four wheel colours that share one RGB value and step down in alpha.
     */
    private int[] color = {0xFF9AEA89, 0xE89AEA89, 0xD99AEA89, 0xB59AEA89};
    /**
     * Serials the user declined in the dialog; showFoundSuccess never picks these as a candidate,
     * so a declined node is not offered again by this activity.
     */
    private List<String> snList;
    /**
     * Number of role-2 entries in the latest search result, declined ones included; zero means
     * nothing was found and another search is scheduled.
     */
    private int count;
    /**
     * Serial of the node offered in the dialog and sent in the add request.
     */
    private String sn;
    /**
     * Candidate chosen by showFoundSuccess; delay() queries the add result only while this is
     * non-null, and each new search round clears it.
     */
    private Node.MxpInfo mxpInfo;
    private Node.MxpManageList mxpList;
    private Node.MxpManage mxpManage;

    private DialogPlus newNova;
    /**
     * Status re-checks made after the node was added; polling stops once it reaches 8.
     */
    private int checkCount = 0;
    /**
     * Failed add-result queries; it is only ever incremented here, so the limit of five spans the
     * whole activity instance.
     */
    private int addNum;
    /**
     * True before the first onResume and after each onPause; onResume starts a search only when it
     * is set and then clears it, so each return to the screen restarts the search once.
     */
    private boolean isContinue = true;
    /**
     * The pending delaySearch timer, kept so onPause or a newer delaySearch can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * Search retries since the last reset; onResume and declining the dialog set it back to zero.
     */
    private int circle;
    private boolean isStop = false;
    /**
     * Serial polled by the status checks, copied from sn when the user confirms.
     */
    private String  mCheckSN="";
    /**
     * Model string of the offered node, taken from getMode.
     */
    private String product = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = MsActivityLookingForNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_add_node_title);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.lookForWheel.setColors(color);
        mBinding.lookForWheel.start();
        snList = new ArrayList<>();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen grants a fresh set of five search retries.
        circle = 0;
        if (isContinue) {
            presenter.checkNewNova();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        isContinue = true;
        // Cancels only the search timer; the add-result and status timers are not stored and
        // instead test isFinishing when they fire.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }



    /**
     * Waits 3 s, then asks the presenter for the result of adding mxpInfo; used after
     * showAddSuccess and after each failed query below the limit.
     */
    private void delay() {
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mxpInfo != null && !isFinishing())
                            presenter.querryNodeResult(mxpInfo);
                    }
                });
    }



    /**
     * Waits 5 s, then asks for the status of mCheckSN; a timer error triggers the same request, so
     * the poll still happens.
     */
    private void delayNodeStatus() {
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(!isFinishing())
                            presenter.checkNodeBySN(mCheckSN);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isFinishing())
                            presenter.checkNodeBySN(mCheckSN);
                    }
                });
    }

    /**
     * Waits 2 s, then runs the next search round or gives up once the retries are spent.
     */
    private void delaySearch() {
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only one search timer is kept: a new one cancels any still pending, so
                        // overlapping callers such as showNotFound and a dialog cancel cannot run
                        // two search loops.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        toNextActivity(ManualAddResultActivity.class);

                    }

                    @Override
                    public void onNext(Long aLong) {

                        // Example: after a reset, ticks with circle 0 through 4 each search again,
                        // five retries in all; the tick with circle 5 opens the manual-add result
                        // screen instead.
                        if (circle < 5) {
                            // Cleared so delay() cannot query a node left over from an earlier
                            // round.
                            mxpInfo = null;
                            presenter.checkNewNova();
                            circle++;
                        } else {
                            toNextActivity(ManualAddResultActivity.class);
                        }
                    }
                });
    }



    @Override
    protected void initPresenter() {
        presenter = new LookForPresenter(this);
    }

    /**
     * Builds a one-entry management list for sn with opt 1 and the current time as its timestamp,
     * and sends it as the add request.
     */
    private void addNewNova() {

        mxpManage = Node.MxpManage.newBuilder()
                .setSerialNum(sn)
                .setOpt(1)
                .build();
        mxpList = Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.addNova(mxpList);
    }

    /**
     * Shows the found node's serial in a centred, cancelable dialog; confirm starts the add, while
     * cancel or back restarts the search without this serial.
     */
    private void foundNewDialog() {
        View root = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_found_nova, null);
        TextView tvSN = (TextView) root.findViewById(com.obrelor.old.router.R.id.tv_nova_sn);
        ImageView ivDevIcon = (ImageView) root.findViewById(com.obrelor.old.router.R.id.iv_dev_icon);

        Utils.getProductType(product, sn);
        ivDevIcon.setImageResource(com.obrelor.old.router.R.mipmap.ic_found_node_nova);

        tvSN.setText(getResources().getString(R.string.mesh_addNova_sn, sn));

        newNova = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(root))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                // Back key or outside tap counts as declining, as the cancel button does.
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        // Declining resets the retry count and remembers the serial, so the next
                        // rounds look only for other nodes.
                        circle = 0;
                        snList.add(sn);
                        delaySearch();
                    }
                })
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.dialog_tv_confirm) {
                            dialog.dismiss();
                            // Kept apart from sn because showFoundSuccess overwrites sn, while
                            // status polling must keep the confirmed serial.
                            mCheckSN = sn;
                            addNewNova();
                        } else if (id == com.obrelor.old.router.R.id.dialog_tv_cancel) {
                            circle = 0;
                            snList.add(sn);
                            delaySearch();
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        newNova.show();
    }

    @Override
    public void showFoundSuccess(List<Node.MxpInfo> mxpInfoList) {
        // Ignores results that arrive after the activity began finishing.
        if (isFinishing())
            return;
        count = 0;
        this.mxpInfo = null;
        // The loop variable shadows the field, hence the explicit this.mxpInfo.
        for(Node.MxpInfo mxpInfo : mxpInfoList){
            // role 2: extender node
            if (2 == mxpInfo.getRole()) {
                // The last role-2 node not in snList becomes the candidate; sn ends on the last
                // role-2 serial and is set again from the candidate below.
                sn = mxpInfo.getSerialNum();
                if (!snList.contains(sn)) {
                    this.mxpInfo = mxpInfo;
                }
                count++;
            }
        }

        // Example: role-2 serials A and B with A declined give count 2 and candidate B, so the
        // dialog offers B; if both were declined, count is 2 with no candidate and the mesh main
        // screen opens.
        if (count > 0) {
            if (this.mxpInfo != null) {
                sn = this.mxpInfo.getSerialNum();
                product = this.mxpInfo.getMode();
                foundNewDialog();
            } else {
                startActivity(new Intent(mContext, MeshMainActivity.class));
            }
        } else if(!isContinue){
            delaySearch();
        }
    }

    @Override
    public void showNotFound() {
        // Same pause guard as in showFoundSuccess, so a paused screen schedules no extra search.
        if(isFinishing() || isContinue)
            return;

        delaySearch();
    }

    @Override
    public void showAddSuccess() {
        // Shows the progress popup that stays open through the add-result and status phases; later
        // callbacks change or hide it.
        PopUtil.showSavePop(mContext, R.string.mesh_add_node_tip);
        delay();
    }

    @Override
    public void showAddFailed() {
        PopUtil.hideSavePop();
        // A failed add goes back to searching with the current retry count, as this path does not
        // reset circle.
        delaySearch();
        CustomToast.ShowCustomToast(R.string.common_joined_failed);
    }

    @Override
    public void showRealAdd() {
        // The popup shows success for 1 s, then switches to a connecting message while the node's
        // status is polled.
        PopUtil.changPopContent(true, R.string.common_joined_successfully);

        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        PopUtil.changPopContent(false, R.string.mesh_add_node_pop_connecting_ios);
                        LogUtil.i(TAG,"开始检测节点状态");
                        delayNodeStatus();
                    }
                });
    }

    @Override
    public void showRealFailed(int errorCode) {

        // Example: failures one to four each query again after 3 s; the fifth hides the popup and
        // opens the mesh main screen 1.3 s later.
        ++addNum;
        if (addNum >= 5) {
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(mContext, MeshMainActivity.class));
                        }
                    });
            return;
        }
        delay();
    }

    @Override
    public void showCheckResult(Node.MxpInfo mxpInfo) {
        // Status 1 ends polling: success popup, then after 1.3 s the mesh main screen opens on
        // page 0, even if the timer errors.
        if(mxpInfo.getStatus()==1){
            PopUtil.hideSavePop(true,R.string.common_connect_successfully);
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            Intent intent=new Intent(mContext,MeshMainActivity.class);
                            intent.putExtra("PAGE",0);
                            startActivity(intent);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Intent intent=new Intent(mContext,MeshMainActivity.class);
                            intent.putExtra("PAGE",0);
                            startActivity(intent);
                        }
                    });
            return;
        }
        // checkCount is tested before it is incremented, so values 0 to 7 schedule eight more
        // checks after the first, about 40 s of polling at 5 s each, before giving up.
        if(checkCount<8){
            delayNodeStatus();
            checkCount++;
        }else{
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(mContext, MeshMainActivity.class));
                        }
                    });
        }
    }

    @Override
    public void showCheckError(int errorCode) {
        // Errors count against the same limit as statuses other than 1.
        if(checkCount<8){
            delayNodeStatus();
            checkCount++;
        }else{
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startActivity(new Intent(mContext, MeshMainActivity.class));
                        }
                    });
        }

    }

    @Override
    public void setPresenter(LookForContract.lookPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View view) {
        // The header back arrow closes the screen with the same slide-out used for the system back
        // key.
        if (view.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
            overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
    }

    @Override
    public void toNextActivity(Class activityClass) {
        // No navigation once finishing, since timer callbacks can still arrive late.
        if (!isFinishing()) {
            startActivity(new Intent(mContext, activityClass));
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                    com.obrelor.old.router.R.anim.slide_out_left);
        }
    }
}
