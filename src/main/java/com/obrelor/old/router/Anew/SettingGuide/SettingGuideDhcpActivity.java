/*
 * DHCP step of the guide: it tells the user that dynamic IP was found or chosen, sends a dynamic
 * WAN setting to the router and opens the password screen on success. The tip text and the back
 * behaviour depend on the "hand" extra and on the Malaysia flag. The other-mode button opens the
 * mode chooser with type "dhcp" and every extra this screen received. When the Malaysia flag is
 * set, the cfg taken from the intent is attached to the WAN detail, and a reboot marker is saved
 * before sending.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideDhcpBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class SettingGuideDhcpActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private FragmentSettingGuideDhcpBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideDhcpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout .tvSave.setVisibility(View.GONE);
        mBinding.headerLayout .btnBack.setOnClickListener(this);
        mBinding.idSettingGuideNextBtn.setOnClickListener(this);
        mBinding.idSettingGuideOtherMode.setOnClickListener(this);
        // hand=true means the user picked DHCP by hand, which selects the manual tip instead of
        // the detected one.
        mBinding.idSettingGuideModeTip.setText(getIntent().getBooleanExtra("hand",false)?R.string.router_guide_dynamicip_hand_tip:R.string.rotuer_guide_dhcp_detected_tip_ios);
        isSupportMalaysia = getIntent().getBooleanExtra("isSportMalaysia",false);
        if(isSupportMalaysia){
            // The cfg is read only when the flag is true, and setWanDynamic uses it only in that
            // case.
            routerMalaysiaCfg = (UcMWan.RouterMalaysiaCfg)getIntent().getSerializableExtra("guideMalaysiaCfg");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.id_setting_guide_next_btn) {
            setWanDynamic();
        } else if (id == com.obrelor.old.router.R.id.id_setting_guide_other_mode) {
            Intent intent = new Intent(SettingGuideDhcpActivity.this,SettingGuideChooseNetModeActivity.class);
            intent.putExtra("type","dhcp");
            if (getIntent().getExtras()!=null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
    }

    private void toNextActivity(Class cl) {
        Intent intent = new Intent(SettingGuideDhcpActivity.this,cl);
        startActivity(intent);
    }


    /**
     * Blocks duplicate requests; set before sending and cleared in both callbacks.
     */
    boolean isNext = false;

    boolean isSupportMalaysia = false;

    UcMWan.RouterMalaysiaCfg routerMalaysiaCfg;

    @Override
    public void onBackPressed() {
        // Back is refused with a toast when the screen came from auto-detection and the Malaysia
        // flag is off.
        if (!(getIntent().getBooleanExtra("hand", false) || isSupportMalaysia)) {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
            return;
        }
        super.onBackPressed();
    }

    public void setWanDynamic() {
        UcMWan.proto_wan_basic_detail wanInfo = UcMWan.proto_wan_basic_detail.newBuilder()
                .setInterface(1)//wan口接口序号
                .setType(UcMWan.NETWORKTYPE.DYNAMIC)//网络类型
                .build();
        if (isSupportMalaysia){
            int normal;
            // With no mode array, modes 0 and 5 count as normal (0) and any other mode as 1. With
            // an array, mode indexes into it, and an entry whose mode is "normal" or "russia"
            // (case ignored) gives 0. For example, mode 2 with entry 2 equal to "Russia" gives 0.
            if(routerMalaysiaCfg.getModeArrCount()==0){
                if(routerMalaysiaCfg.getMode()==0||routerMalaysiaCfg.getMode()==5){
                    normal = 0;
                }else{
                    normal = 1;
                }
            }else{
                normal = (routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode()).getMode().equalsIgnoreCase("normal")|| routerMalaysiaCfg.getModeArr(routerMalaysiaCfg.getMode()).getMode().equalsIgnoreCase("russia"))?0:1;
            }
            // normal 0 stores an empty string and 1 stores "true" under is_need_reboot in the
            // "SettingGuide" preferences.
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide",
                    "is_need_reboot", normal == 0 ? "" : "true");

            // Rebuilds the detail through toBuilder so that it carries the cfg.
            wanInfo = wanInfo.toBuilder().setCfg(routerMalaysiaCfg).build();
        }
        UcMWan.proto_wan_basic_detail[] infos = new UcMWan.proto_wan_basic_detail[]{wanInfo};
        // The guard comes after the detail is built and the preference is written, so a repeated
        // tap redoes those steps but sends only one request.
        if (isNext) return;
        isNext = true;
        showLoadingDialog();
        // The WAN detail is sent as an array with a single entry.
        mRequestService.setWanInfo(0, infos, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                toNextActivity(SettingGuideSetPasswordActivity.class);
                isNext = false;
            }

            // On failure only the dialog is hidden and the guard is reset, so tapping next again
            // retries.
            @Override
            public void onFailure(int errorStatus) {
                hideLoadingDialog();
                isNext = false;
            }
        });
    }
}
