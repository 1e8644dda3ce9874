/*
 * Offers DHCP (dynamic IP) as the WAN mode during router setup. Pressing next builds a single
 * DYNAMIC WAN detail. If the isSportMalaysia extra is set, the detail goes to GuideISPTypeChoose;
 * otherwise requestService.setWanInfo sends it and the password screen opens on success. The
 * other-mode link opens SettingGuideChooseNetModeActivity instead. The hand extra, which that
 * chooser sets to true, picks the tip text and decides whether back is allowed.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideDhcpActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tips;

    /**
     * True while a setWanInfo request is waiting for its reply. Both callbacks reset it, so
     * repeated taps on next send only one request at a time.
     */
    boolean submitting = false;
    /**
     * Read from the isSportMalaysia extra in onCreate; setWanDynamic uses it to decide whether the
     * setting is sent from here or passed on to GuideISPTypeChoose.
     */
    boolean sportMalaysia = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_dhcp);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.common_internet_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("hand", false)) {
            tips.setText(R.string.router_guide_dynamicip_hand_tip);
        } else {
            tips.setText(R.string.rotuer_guide_dhcp_detected_tip_android);
        }
        sportMalaysia = getIntent().getBooleanExtra("isSportMalaysia", false);
    }

    @OnClick({R.id.btn_back, R.id.id_setting_guide_next_btn, R.id.id_setting_guide_other_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.id_setting_guide_next_btn:
                //设置wan为dhcp模式
                setWanDynamic();
                break;
            case R.id.id_setting_guide_other_mode:
                // Passing type=dhcp makes the chooser pre-mark DHCP. Forwarding isSportMalaysia
                // carries it to the DHCP screen the chooser opens next, because the chooser copies
                // its own extras.
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "dhcp");
                intent.putExtra("isSportMalaysia", sportMalaysia);
                startActivity(intent);
                break;
        }
    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(SettingGuideDhcpActivity.this, clazz));
    }

    public void setWanDynamic() {
        UcMWan.NETWORKTYPE networktype = UcMWan.NETWORKTYPE.DYNAMIC;
        UcMWan.proto_wan_basic_detail wan_basic_detail = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1).setType
                (networktype).build();
        UcMWan.proto_wan_basic_detail[] wanInfoDetails = {wan_basic_detail};
        // This branch sends no request and leaves submitting untouched; the built detail travels
        // as an extra for the next screen to use.
        if (sportMalaysia) {
            Intent intent = new Intent(this, GuideISPTypeChoose.class);
            intent.putExtra("proto_wan_basic_detail", wan_basic_detail);
            startActivity(intent);
        } else {
            if (!submitting) {
                submitting = true;
                requestService.setWanInfo(0, wanInfoDetails, new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // submitting is cleared only after navigation has been requested, so it
                        // stays set until the reply arrives. A failure just clears it, leaving the
                        // user on this screen to tap next again.
                        toNextActivity(SettingGuideSetPasswordActivity.class);
                        submitting = false;
                    }

                    @Override
                    public void onFailure(int errcode) {
                        submitting = false;
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without hand, back is refused and a toast is shown, so the user stays on this step; the
        // hidden back button already closes the on-screen path.
        if (getIntent().getBooleanExtra("hand", false)) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }

    @Override
    protected void initViews() {

    }
}
