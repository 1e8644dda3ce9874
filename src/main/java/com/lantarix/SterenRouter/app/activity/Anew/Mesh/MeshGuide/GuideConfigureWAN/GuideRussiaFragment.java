/*
 * Collects WAN settings for three connection modes, chosen by the "mode" argument (3, 4 or 5), and
 * hands a protobuf WanCfg to the host activity. initView adapts labels, visibility and the default
 * MTU to the mode, then attaches input filters and the automatic-IP toggle listener. Every watched
 * edit and every toggle change re-runs isBtnEnable, which enables Next only when the mode's
 * required fields are filled. Pressing Next runs getWANConfiguration, which validates the input,
 * builds the nested config and passes it to FragmentCallBack.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.regex.Pattern;

public class GuideRussiaFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * The MTU bounds are inclusive: PPPoE accepts 576 to 1492, and the other two modes accept 576
     * to 1460.
     */
    private final int MIN_MTU = 576;
    private final int MAX_PPPOE_MTU = 1492;/*PPTP与L2TP二者最大为1460*/
    private final int MAX_PPTP_MTU = 1460;
    private final int SERV_MAX_LEN = 64;
    private final int PASSWORD_MAX_LEN = 128;
    /**
     * These mode codes are read from the arguments Bundle and written unchanged into
     * WanPortCfg.setMode. Any other value leaves the layout's own visibility in place and skips
     * both MTU checks.
     */
    private static final int PPPOE = 3;//Russia_PPPOE
    private static final int PPTP = 4; //Russia_PPTP
    private static final int L2TP = 5; //Russia_L2tp

    private final String NET_MODE = "mode";
    /**
     * Each default lies inside its mode's range, so an untouched MTU field passes validation; for
     * example, 1480 is within 576..1492 for PPPoE.
     */
    private final String PPPOE_DEFAULT_MTU = "1480";
    private final String PPTP_DEFAULT_MTU = "1452";
    private final String L2TP_DEFAULT_MTU = "1460";
    /**
     * Used with Pattern.matches, so the whole string must be one or more decimal digits; an empty
     * string does not match.
     */
    private String matcher = "[0-9]\\d*";

    /*
    * WAN口配置
    */
    @Bind(R.id.tv_russia_service_addr)
    TextView tvServiceAddr;
    @Bind(R.id.et_russia_service_addr)
    CleanableEditText editServiceAddr;
    @Bind(R.id.russia_service_layout)
    RelativeLayout serviceLayout;
    @Bind(R.id.russia_name)
    TextView russiaName;
    @Bind(R.id.et_russia_account)
    CleanableEditText editRussiaAccount;
    @Bind(R.id.russia_pass)
    TextView russiaPass;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText editRussiaPass;
    @Bind(R.id.russia_error_layout)
    RelativeLayout errorLayout;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText editRussiaMtu;
    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText editServiceName;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText editServerName;
    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout serverLayout;

    /*
    * 动态地址/静态地址配置
    */
    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton btnRussiaAutoIp;

    /*
    * 手动配置IP地址
    */
    @Bind(R.id.et_russia_ip)
    CleanableEditText editRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText editRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText editRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText editRussiaPreferred;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText editRussiaAlternate;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;

    /**
     * mode is fixed once in initView. mCanClick is cleared when Next is accepted, and set again on
     * every validation failure and after a successful callback.
     */
    private int mode;
    private boolean mCanClick;
    private FragmentCallBack mCallBack;

    /**
     * A snapshot of the form, refreshed from the views in getWANConfiguration before each config
     * is built. mtu also carries the mode's default into the MTU field in initView.
     */
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";
    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";
    private String mServiceName = "";
    private String mServerName = "";
    private String mDefaultStr = "";
    private boolean autoIP = true;

    /**
     * Only the message for the current mode is ever built. mWanCfg wraps mWanPortCfg, which wraps
     * that message and mIpnetCfg.
     */
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private Wan.WanCfg mWanCfg;
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.WanPortCfg mWanPortCfg;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_guide_russia_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void initView() {
        // The fragment must be hosted by GuideConfigureWANActivity, or this cast fails.
        mCallBack = (GuideConfigureWANActivity) getActivity();

        // A missing key yields 0, which matches no case below. The layout's own visibility then
        // stays, mtu stays empty, and the non-PPPoE branch of isBtnEnable applies.
        mode = getArguments().getInt(NET_MODE, 0);
        mCanClick = true;
        switch (mode) {
            case PPPOE:
                // PPPoE needs no server address here, so that row is hidden and the PPPoE server
                // and service name row is shown instead.
                serviceLayout.setVisibility(View.GONE);
                serverLayout.setVisibility(View.VISIBLE);
                mtu = PPPOE_DEFAULT_MTU;
                break;
            case PPTP:
            case L2TP:
                serviceLayout.setVisibility(View.VISIBLE);
                serverLayout.setVisibility(View.GONE);
                // PPTP and L2TP share this layout and differ only in the address label and the
                // default MTU.
                tvServiceAddr.setText(mode == PPTP ? R.string.internet_pptp_server_addr : R.string.internet_l2tp_server_addr);
                russiaName.setText(R.string.mesh_net_setting_russian_username_android);
                editRussiaAccount.setHint(R.string.mesh_net_setting_russian_username_android);
                russiaPass.setText(R.string.cloud_account_login_pwd_hint);
                editRussiaPass.setHint(R.string.cloud_account_login_pwd_hint);
                mtu = (mode == PPTP) ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU;
                break;
        }
        // Setting the text fires the bound afterTextChanged watcher, so isBtnEnable computes the
        // Next button's first state here. The hint shows the default if the user clears the field.
        editRussiaMtu.setText(mtu);
        editRussiaMtu.setHint(mtu);
        // The filters are attached after the ButterKnife watchers. On each edit the enable check
        // therefore runs before any filtering rewrite, and it runs again when the rewrite calls
        // setText.
        setEditLimit();

        btnRussiaAutoIp.setOnCheckedChangeListener(this);
    }

    /**
     * Next is accepted only while mCanClick is true. The flag is cleared before validation, so
     * repeated presses during one run do nothing.
     */
    @OnClick({R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step:
                if (mCanClick) {
                    mCanClick = false;
                    getWANConfiguration();
                }
                break;
        }
    }

    /**
     * Checked means automatic addressing: the manual IP block is hidden, and its fields stop
     * counting toward enabling Next.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        autoIP = isChecked;
        isBtnEnable();//动态、静态获取ip时，重新检测输入的状态
    }

    @OnTextChanged(value = {R.id.et_russia_account, R.id.et_russia_service_addr, R.id.et_russia_pass, R.id.et_russia_mtu, R.id.et_russia_preferred, R.id.et_russia_ip, R.id.et_russia_mask, R.id.et_russia_gateway},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }


    /**
     * Recomputes Next's state from scratch. Static addressing needs IP, mask, gateway and
     * preferred DNS, every mode needs account and password, and non-PPPoE modes also need the
     * server address. For example, PPTP with autoIP true, account and password filled but no
     * address gives false.
     */
    private void isBtnEnable() {
        boolean canNext = true;
        if (!autoIP) {
            canNext = (TextUtils.isEmpty(editRussiaIp.getText()) || TextUtils.isEmpty(editRussiaMask.getText()) || TextUtils.isEmpty(editRussiaGateway.getText()) || TextUtils.isEmpty(editRussiaPreferred.getText())) ? false : true;
        }
        if (mode == PPPOE) {
            canNext = canNext & (TextUtils.isEmpty(editRussiaAccount.getText()) || TextUtils.isEmpty(editRussiaPass.getText()) ? false : true);
        } else {
            canNext = canNext & (TextUtils.isEmpty(editRussiaAccount.getText()) || TextUtils.isEmpty(editRussiaPass.getText()) ||
                    TextUtils.isEmpty(editServiceAddr.getText()) ? false : true);
        }
        btnNextStep.setEnabled(canNext);
    }


    /**
     * Checks the MTU range (and, for PPTP and L2TP, the server address), then the static IP
     * fields, then builds the message. Each failure re-arms mCanClick and returns without calling
     * back.
     */
    private void getWANConfiguration() {
        mServerAddr = editServiceAddr.getText().toString();
        mAccount = editRussiaAccount.getText().toString();
        mPassword = editRussiaPass.getText().toString();
        mtu = editRussiaMtu.getText().toString();
        mServerName = editServerName.getText().toString();
        mServiceName = editServiceName.getText().toString();
        // An empty field, or one too long for an int, becomes 0, which is below MIN_MTU and is
        // rejected by either range check.
        int mMTU = TextUtils.isEmpty(mtu) || mtu.length() > 9 ? 0 : Integer.valueOf(mtu);
        if (mode == PPPOE) {
            // For example, "1500" gives 1500 > 1492 and is refused with a toast, while "1480"
            // passes.
            if (MIN_MTU > mMTU || mMTU > MAX_PPPOE_MTU) {
                mCanClick = true;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return;
            }
        } else if (mode == PPTP || mode == L2TP) {
            // Only address text that looks numeric is checked as an IP: dots are stripped and, if
            // only digits remain, VerifyIP must accept the original. "10.0.0" strips to "1000" and
            // goes to VerifyIP, while "vpn.host" keeps letters and skips the check.
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                String server = mServerAddr.replace(".", "");
                if (Pattern.matches(matcher, server) && !DetectedDataValidation.VerifyIP(mServerAddr)) {
                    mCanClick = true;
                    CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                    return;
                }
            }
            // PPTP and L2TP share the lower 1460 limit, so "1480" is valid for PPPoE but refused
            // here.
            if (mMTU > MAX_PPTP_MTU || mMTU < MIN_MTU) {
                mCanClick = true;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return;
            }
        }

        // Automatic addressing still sends a full IpnetCfg, with every address field set from
        // mDefaultStr.
        if (autoIP) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(autoIP)
                    .setIpaddr(mDefaultStr)
                    .setMask(mDefaultStr)
                    .setGateway(mDefaultStr)
                    .setDns1(mDefaultStr)
                    .setDns2(mDefaultStr)
                    .build();
        } else {
            ip = editRussiaIp.getText().toString();
            mask = editRussiaMask.getText().toString();
            gateway = editRussiaGateway.getText().toString();
            dns1 = editRussiaPreferred.getText().toString();
            dns2 = editRussiaAlternate.getText().toString();

            // Each label resource is paired with the value at the same index; dns2 is not in the
            // list, so it is not checked by VerifyEmptyField.
            int[] res = {R.string.internet_ip_address_android, R.string.internet_mask, R.string.internet_gateway, R.string.internet_dns1};
            String[] str = {ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(activity, res, str)) {
                mCanClick = true;
                return;
            }

            if (!DetectedDataValidation.msVerifyWanIP(activity, ip, mask, gateway, dns1, dns2)) {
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

        Wan.WanPortCfg.Builder builder = Wan.WanPortCfg.newBuilder()
                .setMode(mode)
                .setIdx(0);

        // Exactly one per-mode message is attached here. For a mode outside 3 to 5, the port
        // config carries only the mode and index, and the IpnetCfg built above goes unused.
        switch (mode) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mMTU)
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                builder.setRsadsl(mRussiaAdsl);
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mMTU)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                builder.setRsapptp(mRussiaPPTP);
                break;
            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(mMTU)
                        .setAutoIp(autoIP)
                        .setNetcfg(mIpnetCfg)
                        .build();
                builder.setRsal2Tp(mRussiaL2tp);
                break;
        }

        mWanPortCfg = builder.build();
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(mWanPortCfg)
                .build();

        // mCanClick is re-armed only after the callback returns, so a press during the callback is
        // ignored.
        if (mCallBack != null) {
            mCallBack.callBack(mWanCfg);
            mCanClick = true;
        }
    }

    /**
     * Called from outside to show or hide the error row. It only works while the views are bound,
     * because unbind nulls errorLayout.
     */
    public void showAuthErrorView(boolean show) {
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Adds a second watcher to four fields to trim their length and strip characters. A rewrite
     * through setText re-enters the same watcher, which then finds nothing to change and stops.
     */
    private void setEditLimit() {
        editRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates in place from the index that Utils.editTextFilter returns for the 128
                // limit, before the filters below read the text.
                s.delete(Utils.editTextFilter(PASSWORD_MAX_LEN, s.toString()), s.length());
                String strPassWord = editRussiaPass.getText().toString();
                // Backslashes and quotes are removed first, then the whole value is cleared if
                // Utils.isChinese reports true; for example, typing a'b"c leaves abc.
                String filteredPwd = filterChinese(filterChar(strPassWord));
                if (!strPassWord.equals(filteredPwd)) {
                    editRussiaPass.setText(filteredPwd);
                    editRussiaPass.setSelection(filteredPwd.length());
                }
            }
        });

        editRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Account input uses the password limit of 128 and the same character filtering as
                // the password.
                s.delete(Utils.editTextFilter(PASSWORD_MAX_LEN, s.toString()), s.length());
                String strAccount = editRussiaAccount.getText().toString();
                String filteredAccount = filterChinese(filterChar(strAccount));
                if (!strAccount.equals(filteredAccount)) {
                    editRussiaAccount.setText(filteredAccount);
                    editRussiaAccount.setSelection(filteredAccount.length());
                }
            }
        });

        editServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Server and service names are limited to 64, lose their spaces, and skip the
                // quote and backslash filter; for example, "my isp" becomes "myisp".
                s.delete(Utils.editTextFilter(SERV_MAX_LEN, s.toString()), s.length());
                String strServerName = editServerName.getText().toString();
                String filteredServerName = filterChinese(strServerName).replaceAll(" ", "");
                if (!strServerName.equals(filteredServerName))
                    editServerName.setText(filteredServerName);
            }
        });

        editServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.delete(Utils.editTextFilter(SERV_MAX_LEN, s.toString()), s.length());
                String strServiceName = editServiceName.getText().toString();
                String filteredServiceName = filterChinese(strServiceName).replaceAll(" ", "");
                if (!strServiceName.equals(filteredServiceName))
                    editServiceName.setText(filteredServiceName);
            }
        });
    }


    /**
     * Replaces the entire string with mDefaultStr when Utils.isChinese is true, not only the
     * matching characters.
     */
    private String filterChinese(String str) {
        return Utils.isChinese(str) ? mDefaultStr : str;
    }

    private String filterChar(String str) {
        if (str.contains("\\")) {
            str = str.replaceAll("\\\\", "");
        }
        if (str.contains("'")) {
            str = str.replaceAll("'", "");
        }
        if (str.contains("\"")) {
            str = str.replaceAll("\"", "");
        }
        return str;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
