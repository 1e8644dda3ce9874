/*
 * Edits static-IP WAN settings together with a Malaysian ISP profile and turns them into a WAN
 * port config for the host activity. On activity creation it reads a WanPortCfg from the
 * arguments, fills the address fields and shows the profile name, revealing the WAN and LAN VLAN
 * rows only for the custom profile. The activity can push a new profile through a notify callback.
 * Edits re-run a completeness check that toggles the activity's save button, and getSubmitData
 * validates everything and builds the config, returning null on any failure.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.malaysia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class MeshMalaysiaStaticFragment extends BaseFragment implements InternetSettingNewActivity.GetFragmentData {
    @Bind(R.id.et_static_ip)
    CleanableEditText etStaticIp;//ip地址
    @Bind(R.id.et_static_mask)
    CleanableEditText etStaticMask;//子网掩码
    @Bind(R.id.et_static_gateway)
    CleanableEditText etStaticGateway;//网关
    @Bind(R.id.et_static_dns1)
    CleanableEditText etStaticDns1;//首选DNS
    @Bind(R.id.et_static_dns2)
    CleanableEditText etStaticDns2;//备用DNS

    @Bind(R.id.mesh_internet_static_type_tv)
    TextView tvIspType;
    @Bind(R.id.mesh_internet_static_isp_layout)
    RelativeLayout ispLayout;
    @Bind(R.id.mesh_internet_static_wan_layout)
    RelativeLayout wanLayout;
    @Bind(R.id.mesh_internet_static_lan_layout)
    RelativeLayout lanLayout;
    @Bind(R.id.mesh_internet_static_wan_id_et)
    CleanableEditText etWanId;
    @Bind(R.id.mesh_internet_static_lan_id_et)
    CleanableEditText etLanId;

    /**
     * Profile codes stored in the MalaysiaCfg mode; setIspTypeView maps them to labels and
     * getSubmitData writes them back.
     */
    private static final int UNIFI_TYPE = 1;
    private static final int MAXIS_TYPE = 2;
    private static final int UNIVERSAL_TYPE = 3;
    private static final int CUSTOM_TYPE = 4;
    private static final int SPECIAL_TYPE = 5;

    /**
     * Written as the WanPortCfg mode on every submit, whatever mode the loaded config had.
     */
    private final int mode = 1;
    /**
     * Hold the last loaded or submitted values; getSubmitData overwrites them from the text fields
     * before validating.
     */
    private String ip = "";
    //子网掩码
    private String mask = "";
    //网关
    private String gateway = "";
    //首选DNS
    private String dns1 = "";
    //备用DNS
    private String dns2 = "";

    private InternetSettingNewActivity activity;
    private FragmentCallBack mCallBack;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * Current profile code, set from the loaded config or by the activity's notify callback;
     * selects the label, VLAN visibility and the submit branch.
     */
    private int ispType;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be InternetSettingNewActivity, otherwise this cast throws; the same object
        // serves as the callback for the profile chooser.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        // Runs after onCreateView has bound the views, so setData can write into them.
        initView();
    }

    private void initView() {
        // When no argument is stored under "DATA" this is null, setData does nothing, and submit
        // builds a fresh config.
        mWanPortCfg = (Wan.WanPortCfg) getArguments().getSerializable("DATA");
        setData(mWanPortCfg);

        // Lets the activity push a profile code back; the new code replaces ispType and refreshes
        // the label and VLAN rows.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void refreshIspType(int type) {
                ispType = type;
                setIspTypeView();
            }
        });
    }


    @OnClick({R.id.mesh_internet_static_isp_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mesh_internet_static_isp_layout:
                // Hands the current profile code to the activity's chooser.
                mCallBack.ispTypeChoose(ispType);
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_malaysia_static_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here and unbinding in onDestroyView keeps the view fields valid only while the
        // view exists.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @SuppressLint("SetTextI18n")
    private void setData(Wan.WanPortCfg wanPortCfg) {
        // With no config the fields stay empty and ispType stays 0, which matches no profile.
        if (wanPortCfg != null) {
            Wan.StaticCfg staticInfo = wanPortCfg.getStaticInfo();
            if (staticInfo != null) {
                ip = staticInfo.getIpaddr();
                mask = staticInfo.getMask();
                gateway = staticInfo.getGateway();
                Wan.WanDnsCfg dns = staticInfo.getDns();
                // Without a DNS sub-config the DNS strings keep their previous values, empty on
                // first load.
                if (dns != null) {
                    dns1 = dns.getDns1();
                    dns2 = dns.getDns2();
                }
                // Setting text fires the watchers, so isBtnEnable runs while the fields are being
                // filled.
                etStaticIp.setText(ip);
                etStaticMask.setText(mask);
                etStaticGateway.setText(gateway);
                etStaticDns1.setText(dns1);
                etStaticDns2.setText(dns2);

            }
            // The profile is read even when there is no static info, so the label reflects the
            // stored profile.
            malaysiaCfg = wanPortCfg.getCfg();

            ispType = malaysiaCfg.getMode();
            setIspTypeView();
        }

    }

    private Wan.MalaysiaCfg malaysiaCfg;

    @SuppressLint("SetTextI18n")
    private void setIspTypeView() {
        switch (ispType) {
            case UNIFI_TYPE:
                tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case MAXIS_TYPE:
                tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case UNIVERSAL_TYPE:
                tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case CUSTOM_TYPE:
                tvIspType.setText(R.string.mesh_isp_type_custom);
                break;
            case SPECIAL_TYPE:
                tvIspType.setText(R.string.mesh_isp_type_special);
                break;
            default:
                break;
        }


        if (ispType == CUSTOM_TYPE) {
            // Only VLAN ids present in the config are shown; e.g. a stored lanvlan of 500 becomes
            // the text "500", while a missing wanvlan leaves that field as it was.
            if (malaysiaCfg.hasLanvlan()) {
                etLanId.setText(malaysiaCfg.getLanvlan() + "");
            }
            if (malaysiaCfg.hasWanvlan()) {
                etWanId.setText(malaysiaCfg.getWanvlan() + "");
            }
            wanLayout.setVisibility(View.VISIBLE);
            lanLayout.setVisibility(View.VISIBLE);
        } else {
            wanLayout.setVisibility(View.GONE);
            lanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public Wan.WanPortCfg getSubmitData() {
        // Reads the current text so validation sees edits, not the values loaded in setData.
        ip = etStaticIp.getText().toString();
        mask = etStaticMask.getText().toString();
        gateway = etStaticGateway.getText().toString();
        dns1 = etStaticDns1.getText().toString();
        dns2 = etStaticDns2.getText().toString();

        int wanVlan;
        int lanVlan;
        // Preset profiles carry only their mode; the custom profile must also carry both VLAN ids.
        switch (ispType) {
            case UNIFI_TYPE:
            case MAXIS_TYPE:
            case UNIVERSAL_TYPE:
            case SPECIAL_TYPE:
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(ispType)
                        .build();
                break;
            case CUSTOM_TYPE:
                // VLAN ids are checked before the address fields, WAN first: if the WAN id fails,
                // the WAN toast shows, null is returned, and neither the LAN id nor the addresses
                // are checked.
                if (DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(etWanId.getText().toString())) {
                    if (DetectedDataValidation.VerifyMalaysiaWanIdOrLanIdLength(etLanId.getText().toString())) {
                        wanVlan = Integer.valueOf(etWanId.getText().toString());
                        lanVlan = Integer.valueOf(etLanId.getText().toString());
                        malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                                .setMode(ispType)
                                .setWanvlan(wanVlan)
                                .setLanvlan(lanVlan)
                                .build();
                    } else {
                        CustomToast.ShowCustomToast(getString(R.string.lan_id_over_range));
                        return null;
                    }
                } else {
                    CustomToast.ShowCustomToast(getString(R.string.wan_id_over_range));
                    return null;
                }
                break;
            default:
                // Any other code, such as 0 when no config was loaded, is submitted as the
                // universal profile while ispType itself stays unchanged.
                malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                        .setMode(UNIVERSAL_TYPE)
                        .build();
                break;
        }

        // Parallel arrays pair each label id with the value at the same index; DNS2 is not
        // included, so it may be empty.
        int[] checkString = {
                R.string.internet_ip_address_android,
                R.string.internet_mask,
                R.string.internet_gateway,
                R.string.internet_dns1_server};
        String[] checkStr = {
                ip,
                mask,
                gateway,
                dns1};
        if (DetectedDataValidation.VerifyEmptyField(activity, checkString, checkStr)) {
            // The address check also receives dns2, although the empty-field check above does not
            // require it.
            if (DetectedDataValidation.msVerifyWanIP(activity, ip, mask, gateway, dns1, dns2)) {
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

                // Starting from the loaded config keeps its other fields, replacing only mode,
                // static info and profile; without a loaded config a new one is built from these
                // three.
                return (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder())
                        .setMode(mode)
                        .setStaticInfo(staticCfg)
                        .setCfg(malaysiaCfg)
                        .build();
            }
        }
        // Reached when either address check fails; callers must treat null as nothing to submit.
        return null;
    }


    /**
     * The same handler covers every field that isBtnEnable inspects, so the save button tracks any
     * edit to them.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {
            R.id.et_static_ip,
            R.id.et_static_mask,
            R.id.et_static_gateway,
            R.id.et_static_dns1,
            R.id.mesh_internet_static_wan_id_et,
            R.id.mesh_internet_static_lan_id_et})
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Save is enabled only when IP, mask, gateway and DNS1 are non-empty and, for the custom
     * profile, both VLAN ids are too; e.g. custom with an empty LAN id disables it.
     */
    private void isBtnEnable() {
        boolean isAble = false;
        if (TextUtils.isEmpty(etStaticIp.getText()) || TextUtils.isEmpty(etStaticMask.getText()) || TextUtils.isEmpty(etStaticGateway.getText()) || TextUtils.isEmpty(etStaticDns1.getText())) {
            isAble = false;
        } else {
            isAble = true;
            if (ispType == CUSTOM_TYPE) {
                if (TextUtils.isEmpty(etWanId.getText().toString()) || TextUtils.isEmpty(etLanId.getText().toString())) {
                    isAble = false;
                }
            }
        }
        // Skips the call while activity is still unset; the second argument is always 0 here.
        if (activity != null)
            activity.isSaveBtnEnable(isAble, 0);
    }

}
