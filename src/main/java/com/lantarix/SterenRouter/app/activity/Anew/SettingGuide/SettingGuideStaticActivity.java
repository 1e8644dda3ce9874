/*
 * Collects a static WAN address in a setup-wizard screen: IP, mask, gateway and two DNS servers.
 * It sends the address to the router or passes it on to another screen. The fields are filled from
 * the application's stored wizard values in onResume and written back in onPause, so typed input
 * survives leaving the screen and coming back. The next button checks the four required fields,
 * validates the address set and builds a static WAN detail. When the isSportMalaysia extra is set,
 * it hands that detail to GuideISPTypeChoose. Otherwise it submits the detail through
 * requestService.setWanInfo and opens the password step on success. The "hand" extra picks the tip
 * text and decides whether back navigation is allowed.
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
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideStaticActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.id_setting_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @Bind(R.id.id_setting_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @Bind(R.id.id_setting_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @Bind(R.id.id_setting_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @Bind(R.id.id_setting_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;

    @Bind(R.id.id_seeting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mSeetingGuideOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tip;

    /**
     * Stops a second setWanInfo call while one is outstanding. It is set before the request and
     * cleared in both onSuccess and onFailure.
     */
    boolean requestPending = false;
    /**
     * Read once in onCreate. It chooses the GuideISPTypeChoose path and is forwarded to the
     * mode-chooser screen.
     */
    boolean sportMalaysia = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_static);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        headerTitle.setText(R.string.common_internet_title);
        // Both header buttons are hidden. Going back is handled only through onBackPressed.
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);

        // When the extra is missing it defaults to false, and the tip shows the detected-address
        // text.
        boolean isHand = getIntent().getBooleanExtra("hand", false);
        tip.setText(isHand ? R.string.router_guide_staticip_hand_tip : R.string.router_guide_staticip_detected_tip_android);

        sportMalaysia = getIntent().getBooleanExtra("isSportMalaysia", false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, replacing whatever the fields showed
        // with the stored wizard values.
        mSettingGuideStaticIp.setText(application.getWizardIP());
        mSettingGuideStaticMask.setText(application.getWizardMask());
        mSettingGuideStaticGateway.setText(application.getWizardGateway());
        mSettingGuideStaticDns1.setText(application.getWizardDns1());
        mSettingGuideStaticDns2.setText(application.getWizardDns2());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the current text even if it was never validated or sent, so the next onResume
        // shows the same input again.
        application.SetWizardStatic(
                mSettingGuideStaticIp.getText().toString(),
                mSettingGuideStaticMask.getText().toString(),
                mSettingGuideStaticGateway.getText().toString(),
                mSettingGuideStaticDns1.getText().toString(),
                mSettingGuideStaticDns2.getText().toString());
    }

    @OnClick({R.id.id_seeting_guide_next_btn, R.id.id_seeting_guide_other_mode})
    public void onClick(View view) {

        // Read for both buttons, but only the next-button branch uses these values.
        final String ip = mSettingGuideStaticIp.getText().toString();
        final String mask = mSettingGuideStaticMask.getText().toString();
        final String gateway = mSettingGuideStaticGateway.getText().toString();
        final String dns1 = mSettingGuideStaticDns1.getText().toString();
        final String dns2 = mSettingGuideStaticDns2.getText().toString();

        switch (view.getId()) {
            case R.id.id_seeting_guide_next_btn:
                // Paired by index with caseArray: each label names the field at the same position.
                // dns2 is not in either array, so it may be left empty at this check.
                int[] resArray = {
                        R.string.internet_ip_address_android,
                        R.string.internet_mask,
                        R.string.internet_gateway,
                        R.string.internet_dns1};
                String[] caseArray = {ip, mask, gateway, dns1};

                if (DetectedDataValidation.VerifyEmptyField(context, resArray, caseArray)) {
                    // Runs only after the empty-field check passes. dns2 is included here even
                    // though it is optional above.
                    if (DetectedDataValidation.verifyWanIP(context, ip, mask, gateway, dns1, dns2)) {
                        UcMWan.proto_net_addr_info addrInfo = UcMWan.proto_net_addr_info.newBuilder()
                                .setIpAddr(ip).setNetmask(mask).setGateway(gateway).setPrimaryDns(dns1).setBackupDns(dns2).build();
                        // Sets the interface to 1 and the type to STATIC. The detail is then
                        // wrapped in a one-element array because setWanInfo takes an array.
                        UcMWan.proto_wan_basic_detail wanDetail = UcMWan.proto_wan_basic_detail.newBuilder()
                                .setInterface(1).setType(UcMWan.NETWORKTYPE.STATIC).setNetaddrInfo(addrInfo).build();
                        UcMWan.proto_wan_basic_detail[] wanInfo = {wanDetail};

                        // This branch skips the network request and requestPending entirely and
                        // sends the built detail on as an intent extra.
                        if (sportMalaysia) {
                            Intent intent = new Intent(this, GuideISPTypeChoose.class);
                            intent.putExtra("proto_wan_basic_detail", wanDetail);
                            startActivity(intent);
                            return;
                        }

                        // Taps that arrive while a request is pending do nothing and show no
                        // feedback.
                        if (!requestPending) {
                            requestPending = true;
                            requestService.setWanInfo(0, wanInfo, new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    // Overwrites the stored wizard values with exactly the values
                                    // that were sent, then moves on to the password step.
                                    application.SetWizardStatic(ip, mask, gateway, dns1, dns2);
                                    toNextActivity(SettingGuideSetPasswordActivity.class);
                                    requestPending = false;
                                }

                                @Override
                                public void onFailure(int error) {
                                    // Clears the guard after reporting, so the user can correct
                                    // the fields and press next again.
                                    handleErrCode(error);
                                    requestPending = false;
                                }
                            });
                        }
                    }
                }

                break;
            case R.id.id_seeting_guide_other_mode:
                // Passes "static" as the type and forwards the isSportMalaysia flag, so the
                // chooser keeps the same path.
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type", "static");
                intent.putExtra("isSportMalaysia", sportMalaysia);
                startActivity(intent);
                break;
        }
    }

    /**
     * Turns router error codes into toasts. Codes 11 to 13 and 21 to 23 each have a message; any
     * other code shows nothing.
     */
    private void handleErrCode(int error) {
        switch (error) {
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
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_server_lan_same_segment_tip_android));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(R.string.error_internet_server_guest_same_segment_tip));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(R.string.common_internet_ser_vpn_invalid));
                break;
        }
    }

    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // With "hand" true, back works as usual. Otherwise a toast is shown and the screen stays
        // open.
        boolean isHand = getIntent().getBooleanExtra("hand", false);
        if (isHand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
        }
    }
}
