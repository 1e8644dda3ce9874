/*
 * Shows the results of the safety check and auto-protection requests in a top and a bottom
 * fragment, and colours the top area by a score passed in the launching intent. onCreate builds a
 * SafeRePresente and starts the first request, which builds the fragments. Each later resume after
 * a pause requests again with init false, which only refreshes the bottom fragment. onDestroy
 * cancels any pending request through the presenter.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1302Parser;

/**
 * 文件描述：1300 1302 结果页面
 */
public class SafeReActivity extends BaseActivity<SafeContract.safeRePresente> implements SafeContract.safeReView {

    //上下fragment
    SafeUpRestartCheckUpFragment upFragment;
    SafeRestartCheckBottomFragment bottomFragment;
    @Bind(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;

    SafeContract.safeRePresente presenter3;
    /**
     * True from onCreate until the first onPause, so the onResume right after creation does not
     * repeat the request that start() already sent.
     */
    boolean resumed2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);
        presenter3 = new SafeRePresente(this);
        presenter3.start();
        resumed2 = true;
        // Without a mark extra the score defaults to 90, which picks green.
        changeBg(getIntent().getIntExtra("mark", 90));
    }

    /**
     * Stores nothing and skips the superclass call, so no fragment state is written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        if (!resumed2) {//暂停进来的
            presenter3.initReSafe(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed2 = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A re-check still pending is dropped, so its answer does not reach the closed screen.
        presenter3.pause();
    }

    @Override
    protected void initViews() {
    }

    private void setUpBgColorId(int colorID) {
        safeCheckUpContain.setBackgroundColor(colorID);
    }

    /**
     * Ignores the presenter passed back by SafeRePresente's constructor, because presenter3
     * already holds it.
     */
    @Override
    public void setPresenter(SafeContract.safeRePresente presenter) {
    }

    @Override
    public void toNextActivity(Class subclass) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Codes not handled by ErrorHandle.handleRespCode fall through here; only 9004 and 9018
        // get the other-login dialog, and the rest are dropped.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    /**
     * init 首次初始化 true
     * 之后用refreshResult false
     * 刷新页面显示
     */
    @Override
    public void showRestartCheing(Protocal1300Parser checkInfo, Protocal1302Parser autoSafe, boolean init) {
        // With init true, both fragments are built and the two containers replaced.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, where a plain commit would throw.
        if (init) {
            bottomFragment = new SafeRestartCheckBottomFragment(checkInfo, autoSafe);
            upFragment = new SafeUpRestartCheckUpFragment(checkInfo, autoSafe);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.safe_check_up_contain, upFragment, "safeUpRestartCheckUpFragment")
                    .commitAllowingStateLoss();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.safe_check_bottom_contain, bottomFragment, "safeRestartCheckFragment")
                    .commitAllowingStateLoss();
        } else {
            if (bottomFragment != null) {
                bottomFragment.refreshResult(checkInfo, autoSafe);
            } else {
                // A refresh before any bottom fragment exists, such as an error on the first
                // request, closes the screen.
                onBackPressed();
            }
        }
    }

    public void changeBg(int mark) {
        // A score of 90 or more is green, 60 to 89 is orange and below 60 is red; for example, 63
        // gives orange.
        if (mark >= 90) {
            setUpBgColorId(getResources().getColor(R.color.safe_check_green));
        } else if (mark >= 60) {
            setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
        } else {
            setUpBgColorId(getResources().getColor(R.color.safe_check_red));
        }
    }
}
