/*
 * Lets the user pick the Russia connection mode. Tapping PPPoE, PPTP or L2TP stores code 7, 8 or 9
 * in mode, shows that item's mark and opens GuideSettingRussiaActivity. The next screen receives
 * all extras this screen got, plus the chosen code as RUSSIA_NET_MODE.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.SettingGuideChooseRussiaModeBinding;
import com.obrelor.resource.R;

public class SettingGuideChooseRussiaModeActivity extends BaseActivity<BasePresenter>implements View.OnClickListener {

    private SettingGuideChooseRussiaModeBinding mBinding;
    ImageView states[];

    @Override
    protected void initPresenter() {

    }

    /**
     * Extra key under which the chosen code (7 to 9) reaches GuideSettingRussiaActivity.
     */
    public final static String RUSSIA_NET_MODE = "russiaNetMode";

    private static final int RUSSIA_PPPOE = 7;
    private static final int RUSSIA_PPTP = 8;
    private static final int RUSSIA_L2TP = 9;
    /**
     * Stays 0 until an item is tapped; toNextActivity reads this field.
     */
    int mode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SettingGuideChooseRussiaModeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout .tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout .btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.idPppoeItem.setOnClickListener(this);
        mBinding.idPptpItem.setOnClickListener(this);
        mBinding.idL2tpItem.setOnClickListener(this);
        states = new ImageView[]{mBinding.idChoosePppoe,mBinding.idChoosePptp,mBinding.idChooseL2tp};
        for (ImageView iv : states) {
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Hiding all marks before showing one keeps a single choice visible.
        for (ImageView iv : states) {
            iv.setVisibility(View.GONE);
        }
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.id_pppoe_item) {
            mode = RUSSIA_PPPOE;
            mBinding.idChoosePppoe.setVisibility(View.VISIBLE);
            toNextActivity(GuideSettingRussiaActivity.class);
        }else if (id == com.obrelor.old.router.R.id.id_pptp_item) {
            mode = RUSSIA_PPTP;
            mBinding.idChoosePptp.setVisibility(View.VISIBLE);
            toNextActivity(GuideSettingRussiaActivity.class);
        }else if (id == com.obrelor.old.router.R.id.id_l2tp_item) {
            // mode is set before toNextActivity because the intent takes its value from this
            // field.
            mode = RUSSIA_L2TP;
            toNextActivity(GuideSettingRussiaActivity.class);
            mBinding.idChooseL2tp.setVisibility(View.VISIBLE);
        }
    }

    private void toNextActivity(Class cl) {
        Intent intent  = new Intent(SettingGuideChooseRussiaModeActivity.this,cl);
        // Copies the incoming intent's extras first, so RUSSIA_NET_MODE put next replaces any
        // value carried in.
        intent.putExtras(getIntent());
        intent.putExtra(RUSSIA_NET_MODE,mode);
        startActivity(intent);
    }
}
