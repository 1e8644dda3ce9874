/*
 * Another type picker with six entries. DHCP, PPPoE and static open their own setup screens. The
 * other three entries all open GuideRussiaInternetSettingActivity and are told apart by the int
 * "TYPE" extra. Every launch also sets the "hand" extra to true.
 */
package com.obrelor.old.router.Anew.G0.G0Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP.GuideDHCPActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic.GuideStaticActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityGuideInternetTypeBinding;
import com.obrelor.resource.R;

public class GuideInternetTypeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Values sent as "TYPE" to the shared settings screen, one per protocol entry.
     */
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    private MsActivityGuideInternetTypeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityGuideInternetTypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.common_internet_title);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mBinding.dhcpLayout.setOnClickListener(this);
        mBinding.pppoeLayout.setOnClickListener(this);
        mBinding.russiaPppoeLayout.setOnClickListener(this);
        mBinding.russiaPptpLayout.setOnClickListener(this);
        mBinding.russiaL2tpLayout.setOnClickListener(this);
        mBinding.staticLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            // The header's back arrow uses the normal back handling.
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.dhcp_layout) {
            // -1 is sent to screens that need no subtype.
            toNextActivity(GuideDHCPActivity.class, -1);
        } else if (id == com.obrelor.old.router.R.id.pppoe_layout) {
            toNextActivity(GuidePPPoEActivity.class, -1);
        } else if (id == com.obrelor.old.router.R.id.russia_pppoe_layout) {
            // PPPoE, PPTP and L2TP share one target and differ only in the code passed.
            toNextActivity(GuideRussiaInternetSettingActivity.class, PPPOE);
        } else if (id == com.obrelor.old.router.R.id.russia_pptp_layout) {
            toNextActivity(GuideRussiaInternetSettingActivity.class, PPTP);
        } else if (id == com.obrelor.old.router.R.id.russia_l2tp_layout) {
            toNextActivity(GuideRussiaInternetSettingActivity.class, L2TP);
        } else if (id == com.obrelor.old.router.R.id.static_layout) {
            toNextActivity(GuideStaticActivity.class, -1);
        }
    }

    @Override
    protected void initPresenter() {
    }

    private void toNextActivity(Class toClass, int internetType) {
        // Uses mContext, which this class inherits. Unlike the other pickers, it sets no
        // transition animation.
        Intent intent = new Intent(mContext, toClass);
        intent.putExtra("TYPE", internetType);
        // Sets "hand" to true, as GuideChooseNetActivity does.
        intent.putExtra("hand", true);
        startActivity(intent);
    }
}
