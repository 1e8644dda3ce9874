/*
 * Lets the user choose DHCP, static or PPPoE by hand. A suggestion label marks the type whose code
 * GuideCheckingWanActivity stored in NetWorkUtils. Each choice opens its setup screen with the
 * "hand" extra set to true.
 */
package com.obrelor.old.router.Anew.G0.G0Guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideDHCP.GuideDHCPActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideStatic.GuideStaticActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.G0ActivityGuideChooseNetBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

public class GuideChooseNetActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * Must match the codes GuideCheckingWanActivity writes to NetWorkUtils.
     */
    private final int DHCP = 0, STATIC = 1, ADLS = 2;
    private int mode;
    private G0ActivityGuideChooseNetBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideChooseNetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        // All three labels get the same text; the switch below decides which one stays visible.
        mBinding.pppoeSug.setText("(" + getString(R.string.internet_suggest) + ")");
        mBinding.staticSug.setText("(" + getString(R.string.internet_suggest) + ")");
        mBinding.dhcpSug.setText("(" + getString(R.string.internet_suggest) + ")");


        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.idPpoeItem.setOnClickListener(this);
        mBinding.idDhcpItem.setOnClickListener(this);
        mBinding.idStaticItem.setOnClickListener(this);
        // Any code other than 0, 1 or 2 matches no case, so all three labels keep the visibility
        // set in the layout.
        mode = NetWorkUtils.getInstence().getmConnectType();
        switch (mode) {
            case DHCP:
                mBinding.pppoeSug.setVisibility(View.GONE);
                mBinding.staticSug.setVisibility(View.GONE);
                mBinding.dhcpSug.setVisibility(View.VISIBLE);
                break;
            case STATIC:
                mBinding.pppoeSug.setVisibility(View.GONE);
                mBinding.staticSug.setVisibility(View.VISIBLE);
                mBinding.dhcpSug.setVisibility(View.GONE);
                break;
            case ADLS:
                mBinding.pppoeSug.setVisibility(View.VISIBLE);
                mBinding.staticSug.setVisibility(View.GONE);
                mBinding.dhcpSug.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The PPPoE entry opens GuidePPPoEActivity, and the other two open their matching screens.
        if (id == com.obrelor.old.router.R.id.id_ppoe_item) {
            toNextActivity(GuidePPPoEActivity.class);
        } else if (id == com.obrelor.old.router.R.id.id_dhcp_item) {
            toNextActivity(GuideDHCPActivity.class);
        } else if (id == com.obrelor.old.router.R.id.id_static_item) {
            toNextActivity(GuideStaticActivity.class);
        }
    }

    /**
     * 跳转
     */
    private void toNextActivity(Class toClass) {
        Intent intent = new Intent(this, toClass);
        // GuideCheckingWanActivity reads this same "hand" key to decide whether back is allowed.
        intent.putExtra("hand", true);
        startActivity(intent);
        // Uses the same slide-in transition as GuideCheckingWanActivity.
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }
}
