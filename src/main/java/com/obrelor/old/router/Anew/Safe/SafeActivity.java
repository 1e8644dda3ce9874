/*
 * Hosts the safety check screen: a top fragment that shows the score animation and a bottom
 * fragment with four protection toggles, driven by a SafePresente that calls back into the view
 * methods here. The presenter is started in onCreate and again on each later resume, paused in
 * onPause and destroyed on destroy or back. allProgress keeps the score last given to
 * startSafeAnimation, and freshUpView adds the bottom fragment's toggle changes to it.
 */
package com.obrelor.old.router.Anew.Safe;

import android.os.Bundle;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivitySafeCheckBinding;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;

public class SafeActivity extends BaseActivity<SafeContract.safePresente> implements SafeContract.safeView {

    SafeUpFragment safeUpFragment;
    SafeBottomFragment safeBottomFragment;
    private NewActivitySafeCheckBinding mBinding;
    /**
     * True only from onCreate until the first onResume, so the start call made in onCreate is not
     * repeated by that resume.
     */
    boolean isPassCreate;
    SafeContract.safePresente mPresente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivitySafeCheckBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter is created here directly, which is why setPresenter below ignores what is
        // passed to it.
        mPresente = new SafePresente(this);
        mPresente.start();
        // The fragments are set up after start is called, so view calls that come back
        // synchronously from start would find them null.
        initFragment();
        isPassCreate = true;
    }


    @Override
    public void setPresenter(SafeContract.safePresente presenter) {
    }

    @Override
    public void setBarColor() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.safe_check_green)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPassCreate) {
            isPassCreate = false;
            return;
        }
        mPresente.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        mPresente.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresente != null) {
            mPresente.destory();
        }
    }

    /**
     * Looks up each fragment by tag before creating it, so after a recreate the restored instances
     * are reused and not added a second time.
     */
    private void initFragment() {
        safeUpFragment = (SafeUpFragment) getSupportFragmentManager().findFragmentByTag("safeUpFragment");
        safeBottomFragment = (SafeBottomFragment) getSupportFragmentManager().findFragmentByTag("safeBottomFragment");
        if (safeUpFragment == null) {
            safeUpFragment = SafeUpFragment.newInstence();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.safe_check_up_contain
                            , safeUpFragment
                            , "safeUpFragment")
                    .commitAllowingStateLoss();
        }
        if (safeBottomFragment == null) {
            safeBottomFragment = new SafeBottomFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.safe_check_bottom_contain
                            , safeBottomFragment
                            , "safeBottomFragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Running score: set by startSafeAnimation and then changed by each freshUpView call.
     */
    int allProgress;

    @Override
    public void initGoneSafeButton() {
        // Hands the four bottom-section view calls to the bottom fragment, which holds the
        // toggles.
        safeBottomFragment.initGoneSafeButton();
    }

    @Override
    public void showAutoSafeButtons(int manageIsBind, int wifiIsAuto, int idEnableHijack, int idEnableConflict) {
        safeBottomFragment.showAutoSafeButtons(manageIsBind, wifiIsAuto, idEnableHijack, idEnableConflict);
    }

    @Override
    public void startSafeAnimation(int progress, boolean canGo) {
        safeUpFragment.startSafeAnimation(progress, canGo);
        allProgress = progress;
    }


    @Override
    public void toNextActivity(Class targetActivity) {

    }


    /**
     * The same id is used both as the panel background, resolved through getResources, and as the
     * status bar color.
     */
    public void setUpBgColorId(int id) {
        mBinding.safeCheckUpContain.setBackgroundColor(getResources().getColor(id));
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(id)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void ErrorHandle(int retcode) {
        // Only for codes the common handler leaves: 9015 and 9029 show the other-login dialog, and
        // all others show that the check could not be read.
        if (!ErrorHandle.handleRespCode(this, retcode)) {
            switch (retcode) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
                default:
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_get_data_failed_tip);
                    break;
            }
        }
    }

    /**
     * 退出安全检测
     */
    @Override
    public void onBackPressed() {
        // The presenter is destroyed before leaving, whichever branch below runs.
        if (mPresente != null) {
            mPresente.destory();
        }
        // The back stack checked here comes from the platform fragment manager, not the support
        // manager that added the fragments above.
        if (getFragmentManager().getBackStackEntryCount() > 2) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back is consumed here and goes straight to the superclass back handling, not through
            // the override above; other keys return false.
            case KeyEvent.KEYCODE_BACK:
                if (getFragmentManager().getBackStackEntryCount() > 2) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                return true;
        }
        return false;
    }

    public void canClickActionButton() {
        if (null != safeBottomFragment)
            safeBottomFragment.canClickActionButton();
    }

    public void noClickActionButton() {
        if (null != safeBottomFragment)
            safeBottomFragment.noClickActionButton();
    }

    /**
     * Adds count to the stored score and shows the new total. For example, after
     * startSafeAnimation(60), turning on the Wi-Fi toggle passes 11 and the view shows 71.
     */
    public void freshUpView(int count) {
        if (null != safeUpFragment)
            safeUpFragment.reFreshSafeView(allProgress += count);
    }
}
