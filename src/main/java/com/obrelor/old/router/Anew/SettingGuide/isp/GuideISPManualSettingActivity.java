/*
 * Collects a WAN VLAN ID and an optional LAN VLAN ID for manual ISP setup in the setup guide,
 * checks them, and forwards them in a RouterMalaysiaCfg to the DHCP, static or PPPoE guide screen
 * that the incoming "netMode" extra picks. onCreate copies the intent extras into fields and
 * pre-fills the WAN field. onClick checks the input and calls setWanInfo, which builds
 * routerMalaysiaCfg and passes it to toNextActivity.
 */
package com.obrelor.old.router.Anew.SettingGuide.isp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.SettingGuide.SettingGuideDhcpActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuidePppoeActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideStaticActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityIspManualSettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.Utils;

public class GuideISPManualSettingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Both VLAN fields accept the inclusive range 2..4094, and the same bounds are passed into the
     * range error messages.
     */
    private static final int MIN_ID = 2;
    private static final int MAX_ID = 4094;

    private ActivityIspManualSettingBinding mBinding;
    public static final String KEY_MODIFY_WLAN = "key_modify_wlan";
    /**
     * Defaults to true when the extra is absent. When false, the WAN field is disabled, showing
     * whatever value came in, and a LAN ID becomes mandatory.
     */
    boolean modifyWlan;
    boolean isSupportAustralia = false;
    int mode;
    /**
     * malaysiaCfg is the config received from the previous screen. routerMalaysiaCfg is the result
     * built in setWanInfo and sent onward.
     */
    UcMWan.RouterMalaysiaCfg malaysiaCfg;
    UcMWan.RouterMalaysiaCfg routerMalaysiaCfg;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityIspManualSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.router_isp_type_manual);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(this);
        mBinding.btnNextStep.setOnClickListener(this);
        // The extra key string must match the sender's key exactly, or the flag silently falls
        // back to false.
        isSupportAustralia = getIntent().getBooleanExtra("isSportAustralia", false);
        modifyWlan = getIntent().getBooleanExtra(KEY_MODIFY_WLAN, true);
        mode = getIntent().getIntExtra("netMode", 0);
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra("guideMalaysiaCfg");

        // With Australia support the LAN VLAN field is hidden, so normally only a WAN ID is
        // collected.
        mBinding.etLanVlanId.setVisibility(isSupportAustralia ? View.GONE : View.VISIBLE);
        // A WAN VLAN of 0 is treated as unset, so the field is pre-filled only with a real nonzero
        // value.
        if (malaysiaCfg != null && malaysiaCfg.hasWanvlan() && malaysiaCfg.getWanvlan() != 0)
            mBinding.etWanVlanId.setText(String.valueOf(malaysiaCfg.getWanvlan()));
        mBinding.etWanVlanId.setEnabled(modifyWlan);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            Utils.hideSofe((Activity) mContext);
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.btn_next_step) {
            if (TextUtils.isEmpty(mBinding.etWanVlanId.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.router_input_wan_vlan_id_tips);
                return;
            }
            int wanId = Integer.parseInt(mBinding.etWanVlanId.getText().toString());
            // For example, 1 or 4095 shows the range toast and stops, while 100 continues.
            if (!(MIN_ID <= wanId && wanId <= MAX_ID)) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range, MIN_ID, MAX_ID));
            } else if (!modifyWlan && TextUtils.isEmpty(mBinding.etLanVlanId.getText().toString())) {
                CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range, MIN_ID, MAX_ID));
            } else {
                // -1 means no LAN ID was entered, and setWanInfo then leaves lanvlan unset in the
                // config.
                int lanId = -1;
                if (!TextUtils.isEmpty(mBinding.etLanVlanId.getText().toString())) {
                    lanId = Integer.parseInt(mBinding.etLanVlanId.getText().toString());
                    if (!(MIN_ID <= lanId && lanId <= MAX_ID)) {
                        CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range, MIN_ID, MAX_ID));
                        return;
                    }
                }
                /**
                 * Internet VLAN ID 和 IPTV VLAN ID 的值不能相等。
                 */
                if (lanId == wanId) {
                    // If the LAN field is empty, lanId stays -1, which can never equal a WAN ID
                    // that already passed the 2..4094 check.
                    CustomToast.ShowCustomToast(getString(R.string.router_internet_vlan_id_equal_iptv));
                    return;
                }
                setWanInfo(wanId, lanId);
            }
        }
    }

    /**
     * Hides the keyboard, merges the VLAN IDs into a config, then opens the connection screen for
     * the current mode.
     */
    private void setWanInfo(int wan, int lan) {
        Utils.hideSofe((Activity) mContext);
        // With no incoming config, or one without mode-array entries, a fresh config with mode
        // MANUAL_TYPE is built. Otherwise the incoming config is copied, keeping its other fields,
        // and only the VLAN IDs are replaced.
        if (this.malaysiaCfg == null || this.malaysiaCfg.getModeArrCount() == 0) {
            if (lan != -1) {
                this.routerMalaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(GuideISPTypeChoose.MANUAL_TYPE).setWanvlan(wan).setLanvlan(lan).build();
            } else {
                this.routerMalaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(GuideISPTypeChoose.MANUAL_TYPE).setWanvlan(wan).build();
            }
        } else {
            if (lan != -1) {
                this.routerMalaysiaCfg = this.malaysiaCfg.toBuilder().setWanvlan(wan).setLanvlan(lan).build();
            } else {
                this.routerMalaysiaCfg = this.malaysiaCfg.toBuilder().setWanvlan(wan).build();
            }
        }

        // Mode 0 opens DHCP, 1 opens static and 2 opens PPPoE. Any other value opens nothing,
        // although the config is still built.
        switch (mode) {
            case 0:
                mode = 0;
                toNextActivity(SettingGuideDhcpActivity.class);
                break;
            case 1:
                mode = 1;
                toNextActivity(SettingGuideStaticActivity.class);
                break;
            case 2:
                mode = 2;
                toNextActivity(SettingGuidePppoeActivity.class);
                break;
        }
    }

    /**
     * Forwards only the built config plus an "isSportMalaysia" flag set to true. The other extras
     * this screen received are not passed on.
     */
    private void toNextActivity(Class<?> calzz) {
        Intent intent = new Intent(GuideISPManualSettingActivity.this, calzz);
        intent.putExtra("guideMalaysiaCfg", routerMalaysiaCfg);
        intent.putExtra("isSportMalaysia", true);
        startActivity(intent);
    }
}
