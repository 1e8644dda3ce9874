/*
 * Shows the guide screen for a static WAN address, with fields for IP, mask, gateway and two DNS
 * servers. initView links each field to its focus tip and caps it at 15 characters. check() copies
 * the view text into the fields and validates it; getWanInfo() builds a STATIC protobuf entry from
 * those fields, and setSuccess() hands the same values to NetWorkUtils. Because both read the
 * fields rather than the views, check() or setStatic must run before them.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.internetsettings.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentGuideInternetStaticBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.HashMap;
import java.util.Map;

public class StaticFragment extends EasyMeshBaseFragment<EmFragmentGuideInternetStaticBinding> {

    /**
     * Written by check() and setStatic, and read by getWanInfo and setSuccess.
     */
    String ip;
    String mask;
    String gateWay;
    String dns1;
    String dns2;
    /**
     * Lets changeFocus find the tip for the field whose focus changed, keyed by view id.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    private InputFilter[] mFilters = new InputFilter[]{
            new InputFilter.LengthFilter(15)};


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_static_ip,mBinding.tipsStaticIp);
        mLineMap.put(R.id.et_static_mask,mBinding.tipsStaticMask);
        mLineMap.put(R.id.et_static_gateway,mBinding.tipsStaticGateway);
        mLineMap.put(R.id.et_static_dns1,mBinding.tipsStaticDns1);
        mLineMap.put(R.id.et_static_dns2,mBinding.tipsStaticDns2);
        mBinding.etStaticIp.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticMask.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticGateway.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticDns1.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticDns2.setFocusChangeListener(this::changeFocus);

        mBinding.etStaticIp.setFilters(mFilters);
        mBinding.etStaticMask.setFilters(mFilters);
        mBinding.etStaticGateway.setFilters(mFilters);
        mBinding.etStaticDns1.setFilters(mFilters);
        mBinding.etStaticDns2.setFilters(mFilters);
    }

    /**
     * The flag is true on gaining focus; ids with no entry in mLineMap are ignored.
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
     * Reads all five views into the fields before validating, so the fields hold the typed text
     * even when it returns false. The first failing check shows its own message and ends with
     * false.
     */
    public boolean check() {
         ip = mBinding.etStaticIp.getText().toString();
         mask = mBinding.etStaticMask.getText().toString();
         gateWay = mBinding.etStaticGateway.getText().toString();
         dns1 = mBinding.etStaticDns1.getText().toString();
         dns2 = mBinding.etStaticDns2.getText().toString();
        // IP, mask, gateway and DNS1 must be non-empty, and each message id lines up by index with
        // its value in strings.
        int[] msgs = {com.obrelor.resource.R.string.internet_ip, com.obrelor.resource.R.string.internet_mask, com.obrelor.resource.R.string.internet_gateway, com.obrelor.resource.R.string.internet_dns1};
        String[] strings = {ip, mask, gateWay, dns1};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, msgs, strings))
            return false;

        // DNS2可为空
        if (!DetectedDataValidation.verifyWanIP(mContext, ip, mask, gateWay, dns1, dns2)) {
            return false;
        }
        return true;
    }

    /**
     * Passes the values last stored by check() or setStatic, without re-reading the views.
     */
    public void setSuccess() {
        NetWorkUtils.getInstence().SetWizardStatic(ip,mask,gateWay,dns1,dns2);
    }

    /**
     * 获取静态IP的信息
     */
    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {
        // Built from the fields rather than the views, so it reflects the last check() or
        // setStatic call.
        UcMWan.proto_net_addr_info staticInfo = UcMWan.proto_net_addr_info.newBuilder()
                .setIpAddr(ip)
                .setNetmask(mask)
                .setGateway(gateWay)
                .setPrimaryDns(dns1)
                .setBackupDns(dns2)
                .build();

        // Sets interface 1 and type STATIC and returns the unbuilt builder so the caller can still
        // add to it.
        UcMWan.proto_wan_basic_detail.Builder builder = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setType(UcMWan.NETWORKTYPE.STATIC).setNetaddrInfo(staticInfo);

        return builder;
    }

    /**
     * Fills both the fields and the views, so getWanInfo works even before check(), and a later
     * check() re-reads the same text unless the user edits it.
     */
    public void setStatic(String ip, String mask, String gateWay, String dns1, String dns2) {
        this.ip = ip;
        this.mask= mask;
        this.gateWay = gateWay;
        this.dns1 = dns1;
        this.dns2 = dns2;
        mBinding.etStaticIp.setText(ip);
        mBinding.etStaticMask.setText(mask);
        mBinding.etStaticGateway.setText(gateWay);
        mBinding.etStaticDns1.setText(dns1);
        mBinding.etStaticDns2.setText(dns2);
    }
}
