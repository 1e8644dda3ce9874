/*
 * Collects PPPoE, PPTP or L2TP dial-up settings during setup, validates them and passes a built
 * Wan.WanCfg to GuideRussiaPresenter. The integer TYPE intent extra picks the protocol. initView
 * adjusts labels, default MTU and visible sections for that type, then attaches input filters and
 * a shared watcher that enables the next button only when required fields are filled. Next runs
 * ConstructData, which checks MTU range, server address and manual IP fields, then shows a saving
 * popup and submits. The presenter answers through the view callbacks, which open the Wi-Fi guide
 * or troubleshooting screen, or show the inline error layout.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideRussia;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityGuideRussiaInternetSettingBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.regex.Pattern;

/**
 * The activity is its own click, toggle and text listener; that one TextWatcher implementation is
 * shared by eight fields and only recomputes the button state.
 */
public class GuideRussiaInternetSettingActivity extends BaseActivity<GuideRussiaContract.guideRussiaPresenter>
        implements GuideRussiaContract.guideRussiaView, View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    /**
     * Sent as the MODE extra when TroubleShootingActivity is opened from showTroubleType.
     */
    private final int DOUBLE_ACCESS = 17;
    private Intent mIntent;
    /**
     * Defaults to PPPOE when the intent carries no TYPE extra; the value is later passed unchanged
     * to WanPortCfg.setMode, so the constants below double as mode codes.
     */
    private int type = 3;
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    /**
     * Matches one or more ASCII digits; ConstructData uses it to decide whether a server address
     * is meant as a numeric IP.
     */
    private String matcher = "[0-9]\\d*";

    private String mTitle = "";

    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";

    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";

    private String mServiceName = ""; //服务标识
    private String mServerName = ""; //服务器名称


    private String mDefaultStr = "";
    /**
     * Mirrors the auto-IP toggle and starts true, so until the toggle reports a change the manual
     * IP fields are neither required nor sent.
     */
    private boolean isAuto = true;

    /**
     * Filled by ConstructData on each submit; of the three protocol configs below, only the one
     * matching type is built.
     */
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private MsActivityGuideRussiaInternetSettingBinding mBinding;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    /**
     * Cleared when next is pressed and set back on every validation failure and every presenter
     * callback, so repeated taps are ignored while a submission is in flight.
     */
    private boolean mDoubleCheck = true;

    @Override
    public void setPresenter(GuideRussiaContract.guideRussiaPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityGuideRussiaInternetSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mIntent = getIntent();
        // Values other than 3, 4 and 5 match no case in initView, leaving the title empty and the
        // layout untouched.
        type = mIntent.getIntExtra("TYPE", type);
        initView();
    }

    private void initView() {

        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        switch (type) {
            case PPPOE:
                mTitle = getString(R.string.internet_net_type_pppoe_russia);

                // The default MTU is put in as both text and hint; 1480 lies inside the 576–1492
                // range ConstructData enforces for PPPoE.
                mBinding.etRussiaMtu.setText("1480");
                mBinding.etRussiaMtu.setHint("1480");
                // PPPoE hides russiaServiceLayout and shows the PPPoE server/service name layout;
                // PPTP and L2TP below do the reverse.
                mBinding.russiaServiceLayout.setVisibility(View.GONE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                break;
            case PPTP:
                mTitle = getString(R.string.ernet_net_type_pptp_russia);

                mBinding.etRussiaMtu.setText("1452");
                mBinding.etRussiaMtu.setHint("1452");
                // PPTP and L2TP reuse the same address, account and password fields, only
                // relabelled.
                mBinding.tvRussiaServiceAddr.setText(R.string.internet_pptp_server_addr);
                mBinding.russiaName.setText(R.string.internet_russia_username);
                mBinding.etRussiaAccount.setHint(R.string.internet_russia_username);
                mBinding.russiaPass.setText(R.string.internet_russia_password);
                mBinding.etRussiaPass.setHint(R.string.internet_russia_password);
                mBinding.russiaServiceLayout.setVisibility(View.VISIBLE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
            case L2TP:
                mTitle = getString(R.string.internet_type_l2tp);

                mBinding.etRussiaMtu.setText("1460");
                mBinding.etRussiaMtu.setHint("1460");
                mBinding.tvRussiaServiceAddr.setText(R.string.internet_l2tp_server_addr);
                mBinding.russiaName.setText(R.string.internet_russia_username);
                mBinding.etRussiaAccount.setHint(R.string.internet_russia_username);
                mBinding.russiaPass.setText(R.string.internet_russia_password);
                mBinding.etRussiaPass.setHint(R.string.internet_russia_password);
                mBinding.russiaServiceLayout.setVisibility(View.VISIBLE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
        }
        mBinding.header.tvTitleName.setText(mTitle);
        // The toggle drives onCheckedChanged, which shows or hides the manual IP section.
        mBinding.tlbRussiaAutoIp.setOnCheckedChangeListener(this);

        //限制输入中文
        mBinding.etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deletes from the index Utils.editTextFilter returns (given a limit of 128) to
                // the end, so the text is cut at that point.
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                String toString = mBinding.etRussiaPass.getText().toString();
                // Strips backslashes, single and double quotes, then clears the whole text if
                // Utils.isChinese reports true; for example a"b\c becomes abc.
                String filterChar = filterChinese(filterChar(toString));
                // setText fires this watcher again, but the second pass finds the text unchanged,
                // so it stops after one rewrite; setSelection puts the cursor back at the end.
                if (!toString.equals(filterChar)) {
                    mBinding.etRussiaPass.setText(filterChar);
                    mBinding.etRussiaPass.setSelection(filterChar.length());
                }
            }
        });
        mBinding.etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                String toString = mBinding.etRussiaAccount.getText().toString();
                String filterChar = filterChinese(filterChar(toString));
                if (!toString.equals(filterChar)) {
                    mBinding.etRussiaAccount.setText(filterChar);
                    mBinding.etRussiaAccount.setSelection(filterChar.length());
                }
            }
        });

        mBinding.etRussiaPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Server and service name fields use a limit of 64, keep quotes and backslashes,
                // and drop every space.
                int maxValue = 64;
                s.delete(Utils.editTextFilter(maxValue,s.toString()),s.length());
                String toString = mBinding.etRussiaPppoeServerName.getText().toString();
                String filterChar = filterChinese(toString).replaceAll(" ","");
                if (!toString.equals(filterChar)){
                    mBinding.etRussiaPppoeServerName.setText(filterChar);
                }
            }
        });

        // Same rules as the server name watcher above, applied to the service name field.
        mBinding.etRussiaPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int maxValue = 64;
                s.delete(Utils.editTextFilter(maxValue,s.toString()),s.length());
                String toString = mBinding.etRussiaPppoeServiceName.getText().toString();
                String filterChar = filterChinese(toString).replaceAll(" ","");
                if (!toString.equals(filterChar)){
                    mBinding.etRussiaPppoeServiceName.setText(filterChar);
                }
            }
        });
        //设置监听
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.settingGuideNextBtn.setOnClickListener(this);
        // Account and password now have two watchers; the filtering one was added first, so it
        // runs first and the button check sees filtered text.
        mBinding.etRussiaAccount.addTextChangedListener(this);
        mBinding.etRussiaPass.addTextChangedListener(this);
        mBinding.etRussiaServiceAddr.addTextChangedListener(this);
        mBinding.etRussiaMtu.addTextChangedListener(this);

        // The alternate DNS field gets no watcher because isBtnEnable does not require it.
        mBinding.etRussiaIp.addTextChangedListener(this);
        mBinding.etRussiaMask.addTextChangedListener(this);
        mBinding.etRussiaGateway.addTextChangedListener(this);
        mBinding.etRussiaPreferred.addTextChangedListener(this);
    }


    private String filterChinese(String char2){
        // Returns the empty string, not a filtered copy, so any text Utils.isChinese flags is
        // cleared entirely.
        return Utils.isChinese(char2) ? "" : char2;
    }

    private String filterChar(String char1) {
        // replaceAll takes a regex, so four backslashes in source form a pattern for one literal
        // backslash; the contains checks skip the regex work when the character is absent.
        if(char1.contains("\\")){
            char1 = char1.replaceAll("\\\\","");
        }
        if(char1.contains("\'")){
            char1 = char1.replaceAll("\'","");
        }
        if (char1.contains("\"")){
            char1 = char1.replaceAll("\"","");
        }
        return char1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View ids come from the app's own R, while strings come from the shared resource R.
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.setting_guide_next_btn) {
            // Only the first tap after the guard is re-armed builds and submits a config.
            if (mDoubleCheck) {
                mDoubleCheck = false;
                ConstructData();
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic addressing: the manual IP section is hidden and isAuto is set
        // before the button state is recomputed.
        mBinding.manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit to a watched field recomputes whether next may be pressed.
        isBtnEnable();
    }


    private void isBtnEnable() {
        boolean enable = true;
        // In manual mode, IP, mask, gateway and preferred DNS must all be non-empty; alternate DNS
        // is optional.
        if (!isAuto &&
                (TextUtils.isEmpty(mBinding.etRussiaIp.getText().toString()) ||
                TextUtils.isEmpty(mBinding.etRussiaMask.getText().toString()) ||
                        TextUtils.isEmpty(mBinding.etRussiaGateway.getText().toString()) ||
                        TextUtils.isEmpty(mBinding.etRussiaPreferred.getText().toString()))) {
                enable = false;
        }
        // PPPoE needs account and password; PPTP and L2TP also need a server address, and any
        // earlier false result carries through.
        if (type == PPPOE) {
            if (!enable || TextUtils.isEmpty(mBinding.etRussiaAccount.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaPass.getText().toString())) {
                enable = false;
            }
        } else {
            if (!enable || TextUtils.isEmpty(mBinding.etRussiaAccount.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaPass.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaServiceAddr.getText().toString())) {
                enable = false;
            }
        }
        mBinding.settingGuideNextBtn.setEnabled(enable);
    }

    /**
     * 检测数据有效性，成功则拼接数据包发送,失败则吐司提示
     */
    private void ConstructData() {
        // All fields are read whatever the type; values from sections hidden for this type are
        // still read but only used by the matching builder.
        mServerAddr = mBinding.etRussiaServiceAddr.getText().toString();
        mAccount = mBinding.etRussiaAccount.getText().toString();
        mPassword = mBinding.etRussiaPass.getText().toString();
        int mtuDec = 0;
        mtu = mBinding.etRussiaMtu.getText().toString();
        mServerName = mBinding.etRussiaPppoeServerName.getText().toString();
        mServiceName = mBinding.etRussiaPppoeServiceName.getText().toString();

        // An empty MTU, or one too long for an int, leaves 0. That is below 576, so the range
        // toast is shown instead of sending 0.
        if (!TextUtils.isEmpty(mtu)) {
            try {
                mtuDec = Integer.valueOf(mtu);
            } catch (NumberFormatException e) {
                mtuDec = 0;
            }
        }

        switch (type) {
            case PPPOE:
                // PPPoE accepts MTU 576–1492; for example 1500 shows the range toast, re-arms the
                // button and sends nothing.
                if (mtuDec > 1492 || mtuDec < 576) {
                    mDoubleCheck = true;
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1492));
                    return;
                }
                break;
            case PPTP:
            case L2TP:

                if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                    String digital = mServerAddr.replace(".", "");
                    if (Pattern.matches(matcher, digital)) {
                        if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                            mDoubleCheck = true;
                            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                            return;
                        }
                    }
                }
                // PPTP and L2TP accept MTU 576–1460; the address check above runs first, so a bad
                // IP is reported before a bad MTU.
                if (mtuDec > 1460 || mtuDec < 576) {
                    mDoubleCheck = true;
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1460));
                    return;
                }
                break;
            default:
                break;
        }
        if (!isAuto) {
            ip = mBinding.etRussiaIp.getText().toString();
            mask = mBinding.etRussiaMask.getText().toString();
            gateway = mBinding.etRussiaGateway.getText().toString();
            dns1 = mBinding.etRussiaPreferred.getText().toString();
            dns2 = mBinding.etRussiaAlternate.getText().toString();

            // Alternate DNS is left out of the empty-field check but is still passed to
            // msVerifyWanIP, so it may be blank.
            int[] strId = {R.string.internet_ip, R.string.internet_mask, R.string.internet_gateway, R.string.internet_dns1};
            String[] strings = {ip, mask, gateway, dns1};
            // When either helper rejects the input, the method returns without submitting and only
            // re-arms the button.
            if (!DetectedDataValidation.VerifyEmptyField(mContext, strId, strings)) {
                mDoubleCheck = true;
                return;
            }
            if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
                mDoubleCheck = true;
                return;
            }
        }

        if (!isAuto) {
            // Manual mode sends every address field; the automatic branch below sets only the
            // flag.
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).setIpaddr(ip)
                    .setMask(mask).setGateway(gateway).setDns1(dns1).setDns2(dns2).build();
        } else {
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).build();
        }
        switch (type) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder().setUname(mAccount)
                        .setPasswd(mPassword).setMtu(mtuDec).setSrvName(mServerName).setService(mServiceName)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                // The type value becomes the port mode, and every config is sent as port index 0.
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setMode(type).setIdx(0).setRsadsl(mRussiaAdsl).build();
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder().setPptpSrv(mServerAddr)
                        .setUname(mAccount).setPasswd(mPassword).setMtu(mtuDec)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setMode(type).setIdx(0).setRsapptp(mRussiaPPTP).build();
                break;
            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder().setL2TpSrv(mServerAddr)
                        .setUname(mAccount).setPasswd(mPassword).setMtu(mtuDec)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setMode(type).setIdx(0).setRsal2Tp(mRussiaL2tp).build();
                break;
        }
        // Wraps the single port config with the current time in milliseconds and a WAN count of 1.
        mWanCfg = Wan.WanCfg.newBuilder().setTimestamp(System.currentTimeMillis()).setWanNum(1)
                .addWan(mWanPortCfg).build();

        // The saving popup opens before submission; the presenter's callbacks close it through
        // hidePopwindow, isErrorVisible or showNextStep.
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_setting_add_node_manual_connecting_ios);
        presenter.submitWanCfg(mWanCfg);
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideRussiaPresenter(this);
    }


    @Override
    public void ErrorHandle(int errcode) {

    }

    @Override
    public void showTroubleType(int errCode, int connCode) {
        // Callbacks that arrive after the activity starts finishing are ignored.
        if (!isFinishing()) {
            // Hides any inline error before moving to troubleshooting; the extras carry the
            // presenter's error and connection codes.
            mBinding.russiaErrorLayout.setVisibility(View.GONE);
            mDoubleCheck = true;
            Intent intent = new Intent(mContext, TroubleShootingActivity.class);
            intent.putExtra("MODE", DOUBLE_ACCESS);
            intent.putExtra("ERROR_CODE", errCode);
            intent.putExtra("CONN_CODE", connCode);
            startActivity(intent);
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                    com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void toNextActivity(Class mClass) {

    }

    @Override
    public void showNextStep() {
        if (!isFinishing()) {
            // Closes the popup with the connection-success message, then moves on to the Wi-Fi
            // setup step.
            PopUtil.hideSavePop(true, R.string.mesh_connect_success_tip);
            mDoubleCheck = true;
            startActivity(new Intent(mContext, GuideWiFiActivity.class));
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                    com.obrelor.old.router.R.anim.slide_out_left);

        }

    }

    @Override
    public void hidePopwindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }

    }

    /**
     * visibility is a View constant; the presenter passes 0 (View.VISIBLE) on an authentication
     * error, showing the inline error and closing the popup.
     */
    @Override
    public void isErrorVisible(int visibility) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mBinding.russiaErrorLayout.setVisibility(visibility);
            PopUtil.hideSavePop();
        }

    }
}
