/*
 * Shows a password screen for one router and logs into it as the admin user. The router comes from
 * the "ROUTER" intent extra or, when that is absent, is built from the application's basic info;
 * its ssid fills the header and its sn keys both the saved password and the per-device failure
 * record. The manager button loads the failure record, then sends the login request. Success
 * stores the password, saves the router as the last one used and opens MainActivity; failure
 * reveals or shakes the error tip. The failure record is JSON in shared preferences, used only
 * when the plugin language is "zh", and backs a three-minute lockout whose one-second handler
 * countdown rewrites the tip and clears the record when it ends.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.RouterData;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements TextWatcher so the manager button is enabled only while the password field holds
 * text.
 */
public class RouterManageActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Bind(R.id.tv_router_name)
    TextView tvRouterName;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn_manager)
    Button btnManager;
    @Bind(R.id.dpe_password)
    DisplayPasswordEditText dpePassword;
    @Bind(R.id.tv_error_tip)
    TextView tvErrorTip;

    /**
     * Kept in a field so the back key can dismiss the forgot-password popup while it is showing.
     */
    private PopupWindow window;

    private RouterData router;
    private String ssid;
    private String sn;
    private int resId = 0;

    /**
     * Preference key and file name under which the whole ErrorTipsBean is stored as JSON.
     */
    private static final  String  ERROR_TIPS_BEAN= "errorTimes";
    public  static  final  String  ERROR_TIPS_DIR= "errorTipsDir";
    private  final  int  MINUTE1= 60*1000;

    private Handler handler;
    private Runnable runnable;
    /**
     * Milliseconds elapsed in the current lockout; each timer tick adds 1000, and setWaitTime
     * turns the value into minutes left.
     */
    private int countdownTime;
    private String zh ="zh";
    private  ErrorTipsBean  errorTipsBean;
    private ErrorTipsBean.ErrorDevInfo errorDevInfo;
    /**
     * canInputPwd is false while this device's lockout (stopTime less than 180000 ms ago) runs;
     * isCancelTimer makes later runs of a cancelled runnable do nothing.
     */
    private boolean  canInputPwd =true,isCancelTimer =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_router_manage);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_input_password);
        tvBarMenu.setVisibility(View.GONE);
        dpePassword.addTextChangedListener(this);
        // Without the extra, the router is assembled from the connected device's basic info so
        // that sn and ssid still get values; later steps call sn.equals.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (router==null){
            router =new RouterData();
            router.setSn(application.getBasicInfo().sn);
            router.setFirm(application.getBasicInfo().model);
            router.setSsid(application.getmSsid());
        }
        String firm = router.getFirm();
        sn = router.getSn();
        ssid = router.getSsid();
        showInfo(firm, ssid);
    }


    private void showInfo(String firm, String ssid) {

        // A router with a non-empty mesh field uses the cloud icon named after its product type;
        // getIdentifier returns 0 when no mipmap has that name, which selects the fallback icon.
        if (!TextUtils.isEmpty(router.getMesh())) {
            String productType = Utils.getProductType(firm, sn);
            resId = getResources().getIdentifier("ic_mesh_cloud_" + productType, "mipmap", getPackageName());
            if (resId == 0) {
                resId =R.mipmap.ic_mesh_cloud_nova;
            }
        } else {
            resId =getResources().getIdentifier("ic_icon_small_" + Utils.getRouterProductType(firm.toLowerCase()), "mipmap", getPackageName());
            if (resId == 0) {
                resId =R.mipmap.ic_icon_small_unknown;
            }
        }
        // 更换路由器图标
        resId = R.mipmap.ic_icon_small_unknown;
        ivRouterIcon.setImageResource(resId);
        // INVISIBLE rather than GONE keeps the name's layout space when the ssid is empty.
        tvRouterName.setVisibility(TextUtils.isEmpty(ssid) ? View.INVISIBLE : View.VISIBLE);
        tvRouterName.setText(ssid);
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_manager, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                goBack();
                break;
            case R.id.btn_manager:
                // The failure record is loaded first so canInputPwd reflects this router before
                // the request goes out.
                getErrorTimeBean();
                loginRouter(dpePassword.getText().toString());
                break;
            case R.id.tv_forget:
                showHelpPop();
                break;
        }
    }

    private void loginRouter(final String pwd) {
        // The user name is fixed to admin; only the typed password varies.
        requestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The response can arrive after the screen is closing; saving and navigation are
                // skipped then.
                if (isFinishing())
                    return;
                // Stored under the router's sn in the "login" preferences, so each router keeps
                // its own password.
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                toMain(router);
            }

            @Override
            public void onFailure(int errordId) {
                // The first failure only reveals the tip; later failures while it is visible clear
                // and restart the shake animation so it replays.
                if (tvErrorTip.getVisibility() == View.VISIBLE){
                    tvErrorTip.clearAnimation();
                   Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                    tvErrorTip.startAnimation(animation);
                } else {
                    tvErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }
private void setTvErrorTip(String str){
    // Only a GONE tip is switched to visible; the text is replaced in every case.
    if(tvErrorTip.getVisibility() ==View.GONE){
        tvErrorTip.setVisibility(View.VISIBLE);
    }
    tvErrorTip.setText(str);
}
    private void goBack() {
        Utils.hideSoftInput(dpePassword);
        finish();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    /**
     * 直接跳转到首页
     */
    public void toMain(RouterData router) {
        Utils.hideSoftInput(dpePassword);
        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused, the
        // activities above it are removed, and it receives the router through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", router);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
        finish();
    }

    private void showHelpPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.ms_pop_forget_password, null);
        ImageView support_close = (ImageView) popView.findViewById(R.id.support_close);
        // Full-screen popup centred on the decor view; its close icon and the back key handling in
        // onKeyDown dismiss it.
        window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        window.setAnimationStyle(R.style.mesh_pop_anime);
        support_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        boolean b = editable.length() > 0;
        btnManager.setEnabled(b);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a showing popup, otherwise leaves the screen; returning true keeps the
        // default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (window!=null&&window.isShowing())
                window.dismiss();
            else
                goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    private void  getErrorTimeBean(){
        canInputPwd=true;
        // The record is read once per screen and only for the zh language; with no stored JSON an
        // empty record is used, and for other languages errorTipsBean stays null.
        if(zh.equals(Utils.getLanguageForPlugin())&&errorTipsBean==null){
            String sharedPrefrences = SharedPreferencesUtils.getSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN);
            if(!TextUtils.isEmpty(sharedPrefrences)) {
                errorTipsBean = new Gson().fromJson(sharedPrefrences, ErrorTipsBean.class);
            }
            else
            errorTipsBean = new ErrorTipsBean();
        }
        if(errorTipsBean!=null){
            // Finds this sn's entry; a stopTime less than 180000 ms (3 minutes) ago locks input,
            // e.g. a stopTime 100 s ago gives 100000 < 180000. With no matching entry,
            // errorDevInfo keeps its previous value.
            for (int i = 0; i < errorTipsBean.devInfoList.size(); i++) {
                if(sn.equals(errorTipsBean.devInfoList.get(i).sn)){
                    errorDevInfo = errorTipsBean.devInfoList.get(i);
                    long l = System.currentTimeMillis() - errorDevInfo.stopTime;
                    if(l<180000L){
                        canInputPwd=false;
                        break;
                    }
                }
            }
        }
    }

    private void pwdErrorTips(){
        long  l = System.currentTimeMillis();
        // Needs errorDevInfo to be set. Outside a lockout, the failure budget is 4, less one per
        // failure in the last 3 minutes; older timestamps are removed. Example: three recent
        // failures leave validTimes at 1, so this failure is recorded and the tip shows 1; four
        // leave 0 and start a lockout.
        if(l-errorDevInfo.stopTime>180000L) {
            int validTimes = 4;
            Iterator<Long> it = errorDevInfo.time.iterator();
            while (it.hasNext()) {
                Long tim = it.next();
                if ((l - tim) < 180000L){    //小于3分钟的移除有效期
                    --validTimes;
                }
                else
                    it.remove();
                LogUtil.i(className, "s" + (l - tim) / 1000 + "validTimes" + validTimes);
            }
            if(validTimes==0){
                canInputPwd = false;
                // stopTime marks the lockout start, and the emptied time list lets counting start
                // fresh after it ends.
                errorDevInfo.stopTime = l;
                countdownTime=0;
                errorDevInfo.time.clear();
                timer();
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips2,3));
            }else {
                errorDevInfo.time.add(l);
                setTvErrorTip(getString(R.string.router_input_pwd_error_tips1,validTimes));
            }
            SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
        }
        else {
            // Inside a lockout the countdown resumes from time already passed, e.g. 70000 ms in,
            // the tip shows 2 minutes left.
            countdownTime = (int)(l - errorDevInfo.stopTime);
            LogUtil.i(className, "countdownTime="+countdownTime);
            timer();
        }
    }


    private void clearErrorTipsData(boolean flag){
        long endTime= System.currentTimeMillis();
        // With flag true, this sn's entry is removed and saved, and the record and errorDevInfo
        // are dropped so the next getErrorTimeBean reloads from preferences. While canInputPwd is
        // false, entries whose lockout began over 3 minutes ago are removed. The timer is
        // cancelled in every case.
        for ( Iterator<ErrorTipsBean.ErrorDevInfo> errorDevIt = errorTipsBean.devInfoList.iterator(); errorDevIt.hasNext(); ) {
            ErrorTipsBean.ErrorDevInfo edvs = errorDevIt.next();
            if (flag) {
                if(edvs.sn.equals(sn)) {
                    errorDevIt.remove();
                    SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
                    errorTipsBean=null;
                    errorDevInfo=null;
                    continue;
                }
            }
            if(!canInputPwd&&(endTime-edvs.stopTime)>180000L)
                errorDevIt.remove();
        }
        cancelTimer();
    }

    private void setWaitTime(int time) {
        // Stops updating the tip once the screen is closing.
        if (isFinishing())
            return;
        LogUtil.i(className, "setWaitTime"+time);
        // time is elapsed lockout ms: 0–59999 shows 3 minutes, up to 119999 shows 2, up to 179999
        // shows 1; from 180000 on, this device's entry is cleared and the tip hidden.
        if (time<MINUTE1) {
            setTvErrorTip(getString(R.string.router_input_pwd_error_tips2,3));
        } else if (time<MINUTE1*2) {
            setTvErrorTip(getString(R.string.router_input_pwd_error_tips2,2));
        } else if (time<MINUTE1*3) {
            setTvErrorTip(getString(R.string.router_input_pwd_error_tips2,1));
        } else {
            clearErrorTipsData(true);
            tvErrorTip.setVisibility(View.GONE);
        }
    }


    private void timer() {
        if (handler == null) {
            handler = new Handler();
        }
        // A second call while a runnable exists does nothing; the first tick runs at once, then
        // each tick reposts itself after 1000 ms.
        if (runnable == null) {
            isCancelTimer=false;
            runnable = new Runnable() {
                @Override
                public void run() {
                    if(!isCancelTimer) {
                        setWaitTime(countdownTime);
                        countdownTime += 1000;
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };
            runnable.run();
        }
    }

    private void  cancelTimer(){
        // Removing callbacks drops the pending tick, and nulling runnable lets timer build a new
        // one. Input is unlocked and the countdown reset.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            countdownTime=0;
            isCancelTimer=true;
            canInputPwd = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On exit, expired entries are pruned without removing this device's entry, and the pruned
        // record is saved so a running lockout survives reopening the screen.
        if(zh.equals(Utils.getLanguageForPlugin())&& errorTipsBean!=null){
            clearErrorTipsData(false);
            SharedPreferencesUtils.saveSharedPrefrences(ERROR_TIPS_DIR, ERROR_TIPS_BEAN, new Gson().toJson(errorTipsBean));
        }
    }

    /**
     * Gson shape of the stored record: one ErrorDevInfo per sn, whose time list holds recent
     * failure timestamps in ms and whose stopTime is the last lockout start. A stopTime of 0 is so
     * far past that no lockout applies.
     */
    public static  class  ErrorTipsBean{
        public List<ErrorDevInfo>   devInfoList =new ArrayList<>();
        public static class ErrorDevInfo   {
            public String sn;
            public List<Long> time=new ArrayList<>();
            public long stopTime=0;
        }
    }
}
