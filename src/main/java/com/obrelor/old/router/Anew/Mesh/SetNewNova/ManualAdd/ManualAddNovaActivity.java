/*
 * Screen that manually adds a mesh node whose serial number arrives in the launching intent. It
 * asks the presenter to start, then turns each outcome callback into a delayed jump to the result
 * screen. Each outcome maps to a fixed pair of addSuccess and nodeStatus extras, and onDestroy
 * cancels the pending jump.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityManualAddNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddNovaActivity extends BaseActivity<ManualAddContract.manualAddPresenter>
        implements ManualAddContract.manualAddView, View.OnClickListener {
    private MsActivityManualAddNovaBinding mBinding;
    private String sn = "";
    /**
     * Overwritten in initView from the snType extra, which defaults to 1 when absent, and
     * forwarded to the result screen as the type extra.
     */
    private int mGetSNWay = -1;
    /**
     * Holds the latest delayed jump so that onDestroy can cancel it before it fires.
     */
    private Subscription mNextSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= MsActivityManualAddNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();

    }

    private void initView(){
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.common_connecting_ios);

        mBinding.header.ivGrayBack.setOnClickListener(this);

        sn = getIntent().getStringExtra("sn");
        mGetSNWay = getIntent().getIntExtra("snType", 1);


        // Starts the flow. The presenter looks the node up first and requests an add only when
        // that lookup does not settle the outcome.
        presenter.checkNodeBySN(sn);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == com.obrelor.old.router.R.id.iv_gray_back) onBackPressed();
    }

    @Override
    public void toNextActivity(Class mClass) {

    }

    private void toNextActivity(Class mClass, boolean isSuccess, boolean isNodeStatus) {
        Intent intent = new Intent(mContext, mClass);
        intent.putExtra("type", mGetSNWay);
        intent.putExtra("addSuccess", isSuccess);
        intent.putExtra("nodeStatus", isNodeStatus);
        // The 1200 ms wait runs on a timer, and observeOn delivers the callback on the main
        // thread, so startActivity and finish run on the UI thread.
        Observable observable = Observable.timer(1200, TimeUnit.MILLISECONDS);
        mNextSubscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Skips the jump if the screen is already closing, for example after back
                        // was pressed during the wait.
                        if (isFinishing()) {
                            return;
                        }
                        startActivity(intent);
                        finish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        if (mNextSubscription != null) {
            mNextSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        presenter = new ManualAddPresenter(this);
    }


    @Override
    public void setPresenter(ManualAddContract.manualAddPresenter presenter) {

    }

    @Override
    public void showAddSuccess() {
        if (isFinishing()){
            return;
        }
    }

    @Override
    public void showAddFailed(boolean isPlanetNode) {
        if (isFinishing()){
            return;
        }
            LogUtil.i(TAG,"加入节点"+sn+"失败，是否是游离节点"+ isPlanetNode+"跳转到添加节点结束页面");
            // A failed add request passes true. A matching node with a role other than 2, seen
            // before any add, passes false. In both cases addSuccess is false.
            toNextActivity(ManualAddResultActivity.class,false, isPlanetNode);
    }

    @Override
    public void checkConnectOk() {
        if (isFinishing()){
            return;
        }
                LogUtil.i(TAG,"加入节点"+sn+ "+成功，跳转到成功界面");
                toNextActivity(ManualAddResultActivity.class,true,true);

    }

    @Override
    public void checkConnectFailed() {
        if (isFinishing()){
            return;
        }
            LogUtil.i(TAG,"加入节点"+sn+"失败，跳转到失败界面");
            // Lookup failures and exhausted retries end here, with addSuccess false and nodeStatus
            // true, which keeps them apart from showAddFailed(false).
            toNextActivity(ManualAddResultActivity.class,false,true);

    }

    @Override
    public void ErrorHandle(int errorCode) {
    }
}
