/*
 * Shows a connecting screen while the presenter checks, and if needed adds, the node whose serial
 * number arrives in the launching intent. The presenter answers through checkConnectOk,
 * checkConnectFailed or showAddFailed. Unless the activity is finishing, each of these schedules a
 * move to the result screen 1.2 seconds later, carrying whether the add succeeded and the node
 * status.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddNovaActivity extends BaseActivity<ManualAddContract.manualAddPresenter> implements ManualAddContract.manualAddView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    private String sn = "";
    /**
     * Stays -1 only until initView runs; initView falls back to 1 when the intent has no "snType"
     * extra. The value goes to the result screen as "type".
     */
    private int mGetSNWay = -1;
    private Subscription mNextSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_nova);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.common_connecting_android);
        sn = getIntent().getStringExtra("sn");
        mGetSNWay = getIntent().getIntExtra("snType", 1);
        // Requires presenter to be set already, which initViews does; this call starts the whole
        // check-then-add sequence.
        presenter.checkNodeBySN(sn);
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Does not navigate at once: a 1200 ms timer fires on the main thread, then starts the given
     * activity and finishes this one. For example, checkConnectOk passes (true, true), so the
     * result screen gets addSuccess=true and nodeStatus=true.
     */
    private void toNextActivity(final Class mActivity, final boolean addSuccess, final boolean isNodeOnLine) {
        final Intent intent = new Intent(context, mActivity);
        intent.putExtra("type", mGetSNWay);
        intent.putExtra("addSuccess", addSuccess);
        intent.putExtra("nodeStatus", isNodeOnLine);
        mNextSubscription = Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The screen may have closed during the wait, so a finishing activity
                        // starts nothing.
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
        // Cancelling the pending timer stops a late tick from calling startActivity after this
        // activity is gone.
        if (mNextSubscription != null) {
            mNextSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        presenter = new ManualAddPresenter(this);
    }

    @Override
    public void setPresenter(ManualAddContract.manualAddPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void showAddSuccess() {
        if (!isFinishing()) {
        }
    }

    @Override
    public void showAddFailed(boolean isOnLine) {
        if (!isFinishing()) {
            LogUtil.i(className, "加入节点" + sn + "失败，是否是游离节点"
                    + isOnLine + "跳转到添加节点结束页面");
            toNextActivity(ManualAddResultActivity.class, false, isOnLine);
        }
    }

    @Override
    public void checkConnectOk() {
        if (!isFinishing()) {
            LogUtil.i(className, "加入节点" + sn + "+成功，跳转到成功界面");
            toNextActivity(ManualAddResultActivity.class, true, true);
        }
    }

    @Override
    public void checkConnectFailed() {
        if (!isFinishing()) {
            LogUtil.i(className, "加入节点" + sn + "失败，跳转到失败界面");
            // The add counts as failed, but nodeStatus is still sent as true, unlike
            // showAddFailed, which passes its flag through.
            toNextActivity(ManualAddResultActivity.class, false, true);
        }
    }

}
