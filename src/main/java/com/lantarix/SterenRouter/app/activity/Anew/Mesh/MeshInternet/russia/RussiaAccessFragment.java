/*
 * Edits the Russian-style internet access setting of one WAN port in one of three modes, PPPoE
 * (3), PPTP (4) or L2TP (5), chosen by the mode argument. initView reads the port config from the
 * fragment arguments, copies the matching protobuf sub-config into string fields and fills the
 * inputs, and text watchers then filter what the user types. Each forwarded edit or auto-IP toggle
 * runs isBtnEnable, which tells the host activity whether saving is allowed for this fragment's
 * idx. When the activity asks, getSubmitData validates the inputs and returns a rebuilt
 * Wan.WanPortCfg, or returns null after showing an error. Saving can only be enabled when the
 * plugin language is ru; in any other language the form is hidden.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.russia;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

import java.util.regex.Pattern;

/**
 * 俄罗斯上网方式
 */
public class RussiaAccessFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, InternetSettingNewActivity.GetFragmentData {


    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @Bind(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText etRussiaDns1;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText etRussiaDns2;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;
    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;
    @Bind(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @Bind(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    @Bind(R.id.et_russia_service_addr)
    CleanableEditText etRussiaServiceAddr;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;

    @Bind(R.id.tv_russia_service_addr)
    TextView tvRussiaServiceAddr;
    @Bind(R.id.russia_name)
    TextView tvName;
    @Bind(R.id.russia_pass)
    TextView tvPass;

    @Bind(R.id.russia_content_layout)
    LinearLayout mRussiaLayout;

    /**
     * Host activity. It is assigned in onActivityCreated before initView runs, because both
     * initView and isBtnEnable report to it.
     */
    private InternetSettingNewActivity activity;
    /**
     * The default 3 equals PPPOE; initView replaces it with the mode argument.
     */
    private int mode = 3;
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;

    private final String MODE = "mode";

    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    /**
     * Matches a whole string of one or more digits when used with Pattern.matches. It tells a bare
     * number or a dotted numeric address apart from a host name.
     */
    private String matcher = "[0-9]\\d*";
    private Wan.WanPortCfg wanPortCfg;
    private int mLastMode;

    /**
     * Working copies of the form values. They start empty, so setText in initView shows blank
     * fields when no saved config exists.
     */
    private String mTitle = "", ip = "", mask = "", gateway = "", dns1 = "", dns2 = "",
            mServerAddr = "", mAccount = "", mPassword = "", mtu = "", mServiceName = "", mServerName = "",
            mLan = "";
    /**
     * True by default, so without a saved config the manual IP fields are not required by
     * isBtnEnable or getSubmitData.
     */
    private boolean isAuto = true;
    /**
     * Passed to the activity with every save-button update. It holds -1 until initView reads it
     * from the arguments.
     */
    private int idx = -1;

    /**
     * Runs after onCreateView has bound the views, so initView can use them. activity is assigned
     * first because initView reports to it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (InternetSettingNewActivity) getActivity();
        initView();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_russia_layout;
    }

    /**
     * Binds the view returned by BaseFragment. From this point on, the binder's forwarding
     * watchers fire on text changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initView() {
        // Expects the arguments idx, DATA (a Wan.WanPortCfg), mode and LAST_MODE.
        Bundle bundle = getArguments();
        idx = bundle.getInt("idx");
        mLan = Utils.getLanguageForPlugin();
        // Any language other than ru disables saving at once and hides the whole form. isBtnEnable
        // also checks for ru, so later edits cannot enable saving.
        if (!mLan.equals("ru")) {
            activity.isSaveBtnEnable(false, idx);
            mRussiaLayout.setVisibility(View.GONE);
        } else {
            mRussiaLayout.setVisibility(View.VISIBLE);
        }
        //得到网口配置信息
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mode = bundle.getInt(MODE);
        mLastMode = bundle.getInt("LAST_MODE");
        // A mode that matches no case leaves the title and the saved values empty.
        switch (mode) {
            case PPPOE:
                mTitle = getString(R.string.internet_net_type_pppoe_russia);
                // The hint only suggests a value; an empty MTU still blocks saving in isBtnEnable.
                // The hint 1480 lies inside the 576 to 1492 range that getSubmitData accepts for
                // PPPoE.
                etRussiaMtu.setHint("1480");
                //服务地址
                russiaServiceLayout.setVisibility(View.GONE);
                //pppoe 服务器名称/服务名称
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                //判断网口类型是否包含该属性，如果包含则读取配置
                if (mWanPortCfg != null && mWanPortCfg.hasRsadsl()) {
                    // Saved values are copied only when the port has an rsadsl sub-config.
                    // Otherwise the string fields keep their empty defaults and isAuto stays true.
                    final Wan.RussiaAdslCfg cfg = mWanPortCfg.getRsadsl();
                    if (cfg != null) {
                        isAuto = cfg.getAutoIp();
                        mAccount = cfg.getUname();
                        mPassword = cfg.getPasswd();
                        // The MTU is turned into text, so a stored 0 shows as the text 0 rather
                        // than as an empty field.
                        mtu = "" + cfg.getMtu();
                        mServiceName = cfg.getService();
                        mServerName = cfg.getSrvName();
                        mIpnetCfg = cfg.getNetcfg();
                    }
                }
                break;
            case PPTP:
                mTitle = getString(R.string.internet_net_type_pptp_russia);
                // The suggested 1452 lies within the 576 to 1460 range checked on submit for PPTP
                // and L2TP.
                etRussiaMtu.setHint("1452");
                // PPTP and L2TP show the shared server-address row, relabel it, and swap the
                // account and password labels and hints.
                tvRussiaServiceAddr.setText(R.string.internet_pptp_server_addr);
                tvName.setText(R.string.mesh_net_setting_russian_username_android);
                etRussiaAccount.setHint(R.string.mesh_net_setting_russian_username_android);
                tvPass.setText(R.string.cloud_account_login_pwd_hint);
                etRussiaPass.setHint(R.string.cloud_account_login_pwd_hint);
                //服务地址
                russiaServiceLayout.setVisibility(View.VISIBLE);
                //pppoe 服务器名称/服务名称
                russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null && mWanPortCfg.hasRsapptp()) {
                    final Wan.RussiaPPTPCfg cfg = mWanPortCfg.getRsapptp();
                    if (cfg != null) {
                        mServerAddr = cfg.getPptpSrv();
                        isAuto = cfg.getAutoIp();
                        mAccount = cfg.getUname();
                        mPassword = cfg.getPasswd();
                        mtu = "" + (cfg.getMtu());
                        mIpnetCfg = cfg.getNetcfg();
                    }
                }
                break;
            case L2TP:
                mTitle = getString(R.string.internet_type_l2tp);
                // The suggested 1460 is the top of the range allowed on submit.
                etRussiaMtu.setHint("1460");
                tvRussiaServiceAddr.setText(R.string.internet_l2tp_server_addr);
                tvName.setText(R.string.mesh_net_setting_russian_username_android);
                etRussiaAccount.setHint(R.string.mesh_net_setting_russian_username_android);
                tvPass.setText(R.string.cloud_account_login_pwd_hint);
                etRussiaPass.setHint(R.string.cloud_account_login_pwd_hint);
                //服务地址
                russiaServiceLayout.setVisibility(View.VISIBLE);
                //pppoe 服务器名称/服务名称
                russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg != null && mWanPortCfg.hasRsal2Tp()) {
                    final Wan.RussiaL2tpCfg cfg = mWanPortCfg.getRsal2Tp();
                    if (cfg != null) {
                        mServerAddr = cfg.getL2TpSrv();
                        isAuto = cfg.getAutoIp();
                        mAccount = cfg.getUname();
                        mPassword = cfg.getPasswd();
                        mtu = "" + cfg.getMtu();
                        mIpnetCfg = cfg.getNetcfg();
                    }
                }
                break;
        }
        //如果IP地址配置不为空则读取进行显示
        if (mIpnetCfg != null) {
            ip = mIpnetCfg.getIpaddr();
            mask = mIpnetCfg.getMask();
            gateway = mIpnetCfg.getGateway();
            dns1 = mIpnetCfg.getDns1();
            dns2 = mIpnetCfg.getDns2();
        }
        // The listener is registered before setChecked, so if setChecked changes the toggle state,
        // onCheckedChanged runs and shows or hides the manual IP block to match isAuto.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        //初始化View
        etRussiaServiceAddr.setText(mServerAddr);
        etRussiaAccount.setText(mAccount);
        etRussiaPass.setText(mPassword);
        etRussiaMtu.setText(mtu);
        tlbRussiaAutoIp.setChecked(isAuto);
        etServiceName.setText(mServiceName);
        etServerName.setText(mServerName);
        etRussiaIp.setText(ip);
        etRussiaMask.setText(mask);
        etRussiaGateway.setText(gateway);
        etRussiaDns1.setText(dns1);
        etRussiaDns2.setText(dns2);

        // 过滤字符输入
        etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // editTextFilter returns how many leading characters fit within 128 by its own
                // measure, and everything past that point is cut. s.delete changes the Editable
                // and re-enters this watcher, which then finds nothing more to cut.
                int filteredLen = Utils.editTextFilter(128, content);
                s.delete(filteredLen, s.length());

                String ssidContent = etRussiaPass.getText().toString();
                String text = ssidContent;

                // Backslashes and quotes are stripped first, then filterChinese may blank the
                // whole value. Example: typing a'b\c leaves abc.
                ssidContent = filterChinese(filterChar(ssidContent));

                // setText is called only when filtering changed something. The nested
                // afterTextChanged it triggers sees already filtered text and stops, and
                // setSelection puts the cursor back at the end.
                if (!text.equals(ssidContent)) {
                    etRussiaPass.setText(ssidContent);
                    etRussiaPass.setSelection(ssidContent.length());
                }
            }
        });

        etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account field uses the same limit and filtering as the password.
                String content = s.toString();
                int filteredLen = Utils.editTextFilter(128, content);
                s.delete(filteredLen, s.length());

                String ssidContent = etRussiaAccount.getText().toString();
                String text = ssidContent;

                ssidContent = filterChinese(filterChar(ssidContent));

                if (!text.equals(ssidContent)) {
                    etRussiaAccount.setText(ssidContent);
                    etRussiaAccount.setSelection(ssidContent.length());
                }
            }
        });
        // The server name allows 64 characters by editTextFilter's measure. Spaces are removed and
        // filterChinese applies, but quotes and backslashes are kept. Example: ab c becomes abc.
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int filteredLen = Utils.editTextFilter(64, content);
                s.delete(filteredLen, s.length());

                String ssidContent = etServerName.getText().toString();
                String text = ssidContent;

                ssidContent = filterChinese(ssidContent);
                ssidContent = ssidContent.replaceAll(" ", "");
                if (!text.equals(ssidContent)) {
                    etServerName.setText(ssidContent);
                }
            }
        });


        // Same rules as the server name: a 64-character limit, spaces removed and filterChinese
        // applied.
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int filteredLen = Utils.editTextFilter(64, content);
                s.delete(filteredLen, s.length());

                String ssidContent = etServiceName.getText().toString();
                String text = ssidContent;

                ssidContent = filterChinese(ssidContent);
                ssidContent = ssidContent.replaceAll(" ", "");

                if (!text.equals(ssidContent)) {
                    etServiceName.setText(ssidContent);
                }
            }
        });
    }

    /**
     * Returns an empty string when Utils.isChinese accepts the text, discarding all of it rather
     * than single characters; otherwise the input comes back unchanged.
     */
    private String filterChinese(String str) {
        if (Utils.isChinese(str)) {
            return "";
        }
        return str;
    }

    /**
     * Removes every backslash, single quote and double quote. replaceAll takes a regex, so the
     * escaped pattern is needed to match one literal backslash. Example: x"y'z becomes xyz.
     */
    private String filterChar(String str) {
        if (str.contains("\\"))
            str = str.replaceAll("\\\\", "");

        if (str.contains("'"))
            str = str.replaceAll("'", "");

        if (str.contains("\""))
            str = str.replaceAll("\"", "");

        return str;
    }


    //自动获取IP监听事件
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic IP. The manual block is hidden, and its fields stop counting
        // toward isBtnEnable and getSubmitData.
        manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }

    /**
     * Reached through the binder's watchers for these eight ids. Server name, service name and the
     * second DNS are left out, so editing them never changes whether saving is enabled.
     */
    @OnTextChanged(value = {R.id.et_russia_ip, R.id.et_russia_mask,
            R.id.et_russia_gateway, R.id.et_russia_account,
            R.id.et_russia_pass, R.id.et_russia_preferred, R.id.et_russia_service_addr, R.id.et_russia_mtu
    }, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Saving is enabled only in the Russian UI and when every required field is non-empty. The contents themselves are
     * validated later in getSubmitData.
     */
    private void isBtnEnable() {
        boolean isEnable = true;
        // ipEmpty ends up true when auto IP is on, or when IP, mask, gateway and the first DNS are
        // all non-empty; the second DNS is optional.
        boolean ipEmpty = true;

        if (!isAuto) {
            final boolean ipCheck = !TextUtils.isEmpty(etRussiaIp.getText().toString());
            final boolean maskCheck = !TextUtils.isEmpty(etRussiaMask.getText().toString());
            final boolean gatewayCheck = !TextUtils.isEmpty(etRussiaGateway.getText().toString());
            final boolean dns1Check = !TextUtils.isEmpty(etRussiaDns1.getText().toString());
            ipEmpty = ipCheck && maskCheck && gatewayCheck && dns1Check;
        }

        // PPPoE has no server-address row, so only PPTP and L2TP require one. Example: PPTP with
        // account, password and MTU filled but an empty server address gives false.
        if (mode == PPPOE) {
            final boolean accountCheck = !TextUtils.isEmpty(etRussiaAccount.getText().toString());
            final boolean passCheck = !TextUtils.isEmpty(etRussiaPass.getText().toString());
            final boolean mtuCheck = !TextUtils.isEmpty(etRussiaMtu.getText());
            isEnable = ipEmpty && accountCheck && passCheck && mtuCheck;
        } else {
            final boolean accountCheck = !TextUtils.isEmpty(etRussiaAccount.getText().toString());
            final boolean passCheck = !TextUtils.isEmpty(etRussiaPass.getText().toString());
            final boolean serviceAddCheck = !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString());
            final boolean mtuCheck = !TextUtils.isEmpty(etRussiaMtu.getText());
            isEnable = ipEmpty && accountCheck && passCheck && serviceAddCheck && mtuCheck;
        }
        // The null check covers calls made before onActivityCreated assigns activity.
        if (activity != null) {
            activity.isSaveBtnEnable(isEnable && "ru".equals(mLan), idx);
        }
    }

    /**
     * Returns null whenever validation fails, after the validator or a toast has informed the
     * user. Otherwise it returns the received port config with mode and the matching sub-config
     * replaced.
     */
    @Override
    public Wan.WanPortCfg getSubmitData() {
        // Hides the soft keyboard before any validation message can appear.
        hideSofe();
        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaDns1.getText().toString();
            dns2 = etRussiaDns2.getText().toString();
            // Parallel arrays: each label id names the field in the empty-field message for the
            // value at the same position.
            int[] Str = {R.string.internet_ip_address_android, R.string.internet_mask, R.string.internet_gateway, R.string.internet_dns1};
            String[] Ary = {ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(activity, Str, Ary)) {
                return null;
            }
            // The optional second DNS is passed to msVerifyWanIP as well.
            if (!DetectedDataValidation.msVerifyWanIP(activity, ip, mask, gateway, dns1, dns2)) {
                return null;
            }

        }

        mServerAddr = etRussiaServiceAddr.getText().toString();
        mAccount = etRussiaAccount.getText().toString();
        mPassword = etRussiaPass.getText().toString();
        mtu = etRussiaMtu.getText().toString();
        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();
        // An empty MTU becomes 0, which fails both range checks below.
        int mtuStr = TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu);

        if (mode == PPPOE) {
            // PPPoE accepts 576 to 1492 inclusive. Example: 1480 passes, while 1500 shows
            // ms_net_setting_mtu_tip.
            if (mtuStr > 1492 || mtuStr < 576) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return null;
            }
        } else if (mode == PPTP || mode == L2TP) {
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                String servser = mServerAddr.replace(".", "");

                if (Pattern.matches(matcher, servser) && !DetectedDataValidation.VerifyIP(mServerAddr)) {
                    CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
                    return null;
                }
            }
            // PPTP and L2TP accept 576 to 1460 inclusive, a lower upper limit than PPPoE.
            if (mtuStr > 1460 || mtuStr < 576) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return null;
            }
        }

        //组装ip信息
        if (!isAuto) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).setIpaddr(ip).setMask(mask).setGateway(gateway).setDns1(dns1).setDns2(dns2).build();
        } else {
            // In auto mode only dns1 and dns2 are set, using the values loaded in initView or kept
            // from an earlier manual submit.
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).setDns1(dns1).setDns2(dns2).build();
        }

        switch (mode) {
            case PPPOE:
                // mtu cannot be empty at this point, because the range check above has already
                // returned null for 0.
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder().setUname(mAccount).setPasswd(mPassword).setMtu(!TextUtils.isEmpty(mtu) ? Integer.valueOf(mtu) : 0)
                        .setSrvName(mServerName).setService(mServiceName).setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                // toBuilder keeps every other field of mWanPortCfg; only the mode and the rsadsl
                // sub-config are replaced.
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsadsl(mRussiaAdsl).build();
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder().setPptpSrv(mServerAddr).setUname(mAccount)
                        .setPasswd(mPassword).setMtu(!TextUtils.isEmpty(mtu) ? Integer.valueOf(mtu) : 0)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsapptp(mRussiaPPTP).build();
                break;

            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder().setL2TpSrv(mServerAddr).setUname(mAccount)
                        .setPasswd(mPassword).setMtu(!TextUtils.isEmpty(mtu) ? Integer.valueOf(mtu) : 0)
                        .setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setRsal2Tp(mRussiaL2tp).build();
                break;
        }
        // Also wraps the result in a timestamped WanCfg stored in mWanCfg, while the caller
        // receives only the port config.
        mWanCfg = Wan.WanCfg.newBuilder().setTimestamp(System.currentTimeMillis()).addWan(wanPortCfg).build();
        return wanPortCfg;
    }

    /**
     * 隐藏键盘事件
     */
    private void hideSofe() {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        final View view = activity.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
