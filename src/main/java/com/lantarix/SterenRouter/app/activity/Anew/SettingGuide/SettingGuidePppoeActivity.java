/*
 * Runs the PPPoE step of the setup guide: the user enters an account and password, which are
 * checked and then either sent to the router as an ADSL WAN setting or handed on in an Intent.
 * When account migration is supported, a timer polls the router's WAN info every three seconds
 * while the screen is resumed, and fills both fields whenever the reported type is ADSL. The
 * Intent extras "hand" and "isSportMalaysia" choose the tip text, whether Back may leave, and
 * where Next leads. The isSubmitting flag stops a second save request while one is pending.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 设置向导 PPPoE页面
 */
public class SettingGuidePppoeActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_net_accout)
    CleanableEditText mAccout;
    @Bind(R.id.id_setting_guide_net_paw)
    DisplayPasswordEditText mNetPaw;
    @Bind(R.id.id_seeting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mOtherMode;
    /**
     * Whether the internet is submitting.
     */
    boolean isSubmitting = false;
    /**
     * Read from the Intent in onCreate; when true, Next hands the built WAN detail to
     * GuideISPTypeChoose instead of saving it, and the value is also passed on to
     * SettingGuideChooseNetModeActivity.
     */
    boolean isSportMalaysia = false;

    @Bind(R.id.id_settingguide_mode_tip)
    TextView tips;

    @Bind(R.id.tv_account_migration)
    TextView tvAccountMigration;
    /**
     * Polling timer; null until the first onResume with migration support, and unsubscribed in
     * onPause and onDestroy.
     */
    private Subscription subscription;
    /**
     * Set once in onCreate from Utils.IsModleCmdAlive(606); gates both the migration link's
     * visibility and the polling.
     */
    private boolean isSupportAccountMigration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_pppoe);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.common_internet_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // The "hand" extra, default false, picks the tip string here and in onBackPressed decides
        // whether Back may close the screen.
        boolean russitip = getIntent().getBooleanExtra("hand", false);
        tips.setText(russitip ? R.string.mesh_setting_guide_pppoe_russin_title : R.string.router_guide_adsl_detected_tip_android);

        isSupportAccountMigration = Utils.IsModleCmdAlive(606);
        tvAccountMigration.setVisibility(isSupportAccountMigration ? View.VISIBLE : View.GONE);
        tvAccountMigration.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        isSportMalaysia = getIntent().getBooleanExtra("isSportMalaysia", false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling restarts on each resume because onPause stops it.
        circleRequest();
    }

    private void circleRequest() {
        if (isSupportAccountMigration) {
            // Prevents a second timer while one is running; a timer unsubscribed by an earlier
            // pause is replaced with a new one.
            if (subscription == null || subscription.isUnsubscribed()) {
                // interval(0, 3, SECONDS) emits at once and then every three seconds, e.g. at 0 s,
                // 3 s and 6 s, so getWanInfo runs on entry and every three seconds until
                // unsubscribed.
                subscription = Observable.interval(0, 3, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                getWanInfo();
                            }
                        });
            }
        }
    }

    private void getWanInfo() {
        requestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal0601Parser, the type handleWanInfo reads.
                Protocal0601Parser res = (Protocal0601Parser) result;
                handleWanInfo(res);
            }

            @Override
            public void onFailure(int responseCode) {
                // Failures are only logged; the timer keeps running, so the next tick tries again.
                LogUtil.e("alexMoreau", "responseCode=" + responseCode);
            }
        });
    }

    public void handleWanInfo(Protocal0601Parser result) {
        Protocal0601Parser.WanBasicInfo wanBasicInfo = result.mWanBasicInfos[0];
        LogUtil.i("alexMoreau", "type" + wanBasicInfo.type);
        // Fields are filled only for an ADSL WAN, and each such poll overwrites whatever the user
        // has typed in them.
        if (wanBasicInfo.type == UcMWan.NETWORKTYPE.ADSL) {
            // The reply can arrive after the user has left, so nothing is written once the
            // activity is finishing.
            if (isFinishing()) return;
            mAccout.setText(wanBasicInfo.adsl_info_name);
            mNetPaw.setText(wanBasicInfo.adsl_info_pwd);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null and isUnsubscribed checks let this run even when polling never started.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void toNextActivity(Class c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }


    /**
     * 点击返回键监听
     */
    @Override
    public void onBackPressed() {
        boolean isFromHand = getIntent().getBooleanExtra("hand", false);
        // Back works only when "hand" was true; otherwise a toast says the guide is unfinished and
        // the screen stays.
        if (isFromHand) {
            super.onBackPressed();
        } else
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

    @OnClick({R.id.id_seeting_guide_next_btn, R.id.id_seeting_guide_other_mode, R.id.tv_account_migration})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_seeting_guide_next_btn:
                setWanInfo();
                break;
            case R.id.id_seeting_guide_other_mode:
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                // The chooser receives the current mode as "pppoe" together with the
                // isSportMalaysia flag.
                intent.putExtra("type", "pppoe");
                intent.putExtra("isSportMalaysia", isSportMalaysia);
                startActivity(intent);
                break;
            case R.id.tv_account_migration: {
                showManualDialog();
                break;
            }
        }
    }

    /**
     * Set Wan Info.
     */
    private void setWanInfo() {
        final String account = mAccout.getText().toString();
        final String password = mNetPaw.getText().toString();

        // Hint ids and contents are paired by index: the account hint goes with account and the
        // password hint with password.
        int[] notFilledHintCodes = {R.string.internet_type_adsl_account_android,
                R.string.internet_type_adsl_pwd};
        String[] contents = {account, password};
        boolean isBlank = DetectedDataValidation.VerifyEmptyField(context, notFilledHintCodes, contents);
        // Saving goes on only when both VerifyEmptyField and verifyPppoe return true.
        if (isBlank && DetectedDataValidation.verifyPppoe(context, account, password)) {

            UcMWan.proto_adsl_info proto_adsl_info = UcMWan.proto_adsl_info.newBuilder()
                    .setName(account)
                    .setPwd(password)
                    .build();

            // Interface 1, type ADSL and the entered credentials; this one object is either sent
            // in a one-element array or put into the Intent.
            final UcMWan.proto_wan_basic_detail proto_wan_basic_detail = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setAdslInfo(proto_adsl_info)
                    .setType(UcMWan.NETWORKTYPE.ADSL)
                    .build();

            UcMWan.proto_wan_basic_detail[] proto_wan_basic_details = {proto_wan_basic_detail};

            // This branch sends nothing and leaves isSubmitting untouched.
            if (isSportMalaysia) {
                Intent intent = new Intent(this, GuideISPTypeChoose.class);
                intent.putExtra("proto_wan_basic_detail", proto_wan_basic_detail);
                startActivity(intent);
                return;
            } else {
                // isSubmitting stays true until a listener callback runs, so taps on Next in
                // between do nothing.
                if (!isSubmitting) {
                    isSubmitting = true;
                    // On success the credentials are stored on the application and the password
                    // step opens; on failure only the flag is cleared, so Next can be tapped
                    // again.
                    requestService.setWanInfo(0, proto_wan_basic_details, new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            application.SetWizardPppoe(account, password);
                            toNextActivity(SettingGuideSetPasswordActivity.class);
                            isSubmitting = false;
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            isSubmitting = false;
                        }
                    });
                }
            }
        }
    }

    private void showManualDialog() {
        // init view,set properties and listener
        View view = LayoutInflater.from(this).inflate(R.layout.pop_account_migration, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // init dialog
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setMargin(Utils.dip2px(context, 18f), 0, Utils.dip2px(context, 18f), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setCancelable(false)
                .create();

        // set close dialog listener
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // show dialog
        dialog.show();
    }
}
