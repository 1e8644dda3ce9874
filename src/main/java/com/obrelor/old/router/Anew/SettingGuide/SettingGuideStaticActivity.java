/*
 * Static-IP step of the setup guide. It edits IP, mask, gateway and two DNS values kept in
 * NetWorkUtils' wizard fields: onPause writes the text there and onResume reads it back, so input
 * survives leaving the screen. Next validates the input and builds a static WAN detail for
 * interface 1. When the intent carries a config, it attaches that and records whether a reboot is
 * needed. The detail is then sent, and success opens the password step. Back is refused unless the
 * screen was entered by hand or with that config.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideStaticBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class SettingGuideStaticActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private FragmentSettingGuideStaticBinding mBinding;

    /**
     * Blocks repeat sends while a WAN request is in flight; both callbacks clear it.
     */
    boolean isNext =false;
    /**
     * Read from the "isSportMalaysia" extra; when true, routerMalaysiaCfg must arrive in
     * "guideMalaysiaCfg", since onClick reads it without a null check.
     */
    boolean isSupportMalaysia =false;
    UcMWan.RouterMalaysiaCfg routerMalaysiaCfg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideStaticBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);

        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(this);
        mBinding.idSeetingGuideNextBtn.setOnClickListener(this);
        mBinding.idSeetingGuideOtherMode.setOnClickListener(this);
        // The "hand" extra picks the tip text: manual entry versus detected static IP.
        mBinding.idSettingGuideModeTip.setText(getIntent().getBooleanExtra("hand",false)? R.string.router_guide_staticip_hand_tip:R.string.router_guide_staticip_detected_tip_ios);

        isSupportMalaysia=getIntent().getBooleanExtra("isSportMalaysia",false);
        if (isSupportMalaysia){
            routerMalaysiaCfg=(UcMWan.RouterMalaysiaCfg)getIntent().getSerializableExtra("guideMalaysiaCfg");

        }
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the wizard values that onPause stored, including values kept from an earlier
        // visit.
        mBinding.idSettingGuideStaticIp.setText(NetWorkUtils.getInstence().getWizardIP());
        mBinding.idSettingGuideStaticMask.setText(NetWorkUtils.getInstence().getWizardMask());
        mBinding.idSettingGuideStaticGateway.setText(NetWorkUtils.getInstence().getWizardGateway());
        mBinding.idSettingGuideStaticDns1.setText(NetWorkUtils.getInstence().getWizardDns1());
        mBinding.idSettingGuideStaticDns2.setText(NetWorkUtils.getInstence().getWizardDns2());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the typed text whether or not it is valid, so it is restored on return.
        NetWorkUtils.getInstence().SetWizardStatic(mBinding.idSettingGuideStaticIp.getText().toString(),
                mBinding.idSettingGuideStaticMask.getText().toString(),
                mBinding.idSettingGuideStaticGateway.getText().toString(),
                mBinding.idSettingGuideStaticDns1.getText().toString(),
                mBinding.idSettingGuideStaticDns2.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Fields are read before the id check, so this also happens for back and other-mode taps.
        final String ip = mBinding.idSettingGuideStaticIp.getText().toString();
        final String mask = mBinding.idSettingGuideStaticMask.getText().toString();
        final String gateway = mBinding.idSettingGuideStaticGateway.getText().toString();
        final String dns1 = mBinding.idSettingGuideStaticDns1.getText().toString();
        final String dns2 = mBinding.idSettingGuideStaticDns2.getText().toString();
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_next_btn) {
                //数据合法性

                int nameids[] = {R.string.internet_ip, R.string.internet_mask, R.string.internet_gateway,
                        R.string.internet_dns1};
                // DNS2 is left out of the empty check, so it may be blank; names and values must
                // stay in matching order.
                String values[] = {ip,mask,gateway,dns1};

                if (DetectedDataValidation.VerifyEmptyField(mContext, nameids, values)) {
                   if (DetectedDataValidation.verifyWanIP(mContext,ip, mask, gateway, dns1,dns2)){
                       UcMWan.proto_net_addr_info netAddrInfo = UcMWan.proto_net_addr_info.newBuilder()
                               .setIpAddr(ip)
                               .setNetmask(mask)
                               .setGateway(gateway)
                               .setPrimaryDns(dns1)
                               .setBackupDns(dns2)
                               .build();
                       UcMWan.proto_wan_basic_detail wan_basic_detail = UcMWan.proto_wan_basic_detail.newBuilder()
                               .setInterface(1)
                               .setType(UcMWan.NETWORKTYPE.STATIC)
                               .setNetaddrInfo(netAddrInfo)
                               .build();
                       // With the config, reboot is needed unless the selected entry's mode name
                       // is "normal" or "russia". Without a mode array, it is needed unless mode
                       // is 0 or 5, e.g. mode 2 gives true. It is stored as "true" or as an empty
                       // string.
                       if (isSupportMalaysia){

                           boolean isNeedRebot=false;
                           if (routerMalaysiaCfg.getModeArrCount()!=0){
                               isNeedRebot=!routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode()).getMode().equalsIgnoreCase("normal")&&!routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode()).getMode().equalsIgnoreCase("russia");
                           }else {
                               isNeedRebot=routerMalaysiaCfg.getMode()!=0&&routerMalaysiaCfg.getMode()!=5;
                           }
                           SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","is_need_reboot",isNeedRebot?"true":"");


                           // Attaches the config to the WAN detail so it is sent in the same
                           // request.
                           wan_basic_detail=wan_basic_detail.toBuilder().setCfg(routerMalaysiaCfg).build();
                       }

                       UcMWan.proto_wan_basic_detail[] d = {
                               wan_basic_detail
                       };
                       // Validation runs again on a repeat tap, but the send is skipped while one
                       // is pending.
                       if (isNext){
                           return;
                       }

                       isNext=true;
                       showLoadingDialog();

                       LocalICompletionListener completionListener = new LocalICompletionListener() {
                           @Override
                           public void onSuccess(BaseResult weatherInfo) {

                               hideLoadingDialog();
                               // Only accepted values are written to the wizard fields before
                               // moving on.
                               NetWorkUtils.getInstence().SetWizardStatic(ip, mask, gateway, dns1,dns2);
                               toNextActivity(SettingGuideSetPasswordActivity.class);
                               isNext=false;

                           }

                           @Override
                           public void onFailure(int errCode) {

                               hideLoadingDialog();
                               handleErrCode(errCode);
                               isNext=false;


                           }
                       };
                       // Sends one WAN detail with index 0.
                       mRequestService.setWanInfo(0,d,completionListener);

                   }
                }
        } else if (id == com.obrelor.old.router.R.id.id_seeting_guide_other_mode) {

                // Opens the mode chooser with type "static" plus every extra this screen received,
                // so the config flag carries over.
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "static");
                if(getIntent().getExtras()!=null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
        }
    }

    /**
     * Maps codes 11, 12, 13, 21, 22 and 23 to address-conflict toasts; any other code shows
     * nothing.
     */
    private void handleErrCode(int errCode) {
        switch (errCode) {
            case 11: {
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_wanlan_same_segment_tip));
                break;
            }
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
        }

    }

    private void toNextActivity(Class serClass) {
        Intent intent = new Intent(this, serClass);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Manual entry or the config flag allows going back; otherwise a tip is shown and the
        // screen stays.
        boolean isStatic=getIntent().getBooleanExtra("hand",false)||isSupportMalaysia;
        if (!isStatic){
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
            return;
        }
        super.onBackPressed();
    }
}
