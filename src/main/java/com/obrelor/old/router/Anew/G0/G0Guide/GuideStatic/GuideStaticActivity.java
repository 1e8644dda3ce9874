/*
 * Collects a static WAN address in the setup guide and submits it through the presenter. A shared
 * text watcher enables Next once IP, mask, gateway and first DNS are filled. Next validates the
 * input, shows a waiting popup, builds a protobuf WanCfg and passes it to the presenter. The
 * presenter answers through the view callbacks: hide the popup, show an error toast, open
 * troubleshooting or move on to the Wi-Fi step. The "hand" extra picks manual mode, where back
 * works, or guided mode, where back is blocked and a link to other modes is shown.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityGuideStaticipBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class GuideStaticActivity extends BaseActivity<GuideStaticContract.guideStaticPresenter> implements GuideStaticContract.guideStaticView, View.OnClickListener, TextWatcher {
    private G0ActivityGuideStaticipBinding mBinding;
    private boolean hand;
    /**
     * Sent as the MODE extra to the troubleshooting screen.
     */
    private final int staticMode = 1;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;
    private int start = 0;
    private int end = 0;
    /**
     * True while a Next tap may submit. It is cleared on submit and set back by every path that
     * ends an attempt: failed validation, any presenter callback, or leaving for another screen.
     */
    private boolean mDoubleCheck = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideStaticipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    /**
     * The "hand" extra defaults to false. True selects manual-entry texts, hides the other-mode
     * link and shows back; false selects the guided texts and the reverse.
     */
    private void initValues() {
        mBinding.header.tvSave.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand) {
            mBinding.header.headerTitle.setText(R.string.internet_static);
            mBinding.meshGuideStaticipTip.setText(R.string.mesh_guide_staticip_hand_tip_ios);
            mBinding.settingGuideOtherMode.setVisibility(View.GONE);
            mBinding.header.btnBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.header.headerTitle.setText(R.string.common_internet_title);
            mBinding.meshGuideStaticipTip.setText(R.string.router_guide_staticip_detected_tip_ios);
            mBinding.settingGuideOtherMode.setVisibility(View.VISIBLE);
            mBinding.header.btnBack.setVisibility(View.GONE);
        }
        // Only the four required fields are watched; DNS2 is optional and does not affect the
        // button.
        mBinding.meshGuideStaticIp.addTextChangedListener(this);
        mBinding.meshGuideStaticMask.addTextChangedListener(this);
        mBinding.meshGuideStaticGateway.addTextChangedListener(this);
        mBinding.meshGuideStaticDns1.addTextChangedListener(this);
        mBinding.settingGuideNextBtn.setOnClickListener(this);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.settingGuideOtherMode.setOnClickListener(this);

    }


    @Override
    protected void initPresenter() {
        presenter = new GuideStaticPresenter(this);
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


    /**
     * TextUtils.isEmpty checks length only, so a field holding just spaces still counts as filled.
     * For example, IP, gateway and DNS1 filled with the mask empty leaves Next disabled.
     */
    private void isBtnEnable() {
        Boolean isEnable = !TextUtils.isEmpty(mBinding.meshGuideStaticIp.getText().toString())
                && !TextUtils.isEmpty(mBinding.meshGuideStaticMask.getText().toString())
                && !TextUtils.isEmpty(mBinding.meshGuideStaticGateway.getText().toString())
                && !TextUtils.isEmpty(mBinding.meshGuideStaticDns1.getText().toString());
        if (isEnable) {
            mBinding.settingGuideNextBtn.setEnabled(true);
        } else {
            mBinding.settingGuideNextBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // View ids come from the old router R class, while strings come from the resource R.
        if (id == com.obrelor.old.router.R.id.setting_guide_next_btn) {
            // Stops a second tap from sending the config again while a request or poll is running.
            if (mDoubleCheck) {
                mDoubleCheck = false;
                submitData();
            }
        } else if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.setting_guide_other_mode) {
            toNextActivity(GuideChooseNetActivity.class);
        }

    }

    /**
     * DNS2 is read but not checked for emptiness and may be sent as an empty string.
     */
    private void submitData() {
        String ip = mBinding.meshGuideStaticIp.getText().toString();
        String mask = mBinding.meshGuideStaticMask.getText().toString();
        String gateway = mBinding.meshGuideStaticGateway.getText().toString();
        String dns1 = mBinding.meshGuideStaticDns1.getText().toString();
        String dns2 = mBinding.meshGuideStaticDns2.getText().toString();
        String[] verifys = {ip, mask, gateway, dns1};
        // The titles must stay in the same order as the values above, one title per value.
        int[] verifysTitle = {R.string.internet_ip, R.string.internet_mask, R.string.mesh_node_master, R.string.internet_dns1};
        // On an empty field the guard is re-armed and nothing is shown or sent.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, verifysTitle, verifys)) {
            mDoubleCheck = true;
            return;
        }
        // The waiting popup appears only after msVerifyWanIP accepts the values; it stays up until
        // a presenter callback hides it.
        if (DetectedDataValidation.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_guide_connecting_network_wait_ios);
        } else {
            mDoubleCheck = true;
            return;
        }

//dns
        dnsCfg = Wan.WanDnsCfg.newBuilder().
                setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2)
                .build();

        //静态
        staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateway)
                .setDns(dnsCfg)
                .build();


        // The static config, holding DNS with automatic DNS off, becomes WAN port 0 with mode 1,
        // the same value staticMode passes to troubleshooting.
        wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setMode(1)
                .setIdx(0)
                .setStaticInfo(staticCfg)
                .build();
        // addAllWan takes a list, so the single port goes in a one-element list.
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);

        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // The outcome arrives later through showErroCode, hidePopWindow, showTroubleType or
        // showNextStep.
        presenter.setWanCfg(mWanCfg);

    }

    @Override
    public void ErrorHandle(int detail) {

    }


    @Override
    public void showErroCode(int errorCode) {
        // Presenter callbacks can arrive after the screen has started finishing; in that case no
        // UI work is done.
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        PopUtil.hideSavePop();
        handleErrCode(errorCode);
    }

    @Override
    public void hidePopWindow() {
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        PopUtil.hideSavePop();
    }

    @Override
    public void showTroubleType(int errcode, int status) {
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        Intent intent = new Intent(mContext, TroubleShootingActivity.class);
        intent.putExtra("MODE", staticMode);
        intent.putExtra("ERROR_CODE", errcode);
        intent.putExtra("CONN_CODE", status);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }


    @Override
    public void showNextStep() {
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        // Hides the popup, passing a message string.
        PopUtil.hideSavePop(true, R.string.mesh_setting_add_node_manual_connecting_ios);
        startActivity(new Intent(mContext, GuideWiFiActivity.class));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void setPresenter(GuideStaticContract.guideStaticPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class cla) {
        // Re-arms the guard and tags the next screen with type "static".
        mDoubleCheck = true;
        Intent intent = new Intent(this, cla);
        intent.putExtra("type", "static");
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // Only manual mode can leave by back; in the guided flow back just shows a toast.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }

    /**
     * Codes 11, 12, 13, 21, 22 and 23 each get their own tip; any other code, such as 4098 once
     * its retries run out, gets the generic failure message.
     */
    private void handleErrCode(int errorCode) {
        switch (errorCode) {
            case 11:
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_wanlan_same_segment_tip));
                break;
            case 12:
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_wanguest_same_segment_tip));
                break;
            case 13:
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_wanvpn_same_segment_tip));
                break;
            case 21:
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_server_lan_same_segment_tip));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(R.string.internetSetting_static_setrGuestIPconflict_tip));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(R.string.common_internet_ser_vpn_invalid));
                break;
            default:
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
                break;
        }
    }
}
