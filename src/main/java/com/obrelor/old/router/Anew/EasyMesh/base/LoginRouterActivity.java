/*
 * Shows a password screen for the router given in the "ROUTER" intent extra, or one built from
 * NetWorkUtils base info, and logs in as "admin"; on success it stores the password and opens
 * EasyMeshMainActivity. When the plugin language is "zh", failed attempts are recorded per serial
 * number in an ErrorTipsBean, saved as Gson JSON in shared preferences, and too many recent
 * failures lock input for three minutes. Each click first runs getErrorTimeBean to load that
 * record and decide canInputPwd. It then either sends the login or restarts the lock countdown. A
 * one-second Handler loop drives setWaitTime until the lock expires and clearErrorTipsData drops
 * the device's record.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityLoginRouterBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginRouterActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityLoginRouterBinding mBinding;
    private RouterData router;
    private int resId = 0;
    /**
     * Copied from router in initView; sn is the key that matches failure records in
     * errorTipsBean.devInfoList.
     */
    private String sn, ssid;
    /**
     * Compared with Utils.getLanguageForPlugin(); failure counting and locking run only when they
     * match, otherwise a failed login just shows a generic error text.
     */
    private String zh = "zh";

    /**
     * Preference key holding the JSON form of errorTipsBean, always paired with ERROR_TIPS_DIR as
     * the first argument of the SharedPreferencesUtils calls.
     */
    private final static String ERROR_TIPS_BEAN = "errorTimes";
    public static final String ERROR_TIPS_DIR = "errorTipsDir";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityLoginRouterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.tvForget.setText(getString(R.string.add_device_admin_forget)+"？");

        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.devListRouter_loginView_inputPasswd);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.btnManager.setOnClickListener(this::clickLogin);

        mBinding.etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the login button enabled only while the field holds at least one
                // character.
                boolean b = s.length() > 0;
                mBinding.btnManager.setEnabled(b);
            }
        });
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        // Without the extra, sn, firm and ssid come from NetWorkUtils, so the reads below always
        // have an object to read from.
        if (router == null) {
            router = new RouterData();
            router.setSn(NetWorkUtils.getInstence().getBaseInfo().sn);
            router.setFirm(NetWorkUtils.getInstence().getBaseInfo().model);
            router.setSsid(NetWorkUtils.getInstence().getmSsid());
        }
        String firm = router.getFirm();
        sn = router.getSn();
        ssid = router.getSsid();

        String name = NetWorkUtils.getInstence().getProductMode();
        showInfo(firm, name);

    }

    private void clickLogin(View v) {
        // Must run before the check: it resets canInputPwd, reloads the record and sets
        // errorDevInfo for this serial, which pwdErrorTips dereferences when input is locked.
        getErrorTimeBean();
        String pwd = mBinding.etLoginPwd.getText().toString();
        if (canInputPwd) {
            loginRouter(pwd);
        } else {
            // Locked: pwdErrorTips takes its else branch and resumes the countdown from the time
            // elapsed since the lock began.
            pwdErrorTips();
        }
    }

    private void showInfo(String firm, String name) {
        mBinding.ivRouter.setImageResource(Utils.getDeviceIconEasyMesh(firm));
        // INVISIBLE rather than GONE keeps the name's layout space when the product name is empty.
        mBinding.tvRouterName.setVisibility(TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvRouterName.setText(name);
    }

    private void loginRouter(final String pwd) {
        mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult responseData) {
                // View work is skipped once the activity is finishing, but the password is still
                // saved and navigation still runs.
                if (!isFinishing()) {
                    if (zh.equals(Utils.getLanguageForPlugin())) {
                        if (errorTipsBean != null) {
                            // Removes this serial's failure record, saves the shortened list and
                            // cancels any running countdown.
                            clearErrorTipsData(true);
                        }
                    }
                }
                // Stored in the "login" preferences under the router's serial number.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                toMain(router);
            }

            @Override
            public void onFailure(int errCode) {
                if (!isFinishing()) {
                    if (zh.equals(Utils.getLanguageForPlugin()) && errorTipsBean != null) {
                        // Reuses the record found by getErrorTimeBean; otherwise searches by
                        // serial (the last match wins) and appends a new record, so pwdErrorTips
                        // always gets a non-null errorDevInfo.
                        if (errorDevInfo == null) {
                            for (int i = 0; i < errorTipsBean.devInfoList.size(); i++) {
                                if (sn.equals(errorTipsBean.devInfoList.get(i).sn)) {
                                    errorDevInfo = errorTipsBean.devInfoList.get(i);
                                }
                            }
                            if (errorDevInfo == null) {
                                errorDevInfo = new ErrorTipsBean.ErrorDevInfo();
                                errorDevInfo.sn = sn;
                                errorTipsBean.devInfoList.add(errorDevInfo);
                            }
                        }

                        pwdErrorTips();

                    } else {
                        mBinding.tvErrorTip.setText(R.string.personal_first_pwd_error);
                    }

                    // An already visible tip is shaken to mark a repeated failure; a hidden one is
                    // simply shown.
                    if (mBinding.tvErrorTip.getVisibility() == View.VISIBLE) {
                        mBinding.tvErrorTip.clearAnimation();
                        Animation anim = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.shake);
                        mBinding.tvErrorTip.startAnimation(anim);
                    } else {
                        mBinding.tvErrorTip.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }

    public void toMain(RouterData routerData) {
        // Hides the keyboard, records the router as the last one used and switches to local link
        // mode before leaving.
        Utils.hideSoftInput(mBinding.etLoginPwd);
        SharedPreferencesUtils.saveLastRouter(routerData);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent;
        intent = new Intent(this, EasyMeshMainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing EasyMeshMainActivity and drops activities
        // above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ROUTER", routerData);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.ms_activity_stay, com.obrelor.old.router.R.anim.ms_pop_scale_out);
        finish();
    }

    private void setTvErrorTip(String tips){
        // Only GONE is switched to VISIBLE; an INVISIBLE tip gets new text but stays hidden.
        if (mBinding.tvErrorTip.getVisibility() == View.GONE) {
            mBinding.tvErrorTip.setVisibility(View.VISIBLE);
        }
        mBinding.tvErrorTip.setText(tips);
    }

    /**
     * Serialized with Gson into one preference value; holds one ErrorDevInfo per router serial
     * that has recent failures or a lock.
     */
    public static class ErrorTipsBean {

        public List<ErrorDevInfo> devInfoList = new ArrayList<>();

        public static class ErrorDevInfo {
            public String sn;
            /**
             * Millisecond timestamps of recent failures, at most four because the list is cleared
             * when the lock starts.
             */
            public List<Long> time = new ArrayList<>();
            /**
             * Millisecond time the lock began; 0 means never locked, so now minus 0 always exceeds
             * three minutes.
             */
            public long stopTime = 0;

        }
    }

    private ErrorTipsBean errorTipsBean;
    private ErrorTipsBean.ErrorDevInfo errorDevInfo;

    /**
     * False while the current serial is inside its three-minute lock; getErrorTimeBean and
     * cancelTimer set it back to true.
     */
    private boolean canInputPwd = true;

    private void getErrorTimeBean() {
        canInputPwd = true;
        if (zh.equals(Utils.getLanguageForPlugin())) {
            if (errorTipsBean == null) {

                // Loaded only while the bean is null, so it is read once and read again after
                // clearErrorTipsData(true) sets it to null.
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN))) {
                    errorTipsBean =
                            new Gson().fromJson(SharedPreferencesUtils.getSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN), ErrorTipsBean.class);
                } else {
                    errorTipsBean = new ErrorTipsBean();
                }

            }
        }
        // For non-"zh" languages the bean stays null, so canInputPwd stays true and no lock
        // applies.
        if (errorTipsBean != null) {
            for (int i = 0; i < errorTipsBean.devInfoList.size(); i++) {
                if (sn.equals(errorTipsBean.devInfoList.get(i).sn)) {
                    errorDevInfo = errorTipsBean.devInfoList.get(i);
                    // Example: locked at stopTime, clicked 100000 ms later, 100000 < 180000, so
                    // input stays locked.
                    if ((System.currentTimeMillis() - errorDevInfo.stopTime) < 3 * MINUTE1) {
                        canInputPwd = false;
                        break;
                    }
                }
            }
        }
    }

    // Four failed attempts within three minutes lock password input for three minutes.
    private void pwdErrorTips() {
        long stopT = System.currentTimeMillis();

        if ((stopT - errorDevInfo.stopTime) > 3 * MINUTE1) {
            // Starts at 4 and drops by one for each stored failure under 180000 ms old, while
            // older ones are pruned. Failures one to four are stored and show 4, 3, 2, 1. A fifth
            // failure within the window finds four stored times, reaches 0 and locks.
            int validTimes =4;
            for (Iterator<Long> iterator = errorDevInfo.time.iterator(); iterator.hasNext(); ) {
                Long time = iterator.next();
                if ((stopT - time) < 3 * MINUTE1) {
                    validTimes = validTimes-1;
                } else {
                    iterator.remove();
                }
                LogUtil.i(TAG, "s" + (stopT - time) / 1000 + "validTimes" + validTimes);
            }
            if (validTimes == 0) {
                canInputPwd = false;
                errorDevInfo.stopTime = stopT;
                // Zero makes the countdown start at the full three minutes.
                countdownTime = 0;
                errorDevInfo.time.clear();
                timer();

                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 3));
            } else {
                errorDevInfo.time.add(stopT);
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips1, validTimes));
            }
            // Only this branch persists the bean; a locked click changes nothing worth saving.
            SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));

        } else {
            // Example: 100000 ms since the lock makes setWaitTime show 2 on its first tick.
            countdownTime = (int)(stopT - errorDevInfo.stopTime);
            LogUtil.i(TAG, "countdownTime="+countdownTime);
            timer();
        }

    }

    private void clearErrorTipsData(boolean isDelCurDev) {

        long stopT = System.currentTimeMillis();
        // With isDelCurDev, removes and saves the current serial's record and nulls both fields,
        // which forces a reload on the next click. Otherwise it prunes records whose lock has
        // expired, but only while input is locked.
        for (Iterator<ErrorTipsBean.ErrorDevInfo> iterator = errorTipsBean.devInfoList.iterator(); iterator.hasNext(); ) {
            ErrorTipsBean.ErrorDevInfo data = iterator.next();
            if (isDelCurDev && data.sn.equals(sn)) {
                iterator.remove();
                SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
                errorTipsBean = null;
                errorDevInfo = null;
            } else if (!canInputPwd && (stopT - data.stopTime) > 3 * MINUTE1) {
                iterator.remove();
            }
        }
        // Ends any countdown and restores canInputPwd.
        cancelTimer();
    }

    private void setWaitTime(int time) {
        if (!isFinishing()) {
            LogUtil.i(TAG, "setWaitTime"+time);
            // Maps the elapsed lock time to a value for the tip: under 60000 ms gives 3, under
            // 120000 gives 2, under 180000 gives 1. From 180000 ms on, the lock ends.
            if (time < MINUTE1) {
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 3));
            } else if (time < 2 * MINUTE1) {
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 2));
            } else if (time < 3 * MINUTE1) {
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 1));
            } else {
                clearErrorTipsData(true);
                mBinding.tvErrorTip.setVisibility(View.GONE);
            }
        }
    }


    private int countdownTime;
    /**
     * One minute in milliseconds; 3 * MINUTE1 = 180000 is both the failure window and the lock
     * length.
     */
    private final int MINUTE1 = 60 * 1000;
    private Handler handler;
    private Runnable runnable;
    /**
     * Checked at each tick so a run that slips past cancelTimer does nothing; timer clears it when
     * it builds a new runnable.
     */
    private boolean isCancelTimer = false;

    private void timer() {

        // Created once and reused; new Handler() binds to the calling thread's Looper.
        if (handler == null) {
            handler = new Handler();
        }
        // A running loop is left alone, so a repeated call only changes countdownTime, which that
        // loop then reads.
        if (runnable == null) {
            isCancelTimer = false;
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (!isCancelTimer) {
                        setWaitTime(countdownTime);
                        // Each tick adds one second after showing the current value and schedules
                        // the next tick one second later.
                        countdownTime += 1000;
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };
            // Runs the first tick at once so the tip updates without a one-second delay.
            runnable.run();
        }
    }


    private void cancelTimer() {
        // Does nothing until timer has created the handler, so canInputPwd is only reset here
        // after a countdown has run.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            countdownTime = 0;
            isCancelTimer = true;
            canInputPwd = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prunes expired locks and stops the countdown so no tick posts after destruction, then
        // saves the remaining records.
        if (zh.equals(Utils.getLanguageForPlugin())) {
            if (errorTipsBean != null) {
                clearErrorTipsData(false);
                SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
            }
        }
    }
}
