/*
 * Shows the setup-guide screen that switches the router's first WAN port to dynamic IP (DHCP),
 * then reacts to what GuideDHCPPresenter reports. Tapping next shows a waiting popup and sends a
 * WanCfg through the presenter. The presenter later calls showNextStep to open the Wi-Fi step,
 * showTroubleType to open troubleshooting, or hidePopWindow when it gives up. The "hand" extra
 * chooses between a manual layout that allows going back and a guided layout that blocks back and
 * links to the connection-type chooser.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityGuideDhcpBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPActivity extends BaseActivity<GuideDHCPContract.guideDhcpPresenter> implements GuideDHCPContract.guideDhcpView, View.OnClickListener {



    private G0ActivityGuideDhcpBinding mBinding;
    /**
     * Mode value written into the WAN port config; TroubleShootingActivity also treats mode 0 as
     * DHCP.
     */
    private final int DHCP=0;
    //true表示手动选择进入，可以返回；false表示引导进入，不能返回
    private boolean hand;
    private Wan.WanDnsCfg dns;
    private Wan.DynamicCfg mDhcp;
    /**
     * Guards the next button. It is false while a submission is in flight and is set back by every
     * presenter callback and by navigation, so repeated taps neither stack popups nor resend the
     * config.
     */
    private boolean mDoubleCheck=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= G0ActivityGuideDhcpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }


    private void initValues() {

        mBinding.header.tvSave.setVisibility(View.GONE);
        // Defaults to false, so an intent without the extra gets the guided layout with back
        // blocked.
        hand=getIntent().getBooleanExtra("hand",false);
        if(hand){
            mBinding.header.headerTitle.setText(R.string.internet_type_dynamic_ip);
            mBinding.dhcpTips.setText(R.string.mesh_setting_guide_choose_dhcp_tip_ios);
            mBinding.settingGuideOtherMode.setVisibility(View.GONE);
            mBinding.header.btnBack.setVisibility(View.VISIBLE);
        }else{
            mBinding.header.headerTitle.setText(R.string.common_internet_title);
            mBinding.dhcpTips.setText(R.string.mesh_guide_dhcp_auto_tip);
            mBinding.settingGuideOtherMode.setVisibility(View.VISIBLE);
            mBinding.header.btnBack.setVisibility(View.GONE);
        }
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.settingGuideOtherMode.setOnClickListener(this);
        mBinding.settingGuideNextBtn.setOnClickListener(this);
        // The clickable part of this text opens the connection-type chooser, and toNextActivity
        // tags that intent with type "dhcp".
        new MyClickText(mContext,mBinding.settingGuideOtherMode, R.string.ipcom_guide_checking_err, R.string.ipcom_guide_checking_err_other)
                .setUnderline(false).setItextClick(()-> toNextActivity(GuideChooseNetActivity.class));

    }

    @Override
    protected void initPresenter() {
        this.presenter=new GuideDHCPPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View v) {
        int id =v.getId();
        if(id==com.obrelor.old.router.R.id.setting_guide_next_btn){
            if(mDoubleCheck) {
                mDoubleCheck = false;
                PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.mesh_guide_connecting_network_wait_ios);
                submitData();
            }
        }else if(id==com.obrelor.old.router.R.id.btn_back){
            onBackPressed();
        }
    }

    private void submitData() {
        // Builds one WAN port entry at index 0 in DHCP mode, with the automatic DNS flag set and
        // both manual DNS fields empty, wrapped in a WanCfg stamped with the current time in
        // milliseconds.
        dns= Wan.WanDnsCfg.newBuilder().setDns1("").setDns2("").setAutomic(true).build();
        mDhcp=Wan.DynamicCfg.newBuilder().setDns(dns).build();
        Wan.WanPortCfg wan= Wan.WanPortCfg.newBuilder().setIdx(0).setMode(DHCP).setDhcp(mDhcp).build();
        Wan.WanCfg config=Wan.WanCfg.newBuilder().addWan(wan).setTimestamp(System.currentTimeMillis()).build();
        presenter.setWanCfg(config);
    }

    @Override
    public void setPresenter(GuideDHCPContract.guideDhcpPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        // Resetting the flag here re-enables the next button when the user comes back from the
        // opened screen.
        mDoubleCheck=true;
        Intent intent=new Intent(this,activityClass);
        intent.putExtra("type","dhcp");
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    public void showTroubleType(int errorCode, int connCode) {
        // The isFinishing check skips navigation when a late presenter callback reaches a closing
        // screen.
        if(!isFinishing()){
            mDoubleCheck=true;
            Intent intent=new Intent(mContext, TroubleShootingActivity.class);
            // MODE 0 selects the troubleshooting screen's DHCP texts unless its cloud-offline or
            // CONN_CODE 0 check matches first.
            intent.putExtra("MODE",0);
            intent.putExtra("ERROR_CODE",errorCode);
            intent.putExtra("CONN_CODE",connCode);
            startActivity(intent);
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void showNextStep() {
        if(!isFinishing()){
            mDoubleCheck=true;
            // Closes the waiting popup with the success message before moving on to the Wi-Fi
            // setup step.
            PopUtil.hideSavePop(true,R.string.mesh_connect_success_tip);
            startActivity(new Intent(mContext, GuideWiFiActivity.class));
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        if(!isFinishing()){
            mDoubleCheck=true;
            PopUtil.hideSavePop();
        }
    }
    @Override
    public void onBackPressed() {
        // In guided mode back is swallowed and a toast says setup is unfinished.
        if(hand)
            super.onBackPressed();
        else
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

}
