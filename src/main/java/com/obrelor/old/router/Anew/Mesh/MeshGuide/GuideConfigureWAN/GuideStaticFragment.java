/*
 * Collects a static IP, mask, gateway and DNS for the WAN setup guide and checks them. It then
 * packs them into a Wan.WanCfg with one port in mode 1 and hands that to the hosting activity
 * through FragmentCallBack. In Malaysia mode it also shows an ISP picker, and ISP type 4 reveals
 * WAN/LAN VLAN ID fields with their own range checks. Text watchers keep the Next button enabled
 * only while the required fields are filled. The mCanClick flag stops a second submit while one is
 * being handled.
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
import com.obrelor.old.router.databinding.MsFragmentGuideStaticLayoutBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * Serves as the click listener for three views and as the text watcher for six input fields, so
 * both interfaces share the fragment's state.
 */
public class GuideStaticFragment extends BaseFragment<MsFragmentGuideStaticLayoutBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Written as the WanPortCfg mode and also sent as the NET_MODE extra when leaving for the
     * net-type chooser.
     */
    private final int STATIC = 1; // 静态IP
    /**
     * MIN_ID and MAX_ID bound both VLAN IDs only when the received config carries no isMalay
     * field.
     */
    private final int MIN_ID = 10;
    private final int MAX_ID = 4094;
    /**
     * Set by casting the activity in initView, so hosting this fragment in any other activity type
     * throws ClassCastException.
     */
    private FragmentCallBack mCallBack;
    /**
     * Cleared when Next is accepted and set back to true on every early return in
     * getWANConfiguration.
     */
    private boolean mCanClick;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPort;
    private boolean isMalaysia; // 是否进入马来模式
    private Wan.MalaysiaCfg malaysiaCfg;

    /**
     * isp 类型选择请求码
     */
    private final int mIspRequestCode = 1201;
    /**
     * Set to 4 when the received config has isMalay equal to 0, and replaced by the code returned
     * from ISPTypeChoose.
     */
    private int ispType = 3; // 默认 Universal类型
    private boolean isAustralia;
    /**
     * Set only in initMalaysiaViews when ispType is 4 and a config exists; it makes the LAN ID
     * optional and picks the range rules used on submit.
     */
    private boolean hasAustralia;
    /**
     * Taken from the config's modeEnable, or 0 when absent. It is forwarded to the ISP picker and
     * chooses between the 3..4094 and 2..4094 VLAN ranges.
     */
    private int specialProduct; // 特殊产品模式
    /**
     * The port config built on submit, separate from mWanPort, which arrives in the arguments and
     * is only passed forward.
     */
    private Wan.WanPortCfg wanPortCfg;
    private boolean isManualChoose; // 是否是手动进入的上网选择

    /**
     * These keys are shared by the argument bundle read in initView and the extras written in
     * toNextActivity.
     */
    private final String IS_MALAYSIA = "isMalaysia"; // 是马来模式
    private final String MALAYSIA_CFG = "malaysiacfg";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, so the binding and the hosting activity are both available.
        initView();
    }

    private void initView() {
        mCallBack = (GuideConfigureWANActivity) getActivity();
        Bundle bundle = getArguments();
        // Arguments must be set before the fragment is shown, because a null bundle throws here.
        isMalaysia = bundle.getBoolean(IS_MALAYSIA,false);
        isManualChoose = bundle.getBoolean(MANUAL_CHOOSE, false);
        mWanPort = (Wan.WanPortCfg) bundle.getSerializable(WAN_DATA);
        mCanClick = true;
        // 根据是否是马来模式，ISP选项框是否显示
        mBinding.ispLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        mBinding.netTypeLayout.setVisibility(isMalaysia ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the link's space in the layout.
        mBinding.settingGuideOtherMode.setVisibility(isManualChoose || isMalaysia ? View.INVISIBLE : View.VISIBLE);

        mBinding.tvStaticTip.setText(isMalaysia ? R.string.mesh_guide_pppoe_hand_tip_ios :
                (isManualChoose ? R.string.mesh_guide_staticip_hand_tip_ios :
                        R.string.router_guide_staticip_detected_tip_ios));

        mBinding.btnNextStep.setOnClickListener(this);
        mBinding.netTypeLayout.setOnClickListener(this);
        mBinding.ispLayout.setOnClickListener(this);
        // Each watched field calls isBtnEnable after every edit. The second DNS field is not
        // watched, which matches isBtnEnable and the empty-field check, both of which leave it
        // out.
        mBinding.editStaticIp.addTextChangedListener(this);
        mBinding.editStaticMask.addTextChangedListener(this);
        mBinding.editStaticGateway.addTextChangedListener(this);
        mBinding.editStaticDns1.addTextChangedListener(this);
        mBinding.editWanId.addTextChangedListener(this);
        mBinding.editLanId.addTextChangedListener(this);

        if (isMalaysia) {    // 通过判断是否是马来模式，给界面赋值
            malaysiaCfg = (Wan.MalaysiaCfg) bundle.getSerializable(MALAYSIA_CFG);
            if (malaysiaCfg != null) {
                // True only when isMalay is present and equals 0. In that case ispType is forced
                // to 4, so the custom VLAN fields are shown.
                isAustralia = malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() == 0 ? true : false;
                if(isAustralia) ispType = 4;
                specialProduct = malaysiaCfg.hasModeEnable() ? malaysiaCfg.getModeEnable() : 0;
            }
            // Must run after ispType and specialProduct are set, because it reads ispType to pick
            // the label and the VLAN layouts.
            initMalaysiaViews();
        } else {
            initClickText();
        }
    }

    /**
     * 根据isp类型刷新界面，自定义类型时显示WAN/LAN ID输入框
     */
    private void initMalaysiaViews() {
        // Maps ISP codes 1 to 13 to their labels; any other code leaves the label text unchanged.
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
                mBinding.tvIspType.setText(R.string.mesh_isp_type_special);
                break;

            case 6:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_biz);
                break;

            case 7:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_west_home);
                break;

            case 8:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_biz);
                break;

            case 9:
                mBinding.tvIspType.setText(R.string.mesh_isp_type_celcom_east_home);
                break;

            case 10:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tm);
                break;

            case 11:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi);
                break;

            case 12:
                mBinding.tvIspType.setText(R.string.router_isp_two_digi_ct);
                break;

            case 13:
                mBinding.tvIspType.setText(R.string.mesh_isp2_digi_tnb);
                break;
            default:
        }

        // Only the custom type shows the VLAN inputs and prefills them from the received config.
        if (ispType == 4) {
            mBinding.staticWanLayout.setVisibility(View.VISIBLE);
            mBinding.staticLanLayout.setVisibility(View.VISIBLE);
            if(malaysiaCfg != null) {
                hasAustralia = malaysiaCfg.hasIsMalay();
                isAustralia = malaysiaCfg.hasIsMalay() && malaysiaCfg.getIsMalay() == 0 ? true : false;
                if(malaysiaCfg.hasWanvlan()){
                    mBinding.editWanId.setText(malaysiaCfg.getWanvlan() + "");
                }
                if (malaysiaCfg.hasLanvlan()){
                    mBinding.editLanId.setText(malaysiaCfg.getLanvlan() + "");
                }
                // When isMalay is present, this block overwrites the two prefills above so that a
                // stored 0 shows as an empty field. For example, lanvlan 0 gives "" here but "0"
                // when isMalay is absent.
                if(hasAustralia){
                    mBinding.editLanId.setText(malaysiaCfg.getLanvlan() == 0 ? "" : malaysiaCfg.getLanvlan() + "");
                    mBinding.editWanId.setText(malaysiaCfg.getWanvlan() == 0 ? "" : malaysiaCfg.getWanvlan() + "");
                }
            }
        }else {
            // Hiding these fields also drops them from the button check, since isBtnEnable only
            // reads them for type 4.
            mBinding.staticWanLayout.setVisibility(View.GONE);
            mBinding.staticLanLayout.setVisibility(View.GONE);
        }
    }

    private void initClickText() {
        MyClickText clickText = new MyClickText(mContext, mBinding.settingGuideOtherMode, getString(R.string.novaNetType_selectType) + getString(R.string.mesh_guide_choose_internet_type_ios), getString(R.string.mesh_guide_choose_internet_type_ios));
        // Clicking the link opens GuideChooseNetActivity with the same extras as tapping the
        // net-type row.
        clickText.setUnderline(false).setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // View IDs come from com.obrelor.old.router.R, while strings come from
        // com.obrelor.resource.R.
        if (view.getId() == com.obrelor.old.router.R.id.btn_next_step) {
            // Ignores taps while a submit is in progress.
            if (mCanClick){
                mCanClick = false;
                getWANConfiguration();
            }
        } else if (view.getId() == com.obrelor.old.router.R.id.net_type_layout) {
            toNextActivity(GuideChooseNetActivity.class);
        } else if (view.getId() == com.obrelor.old.router.R.id.isp_layout) {
            Intent mIntent = new Intent(mContext, ISPTypeChoose.class);
            // The current type and product mode go to the picker; its answer returns through
            // onActivityResult under mIspRequestCode.
            mIntent.putExtra("ISP_TYPE", ispType);
            mIntent.putExtra("isp_special_product",specialProduct);
            startActivityForResult(mIntent, mIspRequestCode);
            mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case mIspRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    // Falls back to the current type when the result has no ISP_TYPE extra.
                    int type = data.getIntExtra("ISP_TYPE", ispType);
                    // Redraws only on a real change, then rechecks the button, because moving to
                    // or from type 4 changes which fields are required.
                    if (type != ispType) {
                        ispType = type;
                        initMalaysiaViews();
                        isBtnEnable();
                    }
                }
                break;
        }
    }

    /**
     * 获取Wan口配置
     */
    private void getWANConfiguration() {
        String editIP = mBinding.editStaticIp.getText().toString();
        String editMask = mBinding.editStaticMask.getText().toString();
        String editGateway = mBinding.editStaticGateway.getText().toString();
        String editDns1 = mBinding.editStaticDns1.getText().toString();
        String editDns2 = mBinding.editStaticDns2.getText().toString();
        String[] data = new String[]{editIP, editMask, editGateway, editDns1};
        int[] hint = new int[]{R.string.internet_ip, R.string.internet_mask,
                R.string.internet_gateway, R.string.internet_dns1};

        // Uses hint as a parallel array to data. Each failure path resets mCanClick so the user
        // can retry.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, hint, data)){
            mCanClick = true;
            return;
        }

        // Checks format and consistency of the addresses; the optional second DNS is passed so it
        // can be checked too.
        if (!DetectedDataValidation.msVerifyWanIP(mContext, editIP, editMask, editGateway, editDns1, editDns2)){
            mCanClick = true;
            return;
        }


        // DNS is marked as not automatic, and Dns2 may be an empty string.
        dnsCfg = Wan.WanDnsCfg.newBuilder()
                .setAutomic(false)
                .setDns1(editDns1)
                .setDns2(editDns2)
                .build();

        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(editIP)
                .setMask(editMask)
                .setGateway(editGateway)
                .setDns(dnsCfg)
                .build();

        // The config holds a single port at index 0.
        Wan.WanPortCfg.Builder builder = Wan.WanPortCfg.newBuilder()
                .setStaticInfo(staticCfg)
                .setMode(STATIC) // 静态上网模式
                .setIdx(0);

        // A MalaysiaCfg is attached only in Malaysia mode; otherwise the port carries just the
        // static settings.
        if (isMalaysia){
            switch (ispType) {
                case 1: // unifi
                case 2: // maxis
                case 3: // universal
                case 5: // special
                case 6: // cel_west_biz
                case 7: // cel_west_home
                case 8: // cel_east_biz
                case 9: // cel_east_home
                case 10: // digi_tm
                case 11: // digi
                case 12: // digi_ct
                case 13: // tnb
                    // Preset ISPs send only their mode code, with no VLAN IDs.
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(ispType).build();
                    break;
                case 4: // custom
                    int wanId = Integer.valueOf(mBinding.editWanId.getText().toString());
                    // An empty LAN field becomes the sentinel -1, which marks the LAN ID as
                    // omitted.
                    int lanId = Integer.valueOf("".equals(mBinding.editLanId.getText().toString()) ? "-1" : mBinding.editLanId.getText().toString());
                    // There are three range rules. With specialProduct 0x02, a WAN ID of 3 passes
                    // and 2 fails. With any other product the lower bound is 2. With no isMalay
                    // field the range is 10..4094.
                    if(hasAustralia){
                        if(specialProduct == 0x02){
                            if (3 > wanId || wanId > 4094) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error,3,4094));
                                mCanClick = true;
                                return;
                            }
                            if(-1 != lanId && (3 > lanId || lanId > 4094)){
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error,4,4094));
                                mCanClick = true;
                                return;
                            }
                        }else{
                            if (2 > wanId || wanId > 4094) {
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error,2,4094));
                                mCanClick = true;
                                return;
                            }
                            if(-1 != lanId && (2 > lanId || lanId > 4094)){
                                CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error,2,4094));
                                mCanClick = true;
                                return;
                            }
                        }
                    }else{
                        // In this branch a LAN of -1 is below MIN_ID and is rejected, so the LAN
                        // ID is required here, matching isBtnEnable when hasAustralia is false.
                        if (MIN_ID > wanId || wanId > MAX_ID){
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_wanid_error,MIN_ID,MAX_ID - 3000));
                            mCanClick = true;
                            return;
                        }else if(MIN_ID > lanId || lanId > MAX_ID){
                            CustomToast.ShowCustomToast(getString(R.string.wanError_malausia_lanid_error,MIN_ID,MAX_ID - 3000));
                            mCanClick = true;
                            return;
                        }
                    }

                    // Equal IDs are rejected. The -1 sentinel can never match, because every
                    // accepted WAN ID is at least 2.
                    if (lanId == wanId){
                        CustomToast.ShowCustomToast(getString(R.string.router_wan_lan_id_same));
                        mCanClick = true;
                        return;
                    }
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder()
                            .setMode(ispType)
                            .setWanvlan(wanId)
                            .setLanvlan(lanId == -1 ? 0 : lanId)
                            .build();
                    break;
                default:
                    // Any unlisted ISP code is sent as Universal (3).
                    malaysiaCfg = Wan.MalaysiaCfg.newBuilder().setMode(3).build();
                    break;
            }
            builder.setCfg(malaysiaCfg);
        }

        wanPortCfg = builder.build();
        // Wraps the single port with the current time in milliseconds as a timestamp.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // mCanClick is restored only after the callback has received the config.
        if (mCallBack != null) {
            mCallBack.callBack(mWanCfg);
            mCanClick = true;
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
        // Only the after-change hook is used, so the button state reflects the final text of each
        // edit.
        isBtnEnable();
    }

    /**
     * 判断下一步按钮是否可使用
     */
    private void isBtnEnable() {
        // Only the four fields also covered by VerifyEmptyField are required. For example, an
        // empty DNS1 keeps the button disabled.
        boolean ipState = !TextUtils.isEmpty(mBinding.editStaticIp.getText());
        boolean maskState = !TextUtils.isEmpty(mBinding.editStaticMask.getText());
        boolean gatewayState = !TextUtils.isEmpty(mBinding.editStaticGateway.getText());
        boolean dns1State = !TextUtils.isEmpty(mBinding.editStaticDns1.getText());

        boolean isEnable = ipState && maskState && gatewayState && dns1State;
        // For the custom ISP the WAN ID is also required, and the LAN ID is required only when
        // hasAustralia is false.
        if (isEnable && ispType == 4) {
            isEnable = !TextUtils.isEmpty(mBinding.editWanId.getText()) && ((hasAustralia || !TextUtils.isEmpty(mBinding.editLanId.getText())));
        }

        mBinding.btnNextStep.setEnabled(isEnable);
    }

    /**
     * Forwards mWanPort unchanged, together with the Malaysia flag and static mode, so the next
     * screen can continue from the same data.
     */
    private void toNextActivity(Class absClass) {
        Intent intent = new Intent(mContext, absClass);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(NET_MODE, STATIC);
        intent.putExtra(WAN_DATA, mWanPort);
        startActivity(intent);
        mContext.overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }
}
