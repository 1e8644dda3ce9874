/*
 * Lets the user choose how the router connects to the internet in the setup guide. Each of the six
 * rows maps to a mode code, and toNextActivity starts GuideConfigureWANActivity with that code
 * under "mode" and with "hand" set to true. Back presses only show a tip.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;

/**
 * 引导页
 * 网络模式类型界面
 */
public class GuideNetTypeSelectActivity extends BaseActivity {

    private final String NET_MODE = "mode";
    private final String MANUAL_CHOOSE = "hand";

    /**
     * Codes 0 to 2 match GuideChooseNetActivity's DHCP, STATIC and ADLS values, so both screens
     * send the same number for those types; codes 3 to 5 cover the Russia PPPoE, PPTP and L2TP
     * rows.
     */
    private static final int DHCP = 0,
            STATIC = 1,
            PPPOE = 2,
            RUSSIA_PPPOE = 3,
            PPTP = 4,
            L2TP = 5;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ms_activity_guide_internet_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.net_inter_access);
        // The back arrow is hidden. The menu icon is set INVISIBLE, which, unlike GONE, keeps its
        // space in the bar.
        ivGrayBack.setVisibility(View.GONE);
        ivBarMenu.setVisibility(View.INVISIBLE);
    }


    @OnClick({R.id.pppoe_layout, R.id.dhcp_layout, R.id.static_layout,
            R.id.russia_pppoe_layout, R.id.russia_pptp_layout, R.id.russia_l2tp_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pppoe_layout:
                toNextActivity(GuideConfigureWANActivity.class, PPPOE);
                break;
            case R.id.russia_pppoe_layout:
                toNextActivity(GuideConfigureWANActivity.class, RUSSIA_PPPOE);
                break;
            case R.id.russia_pptp_layout:
                toNextActivity(GuideConfigureWANActivity.class, PPTP);
                break;
            case R.id.russia_l2tp_layout:
                toNextActivity(GuideConfigureWANActivity.class, L2TP);
                break;
            case R.id.dhcp_layout:
                toNextActivity(GuideConfigureWANActivity.class, DHCP);
                break;
            case R.id.static_layout:
                toNextActivity(GuideConfigureWANActivity.class, STATIC);
                break;
        }
    }

    /**
     * Unlike GuideChooseNetActivity, this passes no Malaysia flag, WAN data or transition
     * animation, and this screen stays open beneath the next one.
     */
    private void toNextActivity(Class activityClass, int mode) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(MANUAL_CHOOSE, true);
        startActivity(intent);
    }

    @Override
    protected void initViews() {

    }

    /**
     * super is not called, so the back key shows the unfinished-guide tip instead of closing the
     * activity.
     */
    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

}
