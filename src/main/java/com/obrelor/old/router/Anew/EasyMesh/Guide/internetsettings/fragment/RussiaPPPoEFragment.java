/*
 * Shows the guide screen that collects WAN credentials, either for PPPoE or, when the fragment
 * arguments give a type, for PPTP or L2TP with a server address, plus optional manual IP settings.
 * onActivityCreated reads type (-1 for PPPoE, 0 for PPTP, any other value for L2TP) and ispMode,
 * wires the field tips, and calls refreshLayout, which relabels the fields and shows or hides the
 * server and manual-IP sections. Callers run check() first: it copies the view text into the
 * instance fields and stops at the first invalid value with a toast. getWanInfo() then builds a
 * protobuf WAN description from those fields, and setSuccess() passes the stored username and
 * password to NetWorkUtils.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentGuideInternetRussiaPppoeBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.HashMap;
import java.util.Map;

public class RussiaPPPoEFragment extends EasyMeshBaseFragment<EmFragmentGuideInternetRussiaPppoeBinding> {

    /**
     * Argument key for the tunnel type: the default -1 selects PPPoE, 0 selects PPTP, and any
     * other value selects L2TP in refreshLayout, check and getWanInfo.
     */
    public final static String KEY_RUSSIA_TYPE = "key_russia_type";
    /**
     * Argument key for ispMode, which defaults to 0 and becomes the RouterMalaysiaCfg mode in
     * getWanInfo.
     */
    public final static String KEY_RUSSIA_MODE = "key_russia_mode";

    private int type = -1;
    /**
     * When true, addressing is automatic, the manual IP section is hidden and its fields are
     * neither validated nor sent; clickAutoIP flips it.
     */
    private boolean isAuto = true;
    /**
     * These values are filled by check() (ip through dns2 only in manual mode) and by setPPPOE,
     * and are read by getWanInfo and setSuccess rather than the views.
     */
    String username;
    String password;
    String ip;
    String mask;
    String gateway;
    String dns1;
    String dns2;
    String mServerAddr;
    private int ispMode;
    /**
     * Maps each EditText id to its DividerLineTips so changeFocus can find the tip for whichever
     * field changed focus.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    /**
     * The MTU that getWanInfo sends: 1480 for PPPoE, 1452 for PPTP and 1460 for L2TP.
     */
    private final int PPPOE_DEFAULT_MTU = 1480;
    private final int PPTP_DEFAULT_MTU = 1452;
    private final int L2TP_DEFAULT_MTU = 1460;
    private final String IP_REGEX = "^[\\d.]+$";
    /**
     * Needs at least one dot-separated label before the last one, so "vpn.example.com" matches
     * while "localhost" does not.
     */
    private final String DOMAIN_REGEX = "^([\\w-]+\\.)+(\\w)+$";
    private InputFilter[] mFilters = new InputFilter[]{
            new InputFilter.LengthFilter(15)};


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An arguments bundle must be set before this runs; missing keys fall back to -1 (PPPoE)
        // and 0.
        type = getArguments().getInt(KEY_RUSSIA_TYPE,-1);
        ispMode = getArguments().getInt(KEY_RUSSIA_MODE, 0);
        mBinding.autoIpLayout.setOnClickListener(this::clickAutoIP);
        initView();
        // Applies the starting state, which is automatic addressing, so the manual IP rows begin
        // hidden.
        refreshLayout();
    }

    private void initView() {
        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_russia_server,mBinding.tipsRussiaServer);
        mLineMap.put(R.id.et_russia_pppoe_account,mBinding.tipsRussiaAccount);
        mLineMap.put(R.id.et_russia_pppoe_password,mBinding.tipsRussiaPassword);
        mLineMap.put(R.id.et_auto_ip,mBinding.tipsRussiaIp);
        mLineMap.put(R.id.et_auto_mask,mBinding.tipsRussiaMask);
        mLineMap.put(R.id.et_auto_gateway,mBinding.tipsRussiaGateway);
        mLineMap.put(R.id.et_auto_dns1,mBinding.tipsRussiaDns1);
        mLineMap.put(R.id.et_auto_dns2,mBinding.tipsRussiaDns2);
        mBinding.etRussiaServer.setFocusChangeListener(this::changeFocus);
        mBinding.etRussiaPppoeAccount.setFocusChangeListener(this::changeFocus);
        mBinding.etRussiaPppoePassword.setOnFocusChangeListener(this::changeFocus);
        mBinding.etAutoIp.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoMask.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoGateway.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoDns1.setFocusChangeListener(this::changeFocus);
        mBinding.etAutoDns2.setFocusChangeListener(this::changeFocus);

        mBinding.etAutoIp.setFilters(mFilters);
        mBinding.etAutoMask.setFilters(mFilters);
        mBinding.etAutoGateway.setFilters(mFilters);
        mBinding.etAutoDns1.setFilters(mFilters);
        mBinding.etAutoDns2.setFilters(mFilters);
    }

    private void clickAutoIP(View view){
        isAuto = !isAuto;
        refreshLayout();
    }

    /**
     * The flag is true when the view gains focus; views whose ids are not in mLineMap are ignored.
     */
    private void changeFocus(View view,boolean b){
        DividerLineTips dividerLineTips = mLineMap.get(view.getId());
        if(dividerLineTips != null){
            if(b){
                dividerLineTips.showTips();
            }else {
                dividerLineTips.lostFocus();
            }
        }
    }
    
    /**
     * Called once at creation and again on each auto-IP toggle, so every label and visibility here
     * must be derived only from type and isAuto.
     */
    private void refreshLayout(){
        if(type != -1){
            mBinding.russiaServerLayout.setVisibility(View.VISIBLE);
            mBinding.tvRussiaServer.setText(type == 0 ? com.obrelor.resource.R.string.internet_pptp_server_addr : com.obrelor.resource.R.string.internet_l2tp_server_addr);
            mBinding.etRussiaServer.setHint(type == 0 ? com.obrelor.resource.R.string.em_netset_pptp_server_hint : com.obrelor.resource.R.string.em_netset_l2tp_server_hint);
            mBinding.tipsRussiaServer.setVisibility(View.VISIBLE);
            mBinding.tvRussiaPppoeAccountLabel.setText(com.obrelor.resource.R.string.internet_russia_username);
            mBinding.etRussiaPppoeAccount.setHint(com.obrelor.resource.R.string.internet_russia_username_hint);
            mBinding.tvRussiaPppoePasswordLabel.setText(com.obrelor.resource.R.string.internet_russia_password);
            mBinding.etRussiaPppoePassword.setHint(com.obrelor.resource.R.string.account_login_password);
        }else {
            mBinding.russiaServerLayout.setVisibility(View.GONE);
            mBinding.tipsRussiaServer.setVisibility(View.GONE);
            mBinding.tipsRussiaServer.setVisibility(View.GONE);
            mBinding.tvRussiaPppoeAccountLabel.setText(com.obrelor.resource.R.string.internet_pppoe_account);
            mBinding.etRussiaPppoeAccount.setHint(com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            mBinding.tvRussiaPppoePasswordLabel.setText(com.obrelor.resource.R.string.internet_pppoe_pwd);
            mBinding.etRussiaPppoePassword.setHint(com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
        }
        // The manual IP rows are visible only when isAuto is false, and the checkbox icon shows
        // checked while addressing is automatic.
        mBinding.autoIpItemLayout.setVisibility(isAuto ? View.GONE : View.VISIBLE);
        mBinding.ivAutoIp.setImageResource(isAuto? R.mipmap.em_ic_rect_checked : R.mipmap.em_ic_rect_unchecked);
    }

    /**
     * Prefills the credential fields; check() later re-reads both views, so later edits by the
     * user take effect.
     */
    public void setPPPOE(String account, String password) {
        this.username = account;
        this.password = password;
        mBinding.etRussiaPppoeAccount.setText(account);
        mBinding.etRussiaPppoePassword.setText(password);
    }

    /**
     * Validates in this order: server (PPTP/L2TP only), username, password, then manual IP fields.
     * It returns false after one toast at the first failure and leaves the read values in the
     * fields.
     */
    public boolean check() {
        username = mBinding.etRussiaPppoeAccount.getText().toString();
        password = mBinding.etRussiaPppoePassword.getText().toString();
        mServerAddr = mBinding.etRussiaServer.getText().toString();
        if (type != -1){
            if (TextUtils.isEmpty(mServerAddr)){
                CustomToast.ShowCustomToast(type == 0 ? com.obrelor.resource.R.string.em_netset_pptp_server_hint :  com.obrelor.resource.R.string.em_netset_l2tp_server_hint);
                return false;
            }else if (!mServerAddr.matches(IP_REGEX)){
                if(!mServerAddr.matches(DOMAIN_REGEX)){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_russia_domain_tips);
                    return false;
                }
                // DNS1 is read from the view here because the dns1 field is only assigned in the
                // manual block further down.
                if(!DetectedDataValidation.VerifyIP(mBinding.etAutoDns1.getText().toString()) && !isAuto){//域名需要写入DNS
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_internet_invalid_dns1_tip);
                    return false;
                }
            }else {
                if(!DetectedDataValidation.VerifyIP(mServerAddr)){
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_internet_russia_domain_tips);
                    return false;
                }
                // These locals shadow the ip and mask fields and hold the current gateway and its
                // mask. A server that isSameLan reports on that LAN is rejected, and the toast
                // shows the gateway.
                String ip = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                String mask = WifiClient.getGateWayMask(NetWorkUtils.getInstence().getMain());
                if(InputUtils.isSameLan(ip, mServerAddr, mask)){
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.em_internet_russia_domain_same_tips,ip));
                    return false;
                }
            }
        }
        // The toast text matches the label style that refreshLayout chose: the tunnel username
        // hint or the PPPoE account hint.
        if (TextUtils.isEmpty(username) || !DetectedDataValidation.VerifyPPPOE(username)) {
            CustomToast.ShowCustomToast(type != -1 ? com.obrelor.resource.R.string.internet_russia_username_hint :  com.obrelor.resource.R.string.em_internet_pppoe_account_hint);
            return false;
        }
        if (TextUtils.isEmpty(password) || !DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(type != -1 ? com.obrelor.resource.R.string.account_login_password :  com.obrelor.resource.R.string.em_internet_pppoe_password_hint);
            return false;
        }
        // Manual fields are read only here, so in automatic mode ip through dns2 keep whatever
        // they held before, and getWanInfo does not send them.
        if(!isAuto){
            ip = mBinding.etAutoIp.getText().toString();
            mask = mBinding.etAutoMask.getText().toString();
            gateway = mBinding.etAutoGateway.getText().toString();
            dns1 = mBinding.etAutoDns1.getText().toString();
            dns2 = mBinding.etAutoDns2.getText().toString();
            // IP, mask and gateway must be non-empty; both DNS values are left to msVerifyWanIP.
            // The two arrays must stay aligned index by index.
            int[] msgs = {com.obrelor.resource.R.string.internet_ip, com.obrelor.resource.R.string.internet_mask, com.obrelor.resource.R.string.internet_gateway};
            String[] strings = {ip, mask, gateway};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, msgs, strings))
                return false;

            if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the fields set by check(), not the views, so check() should have returned true first;
     * the builder is returned unbuilt so the caller can still change it.
     */
    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        UcMWan.RouterMalaysiaCfg mCfg;
        UcMWan.proto_wan_basic_detail.Builder wanInfo;

        // The auto flag is always set on netcfg; the address, mask, gateway and DNS values are
        // added only in manual mode.
        UcMWan.RouterIpnetCfg.Builder netcfg = UcMWan.RouterIpnetCfg.newBuilder().setAutomic(isAuto);
        if(!isAuto){
            netcfg.setAutomic(isAuto).setIpaddr(ip).setMask(mask).setGateway(gateway).setDns1(dns1)
                    .setDns2(dns2);
        }
        // ispMode goes into the cfg of both the tunnel and the PPPoE variant.
        mCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(ispMode).build();
        if(type != -1){
            // For type 0 this uses MTU 1452 and type RUSSIA_PPTP; for any other non -1 type it
            // uses 1460 and RUSSIA_L2TP.
            UcMWan.RouterRussiaNetTpInfo info = UcMWan.RouterRussiaNetTpInfo.newBuilder()
                    .setAnyTpName(username)
                    .setAutoIp(isAuto)
                    .setSvrIpAddr(this.mServerAddr)
                    .setNetcfg(netcfg.build())
                    .setMtu(type == 0 ? PPTP_DEFAULT_MTU : L2TP_DEFAULT_MTU)
                    .setAnyTpPwd(password)
                    .build();
            wanInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setCfg(mCfg)
                    .setRussiaNetTp(info)
                    .setType(type == 0 ? UcMWan.NETWORKTYPE.RUSSIA_PPTP : UcMWan.NETWORKTYPE.RUSSIA_L2TP);
        }else {
            // The PPPoE variant has no server address and uses MTU 1480; both variants set
            // interface 1.
            UcMWan.RouterRussiaAdslCfg adsl = UcMWan.RouterRussiaAdslCfg.newBuilder()
                    .setUname(username)
                    .setAutoIp(isAuto)
                    .setMtu(PPPOE_DEFAULT_MTU)
                    .setNetcfg(netcfg.build())
                    .setPasswd(password)
                    .build();
            wanInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setCfg(mCfg)
                    .setRussiaAdsl(adsl)
                    .setType(UcMWan.NETWORKTYPE.RUSSIA_ADSL);
        }
        return wanInfo;
    }

    /**
     * Sends the username and password last stored by check() or setPPPOE without re-reading the
     * views.
     */
    public void setSuccess() {
        NetWorkUtils.getInstence().SetWizardPppoe(this.username, this.password);
    }
}
