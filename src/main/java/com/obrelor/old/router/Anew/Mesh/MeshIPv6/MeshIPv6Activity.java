/*
 * Screen for the router's IPv6 settings: an enable switch plus, when the router's config carries a
 * mode, a panel for DHCP, PPPoE or static addressing. The config arrives through showIPv6Status,
 * which fills the switch, the mode label and the text fields. If no mode was reported, save sends
 * just the enable flag. Otherwise checkIpv6 validates the fields and getTPv6Cfg builds a full
 * config to send. The mode picker keeps wanIdx, which refreshType and the save path both read to
 * decide which fields matter.
 */
package com.obrelor.old.router.Anew.Mesh.MeshIPv6;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityMeshIpv6Binding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;

public class MeshIPv6Activity extends BaseActivity<MeshIPv6Contract.meshIPv6Presenter> implements MeshIPv6Contract.meshIPv6View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ActivityMeshIpv6Binding mBinding;
    /**
     * Last config received from the router; initIpv6 reads the mode and saved fields from it.
     */
    private Advance.IPv6Cfg iPv6Cfg;
    /**
     * Switch state as of the last load or status-only save.
     */
    private boolean status;
    /**
     * Becomes true once a received config has a mode. It chooses between the status-only save and
     * the full save, and lets the switch show or hide the settings panel. Nothing here resets it
     * to false.
     */
    private boolean hasIpv6Cfg = false;
    //上网模式
    private DialogPlus mPopWan;
    /**
     * Selected mode, used as an index into wanList: 0 DHCP, 1 PPPoE, 2 static, matching the cases
     * in refreshType.
     */
    private int wanIdx;
    private List<String> wanList;
    /**
     * View holder data for the select popup, created once and handed to the picker each time it
     * opens.
     */
    private DialogUtils.AdapterVHData mVHData = EMUtils.createSelectPopVH();
    /**
     * Holds the static IPv6 address after checkIpv6 accepts it; set only on the static path.
     */
    public String wanIp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMeshIpv6Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_ipv6);
        mBinding.header.tvBarMenu.setText(R.string.common_save);

        showLoadingDialog();
        //上网模式选择
        wanList = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.em_ipv6_wan));

        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        //上网模式
        mBinding.netTypeLayout.setOnClickListener(this);

        mBinding.btnIpv6Switch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // 不是ipv6不能改
            if (!hasIpv6Cfg) {
                status = mBinding.btnIpv6Switch.isChecked();
                presenter.setIPv6Status(status);
                PopUtil.showSavePop(mContext, R.string.common_saving);
            } else {
                //校验通过后保存完整ipv6配置
                if (checkIpv6()) {
                    presenter.setIPv6(getTPv6Cfg());
                    Utils.hideSofe((Activity) mContext);
                    PopUtil.showSavePop(mContext, R.string.common_saving);
                }
            }

        } else if (id == com.obrelor.old.router.R.id.net_type_Layout) {
            //上网模式
            clickWanType();
        }

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == com.obrelor.old.router.R.id.btn_ipv6_switch) {
            // Until a config with a mode has arrived, toggling does not reveal the settings panel.
            if (hasIpv6Cfg){
                mBinding.ipv6Set.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void showIPv6Status(Advance.IPv6Cfg iPv6Cfg) {
        if (!isFinishing()) {
            this.iPv6Cfg = iPv6Cfg;
            status = this.iPv6Cfg.getIpv6Enable();
            // This also fires onCheckedChanged. On the first load hasIpv6Cfg is still false at
            // this point, so that call does nothing, and visibility is set explicitly below.
            mBinding.btnIpv6Switch.setChecked(status);
            hideLoadingDialog();
            if (iPv6Cfg.hasMode()) {
                hasIpv6Cfg = true;
                //ipv6上网模式设置
                mBinding.ipv6Set.setVisibility(status ? View.VISIBLE : View.GONE);
                initIpv6();
            }
        }
    }


    private void clickWanType() {
        // The previous dialog is passed in and the returned one is stored in mPopWan. Picking a
        // row updates wanIdx, the label and the visible fields, then closes the dialog.
        mPopWan = DialogUtils.showSelectPop(mPopWan, mContext, mVHData, 0, wanList, wanIdx, position -> {
            wanIdx = position;
            mBinding.tvConnectType.setText(wanList.get(wanIdx));
            refreshType();
            mPopWan.dismiss();
        });
    }


    private void refreshType() {
        // Indices outside 0 to 2 leave both panels as they were.
        switch (wanIdx) {
            case 0://动态ip
                mBinding.netTypeStatic.setVisibility(View.GONE);
                mBinding.netTypePppoe.setVisibility(View.GONE);
                break;
            case 1://MESH_IPV6_ADSL：
                mBinding.netTypeStatic.setVisibility(View.GONE);
                mBinding.netTypePppoe.setVisibility(View.VISIBLE);
                break;
            case 2://MESH_IPV6_STATIC：
                mBinding.netTypeStatic.setVisibility(View.VISIBLE);
                mBinding.netTypePppoe.setVisibility(View.GONE);
                break;
        }
    }

    private void initIpv6() {
        // The enum number is used directly as the list index, so a mode numbered 2 shows wanList
        // entry 2. A number not below the list size throws IndexOutOfBoundsException.
        wanIdx = iPv6Cfg.getMode().getNumber();
        mBinding.tvConnectType.setText(wanList.get(wanIdx));

        switch (iPv6Cfg.getMode()) {
            case MESH_IPV6_DHCP:
                //自动获取ip
                mBinding.netTypeStatic.setVisibility(View.GONE);
                mBinding.netTypePppoe.setVisibility(View.GONE);
                break;
            case MESH_IPV6_ADSL:
                mBinding.netTypeStatic.setVisibility(View.GONE);
                mBinding.netTypePppoe.setVisibility(View.VISIBLE);
                break;
            case MESH_IPV6_STATIC:
                mBinding.netTypeStatic.setVisibility(View.VISIBLE);
                mBinding.netTypePppoe.setVisibility(View.GONE);
                break;
        }

        // Saved PPPoE and static fields are filled whenever present, not only for the active mode,
        // so switching modes in the picker shows the router's earlier values.
        if (iPv6Cfg.hasIpv6Adsl()) {
            mBinding.etPppoeAccount.setText(iPv6Cfg.getIpv6Adsl().getAccount());
            mBinding.etPppoePassword.setText(iPv6Cfg.getIpv6Adsl().getPasswd());
        }
        if (iPv6Cfg.hasIpv6Static()) {
            mBinding.etStaticIpv6.setText(iPv6Cfg.getIpv6Static().getIpv6Addr());
            mBinding.etStaticIpv6Prefix.setText(iPv6Cfg.getIpv6Static().getIpv6AddrPre());
            mBinding.etStaticGateway.setText(iPv6Cfg.getIpv6Static().getIpv6Gateway());
            mBinding.etStaticDns1.setText(iPv6Cfg.getIpv6Static().getIpv6Dns1());
            mBinding.etStaticDns2.setText(iPv6Cfg.getIpv6Static().getIpv6Dns2());
        }
    }

    /**
     * Builds the config to save from the switch and the fields. With the switch off, only
     * ipv6Enable=false is set, with no mode. With it on, wanIdx picks the mode: 1 is PPPoE with
     * account and password, 2 is static with all five address fields, and 0 or any other index is
     * DHCP.
     */
    private Advance.IPv6Cfg getTPv6Cfg() {
        Advance.IPv6Cfg.Builder builder = Advance.IPv6Cfg.newBuilder()
                .setIpv6Enable(mBinding.btnIpv6Switch.isChecked());
        if (mBinding.btnIpv6Switch.isChecked()) {
            switch (wanIdx) {
                default://自动获取ip
                    //MESH_IPV6_DHCP
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_DHCP);
                    builder.setIpv6Dhcp(Advance.Ipv6DhcpCfg.newBuilder()
                            //短地址转发1-开，0-关
                            .setIpv6PreAgency(0).build());
                    break;
                case 1://MESH_IPV6_ADSL
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_ADSL);
                    builder.setIpv6Adsl(Advance.Ipv6AdslCfg.newBuilder()
                            .setAccount(mBinding.etPppoeAccount.getText().toString())
                            .setPasswd(mBinding.etPppoePassword.getText().toString())
                            //短地址转发1-开，0-关
                            .setIpv6PreAgency(0)
                            .build());
                    break;
                case 2://MESH_IPV6_STATIC
                    builder.setMode(Advance.MESH_IPV6_TYPE.MESH_IPV6_STATIC);
                    builder.setIpv6Static(Advance.Ipv6StaticCfg.newBuilder()
                            .setIpv6Addr(mBinding.etStaticIpv6.getText().toString())
                            .setIpv6AddrPre(mBinding.etStaticIpv6Prefix.getText().toString())
                            .setIpv6Gateway(mBinding.etStaticGateway.getText().toString())
                            .setIpv6Dns1(mBinding.etStaticDns1.getText().toString())
                            .setIpv6Dns2(mBinding.etStaticDns2.getText().toString())
                            //短地址转发1-开，0-关
                            .setIpv6PreAgency(0)
                            .build());
                    break;
            }
        }
        return builder.build();
    }

    //检查ipv6设置
    public boolean checkIpv6() {
        // Returns true for DHCP, or any index other than 1 and 2, without checking anything. For
        // PPPoE, account and password must both be non-empty and pass VerifyPPPOE. Checks stop at
        // the first failure, which shows its own toast and returns false.
        switch (wanIdx) {
            //MESH_IPV6_DHCP  自动获取ip 无需check
            case 1://MESH_IPV6_ADSL PPPOE 拨号验证
                String account = mBinding.etPppoeAccount.getText().toString();
                String password = mBinding.etPppoePassword.getText().toString();
                if (TextUtils.isEmpty(account) || !DetectedDataValidation.VerifyPPPOE(account)) {
                    CustomToast.ShowCustomToast(R.string.em_internet_pppoe_account_hint);
                    return false;
                }
                if (TextUtils.isEmpty(password) || !DetectedDataValidation.VerifyPPPOE(password)) {
                    CustomToast.ShowCustomToast(R.string.em_internet_pppoe_password_hint);
                    return false;
                }
                break;
            case 2://MESH_IPV6_STATIC
                final String ipSValue = mBinding.etStaticIpv6.getText().toString();
                //verifyIPv6 验证格式
                //isValidIPv6Head 验证起始地址
                if (!InputUtils.verifyIPv6(ipSValue) || !InputUtils.isValidIPv6Head(ipSValue,true)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_ip);
                    return false;
                }

                String sIpv6Prefix = mBinding.etStaticIpv6Prefix.getText().toString();
                int prefix;
                try {
                    // The prefix must be an integer from 16 to 64. For example, 64 passes, 15 and
                    // 65 fail the range check, and text such as abc, or an empty field, throws
                    // NumberFormatException and gets the same toast.
                    prefix = Integer.parseInt(sIpv6Prefix);
                    if (prefix < 16 || prefix > 64) {
                        CustomToast.ShowCustomToast(getString(R.string.tw_ipv6_static_addr_pre_length, 16, 64));
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.ShowCustomToast(getString(R.string.tw_ipv6_static_addr_pre_length, 16, 64));
                    return false;
                }

                final String sGatewayValue = mBinding.etStaticGateway.getText().toString();

                if (!InputUtils.verifyIPv6(sGatewayValue) || !InputUtils.isValidIPv6Head(sGatewayValue,true)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_gateway);
                    return false;
                }

                // The address and gateway are compared using the prefix length just parsed, so the
                // prefix must be validated before this step.
                if (!InputUtils.verifyIPv6AndGateway(ipSValue,sGatewayValue, prefix)) {
                    CustomToast.ShowCustomToast(R.string.em_ipv6_addr_and_gateway_tips);
                    return false;
                }

                // The gateway must also differ from the address itself.
                if (InputUtils.verifyIPv6Same(ipSValue,sGatewayValue)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_ip_gateway_same);
                    return false;
                }

                final String sDNS1Value = mBinding.etStaticDns1.getText().toString();
                // DNS1 is required. DNS2 below may be left empty, and only a non-empty DNS2 is
                // format-checked and compared with DNS1.
                if (sDNS1Value.equals("") || !InputUtils.verifyIPv6(sDNS1Value) || !InputUtils.isValidIPv6Head(sDNS1Value,false)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_dns1);
                    return false;
                }

                final String sDNS2Value = mBinding.etStaticDns2.getText().toString();
                if (!sDNS2Value.equals("") && (!InputUtils.verifyIPv6(sDNS2Value) || !InputUtils.isValidIPv6Head(sDNS2Value,false))) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_dns2);
                    return false;
                }

                if (!sDNS2Value.equals("") && InputUtils.verifyIPv6Same(sDNS1Value,sDNS2Value)) {
                    CustomToast.ShowCustomToast(R.string.em_dns_same_dns);
                    return false;
                }
                wanIp = ipSValue;
                break;
        }
        return true;
    }

    @Override
    public void getIPv6StatusFailed() {
        // A failed read only closes the loading dialog. The switch keeps its current state and
        // hasIpv6Cfg is unchanged, so a save sends only the enable flag unless a config with a
        // mode was loaded earlier.
        hideLoadingDialog();
    }

    @Override
    public void setStatusSuccess() {
        // Shared by the status-only and full saves, since the presenter reports both through the
        // same callbacks.
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setStatusFailed() {
        PopUtil.hideSavePop();
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshIPv6Presenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int type) {

    }

    @Override
    public void setPresenter(MeshIPv6Contract.meshIPv6Presenter presenter) {

    }
}
