/*
 * Shows the SIM error step of the setup guide for a status code passed in as an extra, and keeps
 * polling the router's SIM status until it reports a usable card. onCreate reads the code, and
 * showSimType draws the matching image and tip, then calls delayCheck. delayCheck starts an RxJava
 * interval that requests the status every five seconds on the main thread. A status of 0 or 5
 * moves on to SimGuideSettingActivity and finishes this screen, while any other status redraws it.
 * The subscribe field is the only timer: null means no polling, and skip, restart and destroy
 * start or stop it.
 */
package com.obrelor.old.router.Anew.SettingGuide.SimGuide;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivitySimCheckErrBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Booting Sim card detection
 */
public class SimCheckErrActivity extends BaseActivity<BasePresenter> {

    /**
     * Intent extra key holding the SIM status code to display; a missing extra reads as 0, which
     * matches no branch in showSimType.
     */
    public final static String KEY_SIM_ERR_TYPE = "KEY_SIM_ERR_TYPE";


    /**
     * Status code from the intent; it is set in initView, so initView must run before
     * showSimType(type) in onCreate.
     */
    private int type;
    /**
     * Active polling timer; delayCheck only creates one while this is null, so repeated calls
     * never stack timers, and null also makes late status responses be ignored.
     */
    private Subscription subscribe;

    private ActivitySimCheckErrBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimCheckErrBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        showSimType(type);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes polling on return to this screen, for example after skip cleared the timer; if a
        // timer is still running this call does nothing.
        delayCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no status request or screen change is issued after the activity is
        // destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            LogUtil.d(TAG, "销毁检测定时器");
            subscribe.unsubscribe();
        }
    }

    private void initView() {
        type = getIntent().getIntExtra(KEY_SIM_ERR_TYPE, 0);
        mBinding.headerLayout.headerTitle.setText(R.string.sim_setting_title);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setVisibility(View.GONE);

        mBinding.tvSimDetectSkip.setOnClickListener(v -> {
            // Stops polling and clears the field, so a response already in flight is dropped by
            // the null check in delayCheck; this activity is not finished, so onRestart resumes
            // polling if the user comes back.
            if (subscribe != null) {
                subscribe.unsubscribe();
                subscribe = null;
            }
            startActivity(new Intent(mContext, SettingGuideSetPasswordActivity.class));
        });
    }

    /**
     * Maps a status code to the error view: 1 is no SIM with a refresh action, 3 a PIN lock and 4
     * a PUK lock that each open SimUnlockActivity, and 2 a lock with plain tip text; other codes
     * leave the tip unchanged. It ends by ensuring polling runs, which does nothing when a timer
     * already exists.
     */
    private void showSimType(int type) {
        isChecking(false);
        LogUtil.d(TAG, "快速设置检测到卡状态:" + type);
        if (type == 1) {
            mBinding.checkErrLayout.ivSimDetectResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_detect_no_sim);
            mBinding.checkErrLayout.tvSimDetectResult.setText(R.string.pin_set_state_5);
            MyClickText myclick = new MyClickText(mContext, mBinding.checkErrLayout.tvSimDetectTip, R.string.no_sim_card1, R.string.no_sim_card2);
            myclick.setUnderline(false).setColor(com.obrelor.old.router.R.color.sim_error_click_text_color).setItextClick(new MyClickText.ItextClick() {
                @Override
                public void myClick() {
                    LogUtil.d(TAG, "refresh...");
                    // Only swaps in the checking layout; the running timer's next result calls
                    // showSimType, which switches back to the error layout.
                    isChecking(true);
                }
            });
        } else if (type == 3) {
            mBinding.checkErrLayout.ivSimDetectResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_detect_sim_locked);
            mBinding.checkErrLayout.tvSimDetectResult.setText(R.string.pin_set_lock);
            MyClickText myclick = new MyClickText(mContext, mBinding.checkErrLayout.tvSimDetectTip, R.string.sim_pin_lock1, R.string.sim_pin_lock2);
            myclick.setUnderline(false).setColor(com.obrelor.old.router.R.color.sim_error_click_text_color).setItextClick(new MyClickText.ItextClick() {
                @Override
                public void myClick() {
                    LogUtil.d(TAG, "unlock PIN");
                    Intent intent = new Intent(mContext, SimUnlockActivity.class);
                    intent.putExtra("KEY_CARD_STATUS", true); // true: PIN
                    startActivity(intent);
                }
            });
        } else if (type == 4) {
            mBinding.checkErrLayout.ivSimDetectResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_detect_sim_locked);
            mBinding.checkErrLayout.tvSimDetectResult.setText(R.string.sim_puk_lock);
            MyClickText myclick = new MyClickText(mContext, mBinding.checkErrLayout.tvSimDetectTip, R.string.sim_puk_lock1, R.string.sim_pin_lock2);
            myclick.setUnderline(false).setColor(com.obrelor.old.router.R.color.sim_error_click_text_color).setItextClick(new MyClickText.ItextClick() {
                @Override
                public void myClick() {
                    LogUtil.d(TAG, "unlock PUK");
                    Intent intent = new Intent(mContext, SimUnlockActivity.class);
                    intent.putExtra("KEY_CARD_STATUS", false);  // false: PUK
                    startActivity(intent);
                }
            });
        } else if (type == 2) {
            mBinding.checkErrLayout.ivSimDetectResult.setImageResource(com.obrelor.old.router.R.mipmap.ic_detect_sim_locked);
            mBinding.checkErrLayout.tvSimDetectResult.setText(R.string.sim_lock);
            mBinding.checkErrLayout.tvSimDetectTip.setText(R.string.pin_set_blocked_tip);
        }
        // Lets any clickable spans in the tip text receive taps; without a movement method they
        // would not react.
        mBinding.checkErrLayout.tvSimDetectTip.setMovementMethod(LinkMovementMethod.getInstance());
        delayCheck();


    }

    private void isChecking(boolean isChecking) {
        // Shows exactly one of the checking and error layouts; the skip button copies the error
        // layout's visibility, so it is hidden while checking.
        mBinding.checkingLayout.setVisibility(isChecking ? View.VISIBLE : View.GONE);
        mBinding.checkErrLayout.getRoot().setVisibility(isChecking ? View.GONE : View.VISIBLE);
        mBinding.tvSimDetectSkip.setVisibility(mBinding.checkErrLayout.getRoot().getVisibility());
    }

    private void delayCheck() {
        if (subscribe == null) {
            // interval emits first after one full period, so polls happen at 5 s, 10 s, 15 s and
            // so on after this call, not immediately.
            subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                mRequestService.getSimStatus(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        Protocal0608Parser proto = (Protocal0608Parser) data;
                        int sta = proto.getProto_sim_status().getSta();
                        // Drops responses that arrive after the activity is finishing or after
                        // skip cleared the timer.
                        if (isFinishing() || subscribe == null) return;
                        if (sta == 0 || sta == 5) {
                            // 已经检测到sim卡，进入pin码设置
                            Intent intent = new Intent(mContext, SimGuideSettingActivity.class);
                            startActivity(intent);
                            // Unsubscribes before finish so no later tick sends another request.
                            subscribe.unsubscribe();
                            finish();
                        } else {
                            // Redraws for the new status; its delayCheck call does nothing because
                            // the timer is still set.
                            showSimType(sta);
                            return;
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        LogUtil.d(TAG, "检测sim pin数据失败");
                        // The timer keeps running, so this call does nothing while subscribe is
                        // set; the next tick retries the request.
                        delayCheck();
                    }
                });
            });
        }
    }


    @Override
    protected void initPresenter() {
    }
}
