/*
 * Builds the DHCP (dynamic address) WAN setup step of the guide and hands the result to the host
 * activity. Arguments choose between the plain layout and the Malaysia layout, which has an
 * ISP-type picker and, in custom mode (ispType 4), WAN and LAN VLAN fields. ispType, malaysiaCfg,
 * hasAustralia and specialProduct are shared by view setup, the picker result and the final build.
 * On next, getWANConfiguration validates the VLAN ids, builds a single-port WanCfg with automatic
 * DNS and passes it through FragmentCallBack; mCanClick blocks repeat submits until validation
 * fails or the hand-off completes.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.ISPTypeChoose;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MsFragmentGudieDhcpLayoutBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPFragment extends BaseFragment<MsFragmentGudieDhcpLayoutBinding> implements View.OnClickListener, TextWatcher {
    //dhcp wan口
    private final int DHCP = 0;
    private final int MIN_ID = 10;
    /**
     * Upper bound of every VLAN id range checked in getWANConfiguration.
     */
    private final int MAX_ID = 4094;
    /**
     * Lets onActivityResult pick out the reply from ISPTypeChoose.
     */
    private final int mIspRequestCode = 1201;
    /**
     * The host activity, cast in initView; it receives the built WanCfg.
     */
    private FragmentCallBack mCallBack;
    /**
     * WAN data from the arguments, passed on unchanged when moving to another activity.
     */
    private Wan.WanPortCfg mWanPort;
    private Wan.DynamicCfg mDhcp ;
    private Wan.WanDnsCfg dns;
    // 3 = universal ISP mode
    private int ispType = 3;
    /**
     * Read from the arguments in Malaysia mode, then replaced by the config built on submit.
     */
    private Wan.MalaysiaCfg malaysiaCfg;
    private boolean isMalaysia, isManualChoose,hasAustralia;
    /**
     * Keys 36 to 40 are used both to read the arguments and to fill extras for the next activity.
     */
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";
    private Wan.WanPortCfg wanPortCfg;
    /**
     * Comes from the config's modeEnable (0 when absent); it is sent to the ISP picker and decides
     * the lowest VLAN id allowed.
     */
    private int specialProduct;
    private String mEmptyStr= "";
    /**
     * Cleared when next is pressed and set again after each failed check or finished hand-off, so
     * one tap yields at most one submit.
     */
    private boolean mCanClick,isAustralia;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The host must be a GuideConfigureWANActivity, or this cast throws ClassCastException.
        mCallBack = (GuideConfigureWANActivity) getActivity();
        Bundle bundle = getArguments();
        isMalaysia = bundle.getBoolean(IS_MALAYSIA, false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE, false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);
        mCanClick = true;
        mBinding.normalDhcpLayout.setVisibility(isMalaysia ? View.GONE : View.VISIBLE);
        mBinding.malaysiaDhcpLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // INVISIBLE, not GONE, so the link keeps its space in the layout while hidden.
        mBinding.settingGuideOtherMode.setVisibility(isManualChoose || isMalaysia ? View.INVISIBLE : View.VISIBLE);
        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.dhcpIspLayout.setOnClickListener(this);
        mBinding.netTypeLayout.setOnClickListener(this);
        mBinding.editLanId.addTextChangedListener(this);
        mBinding.editWanId.addTextChangedListener(this);
        if (isMalaysia) {
            malaysiaCfg = (Wan.MalaysiaCfg) bundle.getSerializable(MALAYSIA_CFG);
            if (malaysiaCfg != null) {
                // A present isMalay of 0 preselects custom mode, e.g. isMalay 0 gives ispType 4
                // and shows the VLAN fields.
                isAustralia = malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() == 0;
                if (isAustralia) ispType = 4;
                specialProduct = malaysiaCfg.hasModeEnable() ? malaysiaCfg.getModeEnable() : 0 ;
            }
            initMalaysiaView();
        } else {
            mBinding.tvDhcpTips.setText(isManualChoose ? R.string.mesh_setting_guide_choose_dhcp_tip_ios : R.string.mesh_guide_dhcp_auto_tip);
            initClickText();
        }
    }

    private void initClickText() {
        // Tapping the link text opens GuideChooseNetActivity through toNextActivity, the same as
        // tapping net_type_layout.
        new MyClickText(mContext, mBinding.settingGuideOtherMode, getString(R.string.novaNetType_selectType) + getString(R.string.mesh_guide_choose_internet_type_ios), getString(R.string.mesh_guide_choose_internet_type_ios)
        )
                .setUnderline(false)
                .setItextClick(new MyClickText.ItextClick() {

                    @Override
                    public void myClick() {
                        toNextActivity(GuideChooseNetActivity.class);
                    }
                });
    }


    private void initMalaysiaView() {
        // Values outside 1 to 13 leave the label text unchanged.
        switch (ispType) {
            case 1:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_unifi);
                break;
            case 2:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_maxis);
                break;
            case 3:
                mBinding.tvIspType.setText(R.string.mesh_setting_isp_type_universal);
                break;
            case 4:
                mBinding.tvIspType.setText(R.string.internet_advance_custom);
                break;
            case 5:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_special);break;
            case 6:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_biz);break;
            case 7:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_home);break;
            case 8:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_biz);break;
            case 9:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_home);break;
            case 10:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tm);break;
            case 11:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi);break;
            case 12:
                mBinding.tvIspType.setText(R.string.router_isp_two_digi_ct);break;
            case 13:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tnb);break;
        }
        // custom mode: WAN/LAN VLAN ids are entered by the user
        if (ispType == 4) {
            mBinding.dhcpWanLayout.setVisibility(View.VISIBLE);
            mBinding.dhcpLanLayout.setVisibility(View.VISIBLE);
            if (malaysiaCfg != null) {
                // hasAustralia is set only here, so it stays false unless custom mode was shown
                // with a config.
                hasAustralia = malaysiaCfg.hasIsMalay();
                isAustralia = (malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() == 0);
                if (malaysiaCfg.hasWanvlan()) mBinding.editWanId.setText("" + malaysiaCfg.getWanvlan());
                if (malaysiaCfg.hasLanvlan()) mBinding.editLanId.setText("" + malaysiaCfg.getLanvlan());
                // When isMalay is present these lines override the two above and show a stored 0
                // as an empty field, e.g. lanvlan 0 shows "" instead of "0".
                if (hasAustralia){
                    mBinding.editLanId.setText(malaysiaCfg.getLanvlan() == 0 ? "" : "" + malaysiaCfg.getLanvlan());
                    mBinding.editWanId.setText(malaysiaCfg.getWanvlan() == 0 ? "" : "" + malaysiaCfg.getWanvlan());
                }

            }
        } else {
            mBinding.dhcpWanLayout.setVisibility(View.GONE);
            mBinding.dhcpLanLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Without the mCanClick check, fast taps could submit the configuration twice.
        if (id == com.obrelor.old.router.R.id.btn_next_step) {
            if (mCanClick){
                mCanClick = false;
                getWANConfiguration();
            }
        } else if (id == com.obrelor.old.router.R.id.net_type_layout) {
            toNextActivity(GuideChooseNetActivity.class);
        } else if (id == com.obrelor.old.router.R.id.dhcp_isp_layout) {
            // The picker gets the current type and specialProduct; its choice returns through
            // onActivityResult.
            Intent intent = new Intent(mContext, ISPTypeChoose.class);
            intent.putExtra("ISP_TYPE", ispType);
            intent.putExtra("isp_special_product", specialProduct);
            startActivityForResult(intent, mIspRequestCode);
            mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Outside custom mode the button is always enabled. In custom mode a WAN id is needed, and
        // a LAN id too unless hasAustralia, e.g. WAN "20" with empty LAN is enabled only when
        // hasAustralia is true.
        boolean isEdt = ispType != 4 || (!TextUtils.isEmpty(mBinding.editWanId.getText()) && (hasAustralia || !TextUtils.isEmpty(mBinding.editLanId.getText())));
        mBinding.btnNextStep.setEnabled(isEdt);
    }

    /**
     * Passes the Malaysia flag, DHCP as the mode and the WAN data so the next screen keeps the
     * same context.
     */
    private void toNextActivity(Class NextActivityClass) {
        Intent intent = new Intent(mContext, NextActivityClass);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(NET_MODE, DHCP);
        intent.putExtra(WAN_DATA, mWanPort);
        startActivity(intent);
        mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mIspRequestCode && resultCode == Activity.RESULT_OK) {
            // Falls back to the current type when no extra is set. The view and button state are
            // refreshed only when the type actually changed.
            int result = data.getIntExtra("ISP_TYPE", ispType);
            if (result != ispType) {
                ispType = result;
                initMalaysiaView();
                isBtnEnable();
            }
        }
    }

    private void getWANConfiguration() {
        // DNS is set to automatic with both server fields empty.
        dns = Wan.WanDnsCfg.newBuilder().setDns1(mEmptyStr).setDns2(mEmptyStr).setAutomic(true).build();
        mDhcp = Wan.DynamicCfg.newBuilder().setDns(dns).build();
        // DHCP (0) is used both as the port index and as the WAN mode.
        Wan.WanPortCfg.Builder builder = Wan.WanPortCfg.newBuilder().setIdx(DHCP).setMode(DHCP).setDhcp(mDhcp);
        if (isMalaysia) {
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
                    // Preset ISP types send only their mode number, with no VLAN ids.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                    break;
                case 4:
                    // The WAN field cannot be empty here, because the button stays disabled until
                    // it has text. An empty LAN field becomes the marker -1.
                    final int wanvlan = Integer.valueOf(mBinding.editWanId.getText().toString());
                    int lanvlan = Integer.valueOf("".equals(mBinding.editLanId.getText().toString()) ? "-1" : mBinding.editLanId.getText()
                            .toString());
                    int wansMalaysi = 0;
                    // Lowest allowed id: 3 when specialProduct is 2 and 2 otherwise (both only
                    // when hasAustralia), else 10. The upper bound is MAX_ID in every case.
                    if (hasAustralia){
                        if (specialProduct == 2){
                            wansMalaysi =3;
                            if (wansMalaysi > wanvlan || wanvlan > MAX_ID) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, wansMalaysi, MAX_ID));
                                mCanClick = true;
                                return;
                            } else if (-1 != lanvlan && (wansMalaysi > lanvlan || lanvlan > MAX_ID)) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, wansMalaysi+1, MAX_ID));
                                mCanClick = true;
                                return;
                            }
                        }else {
                            wansMalaysi =2;
                            if (wansMalaysi > wanvlan || wanvlan > MAX_ID) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, wansMalaysi, MAX_ID));
                                mCanClick = true;
                                return;
                            } else if (-1 != lanvlan && (wansMalaysi > lanvlan || lanvlan > MAX_ID)) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, wansMalaysi, MAX_ID));
                                mCanClick = true;
                                return;
                            }
                        }

                    }else {
                        // Without hasAustralia both ids are required in 10..4094, e.g. WAN 100
                        // with an empty LAN (-1) fails the LAN check.
                        wansMalaysi = 10;
                        if (wansMalaysi > wanvlan || wanvlan > MAX_ID) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error, wansMalaysi, MAX_ID));
                            mCanClick = true;
                            return;
                        } else if (wansMalaysi > lanvlan || lanvlan > MAX_ID) {
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error, wansMalaysi, MAX_ID));
                            mCanClick = true;
                            return;
                        }
                    }
                    // Equal ids are rejected. An empty LAN (-1) can never equal a WAN id that
                    // passed its range check.
                    if (lanvlan == wanvlan) {
                        CustomToast.ShowCustomToast(getString(R.string.router_wan_lan_id_same));
                        mCanClick = true;
                        return;
                    }
                    // The -1 marker is stored as 0, which is the value initMalaysiaView shows as
                    // an empty field.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).setWanvlan(wanvlan).setLanvlan((lanvlan != -1)? lanvlan: 0).build();
                    break;
                default:
                    // Any other type falls back to mode 3, the universal mode.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                    break;

            }
            // Only the Malaysia flow attaches an ISP config to the port.
            builder.setCfg(malaysiaCfg);
        }
        wanPortCfg = builder.build();
        // Wraps the one DHCP port with the current time in milliseconds as the timestamp.
        Wan.WanCfg cfg = Wan.WanCfg.newBuilder().addWan(wanPortCfg).setTimestamp(System.currentTimeMillis()).build();
        // mCanClick is set again only after the callback has run.
        if (mCallBack!=null){
            mCallBack.callBack(cfg);
            mCanClick = true;
        }
    }

}
