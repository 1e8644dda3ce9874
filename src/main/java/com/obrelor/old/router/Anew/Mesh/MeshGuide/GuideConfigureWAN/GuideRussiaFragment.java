/*
 * Collects WAN settings for PPPoE, PPTP or L2TP (the int "mode" argument picks which), checks
 * them, and passes a built Wan.WanCfg to the host activity's callback. initView sets which fields
 * show and the default MTU for the mode, then registers listeners. Every watched edit and every
 * auto-IP toggle re-runs isBtnEnable to enable or disable the next button. A tap on next runs
 * getWANConfiguration, which checks the server address, MTU range and static addresses, then
 * builds the per-mode config inside a single port entry. mCanClick blocks a second submit while
 * one is in progress, and each failed check sets it back to true.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentGuideRussiaLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.regex.Pattern;

public class GuideRussiaFragment extends BaseFragment<MsFragmentGuideRussiaLayoutBinding>
        implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, TextWatcher {
    /**
     * Used by getWANConfiguration: MIN_MTU is the lower bound for every mode, PPPoE allows up to
     * 1492, and PPTP and L2TP share 1460 as their upper bound.
     */
    private final int MIN_MTU = 576;
    private final int MAX_PPPOE_MTU = 1492;
    private final int MAX_PPTP_MTU = 1460;
    /**
     * Length caps passed to Utils.editTextFilter: SERV_MAX_LEN for the PPPoE server and service
     * names, PASSWORD_MAX_LEN for both the password and the account field.
     */
    private final int SERV_MAX_LEN = 64;
    private final int PASSWORD_MAX_LEN = 128;
    private final String NET_MODE = "mode";
    /**
     * Defaults that initView writes into the MTU field and its hint; each lies inside its mode's
     * range, for example 1480 is between 576 and 1492 for PPPoE.
     */
    private final String PPPOE_DEFAULT_MTU = "1480";
    private final String PPTP_DEFAULT_MTU = "1452";
    private final String L2TP_DEFAULT_MTU = "1460";
    private int mode;
    /**
     * Matches one or more digits; getWANConfiguration uses it to decide whether a server address
     * is numeric and so must pass IP validation.
     */
    private String matcher = "[0-9]\\d*";
    private FragmentCallBack mCallBack;
    private String ip = "", mask = "", gateway = "", dns1 = "", dns2 = "";
    private String mServerAddr = "", mAccount = "", mPassword = "", mtu = "", mServiceName = "", mServerName = "";
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private boolean mCanClick;
    /**
     * filterChinese also returns this value when it rejects a field's whole text.
     */
    private String mDefaultStr = "";//当不需要填写静态地址时默认赋值
    /**
     * Mode codes compared with the "mode" argument and written unchanged to WanPortCfg.setMode.
     */
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    /**
     * Mirrors the auto-IP toggle and starts true, so until the toggle fires the manual address
     * fields are neither required by isBtnEnable nor read by getWANConfiguration.
     */
    private boolean autoIP = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The host must be GuideConfigureWANActivity or this cast throws. If the arguments lack
        // NET_MODE, getInt returns 0, which matches no case, so no layout change is made and mtu
        // stays at its initial value.
        mCallBack = (GuideConfigureWANActivity) getActivity();
        mode = getArguments().getInt(NET_MODE);
        mCanClick = true;
        switch (mode) {
            case PPPOE:
                mBinding.russiaServiceLayout.setVisibility(View.GONE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                mtu = PPPOE_DEFAULT_MTU;
                break;
            case PPTP:
            case L2TP:
                mBinding.russiaServiceLayout.setVisibility(View.VISIBLE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.GONE);
                mBinding.tvRussiaServiceAddr.setText(mode == PPTP ? R.string.internet_pptp_server_addr : R.string.internet_l2tp_server_addr);
                mBinding.russiaName.setText(R.string.internet_russia_username);
                mBinding.etRussiaAccount.setHint(R.string.internet_russia_username);
                mBinding.russiaPass.setText(R.string.internet_russia_password);
                mBinding.etRussiaPass.setHint(R.string.internet_russia_password);
                //mtu最大值PPTP-1460,L2TP-1460
                mtu = mode == PPTP ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU;
                break;
        }
        // The same value goes into both text and hint, so clearing the field still shows the
        // mode's default.
        mBinding.etRussiaMtu.setText(mtu);
        mBinding.etRussiaMtu.setHint(mtu);
        //edittext编辑限制
        setEditLimit();
        //监听事件
        mBinding.tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        mBinding.btnNextStep.setOnClickListener(this);
        // The fragment itself watches the fields that isBtnEnable checks, so every edit
        // re-evaluates the button. The alternate DNS field is not watched because it is never
        // required.
        mBinding.etRussiaAccount.addTextChangedListener(this);
        mBinding.etRussiaPass.addTextChangedListener(this);
        mBinding.etRussiaServiceAddr.addTextChangedListener(this);

        mBinding.etRussiaMtu.addTextChangedListener(this);
        mBinding.etRussiaIp.addTextChangedListener(this);
        mBinding.etRussiaMask.addTextChangedListener(this);
        mBinding.etRussiaGateway.addTextChangedListener(this);
        mBinding.etRussiaPreferred.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_next_step) {
            // The guard is cleared before any work, so repeated taps are ignored until a failed
            // check or the callback sets it back to true.
            if (mCanClick) {
                mCanClick = false;
                getWANConfiguration();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic addressing: the manual layout is hidden and its four fields stop
        // counting toward enabling the button.
        mBinding.manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        autoIP = isChecked;
        isBtnEnable();
    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Enables next only when account and password are non-empty, the server address is non-empty
     * for PPTP and L2TP (PPPoE skips it), and, in manual mode, IP, mask, gateway and preferred DNS
     * are all non-empty. MTU is not checked here; it is range-checked on submit. Example: PPPoE
     * with account "a", password "b" and auto IP on gives an enabled button.
     */
    private void isBtnEnable() {
        boolean isOk = false;
        //上网设置
        boolean isOK_internet = !TextUtils.isEmpty(mBinding.etRussiaAccount.getText())
                && !TextUtils.isEmpty(mBinding.etRussiaPass.getText())
                && (mode == PPPOE || !TextUtils.isEmpty(mBinding.etRussiaServiceAddr.getText()));
        if (!autoIP) {
            isOK_internet = isOK_internet && !(TextUtils.isEmpty(mBinding.etRussiaIp.getText())
                    || TextUtils.isEmpty(mBinding.etRussiaMask.getText())
                    || TextUtils.isEmpty(mBinding.etRussiaGateway.getText())
                    || TextUtils.isEmpty(mBinding.etRussiaPreferred.getText()));
        }
        isOk = isOK_internet;
        mBinding.btnNextStep.setEnabled(isOk);
    }

    //获取WAN配置参数
    private void getWANConfiguration() {
        // Every field is read whatever the mode; the PPPoE name fields are used only by the PPPoE
        // branch, and the server address only by PPTP and L2TP.
        mServerAddr = mBinding.etRussiaServiceAddr.getText().toString();
        mAccount = mBinding.etRussiaAccount.getText().toString();
        mPassword = mBinding.etRussiaPass.getText().toString();
        mtu = mBinding.etRussiaMtu.getText().toString();
        mServerName = mBinding.etRussiaPppoeServerName.getText().toString();
        mServiceName = mBinding.etRussiaPppoeServiceName.getText().toString();
        // An empty MTU, or one too long for an int, becomes 0, which is below MIN_MTU, so it shows
        // the range error rather than being sent.
        int mtuVal = TextUtils.isEmpty(mtu) || mtu.length() > 9 ? 0 : Integer.valueOf(mtu);
        //判断mtu
        switch (mode) {
            case PPTP:
            case L2TP:
                //判断地址是否合法
                if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                    String mString = mServerAddr.replace(".", "");
                    if (Pattern.matches(matcher, mString) && !DetectedDataValidation.VerifyIP(this.mServerAddr)) {
                        mCanClick = true;
                        CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                        return;
                    }
                }
                // PPTP and L2TP accept 576 to 1460, so 1500 is rejected and the toast names both
                // bounds.
                if (mtuVal > MAX_PPTP_MTU || mtuVal < MIN_MTU) {
                    mCanClick = true;
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_PPTP_MTU));
                    return;
                }
                break;
            case PPPOE:
                // PPPoE accepts 576 to 1492, so the default 1480 passes and an empty field, read
                // as 0, fails.
                if (mtuVal < MIN_MTU || mtuVal > MAX_PPPOE_MTU) {
                    mCanClick = true;
                    CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, MIN_MTU, MAX_PPPOE_MTU));
                    return;
                }
                break;
        }
        if (autoIP) {
            // In auto mode the address fields carry mDefaultStr and only the automic flag is
            // meaningful.
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(autoIP)
                    .setIpaddr(mDefaultStr)
                    .setMask(mDefaultStr)
                    .setGateway(mDefaultStr)
                    .setDns1(mDefaultStr)
                    .setDns2(mDefaultStr)
                    .build();
        } else {
            ip = mBinding.etRussiaIp.getText().toString();
            mask = mBinding.etRussiaMask.getText().toString();
            gateway = mBinding.etRussiaGateway.getText().toString();
            dns1 = mBinding.etRussiaPreferred.getText().toString();
            dns2 = mBinding.etRussiaAlternate.getText().toString();
            // Labels and values are paired by index for VerifyEmptyField; dns2 is not in this
            // required list.
            int[] errorViewId = new int[]{
                    R.string.internet_ip,
                    R.string.internet_mask,
                    R.string.internet_gateway,
                    R.string.internet_dns1};
            String[] errorViewString = new String[]{ip, mask, gateway, dns1};
            //静态地址的必填项
            if (!DetectedDataValidation.VerifyEmptyField(mContext, errorViewId, errorViewString)) {
                mCanClick = true;
                return;
            }
            // When the entered addresses fail these checks, nothing is built and the guard is
            // reset so the user can correct and retry.
            if (!DetectedDataValidation.msVerifyWanIP(
                    mContext,
                    ip, mask, gateway,
                    dns1, dns2)) {
                mCanClick = true;
                return;
            }
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(autoIP)
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build();
        }
        // A single port at index 0 carries the mode code. The switch below sets exactly one of the
        // three per-mode configs, and each one embeds the same IpnetCfg and autoIP flag.
        Wan.WanPortCfg.Builder mPortBuilder = Wan.WanPortCfg.newBuilder()
                .setMode(mode).setIdx(0);
        switch (mode) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mtuVal)
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mPortBuilder.setRsadsl(mRussiaAdsl);
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mtuVal)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mPortBuilder.setRsapptp(mRussiaPPTP);
                break;
            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mtuVal)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mPortBuilder.setRsal2Tp(mRussiaL2tp);
                break;
        }
        mWanPortCfg = mPortBuilder.build();
        // The port is wrapped in a WanCfg stamped with the current wall-clock time in
        // milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(mWanPortCfg)
                .build();
        // The finished config goes to the host activity, and the guard is reset afterwards so the
        // user can submit again.
        if (mCallBack != null) {
            mCallBack.callBack(mWanCfg);
            mCanClick = true;
        }
    }

    //Error显示
    public void showAuthErrorView(boolean isShow) {
        // Shows or hides the error layout; nothing in this fragment calls it.
        mBinding.russiaErrorLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //editText编辑限制
    private void setEditLimit() {
        // On each password edit: keep the first len characters (len comes from
        // Utils.editTextFilter with the limit), then strip backslashes and both quote kinds, and
        // clear the text entirely if Utils.isChinese flags it. setText fires this watcher again,
        // but the second pass finds nothing to change, so it stops. The cursor is then moved to
        // the end.
        mBinding.etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = Utils.editTextFilter(PASSWORD_MAX_LEN, s.toString());
                s.delete(len, s.length());
                String tmp = mBinding.etRussiaPass.getText().toString();
                String str = filterChinese(filterChar(tmp));
                if (!tmp.equals(str)) {
                    mBinding.etRussiaPass.setText(str);
                    mBinding.etRussiaPass.setSelection(str.length());
                }
            }
        });
        // The account gets the same truncation and filtering as the password, including the
        // PASSWORD_MAX_LEN cap.
        mBinding.etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = Utils.editTextFilter(PASSWORD_MAX_LEN, s.toString());
                s.delete(len, s.length());
                String tmp = mBinding.etRussiaAccount.getText().toString();
                String str = filterChinese(filterChar(tmp));
                if (!tmp.equals(str)) {
                    mBinding.etRussiaAccount.setText(str);
                    mBinding.etRussiaAccount.setSelection(str.length());
                }
            }
        });
        // The server name is capped at SERV_MAX_LEN, spaces are removed instead of quotes, and the
        // cursor is not repositioned after setText.
        mBinding.etRussiaPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = Utils.editTextFilter(SERV_MAX_LEN, s.toString());
                s.delete(len, s.length());
                String tmp = mBinding.etRussiaPppoeServerName.getText().toString();
                String str = filterChinese(tmp).replaceAll(" ", "");
                if (!tmp.equals(str)) {
                    mBinding.etRussiaPppoeServerName.setText(str);
                }
            }
        });
        // The service name follows the same rules as the server name above.
        mBinding.etRussiaPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = Utils.editTextFilter(SERV_MAX_LEN, s.toString());
                s.delete(len, s.length());
                String tmp = mBinding.etRussiaPppoeServiceName.getText().toString();
                String str = filterChinese(tmp).replaceAll(" ", "");
                if (!tmp.equals(str)) {
                    mBinding.etRussiaPppoeServiceName.setText(str);
                }

            }
        });
    }

    //过滤中文字符
    private String filterChinese(String str) {
        // All or nothing: text that Utils.isChinese flags is replaced whole by mDefaultStr, never
        // partly stripped.
        if (Utils.isChinese(str)) {
            return mDefaultStr;
        }
        return str;
    }

    //过滤特殊字符
    private String filterChar(String str) {
        // Each replaceAll takes a regex, so "\\\\" matches one backslash. For example a\'b"c
        // becomes abc.
        if (str.contains("\\")) {
            str = str.replaceAll("\\\\", "");
        }
        if (str.contains("\'")) {
            str = str.replaceAll("\'", "");
        }
        if (str.contains("\"")) {
            str = str.replaceAll("\"", "");
        }
        return str;
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work for the fragment's own
     * listener.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
