/*
 * Runs the network-check screen of the setup guide. While the screen is visible, it plays an
 * animation and asks the presenter for the WAN state. Presenter callbacks then either open the
 * no-WAN screen or set chooseType and call toNextActivity. toNextActivity waits 500 ms, starts the
 * type-choose screen with the choice and a checked flag, and finishes this screen. Skipping takes
 * the same path with choice 2.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.checking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.Guide.GuideNoWanActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.GuideTypeChooseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityGuideCheckingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 网络检测界面
 */
public class GuideCheckingActivity extends EasyMeshBaseActivity<GuideCheckingPresenter> implements GuideCheckingContract.IView {
    /**
     * Extra set to true on the next screen's intent, marking that it was reached through this
     * check.
     */
    public static final String KEY_IS_CHECK = "key_is_check";
    private EmActivityGuideCheckingBinding mBinding;
    /**
     * Index sent as "key_type_choose". It is set just before each toNextActivity call, which
     * copies it.
     */
    private int chooseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideCheckingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_setup_net_test_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.tvSkip.setOnClickListener(v -> {
            chooseType = 2;
            toNextActivity(GuideTypeChooseActivity.class);
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideCheckingPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts the check again, so coming back to this screen queries the WAN state
        // anew.
        mBinding.animView.start();
        presenter.getWanStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.animView.stop();
    }


    @Override
    public void getConnectType(int type) {
        if (isFinishing()) return;
        LogUtil.d(TAG, "检测默认连接方式:" + type);
        // The reported type maps to a different choice index: 0 gives 1, 1 gives 2, and 2 gives 0.
        // For example, a reported 2 sends choice 0 to the next screen.
        switch (type) {
            case 0:
                chooseType = 1;
                toNextActivity(GuideTypeChooseActivity.class);
                break;
            case 1:
                chooseType = 2;
                toNextActivity(GuideTypeChooseActivity.class);
                break;
            case 2:
                chooseType = 0;
                toNextActivity(GuideTypeChooseActivity.class);
                break;
            default:
                presenter.retry();//其它值查询重试
                break;
        }

    }

    @Override
    public void getConnectTypeFailed() {
        if (isFinishing()) return;
        // When the type lookup gives up, the guide uses choice 2, the same as skipping.
        chooseType = 2;
        toNextActivity(GuideTypeChooseActivity.class);
    }

    @Override
    public void showWanLineStatus(boolean isLineOk) {
        if (isFinishing()) return;
        // The presenter calls this only after its WAN power checks have all failed.
        startActivity(new Intent(mContext, GuideNoWanActivity.class));
        finish();
    }


    @Override
    public void toNextActivity(Class clazz) {
        // The choice is copied now, so a change to chooseType during the 500 ms wait does not
        // alter what is sent.
        final int choice = chooseType;
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The delay can outlast the screen. If it is already finishing, for example
                    // after back was pressed, nothing is started.
                    if(isFinishing()) return;
                    Intent intent = new Intent(mContext, clazz);
                    intent.putExtra(KEY_IS_CHECK, true);
                    intent.putExtra("key_type_choose", choice);
                    startActivity(intent);
                    finish();
                });
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(GuideCheckingContract.IPresenter presenter) {

    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen directly instead of using the default handling.
        finish();
    }
}
