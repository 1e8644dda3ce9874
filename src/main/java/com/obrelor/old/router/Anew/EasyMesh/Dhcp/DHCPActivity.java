/*
 * Shows and edits the router's DHCP server settings. onResume shows a loading dialog and asks the
 * presenter for the current config. The presenter calls getLanMask first, then either
 * getDataSuccess or getDataFailed, which fill the fields and keep the loaded values in the last*
 * fields. clickSave checks the address pool and DNS entries, builds an Advance.DhcpServerCfg and
 * passes it to presenter.setDhcp, whose result callbacks close the saving popup. Turning the DHCP
 * switch off while the router's last known state is on saves at once.
 */
package com.obrelor.old.router.Anew.EasyMesh.Dhcp;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityDhcpBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.netutil.WifiClient;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * DHCP Activity
 */
public class DHCPActivity extends EasyMeshBaseActivity<DHCPPresenter> implements DHCPContract.IView {

    /**
     * Placeholder for the last* addresses until a load replaces them.
     */
    private final String DEFAULT_IP = "0.0.0.0";
    private EmActivityDhcpBinding mBinding;
    /**
     * Values reported by the router, or the Wi-Fi gateway after a failed load. clickSave sends
     * them instead of the edited fields while DHCP is off. lanMask is set only through getLanMask.
     */
    private String lastStartIp = DEFAULT_IP, lastEndIp = DEFAULT_IP, lastLanIp = DEFAULT_IP, lastDns1 = DEFAULT_IP, lastDns2 = DEFAULT_IP, lanMask;
    /**
     * isOpen follows the DHCP switch. lastStatus is the enable state last loaded or saved
     * successfully. isDns is true when the loaded config carries a dnsEnable field, and it selects
     * both the DNS layout and the config shape built in clickSave.
     */
    private boolean isOpen, lastStatus, isDns;
    /**
     * Maps each address field's view id to its tip line, so one focus listener serves all four
     * fields.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    /**
     * Bounds of the allowed pool, shown in the start and end tips. They stay empty if NetInfo
     * throws before any successful computation.
     */
    private String ipStart = "", ipEnd = "";

    private InputFilter[] mFilters = new InputFilter[]{new InputFilter.LengthFilter(15)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDhcpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.tw_lan_dhcp);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.dhcpSwitch.setOnCheckedChangeListener(this::changeDhcp);
        mBinding.dnsSwitch.setOnCheckedChangeListener(this::changeDns);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mLineMap = new HashMap<>();
        // The keys are view ids from the router module's R, which is a different class from the
        // imported resource R.
        mLineMap.put(com.obrelor.old.router.R.id.et_start_ip, mBinding.tipsStartIp);
        mLineMap.put(com.obrelor.old.router.R.id.et_end_ip, mBinding.tipsEndIp);
        mLineMap.put(com.obrelor.old.router.R.id.et_dns1, mBinding.tipsDns1);
        mLineMap.put(com.obrelor.old.router.R.id.et_dns2, mBinding.tipsDns2);

        mBinding.etStartIp.setFocusChangeListener(this::changeFocus);
        mBinding.etEndIp.setFocusChangeListener(this::changeFocus);
        mBinding.etDns1.setFocusChangeListener(this::changeFocus);
        mBinding.etDns2.setFocusChangeListener(this::changeFocus);
        mBinding.etStartIp.setFilters(mFilters);
        mBinding.etEndIp.setFilters(mFilters);
        mBinding.etDns1.setFilters(mFilters);
        mBinding.etDns2.setFilters(mFilters);
    }

    private void changeFocus(View v, boolean hasFocus) {
        DividerLineTips tip = mLineMap.get(v.getId());
        // Views without a map entry are ignored.
        if (tip == null)
            return;
        if (hasFocus) {
            tip.showTips();
        } else {
            tip.lostFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The config is fetched on every resume, and the load callbacks overwrite the fields, so
        // unsaved edits do not survive leaving the screen.
        showLoadingDialog();
        presenter.getDhcp();
    }

    private void clickSave(View v) {
        String startIp = mBinding.etStartIp.getText().toString();
        String endIp = mBinding.etEndIp.getText().toString();
        String dns1 = mBinding.etDns1.getText().toString();
        String dns2 = mBinding.etDns2.getText().toString();

        // Checks run in this order: address format and range, same subnet as the LAN IP under
        // lanMask, same first three octets as the LAN IP, start below end, then DNS. The first
        // failure shows a toast and returns without saving.
        if (!checkStartIp()) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
            return;
        }
        if (!checkEndIp()) {
            CustomToast.ShowCustomToast(R.string.error_internet_invalid_ip_tip);
            return;
        }
        //需要和局域网IP处于同一网段
        if (!InputUtils.isSameLan(lastLanIp, startIp, lanMask)) {
            //地址池IP需要和局域网IP处于同一网段
            LogUtil.d(TAG, "地址池IP需要和局域网IP处于同一网段");
            CustomToast.ShowCustomToast(R.string.tw_lan_not_same_segment);
            return;
        }
        if (!InputUtils.isSameLan(lastLanIp, endIp, lanMask)) {
            LogUtil.d(TAG, "地址池IP需要和局域网IP处于同一网段");
            CustomToast.ShowCustomToast(R.string.tw_lan_not_same_segment);
            return;
        }
        //地址池IP需要和局域网IP处于同一网段
        String[] startSegment = startIp.split("\\.");
        String[] endSegment = endIp.split("\\.");
        String startLan = String.format("%s.%s.%s", startSegment[0], startSegment[1], startSegment[2]);
        String endLan = String.format("%s.%s.%s", endSegment[0], endSegment[1], endSegment[2]);
        if (!lastLanIp.startsWith(startLan) || !lastLanIp.startsWith(endLan)) {
            LogUtil.d(TAG, "地址池IP需要和局域网IP处于同一网段--");
            CustomToast.ShowCustomToast(R.string.tw_lan_not_same_segment);
            return;
        }
        //检查开始IP大于结束IP
        if (Integer.parseInt(startSegment[3]) >= Integer.parseInt(endSegment[3])) {
            CustomToast.ShowCustomToast(R.string.em_dhcp_start_bigger);
            return;
        }

        // With a DNS switch, DNS1 is required and must be valid when the switch is on. Without a
        // switch, DNS1 is optional but must be valid if entered. DNS2 is always optional.
        if (isDns) {
            if (mBinding.dnsSwitch.isChecked() && (TextUtils.isEmpty(dns1) || !checkDns1())) {
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns1);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(dns1) && !checkDns1()) {
                CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns1);
                return;
            }
        }
        if (!TextUtils.isEmpty(dns2) && !checkDns2()) {
            CustomToast.ShowCustomToast(R.string.em_dhcp_invalid_dns2);
            return;
        }
        if (!TextUtils.isEmpty(dns1) && !TextUtils.isEmpty(dns2) && dns1.equals(dns2)) {
            CustomToast.ShowCustomToast(R.string.em_dns_same_dns);
            return;
        }

        Advance.DhcpServerCfg mCfg;
        if (isDns) {
            // While DHCP is off, the pool keeps the loaded addresses. DNS values are sent only
            // while the DNS switch is on; otherwise they are sent as empty strings.
            mCfg = Advance.DhcpServerCfg.newBuilder()
                    .setEnable(isOpen ? 1 : 0)
                    .setStartIp(isOpen ? startIp : lastStartIp)      //只有DHCP开启时才能修改
                    .setEndIp(isOpen ? endIp : lastEndIp)        //只有DHCP开启时才能修改
                    .setLanIp(lastLanIp)
                    .setDnsEnable(mBinding.dnsSwitch.isChecked() ? 1 : 0)
                    .setDns1(mBinding.dnsSwitch.isChecked() ? dns1 : "")
                    .setDns2(mBinding.dnsSwitch.isChecked() ? dns2 : "")
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        } else {
            // This form has no dnsEnable field, and the DNS addresses also fall back to the loaded
            // values while DHCP is off.
            mCfg = Advance.DhcpServerCfg.newBuilder()
                    .setEnable(isOpen ? 1 : 0)
                    .setStartIp(isOpen ? startIp : lastStartIp)      //只有DHCP开启时才能修改
                    .setEndIp(isOpen ? endIp : lastEndIp)        //只有DHCP开启时才能修改
                    .setLanIp(lastLanIp)
                    .setDns1(isOpen ? dns1 : lastDns1)        //只有DHCP开启时才能修改
                    .setDns2(isOpen ? dns2 : lastDns2)        //只有DHCP开启时才能修改
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
        // The popup is closed by setDataSuccess or setDataFailed.
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.setDhcp(mCfg);
    }


    private void changeDhcp(CompoundButton v, boolean isChecked) {
        // getDataSuccess sets isOpen before calling setChecked, so the switch update it makes
        // lands here with equal values and does not save again.
        if (isChecked != isOpen) {
            isOpen = isChecked;
            // Switching off a server the router reports as on saves at once. Switching on only
            // reveals the fields, and the user must press Save.
            if (lastStatus && !isChecked) {
                LogUtil.d(TAG, "关闭DHCP");
                //关闭
                clickSave(null);
            } else {
                LogUtil.d(TAG, "开启DHCP");
            }
            refreshLayout();
        }

    }

    private void changeDns(CompoundButton v, boolean isChecked) {
        mBinding.llDnsItems.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void refreshLayout() {
        // The hint shows while DHCP is off, and the settings layout shows while it is on.
        mBinding.tvDhcpTips.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        mBinding.dhcpLayout.setVisibility(!isOpen ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initPresenter() {
        presenter = new DHCPPresenter(this);
    }

    @Override
    public void getLanMask(String mask) {
        //返回的掩码为空时, 本地连接使用WIFI网关的掩码, 否则使用默认掩码
        if (TextUtils.isEmpty(mask)) {
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                lanMask = WifiClient.getGateWayMask(mContext);
            } else {
                lanMask = "255.255.255.0";
            }
        } else {
            lanMask = mask;
        }
    }

    @Override
    public void getDataSuccess(Advance.DhcpServerCfg cfg) {
        // Results that arrive after the activity starts finishing are dropped, so no views are
        // touched.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // The presence of dnsEnable decides whether DNS gets its own switch. Without it, the DNS
        // rows are always shown and DNS1 is labelled as the preferred DNS.
        if (cfg.hasDnsEnable()) {
            isDns = true;
            mBinding.dnsSwitch.setChecked(cfg.getDnsEnable() == 1);
            mBinding.rlDns.setVisibility(View.VISIBLE);
            mBinding.llDnsItems.setVisibility(mBinding.dnsSwitch.isChecked() ? View.VISIBLE : View.GONE);
            mBinding.tvDns1.setText(R.string.internet_dns1);
        } else {
            isDns = false;
            mBinding.rlDns.setVisibility(View.GONE);
            mBinding.llDnsItems.setVisibility(View.VISIBLE);
            mBinding.tvDns1.setText(R.string.em_dhcp_preferred_dns);
        }
        isOpen = (cfg.getEnable() == 1);
        // lastStatus records the router's state, which changeDhcp uses to decide whether switching
        // off must save immediately.
        lastStatus = isOpen;
        lastLanIp = cfg.getLanIp();
        if (cfg.hasDns1()) {
            lastDns1 = cfg.getDns1();
        }
        if (cfg.hasDns2()) {
            lastDns2 = cfg.getDns2();
        }

        mBinding.etLanIp.setText(lastLanIp);
        mBinding.etDns1.setText(cfg.hasDns1() ? lastDns1 : "");
        mBinding.etDns2.setText(cfg.hasDns2() ? lastDns2 : "");
        mBinding.dhcpSwitch.setChecked(isOpen);
        refreshLayout();

        // lastLanIp must contain at least three dot-separated parts here; pic is its first three
        // octets.
        String[] lanStr = lastLanIp.split("\\.");
        String pic = String.format("%s.%s.%s", lanStr[0], lanStr[1], lanStr[2]);
        try {
            // NetInfo gives the first and last usable last octets for this LAN IP and mask. Any
            // exception leaves the previous range in place.
            NetInfo info = new NetInfo(lastLanIp, lanMask);
            ipStart = pic + "." + info.getStartLastIp();
            ipEnd = pic + "." + info.getEndLastIp();
        } catch (Exception e) {
        }
        String tip = getString(R.string.em_dhcp_ip_range1, ipStart, ipEnd);
        mBinding.tipsStartIp.setTips(tip);
        mBinding.tipsEndIp.setTips(tip);

        try {
            String[] startIpStr = cfg.getStartIp().split("\\.");
            String[] endIpStr = cfg.getEndIp().split("\\.");
            lastStartIp = pic + "." + startIpStr[3];
            lastEndIp = pic + "." + endIpStr[3];
        } catch (Exception e) {
            lastStartIp = cfg.getStartIp();
            lastEndIp = cfg.getEndIp();
        }
        mBinding.etStartIp.setText(lastStartIp);
        mBinding.etEndIp.setText(lastEndIp);
    }


    @Override
    public void getDataFailed(int errCode) {
        if (this.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
        // With no config, the Wi-Fi gateway stands in for the LAN IP so that the range tips can
        // still be computed.
        lastLanIp = WifiClient.getGayway(mContext);
        mBinding.etLanIp.setText(lastLanIp);
        String[] lanStr = lastLanIp.split("\\.");
        String pic = String.format("%s.%s.%s", lanStr[0], lanStr[1], lanStr[2]);
        try {
            NetInfo info = new NetInfo(lastLanIp, lanMask);
            ipStart = pic + "." + info.getStartLastIp();
            ipEnd = pic + "." + info.getEndLastIp();
        } catch (Exception e) {
        }
        String tip = getString(R.string.em_dhcp_ip_range1, ipStart, ipEnd);
        mBinding.tipsStartIp.setTips(tip);
        mBinding.tipsEndIp.setTips(tip);

        // The screen falls back to DHCP off with no DNS switch. lastStatus is left unchanged.
        isOpen = false;
        mBinding.dhcpSwitch.setChecked(false);
        refreshLayout();
        isDns = false;
        mBinding.rlDns.setVisibility(View.GONE);
        mBinding.llDnsItems.setVisibility(View.VISIBLE);
        mBinding.tvDns1.setText(R.string.em_dhcp_preferred_dns);
    }

    @Override
    public void setDataSuccess() {
        if (this.isFinishing()) {
            return;
        }
        // Saving makes the current switch state the confirmed one. After a failed save, lastStatus
        // is unchanged, so switching off again resends.
        lastStatus = isOpen;
        PopUtils.hideSavePop(true, R.string.common_save_success);
    }

    @Override
    public void setDataFailed(int errCode) {
        if (this.isFinishing()) {
            return;
        }
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void ErrorHandle(int errCode) {
    }

    @Override
    public void toNextActivity(Class activity) {
    }

    @Override
    public void setPresenter(DHCPContract.IPresenter presenter) {
    }


    private boolean checkStartIp() {
        String start = mBinding.etStartIp.getText().toString();
        // InputUtils.isIp rejects malformed text before the last octet is parsed, so parseInt sees
        // digits.
        if (!InputUtils.isIp(start)) {
            if (mBinding.etStartIp.hasFocus()) {
                mBinding.tipsStartIp.showTips();
            }
            return false;
        }
        String[] s = start.split("\\.");
        int tmp = Integer.parseInt(s[3]);
        // Last octets 0 and 255 are rejected. Focus is requested so that the tip line can show the
        // allowed range.
        if (tmp < 1 || tmp > 254) {
            mBinding.etStartIp.requestFocus();
            if (mBinding.etStartIp.hasFocus()) {
                mBinding.tipsStartIp.showTips();
            }
            return false;
        }
        mBinding.tipsStartIp.hideTips();
        return true;
    }

    private boolean checkEndIp() {
        String end = mBinding.etEndIp.getText().toString();
        if (!InputUtils.isIp(end)) {
            if (mBinding.etEndIp.hasFocus()) {
                mBinding.tipsEndIp.showTips();
            }
            return false;
        }
        String[] s = end.split("\\.");
        int tmp = Integer.parseInt(s[3]);
        if (tmp < 1 || tmp > 254) {
            mBinding.etEndIp.requestFocus();
            if (mBinding.etEndIp.hasFocus()) {
                mBinding.tipsEndIp.showTips();
            }
            return false;
        }
        mBinding.tipsEndIp.hideTips();
        return true;
    }

    private boolean checkDhcpStartAndEnd() {
        String start = mBinding.etStartIp.getText().toString();
        String end = mBinding.etEndIp.getText().toString();
        String[] startStr = start.split("\\.");
        String[] endStr = end.split("\\.");
        if (Integer.parseInt(startStr[2]) != Integer.parseInt(endStr[2])) {
            if (mBinding.etEndIp.hasFocus()) {
                mBinding.tipsEndIp.showTips();
            }
            return false;
        }
        if (Integer.parseInt(startStr[3]) > Integer.parseInt(endStr[3])) {
            if (mBinding.etEndIp.hasFocus()) {
                mBinding.tipsEndIp.showTips();
            }
            return false;
        }
        mBinding.tipsEndIp.hideTips();
        return true;
    }

    private boolean checkDns1() {
        String dns1 = mBinding.etDns1.getText().toString();
        // Validity is decided by DetectedDataValidation.VerifyIP. An empty string reaches this
        // check only when clickSave requires DNS1.
        return DetectedDataValidation.VerifyIP(dns1);
    }

    private boolean checkDns2() {
        String dns2 = mBinding.etDns2.getText().toString();
        return DetectedDataValidation.VerifyIP(dns2);
    }
}
