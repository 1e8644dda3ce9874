/*
 * Lets the user enter a WAN VLAN id and an optional LAN VLAN id for the manual ISP mode, then
 * passes them on. onCreate binds the views, hides the save button, reads any existing
 * RouterMalaysiaCfg from the intent and prefills the fields through refreshView. The next-step
 * click checks both ids against the allowed range. On success, backActivity builds a new config in
 * manual mode and starts InternetSettingsActivity with it; an empty LAN field is sent as 0.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class ISPManualSettingActivity extends BaseActivity {
    /**
     * Inclusive bounds shared by both VLAN ids: 3 and 4094 pass, while 2 and 4095 are rejected.
     */
    private static final int MIN_ID = 3;
    private static final int MAX_ID = 4094;
    @Bind(R.id.et_wan_vlan_id)
    CleanableEditText etWanVlanId;
    @Bind(R.id.et_lan_vlan_id)
    CleanableEditText etLanVlanId;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Holds the config read from the intent in onCreate; backActivity replaces it with the newly
     * built one.
     */
    private UcMWan.RouterMalaysiaCfg malaysiaCfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isp_manual_setting);
        ButterKnife.bind(this);

        headerTitle.setText(R.string.router_isp_type_manual);
        tvSave.setVisibility(View.GONE);
        // Null when the caller passes no MALAYSIA_CFG extra, and refreshView then leaves both
        // fields empty.
        malaysiaCfg = (UcMWan.RouterMalaysiaCfg) getIntent().getSerializableExtra(ISPTypeChoose.MALAYSIA_CFG);
        refreshView();
    }

    private void refreshView() {
        if (malaysiaCfg != null) {
            // A stored id of 0 counts as unset, so the field stays empty instead of showing 0.
            if (malaysiaCfg.hasWanvlan() && malaysiaCfg.getWanvlan() != 0) {
                etWanVlanId.setText(String.valueOf(malaysiaCfg.getWanvlan()));
            }
            if (malaysiaCfg.hasLanvlan() && malaysiaCfg.getLanvlan() != 0) {
                etLanVlanId.setText(String.valueOf(malaysiaCfg.getLanvlan()));
            }
        }
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_back, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_next_step:
                // The WAN id is required: an empty field only shows a tip and keeps the user on
                // this screen.
                if (TextUtils.isEmpty(etWanVlanId.getText().toString())) {
                    CustomToast.ShowCustomToast(R.string.router_input_wan_vlan_id_tips);
                } else {
                    int wanId = Integer.parseInt(etWanVlanId.getText().toString());
                    // For example, 500 passes on to the LAN check, while 4095 shows the WAN
                    // out-of-range toast and nothing is sent.
                    if (MIN_ID <= wanId && wanId <= MAX_ID) {
                        // LAN VLAN id is optional; 0 means not set
                        int lanId = 0;
                        if (!TextUtils.isEmpty(etLanVlanId.getText().toString())) {
                            lanId = Integer.parseInt(etLanVlanId.getText().toString());
                            if (MIN_ID <= lanId && lanId <= MAX_ID) {
                            } else {
                                CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range));
                                // Leaves the switch, so backActivity is skipped when a LAN id is
                                // given but falls outside 3..4094.
                                break;                                }
                        }
                        // Reached with lanId 0 when the LAN field is empty, or with a LAN id
                        // inside the range.
                        backActivity(wanId, lanId);
                    } else {
                        CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range));
                    }
                }
                break;
        }
    }

    /**
     * Starts InternetSettingsActivity as a new screen rather than returning a result. The extras
     * carry MANUAL_TYPE as the ISP type and a config holding both ids with mode MANUAL_TYPE.
     */
    private void backActivity(int wanId, int lanId) {
        Intent intent = new Intent(context, InternetSettingsActivity.class);

        //Malaysia
        malaysiaCfg = UcMWan.RouterMalaysiaCfg.newBuilder()
                .setMode(ISPTypeChoose.MANUAL_TYPE).setWanvlan(wanId).setLanvlan(lanId).build();

        intent.putExtra(ISPTypeChoose.ISP_TYPE, ISPTypeChoose.MANUAL_TYPE);
        intent.putExtra(ISPTypeChoose.MALAYSIA_CFG, malaysiaCfg);
        startActivity(intent);
    }
}
