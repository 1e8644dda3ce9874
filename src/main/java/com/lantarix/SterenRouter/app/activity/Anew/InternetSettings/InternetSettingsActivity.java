/*
 * Shows and edits the router's WAN connection type for one or two WAN ports and sends the user's
 * choices to the presenter. onCreate binds the views, shows a loading dialog and asks the
 * presenter for WAN info. The presenter answers through handleWanInfo, which stores the
 * Protocal0601Parser, fills the form, checks the radio buttons and enables Save. Save reads each
 * WAN's checked radio button, validates the fields and builds UcMWan.proto_wan_basic_detail
 * messages whose interface comes from the stored parser, so saving depends on handleWanInfo having
 * run first. An optional ISP mode chosen in ISPTypeChoose is kept in malaysiaCfg, and
 * showRebootAndResetDialog runs a timed progress dialog that finishes the activity when it ends.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the view side of InternetSettingsContract. The presenter is created in initViews;
 * setPresenter ignores its argument and leaves the field unchanged.
 */
public class InternetSettingsActivity extends BaseActivity<InternetSettingsContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, InternetSettingsContract.View {
    @Bind(R.id.btn_back)
    ImageButton    backBtn;
    @Bind(R.id.tv_save)
    TextView       saveBtn;
    @Bind(R.id.header_title)
    TextView       headerTitle;
    //wan1 start
    @Bind(R.id.internet_settings_wan1_et_adsl_user)
    CleanableEditText          wan1EtAdslUser;//adsl
    @Bind(R.id.internet_settings_wan1_et_adsl_pwd)
    DisplayPasswordEditText    wan1EtAdslPwd;
    @Bind(R.id.internet_settings_wan1_layout_adsl)
    LinearLayout               wan1LayoutAdsl;
    @Bind(R.id.internet_settings_wan1_et_static_ip)
    CleanableEditText          wan1EtStaticIp;//static ip
    @Bind(R.id.internet_settings_wan1_edit_static_mask)
    CleanableEditText          wan1EditStaticMask;
    @Bind(R.id.internet_settings_wan1_edit_static_gateway)
    CleanableEditText          wan1EditStaticGateway;
    @Bind(R.id.internet_settings_wan1_edit_static_dns1)
    CleanableEditText          wan1EditStaticDns1;
    @Bind(R.id.internet_settings_wan1_edit_static_dns2)
    CleanableEditText          wan1EditStaticDns2;//dns2 is unnecessary
    @Bind(R.id.internet_settings_wan1_layout_static_ip)
    LinearLayout               wan1LayoutStaticIp;
    @Bind(R.id.internet_settings_wan1_set_layout)
    RelativeLayout             wan1SetLayout;
    @Bind(R.id.internet_settings_wan1_tv_network_status)
    TextView                   wan1TvNetworkStatus;
    @Bind(R.id.internet_settings_wan1_layout_network_status)
    LinearLayout               wan1LayoutNetworkStatus;
    @Bind(R.id.internet_settings_wan1_layout)
    LinearLayout               wan1Layout;
    @Bind(R.id.internet_settings_wan1_title_layout)
    LinearLayout               wan1tileLayout;
    @Bind(R.id.internet_settings_wan1_radio_group)
    RadioGroup                 wan1RadioGroup;
    //wan1 end

    //wan2 start
    @Bind(R.id.internet_settings_wan2_et_adsl_user)
    CleanableEditText       wan2EtAdslUser;//adsl
    @Bind(R.id.internet_settings_wan2_et_adsl_pwd)
    DisplayPasswordEditText wan2EtAdslPwd;
    @Bind(R.id.internet_settings_wan2_layout_adsl)
    LinearLayout            wan2LayoutAdsl;
    @Bind(R.id.internet_settings_wan2_et_static_ip)
    CleanableEditText       wan2EtStaticIp;//static ip
    @Bind(R.id.internet_settings_wan2_edit_static_mask)
    CleanableEditText       wan2EditStaticMask;
    @Bind(R.id.internet_settings_wan2_edit_static_gateway)
    CleanableEditText       wan2EditStaticGateway;
    @Bind(R.id.internet_settings_wan2_edit_static_dns1)
    CleanableEditText       wan2EditStaticDns1;
    @Bind(R.id.internet_settings_wan2_edit_static_dns2)
    CleanableEditText       wan2EditStaticDns2;//dns2 is unnecessary
    @Bind(R.id.internet_settings_wan2_layout_static_ip)
    LinearLayout            wan2LayoutStaticIp;
    @Bind(R.id.internet_settings_wan2_set_layout)
    RelativeLayout          wan2SetLayout;
    @Bind(R.id.internet_settings_wan2_tv_network_status)
    TextView                wan2TvNetworkStatus;
    @Bind(R.id.internet_settings_wan2_layout_network_status)
    LinearLayout            wan2LayoutNetworkStatus;
    @Bind(R.id.internet_settings_wan2_layout)
    LinearLayout            wan2Layout;
    //wan2 end
    @Bind(R.id.malaysia_layout)
    LinearLayout malaysiaLayout;
    @Bind(R.id.tv_isp_type)
    TextView     tvIspType;
    @Bind(R.id.isp_type_choice)
    LinearLayout ispTypeChoice;
    @Bind(R.id.internet_settings_wan2_radio_group)
    RadioGroup   wan2RadioGroup;
    @Bind(R.id.internet_setting_tip_russia)
    TextView     russiaTip;
    @Bind(R.id.line_wan1_network)
    View         lineWan1Network;

    /**
     * Status labels indexed directly by WanBasicInfo.wan_sta in handleWanInfo, so every status
     * value the router reports must be a valid index into this array.
     */
    private String[]                            internetStatus;
    /**
     * Radio id matching the connection type the router last reported for WAN1, or -1 until
     * handleWanInfo sets it. onCheckedChanged shows the status row only while the user's choice
     * equals this id.
     */
    private int                                 wan1CheckId               = -1;
    private int                                 wan2CheckId               = -1;
    private Protocal0605Parser                  protocal0605Parser;
    /**
     * Request code for ISPTypeChoose, matched again in onActivityResult.
     */
    private final int                           REQUEST_CODE_ISP_CHOOSE   = 1201;
    /**
     * True when the first entry of the router's WAN list carries a cfg. It decides whether Save
     * shows the warning dialog first, whether the cfg is attached on a single-WAN save, and what
     * flag the presenter receives for that save.
     */
    private boolean                             isSportMalaysiaCfg        = false;
    /**
     * Current mode of malaysiaCfg as shown in tvIspType. Only values 0 to 4 have labels.
     */
    private int                                 ispType;
    private Dialog                              mLoadingDialog;
    private Dialog                              mSaveDialog;
    private Protocal0601Parser                  protocal0601Parser;
    private UcMWan.RouterMalaysiaCfg            malaysiaCfg;
    private ProgressBar                         mPrpgressBar;
    /**
     * Ticks counted by the restart countdown. With progressMax 120 and RESTART_TIME 60, each tick
     * advances the bar by 2.
     */
    private int                                 mProgress                 = 0;
    private final int                           progressMax               = 120;
    private final int                           RESTART_TIME              = 60;
    private TextView                            rebootResetDialogTip;
    private TextView                            rebootResetDialogAutoConnectTip;
    public DialogPlus                           mRebootOrResetCenterDialog;
    /**
     * subscription is the one-second interval and timerSubscription is the 500 ms start delay.
     * Both are cancelled in onDestroy and before a new countdown starts.
     */
    private Subscription                        subscription;
    private Subscription                        timerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_settings);
        ButterKnife.bind(this);
        initView();
        // The loading dialog stays up until handleWanInfo hides it or ErrorHandle receives 4097 or
        // 4098.
        showLoadingDialog();
        presenter.getWanInfo();
        internetStatus = getResources().getStringArray(R.array.internet_setting_status);
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.common_internet_title);
        saveBtn.setOnClickListener(this);
        ispTypeChoice.setOnClickListener(this);
        // Save stays disabled until handleWanInfo enables it, because saveInternetSettings reads
        // protocal0601Parser, which is only set there.
        saveBtn.setEnabled(false);
        wan1RadioGroup.setOnCheckedChangeListener(this);
        wan2RadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initViews() {
        presenter = new InternetSettingsPresenter(this);
    }

    @Override
    public void setPresenter(InternetSettingsContract.Presenter presenter) {
    }

    @Override
    public void toNextActivity(Class c) {
        InternetSettingsActivity.this.finish();
    }

    @Override
    public void ErrorHandle(int error) {
        // Every code goes to ErrorHandle.handleRespCode first. Codes 9004 and 9018 additionally
        // open the other-login dialog, but only when that call returns false.
        if (!ErrorHandle.handleRespCode(this, error) && (error == 9004 || error == 9018)) {
            CustomDialogPlus.showOtherLoginDialog(context);
        }
        if ((4098 == error) || (4097 == error)) {
            // The isFinishing check avoids dismissing the dialog while the activity is being torn
            // down.
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions are cancelled before super.onDestroy, so no pending tick can touch
        // the dialog or call finish after the activity is gone.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of the focused field before leaving, so it does not stay open
        // over the previous screen.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.isp_type_choice: {
                // The current malaysiaCfg goes to the chooser as an extra. The choice comes back
                // through onActivityResult under REQUEST_CODE_ISP_CHOOSE.
                Intent intent = new Intent(context, ISPTypeChoose.class);
                intent.putExtra("MALAYSIA_CFG", malaysiaCfg);
                startActivityForResult(intent, REQUEST_CODE_ISP_CHOOSE);
                break;
            }
            case R.id.tv_save:
                // When an ISP config is present, saving is routed through the warning dialog,
                // whose confirm button then calls saveInternetSettings.
                if (isSportMalaysiaCfg) {
                    showBreakWiFiDialog();
                }else {
                    saveInternetSettings();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds at most one detail per WAN from that WAN's checked radio button. A detail stays null
     * when a required field is empty or verifyPppoe or verifyWanIP rejects the input, and in that
     * case nothing is sent. Example: with two WANs, WAN1 on DHCP and WAN2 on static with an empty
     * mask, detail2 stays null and the presenter is not called.
     */
    private void saveInternetSettings() {
        UcMWan.proto_wan_basic_detail detail1 = null, detail2 = null;
        // getCheckedRadioButtonId returns -1 when nothing is checked, which falls to the default
        // branch and shows the unsupported toast.
        switch (wan1RadioGroup.getCheckedRadioButtonId()) {
            case R.id.internet_settings_wan1_btn_adsl: {
                String username = wan1EtAdslUser.getText().toString();
                String password = wan1EtAdslPwd.getText().toString();
                // The labels and fieldContents arrays are kept in the same order, one label for
                // each value checked for emptiness.
                int[] emptyFields = {
                                    R.string.internet_type_adsl_account_android
                                ,   R.string.internet_type_adsl_pwd};
                String[] fieldContents = {username, password};
                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), emptyFields, fieldContents)) {
                    if (DetectedDataValidation.verifyPppoe(getApplicationContext(), username, password)) {
                        UcMWan.proto_adsl_info info = UcMWan.proto_adsl_info.newBuilder()
                                .setName(username).setPwd(password).build();
                        // The interface comes from mWanBasicInfos[0], the entry the router
                        // reported first, so the saved detail targets the same port that was
                        // loaded.
                        detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                                .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                                .setAdslInfo(info).setType(UcMWan.NETWORKTYPE.ADSL).build();
                    }
                }
            }
            break;

            case R.id.internet_settings_wan1_btn_dhcp: {
                detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                        .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface).setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
            }
            break;

            case R.id.internet_settings_wan1_btn_static: {
                String wanIP = wan1EtStaticIp.getText().toString();
                String mask = wan1EditStaticMask.getText().toString();
                String gateway = wan1EditStaticGateway.getText().toString();
                String dns1 = wan1EditStaticDns1.getText().toString();
                String dns2 = wan1EditStaticDns2.getText().toString();
                // dns2 is left out of the empty-field check, so it may be blank, but it is still
                // passed to verifyWanIP and sent as the backup DNS.
                int[] emptyFields = {
                                    R.string.internet_ip_address_android
                                ,   R.string.internet_mask
                                ,   R.string.internet_gateway
                                ,   R.string.internet_dns1};
                String[] fieldContents = {wanIP, mask, gateway, dns1};
                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), emptyFields, fieldContents)) {
                    if (DetectedDataValidation.verifyWanIP(getApplicationContext(), wanIP, mask, gateway, dns1, dns2)) {
                        UcMWan.proto_net_addr_info info = UcMWan.proto_net_addr_info.newBuilder()
                                .setIpAddr(wanIP).setNetmask(mask).setGateway(gateway)
                                .setPrimaryDns(dns1).setBackupDns(dns2).build();
                        detail1 = UcMWan.proto_wan_basic_detail.newBuilder()
                                .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                                .setType(UcMWan.NETWORKTYPE.STATIC)
                                .setNetaddrInfo(info).build();
                    }
                }
            }
            break;

            default: {
                CustomToast.ShowCustomToast(R.string.internetsetting_unsupport_tip);
                break;
            }
        }
        // With a single reported WAN, a one-element array is sent. This is the only path that
        // attaches malaysiaCfg and passes isSportMalaysiaCfg to the presenter.
        if (protocal0601Parser.mWanBasicInfos.length == 1) {
            if (detail1 != null) {
                if (isSportMalaysiaCfg) {
                    detail1 = detail1.toBuilder().setCfg(malaysiaCfg).build();
                }
                UcMWan.proto_wan_basic_detail[] detailArray = {detail1};
                LogUtil.e("detail1",String.valueOf(detail1.getType()));
                presenter.saveInternetSettings(detailArray, isSportMalaysiaCfg);
            }
        }else {
            // This switch has no default, so an unchecked or unknown WAN2 choice leaves detail2
            // null and the pair is not sent.
            switch (wan2RadioGroup.getCheckedRadioButtonId()){
                case R.id.internet_settings_wan2_btn_adsl: {
                    String username = wan2EtAdslUser.getText().toString();
                    String password = wan2EtAdslPwd.getText().toString();
                    int[] emptyFields = {
                                        R.string.internet_type_adsl_account_android
                                        ,   R.string.internet_type_adsl_pwd};
                    String[] fieldContents = {username, password};
                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), emptyFields, fieldContents)) {
                        if (DetectedDataValidation.verifyPppoe(getApplicationContext(), username, password)) {
                            UcMWan.proto_adsl_info info = UcMWan.proto_adsl_info.newBuilder()
                                    .setName(username).setPwd(password).build();
                            detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                                    .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                                    .setAdslInfo(info).setType(UcMWan.NETWORKTYPE.ADSL).build();
                        }
                    }
                }
                break;

                case R.id.internet_settings_wan2_btn_dhcp: {
                    detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                            .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                            .setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
                }
                break;

                case R.id.internet_settings_wan2_btn_static: {
                    String wanIP = wan2EtStaticIp.getText().toString();
                    String mask = wan2EditStaticMask.getText().toString();
                    String gateway = wan2EditStaticGateway.getText().toString();
                    String dns1 = wan2EditStaticDns1.getText().toString();
                    String dns2 = wan2EditStaticDns2.getText().toString();
                    int[] emptyFields = {
                                        R.string.internet_ip_address_android
                                        ,   R.string.internet_mask
                                        ,   R.string.internet_gateway
                                        ,   R.string.internet_dns1};
                    String[] fieldContents = {wanIP, mask, gateway, dns1};
                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), emptyFields, fieldContents)) {
                        if (DetectedDataValidation.verifyWanIP(getApplicationContext(), wanIP, mask, gateway, dns1, dns2)) {
                            UcMWan.proto_net_addr_info info = UcMWan.proto_net_addr_info.newBuilder()
                                    .setIpAddr(wanIP).setNetmask(mask).setGateway(gateway)
                                    .setPrimaryDns(dns1).setBackupDns(dns2).build();
                            detail2 = UcMWan.proto_wan_basic_detail.newBuilder()
                                    .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                                    .setType(UcMWan.NETWORKTYPE.STATIC)
                                    .setNetaddrInfo(info).build();
                        }
                    }
                }
                break;
            }
            // Both WANs must produce a detail. The pair is sent in port order, with false as the
            // cfg flag and no cfg attached.
            if ((detail1 != null )&&(detail2 != null)) {
                UcMWan.proto_wan_basic_detail[] detailArray = {detail1, detail2};
                LogUtil.e("detail1",String.valueOf(detail1.getType()) + detailArray.length);
                LogUtil.e("detail2",String.valueOf(detail2.getType()));
                presenter.saveInternetSettings(detailArray,false);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
        switch (radioId){
            case R.id.internet_settings_wan1_btn_adsl:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.VISIBLE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_dhcp:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_static:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.VISIBLE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_adsl:
                wan2LayoutAdsl.setVisibility(View.VISIBLE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_dhcp:
                wan2LayoutAdsl.setVisibility(View.GONE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_static:
                wan2LayoutStaticIp.setVisibility(View.VISIBLE);
                wan2LayoutAdsl.setVisibility(View.GONE);
                break;
        }

        // Comparing radioId with each group's checked id limits the update to the group that
        // fired. The status row shows only while the choice matches the type the router reported.
        // Example: the router reports DHCP and the user picks static, so the row and its divider
        // hide; picking DHCP again shows them.
        if (radioId == wan1RadioGroup.getCheckedRadioButtonId()){
            wan1LayoutNetworkStatus.setVisibility(radioId == wan1CheckId ? View.VISIBLE : View.GONE);
            lineWan1Network.setVisibility(radioId == wan1CheckId ? View.VISIBLE : View.GONE);
        }
        if (radioId == wan2RadioGroup.getCheckedRadioButtonId()){
            wan2LayoutNetworkStatus.setVisibility(radioId == wan2CheckId ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void handleWanInfo(Protocal0601Parser wanWanInfo) {
        hideLoadingDialog();
        // All updates are skipped when the bound views are null.
        if (saveBtn != null) {
            saveBtn.setEnabled(true);
            protocal0601Parser = wanWanInfo;
            Protocal0601Parser.WanBasicInfo wanBasicInfo = wanWanInfo.mWanBasicInfos[0];
            if (wan1TvNetworkStatus != null) {
                wan1TvNetworkStatus.setText(internetStatus[wanBasicInfo.wan_sta]);
                wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                lineWan1Network.setVisibility(View.VISIBLE);
                // The cfg flag is read from the first entry of the raw wan_basic_info list rather
                // than from mWanBasicInfos.
                isSportMalaysiaCfg = wanWanInfo.wan_basic_info.getWanList().get(0).hasCfg();
                if (isSportMalaysiaCfg) {
                    malaysiaLayout.setVisibility(View.VISIBLE);
                    malaysiaCfg = wanWanInfo.wan_basic_info.getWanList().get(0).getCfg();
                    ispType = malaysiaCfg.getMode();
                    refreshMalaysiaIspType();
                }else {
                    malaysiaLayout.setVisibility(View.GONE);
                }

                switch (wanBasicInfo.type) {
                    case DYNAMIC: {//dhcp
                        russiaTip.setVisibility(View.GONE);
                        wan1CheckId = R.id.internet_settings_wan1_btn_dhcp;
                        // RadioGroup.check does not fire onCheckedChanged when the id is already
                        // checked, so the status row is shown here directly for that case.
                        if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                            wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                            lineWan1Network.setVisibility(View.VISIBLE);
                        }
                        // When the id is not yet checked, check fires onCheckedChanged, which
                        // shows the DHCP choice's input state and, since the id equals
                        // wan1CheckId, the status row.
                        wan1RadioGroup.check(wan1CheckId);
                    }
                    break;

                    case ADSL:{//adsl
                        russiaTip.setVisibility(View.GONE);
                        wan1CheckId = R.id.internet_settings_wan1_btn_adsl;
                        wan1EtAdslUser.setText(wanBasicInfo.adsl_info_name);
                        wan1EtAdslPwd.setText(wanBasicInfo.adsl_info_pwd);
                        // The fields of the type not in use are cleared, so switching types after
                        // loading does not show stale values.
                        wan1EtStaticIp.setText("");
                        wan1EditStaticMask.setText("");
                        wan1EditStaticGateway.setText("");
                        wan1EditStaticDns1.setText("");
                        wan1EditStaticDns2.setText("");
                        if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                            wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                            lineWan1Network.setVisibility(View.VISIBLE);
                        }
                        wan1RadioGroup.check(wan1CheckId);
                    }
                    break;

                    case DOUBLE_ADSL:{//adsl double
                        // DOUBLE_ADSL, L2TP and PPTP have no radio button here. wan1CheckId and
                        // the checked button are left unchanged, the status row hides and
                        // russiaTip shows an unsupported message.
                        wan1LayoutNetworkStatus.setVisibility(View.GONE);
                        lineWan1Network.setVisibility(View.GONE);
                        russiaTip.setText(R.string.internet_setting_unsupport_pppoe_double_android);
                        russiaTip.setVisibility(View.VISIBLE);
                    }
                    break;

                    case STATIC: {//static
                        russiaTip.setVisibility(View.GONE);
                        wan1CheckId = R.id.internet_settings_wan1_btn_static;
                        wan1EtStaticIp.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_ip);
                        wan1EditStaticMask.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_mask);
                        wan1EditStaticGateway.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_getway);
                        wan1EditStaticDns1.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_primary_dns);
                        wan1EditStaticDns2.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_backup_dns);
                        wan1EtAdslUser.setText("");
                        wan1EtAdslPwd.setText("");
                        if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                            wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                            lineWan1Network.setVisibility(View.VISIBLE);
                        }
                        wan1RadioGroup.check(wan1CheckId);
                    }
                    break;

                    case L2TP: {
                        wan1LayoutNetworkStatus.setVisibility(View.GONE);
                        lineWan1Network.setVisibility(View.GONE);
                        russiaTip.setText(R.string.internet_setting_unsupport_I2tp_android);
                        russiaTip.setVisibility(View.VISIBLE);
                    }
                    break;

                    case PPTP:{
                        wan1LayoutNetworkStatus.setVisibility(View.GONE);
                        lineWan1Network.setVisibility(View.GONE);
                        russiaTip.setText(R.string.router_toolbox_internet_russia_pptp_unsupport_tip_android);
                        russiaTip.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                // The WAN2 section and the WAN1 title are hidden first, so a single-WAN reply
                // leaves both hidden and a two-entry reply shows them again.
                wan2Layout.setVisibility(View.GONE);
                wan1tileLayout.setVisibility(View.GONE);
                if (wanWanInfo.mWanBasicInfos.length == 2) {
                    wan1tileLayout.setVisibility(View.VISIBLE);
                    wan2Layout.setVisibility(View.VISIBLE);
                    wanBasicInfo = wanWanInfo.mWanBasicInfos[1];
                    wan2TvNetworkStatus.setText(internetStatus[wanBasicInfo.wan_sta]);
                    LogUtil.e("wan2Info",wanBasicInfo.type + "");
                    // Only DYNAMIC, ADSL and STATIC are mapped for WAN2. Any other type keeps
                    // wan2CheckId at its previous value, -1 at first, and shows no tip.
                    switch (wanBasicInfo.type) {
                        case DYNAMIC: {
                            wan2CheckId = R.id.internet_settings_wan2_btn_dhcp;
                        }
                        break;

                        case ADSL:
                            wan2CheckId = R.id.internet_settings_wan2_btn_adsl;
                            wan2EtAdslUser.setText(wanBasicInfo.adsl_info_name);
                            wan2EtAdslPwd.setText(wanBasicInfo.adsl_info_pwd);
                            wan2EtStaticIp.setText("");
                            wan2EditStaticMask.setText("");
                            wan2EditStaticGateway.setText("");
                            wan2EditStaticDns1.setText("");
                            wan2EditStaticDns2.setText("");
                            break;

                        case STATIC:
                            wan2CheckId = R.id.internet_settings_wan2_btn_static;
                            wan2EtStaticIp.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_ip);
                            wan2EditStaticMask.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_mask);
                            wan2EditStaticGateway.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_getway);
                            wan2EditStaticDns1.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_primary_dns);
                            wan2EditStaticDns2.setText(wanBasicInfo.mNetAddrInfo.net_addr_info_backup_dns);
                            wan2EtAdslUser.setText("");
                            wan2EtAdslPwd.setText("");
                            break;
                    }
                    // Same reason as for WAN1: check will not call onCheckedChanged for an id that
                    // is already checked, so the status row is shown directly.
                    if (wan2CheckId == wan2RadioGroup.getCheckedRadioButtonId()){
                        wan2LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    }
                    wan2RadioGroup.check(wan2CheckId);
                }
            }
        }

    }

    @Override
    public void handleIpInfo(Protocal0605Parser ipInfo) {
        protocal0605Parser = ipInfo;
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // malaysiaCfg is rebuilt only for an OK result with an ISP_TYPE other than the -1 default
        // that also differs from the current mode. The new config is built from the mode alone, so
        // other values in the previous config are not carried over.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ISP_CHOOSE) {
                int ispType1 = data.getIntExtra("ISP_TYPE", -1);
                if (ispType1 != -1) {
                    if (ispType != ispType1) {
                        ispType = ispType1;
                        refreshMalaysiaIspType();
                        setMalaysiaCfg();
                    }
                }
            }
        }
    }

    private void refreshMalaysiaIspType() {
        // Values other than 0 to 4 match no case and leave the label's previous text in place.
        switch (ispType) {
            case 0:
                tvIspType.setText(R.string.router_isp_type_normal);
                break;
            case 1:
                tvIspType.setText(R.string.router_isp_type_unifi);
                break;
            case 2:
                tvIspType.setText(R.string.router_isp_type_maxis);
                break;
            case 3:
                tvIspType.setText(R.string.router_isp_type_manual);
                break;
            case 4:
                tvIspType.setText(R.string.router_isp_type_maxis_special);
                break;
        }
    }

    private void setMalaysiaCfg() {
        // The config is built from ispType only, so ispType must already hold the new mode when
        // this runs.
        malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(ispType).build();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing ISP_TYPE extra sets ispType to -1, which no label matches. Only mode 3 also
        // replaces malaysiaCfg, read as a serializable extra.
        ispType = intent.getIntExtra("ISP_TYPE", -1);
        if (ispType == 3) {//manual
            malaysiaCfg = (UcMWan.RouterMalaysiaCfg) intent.getSerializableExtra("MALAYSIA_CFG");
        }
        refreshMalaysiaIspType();
    }

    private void showBreakWiFiDialog() {
        // The dialog view is inflated again on each Save click. Cancel only dismisses it, while
        // confirm dismisses it and then runs the save.
        View mSaveBottomSelectDialog = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView title = (TextView) mSaveBottomSelectDialog.findViewById(R.id.dialog_title);
        title.setText(R.string.mesh_setting_reboot_warning_tip);
        TextView confirm = (TextView) mSaveBottomSelectDialog.findViewById(R.id.tv_confirm);
        confirm.setText(R.string.common_modify_confirm);
        DialogPlus.newDialog(context).setContentHolder(new ViewHolder(mSaveBottomSelectDialog)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        dialog.dismiss();
                        saveInternetSettings();
                        break;
                    default:
                        break;
                }
            }
        }).create().show();
    }

    @Override
    public void showRebootAndResetDialog() {
        if (mRebootOrResetCenterDialog == null){
            View mRebootView = LayoutInflater.from(context).inflate(R.layout.layout_reboot_and_reset_dialog,null);
            rebootResetDialogTip = (TextView) mRebootView.findViewById(R.id.reboot_reset_tv_tip);
            rebootResetDialogAutoConnectTip = (TextView)mRebootView.findViewById(R.id.reboot_rest_tv_auto_connect);
            mPrpgressBar = (ProgressBar) mRebootView.findViewById(R.id.reboot_reset_progressbar);
            mPrpgressBar.setMax(progressMax);
            mRebootOrResetCenterDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(mRebootView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }

        // The countdown only starts when the dialog views were found in its layout.
        if (mPrpgressBar != null && rebootResetDialogTip != null && rebootResetDialogAutoConnectTip != null) {
            mPrpgressBar.setProgress(0);
            rebootResetDialogTip.setText(R.string.toolbox_tip_restart);
            rebootResetDialogAutoConnectTip.setText(R.string.toolbox_content_restart);
            // A countdown already running is stopped, so repeated calls never run two intervals.
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
            }
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // Resets the tick count so a restarted countdown begins at zero.
            mProgress = 0;
            timerSubscription = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        mRebootOrResetCenterDialog.show();
                        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(time1 -> {
                                    mProgress++;
                                    if (mProgress <= RESTART_TIME) {
                                        // Maps ticks 1 to 60 onto the 0 to 120 bar. Example: tick
                                        // 15 gives 15 * 120 / 60 = 30, and the text shows 30 * 100
                                        // / 120 = 25 percent. Integer division rounds down, so
                                        // tick 1 gives 2 and shows 1 percent.
                                        int progress = mProgress * progressMax / RESTART_TIME;
                                        rebootResetDialogTip.setText(getString(R.string.toolbox_text_restart_progress,progress * 100 / progressMax));
                                        mPrpgressBar.setProgress(progress);
                                        LogUtil.e("mProgress",mProgress + "");
                                    } else {
                                        // On tick 61, about 61 seconds after the dialog appears,
                                        // the dialog is dismissed, the interval stops and
                                        // toNextActivity runs. toNextActivity ignores its class
                                        // argument and only finishes this activity.
                                        mProgress = 0;
                                        mRebootOrResetCenterDialog.dismiss();
                                        subscription.unsubscribe();
                                        toNextActivity(MainActivity.class);
                                    }
                                }, throwable -> {
                                    // On an error the dialog is only dismissed; the countdown is
                                    // not restarted and the activity stays open.
                                    if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                                        mRebootOrResetCenterDialog.dismiss();
                                    }
                                });
                    }, throwable -> {
                        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                            mRebootOrResetCenterDialog.dismiss();
                        }
                    });
        }
    }
}
