/*
 * Shows the router's icon and name, asks for the admin password, and logs in. On success it saves
 * the password under the router's serial number, fetches basic system info and opens MainActivity.
 * When the plugin language is "zh", failed logins are counted per serial number in a
 * Gson-serialized ErrorTipsBean kept in shared preferences. Five failures within three minutes
 * lock input for three minutes, with a one-second Handler countdown. getErrorTimeBean must run
 * before loginRouter or pwdErrorTips, because it loads the record, picks errorDevInfo and sets
 * canInputPwd.
 */
package com.obrelor.old.router.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityRouterManageBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers itself as the password field's TextWatcher and as the click listener for the login
 * button, the forget link and the back icon.
 */
public class RouterManageActivity extends BaseActivity<BasePresenter> implements TextWatcher, View.OnClickListener {


    private MsActivityRouterManageBinding mBinding;
    private RouterData router;
    private String ssid;
    private String sn;
    private int resId = 0;
    private String zh = "zh";
    /**
     * Cleared while the current serial number is inside its three-minute lock; onClick then shows
     * the countdown instead of sending a login request.
     */
    private boolean canInputPwd = true;
    /**
     * Kept as a field so onKeyDown can dismiss the help popup before treating back as leaving the
     * screen.
     */
    private PopupWindow window;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityRouterManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {
    }

    private void initValues() {

        mBinding.tvForget.setText(getString(R.string.add_device_admin_forget_q));
        mBinding.header.tvTitleName.setText(R.string.devListRouter_loginView_inputPasswd);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.dpePassword.addTextChangedListener(this);
        mBinding.btnManager.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        // When no RouterData extra is passed, one is built from the current connection's base
        // info, so router is never null after this block.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (router == null) {
            router = new RouterData();
            router.setSn(NetWorkUtils.getInstence().getBaseInfo().sn);
            router.setFirm(NetWorkUtils.getInstence().getBaseInfo().model);
            router.setSsid(NetWorkUtils.getInstence().getmSsid());
        }
        String deviceModel = router.getFirm();
        sn = router.getSn();
        // The displayed name comes from the connection's product mode, not from router.getSsid().
        ssid = NetWorkUtils.getInstence().getProductMode();
        showInfo(deviceModel, ssid);//显示路由信息

        if ("4G07".equalsIgnoreCase(deviceModel)) {//4g07 默认将密码隐藏
            mBinding.dpePassword.hidePassword();
        }

    }

    /**
     * A non-empty mesh field always selects the mesh icon; otherwise the icon is looked up by
     * model. INVISIBLE rather than GONE keeps the name's layout space when it is empty.
     */
    private void showInfo(String deviceModel, String ssid) {

        if (!TextUtils.isEmpty(router.getMesh())) {
            resId = com.obrelor.old.router.R.mipmap.ic_mesh_cloud_nova;
        } else {
            resId = Utils.getDeviceIcon(deviceModel);
        }
        mBinding.ivRouterIcon.setImageResource(resId);
        mBinding.tvRouterName.setVisibility(TextUtils.isEmpty(ssid) ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvRouterName.setText(ssid);
    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        // getErrorTimeBean runs first so canInputPwd reflects any lock still stored for this
        // serial number before the login is attempted.
        if (i == com.obrelor.old.router.R.id.btn_manager) {
            getErrorTimeBean();
            String pwd = mBinding.dpePassword.getText().toString();
            if (canInputPwd) {
                loginRouter(pwd);
            } else {
                pwdErrorTips();
            }

        } else if (i == com.obrelor.old.router.R.id.tv_forget) {
            showHelpPop();

        } else if (i == com.obrelor.old.router.R.id.iv_gray_back) {
            goBack();

        }
    }


    /**
     * 登录路由器
     */
    private void loginRouter(final String extra) {

        // Logs in with the fixed user name "admin". Both success paths end in toMain, so a failed
        // info request still opens the main screen.
        mRequestService.requestLoginRouter("admin", extra, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (!isFinishing()) {
                    if (zh.equals(Utils.getLanguageForPlugin())) {
                        // A successful login removes this device's failure record and stops any
                        // countdown; when the language is not "zh" there is no record to clear.
                        if (errorTipsBean != null) {
                            clearErrorTipsData(true);
                        }
                    }
                }
                //保存登录密码
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), extra);
                //登录成功之后获取这些静态数据
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result is cast to the 0100 parser and stored as the connection's
                        // base info before the main screen reads it.
                        Protocal0100Parser parser = (Protocal0100Parser) result;
                        NetWorkUtils.getInstence().setBaseInfo(parser);
                        toMain(router);
                    }

                    @Override
                    public void onFailure(int retCode) {
                        toMain(router);
                    }
                });
            }

            @Override
            public void onFailure(int retCode) {
                if (!isFinishing()) {
                    if (zh.equals(Utils.getLanguageForPlugin()) && errorTipsBean != null) {
                        // Finds this serial number's record, creating and appending an empty one
                        // if none exists. pwdErrorTips needs errorDevInfo to be non-null. If
                        // several records match, the last one wins.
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
                    // A tip that is already visible shakes so a repeated failure is still
                    // noticeable; the first failure only reveals it.
                    if (mBinding.tvErrorTip.getVisibility() == View.VISIBLE) {
                        mBinding.tvErrorTip.clearAnimation();
                        Animation shake = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.shake);
                        mBinding.tvErrorTip.startAnimation(shake);
                    } else {
                        mBinding.tvErrorTip.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * Forces the tip visible only when it is GONE, then replaces its text.
     */
    private void setTvErrorTip(String tip) {
        if (mBinding.tvErrorTip.getVisibility() == View.GONE) {
            mBinding.tvErrorTip.setVisibility(View.VISIBLE);
        }
        mBinding.tvErrorTip.setText(tip);
    }


    /**
     * 返回
     */
    private void goBack() {
        Utils.hideSoftInput(mBinding.dpePassword);
        finish();
        overridePendingTransition(com.obrelor.old.router.R.anim.ms_activity_stay, com.obrelor.old.router.R.anim.ms_pop_scale_out);
    }


    /**
     * Saves this router as the last one used and sets the local link type. CLEAR_TOP with
     * SINGLE_TOP reuses an existing MainActivity on the back stack instead of stacking a new one;
     * this screen then finishes.
     */
    public void toMain(RouterData router) {
        Utils.hideSoftInput(mBinding.dpePassword);
        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);//mesh手动登录默认local_link
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", router);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.ms_activity_stay, com.obrelor.old.router.R.anim.ms_pop_scale_out);
        finish();
    }


    /**
     * Fills the forget-password text with the value 8. The popup covers the whole screen and
     * closes only from its close icon or the back key.
     */
    private void showHelpPop() {
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_pop_forget_password, null);
        int defaultAttentionMax = 8;
        ImageView closeIv = view.findViewById(com.obrelor.old.router.R.id.support_close);

        TextView forgetTipTv = view.findViewById(com.obrelor.old.router.R.id.tv_tip);

        forgetTipTv.setText(getString(R.string.forgetManagePwd_context, defaultAttentionMax));

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        window.setAnimationStyle(com.obrelor.old.router.R.style.mesh_pop_anime);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The login button is enabled only while the password field holds at least one character.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        mBinding.btnManager.setEnabled(editable.length() > 0);
    }

    /**
     * The back key is always consumed: it closes the help popup if one is showing, otherwise it
     * hides the keyboard and finishes with the scale-out animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (window != null && window.isShowing()) {
                window.dismiss();
            } else {
                goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.obrelor.old.router.R.anim.ms_activity_stay, com.obrelor.old.router.R.anim.ms_pop_scale_out);
    }


    public static final String ERROR_TIPS_DIR = "errorTipsDir";
    private static final String ERROR_TIPS_BEAN = "errorTimes";
    /**
     * 密码错误过多限制3分钟登录, 一个设备5次机会
     */
    private ErrorTipsBean errorTipsBean;
    private ErrorTipsBean.ErrorDevInfo errorDevInfo;
    /**
     * One minute in milliseconds. Three of these (180000 ms) give both the lock length and the
     * window in which failures are counted.
     */
    private final int MINUTE1 = 60000;
    private Handler handler;
    private Runnable runnable;
    /**
     * Milliseconds since the lock began. The countdown adds 1000 on each tick.
     */
    private int goneDuration;
    /**
     * Checked by the runnable on each tick so a post already dispatched stops rescheduling itself.
     */
    private boolean cancelTimer = false;


    /**
     * 获取错误次数记录bean
     */
    private void getErrorTimeBean() {
        // Starts unlocked. The record is read from preferences once, or created empty, and is then
        // reused until clearErrorTipsData sets it back to null.
        canInputPwd = true;
        if (zh.equals(Utils.getLanguageForPlugin()) && errorTipsBean == null) {
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN))) {
                errorTipsBean = new Gson().fromJson(SharedPreferencesUtils.getSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN), ErrorTipsBean.class);
            } else {
                errorTipsBean = new ErrorTipsBean();
            }
        }

        if (errorTipsBean != null) {
            for (int i = 0; i < errorTipsBean.devInfoList.size(); i++) {
                if (sn.equals(errorTipsBean.devInfoList.get(i).sn)) {
                    errorDevInfo = errorTipsBean.devInfoList.get(i);
                    // A device that has never been locked has stopTime 0, so the elapsed time is
                    // huge and it stays unlocked. A lock set 100000 ms ago is under 180000 and
                    // blocks input.
                    long duration = System.currentTimeMillis() - errorDevInfo.stopTime;
                    if (duration < 3 * MINUTE1) {
                        canInputPwd = false;
                        return;
                    }
                }
            }
        }
    }


    /**
     * 密码错误提示
     */
    private void pwdErrorTips() {
        // Requires errorDevInfo to be set. If the lock has expired, this failure is counted; if it
        // is still running, only the countdown resumes.
        long nowTime = System.currentTimeMillis();
        long totalMinute = nowTime - errorDevInfo.stopTime;
        if (totalMinute > 3 * MINUTE1) {
            Iterator<Long> iterator = errorDevInfo.time.iterator();
            // The current failure is not yet in the list. The first failure finds 0 recent entries
            // and leaves 4 tries. The fifth failure within three minutes finds 4 recent entries,
            // reaches 0 and locks. Entries older than three minutes are dropped as the list is
            // scanned.
            int validTimes = 4;
            while (iterator.hasNext()) {
                Long time = iterator.next();
                long minute = nowTime - time;
                if (minute < 3 * MINUTE1) {
                    --validTimes;
                } else {
                    iterator.remove();
                }
                LogUtil.i(TAG, "s" + (minute / 1000) + "validTimes" + validTimes);
            }

            if (validTimes == 0) {
                canInputPwd = false;//暂停输入
                // The lock starts now. The list is cleared so tries restart at 4 after the lock
                // ends, and the countdown starts from zero.
                errorDevInfo.stopTime = nowTime;
                goneDuration = 0;
                errorDevInfo.time.clear();
                timer();
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 3));
            } else {
                errorDevInfo.time.add(nowTime);
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips1, validTimes));
            }
            // Persisted after every counted failure so the lock survives leaving and reopening the
            // screen.
            SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));

        } else {
            // Still locked: the countdown resumes from the real elapsed time. timer() does nothing
            // if a countdown is already running.
            goneDuration = (int) (nowTime - errorDevInfo.stopTime);
            LogUtil.i(TAG, "goneDuration=" + goneDuration);
            timer();

        }
    }

    /**
     * 清除错误提示信息
     */
    private void clearErrorTipsData(boolean isCurrent) {
        long nowTime = System.currentTimeMillis();
        Iterator<ErrorTipsBean.ErrorDevInfo> iterator = errorTipsBean.devInfoList.iterator();
        while (iterator.hasNext()) {
            ErrorTipsBean.ErrorDevInfo devInfo = iterator.next();
            if (isCurrent && devInfo.sn.equals(sn)) {
                iterator.remove();
                SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
                errorTipsBean = null;
                errorDevInfo = null;
            } else {
                if (!canInputPwd) {
                    long time = nowTime - devInfo.stopTime;
                    if (time > 3 * MINUTE1) {
                        iterator.remove();
                    }
                }
            }
        }
        cancelTimer();
    }

    /**
     * Turns the elapsed lock time into whole minutes left. 65000 ms is under 120000, so the tip
     * says 2. Once 180000 is reached, the record is cleared and the tip hidden.
     */
    private void setWaitTime(int goneTime) {
        if (!isFinishing()) {
            LogUtil.i(TAG, "setWaitTime" + goneTime);
            if (goneTime < MINUTE1) {
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 3));
            } else if (goneTime < 2 * MINUTE1) {
                //提示2分钟后可登录
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 2));
            } else if (goneTime < 3 * MINUTE1) {
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2, 1));
            } else {
                clearErrorTipsData(true);
                mBinding.tvErrorTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts a countdown only when none is running. The first tick runs at once on the calling
     * thread; each later tick is posted 1000 ms after the previous one on a Handler bound to that
     * thread.
     */
    private void timer() {
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            cancelTimer = false;
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (!cancelTimer) {
                        setWaitTime(goneDuration);
                        goneDuration += 1000;
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };

            runnable.run();
        }
    }


    /**
     * Does nothing until timer() has created the handler. Nulling runnable lets a later timer()
     * start a new countdown.
     */
    private void cancelTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            goneDuration = 0;
            cancelTimer = true;
            canInputPwd = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On exit, expired records are pruned and the remaining ones saved, so the next visit sees
        // only locks that are still running.
        if (zh.equals(Utils.getLanguageForPlugin()) && errorTipsBean != null) {
            clearErrorTipsData(false);
            SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
        }

    }

    /**
     * Gson-serialized record kept under ERROR_TIPS_BEAN in the ERROR_TIPS_DIR preferences, with
     * one entry per serial number added by the login failure path.
     */
    public static class ErrorTipsBean {

        public List<ErrorDevInfo> devInfoList;

        public ErrorTipsBean() {
            devInfoList = new ArrayList<>();
        }

        public static class ErrorDevInfo {
            public String sn;
            /**
             * Millisecond timestamps of failures inside the current three-minute window.
             * pwdErrorTips clears them when a lock starts.
             */
            public List<Long> time = new ArrayList<>();
            /**
             * Millisecond time the lock began; 0 means this device has never been locked.
             */
            public long stopTime = 0;
        }
    }
}
