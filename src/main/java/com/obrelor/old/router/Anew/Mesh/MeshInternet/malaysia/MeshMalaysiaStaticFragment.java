/*
 * Fragment that edits a static-IP WAN setup: IP, mask, gateway, two DNS servers, an ISP type and,
 * for the custom type, WAN and LAN VLAN ids. initView reads the incoming Wan.WanPortCfg from the
 * "DATA" argument, fills the fields through setData and registers a callback through which the
 * host activity can change ispType later. Every text edit reruns isBtnEnable, which tells the
 * activity whether saving is possible. When the activity asks, getSubmitData validates the inputs
 * and builds a new WanPortCfg, or shows a toast and returns null.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsFragmentMalaysiaStaticLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * mesh--马来西亚--静态ip
 */
public class MeshMalaysiaStaticFragment extends BaseFragment<MsFragmentMalaysiaStaticLayoutBinding> implements InternetSettingNewActivity.GetFragmentData, View.OnClickListener, TextWatcher {
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * WAN mode written into every config that getSubmitData builds.
     */
    private final int mode = 1;
    private int ispType;
    /**
     * True whenever the loaded config carries the IsMalay field. It relaxes the custom-type rules:
     * the LAN VLAN may be blank and other validators apply.
     */
    private boolean hasAustralia;
    private boolean isAustralia;
    /**
     * ModeEnable from the config, or 0 when that field is absent; only the value 2 changes which
     * VLAN validator getSubmitData uses.
     */
    private int specialProduct;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.MalaysiaCfg malaysiaCfg;
    private FragmentCallBack mCallBack;
    /**
     * These start as empty strings so they are never null when the config has no static info;
     * getSubmitData overwrites them from the fields.
     */
    private String ip = "", mask = "", gateway = "", dns1 = "", dns2 = "";
    private InternetSettingNewActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be InternetSettingNewActivity or this cast throws; it serves both as the
        // callback target and as the save-button controller.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        initView();
    }

    private void initView() {
        // May be null, in which case setData returns early and the fields stay empty.
        mWanPortCfg = (Wan.WanPortCfg) getArguments().getSerializable("DATA");
        mBinding.meshInternetStaticIspLayout.setOnClickListener(this);

        // The watchers are added before setData, so filling the fields below already fires
        // isBtnEnable.
        mBinding.etStaticIp.addTextChangedListener(this);
        mBinding.etStaticMask.addTextChangedListener(this);
        mBinding.etStaticGateway.addTextChangedListener(this);
        mBinding.etStaticDns1.addTextChangedListener(this);
        mBinding.etStaticDns2.addTextChangedListener(this);
        mBinding.meshInternetStaticLanIdEt.addTextChangedListener(this);
        mBinding.meshInternetStaticWanIdEt.addTextChangedListener(this);

        setData(mWanPortCfg);
        // refreshIspType is the only path outside setData that changes ispType; it also refreshes
        // the label and the VLAN rows.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void refreshIspType(int type) {
                ispType = type;
                setIspTypeView();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mesh_internet_static_isp_layout) {
            // Passes the current type so the activity knows which choice is active.
            mCallBack.ispTypeChoose(ispType);
        }
    }

    /**
     * 设置数据
     */
    private void setData(Wan.WanPortCfg wanPortCfg) {
        if (wanPortCfg == null) {
            return;
        }
        // The text fields are filled before ispType is read from the config, so the isBtnEnable
        // checks they trigger still see the old ispType (0 on first load).
        Wan.StaticCfg staticInfo = wanPortCfg.getStaticInfo();
        if (staticInfo != null) {
            ip = staticInfo.getIpaddr();
            mask = staticInfo.getMask();
            gateway = staticInfo.getGateway();
            Wan.WanDnsCfg dns = staticInfo.getDns();
            // Without DNS info, dns1 and dns2 keep their earlier values, which are empty on first
            // load.
            if (dns != null) {
                dns1 = dns.getDns1();
                dns2 = dns.getDns2();
            }
            mBinding.etStaticIp.setText(ip);
            mBinding.etStaticMask.setText(mask);
            mBinding.etStaticGateway.setText(gateway);
            mBinding.etStaticDns1.setText(dns1);
            mBinding.etStaticDns2.setText(dns2);
        }
        // Read even when there is no static info, because setIspTypeView reads malaysiaCfg for the
        // custom type.
        malaysiaCfg = wanPortCfg.getCfg();
        ispType = malaysiaCfg.getMode();
        hasAustralia = malaysiaCfg.hasIsMalay();
        isAustralia = malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() == 0;
        specialProduct = wanPortCfg.getCfg().hasModeEnable() ? wanPortCfg.getCfg().getModeEnable() : 0;
        setIspTypeView();
    }

    /**
     * Maps ispType 1 to 13 to a label, and any other value leaves the label as it was. It then
     * shows the VLAN rows only for type 4 (custom).
     */
    private void setIspTypeView() {
        switch (ispType) {
            case 1:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_unifi);
                break;
            case 2:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_maxis);
                break;
            case 3:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.internet_advance_custom);
                break;
            case 5:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_special);
                break;
            case 6:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_celcom_west_biz);
                break;
            case 7:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_celcom_west_home);
                break;
            case 8:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_celcom_east_biz);
                break;
            case 9:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp_type_celcom_east_home);
                break;
            case 10:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp2_digi_tm);
                break;
            case 11:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp2_digi);
                break;
            case 12:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.router_isp_two_digi_ct);
                break;
            case 13:
                mBinding.meshInternetStaticTypeTv.setText(com.obrelor.resource.R.string.mesh_isp2_digi_tnb);
                break;
            default:
                break;
        }
        if (ispType == 4) { //custom
            // Each VLAN field is filled only when the config carries that id.
            if (malaysiaCfg.hasLanvlan())
                mBinding.meshInternetStaticLanIdEt.setText(malaysiaCfg.getLanvlan() + "");
            if (malaysiaCfg.hasWanvlan())
                mBinding.meshInternetStaticWanIdEt.setText(malaysiaCfg.getWanvlan() + "");

            // With the IsMalay field present, a stored id of 0 shows as a blank field instead of
            // "0". For example, lanvlan 0 leaves the LAN box empty, which this mode accepts as "no
            // LAN VLAN".
            if (hasAustralia) {
                mBinding.meshInternetStaticLanIdEt.setText(malaysiaCfg.getLanvlan() == 0 ? "" : malaysiaCfg.getLanvlan() + "");
                mBinding.meshInternetStaticWanIdEt.setText(malaysiaCfg.getWanvlan() == 0 ? "" : malaysiaCfg.getWanvlan() + "");
            }

            // Setting the VLAN text above fires isBtnEnable again, now with the correct ispType.
            mBinding.meshInternetStaticWanLayout.setVisibility(View.VISIBLE);
            mBinding.meshInternetStaticLanLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.meshInternetStaticWanLayout.setVisibility(View.GONE);
            mBinding.meshInternetStaticLanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        ip = mBinding.etStaticIp.getText().toString();
        mask = mBinding.etStaticMask.getText().toString();
        gateway = mBinding.etStaticGateway.getText().toString();
        dns1 = mBinding.etStaticDns1.getText().toString();
        dns2 = mBinding.etStaticDns2.getText().toString();
        int wanVlan = 0;
        int lanVlan = 0;
        // Only the custom type reads and checks the VLAN fields; every other known type sends its
        // mode alone.
        switch (ispType) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                break;
            case 4:
                if (hasAustralia) {
                    // Three rule sets apply: with ModeEnable 2, the IPTV validator; otherwise with
                    // IsMalay present, the Australia validator; without it, the Malaysia
                    // validator, which also requires the LAN id. The numbers passed to getString
                    // only fill the error message.
                    if (specialProduct == 2) {
                        if (!DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetStaticWanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_wanid_error, 3, 4094));
                            return null;
                        }
                        if (!"".equals(mBinding.meshInternetStaticLanIdEt.getText().toString()) &&
                                !DetectedDataValidation.VerifyIptvWanIdOrLanIdLength(mBinding.meshInternetStaticLanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_lanid_error, 4, 4094));
                            return null;
                        }
                    } else {
                        if (!DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetStaticWanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_wanid_error, 2, 4094));
                            return null;
                        }
                        if (!"".equals(mBinding.meshInternetStaticLanIdEt.getText().toString()) &&
                                !DetectedDataValidation.VerifyAustraliaWanIdOrLanIdLength(mBinding.meshInternetStaticLanIdEt.getText().toString())) {
                            CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_lanid_error, 2, 4094));
                            return null;
                        }
                    }
                } else {
                    if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetStaticWanIdEt.getText().toString())) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_wanid_error, 10, 1094));
                        return null;
                    }
                    if (!DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(mBinding.meshInternetStaticLanIdEt.getText().toString())) {
                        CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.wanError_malausia_lanid_error, 10, 1094));
                        return null;
                    }
                }
                // The WAN id is always required here; a blank LAN id is sent as 0. For example,
                // WAN "100" with LAN "" gives wanVlan 100 and lanVlan 0.
                wanVlan = Integer.valueOf(mBinding.meshInternetStaticWanIdEt.getText().toString());
                lanVlan = Integer.valueOf("".equals(mBinding.meshInternetStaticLanIdEt.getText().toString()) ?
                        "0" : mBinding.meshInternetStaticLanIdEt.getText().toString());
                // The same id on both sides is rejected, for example WAN 100 with LAN 100.
                if (lanVlan == wanVlan) {
                    CustomToast.ShowCustomToast(getString(com.obrelor.resource.R.string.router_wan_lan_id_same));
                    return null;
                }
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanVlan).setLanvlan(lanVlan).build();
                break;
            default:
                // Any unknown ispType falls back to mode 3.
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                break;
        }
        // DNS2 is left out of the empty check, so it is optional, though it is still passed to
        // msVerifyWanIP.
        int[] titleId = {com.obrelor.resource.R.string.internet_ip, com.obrelor.resource.R.string.internet_mask,
                com.obrelor.resource.R.string.internet_gateway, com.obrelor.resource.R.string.internet_dns1_server};
        String[] inputData = {ip, mask, gateway, dns1};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, titleId, inputData)) {
            return null;
        }
        if (!DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
            return null;
        }
        dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2)
                .build();
        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateway)
                .setDns(dnsCfg)
                .build();
        // Starting from the loaded config keeps its other fields and replaces only the mode,
        // static info and ISP config; without a loaded config, a fresh builder is used.
        return (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder())
                .setMode(mode)
                .setStaticInfo(staticCfg)
                .setCfg(malaysiaCfg)
                .build();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // All seven text fields share this watcher, so any edit rechecks the save button.
        isBtnEnable();
    }

    /**
     * Enables saving only when IP, mask, gateway and DNS1 are filled. For the custom type, the WAN
     * id is also required, and the LAN id too unless the IsMalay field is present, which mirrors
     * the checks in getSubmitData.
     */
    private void isBtnEnable() {
        boolean saveBtnEnable = true;
        if (TextUtils.isEmpty(mBinding.etStaticIp.getText())
                || TextUtils.isEmpty(mBinding.etStaticMask.getText())
                || TextUtils.isEmpty(mBinding.etStaticGateway.getText())
                || TextUtils.isEmpty(mBinding.etStaticDns1.getText())) {
            saveBtnEnable = false;
        }
        if (saveBtnEnable && ispType == 4) {
            if (TextUtils.isEmpty(mBinding.meshInternetStaticWanIdEt.getText().toString())
                    || (!hasAustralia && TextUtils.isEmpty(mBinding.meshInternetStaticLanIdEt.getText().toString()))) {
                saveBtnEnable = false;
            }
        }
        // activity is null before onActivityCreated, so early text events skip the update.
        if (activity != null)
            activity.isSaveBtnEnable(saveBtnEnable, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
