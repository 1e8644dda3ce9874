/*
 * Collects a PPPoE account and password during the setup guide and writes them to the router as
 * the WAN configuration. setWanInfo validates the two fields and builds an ADSL WAN entry. When
 * the intent marks the Malaysia model, it also adds that config and a reboot hint. It then sends
 * the entry and moves to the password screen on success. When the router supports command 606, a
 * 3-second WAN poll runs while the screen is resumed and fills the fields once from credentials
 * the router already holds. The intent's hand flag picks the tip text and, together with the
 * Malaysia flag, decides whether back navigation is allowed.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuidePppoeBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SettingGuidePppoeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * Blocks a second submit while a setWanInfo request is pending; it is cleared on either reply.
     */
    boolean isNext = false;
    boolean isSupportMalaysia = false;
    private FragmentSettingGuidePppoeBinding mBinding;
    /**
     * Present only when the intent flags the Malaysia model; read in setWanInfo.
     */
    UcMWan.RouterMalaysiaCfg routerMalaysiaCfg;
    /**
     * Account-migration poll; null or unsubscribed means no poll is running.
     */
    private Subscription subscription;
    /**
     * Set after the fields are filled from the router, so later replies never overwrite what the
     * user typed.
     */
    private boolean haveSet=false;
    private boolean isSupportAccountMigration;//是否支持账号迁移手动


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuidePppoeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(this);
        mBinding.idSeetingGuideNextBtn.setOnClickListener(this);
        mBinding.idSeetingGuideOtherMode.setOnClickListener(this);

        mBinding.tvAccountMigration.setOnClickListener(this);


        // The hand flag picks between two tip strings.
        mBinding.idSettingguideModeTip.setText(getIntent().getBooleanExtra("hand",false)? R.string.mesh_guide_pppoe_hand_tip_ios:R.string.router_guide_adsl_detected_tip_ios);
        // Account migration is offered only if the router reports command 606 as available. The
        // same flag decides whether polling runs in onResume.
        isSupportAccountMigration = Utils.IsModleCmdAlive(606);
        mBinding.tvAccountMigration.setVisibility(isSupportAccountMigration? View.VISIBLE:View.GONE);
        mBinding.tvAccountMigration.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        // The config is read only for that model; otherwise it stays null, and setWanInfo checks
        // isSupportMalaysia before touching it.
        if (getIntent().getBooleanExtra("isSportMalaysia", false)) {
            isSupportMalaysia = true;
            routerMalaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra("guideMalaysiaCfg");
        } else {
            isSupportMalaysia = false;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_next_btn) {
            setWanInfo();
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_other_mode) {
            // The other-mode screen receives every incoming extra plus type pppoe, so the Malaysia
            // flag and config carry over.
            Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
            intent.putExtra("type", "pppoe");
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }else if (id == com.obrelor.old.router.R.id.tv_account_migration) {
            showManualDialog();
        }
    }

    @Override
    protected void initPresenter() {

    }

    private void setWanInfo() {
        final String name = mBinding.idSettingGuideNetAccout.getText().toString();
        final String pwd = mBinding.idSettingGuideNetPaw.getText().toString();
        String[] checkString = new String[]{name, pwd};
        int[] verifyHintIds = new int[]{R.string.internet_pppoe_account, R.string.internet_pppoe_pwd};
        // Hint ids and values line up by index. After the empty check, the pair is checked against
        // the PPPoE rules, and either failure stops the submit.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, verifyHintIds, checkString)) {
            return;
        }
        if (!DetectedDataValidation.verifyPppoe(mContext, name, pwd)) {
            return;
        }

        UcMWan.proto_adsl_info adslInfo = UcMWan.proto_adsl_info.newBuilder()
                .setName(name)
                .setPwd(pwd)
                .build();
        // Interface 1 with type ADSL carries the credentials; the entry is sent below as WAN index
        // 0.
        UcMWan.proto_wan_basic_detail wanDetail = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setAdslInfo(adslInfo)
                .setType(UcMWan.NETWORKTYPE.ADSL)
                .build();
        if (isSupportMalaysia) {
            boolean isNeedReboot;
            // With a mode array, the current mode is used as an index into it, and only entries
            // named normal or russia (in any case) avoid a reboot. Without an array, only mode 0
            // or 5 avoids one. Example: no array and mode 2 gives true, while mode 5 gives false.
            if (routerMalaysiaCfg.getModeArrCount() != 0) {
                isNeedReboot = !routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode())
                        .getMode().equalsIgnoreCase("normal")
                        && !routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode())
                        .getMode().equalsIgnoreCase("russia");
            } else {
                isNeedReboot = routerMalaysiaCfg.getMode() != 0 && routerMalaysiaCfg.getMode() != 5;
            }
            // A false result is stored as an empty string, not as false.
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "is_need_reboot", isNeedReboot ? "true" : "");
            // Protobuf messages are immutable, so the config is added through a rebuilt copy.
            wanDetail = wanDetail.toBuilder().setCfg(routerMalaysiaCfg).build();
        }
        UcMWan.proto_wan_basic_detail[] wanBasicDetails = {wanDetail};
        // A tap while a request is pending does nothing.
        if (!isNext) {
            isNext = true;
            showLoadingDialog();
            mRequestService.setWanInfo(0, wanBasicDetails, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    // Credentials are stored locally only after the router accepts them.
                    NetWorkUtils.getInstence().SetWizardPppoe(name, pwd);
                    toNextActivity(SettingGuideSetPasswordActivity.class);
                    hideLoadingDialog();
                    isNext = false;
                }

                @Override
                public void onFailure(int messageId) {
                    hideLoadingDialog();
                    isNext = false;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the poll after each pause, since onPause unsubscribes it.
        circleRequest();
    }

    private void circleRequest() {
        if (isSupportAccountMigration) {
            if (subscription == null || subscription.isUnsubscribed()) {
                // Emits at once and then every 3 seconds; each tick sends a new query even if the
                // last one is still pending.
                subscription = Observable.interval(0, 3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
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
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0601Parser result = (Protocal0601Parser) baseResult;
                handleWanInfo(result);
                // The first successful reply ends polling, whether or not it held credentials.
                if (null != subscription && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }

            @Override
            public void onFailure(int messageId) {
                LogUtil.e("pppoeGuide", "responseCode=" + messageId);
            }
        });
    }

    /**
     * 处理回报的Wan口信息(仅适用于只有一个wan且为adsl上网方式的wan口)
     *
     * @param baseResult
     */
    public void handleWanInfo(Protocal0601Parser baseResult) {
        // Only the first WAN entry is read.
        Protocal0601Parser.WanBasicInfo wanBasicInfo = baseResult.mWanBasicInfos[0];
        LogUtil.i("pppoeGuide", "type" + wanBasicInfo.type);
        if(wanBasicInfo.type == UcMWan.NETWORKTYPE.ADSL){
            //支持账号迁移的情况下，当获取到pppoe账号密码信息后，进行赋值
            if(!isFinishing()&&!haveSet&&!TextUtils.isEmpty(wanBasicInfo.adsl_info_name)&&!TextUtils.isEmpty(wanBasicInfo.adsl_info_pwd)){
                haveSet = true;
                //给WAN口账号密码赋值
                mBinding.idSettingGuideNetAccout.setText(wanBasicInfo.adsl_info_name);
                mBinding.idSettingGuideNetPaw.setText(wanBasicInfo.adsl_info_pwd);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked with a toast unless the hand flag or the Malaysia flag is
        // set.
        if (!getIntent().getBooleanExtra("hand", false)&&!isSupportMalaysia) {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * 展示账号迁移弹框手动
     */
    private void showManualDialog() {
        View inflate = LayoutInflater.from(this).inflate(com.obrelor.old.router.R.layout.pop_account_migration, null);
        ImageView imageView = (ImageView) inflate.findViewById(com.obrelor.old.router.R.id.iv_close);
        // The dialog is not cancelable, so the close icon is the only way to dismiss it; side
        // margins are 18 dp converted to pixels.
        DialogPlus mHand = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(inflate))
                .setMargin(Utils.dip2px(mContext, 18), 0, Utils.dip2px(mContext, 18), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                .setCancelable(false)
                .create();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHand.dismiss();
            }
        });
        mHand.show();
    }
}
