/*
 * Edits the failover (backup) WAN of a router: a switch turns failover on, a picker chooses PPPoE
 * (ADSL), dynamic or static addressing, and optional DNS-mode and VLAN rows follow what the device
 * reports. setWanInfo loads the parsed WAN data and must run before setFailoverMessage,
 * refreshLayout and the static or PPPoE checks, because all of them read protocal0601Parser. Every
 * user edit is reported through IFailoverModifyCallback. To save, the caller runs checkSave, which
 * validates the fields and fills the shared detail builder. It then takes that builder from
 * saveWan and the failover settings from getFailover_message.
 */
package com.obrelor.old.router.Anew.MobileInternet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentWanFailoverBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.SelectConvertUtils;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own switch and text listener, so one onCheckedChanged and one onTextChanged
 * serve several widgets; onCheckedChanged filters by view id.
 */
public class FailoverWanFragment extends BaseFragment<FragmentWanFailoverBinding> implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    /**
     * These keys index paramsMap, a snapshot of the values loaded in setWanInfo that onTextChanged
     * compares the current field text against.
     */
    private static final String MAP_KEY_PPPOE_NAME = "pppoe_name";
    private static final String MAP_KEY_PPPOE_PWD = "pppoe_pwd";
    private static final String MAP_KEY_STATIC_IP = "static_ip";
    private static final String MAP_KEY_STATIC_MASK = "static_mask";
    private static final String MAP_KEY_STATIC_GATEWAY = "static_gateway";
    private static final String MAP_KEY_STATIC_DNS1 = "static_dns1";
    private static final String MAP_KEY_STATIC_DNS2 = "static_dns2";
    private DialogPlus mWanTypeDialog;
    private List<String> wanTypeList;
    /**
     * Index into wanTypeList used to preselect the picker: refreshLayout sets it to 0 for ADSL, 2
     * for STATIC and 1 for anything else.
     */
    private int wanType;
    /**
     * Mirrors the failover switch; most visibility rules in refreshLayout and the early return in
     * checkSave depend on it.
     */
    private boolean dataStatus;
    private DialogPlus mDnsCfgDialog;
    /**
     * Index into dnsTypeList, 0 for automatic and 1 for manual; the device value is this index
     * plus one.
     */
    private int dnsType;
    private List<String> dnsTypeList;
    private boolean canSave;
    /**
     * Connection type currently shown, DYNAMIC until setWanInfo or the picker changes it.
     */
    private UcMWan.NETWORKTYPE type;
    private UcMSystem.proto_failover_message failover_message;
    Protocal0601Parser protocal0601Parser;
    private IFailoverModifyCallback mModifyCallback;
    private Map<String, String> paramsMap;
    private UcMWan.proto_wan_basic_detail wanInfo;
    private boolean vlanType = false;
    private boolean hasVlan = false;
    /**
     * Type that refreshLayout last laid out, kept so the static fields are prefilled only when the
     * view first switches into STATIC; setWanInfo resets it to null.
     */
    private UcMWan.NETWORKTYPE filledType;

    /**
     * Reports a modification only when a different row is picked, then converts the row to a
     * NETWORKTYPE and relayouts.
     */
    private DialogUtils.IPopSelectListener mWanTypeListener = new DialogUtils.IPopSelectListener() {

        @Override
        public void onSelect(int position) {
            if (position != wanType && mModifyCallback != null) {
                mModifyCallback.onModify();
            }
            wanType = position;

            type = SelectConvertUtils.getInstance().convertNetType(position);
            setType(type);
            mWanTypeDialog.dismiss();

            refreshLayout();
        }
    };
    /**
     * Cached by refreshLayout so onCheckedChanged can hide the VLAN and DNS-mode rows without
     * recomputing the model check.
     */
    private boolean is4G30V4 = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default type until setWanInfo supplies the real one, so the first refreshLayout takes
        // the default branch and does not touch the still-null parser.
        type = UcMWan.NETWORKTYPE.DYNAMIC;
        wanTypeList = Arrays.asList(getResources().getStringArray(R.array.failover_option));
        // The order here fixes the meaning of dnsType: index 0 is automatic, index 1 is manual.
        dnsTypeList = Arrays.asList(getString(com.obrelor.resource.R.string.internet_advance_dns_automi), getString(com.obrelor.resource.R.string.internet_advance_dns_manual));
        paramsMap = new HashMap<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.failoverOptionLayout.setOnClickListener(this::clickFailoverOption);
        mBinding.failoverWanSwitch.setOnCheckedChangeListener(this);
        mBinding.etPppoeUsername.addTextChangedListener(this);
        mBinding.etPppoePassword.addTextChangedListener(this);
        mBinding.etStaticIp.addTextChangedListener(this);
        mBinding.etStaticGateway.addTextChangedListener(this);
        mBinding.etStaticMask.addTextChangedListener(this);
        mBinding.dnsCfgLayout.setOnClickListener(this::clickDnsCfg);
        // Reports a modification only when the checked state really changes; setFailoverMessage
        // assigns vlanType before calling setChecked, so loading the device value is silent.
        mBinding.vlanSwitch.setOnCheckedChangeListener((v, checked) -> {
            boolean changed = vlanType != checked;
            vlanType = checked;
            mBinding.llVlanIdInput.setVisibility(vlanType ? View.VISIBLE : View.GONE);
            if (changed && mModifyCallback != null) {
                mModifyCallback.onModify();
            }
        });
        mBinding.etVlanId.addTextChangedListener(this);
        mBinding.etStaticDns1.addTextChangedListener(this);
        mBinding.etStaticDns2.addTextChangedListener(this);
        // Runs before any data arrives, with type DYNAMIC and dataStatus false, so only the bare
        // switch row is shown.
        refreshLayout();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the failover switch is handled here; the VLAN switch has its own lambda.
        if (buttonView.getId() == R.id.failover_wan_switch) {
            if (getActivity().isFinishing()) {
                return;
            }
            // Compared against the previous state, so setStatus, which updates dataStatus first,
            // does not trigger a modification or the tip toast.
            if (this.dataStatus != isChecked && mModifyCallback != null) {
                mModifyCallback.onModify();
            }
            // The tip is shown only on an off-to-on change, not on repeated checks or when turning
            // off.
            if (!this.dataStatus && isChecked) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.internet_set_failover_open_tip);
            }
            // The VLAN row needs failover on, a device that reported VLAN support in
            // setFailoverMessage, and is4G30V4 false.
            boolean showVlan = isChecked && !is4G30V4 && hasVlan;
            mBinding.vlanLayout.setVisibility(showVlan ? View.VISIBLE : View.GONE);
            mBinding.dnsCfgLayout.setVisibility((!isChecked || is4G30V4) ? View.GONE : View.VISIBLE);
            // Must be stored before refreshLayout, which reads dataStatus for every visibility
            // decision.
            this.dataStatus = isChecked;
            refreshLayout();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any keystroke in any watched field counts as a modification, including text set in code
        // by setWanInfo, refreshLayout or setFailoverMessage.
        if (mModifyCallback != null) {
            mModifyCallback.onModify();
        }
        if (type == UcMWan.NETWORKTYPE.ADSL) {
            // PPPoE needs both account and password; for STATIC the second DNS is optional, and
            // other types need no text.
            canSave = !TextUtils.isEmpty(mBinding.etPppoeUsername.getText().toString())
                    && !TextUtils.isEmpty(mBinding.etPppoePassword.getText().toString());
            // Compares against the loaded snapshot; String.equals returns false for a missing
            // (null) map entry, so unloaded values count as changed.
            if (!mBinding.etPppoeUsername.getText().toString().equals(paramsMap.get(MAP_KEY_PPPOE_NAME))
                    || !mBinding.etPppoePassword.getText().toString().equals(paramsMap.get(MAP_KEY_PPPOE_PWD))) {
                if (mModifyCallback != null) {
                    mModifyCallback.onModify();
                }
            }
        } else if (type == UcMWan.NETWORKTYPE.STATIC) {
            canSave = !TextUtils.isEmpty(mBinding.etStaticIp.getText().toString())
                    && !TextUtils.isEmpty(mBinding.etStaticMask.getText().toString())
                    && !TextUtils.isEmpty(mBinding.etStaticGateway.getText().toString())
                    && !TextUtils.isEmpty(mBinding.etStaticDns1.getText().toString());
            if (!mBinding.etStaticIp.getText().toString().equals(paramsMap.get(MAP_KEY_STATIC_IP))
                    || !mBinding.etStaticMask.getText().toString().equals(paramsMap.get(MAP_KEY_STATIC_MASK))
                    || !mBinding.etStaticGateway.getText().toString().equals(paramsMap.get(MAP_KEY_STATIC_GATEWAY))
                    || !mBinding.etStaticDns1.getText().toString().equals(paramsMap.get(MAP_KEY_STATIC_DNS1))
                    || !mBinding.etStaticDns2.getText().toString().equals(paramsMap.get(MAP_KEY_STATIC_DNS2))) {
                if (mModifyCallback != null) {
                    mModifyCallback.onModify();
                }
            }
        } else {
            canSave = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void clickFailoverOption(View v) {
        // Hides the soft keyboard first so the picker is not drawn behind it; the dialog instance
        // is reused between clicks.
        Utils.hideSofe(mContext);
        mWanTypeDialog = DialogUtils.showSelectPop(mWanTypeDialog,
                mContext, com.obrelor.resource.R.string.tw_ipv6_net_type, wanTypeList, wanType, mWanTypeListener);
    }

    private void clickDnsCfg(View view) {
        mDnsCfgDialog = DialogUtils.showSelectPop(
                mDnsCfgDialog, mContext, com.obrelor.resource.R.string.net_dns_cfg, dnsTypeList, dnsType, (index) -> {
                    dnsType = index;
                    mDnsCfgDialog.dismiss();
                    // Relayout first so the manual DNS fields appear or hide before the label is
                    // updated.
                    refreshLayout();
                    mBinding.tvDnsCfg.setText(dnsTypeList.get(dnsType));
                    if (mModifyCallback != null) {
                        mModifyCallback.onModify();
                    }
                });
    }

    private void refreshLayout() {
        // Central visibility pass, called after every state change; it also normalises wanType and
        // may prefill the static fields.
        mBinding.failoverOptionLayout.setVisibility(dataStatus ? View.VISIBLE : View.GONE);
        // 1 only when the device's WAN data carries a DNS mode; without it, the DNS-mode row and
        // the non-static DNS fields stay hidden.
        int hasDns = wanInfo != null && wanInfo.hasDnsCfg() ? 1 : 0;
        boolean is4G30V4;
        if (Utils.is4G03V4(NetWorkUtils.getInstence().getBaseInfo().model)) {
            // On models matched by Utils.is4G03V4 the whole failover block is hidden when no
            // failover message has arrived or it lacks a main WAN.
            is4G30V4 = failover_message == null || !failover_message.hasMainWan();
        } else {
            is4G30V4 = false;
        }
        this.is4G30V4 = is4G30V4;
        if (is4G30V4) {
            mBinding.llFailover.setVisibility(View.GONE);
        } else {
            mBinding.llFailover.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case ADSL:
                wanType = 0;
                mBinding.tvFailoverType.setText(wanTypeList.get(0));
                mBinding.failoverStaticOptionLayout.setVisibility(View.GONE);
                // Option rows appear only while failover is on; the manual DNS fields also need
                // manual mode and device DNS support.
                mBinding.failoverPppoeOptionLayout.setVisibility(dataStatus ? View.VISIBLE : View.GONE);
                mBinding.dnsLayout.setVisibility((dnsType == 1) && dataStatus && !is4G30V4 && hasDns != 0 ? View.VISIBLE : View.GONE);
                break;
            case STATIC:
                wanType = 2;
                mBinding.tvFailoverType.setText(wanTypeList.get(2));
                mBinding.failoverStaticOptionLayout.setVisibility(dataStatus ? View.VISIBLE : View.GONE);
                mBinding.failoverPppoeOptionLayout.setVisibility(View.GONE);
                // Static addressing always carries its own DNS fields, so the DNS-mode picker is
                // hidden.
                mBinding.dnsCfgLayout.setVisibility(View.GONE);
                mBinding.dnsLayout.setVisibility(dataStatus && !is4G30V4 ? View.VISIBLE : View.GONE);

                if (filledType != UcMWan.NETWORKTYPE.STATIC) {
                    String ip = protocal0601Parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_ip;
                    String mask = protocal0601Parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_mask;
                    String gateway = protocal0601Parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_getway;
                    String primary_dns = protocal0601Parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_primary_dns;
                    String backup_dns = protocal0601Parser.mWanBasicInfos[0].mNetAddrInfo.net_addr_info_backup_dns;
                    mBinding.etStaticIp.setText(is255(ip) ? "" : ip);
                    mBinding.etStaticMask.setText(is255(mask) ? "" : mask);
                    mBinding.etStaticGateway.setText(is255(gateway) ? "" : gateway);
                    mBinding.etStaticDns1.setText(is255(primary_dns) ? "" : primary_dns);
                    mBinding.etStaticDns2.setText(is255(backup_dns) ? "" : backup_dns);
                }

                break;
            default:
                wanType = 1;
                mBinding.tvFailoverType.setText(wanTypeList.get(1));
                mBinding.failoverStaticOptionLayout.setVisibility(View.GONE);
                mBinding.failoverPppoeOptionLayout.setVisibility(View.GONE);
                mBinding.dnsLayout.setVisibility((dnsType == 1) && dataStatus && !is4G30V4 && hasDns != 0 ? View.VISIBLE : View.GONE);
                break;
        }
        // Recorded after the switch so the next refresh in STATIC skips the prefill.
        filledType = type;
        // For non-static types the DNS-mode picker follows the switch and device support,
        // overriding the value set in onCheckedChanged.
        if (type != UcMWan.NETWORKTYPE.STATIC && !is4G30V4) {
            mBinding.dnsCfgLayout.setVisibility(dataStatus && hasDns != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True for the all-ones address in any letter case; value must not be null or equalsIgnoreCase
     * throws.
     */
    private boolean is255(String value) {
        return value.equalsIgnoreCase("255.255.255.255");
    }

    /**
     * Reads WAN 0 from protocal0601Parser, so setWanInfo must have run. DNS and VLAN values are
     * applied only when the message has a main WAN, and each only if failover is on and the device
     * reports that field.
     */
    public void setFailoverMessage(UcMSystem.proto_failover_message failoverMessage) {
        failover_message = failoverMessage;
        wanInfo = protocal0601Parser.wan_basic_info.getWan(0);
        if (failoverMessage != null && failoverMessage.hasMainWan()) {
            boolean hasDnsCfg = wanInfo.hasDnsCfg();
            boolean isFailOpen = failoverMessage.getFailover() == 1;
            LogUtils.d("----->hasDnsCfg: " + hasDnsCfg);
            if (hasDnsCfg && isFailOpen) {
                int dnsCfg = wanInfo.getDnsCfg();
                // Device dnsCfg 1 maps to index 0 (automatic) and 2 to index 1 (manual), which
                // also shows the DNS fields.
                dnsType = dnsCfg - 1;
                mBinding.dnsCfgLayout.setVisibility(View.VISIBLE);
                mBinding.dnsLayout.setVisibility(dnsCfg == 2 ? View.VISIBLE : View.GONE);
                mBinding.tvDnsCfg.setText(dnsTypeList.get(dnsType));
                mBinding.etStaticDns1.setText(wanInfo.getNetaddrInfo().getPrimaryDns());
                mBinding.etStaticDns2.setText(wanInfo.getNetaddrInfo().getBackupDns());
            }

            // Stored even when failover is off, so turning the switch on later can reveal the VLAN
            // row.
            hasVlan = failoverMessage.hasVlan();
            LogUtils.d("----->hasDnsCfg: " + hasVlan);
            if (hasVlan && isFailOpen) {
                vlanType = failoverMessage.getVlan().getVlanSwitch();
                mBinding.vlanLayout.setVisibility(View.VISIBLE);
                mBinding.llVlan.setVisibility(View.VISIBLE);
                mBinding.vlanSwitch.setChecked(vlanType);
                mBinding.llVlanIdInput.setVisibility(vlanType ? View.VISIBLE : View.GONE);
                // Concatenation turns the numeric id into the field text.
                mBinding.etVlanId.setText("" + failoverMessage.getVlan().getVlanId());
            }
            refreshLayout();

        }
        // The setText calls above fire the text watcher and mark the page modified; this clears
        // that flag after loading.
        if (getActivity() != null) {
            ((MobileInternetActivity) getActivity()).setModify(false);
        }
    }

    /**
     * Builds a new message from the current switches, copying the main WAN from the received
     * message, which must not be null. An unparsable VLAN id, such as an empty field, falls back
     * to 100.
     */
    public UcMSystem.proto_failover_message getFailover_message() {
        int id = -1;
        String failoverId = mBinding.etVlanId.getText().toString();
        try {
            id = Integer.parseInt(failoverId);
        } catch (Exception e) {
            e.printStackTrace();
            id = 100;
        }
        LogUtils.d("----->failover_message: " + UcMSystem.proto_failover_message.newBuilder().setFailover(mBinding.failoverWanSwitch.isChecked() ? 1 : 0).setMainWan(failover_message.getMainWan()).setVlan(
                UcMSystem.vlan_info.newBuilder().setVlanId(id).setVlanSwitch(mBinding.vlanSwitch.isChecked()).build()
        ).build() + "mBinding.vlanSwitch.isChecked() " + mBinding.vlanSwitch.isChecked());
        // Builds the same message a second time for the return value; the first build is only
        // logged.
        return UcMSystem.proto_failover_message.newBuilder().setFailover(mBinding.failoverWanSwitch.isChecked() ? 1 : 0).setMainWan(failover_message.getMainWan()).setVlan(
                UcMSystem.vlan_info.newBuilder().setVlanId(id).setVlanSwitch(mBinding.vlanSwitch.isChecked()).build()
        ).build();
    }

    /**
     * Accepts ids 1 to 4094 inclusive: "0" and "4095" show the range toast, "100" passes. An empty
     * or non-numeric field throws in parseInt and returns from the catch branch.
     */
    private boolean checkVlan() {
        String failoverId = mBinding.etVlanId.getText().toString();
        int id = -1;
        try {
            id = Integer.parseInt(failoverId);
        } catch (Exception e) {
            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_id_error, 1, 4094));
            return false;
        }
        if (TextUtils.isEmpty(failoverId) || id < 1 || id > 4094) {
            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_id_error, 1, 4094));
            return false;
        }
        return true;
    }

    /**
     * In manual DNS mode only the primary DNS is required; the backup may stay empty.
     */
    private boolean checkDns() {

            String dns1 = mBinding.etStaticDns1.getText().toString();
            if (dns1.isEmpty()) {
                CustomToast.ShowCustomToast(context.getString(com.obrelor.resource.R.string.internet_internet_vlan_tip) + context.getString(com.obrelor.resource.R.string.internet_dns1));
                return false;
            }

        return true;
    }

    public void setStatus(boolean status) {
        // Set before setChecked so onCheckedChanged sees no change: no modification and no tip
        // toast. The switch listener fires at all only if the checked state changes.
        dataStatus = status;
        mBinding.failoverWanSwitch.setChecked(status);

    }

    public void setType(UcMWan.NETWORKTYPE type) {
        this.type = type;
        refreshLayout();
    }

    public boolean failoverStatus() {
        return dataStatus;
    }

    /**
     * A disabled failover always passes and leaves detail untouched. Otherwise each check shows
     * its own toast, fills detail as a side effect, and needs wanInfo and failover_message to be
     * set.
     */
    public boolean checkSave() {
        if (!dataStatus) {
            return true;
        }
        boolean can = false;
        if (type == UcMWan.NETWORKTYPE.ADSL) {
            can = checkPPPoE();
        } else if (type == UcMWan.NETWORKTYPE.STATIC) {
            can = checkStatic();
        } else {
            // Dynamic addressing needs no input, so a builder for interface 1 with type DYNAMIC is
            // built directly.
            detail = UcMWan.proto_wan_basic_detail.newBuilder()
                    .setInterface(1)
                    .setType(UcMWan.NETWORKTYPE.DYNAMIC);
            can = true;
        }
        // The DNS check applies only in manual mode and only when the device reports a DNS mode.
        if (wanInfo.hasDnsCfg() && dnsType == 1) {
            can = can && checkDns();
        }

        // VLAN validation runs only when the device reported VLAN support and the VLAN switch is
        // on.
        if (failover_message.hasVlan() && mBinding.vlanSwitch.isChecked()) {
            return can && checkVlan();
        }
        return can;
    }

    /**
     * Shared builder written by checkSave and finished by saveWan; it keeps its last value between
     * saves.
     */
    UcMWan.proto_wan_basic_detail.Builder detail = null;

    private boolean checkPPPoE() {
        // pppoe的检测,1.用户名与密码是否为空
        String user_name = mBinding.etPppoeUsername.getText().toString();
        String pass_word = mBinding.etPppoePassword.getText().toString();
        int[] resValues = new int[2];
        resValues[0] = com.obrelor.resource.R.string.internet_pppoe_account;
        resValues[1] = com.obrelor.resource.R.string.internet_pppoe_pwd;
        // The empty check uses resValues to name the offending field; both validators report their
        // own errors and return false.
        if (!DetectedDataValidation.VerifyEmptyField(NetWorkUtils.getInstence().getMain(), resValues, new String[]{user_name, pass_word})) {
            return false;
        }
        if (!DetectedDataValidation.verifyPppoe(NetWorkUtils.getInstence().getMain(), user_name, pass_word)) {
            return false;
        }
        UcMWan.proto_adsl_info adsl = UcMWan.proto_adsl_info.newBuilder().setName(user_name).setPwd(pass_word).build();
        // Keeps the interface number of the first parsed WAN so the device updates that interface.
        detail = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                .setAdslInfo(adsl).setType(UcMWan.NETWORKTYPE.ADSL);
        return true;
    }

    private boolean checkStatic() {
        LogUtils.d("----->checkStatic");
        // 公网IP相关的检测,手动静态,IP,子网掩码,网关,主DNS
        String ipaddress = mBinding.etStaticIp.getText().toString();
        String subnetMask = mBinding.etStaticMask.getText().toString();
        String gateway = mBinding.etStaticGateway.getText().toString();
        String primaryDns = mBinding.etStaticDns1.getText().toString();
        String secondDns = mBinding.etStaticDns2.getText().toString();
        int[] resValues = new int[4];
        resValues[0] = com.obrelor.resource.R.string.internet_ip;
        resValues[1] = com.obrelor.resource.R.string.internet_mask;
        resValues[2] = com.obrelor.resource.R.string.internet_gateway;
        resValues[3] = com.obrelor.resource.R.string.internet_dns1;
        // Only the first four values must be non-empty; the backup DNS is still passed to
        // verifyWanIP.
        if (!DetectedDataValidation.VerifyEmptyField(NetWorkUtils.getInstence().getMain(), resValues, new String[]{ipaddress, subnetMask, gateway, primaryDns})) {
            return false;
        }
        if (!DetectedDataValidation.verifyWanIP(NetWorkUtils.getInstence().getMain(), ipaddress, subnetMask, gateway, primaryDns, secondDns)) {
            return false;
        }

        UcMWan.proto_net_addr_info address = UcMWan.proto_net_addr_info.newBuilder().setIpAddr(ipaddress).setNetmask(subnetMask).setGateway(gateway)
                .setPrimaryDns(primaryDns).setBackupDns(secondDns).build();
        detail = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                .setType(UcMWan.NETWORKTYPE.STATIC).setNetaddrInfo(address);
        return true;
    }

    public UcMWan.proto_wan_basic_detail.Builder saveWan() {
        String primary_dns = mBinding.etStaticDns1.getText().toString();
        String backup_dns = mBinding.etStaticDns2.getText().toString();
        // STATIC always sends DNS mode 2 (manual); other types send dnsType plus one, e.g.
        // automatic index 0 becomes 1.
        int dnsType2 = type == UcMWan.NETWORKTYPE.STATIC ? 2 : dnsType + 1;
        // With no device WAN data the builder is returned as is, possibly null.
        if (wanInfo == null) {
            return detail;
        }
        // When checkSave did not build a builder, for example because failover is off, it starts
        // from the received WAN.
        if (detail == null) {
            detail = wanInfo.toBuilder();
        }
        if (wanInfo.hasDnsCfg()) {
            detail.setDnsCfg(dnsType2);
        }
        // For non-static types only the DNS servers come from the fields; IP, mask and gateway are
        // copied from the received WAN.
        if (wanInfo.hasDnsCfg() && type != UcMWan.NETWORKTYPE.STATIC) {
            detail.setNetaddrInfo(wanInfo.getNetaddrInfo().toBuilder()
                    .setPrimaryDns(primary_dns).setBackupDns(backup_dns)
                    .setIpAddr(wanInfo.getNetaddrInfo().getIpAddr())
                    .setNetmask(wanInfo.getNetaddrInfo().getNetmask())
                    .setGateway(wanInfo.getNetaddrInfo().getGateway()).build());
        }

        return detail;
    }

    public void setWanInfo(Protocal0601Parser protocol) {
        // Must be set before refreshLayout meets a STATIC type and before setFailoverMessage or
        // the PPPoE and static checks run.
        protocal0601Parser = protocol;
        // Cleared so the following setType into STATIC prefills again from the new data, blanking
        // all-ones values.
        filledType = null;
        Protocal0601Parser.WanBasicInfo basicInfo = protocal0601Parser.mWanBasicInfos[0];
        switch (basicInfo.type) {
            case ADSL:
                mBinding.etPppoeUsername.setText(basicInfo.adsl_info_name);
                mBinding.etPppoePassword.setText(basicInfo.adsl_info_pwd);
                mBinding.etStaticIp.setText("");
                mBinding.etStaticMask.setText("");
                mBinding.etStaticGateway.setText("");
                mBinding.etStaticDns1.setText("");
                mBinding.etStaticDns2.setText("");
                // The map snapshot is taken here and used by onTextChanged for change detection;
                // the fields set above also fire the text watcher.
                paramsMap.put(MAP_KEY_PPPOE_NAME, basicInfo.adsl_info_name);
                paramsMap.put(MAP_KEY_PPPOE_PWD, basicInfo.adsl_info_pwd);
                paramsMap.put(MAP_KEY_STATIC_IP, "");
                paramsMap.put(MAP_KEY_STATIC_MASK, "");
                paramsMap.put(MAP_KEY_STATIC_GATEWAY, "");
                paramsMap.put(MAP_KEY_STATIC_DNS1, "");
                paramsMap.put(MAP_KEY_STATIC_DNS2, "");
                break;
            case STATIC:
                mBinding.etPppoeUsername.setText("");
                mBinding.etPppoePassword.setText("");
                mBinding.etStaticIp.setText(basicInfo.mNetAddrInfo.net_addr_info_ip);
                mBinding.etStaticMask.setText(basicInfo.mNetAddrInfo.net_addr_info_mask);
                mBinding.etStaticGateway.setText(basicInfo.mNetAddrInfo.net_addr_info_getway);
                mBinding.etStaticDns1.setText(basicInfo.mNetAddrInfo.net_addr_info_primary_dns);
                mBinding.etStaticDns2.setText(basicInfo.mNetAddrInfo.net_addr_info_backup_dns);
                paramsMap.put(MAP_KEY_PPPOE_NAME, "");
                paramsMap.put(MAP_KEY_PPPOE_PWD, "");
                paramsMap.put(MAP_KEY_STATIC_IP, basicInfo.mNetAddrInfo.net_addr_info_ip);
                paramsMap.put(MAP_KEY_STATIC_MASK, basicInfo.mNetAddrInfo.net_addr_info_mask);
                paramsMap.put(MAP_KEY_STATIC_GATEWAY, basicInfo.mNetAddrInfo.net_addr_info_getway);
                paramsMap.put(MAP_KEY_STATIC_DNS1, basicInfo.mNetAddrInfo.net_addr_info_primary_dns);
                paramsMap.put(MAP_KEY_STATIC_DNS2, basicInfo.mNetAddrInfo.net_addr_info_backup_dns);
                break;
            // For other types the fields and the snapshot keep their previous contents.
            default:
                break;
        }
        // Also runs refreshLayout, which sets wanType and the picker label for the loaded type.
        setType(basicInfo.type);
    }

    public void setModifyCallback(IFailoverModifyCallback modifyCallback) {
        // Optional: every caller checks for null, so an unset callback just means edits are not
        // reported.
        this.mModifyCallback = modifyCallback;
    }

    /**
     * onModify can fire several times for a single edit, for example twice in onTextChanged when a
     * field differs from the snapshot.
     */
    public interface IFailoverModifyCallback {
        void onModify();
    }

}
