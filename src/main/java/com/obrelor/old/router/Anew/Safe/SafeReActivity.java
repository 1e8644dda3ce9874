/*
 * Shows the safety re-check screen. onCreate builds SafeRePresente, whose first request passes
 * isNeedRest true, so the answer installs a top and a bottom result fragment. Later resumes
 * request again with false, which only refreshes the bottom fragment. The background and status
 * bar colours come from the "mark" extra, which defaults to 90.
 */
package com.obrelor.old.router.Anew.Safe;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivitySafeCheckBinding;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.body.Protocal1300Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeReActivity extends BaseActivity<SafeContract.safeRePresente> implements SafeContract.safeReView{

    private NewActivitySafeCheckBinding mBinding;
    SafeContract.safeRePresente mPresente;
    /**
     * Both fragments are created only when a response arrives with isNeedRest true.
     */
    SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment;
    SafeRestartCheckBottomFragment safeRestartCheckBottomFragment;
    boolean isPassOnCreate=false;//判断是不是在onCreat里面执行过请求，是的话返回的时候就不执行，否的话要执行。
    /**
     * Left empty because onCreate builds the presenter itself.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * Ignored: mPresente is assigned directly in onCreate, so the callback from SafeRePresente's
     * constructor has no effect.
     */
    @Override
    public void setPresenter(SafeContract.safeRePresente presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before the presenter starts, because its answers replace
        // fragments into containers of this layout.
        setContentView((mBinding = NewActivitySafeCheckBinding.inflate(getLayoutInflater())).getRoot());
        mPresente = new SafeRePresente(this);
        mPresente.start();
        isPassOnCreate = true;
        // Without the extra the default of 90 makes the screen green.
        changeBg(getIntent().getIntExtra("mark",90));
    }

    /**
     * Always green whatever the score; changeBg sets the colour that belongs to the score.
     */
    @Override
    public void setBarColor() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.safe_check_green)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onResume() {
        // Only after a pause: the check reruns with isNeedRest false and refreshes the existing
        // result without rebuilding the fragments.
        if (!isPassOnCreate) {
            mPresente.initReSafe(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared after every pause, so the next onResume requests again.
        isPassOnCreate = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A re-check still pending is dropped, so its answer does not reach the closed screen.
        mPresente.pause();
    }

    /**
     * Takes a resolved colour value from getColor, not a resource id.
     */
    private void setUpBgColorId(int colorId) {
        mBinding.safeCheckUpContain.setBackgroundColor(colorId);
    }

    @Override
    public void ErrorHandle(int code) {
        // Only codes the shared handler declines get handled here. 9015 and 9029 both show the
        // other-login dialog, and other codes are dropped silently.
        if (!ErrorHandle.handleRespCode(this,code)){
            if (code == 9015){
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }else if (code == 9029){
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    /**
     * No-op: this screen never navigates through the presenter.
     */
    @Override
    public void toNextActivity(Class cs) {

    }

    @Override
    public void showRestartCheing(Protocal1300Parser parser200, Protocal1302Parser parser1302, boolean isNeedRest) {
        // New fragments take both parsers and replace whatever is in each container.
        // commitAllowingStateLoss keeps the commit from throwing if the answer arrives after the
        // state is saved.
        if (isNeedRest) {
            safeRestartCheckBottomFragment = new SafeRestartCheckBottomFragment(parser200, parser1302);
            safeUpRestartCheckUpFragment = new SafeUpRestartCheckUpFragment(parser200, parser1302);
            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_up_contain, safeUpRestartCheckUpFragment, "safeUpRestartCheckUpFragment").commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_bottom_contain, safeRestartCheckBottomFragment, "safeRestartCheckFragment").commitAllowingStateLoss();
        }else {
            // A failed request reaches here with empty parsers and false. If no bottom fragment
            // was ever built, for example because the first request failed, the screen closes
            // instead.
            if (safeRestartCheckBottomFragment!=null){
                safeRestartCheckBottomFragment.refreshResult(parser200,parser1302);
            }else {
                onBackPressed();
            }

        }
    }

    /**
     * 90 and above is green, 60 to 89 orange, anything lower red; for example, 75 gives orange.
     * Each branch sets the container background and the status bar to the same colour.
     */
    public void changeBg(int markScore){
        if (markScore >= 90) {
            //绿色
            setUpBgColorId(getResources().getColor(R.color.safe_check_green));
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.safe_check_green)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }else if (markScore >= 60) {
            //橙色
            setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.safe_check_orange)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }else {
            //红色
            setUpBgColorId(getResources().getColor(R.color.safe_check_red));
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.safe_check_red)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }
}
