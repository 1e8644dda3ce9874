/*
 * Runs the setup-guide step where the user enters internet credentials for a PPPoE, PPTP or L2TP
 * connection, with optional manual IP settings. The mode arrives in the launching intent, and the
 * auto-IP toggle decides which fields are required. Every text edit or toggle change re-runs
 * isBtnEnable, which enables the Next button once the required fields are filled. Next validates
 * the input and builds a single-entry WAN config for the router; on success it stores the
 * credentials and opens the password step. onResume starts WAN polling and loads the LAN host
 * list, which the server-address check reads, and onPause and onDestroy stop the polling.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.GuideSettingRussiaBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1000Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1001Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The activity is its own listener for the auto-IP toggle, the text fields and the clicks, so each
 * of these routes back into the methods below.
 */
public class GuideSettingRussiaActivity extends BaseActivity<BasePresenter> implements CompoundButton.OnCheckedChangeListener, TextWatcher, View.OnClickListener {

    private GuideSettingRussiaBinding mBinding;
    private boolean isSupportAccountMigration;
    private Subscription subscription;
    /**
     * guideCfg is whatever config the launching intent passed in, while malaysiaCfg is the one
     * actually attached to the outgoing WAN entry.
     */
    private UcMWan.RouterMalaysiaCfg guideCfg;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    /**
     * Set while a setWanInfo request is in flight and cleared in both callbacks, so repeated taps
     * on Next send only one request at a time.
     */
    boolean isNext = false;
    /**
     * Stays null until the host query answers; while null, the same-segment check on the server
     * address is skipped.
     */
    ArrayList<OlHostDev> allHost;
    /**
     * These MTU values go into the config unchanged: 1480 for PPPoE, 1452 for PPTP, and 1460 for
     * any mode that is not PPTP.
     */
    private final int PPPOE_DEFAULT_MTU = 1480;
    private final int PPTP_DEFAULT_MTU = 1452;
    private final int L2TP_DEFAULT_MTU = 1460;
    private final static int RUSSIA_PPPOE = 7;
    private final static int RUSSIA_PPTP = 8;
    private final static int RUSSIA_L2TP = 9;
    /**
     * Holds one of the RUSSIA_* codes and is read by isBtnEnable, setWanInfo and the layout setup,
     * so all three stay consistent with the intent extra.
     */
    int mode = RUSSIA_PPPOE;
    /**
     * Starts true, so the manual IP fields are not required until the toggle is switched off.
     */
    private boolean autoIP = true;
    // IP匹配正则表达式
    private final String IP_REGEX = "^[\\d.]+$";
    // 域名匹配正则表达式
    private final String DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = GuideSettingRussiaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.etRussiaAccount.addTextChangedListener(this);
        mBinding.etRussiaPass.addTextChangedListener(this);
        mBinding.etRussiaServiceAddr.addTextChangedListener(this);
        mBinding.etRussiaIp.addTextChangedListener(this);
        mBinding.etRussiaMask.addTextChangedListener(this);
        mBinding.etRussiaGateway.addTextChangedListener(this);
        mBinding.etRussiaPreferred.addTextChangedListener(this);
        mBinding.idSeetingGuideNextBtn.setOnClickListener(this);
        mBinding.tvAccountMigration.setOnClickListener(this);
        mBinding.headerLayout.btnBack.setOnClickListener(this);
        // The migration link is shown only when isSupportAccountMigration is true, and the same
        // flag gates polling in circleRequest.
        mBinding.tvAccountMigration.setVisibility(isSupportAccountMigration ? View.VISIBLE : View.GONE);
        mBinding.tvAccountMigration.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // When the extra is missing the default is 3, which is neither PPPoE nor PPTP, so the
        // server field is shown and later branches use the L2TP MTU and type.
        mode = getIntent().getIntExtra("russiaNetMode", 3);
        mBinding.russiaServiceLayout.setVisibility(mode == RUSSIA_PPPOE ? View.GONE : View.VISIBLE);
        // Any mode other than PPTP gets the L2TP server label.
        mBinding.tvRussiaServiceAddr.setText(mode == RUSSIA_PPTP ? getString(R.string.internet_pptp_server_addr) : getString(R.string.internet_l2tp_server_addr));
        mBinding.tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        // This lambda replaces the listener set earlier on the same button; either way the result
        // is onBackPressed.
        mBinding.headerLayout.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        guideCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra("guideMalaysiaCfg");
        // With no intent config, or one with an empty mode array, a fresh config with mode 5 is
        // used instead.
        if (guideCfg == null || guideCfg.getModeArrCount() == 0)
            malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(5).build();
        else {
            malaysiaCfg = guideCfg;
        }

        // 设置密码和账号最大长度为128
        mBinding.etRussiaPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(128)});
        mBinding.etRussiaAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(128)});

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.autoIP = isChecked;
        // The manual IP block is visible only while auto IP is off; the button state is then
        // rechecked because the required fields change.
        mBinding.manualIpLayout.setVisibility(!autoIP ? View.VISIBLE : View.GONE);
        isBtnEnable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Manual IP needs IP, mask and gateway to be non-empty, while DNS stays optional here. PPPoE
     * additionally needs account and password, and the other modes also need the server address.
     * The result directly sets whether Next is enabled.
     */
    private void isBtnEnable() {
        boolean isManualIpEnable = true;
        if (!autoIP) {
            isManualIpEnable = !(TextUtils.isEmpty(mBinding.etRussiaIp.getText()) || TextUtils.isEmpty(mBinding.etRussiaMask.getText()) || TextUtils.isEmpty(mBinding.etRussiaGateway.getText()));
        }

        boolean isEnable = true;
        if (mode == RUSSIA_PPPOE) {
            isEnable = isManualIpEnable && !TextUtils.isEmpty(mBinding.etRussiaAccount.getText()) && !TextUtils.isEmpty(mBinding.etRussiaPass.getText());
        } else {
            isEnable = isManualIpEnable && !TextUtils.isEmpty(mBinding.etRussiaAccount.getText()) && !TextUtils.isEmpty(mBinding.etRussiaPass.getText()) && !TextUtils.isEmpty(mBinding.etRussiaServiceAddr.getText());
        }
        mBinding.idSeetingGuideNextBtn.setEnabled(isEnable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_next_btn) {
            setWanInfo();
        } else if (id == com.obrelor.old.router.R.id.tv_account_migration) {
            showManualDialog();
        }
    }

    /**
     * Reads the fields, validates them, builds the IP part and then the mode-specific part, and
     * sends one WAN entry. Any failed check shows a message from the validator or a toast and
     * returns before a request is made.
     */
    private void setWanInfo() {
        String mRussiaAccount = mBinding.etRussiaAccount.getText().toString();
        String mRussiaPassword = mBinding.etRussiaPass.getText().toString();
        String mServerAddr = mBinding.etRussiaServiceAddr.getText().toString();
        int[] nameid = {R.string.internet_pppoe_account, R.string.internet_pppoe_pwd};
        String[] content = {mRussiaAccount, mRussiaPassword};
        // Account and password are checked for emptiness and then for PPPoE format in every mode,
        // not only PPPoE.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, nameid, content) || !DetectedDataValidation.verifyPppoe(mContext, mRussiaAccount, mRussiaPassword)) {
            return;
        }
        UcMWan.RouterIpnetCfg wanCfg;
        // With auto IP the IP config carries only the automatic flag, and the manual fields are
        // ignored.
        if (autoIP) {
            wanCfg = UcMWan.RouterIpnetCfg.newBuilder()
                    .setAutomic(autoIP)
                    .build();
        } else {
            String mIpForm = mBinding.etRussiaIp.getText().toString();//ip地址
            String mMaskForm = mBinding.etRussiaMask.getText().toString();//mask地址
            String mGatewayForm = mBinding.etRussiaGateway.getText().toString();//网关地址
            String mPreferred = mBinding.etRussiaPreferred.getText().toString();//dns1地址
            String mAlternates = mBinding.etRussiaAlternate.getText().toString();//dns2地址
            // For PPPoE, or when the server address is a valid IP, the preferred DNS may be left
            // empty.
            if (mode == RUSSIA_PPPOE || DetectedDataValidation.VerifyIP(mServerAddr)) {
                int[] txt = {R.string.internet_ip, R.string.internet_mask, R.string.internet_gateway};
                String[] contenttxt = {mIpForm, mMaskForm, mGatewayForm};
                if (!DetectedDataValidation.VerifyEmptyField(mContext, txt, contenttxt) || !DetectedDataValidation.msVerifyWanIP(mContext, mIpForm, mMaskForm, mGatewayForm, mPreferred, mAlternates))
                    return;
                wanCfg = UcMWan.RouterIpnetCfg.newBuilder()
                        .setAutomic(autoIP)
                        .setIpaddr(mIpForm)
                        .setMask(mMaskForm)
                        .setGateway(mGatewayForm)
                        .setDns1(mPreferred)
                        .setDns2(mAlternates).build();
            } else {
                // Reached for PPTP or L2TP when the server address is not a valid IP, such as a
                // domain name; here the preferred DNS is also required.
                int[] txt = {R.string.internet_ip, R.string.internet_mask, R.string.internet_gateway, R.string.internet_dns1};
                String[] contenttxt = {mIpForm, mMaskForm, mGatewayForm, mPreferred};
                if (!DetectedDataValidation.VerifyEmptyField(mContext, txt, contenttxt) || !DetectedDataValidation.msVerifyWanIP(mContext, mIpForm, mMaskForm, mGatewayForm, mPreferred, mAlternates))
                    return;
                wanCfg = UcMWan.RouterIpnetCfg.newBuilder()
                        .setAutomic(autoIP)
                        .setIpaddr(mIpForm)
                        .setMask(mMaskForm)
                        .setGateway(mGatewayForm)
                        .setDns1(mPreferred)
                        .setDns2(mAlternates).build();
            }
        }
        UcMWan.proto_wan_basic_detail basic;
        if (mode == RUSSIA_PPPOE) {
            UcMWan.RouterRussiaAdslCfg cfg = UcMWan.RouterRussiaAdslCfg.newBuilder().setAutoIp(autoIP).setUname(mRussiaAccount).setNetcfg(wanCfg).setPasswd(mRussiaPassword).setMtu(PPPOE_DEFAULT_MTU)
                    .build();

            // Interface 1 and the malaysiaCfg chosen in onCreate go with every entry, alongside
            // the ADSL config and the matching network type.
            basic = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1).setCfg(malaysiaCfg).setRussiaAdsl(cfg).setType(UcMWan.NETWORKTYPE.RUSSIA_ADSL).build();
        } else {
            LogUtil.d(TAG, "mServerAddr:" + mServerAddr);
            // Input made only of digits and dots is treated as an IP and must pass VerifyIP;
            // anything else must match the domain pattern.
            if (mServerAddr.matches(IP_REGEX)) {
                if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                    CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                    return;
                }
                // 服务器地址不能与局域网设备处于同一网段
                if (allHost != null) {
                    for (int i = 0; i < allHost.size(); i++) {
                        int vpnEndIp = allHost.get(i).ip.lastIndexOf(".");
                        String vpnIp = allHost.get(i).ip.substring(0, vpnEndIp);
                        int inputLanEndIp = mServerAddr.lastIndexOf(".");
                        LogUtil.d(TAG, "lan ip:" + vpnIp);
                        if (TextUtils.equals(vpnIp, mServerAddr.substring(0, inputLanEndIp))) {
                            LogUtil.d(TAG, "lan ip 冲突");
                            CustomToast.ShowCustomToast(R.string.error_internet_server_lan_same_segment_tip);
                            return;
                        }
                    }
                }
            } else if (!mServerAddr.matches(DOMAIN_REGEX)) {
                CustomToast.ShowCustomToast(R.string.em_internet_russia_domain_tips);
                return;
            }

            UcMWan.RouterRussiaNetTpInfo rinfo = UcMWan.RouterRussiaNetTpInfo.newBuilder()
                    .setAutoIp(autoIP)
                    .setAnyTpName(mRussiaAccount)
                    .setAnyTpPwd(mRussiaPassword)
                    .setNetcfg(wanCfg)
                    .setSvrIpAddr(mServerAddr)
                    .setMtu(mode == RUSSIA_PPTP ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU)
                    .build();
            basic = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setCfg(malaysiaCfg)
                    .setRussiaNetTp(rinfo)
                    .setType(mode == RUSSIA_PPTP ? UcMWan.NETWORKTYPE.RUSSIA_PPTP : UcMWan.NETWORKTYPE.RUSSIA_L2TP).build();
        }


        UcMWan.proto_wan_basic_detail[] basics;
        basics = new UcMWan.proto_wan_basic_detail[1];
        basics[0] = basic;
        // The checks above still run on every tap, but only the first tap after a response sends
        // the request.
        if (!isNext) {
            isNext = true;
            LogUtil.i(TAG, Arrays.toString(basics));
            showLoadingDialog();

            mRequestService.setWanInfo(0, basics, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    hideLoadingDialog();
                    // Credentials are stored only after the router accepts the config.
                    NetWorkUtils.getInstence().SetWizardPppoe(mRussiaAccount, mRussiaPassword);

                    // For this one model and hardware pair a reboot flag is saved under the
                    // SettingGuide preferences for a later guide step to read.
                    if (NetWorkUtils.getInstence().getBaseInfo().model.equalsIgnoreCase("ax3000") &&
                            NetWorkUtils.getInstence().getBaseInfo().hard_ver.equalsIgnoreCase("intel")) {
                        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide",
                                "is_need_reboot", "true");
                    }

                    toNextActivity(SettingGuideSetPasswordActivity.class);
                    // isNext is reset after the next activity starts, so coming back to this
                    // screen allows another submission.
                    isNext = false;
                }

                @Override
                public void onFailure(int error) {
                    hideLoadingDialog();
                    // On failure only the loading dialog is hidden and the guard cleared, so the
                    // user can retry without any message from this code.
                    isNext = false;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling restarts on each resume because onPause unsubscribes it.
        circleRequest();
        getUsedLanIp();
    }

    @Override
    protected void initPresenter() {

    }

    private void circleRequest() {
        // A new timer starts only when none is active, so repeated resumes do not stack
        // subscriptions.
        if (isSupportAccountMigration && (subscription == null || subscription.isUnsubscribed())) {
            // Ticks immediately and then every 3 seconds, and each tick issues a fresh getWanInfo
            // request.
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

    private void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult msg) {
                Protocal0601Parser mParser = (Protocal0601Parser) msg;
                // The result is cast to the 0601 parser, so this callback relies on getWanInfo
                // answering with that type.
                handleWanInfo(mParser);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.e("skyHuang", "responseCode=" + errorCode);
            }

        });
    }

    public void getUsedLanIp() {
        if (allHost != null)
            return;
        // Tries the first host command and falls back to the second; both responses go through
        // handleLanIp, which picks the host list according to the parser type.
        if (Utils.IsModleCmdAlive(1000)) {
            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult msg) {
                    handleLanIp(msg);
                }

                @Override
                public void onFailure(int errorCode) {
                    // A failed host query leaves allHost null, so the next onResume tries again.
                    LogUtil.e(TAG, "获取设备失败");
                }
            });
        } else if (Utils.IsModleCmdAlive(1001)) {
            mRequestService.getAllHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult msg) {
                    handleLanIp(msg);
                }

                @Override
                public void onFailure(int errorCode) {

                }
            });
        } else {
            Protocal1000Parser mParser = new Protocal1000Parser();
        }
    }

    public void handleWanInfo(Protocal0601Parser mParser) {
        // Only the first WAN entry is read; the fields are filled only when it is of ADSL type.
        Protocal0601Parser.WanBasicInfo mWanBasicInfo = mParser.mWanBasicInfos[0];
        LogUtil.i("skyHuang", "type" + mWanBasicInfo.type);
        if (mWanBasicInfo.type == UcMWan.NETWORKTYPE.ADSL) {
            // Skips updating the views once the activity is finishing, since a poll response can
            // arrive after that.
            if (isFinishing()) {
                return;
            }
            // Each poll overwrites the account and password fields, which also fires the text
            // watcher and rechecks the button.
            mBinding.etRussiaAccount.setText(mWanBasicInfo.adsl_info_name);
            mBinding.etRussiaPass.setText(mWanBasicInfo.adsl_info_pwd);
        }
    }

    private void handleLanIp(BaseResult msg) {
        // A 1000 parser supplies the online host array; any other result is cast to the 1001
        // parser and its full host list is used.
        if (msg instanceof Protocal1000Parser) {
            Protocal1000Parser mParser = (Protocal1000Parser) msg;
            allHost = mParser.olHostDevArray;
        } else {
            allHost = ((Protocal1001Parser) msg).allBaseInfoHosts;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer here keeps it from polling while the screen is in the background.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeated in onDestroy for the case where the subscription is still active at that point.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Starts the next screen without finishing this one, so Back returns here with the fields
     * kept.
     */
    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * 提示框
     */
    private void showManualDialog() {
        View popView = LayoutInflater.from(this).inflate(com.obrelor.old.router.R.layout.pop_account_migration, null);
        ImageView mCloseView = popView.findViewById(com.obrelor.old.router.R.id.iv_close);
        // Because the dialog is not cancelable, only the close icon dismisses it.
        final DialogPlus wifiOpenDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(popView))
                .setMargin(Utils.dip2px(mContext, 18), 0, Utils.dip2px(mContext, 18), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                .setCancelable(false)
                .create();

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifiOpenDialog.dismiss();
            }
        });
        wifiOpenDialog.show();
    }
}
