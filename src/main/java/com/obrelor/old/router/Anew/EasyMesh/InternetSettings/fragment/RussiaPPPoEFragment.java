/*
 * Lets the user enter WAN dial-up settings for PPPoE, PPTP or L2TP, then turns them into a WAN
 * protobuf request. onActivityCreated reads the connection type, saved connection info and WAN MTU
 * from the fragment arguments, fills the form and calls refreshLayout, which shows the fields for
 * that type. The advanced and automatic-IP toggles each flip a flag and redraw the layout. The
 * host calls check to validate the form, which also copies its values into fields, and then
 * getWanInfo to build the request from them, so check must succeed first.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentInternetRussiaPppoeBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class RussiaPPPoEFragment extends EasyMeshBaseFragment<EmFragmentInternetRussiaPppoeBinding> {
    public static final String KEY_RUSSIA_TYPE = "key_russia_type";
    public static final String KEY_RUSSIA_INFO = "key_russia_info";
    public static final String KEY_RUSSIA_IP = "key_russia_ip";
    /**
     * Anything other than -1 is treated as a tunnel type; the code tests type == 0 for PPTP and
     * lets every other value take the L2TP strings and MTU.
     */
    private int type = -1;// -1 pppoe  0 pptp 1 l2tp

    public Protocal0601Parser.RussiaNetInfo mRussiaNetInfo;
    private boolean hasAdvance;//是否有高级配置
    private boolean showAdvance;// 是否展开高级配置
    private boolean isAuto = true;// 获取IP地址
    /**
     * Assigned only in check, and read by getWanInfo, so they hold stale or null values until
     * check has run.
     */
    private String username, password, mServerAddr, ip, mask, dns1, dns2, gateway;
    private int mtu;
    /**
     * Default MTUs sent when the advanced section is absent or collapsed; they also bound the MTU
     * check, where the PPPoE limit is 1480 + 12 = 1492.
     */
    private final int PPPOE_DEFAULT_MTU = 1480;
    private final int PPTP_DEFAULT_MTU = 1452;
    private final int L2TP_DEFAULT_MTU = 1460;
    /**
     * Accepts any text made only of digits and dots, so "1.2.3" is routed to IP validation rather
     * than being rejected as a domain.
     */
    private final String IP_REGEX = "^[\\d.]+$";
    /**
     * Needs at least one dot-terminated label of word characters or hyphens and a final
     * word-character label, so "vpn.example.com" passes but "localhost" does not.
     */
    private final String DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$";
    /**
     * Maps an input view's id to the divider line that shows its tip, used by changeFocus.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    /**
     * Fifteen characters is the length of the longest dotted IPv4 address, such as
     * 255.255.255.255.
     */
    private InputFilter[] mInputFilters = new InputFilter[]{new InputFilter.LengthFilter(15)};

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Absent type defaults to -1, so a missing argument opens the PPPoE form.
        type = getArguments().getInt(KEY_RUSSIA_TYPE, -1);
        mRussiaNetInfo = (Protocal0601Parser.RussiaNetInfo) getArguments().getSerializable(KEY_RUSSIA_INFO);
        // A WAN MTU of -1 means the router offers no advanced settings; Bundle.getInt returns 0
        // for an absent key, which still counts as having them.
        mtu = getArguments().getInt("key_wan_mtu");
        hasAdvance = mtu != -1;
        mBinding.etMtu.setText(mtu + "");
        mBinding.advanceLayout.setOnClickListener(this::clickAdvance);
        mBinding.autoIpLayout.setOnClickListener(this::clickAutoIP);
        // initView runs before initValue so the length filters and focus and text listeners are in
        // place before saved values are written, and refreshLayout runs last so its type-based
        // visibility wins over what initValue set.
        initView();
        initValue();
        refreshLayout();
    }

    private void initValue() {
        // With no saved info the form keeps its empty fields and automatic IP stays on.
        if (mRussiaNetInfo != null) {
            mBinding.etRussiaServer.setText(mRussiaNetInfo.russia_server);
            // The account is filled before server name and service, so if its text watcher clears
            // those two fields it does so before they receive their saved values.
            mBinding.etRussiaPppoeAccount.setText(mRussiaNetInfo.russia_account);
            mBinding.etRussiaPppoePassword.setText(mRussiaNetInfo.russia_password);
            if (mRussiaNetInfo.server_name != null) {
                mBinding.layoutServerName.setVisibility(View.VISIBLE);
                mBinding.layoutServcie.setVisibility(View.VISIBLE);
                mBinding.etServerName.setText(mRussiaNetInfo.server_name);
                mBinding.etService.setText(mRussiaNetInfo.service);
            } else {
                mBinding.layoutServerName.setVisibility(View.GONE);
                mBinding.layoutServcie.setVisibility(View.GONE);
            }
            isAuto = mRussiaNetInfo.autoIp;
            // Saved static addresses are loaded even when automatic IP is on; they stay hidden
            // until the user turns automatic IP off.
            mBinding.etAutoIp.setText(mRussiaNetInfo.netInfo.net_addr_info_ip);
            mBinding.etAutoMask.setText(mRussiaNetInfo.netInfo.net_addr_info_mask);
            mBinding.etAutoGateway.setText(mRussiaNetInfo.netInfo.net_addr_info_getway);
            mBinding.etAutoDns1.setText(mRussiaNetInfo.netInfo.net_addr_info_primary_dns);
            mBinding.etAutoDns2.setText(mRussiaNetInfo.netInfo.net_addr_info_backup_dns);
        }
    }

    private void initView() {
        mBinding.etAutoIp.setFilters(mInputFilters);
        mBinding.etAutoGateway.setFilters(mInputFilters);
        mBinding.etAutoMask.setFilters(mInputFilters);
        mBinding.etAutoDns1.setFilters(mInputFilters);
        mBinding.etAutoDns2.setFilters(mInputFilters);

        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_russia_server, mBinding.tipsRussiaServer);
        mLineMap.put(R.id.et_russia_pppoe_account, mBinding.tipsPppoeAccount);
        mLineMap.put(R.id.et_russia_pppoe_password, mBinding.tipsPppoePassword);
        mLineMap.put(R.id.et_mtu, mBinding.tipsMtu);
        mLineMap.put(R.id.et_server_name, mBinding.tipsServer);
        mLineMap.put(R.id.et_service, mBinding.tipsService);
        mLineMap.put(R.id.et_auto_ip, mBinding.tipsAutoNoneIp);
        mLineMap.put(R.id.et_auto_mask, mBinding.tipsAutoNoneMask);
        mLineMap.put(R.id.et_auto_gateway, mBinding.tipsAutoNoneGateway);
        mLineMap.put(R.id.et_auto_dns1, mBinding.tipsAutoNoneDns1);
        mLineMap.put(R.id.et_auto_dns2, mBinding.tipsAutoNoneDns2);

        mBinding.etRussiaServer.setFocusChangeListener(this::changeFocus);
        mBinding.etRussiaPppoeAccount.setFocusChangeListener(this::changeFocus);
        // Any edit of the account empties server name and service, so values tied to the old
        // account are not sent with a new one.
        mBinding.etRussiaPppoeAccount.setTextAfterWatcher(editable -> {
            mBinding.etService.setText("");
            mBinding.etServerName.setText("");
        });
        mBinding.etRussiaPppoePassword.setOnFocusChangeListener(this::changeFocus);
        mBinding.etMtu.setFocusChangeListener(this::changeFocus);
        mBinding.etServerName.setFocusChangeListener(this::changeFocus);
        mBinding.etService.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoIp.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoMask.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoGateway.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoDns1.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoDns2.setFocusChangeListener(this::changeFocus);
    }

    /**
     * Expands or collapses the advanced section; the MTU check and the MTU sent in getWanInfo both
     * depend on this flag.
     */
    private void clickAdvance(View view) {
        showAdvance = !showAdvance;
        refreshLayout();
    }

    /**
     * Switches between automatic and manual addressing; when manual, check validates the static
     * fields and getWanInfo sends them.
     */
    private void clickAutoIP(View view) {
        isAuto = !isAuto;
        refreshLayout();
    }

    /**
     * Views with no entry in mLineMap are ignored, so only registered inputs highlight their tip
     * line.
     */
    private void changeFocus(View v, boolean hasfocus) {
        DividerLineTips lineTips = mLineMap.get(v.getId());
        if (lineTips != null) {
            if (hasfocus)
                lineTips.showTips();
            else
                lineTips.lostFocus();
        }
    }

    private void refreshLayout() {

        if (type != -1) {//非PPPOE
            mBinding.russiaServerLayout.setVisibility(View.VISIBLE);
            // PPTP gets the PPTP label and hint; any other non-PPPoE type falls to the L2TP
            // strings.
            mBinding.tvRussiaServer.setText(type == 0 ? com.obrelor.resource.R.string.internet_pptp_server_addr : com.obrelor.resource.R.string.internet_l2tp_server_addr);
            mBinding.etRussiaServer.setHint(type == 0 ? com.obrelor.resource.R.string.em_netset_pptp_server_hint : com.obrelor.resource.R.string.em_netset_l2tp_server_hint);
            mBinding.tipsRussiaServer.setVisibility(View.VISIBLE);
            mBinding.tvRussiaPppoeAccountLabel.setText(com.obrelor.resource.R.string.internet_russia_username);
            mBinding.etRussiaPppoeAccount.setHint(com.obrelor.resource.R.string.internet_russia_username_hint);
            mBinding.tvRussiaPppoePasswordLabel.setText(com.obrelor.resource.R.string.internet_russia_password);
            mBinding.etRussiaPppoePassword.setHint(com.obrelor.resource.R.string.account_login_password);
            mBinding.layoutServerName.setVisibility(View.GONE);
            mBinding.layoutServcie.setVisibility(View.GONE);
        } else {
            mBinding.russiaServerLayout.setVisibility(View.GONE);
            mBinding.tipsRussiaServer.setVisibility(View.GONE);
            mBinding.tvRussiaPppoeAccountLabel.setText(com.obrelor.resource.R.string.internet_pppoe_account);
            mBinding.etRussiaPppoeAccount.setHint(com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            mBinding.tvRussiaPppoePasswordLabel.setText(com.obrelor.resource.R.string.internet_pppoe_pwd);
            mBinding.etRussiaPppoePassword.setHint(com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
            mBinding.layoutServerName.setVisibility(View.VISIBLE);
            mBinding.layoutServcie.setVisibility(View.VISIBLE);
        }
        // Tip lines copy the visibility just chosen for their layouts, so these two lines must
        // follow the branch above.
        mBinding.tipsServer.setVisibility(mBinding.layoutServerName.getVisibility());
        mBinding.tipsService.setVisibility(mBinding.layoutServcie.getVisibility());

        mBinding.advanceLayout.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        mBinding.advanceLine.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        mBinding.advanceItemLayout.setVisibility(showAdvance ? View.VISIBLE : View.GONE);

        // Turns the arrow icon upside down while the advanced section is open.
        mBinding.ivAdvance.setRotation(showAdvance ? 180 : 0);

        mBinding.autoIpItemLayout.setVisibility(isAuto ? View.GONE : View.VISIBLE);
        mBinding.ivAutoIp.setImageResource(isAuto ? R.mipmap.em_ic_rect_checked : R.mipmap.em_ic_rect_unchecked);
    }

    /**
     * Validates the form in a fixed order and stops at the first failure, showing a toast and
     * returning false; on success the values stay in the member fields for getWanInfo.
     */
    public boolean check() {
        username = mBinding.etRussiaPppoeAccount.getText().toString();
        password = mBinding.etRussiaPppoePassword.getText().toString();
        mServerAddr = mBinding.etRussiaServer.getText().toString();

        if (type != -1) {//非PPPOE
            // An empty server address shows the type's own hint as the message.
            if (TextUtils.isEmpty(mServerAddr)) {
                CustomToast.ShowCustomToast(type == 0 ? com.obrelor.resource.R.string.em_netset_pptp_server_hint : com.obrelor.resource.R.string.em_netset_l2tp_server_hint);
                return false;
            }
            if (mServerAddr.matches(IP_REGEX)) {//输入的为IP
                if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_russia_domain_tips);
                    return false;
                }
                // The address and mask come from the phone's current Wi-Fi link, so a server
                // inside the router's own LAN is rejected and the toast names that gateway.
                String gayway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                String mask = WifiClient.getGateWayMask(NetWorkUtils.getInstence().getMain());
                if (InputUtils.isSameLan(gayway, mServerAddr, mask)) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_internet_russia_domain_same_tips, gayway));
                    return false;
                }
            } else {//输入的为域名
                // A domain must be resolved, so with manual addressing a valid first DNS is
                // required; with automatic IP the DNS field is not checked.
                if (!mServerAddr.matches(DOMAIN_REGEX)) {
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_russia_domain_tips);
                    return false;
                }
                //判断DNS
                if (!DetectedDataValidation.VerifyIP(mBinding.etAutoDns1.getText().toString())
                        && !isAuto) {//未手动设置DNS
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_internet_invalid_dns1_tip);
                    return false;
                }
            }
        }
        // Emptiness is tested before VerifyPPPOE so a blank field gets the plainer prompt.
        if (TextUtils.isEmpty(username)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.internet_russia_username_hint);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.account_login_password);
            return false;
        }
        if (!DetectedDataValidation.VerifyPPPOE(username)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            return false;
        }
        if (!DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
            return false;
        }
        // MTU is validated only when the section exists and is open; otherwise getWanInfo sends a
        // default and the typed value is ignored.
        if (hasAdvance && showAdvance) {
            int minMTu = 1280;
            // Tunnel types cap at 1460 for both PPTP and L2TP, PPPoE at 1492; for example 1500 on
            // PPTP is rejected with the range 1280 to 1460.
            int maxMTu = type == 0 || type == 1 ? L2TP_DEFAULT_MTU : PPPOE_DEFAULT_MTU + 12;
            try {
                // Empty or non-numeric text throws NumberFormatException, caught below and shown
                // with the same range message as an out-of-range value.
                int mtu = Integer.parseInt(mBinding.etMtu.getText().toString());
                if (mtu < minMTu || mtu > maxMTu) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_internet_mtu_tips, minMTu, maxMTu));
                    return false;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_internet_mtu_tips, minMTu, maxMTu));
                return false;
            }
        }

        if (!isAuto) {
            ip = mBinding.etAutoIp.getText().toString();
            mask = mBinding.etAutoMask.getText().toString();
            gateway = mBinding.etAutoGateway.getText().toString();
            dns1 = mBinding.etAutoDns1.getText().toString();
            dns2 = mBinding.etAutoDns2.getText().toString();
            // The message ids line up by index with valueStr, so each empty field is reported with
            // its own label.
            int[] tips = new int[]{com.obrelor.resource.R.string.internet_ip
                    , com.obrelor.resource.R.string.internet_mask
                    , com.obrelor.resource.R.string.internet_gateway};
            String[] valueStr = new String[]{ip, mask, gateway};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, tips, valueStr))
                return false;
            // DNS entries are passed here for full static-address validation, though only IP, mask
            // and gateway were required to be non-empty.
            if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
                return false;
            }

        }
        return true;
    }

    /**
     * Builds the WAN request from the values check stored; run it only after check has returned
     * true, since those fields are assigned there and the MTU text is parsed here without a guard.
     */
    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        UcMWan.RouterIpnetCfg.Builder netcfgBuilder = UcMWan.RouterIpnetCfg.newBuilder();
        netcfgBuilder.setAutomic(isAuto);
        // Static addresses are attached only in manual mode; in automatic mode the config carries
        // just the flag.
        if (!isAuto) {
            netcfgBuilder.setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(dns1)
                    .setDns2(dns2);
        }
        // The host must be InternetSettingsActivity, or this cast throws ClassCastException.
        UcMWan.RouterMalaysiaCfg ispCfg = UcMWan.RouterMalaysiaCfg.newBuilder()
                .setMode(((InternetSettingsActivity) getActivity()).getIspMode())
                .build();
        if (type == -1) {//PPPOE
            UcMWan.RouterRussiaAdslCfg.Builder adslCfgBuilder = UcMWan.RouterRussiaAdslCfg.newBuilder()
                    .setUname(username)
                    .setAutoIp(isAuto)
                    .setMtu(PPPOE_DEFAULT_MTU)
                    .setNetcfg(netcfgBuilder.build())
                    .setPasswd(password);
            // Without advanced settings the default MTU stays and server name and service are left
            // unset, even if the form shows them.
            if (hasAdvance) {
                // Parsing is safe here only because check rejected non-numeric MTU whenever the
                // advanced section was both present and open.
                adslCfgBuilder.setMtu(showAdvance ? Integer.parseInt(mBinding.etMtu.getText().toString()) : PPPOE_DEFAULT_MTU);
                adslCfgBuilder.setSrvName(mBinding.etServerName.getText().toString());
                adslCfgBuilder.setService(mBinding.etService.getText().toString());
            }
            return UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setCfg(ispCfg)
                    .setRussiaAdsl(adslCfgBuilder)
                    .setType(UcMWan.NETWORKTYPE.RUSSIA_ADSL);
        } else {
            UcMWan.RouterRussiaNetTpInfo.Builder russiaNetTpInfoBuilder = UcMWan.RouterRussiaNetTpInfo.newBuilder()
                    .setAnyTpName(username)
                    .setAutoIp(isAuto)
                    .setSvrIpAddr(mServerAddr)     // 服务器ip地址
                    .setNetcfg(netcfgBuilder.build())
                    .setMtu(type == 0 ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU)
                    .setAnyTpPwd(password);
            if (hasAdvance) {
                russiaNetTpInfoBuilder.setMtu(showAdvance ? Integer.parseInt(mBinding.etMtu.getText().toString())
                        : (type == 0 ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU));
            }
            return UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setCfg(ispCfg)
                    .setRussiaNetTp(russiaNetTpInfoBuilder)
                    .setType(type == 0 ? UcMWan.NETWORKTYPE.RUSSIA_PPTP : UcMWan.NETWORKTYPE.RUSSIA_L2TP);
        }
    }
}
