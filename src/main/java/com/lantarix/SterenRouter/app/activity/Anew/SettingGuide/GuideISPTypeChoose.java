/*
 * Lets the user pick how the router's WAN reaches the ISP during the setup guide. Tapping the
 * normal, unifi, maxis or maxis-special row checks that box alone. It then at once sends the WAN
 * detail from the intent back to the router, with a cfg whose mode is the chosen type; success
 * opens SettingGuideSetPasswordActivity. The manual row instead hands all intent extras to
 * GuideISPManualSettingActivity, which sends its own mode-3 cfg. The detail must be read in
 * onCreate before any row is tapped, because setWanInfo rebuilds it.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

public class GuideISPTypeChoose extends BaseActivity {

    /**
     * These values go straight into RouterMalaysiaCfg's mode, and setCheckedStatus switches on the
     * same numbers written as literals, so changing one means changing both.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int UNIFI_TYPE = 1;
    public static final int MAXIS_TYPE = 2;
    public static final int MANUAL_TYPE = 3;
    public static final int MAXIS_SPECIAL_TYPE = 4;
    /**
     * Intent key for the WAN detail; GuideISPManualSettingActivity reads the same literal string.
     */
    public static final String PROTO_WAN_BASIC_DETAIL = "proto_wan_basic_detail";

    @Bind(R.id.cb_normal)
    CheckBox cbNormal;
    @Bind(R.id.cb_unifi)
    CheckBox cbUnifi;
    @Bind(R.id.cb_maxis)
    CheckBox cbMaxis;

    @Bind(R.id.cb_maxis_special)
    CheckBox cbMaxisSpecial;
    @Bind(R.id.cb_manual)
    CheckBox cbManual;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Replaced by each setWanInfo call, so repeated taps build on the last detail sent.
     */
    private UcMWan.proto_wan_basic_detail proto_wan_basic_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_isp_type_choose);
        ButterKnife.bind(this);

        proto_wan_basic_detail = (UcMWan.proto_wan_basic_detail) getIntent().getSerializableExtra(PROTO_WAN_BASIC_DETAIL);

        initValues();

    }

    private void initValues() {
        headerTitle.setText(R.string.router_isp_type);
        tvSave.setVisibility(View.GONE);

        // Normal is shown checked at start, but nothing is sent to the router until a row is
        // tapped.
        setCheckedStatus(NORMAL_TYPE);
    }

    /**
     * For 0 to 4, exactly one box ends up checked and the other four cleared; any other value
     * leaves all five as they were.
     */
    private void setCheckedStatus(int isp_type) {
        switch (isp_type) {
            case 0:
                cbNormal.setChecked(true);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(false);

                break;
            case 1:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(true);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(false);
                break;
            case 2:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(false);
                cbMaxis.setChecked(true);
                break;
            case 3:
                cbNormal.setChecked(false);
                cbMaxis.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(false);
                cbManual.setChecked(true);

                break;
            case 4:
                cbNormal.setChecked(false);
                cbUnifi.setChecked(false);
                cbMaxisSpecial.setChecked(true);
                cbMaxis.setChecked(false);
                cbManual.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.normal_layout, R.id.unifi_layout, R.id.maxis_layout, R.id.maxis_special_layout, R.id.manual_layout, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_layout:
                setCheckedStatus(NORMAL_TYPE);
                setWanInfo(NORMAL_TYPE);
                break;
            case R.id.unifi_layout:
                setCheckedStatus(UNIFI_TYPE);
                setWanInfo(UNIFI_TYPE);
                break;
            case R.id.maxis_layout:
                setCheckedStatus(MAXIS_TYPE);
                setWanInfo(MAXIS_TYPE);
                break;
            case R.id.maxis_special_layout:
                setCheckedStatus(MAXIS_SPECIAL_TYPE);
                setWanInfo(MAXIS_SPECIAL_TYPE);
                break;
            // Manual sends nothing here. It opens the VLAN screen first and only then marks the
            // manual box, so the box is checked when the user comes back.
            case R.id.manual_layout:
                Intent intent = new Intent(context, GuideISPManualSettingActivity.class);

                // getExtras returns null when the intent carried no extras, and the copy is
                // skipped then.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }

                startActivity(intent);

                setCheckedStatus(MANUAL_TYPE);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    private void setWanInfo(int mode) {
        // Only mode is set, and setCfg replaces the whole cfg, so VLAN ids from an earlier cfg in
        // the detail are dropped. For example, tapping unifi sends a cfg with mode 1 and nothing
        // else.
        UcMWan.RouterMalaysiaCfg cfg = UcMWan.RouterMalaysiaCfg.newBuilder().setMode(mode).build();
        proto_wan_basic_detail = proto_wan_basic_detail.toBuilder().setCfg(cfg).build();
        UcMWan.proto_wan_basic_detail[] proto_wan_basic_details = new UcMWan.proto_wan_basic_detail[]{
                proto_wan_basic_detail
        };

        requestService.setWanInfo(0, proto_wan_basic_details, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                toNextActivity(SettingGuideSetPasswordActivity.class);
            }

            // A failed save leaves the user on this screen with the tapped box still checked and
            // shows nothing.
            @Override
            public void onFailure(int resultCode) {
            }
        });
    }

    private void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }
}
