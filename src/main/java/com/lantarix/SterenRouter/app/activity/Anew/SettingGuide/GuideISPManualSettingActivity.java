/*
 * Collects a required WAN VLAN id and an optional LAN VLAN id, and checks that each lies in 3 to
 * 4094. It sends them to the router as a mode-3 cfg inside the WAN detail this screen received
 * through its intent. onCreate must store that detail before next-step is pressed, because
 * setWanInfo rebuilds it. A successful save opens SettingGuideSetPasswordActivity; a failed one
 * only shows a toast and keeps the entered values for another try.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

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
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class GuideISPManualSettingActivity extends BaseActivity {

    /**
     * Both bounds are inclusive: 3 and 4094 pass, while 2 or 4095 is rejected with the matching
     * over-range toast.
     */
    private static final int MAX_ID = 4094;
    private static final int MIN_ID = 3;
    @Bind(R.id.et_wan_vlan_id)
    CleanableEditText etWanVlanId;
    @Bind(R.id.et_lan_vlan_id)
    CleanableEditText etLanVlanId;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    private UcMWan.proto_wan_basic_detail proto_wan_basic_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isp_manual_setting);
        ButterKnife.bind(this);

        headerTitle.setText(R.string.router_isp_type_manual);
        tvSave.setVisibility(View.GONE);

        // The key is the same string as GuideISPTypeChoose.PROTO_WAN_BASIC_DETAIL, whose extras
        // are forwarded here when the manual row is tapped.
        proto_wan_basic_detail = (UcMWan.proto_wan_basic_detail) getIntent().getSerializableExtra("proto_wan_basic_detail");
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
                if (TextUtils.isEmpty(etWanVlanId.getText().toString())) {
                    CustomToast.ShowCustomToast(R.string.router_input_wan_vlan_id_tips);
                    return;
                }
                int wanid = Integer.parseInt(etWanVlanId.getText().toString());
                if (wanid < MIN_ID || wanid > MAX_ID) {
                    CustomToast.ShowCustomToast(getString(R.string.router_wan_id_over_range));
                    return;
                }

                // -1 means no LAN VLAN id was entered
                int lanid = -1;
                // An empty LAN field keeps lanid at -1, which setWanInfo treats as leaving the LAN
                // VLAN unset; a filled one must pass the same range check as the WAN id.
                if (!TextUtils.isEmpty(etLanVlanId.getText().toString())) {
                    lanid = Integer.parseInt(etLanVlanId.getText().toString());
                    if (lanid < MIN_ID || lanid > MAX_ID) {
                        CustomToast.ShowCustomToast(getString(R.string.router_lan_id_over_range));
                        return;
                    }
                }

                setWanInfo(wanid, lanid);
                break;
        }
    }

    private void setWanInfo(int wanid, int lanid) {
        // Mode 3 matches GuideISPTypeChoose.MANUAL_TYPE. For example, wanid 500 with lanid -1
        // builds a cfg with only mode and WAN VLAN set, while lanid 20 adds the LAN VLAN as well.
        UcMWan.RouterMalaysiaCfg cfg = lanid == -1 ? UcMWan.RouterMalaysiaCfg.newBuilder().setMode(3).setWanvlan(wanid).build()
                : UcMWan.RouterMalaysiaCfg.newBuilder().setMode(3).setWanvlan(wanid).setLanvlan(lanid).build();

        // The field is replaced with the rebuilt copy, so a later press starts from the detail
        // that already holds this cfg.
        proto_wan_basic_detail = proto_wan_basic_detail.toBuilder().setCfg(cfg).build();
        UcMWan.proto_wan_basic_detail[] proto_wan_basic_details = new UcMWan.proto_wan_basic_detail[]{
                proto_wan_basic_detail
        };

        requestService.setWanInfo(0, proto_wan_basic_details, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                toNextActivity(SettingGuideSetPasswordActivity.class);
            }

            @Override
            public void onFailure(int resultCode) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }

    /**
     * The next screen is started without extras, so nothing from this screen's intent is passed
     * on.
     */
    private void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }
}
