/*
 * Shows the internet type choices of the mesh guide and opens GuideConfigureWANActivity with the
 * chosen mode code and the manual-choice flag. initView sets the header, hides its back arrow and
 * routes all six rows to onClick, which maps each row id to one code from 0 to 5. The system back
 * key only shows a toast, so the user leaves this screen by choosing one of the rows. This class
 * never changes row visibility, so which rows appear is left to the layout.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityGuideInternetTypeBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;

public class GuideNetTypeSelectActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private MsActivityGuideInternetTypeBinding mBinding;
    /**
     * These are the same codes GuideChooseNetActivity uses, where 2 is named ADLS.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;

    /**
     * Extra keys. They match the keys GuideChooseNetActivity sends to the same next screen.
     */
    private final String NET_MODE = "mode";
    private final String MANUAL_CHOOSE = "hand";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityGuideInternetTypeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_internet_type_ios);
        mBinding.header.ivGrayBack.setVisibility(View.GONE);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.dhcpLayout.setOnClickListener(this);
        mBinding.pppoeLayout.setOnClickListener(this);
        mBinding.staticLayout.setOnClickListener(this);
        mBinding.russiaPppoeLayout.setOnClickListener(this);
        mBinding.russiaPptpLayout.setOnClickListener(this);
        mBinding.russiaL2tpLayout.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.dhcp_layout) {
            toNextActivity(GuideConfigureWANActivity.class,DHCP);
        } else if (v.getId() == com.obrelor.old.router.R.id.pppoe_layout) {
            toNextActivity(GuideConfigureWANActivity.class,PPPOE);
        }else if (v.getId() == com.obrelor.old.router.R.id.russia_pppoe_layout){
            toNextActivity(GuideConfigureWANActivity.class,RUSSIA_PPPOE);
        }else if (v.getId() == com.obrelor.old.router.R.id.russia_pptp_layout){
            toNextActivity(GuideConfigureWANActivity.class,PPTP);
        }else if (v.getId() == com.obrelor.old.router.R.id.russia_l2tp_layout){
            toNextActivity(GuideConfigureWANActivity.class,L2TP);
        }
        else if (v.getId() == com.obrelor.old.router.R.id.static_layout) {
            toNextActivity(GuideConfigureWANActivity.class,STATIC);
        }
    }

    /**
     * Unlike the standard rows of GuideChooseNetActivity, this forwards no Malaysia flag or WAN
     * config and sets no transition animation.
     */
    private void toNextActivity(Class<GuideConfigureWANActivity> clazz,int netMode) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(NET_MODE, netMode);
        intent.putExtra(MANUAL_CHOOSE, true);
        startActivity(intent);
    }

    /**
     * super is not called, so the back key never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }
}
