/*
 * Collects a WAN VLAN ID and an optional LAN VLAN ID, checks them, and passes them on to
 * InternetSettingsActivity inside a RouterMalaysiaCfg. onCreate reads the incoming cfg and two
 * flags from the intent. refreshView fills the fields from the cfg. onClick runs the checks, and
 * backActivity builds the cfg it forwards. When the incoming cfg has a non-empty mode array, only
 * its VLAN fields are replaced. Otherwise a new cfg in MANUAL_TYPE is built.
 */
package com.obrelor.old.router.Anew.InternetSettings.isp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.InternetSettings.InternetSettingsActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityIspManualSettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class ISPManualSettingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private ActivityIspManualSettingBinding mBinding;
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;
    /**
     * Both IDs must fall in the inclusive range MIN_ID..MAX_ID, so 2 and 4094 pass while 1 and
     * 4095 are rejected with a toast.
     */
    private static final int MAX_ID = 4094;
    private static final int MIN_ID = 2;
    /**
     * When modifyWlan is false, the WAN field is locked to a prefilled value and the LAN ID
     * becomes mandatory in onClick.
     */
    boolean isSupportAustralia = false, modifyWlan;
    /**
     * Intent extra key that defaults to true when absent, so the WAN field stays editable.
     * ISPTypeChoose sets it to false when the WAN ID comes from the chosen ISP entry.
     */
    public static final String KEY_MODIFY_WLAN = "key_modify_wlan";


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
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra(ISPTypeChoose.MALAYSIA_CFG);
        isSupportAustralia = getIntent().getBooleanExtra(ISPTypeChoose.IS_SPORT_AUSTRALIA, false);
        // Hiding the LAN field does not clear it, so a value filled by refreshView is still parsed
        // and checked in onClick.
        mBinding.etLanVlanId.setVisibility(isSupportAustralia ? View.GONE : View.VISIBLE);
        modifyWlan = getIntent().getBooleanExtra(KEY_MODIFY_WLAN, true);
        // Must run after malaysiaCfg and modifyWlan are read, since it depends on both.
        refreshView();
    }

    private void refreshView() {
        if (malaysiaCfg != null) {
            // A stored 0 counts as unset and leaves the field empty instead of showing "0", which
            // would fail the range check.
            if (malaysiaCfg.hasWanvlan() && malaysiaCfg.getWanvlan() != 0)
                mBinding.etWanVlanId.setText(String.valueOf(malaysiaCfg.getWanvlan()));
            if (malaysiaCfg.hasLanvlan() && malaysiaCfg.getLanvlan() != 0)
                mBinding.etLanVlanId.setText(String.valueOf(malaysiaCfg.getLanvlan()));
            // The WAN field is only locked when a cfg was passed in. Without one it stays editable
            // whatever modifyWlan says.
            mBinding.etWanVlanId.setEnabled(modifyWlan);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            Utils.hideSoft((Activity) mContext);
            onBackPressed();

        } else if (id == com.obrelor.old.router.R.id.btn_next_step) {
            // The checks run in a fixed order: WAN present, WAN in range, LAN present when WAN is
            // locked, LAN in range, then WAN and LAN different. The first failure shows a toast
            // and stops.
            if (TextUtils.isEmpty(mBinding.etWanVlanId.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.router_input_wan_vlan_id_tips);
                return;
            }
            int wanVid = Integer.parseInt(mBinding.etWanVlanId.getText().toString());
            if (!(MIN_ID <= wanVid && wanVid <= MAX_ID)) {
                CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range, MIN_ID, MAX_ID));
                return;
            }
            // With the WAN field locked, an empty LAN field is refused using the same message as
            // an out-of-range LAN ID.
            if (!modifyWlan && TextUtils.isEmpty(mBinding.etLanVlanId.getText().toString())) {
                CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range, MIN_ID, MAX_ID));
                return;
            }
            // -1 means no LAN VLAN was given; backActivity turns it into 0 or leaves the field
            // unset.
            int lanVid = -1;

            if (!TextUtils.isEmpty(mBinding.etLanVlanId.getText().toString())) {
                lanVid = Integer.parseInt(mBinding.etLanVlanId.getText().toString());
                if (!(MIN_ID <= lanVid && lanVid <= MAX_ID)) {
                    CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range, MIN_ID, MAX_ID));
                    return;
                }
            }

            // wanVid is already within 2..4094, so the -1 marker can never match. This check only
            // fires when both IDs are given, for example 100 and 100.
            if (lanVid == wanVid) {
                CustomToast.ShowCustomToast(getString(R.string.router_internet_vlan_id_equal_iptv));
                return;
            }
            backActivity(wanVid, lanVid);
        }
    }

    private void backActivity(int vlan, int lanVid) {
        Utils.hideSoft((Activity) mContext);
        Intent intent = new Intent(mContext, InternetSettingsActivity.class);
        // Copies every incoming extra, such as the Australia flag, onto the new intent.
        // MALAYSIA_CFG is overwritten further down.
        intent.putExtras(getIntent());
        // A non-empty mode array keeps the cfg's existing mode and secMode and only replaces the
        // VLANs. A missing LAN ID is written as 0 here.
        if (malaysiaCfg != null && malaysiaCfg.getModeArrCount() != 0) {
            if (lanVid != -1)
                malaysiaCfg = malaysiaCfg.toBuilder().setWanvlan(vlan).setLanvlan(lanVid).build();
            else
                malaysiaCfg = malaysiaCfg.toBuilder().setWanvlan(vlan).setLanvlan(0).build();
        } else {
            // Without such a cfg, a fresh one in MANUAL_TYPE is built, and the LAN field is left
            // unset when no LAN ID was given. ISP_TYPE is also set to MANUAL_TYPE only in this
            // branch.
            if (lanVid != -1)
                malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(ISPTypeChoose.MANUAL_TYPE).setWanvlan(vlan).setLanvlan(lanVid).build();
            else malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder()
                    .setMode(ISPTypeChoose.MANUAL_TYPE)
                    .setWanvlan(vlan)
                    .build();
            intent.putExtra(ISPTypeChoose.ISP_TYPE, ISPTypeChoose.MANUAL_TYPE);
        }
        LogUtil.d(TAG, "cfg:" + malaysiaCfg);
        intent.putExtra(ISPTypeChoose.MALAYSIA_CFG, malaysiaCfg);
        // Starts InternetSettingsActivity directly rather than returning a result to the caller.
        startActivity(intent);
    }

}
