/*
 * Lets the user pick DHCP, static IP or PPPoE as the WAN type. It reads a suggested mode, a
 * Malaysia flag and a WanPortCfg from the intent and shows the suggestion label for that mode. On
 * a tap it records the picked mode and passes all three values on to GuideConfigureWANActivity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

public class GuideChooseNetActivity extends BaseActivity {

    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.pppoe_sug)
    TextView mPppoeSug;
    @Bind(R.id.static_sug)
    TextView mStaticSug;
    @Bind(R.id.dhcp_sug)
    TextView mDhcpSug;
    /**
     * These are the mode codes sent under "mode". ADLS is the value used for the PPPoE item.
     * DEFAULT_MODE is what an intent without "mode" yields, and it hides every label.
     */
    private final int DHCP = 0, STATIC = 1, ADLS = 2, DEFAULT_MODE = -1;

    private int mode;
    private Wan.WanPortCfg wanPortCfg;
    private boolean isMalaysia = false;
    /**
     * These extra keys are used both to read this screen's intent and to fill the next one, so
     * each name carries its value across both screens.
     */
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_choose_net);
        ButterKnife.bind(this);

        this.initValues();
    }

    @Override
    protected void initViews() {
    }

    private void initValues() {
        // The header's save and back buttons are hidden, which leaves the three items as the way
        // forward.
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.common_internet_title);
        mode = getIntent().getIntExtra(NET_MODE, DEFAULT_MODE);
        this.isMalaysia = getIntent().getBooleanExtra(IS_MALAYSIA, false);

        // This may be null when the caller sent no "data" extra; it is forwarded as is.
        wanPortCfg = (Wan.WanPortCfg) getIntent().getSerializableExtra(WAN_DATA);


        // When isMalaysia is true the switch is skipped, so the labels keep whatever visibility
        // the layout gives them. Otherwise at most one label is shown; for example, mode 1 shows
        // only the static label.
        if (!isMalaysia) {
            switch (mode) {
                case DHCP:
                    mPppoeSug.setVisibility(View.GONE);
                    mStaticSug.setVisibility(View.GONE);
                    mDhcpSug.setVisibility(View.VISIBLE);
                    break;
                case STATIC:
                    mPppoeSug.setVisibility(View.GONE);
                    mStaticSug.setVisibility(View.VISIBLE);
                    mDhcpSug.setVisibility(View.GONE);
                    break;
                case ADLS:
                    mPppoeSug.setVisibility(View.VISIBLE);
                    mStaticSug.setVisibility(View.GONE);
                    mDhcpSug.setVisibility(View.GONE);
                    break;
                default:
                    mPppoeSug.setVisibility(View.GONE);
                    mStaticSug.setVisibility(View.GONE);
                    mDhcpSug.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.id_dhcp_item, R.id.id_ppoe_item, R.id.id_static_item})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_dhcp_item:
                // mode is overwritten with the user's pick, which replaces the suggested value
                // read in initValues.
                mode = DHCP;
                toNextActivity();
                break;
            case R.id.id_static_item:
                mode = STATIC;
                toNextActivity();
                break;
            case R.id.id_ppoe_item:
                mode = ADLS;
                toNextActivity();
                break;
        }
    }
    private void toNextActivity() {
        Intent intent = new Intent(context, GuideConfigureWANActivity.class);
        intent.putExtra(MANUAL_CHOOSE, true);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(WAN_DATA, wanPortCfg);
        startActivity(intent);
          // The slide animations apply to this transition. This activity is not finished, so it
          // stays on the back stack beneath the next screen.
          overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
