/*
 * Collects static WAN settings (IP, mask, gateway, two DNS servers and an optional MTU) from edit
 * fields, checks them and passes them on either as a wizard call or as a protobuf WAN detail
 * builder. onActivityCreated fills the fields from the fragment arguments and wires up the focus
 * hints and the advanced toggle. check() copies the field text into instance fields, so it must
 * run before setSuccess() or getWanInfo(), which read those copies. The hasAdvance and showAdvance
 * flags control whether the advanced section is visible. They also decide whether the MTU is
 * validated and whether it comes from the field or from the loaded value.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmFragmentInternetStaticBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.DividerLineTips;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class StaticFragment extends EasyMeshBaseFragment<EmFragmentInternetStaticBinding> {
    public static final String KEY_STATIC_IP = "key_static_ip";
    public static final String KEY_STATIC_MASK = "key_static_mask";
    public static final String KEY_STATIC_GATEWAY = "key_static_gateway";
    public static final String KEY_STATIC_DNS1 = "key_static_dns1";
    public static final String KEY_STATIC_DNS2 = "key_static_dns2";
    /**
     * One filter array, shared by all five address fields, caps their input at 15 characters; the
     * MTU field gets no length filter.
     */
    private InputFilter[] mInputFilters = new InputFilter[]{new InputFilter.LengthFilter(15)};
    /**
     * Maps an edit field's view id to the tip line under it, so one focus listener can serve all
     * six fields.
     */
    private Map<Integer, DividerLineTips> mLineMap;
    /**
     * Snapshots of the field text taken by check(); they stay null until check() has run.
     */
    private String ip, mask, gateWay, dns1, dns2;
    /**
     * Whether the user has expanded the advanced section; it starts collapsed and flips on each
     * tap of the header.
     */
    private boolean showAdvance;
    /**
     * True when the arguments carried an MTU other than -1; false hides the advanced header and
     * divider entirely.
     */
    private boolean hasAdvance;
    /**
     * The MTU loaded from the arguments, sent back unchanged by getWanInfo when the advanced
     * section stays collapsed.
     */
    private int mtu;
    private static final int MAX_MTU = 1500;
    private static final int MIN_MTU = 1280;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.advanceLayout.setOnClickListener(this::clickAdvance);
        // This first call runs with both flags still false, so the header, divider and items stay
        // hidden until the arguments are read.
        refreshLayout();
        Bundle bundle = getArguments();
        mtu = bundle.getInt("key_wan_mtu");
        // A stored MTU of -1 marks the advanced section as unavailable; any other value, say 1492,
        // makes it available and is shown in the MTU field.
        hasAdvance = mtu == -1 ? false : true;
        mBinding.etMtu.setText(mtu + "");
        mBinding.etStaticIp.setText(bundle.getString(KEY_STATIC_IP));
        mBinding.etStaticMask.setText(bundle.getString(KEY_STATIC_MASK));
        mBinding.etStaticGateway.setText(bundle.getString(KEY_STATIC_GATEWAY));
        mBinding.etStaticDns1.setText(bundle.getString(KEY_STATIC_DNS1));
        mBinding.etStaticDns2.setText(bundle.getString(KEY_STATIC_DNS2));
        initView();
        // The second refresh applies hasAdvance now that the arguments are known.
        refreshLayout();
    }

    private void initView() {
        mBinding.etStaticIp.setFilters(mInputFilters);
        mBinding.etStaticGateway.setFilters(mInputFilters);
        mBinding.etStaticMask.setFilters(mInputFilters);
        mBinding.etStaticDns1.setFilters(mInputFilters);
        mBinding.etStaticDns2.setFilters(mInputFilters);
        mLineMap = new HashMap<>();
        mLineMap.put(R.id.et_mtu, mBinding.tipsMtu);
        mLineMap.put(R.id.et_static_ip, mBinding.tipsStaticIp);
        mLineMap.put(R.id.et_static_mask, mBinding.tipsStaticMask);
        mLineMap.put(R.id.et_static_gateway, mBinding.tipsStaticGateway);
        mLineMap.put(R.id.et_static_dns1, mBinding.tipsStaticDns1);
        mLineMap.put(R.id.et_static_dns2, mBinding.tipsStaticDns2);
        // Focus listeners are attached only after mLineMap is filled, so changeFocus never runs
        // against a missing map.
        mBinding.etMtu.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticIp.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticMask.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticGateway.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticDns1.setFocusChangeListener(this::changeFocus);
        mBinding.etStaticDns2.setFocusChangeListener(this::changeFocus);
    }

    private void changeFocus(View view, boolean hasFocus) {
        // Views whose id is not in the map are ignored.
        DividerLineTips tips = mLineMap.get(view.getId());
        if (tips != null) {
            if (hasFocus) {
                tips.showTips();
            } else {
                tips.lostFocus();
            }
        }
    }

    private void clickAdvance(View view) {
        showAdvance = !showAdvance;
        refreshLayout();
    }

    private void refreshLayout() {
        mBinding.advanceLayout.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        mBinding.advanceLine.setVisibility(hasAdvance ? View.VISIBLE : View.GONE);
        // The item rows follow showAdvance alone, while the header follows hasAdvance; the arrow
        // icon turns 180 degrees while expanded.
        mBinding.advanceItemLayout.setVisibility(showAdvance ? View.VISIBLE : View.GONE);
        mBinding.ivAdvance.setRotation(showAdvance ? 180 : 0);
    }

    /**
     * Returns false after showing a message at the first failing step, in this order: empty
     * required fields, address validation, then MTU range. dns2 is not in the empty-field list, so
     * an empty second DNS gets past the first step; it still goes to verifyWanIP.
     */
    public boolean check() {
        ip = mBinding.etStaticIp.getText().toString();
        mask = mBinding.etStaticMask.getText().toString();
        gateWay = mBinding.etStaticGateway.getText().toString();
        dns1 = mBinding.etStaticDns1.getText().toString();
        dns2 = mBinding.etStaticDns2.getText().toString();
        // Label ids and values are paired by position, so both arrays must keep the same order.
        int[] listEdit = {com.obrelor.resource.R.string.internet_ip, com.obrelor.resource.R.string.internet_mask,
                com.obrelor.resource.R.string.internet_gateway, com.obrelor.resource.R.string.internet_dns1};
        String[] listEdit1 = {ip, mask, gateWay, dns1};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, listEdit, listEdit1))
            return false;
        if (!DetectedDataValidation.verifyWanIP(mContext, ip, mask, gateWay, dns1, dns2)) {
            return false;
        }
        // MTU is checked only while the advanced section is both available and expanded. A
        // collapsed section sends the loaded MTU in getWanInfo.
        if (hasAdvance && showAdvance) {
            try {
                // Example: 1400 passes. 1600 or 1000 fails the range and shows the message with
                // 1280 and 1500 as bounds. Text such as "abc", or an empty field, throws
                // NumberFormatException and reaches the catch, which shows the same message.
                int mtu = Integer.parseInt(mBinding.etMtu.getText().toString());
                if (mtu < MIN_MTU || mtu > MAX_MTU) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_russian_pppoe_mtu_error,MIN_MTU,MAX_MTU));
                    return false;
                }
            } catch (Exception e) {
                LogUtil.e(TAG,e.toString());
                CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_russian_pppoe_mtu_error,MIN_MTU,MAX_MTU));
                return false;
            }

        }
        return true;
    }

    public void setSuccess() {
        // Sends the values captured by the last check() call.
        NetWorkUtils.getInstence().SetWizardStatic(ip, mask, gateWay, dns1, dns2);
    }


    public UcMWan.proto_wan_basic_detail.Builder getWanInfo() {

        // Builds the address block from the check() snapshots, so check() must have run first.
        UcMWan.proto_net_addr_info netAddrInfo = UcMWan.proto_net_addr_info.newBuilder()
                .setIpAddr(ip)
                .setNetmask(mask)
                .setGateway(gateWay)
                .setPrimaryDns(dns1)
                .setBackupDns(dns2).build();
        UcMWan.proto_wan_basic_detail.Builder detail = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)
                .setType(UcMWan.NETWORKTYPE.STATIC)
                .setNetaddrInfo(netAddrInfo);
        // Without an advanced section no MTU is set on the builder. When the section is expanded,
        // the field is parsed again, which relies on check() having already rejected non-numeric
        // text. When it is collapsed, the loaded value is sent.
        if (hasAdvance) {
           detail.setMtu(showAdvance ?
                   Integer.parseInt(mBinding.etMtu.getText().toString())
                   :
                   mtu);
        }
        // Returned unbuilt, so the caller can still add fields before calling build().
        return detail;
    }

    /**
     * Maps a fixed set of numeric error codes to toast messages; any other code shows nothing.
     */
    public void handleError(int error) {
        switch (error) {
            case 11:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.error_internet_wanlan_same_segment_tip));
                break;
            case 12:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.error_internet_wanguest_same_segment_tip));
                break;
            case 13:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.error_internet_wanvpn_same_segment_tip));
                break;
            case 21:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.error_internet_server_lan_same_segment_tip));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.internetSetting_static_setrGuestIPconflict_tip));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(com.obrelor.resource.R.string.common_internet_ser_vpn_invalid));
                break;
            default:
                break;
        }
    }

}
