/*
 * Edits one WAN port's PPPoE, PPTP or L2TP dial-up settings inside InternetSettingNewActivity.
 * initView reads the port config and mode from the fragment arguments, sets labels and hints for
 * the mode, and fills the form from whichever protocol sub-config the port already holds. Text and
 * toggle listeners call isBtnEnable, which tells the activity whether saving may be enabled for
 * this page index; outside the "ru" plugin language the form is hidden and saving stays disabled.
 * getSubmitData, the GetFragmentData method, validates the form and returns an updated copy of the
 * port config, or null after showing an error.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.russia;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentRussiaLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.regex.Pattern;

public class RussiaAccessFragment extends BaseFragment<MsFragmentRussiaLayoutBinding>
        implements CompoundButton.OnCheckedChangeListener, InternetSettingNewActivity.GetFragmentData, TextWatcher {
    /**
     * Mode codes as read from the "mode" argument and written unchanged into the port config by
     * setMode in getSubmitData; any other value matches none of the switch cases in initView.
     */
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    /**
     * Defaults to PPPOE, and initView overwrites it from the arguments.
     */
    private int mode = PPPOE, mLastMode;
    /**
     * Address settings, first taken from the saved protocol config in initView, then rebuilt from
     * the form in getSubmitData.
     */
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private Wan.WanCfg mWanCfg;
    /**
     * wanPortCfg is the result built by getSubmitData; mWanPortCfg is the port config passed in
     * the "DATA" argument and is the base that result is copied from, so fields this page doesn't
     * edit are kept.
     */
    private Wan.WanPortCfg wanPortCfg, mWanPortCfg;
    private Wan.MalaysiaCfg malaysiaCfg;
    private final String MODE = "mode";
    private String mTitle = "";
    /**
     * Form values; initView loads them from the saved config and getSubmitData overwrites them
     * with the edit box contents. ip through dns2 are reread from the form only in manual mode.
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
    private String mLan = "";
    /**
     * Follows the auto-IP toggle; when true the manual address fields are hidden, skipped by
     * isBtnEnable and not read by getSubmitData.
     */
    private boolean isAuto = true;//当前页面ip自动获取
    /**
     * Page index read from the "idx" argument and passed to the activity with every save-button
     * update.
     */
    private int idx = -1;

    private InternetSettingNewActivity activity;
    /**
     * One or more digits with no sign or dot; used to tell whether a server address looks like a
     * dotted numeric IP.
     */
    private String matcher = "[0-9]\\d*";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be InternetSettingNewActivity; it must be assigned before
        // initView, whose text setting runs isBtnEnable and calls the activity directly.
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        idx = bundle.getInt("idx");
        mLan = Utils.getLanguageForPlugin();
        // Only the "ru" plugin language shows the form; otherwise the save button for this page is
        // disabled at once, and isBtnEnable keeps it disabled whatever is typed.
        if (!mLan.equals("ru")) {
            activity.isSaveBtnEnable(false, idx);
            mBinding.russiaContentLayout.setVisibility(View.GONE);
        } else {
            mBinding.russiaContentLayout.setVisibility(View.VISIBLE);
        }
        // The fragment itself watches these eight fields so every edit rechecks the save button;
        // they are attached before the prefill below so filling the form also runs that check.
        mBinding.etRussiaAccount.addTextChangedListener(this);
        mBinding.etRussiaPass.addTextChangedListener(this);
        mBinding.etRussiaServiceAddr.addTextChangedListener(this);
        mBinding.etRussiaMtu.addTextChangedListener(this);
        mBinding.etRussiaIp.addTextChangedListener(this);
        mBinding.etRussiaMask.addTextChangedListener(this);
        mBinding.etRussiaGateway.addTextChangedListener(this);
        mBinding.etRussiaPreferred.addTextChangedListener(this);
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        // If "mode" is missing, getInt returns 0, which matches no case and leaves the protocol
        // fields unfilled.
        mode = bundle.getInt(MODE);
        mLastMode = bundle.getInt("LAST_MODE");
        switch (mode) {
            case PPPOE:
                mTitle = getString(R.string.internet_net_type_pppoe_russia);
                // The MTU hints are only hints; an empty MTU field still fails validation in
                // getSubmitData.
                mBinding.etRussiaMtu.setHint("1480");
                mBinding.russiaServiceLayout.setVisibility(View.GONE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                // Values are copied only when the port already holds a config for this protocol;
                // otherwise the field defaults, empty strings and auto IP, stay. PPTP and L2TP
                // follow the same pattern.
                if (mWanPortCfg != null) {
                    if (mWanPortCfg.hasRsadsl()) {
                        Wan.RussiaAdslCfg RussiaAdslCfg = mWanPortCfg.getRsadsl();
                        if (RussiaAdslCfg != null) {
                            isAuto = RussiaAdslCfg.getAutoIp();
                            mAccount = RussiaAdslCfg.getUname();
                            mPassword = RussiaAdslCfg.getPasswd();
                            // The int MTU becomes decimal text, so a stored 0 shows as "0" rather
                            // than an empty field.
                            mtu = RussiaAdslCfg.getMtu() + "";
                            mServiceName = RussiaAdslCfg.getService();
                            mServerName = RussiaAdslCfg.getSrvName();
                            mIpnetCfg = RussiaAdslCfg.getNetcfg();
                        }
                    }
                }
                break;
            case PPTP:
                mTitle = getString(R.string.ernet_net_type_pptp_russia);
                mBinding.etRussiaMtu.setHint("1452");
                mBinding.tvRussiaServiceAddr.setText(R.string.internet_pptp_server_addr);
                mBinding.russiaName.setText(R.string.internet_russia_username);
                mBinding.etRussiaAccount.setHint(R.string.internet_russia_username);
                mBinding.russiaPass.setText(R.string.internet_russia_password);
                mBinding.etRussiaPass.setHint(R.string.internet_russia_password);
                // PPTP and L2TP show the server address row and hide the PPPoE server and service
                // rows; PPPoE does the reverse.
                mBinding.russiaServiceLayout.setVisibility(View.VISIBLE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null) {
                    if (mWanPortCfg.hasRsapptp()) {
                        Wan.RussiaPPTPCfg RussiaPPTPCfg = mWanPortCfg.getRsapptp();
                        if (RussiaPPTPCfg != null) {
                            mServerAddr = RussiaPPTPCfg.getPptpSrv();
                            isAuto = RussiaPPTPCfg.getAutoIp();
                            mAccount = RussiaPPTPCfg.getUname();
                            mPassword = RussiaPPTPCfg.getPasswd();
                            mtu = RussiaPPTPCfg.getMtu() + "";
                            mIpnetCfg = RussiaPPTPCfg.getNetcfg();
                        }
                    }
                }
                break;
            case L2TP:
                mTitle = getString(R.string.internet_type_l2tp);
                mBinding.etRussiaMtu.setHint("1460");
                mBinding.tvRussiaServiceAddr.setText(R.string.internet_l2tp_server_addr);
                mBinding.russiaName.setText(R.string.internet_russia_username);
                mBinding.etRussiaAccount.setHint(R.string.internet_russia_username);
                mBinding.russiaPass.setText(R.string.internet_russia_password);
                mBinding.etRussiaPass.setHint(R.string.internet_russia_password);
                mBinding.russiaServiceLayout.setVisibility(View.VISIBLE);
                mBinding.russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null) {
                    if (mWanPortCfg.hasRsal2Tp()) {
                        Wan.RussiaL2tpCfg RussiaL2tpCfg = mWanPortCfg.getRsal2Tp();
                        if (RussiaL2tpCfg != null) {
                            mServerAddr = RussiaL2tpCfg.getL2TpSrv();
                            isAuto = RussiaL2tpCfg.getAutoIp();
                            mAccount = RussiaL2tpCfg.getUname();
                            mPassword = RussiaL2tpCfg.getPasswd();
                            mtu = RussiaL2tpCfg.getMtu() + "";
                            mIpnetCfg = RussiaL2tpCfg.getNetcfg();
                        }
                    }
                }
                break;
        }

        // Shared by all three modes: whichever protocol branch set mIpnetCfg supplies the manual
        // address and DNS values.
        if (mIpnetCfg != null) {
            ip = mIpnetCfg.getIpaddr();
            mask = mIpnetCfg.getMask();
            gateway = mIpnetCfg.getGateway();
            dns1 = mIpnetCfg.getDns1();
            dns2 = mIpnetCfg.getDns2();
        }

        // The listener is set before setChecked so that, when the state changes, onCheckedChanged
        // shows or hides the manual layout to match.
        mBinding.tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        mBinding.etRussiaServiceAddr.setText(mServerAddr);
        mBinding.etRussiaAccount.setText(mAccount);
        mBinding.etRussiaPass.setText(mPassword);
        mBinding.etRussiaMtu.setText(mtu);
        mBinding.tlbRussiaAutoIp.setChecked(isAuto);
        mBinding.etRussiaPppoeServiceName.setText(mServiceName);
        mBinding.etRussiaPppoeServerName.setText(mServerName);
        mBinding.etRussiaIp.setText(ip);
        mBinding.etRussiaMask.setText(mask);
        mBinding.etRussiaGateway.setText(gateway);
        mBinding.etRussiaPreferred.setText(dns1);
        mBinding.etRussiaAlternate.setText(dns2);
        // These filtering watchers are added after the prefill, so saved values are shown as
        // stored and only later edits are filtered.
        mBinding.etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //过滤非法字符
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                // After the text is cut at the position Utils.editTextFilter returns for a limit
                // of 128, quotes and backslashes are removed and the whole value is cleared if
                // Utils.isChinese flags it; typing a'b leaves ab. Writing back re-enters this
                // watcher, but the second pass finds nothing to change, so the equals check ends
                // the loop. The cursor is then moved to the end.
                String tmp = mBinding.etRussiaPass.getText().toString();
                String newStr = filterChinese(filterChar(tmp));
                if (!tmp.equals(newStr)) {
                    mBinding.etRussiaPass.setText(newStr);
                    mBinding.etRussiaPass.setSelection(newStr.length());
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
                //过滤非法字符
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                // Same filtering as the password field, applied to the account name.
                String tmp = mBinding.etRussiaAccount.getText().toString();
                String newStr = filterChinese(filterChar(tmp));
                if (!tmp.equals(newStr)) {
                    mBinding.etRussiaAccount.setText(newStr);
                    mBinding.etRussiaAccount.setSelection(newStr.length());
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
                //过滤长度
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String tmp = mBinding.etRussiaPppoeServerName.getText().toString();
                // Server and service names drop spaces instead of quotes and backslashes, after a
                // cut at a limit of 64; for example "my srv" becomes "mysrv".
                String newStr = filterChinese(tmp).replaceAll(" ", "");
                if (!tmp.equals(newStr)) {
                    mBinding.etRussiaPppoeServerName.setText(newStr);
                }
            }
        });

        mBinding.etRussiaPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //过滤长度
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String tmp = mBinding.etRussiaPppoeServiceName.getText().toString();
                // Same rule as the server name field.
                String newStr = filterChinese(tmp).replaceAll(" ", "");
                if (!tmp.equals(newStr)) {
                    mBinding.etRussiaPppoeServiceName.setText(newStr);
                }
            }
        });
    }

    /**
     * 中文字符串返回空串，否则原样返回
     *
     * @param src 字符串
     */
    private String filterChinese(String src) {
        return Utils.isChinese(src) ? "" : src;
    }

    /**
     * 过滤敏感字符
     *
     */
    private String filterChar(String str) {
        // replaceAll takes a regex, so the four-backslash literal is the pattern for a single
        // backslash. Example: a'b"c\ becomes abc.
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Auto IP hides the manual address fields, and the button check runs again because those
        // fields stop or start counting as required.
        mBinding.manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shared by the eight fields registered in initView.
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Starts true and is cleared by any required empty field: the four manual address fields
        // only when auto IP is off, since alternate DNS is optional; account, password and MTU
        // always; and the server address in every mode other than PPPOE.
        boolean allFilled = true;
        if (!isAuto) {
            if (TextUtils.isEmpty(mBinding.etRussiaIp.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaMask.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaGateway.getText().toString()) ||
                    TextUtils.isEmpty(mBinding.etRussiaPreferred.getText().toString())) {
                allFilled = false;
            }
        }
        if (mode == PPPOE) {
            if (TextUtils.isEmpty(mBinding.etRussiaAccount.getText().toString())
                    || TextUtils.isEmpty(mBinding.etRussiaPass.getText().toString())
                    || TextUtils.isEmpty(mBinding.etRussiaMtu.getText())) {
                allFilled = false;
            }
        } else {
            if (TextUtils.isEmpty(mBinding.etRussiaAccount.getText().toString())
                    || TextUtils.isEmpty(mBinding.etRussiaPass.getText().toString())
                    || TextUtils.isEmpty(mBinding.etRussiaServiceAddr.getText().toString())
                    || TextUtils.isEmpty(mBinding.etRussiaMtu.getText())) {
                allFilled = false;
            }
        }
        // The result is also gated on the "ru" language, so the button stays off elsewhere.
        if (activity != null)
            activity.isSaveBtnEnable(allFilled && "ru".equals(mLan), idx);
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        // Returns null after showing a message whenever validation fails; otherwise returns the
        // updated port config.
        hideSofe();
        if (!isAuto) {
            // Manual values are reread and checked first: empty required fields, then the address
            // combination via msVerifyWanIP. In auto mode these fields keep what initView loaded.
            ip = mBinding.etRussiaIp.getText().toString();
            mask = mBinding.etRussiaMask.getText().toString();
            gateway = mBinding.etRussiaGateway.getText().toString();
            dns1 = mBinding.etRussiaPreferred.getText().toString();
            dns2 = mBinding.etRussiaAlternate.getText().toString();
            int[] titles = new int[]{R.string.internet_ip, R.string.internet_mask, R.string.internet_gateway, R.string.internet_dns1};
            String[] vals = new String[]{ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, titles, vals))
                return null;
            if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2))
                return null;
        }
        mServerAddr = mBinding.etRussiaServiceAddr.getText().toString();
        mAccount = mBinding.etRussiaAccount.getText().toString();
        mPassword = mBinding.etRussiaPass.getText().toString();
        mtu = mBinding.etRussiaMtu.getText().toString();
        mServerName = mBinding.etRussiaPppoeServerName.getText().toString();
        mServiceName = mBinding.etRussiaPppoeServiceName.getText().toString();

        // An empty MTU, or one too long for an int, becomes 0, which then fails the 576 lower
        // bound below. Such a field is therefore rejected rather than sent.
        int wantMtu = 0;
        if (!TextUtils.isEmpty(mtu)) {
            try {
                wantMtu = Integer.valueOf(mtu);
            } catch (NumberFormatException e) {
                wantMtu = 0;
            }
        }
        if (mode == PPPOE) {
            // PPPoE allows 576 to 1492; for example 1500, or an empty field read as 0, shows the
            // range message and returns null.
            if (wantMtu > 1492 || wantMtu < 576) {
                CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1492));
                return null;
            }
        } else if (mode == PPTP || mode == L2TP) {
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                String tmp = mServerAddr.replace(".", "");
                if (Pattern.matches(matcher, tmp)) {
                    if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                        CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                        return null;
                    }
                }
            }

            // PPTP and L2TP allow 576 to 1460, so 1470 is rejected here though PPPoE would accept
            // it.
            if (wantMtu > 1460 || wantMtu < 576) {
                CustomToast.ShowCustomToast(getString(R.string.wanError_russian_pppoe_mtu_error, 576, 1460));
                return null;
            }
        }

        // In auto mode only DNS is sent, and it comes from the values initView loaded, since the
        // DNS fields are not reread in that mode.
        if (!isAuto)
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto)
                    .setIpaddr(ip).setMask(mask)
                    .setGateway(gateway).setDns1(dns1).setDns2(dns2).build();
        else {
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto)
                    .setDns1(dns1).setDns2(dns2).build();
        }
        malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
        switch (mode) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder().setUname(mAccount).setPasswd(mPassword)
                        .setMtu(wantMtu).setSrvName(mServerName)
                        .setService(mServiceName).setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                // toBuilder keeps the rest of the passed-in port config and replaces only the
                // mode, this protocol's sub-config and cfg.
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsadsl(mRussiaAdsl).setCfg(malaysiaCfg).build();
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder().setPptpSrv(mServerAddr).setUname(mAccount)
                        .setPasswd(mPassword).setMtu(wantMtu)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsapptp(mRussiaPPTP).setCfg(malaysiaCfg).build();
                break;
            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder().setL2TpSrv(mServerAddr).setUname(mAccount)
                        .setPasswd(mPassword).setMtu(wantMtu)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsal2Tp(mRussiaL2tp).setCfg(malaysiaCfg).build();
                break;
        }
        // mWanCfg wraps the result with the current time as timestamp; the method returns only the
        // port config.
        mWanCfg = Wan.WanCfg.newBuilder().setTimestamp(System.currentTimeMillis())
                .addWan(wanPortCfg).build();
        return wanPortCfg;
    }

    /**
     * 隐藏软键盘
     */
    private void hideSofe() {
        // Hides the keyboard for whichever view has focus in mContext; nothing happens when no
        // view has focus.
        View v = mContext.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Only afterTextChanged is used by the fragment-level watcher; these two are required by
     * TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
