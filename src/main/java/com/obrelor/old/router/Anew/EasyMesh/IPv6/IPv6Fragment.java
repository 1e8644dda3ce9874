package com.obrelor.old.router.Anew.EasyMesh.IPv6;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.databinding.EmFragmentIpv6WanBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Stand-in written from its caller (IPv6Activity): the WAN part of the EasyMesh IPv6 page
 * (em_fragment_ipv6_wan). Type 0 DHCP, 1 PPPoE (ADSL), 2 static; the checks are those of
 * MeshIPv6Activity.checkIpv6. The prefix switch is the prefix agency (1 on, 0 off).
 */
public class IPv6Fragment extends EasyMeshBaseFragment<EmFragmentIpv6WanBinding> {
    /** The static WAN address and prefix length, set by a passing checkIpv6. */
    public String wanIp = "";
    public int wanPreFixLen;

    private int type;
    private Advance.Ipv6AdslCfg adsl;
    private Advance.Ipv6DhcpCfg dhcp;
    private Advance.Ipv6StaticCfg staticCfg;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fill();
        refreshLayout(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        refreshLayout(type);
    }

    public void refreshLayout(int type) {
        this.type = type;
        if (mBinding == null) return;
        mBinding.pppoev6Layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mBinding.staticv6Layout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        int agency = type == 1 ? (adsl == null ? 0 : adsl.getIpv6PreAgency())
                : type == 2 ? (staticCfg == null ? 0 : staticCfg.getIpv6PreAgency())
                : (dhcp == null ? 0 : dhcp.getIpv6PreAgency());
        mBinding.ipv6PrefixSwitch.setChecked(agency == 1);
    }

    public void setAdsl(Advance.Ipv6AdslCfg adsl) {
        this.adsl = adsl;
        fill();
    }

    public void setDhcp(Advance.Ipv6DhcpCfg dhcp) {
        this.dhcp = dhcp;
        fill();
    }

    public void setStatic(Advance.Ipv6StaticCfg staticCfg) {
        this.staticCfg = staticCfg;
        fill();
    }

    private void fill() {
        if (mBinding == null) return;
        if (adsl != null) {
            mBinding.etPppoeAccount.setText(adsl.getAccount());
            mBinding.etPppoePassword.setText(adsl.getPasswd());
        }
        if (staticCfg != null) {
            mBinding.etStaticIpv6.setText(staticCfg.getIpv6Addr());
            mBinding.etStaticIpv6Prefix.setText(staticCfg.getIpv6AddrPre());
            mBinding.etStaticGateway.setText(staticCfg.getIpv6Gateway());
            mBinding.etStaticDns1.setText(staticCfg.getIpv6Dns1());
            mBinding.etStaticDns2.setText(staticCfg.getIpv6Dns2());
        }
    }

    private int agency() {
        return mBinding != null && mBinding.ipv6PrefixSwitch.isChecked() ? 1 : 0;
    }

    public Advance.Ipv6DhcpCfg getDhcp() {
        return Advance.Ipv6DhcpCfg.newBuilder().setIpv6PreAgency(agency()).build();
    }

    public Advance.Ipv6AdslCfg getAdsl() {
        return Advance.Ipv6AdslCfg.newBuilder()
                .setAccount(mBinding.etPppoeAccount.getText().toString())
                .setPasswd(mBinding.etPppoePassword.getText().toString())
                .setIpv6PreAgency(agency())
                .build();
    }

    public Advance.Ipv6StaticCfg getStatic() {
        return Advance.Ipv6StaticCfg.newBuilder()
                .setIpv6Addr(mBinding.etStaticIpv6.getText().toString())
                .setIpv6AddrPre(mBinding.etStaticIpv6Prefix.getText().toString())
                .setIpv6Gateway(mBinding.etStaticGateway.getText().toString())
                .setIpv6Dns1(mBinding.etStaticDns1.getText().toString())
                .setIpv6Dns2(mBinding.etStaticDns2.getText().toString())
                .setIpv6PreAgency(agency())
                .build();
    }

    /** Checks the fields of the current type; shows the first problem as a toast. */
    public boolean checkIpv6() {
        switch (type) {
            case 1:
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
            case 2:
                String ip = mBinding.etStaticIpv6.getText().toString();
                if (!InputUtils.verifyIPv6(ip) || !InputUtils.isValidIPv6Head(ip, true)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_ip);
                    return false;
                }
                int prefix;
                try {
                    prefix = Integer.parseInt(mBinding.etStaticIpv6Prefix.getText().toString());
                } catch (NumberFormatException e) {
                    prefix = -1;
                }
                if (prefix < 16 || prefix > 64) {
                    CustomToast.ShowCustomToast(getString(R.string.tw_ipv6_static_addr_pre_length, 16, 64));
                    return false;
                }
                String gateway = mBinding.etStaticGateway.getText().toString();
                if (!InputUtils.verifyIPv6(gateway) || !InputUtils.isValidIPv6Head(gateway, true)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_gateway);
                    return false;
                }
                if (!InputUtils.verifyIPv6AndGateway(ip, gateway, prefix)) {
                    CustomToast.ShowCustomToast(R.string.em_ipv6_addr_and_gateway_tips);
                    return false;
                }
                if (InputUtils.verifyIPv6Same(ip, gateway)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_ip_gateway_same);
                    return false;
                }
                String dns1 = mBinding.etStaticDns1.getText().toString();
                if (!InputUtils.verifyIPv6(dns1) || !InputUtils.isValidIPv6Head(dns1, false)) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_dns1);
                    return false;
                }
                String dns2 = mBinding.etStaticDns2.getText().toString();
                if (!dns2.isEmpty() && (!InputUtils.verifyIPv6(dns2) || !InputUtils.isValidIPv6Head(dns2, false))) {
                    CustomToast.ShowCustomToast(R.string.tw_ipv6_invalid_static_dns2);
                    return false;
                }
                if (!dns2.isEmpty() && InputUtils.verifyIPv6Same(dns1, dns2)) {
                    CustomToast.ShowCustomToast(R.string.em_dns_same_dns);
                    return false;
                }
                wanIp = ip;
                wanPreFixLen = prefix;
                break;
        }
        return true;
    }
}
