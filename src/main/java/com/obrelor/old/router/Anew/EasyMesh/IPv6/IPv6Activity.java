/*
 * Shows and edits the router's IPv6 settings. onCreate asks the presenter for the current IPv6
 * config, and for WAN info unless EMUtils.goToEMMain() returns true. getIPv6Success then fills the
 * switch, WAN type, LAN type, prefix and address, and hands the WAN sub-form to IPv6Fragment.
 * wanIdx and lanIdx are shared by the pop-up pickers, checkPrefix and getTPv6Cfg. Save runs the
 * fragment's check, then the LAN prefix check, then sends the built config. Turning the switch off
 * while the router reports IPv6 enabled saves at once.
 */
package com.obrelor.old.router.Anew.EasyMesh.IPv6;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityIpv6Binding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.body.Protocal0601Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class IPv6Activity extends EasyMeshBaseActivity<IPv6Presenter>  implements IPv6Contract.IView,
        CompoundButton.OnCheckedChangeListener {

    /**
     * WAN-mode sub-form, created in initView; getTPv6Cfg reads its DHCP, ADSL or static part, and
     * checkPrefix reads its WAN address and prefix length.
     */
    IPv6Fragment mIPv6Fragment;
    /**
     * Filled from the "ipv6_wan_info" intent extra when the intent carries extras.
     */
    public Protocal0601Parser protocal0601Parser;
    /**
     * Copy of wanIdx as last loaded from the router, or reset to 0 when loading fails.
     */
    public int netWanIdx;
    /**
     * Set from the loaded mode: 3 for DHCP, 4 for static, 5 for ADSL.
     */
    private int curMode;

    public EmActivityIpv6Binding mBinding;
    /**
     * Switch state as tracked by onCheckedChanged; getTPv6Cfg adds the WAN section only when it is
     * true.
     */
    private boolean mIpv6Status;

    private DialogPlus mPopWan;
    /**
     * WAN labels; their positions match wanIdx as getTPv6Cfg reads it: 0 DHCP, 1 ADSL, 2 static.
     */
    private List<String> wanList;
    private int wanIdx;

    private DialogPlus mPopLan;
    /**
     * Index into lanList; when isLanEnable adds the leading automatic entry, every other entry
     * moves up by one.
     */
    private int lanIdx;
    private final ArrayList<String> lanList = new ArrayList<>();

    /**
     * True means checkPrefix skips the LAN prefix checks; only wanIdx 2 (static) makes it false.
     */
    private boolean mPrefixStatus;
    /**
     * True unless the device model's EasyMesh type is "Mesh6X".
     */
    private boolean hideLan = false;

    /**
     * Router's lanCfgSupport flag; it picks the LAN label array and adds the automatic entry.
     */
    private boolean isLanEnable = false;
    /**
     * Set when getWan reports WAN type number 7, 8 or 9; refreshLayout then unchecks and disables
     * the switch.
     */
    private boolean isRussia = false;

    /**
     * Set to true in onCreate and not changed elsewhere in this class.
     */
    private boolean isLocal;
    /**
     * Last config received from the router; it decides the dispType sent back and supplies the
     * stored LAN address that checkPrefix compares.
     */
    private Advance.IPv6Cfg ipv6Cfg;
    private Advance.Ipv6DhcpCfg dhcpCfg;
    private Advance.Ipv6StaticCfg staticCfg;
    private Advance.Ipv6AdslCfg adslCfg;

    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();

    /**
     * IPv6 enabled state last confirmed by the router, either loaded or saved; only a change from
     * true to off takes the immediate-save path.
     */
    private boolean lastStatus;//ipv6开关


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            protocal0601Parser = (Protocal0601Parser) getIntent().getExtras().getSerializable("ipv6_wan_info");
            LogUtils.d("----->protocal0601Parser:" + protocal0601Parser);
        }
        mBinding = EmActivityIpv6Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        String deviceModel = NetWorkUtils.getInstence().getBaseInfo().model;
        hideLan = !EMUtils.getEasyMeshType(deviceModel, "").equals("Mesh6X");
        showLoadingDialog();
        // Loaded before the reply arrives, so both result callbacks can index it.
        wanList = Arrays.asList(getResources().getStringArray(R.array.em_ipv6_wan));
        // Built while isLanEnable is still false, so getIPv6Failed can show entry 0 even if no
        // config ever arrives.
        initLanList();
        isLocal = true;
        // The result comes back through getIPv6Success or getIPv6Failed.
        presenter.getIPv6();
        mBinding.llLan.setVisibility(hideLan ? View.GONE : View.VISIBLE);
        // When this returns true, getWan is never requested, so isRussia stays false.
        if (EMUtils.goToEMMain()){
            return;
        }
        presenter.getWan();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.mesh_setting_ipv6);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.ipv6WanTypeLayout.setOnClickListener(this::clickWanType);
        mBinding.ipv6LanTypeLayout.setOnClickListener(this::clickLanType);
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.ipv6Switch.setOnCheckedChangeListener(this);
        mIPv6Fragment = new IPv6Fragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.ipv6_wan_fragment, mIPv6Fragment)
                .commitAllowingStateLoss();
    }

    private void clickSave(View v) {
        // The || short-circuits, so the prefix is only checked after the fragment's fields pass.
        if (!mIPv6Fragment.checkIpv6() || !checkPrefix()) return;
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
        // The saving pop-up stays open until setIPv6Success or setIPv6Failed closes or changes it.
        presenter.setIPv6(getTPv6Cfg());
    }

    private boolean checkPrefix() {
        // Recomputed here, so the value left by refreshLayout(boolean) does not matter: only
        // static WAN needs the check.
        mPrefixStatus = wanIdx != 2;
        String lanStr = mBinding.etLanPrefix.getText().toString();
        LogUtil.d(TAG, "----->lan:" + lanStr + " mPrefixStatus:" + mPrefixStatus + " hideLan:" + hideLan + " wanIdx:" + wanIdx + " isLanEnable:" + isLanEnable);
        boolean flag = true;
        // Also skipped when the LAN row is hidden and the router lacks LAN config support.
        if (mPrefixStatus || (hideLan && !isLanEnable)) {//前缀检测
            return flag;
        }
        // The prefix must end with "::", must not be "::" alone, and is rejected when
        // verifyIPv6AndGateway returns true against 2001::/32 or 3ffe::/16.
        if (!lanStr.endsWith("::")
                || lanStr.equals("::")
                || InputUtils.verifyIPv6AndGateway(lanStr, "2001::", 32)
                || InputUtils.verifyIPv6AndGateway(lanStr, "3ffe::", 16)) {
            flag = false;
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
        } else {
            // split drops trailing empty strings: "2408:8000::" gives ["2408:8000"], and "::::"
            // gives an empty array, which the next test catches.
            String[] prefix = lanStr.split("::");
            if (prefix.length <= 0) {
                flag = false;
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
            } else {
                String[] preSp = prefix[0].split(":");
                String pre = preSp.length != 0 ? preSp[0] : "";
                // A non-empty first group must be exactly four digits and not FEC0, FD00 or FC00.
                // It must also start with "3", with "fe80" in any case, or with "2" but not be
                // "2002". An empty first group fails the second test. Example: "240e::" passes,
                // while "2002::" and "fd00::" are rejected.
                if ((!TextUtils.isEmpty(pre)
                        && (pre.length() != 4 || "FEC0".equalsIgnoreCase(pre) || "FD00".equalsIgnoreCase(pre) || "FC00".equalsIgnoreCase(pre)))
                        || ((!pre.startsWith("2") || "2002".equals(pre)) && !pre.startsWith("3") && !pre.toLowerCase().startsWith("fe80"))) {
                    flag = false;
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
                }
                // Rejects a second "::" or text after it: "2408::1::" splits to ["2408","1"].
                if (prefix.length > 2 || (prefix.length == 2 && !TextUtils.isEmpty(prefix[1]))) {
                    flag = false;
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
                }
                // At most four groups, i.e. 64 bits, each of one to four hex digits; a failing
                // group shows the toast once per bad group.
                if (preSp.length > 4) {
                    flag = false;
                    CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
                } else {
                    String reg = "^[0-9a-fA-F]{1,4}$";
                    for (String s : preSp) {
                        if (!Pattern.matches(reg, s)) {
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_lan_pre_tips);
                            flag = false;
                        }
                    }
                }
            }
        }
        // For static WAN, both the prefix plus "1" (e.g. "2408:1::1") and the stored LAN address
        // are tested against the fragment's WAN address and prefix length.
        if (flag && mIPv6Fragment.getType() == 2) {
            String lan = lanStr + "1";
            String cLan = ipv6Cfg == null ? null : ipv6Cfg.getLanAddr();
            if (InputUtils.verifyIPv6AndGateway(lan
                    , mIPv6Fragment.wanIp
                    , mIPv6Fragment.wanPreFixLen)
                    || (cLan != null && InputUtils.verifyIPv6AndGateway(cLan
                    , mIPv6Fragment.wanIp
                    , mIPv6Fragment.wanPreFixLen))) {
                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_ipv6_wan_lan_stage);
                return false;
            }
        }
        return flag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//ipv6开关
        // Ignores calls that don't change the tracked state, e.g. getIPv6Success setting the
        // switch to the value it already has.
        if (buttonView.getId() != R.id.ipv6_switch || mIpv6Status == isChecked) return;
        mIpv6Status = isChecked;
        // Switching off a config the router reports enabled is saved immediately, without pressing
        // Save.
        if (lastStatus && !isChecked) {
            Utils.hideSofe((Activity) mContext);
            PopUtils.showSavePop(mContext, com.obrelor.resource.R.string.em_common_saving);
            // State is forced to enabled and DHCP only while getTPv6Cfg builds the config; the
            // enable flag is then overridden to false, and both fields are restored after the
            // call.
            mIpv6Status = true;
            int idx = wanIdx;
            wanIdx = 0;
            Advance.IPv6Cfg lcCfg = getTPv6Cfg().toBuilder().setIpv6Enable(isChecked).build();
            presenter.setIPv6(lcCfg);
            mIpv6Status = false;
            wanIdx = idx;
        }
        // Hides the settings when the switch is off.
        refreshLayout();
    }

    private Advance.IPv6Cfg getTPv6Cfg() {
        Advance.IPv6Cfg.Builder builder = Advance.IPv6Cfg.newBuilder()
                .setIpv6Enable(mIpv6Status);
        if (mIpv6Status) {
            // wanIdx 1 gives ADSL, 2 gives static, and any other value gives DHCP.
            switch (wanIdx) {
                case 1:
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_ADSL);
                    builder.setIpv6Adsl(mIPv6Fragment.getAdsl());
                    break;
                case 2:
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_STATIC);
                    builder.setIpv6Static(mIPv6Fragment.getStatic());
                    break;
                default:
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_DHCP);
                    builder.setIpv6Dhcp(mIPv6Fragment.getDhcp());
                    break;
            }
        }
        // Maps lanIdx back to the router's dispType. With LAN support, entry 0 (automatic) becomes
        // 3 and the others move down one, e.g. lanIdx 2 becomes 1. This reverses the mapping in
        // getIPv6Success.
        int tl = lanIdx;
        if (isLanEnable) {
            if (lanIdx == 0) {
                tl = 3;
            } else
                tl = lanIdx - 1;
        }
        // Sends -1 when no config was loaded, or when the router explicitly reports no LAN config
        // support.
        int lanType = ipv6Cfg == null || (ipv6Cfg.hasLanCfgSupport() && !ipv6Cfg.getLanCfgSupport()) ? -1 : tl;
        builder.setDispType(lanType)
                .setLanPrefix(mBinding.etLanPrefix.getText().toString())
                .setLanAddr(mBinding.ipv6Addr.getText().toString());
        return builder.build();
    }

    private void clickWanType(View view) {
        mPopWan = DialogUtils.showSelectPop(mPopWan, mContext, mVHData, 0, wanList, wanIdx, i -> {
            wanIdx = i;
            // Rebuilds the LAN list to match isLanEnable; lanIdx is kept, so the label is read
            // again.
            initLanList();
            mBinding.tvLanType.setText(lanList.get(lanIdx));
            mBinding.tvInternetType.setText(wanList.get(wanIdx));
            mIPv6Fragment.refreshLayout(wanIdx);
            // Passing wanIdx != 2 sets mPrefixStatus; refreshLayout shows the prefix row only for
            // static.
            refreshLayout(wanIdx != 2);
            mPopWan.dismiss();
        });
    }

    private void initLanList() {
        lanList.clear();
        // Cleared so the LAN pop-up is not reused with the old list.
        mPopLan = null;
        if (isLanEnable)
            lanList.add(getString(com.obrelor.resource.R.string.internet_advance_dns_automi));
        lanList.addAll(Arrays.asList(
                getResources().getStringArray(isLanEnable ? R.array.em_ipv6_lan_new : R.array.em_ipv6_lan)));
    }

    private void clickLanType(View view) {
        // Rebuilt on every open, so it reflects the latest isLanEnable.
        initLanList();
        mPopLan = DialogUtils.showSelectPop(mPopLan, mContext, mVHData, 0, lanList, lanIdx, i -> {
            lanIdx = i;
            mBinding.tvLanType.setText(lanList.get(lanIdx));
            mPopLan.dismiss();
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new IPv6Presenter(this);
    }

    @Override
    public void setPresenter(IPv6Contract.IPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class c) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    public void refreshLayout() {
        if (isLocal) {
            mBinding.ipv6Layout.setVisibility(mIpv6Status ? View.VISIBLE : View.GONE);
            mBinding.remoteTipsLayout.setVisibility(isLocal ? View.GONE : View.GONE);
            // The prefix row and its divider show only for static WAN.
            mBinding.lanPrefixLayout.setVisibility(wanIdx == 2 ? View.VISIBLE : View.GONE);
            mBinding.lanPrefixLine.setVisibility((wanIdx == 2 ? View.VISIBLE : View.GONE));
        } else {
            mBinding.ipv6Layout.setVisibility(View.GONE);
            mBinding.remoteTipsLayout.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        }
        mBinding.ipv6Switch.setAlpha(1.0f);
        // Unchecking here goes through onCheckedChanged, so with lastStatus true it also takes the
        // immediate disable-and-save path.
        if (isRussia) {
            mBinding.ipv6Switch.setChecked(false);
            mBinding.ipv6Switch.setEnabled(false);
            mBinding.ipv6Switch.setAlpha(0.4f);
            mBinding.ipv6Layout.setVisibility(View.GONE);
            mBinding.russiaTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void refreshLayout(boolean status) {
        // Stores the flag and then redraws; checkPrefix recomputes it anyway.
        mPrefixStatus = status || wanIdx != 2;
        refreshLayout();
    }

    @Override
    public void getIPv6Success(Advance.IPv6Cfg cfg) {
        if (isFinishing()) return;
        // Prefix-agency value for the fallback static form; it is taken from ADSL, then from DHCP,
        // so DHCP wins when both exist.
        int agency = 0;
        hideLoadingDialog();
        this.ipv6Cfg = cfg;
        if (ipv6Cfg.hasIpv6Adsl()) {
            adslCfg = this.ipv6Cfg.getIpv6Adsl();
            agency = adslCfg.getIpv6PreAgency();
            mIPv6Fragment.setAdsl(adslCfg);
        }
        if (ipv6Cfg.hasIpv6Dhcp()) {
            dhcpCfg = this.ipv6Cfg.getIpv6Dhcp();
            agency = dhcpCfg.getIpv6PreAgency();
            mIPv6Fragment.setDhcp(dhcpCfg);
        }
        if (ipv6Cfg.hasIpv6Static()) {
            staticCfg = this.ipv6Cfg.getIpv6Static();
            mIPv6Fragment.setStatic(staticCfg);
        } else if (ipv6Cfg.hasWanLinkIp()) {//用WAN口链路信息填充静态配置
            Advance.Ipv6StaticCfg.Builder builder = Advance.Ipv6StaticCfg.newBuilder();
            mIPv6Fragment.setStatic(builder
                    .setIpv6Addr(ipv6Cfg.getWanLinkIp().equals("::") ? "" : ipv6Cfg.getWanLinkIp())
                    .setIpv6AddrPre(ipv6Cfg.getWanPrefixLen())
                    .setIpv6Gateway(ipv6Cfg.getWanGateway())
                    .setIpv6Dns1(ipv6Cfg.getWanDns1())
                    .setIpv6Dns2(ipv6Cfg.getWanDns2())
                    .setIpv6PreAgency(agency)
                    .build());
        }

        // Any other mode leaves wanIdx and curMode as they were.
        switch (ipv6Cfg.getMode()) {
            case MESH_IPV6_STATIC:
                curMode = 4;
                wanIdx = 2;
                break;
            case MESH_IPV6_DHCP:
                curMode = 3;
                wanIdx = 0;
                break;
            case MESH_IPV6_ADSL:
                curMode = 5;
                wanIdx = 1;
                break;
        }

        //部分型号隐藏LanType
        String deviceModel = NetWorkUtils.getInstence().getBaseInfo().model;
        // For these models, LAN config is treated as unsupported.
        if (Utils.isTempHideIpv6Lan(deviceModel)) {
            ipv6Cfg = ipv6Cfg.toBuilder().setLanCfgSupport(false).build();
        }

        isLanEnable = ipv6Cfg.getLanCfgSupport();
        initLanList();
        int lanType = ipv6Cfg.getDispType();
        // The router's dispType maps to lanIdx: with support, 3 becomes 0 and the others go up one
        // (dispType 1 gives 2); without support, 3 becomes 0. The result is then clamped to the
        // last entry.
        if (isLanEnable) {
            lanType = lanType != 3 ? lanType + 1 : 0;
        } else {
            lanType = lanType == 3 ? 0 : lanType;
        }
        lanIdx = lanType >= lanList.size() ? lanList.size() - 1 : lanType;
        mBinding.llLan.setVisibility(isLanEnable ? View.VISIBLE : View.GONE);
        // Set before setChecked, so switching to the loaded value never triggers the save path:
        // that needs lastStatus true and an unchecked switch.
        lastStatus = ipv6Cfg.getIpv6Enable();
        mBinding.ipv6Switch.setChecked(ipv6Cfg.getIpv6Enable());
        mBinding.tvInternetType.setText(wanList.get(wanIdx));
        mIPv6Fragment.setType(wanIdx);
        netWanIdx = wanIdx;
        mBinding.etLanPrefix.setText(ipv6Cfg.getLanPrefix());
        mBinding.ipv6Addr.setText(ipv6Cfg.getLanAddr());
        // The LAN label is set only when the row is shown; the index is guarded again.
        if (mBinding.llLan.getVisibility() == View.VISIBLE) {
            mBinding.tvLanType.setText(lanList.get(lanIdx >= lanList.size() ? 0 : lanIdx));
        }
        if (!isLocal) {
            mIpv6Status = false;
            mBinding.ipv6Switch.setChecked(false);
            mBinding.ipv6Switch.setEnabled(false);
        }
        refreshLayout();
    }

    @Override
    public void getIPv6Failed(int errorCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        if (!isLocal) {
            mIpv6Status = false;
            mBinding.ipv6Switch.setChecked(false);
        }
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.em_common_get_fail);
        // Falls back to DHCP and the first LAN entry, with empty prefix and address fields.
        wanIdx = 0;
        lanIdx = 0;
        mBinding.tvInternetType.setText(wanList.get(wanIdx));
        mIPv6Fragment.setType(wanIdx);
        netWanIdx = wanIdx;
        mBinding.etLanPrefix.setText("");
        mBinding.ipv6Addr.setText("");
        mBinding.tvLanType.setText(lanList.get(lanIdx));
        refreshLayout();
    }

    @Override
    public void setIPv6Success() {
        if (isFinishing()) return;
        PopUtils.hideSavePop(true, com.obrelor.resource.R.string.common_save_success);
        // Records the saved switch state for the next off-toggle check.
        lastStatus = mIpv6Status;
    }

    @Override
    public void setIPv6Failed(int errorCode) {
        if (isFinishing()) return;
        // Leaves the pop-up in its failure state; no field is changed.
        PopUtils.changeFailurePop(com.obrelor.resource.R.string.common_save_failed);
    }

    @Override
    public void getWanSuccess(Protocal0601Parser parser) {
        // Only the first WAN entry is examined.
        int type = parser.mWanBasicInfos[0].type.getNumber();
        if (type == 7 || type == 9 || type == 8) {
            isRussia = true;
            refreshLayout();
        }
    }

    @Override
    public void getWanFailed(int errorCode) {
        // Only logs the error; isRussia keeps its value.
        LogUtils.e("getWanFailed:" + errorCode);
    }
}
