/*
 * Hosts the security-check screen: a top fragment that animates the score and a bottom fragment
 * holding the protection toggles, both driven by a SafePresente started in onCreate. View
 * callbacks from the presenter are forwarded to these fragments. The activity keeps safeScore so
 * freshUpView can apply the score changes the bottom fragment reports. The presenter is restarted
 * on every resume except the first, paused on pause, and destroyed on destroy or back.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Safe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;

public class SafeActivity extends BaseActivity<SafeContract.safePresente> implements SafeContract.safeView {

    SafeContract.safePresente presenter2;
    @Bind(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;
    SafeUpFragment upFragment;
    SafeBottomFragment bottomFragment;
    int safeScore;
    /**
     * Set after the start in onCreate, so the onResume that follows creation does not start the
     * presenter a second time.
     */
    boolean skipResumeStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);
        presenter2 = new SafePresente(this);
        presenter2.start();
        initFragment();
        skipResumeStart = true;

    }

    @Override
    protected void onResume() {

        super.onResume();
        if (skipResumeStart) {
            skipResumeStart = false;
        } else {
            presenter2.start();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter2.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            presenter2.destory();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void initFragment() {
        upFragment = SafeUpFragment.newInstence();
        bottomFragment = new SafeBottomFragment();
        // commitAllowingStateLoss does not throw if state was already saved; the tags identify
        // each fragment in its container.
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_up_contain, upFragment, "safeUpFragment").commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_bottom_contain, bottomFragment, "safeBottomFragment").commitAllowingStateLoss();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initGoneSafeButton() {
       bottomFragment.initGoneSafeButton();
    }

    @Override
    public void showAutoSafeButtons(int autoSafeLogin, int autoSafeWireless, int autoSafeDNS, int autoSafeArp) {
         bottomFragment.showAutoSafeButtons(autoSafeLogin, autoSafeWireless, autoSafeDNS, autoSafeArp);
    }

    @Override
    public void startSafeAnimation(int score, boolean isInit) {
         upFragment.startSafeAnimation(score,isInit);
        // The score is stored as the base that freshUpView later adds deltas to.
        this.safeScore = score;
    }


    public void setUpBgColorId(int ColorId) {
        // The argument goes straight to setBackgroundColor, so it must be a color value, not a
        // resource id.
        safeCheckUpContain.setBackgroundColor(ColorId);
    }

    @Override
    public void setPresenter(SafeContract.safePresente presente) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void ErrorHandle(int code) {
        // Codes that ErrorHandle leaves unhandled: 9004 and 9018 open the other-login dialog, and
        // others show that the check could not be read.
        boolean handled = ErrorHandle.handleRespCode(this, code);
        if (!handled) {
            switch (code) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(this.context);
                    break;
                default:
                    CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (presenter2 != null) {
            presenter2.destory();
        }
        // Counts the platform fragment manager's back stack; with two or fewer entries the
        // activity handles back normally.
        if (getFragmentManager().getBackStackEntryCount() > 2) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here without destroying the presenter; any other key returns false
        // without calling super.
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (getFragmentManager().getBackStackEntryCount() > 2) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                handled = true;
                break;
        }
        return handled;
    }

    public void canClickActionButton() {
        if (bottomFragment!=null){
            bottomFragment.canClickActionButton();
        }
    }

    public void noClickActionButton() {
        if (bottomFragment!=null){
            bottomFragment.noClickActionButton();
        }
    }

    //  上部分自身的重新设定
    public void freshUpView(int score) {
        if (upFragment!=null){
            // Adds the delta to the stored score, e.g. 60 plus 9 redraws 69; nothing changes when
            // upFragment is null.
            safeScore = safeScore + score;
            upFragment.reFreshSafeView(safeScore);
        }
    }
}
