/*
 * Lets the user choose the WAN mode by hand. Every check mark starts hidden, and only the mark
 * named by the incoming "type" extra ("dhcp", "pppoe" or "static") is shown. Tapping PPPoE, DHCP
 * or static moves the mark and opens that setup screen, passing hand=true plus all extras this
 * screen received. Tapping PPTP or L2TP only moves the mark.
 */
package com.obrelor.old.router.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.FragmentSettingGuideChooseNetModeBinding;
import com.obrelor.resource.R;

public class SettingGuideChooseNetModeActivity extends BaseActivity<BasePresenter>implements View.OnClickListener {

    private FragmentSettingGuideChooseNetModeBinding mBinding;
    ImageView states[];
    String type;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentSettingGuideChooseNetModeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout .tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.headerTitle.setText(R.string.common_internet_title);
        mBinding.headerLayout .btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.idPpoeItem.setOnClickListener(this);
        mBinding.idDhcpItem.setOnClickListener(this);
        mBinding.idStaticItem.setOnClickListener(this);
        mBinding.idPptpItem.setOnClickListener(this);
        mBinding.idL2tpItem.setOnClickListener(this);
        // Holds all five marks so that each pass can hide them before one is shown.
        states = new ImageView[]{mBinding.idChoosePppoe,mBinding.idChooseDhcp,mBinding.idChooseStatic,mBinding.idChoosePptp,mBinding.idChooseL2TP};
        type = getIntent().getStringExtra("type");
        for (ImageView iv : states) {
            iv.setVisibility(View.GONE);
        }
        // A null or unknown type leaves every mark hidden.
        if (type!=null){
            if (type.equals("dhcp")) {
                mBinding.idChooseDhcp.setVisibility(View.VISIBLE);
            }else if (type.equals("pppoe")){
                mBinding.idChoosePppoe.setVisibility(View.VISIBLE);
            }else if (type.equals("static")){
                mBinding.idChooseStatic.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Hiding all marks first leaves exactly one visible after the tap.
        for (ImageView iv : states) {
            iv.setVisibility(View.GONE);
        }
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.id_ppoe_item) {
            mBinding.idChoosePppoe.setVisibility(View.VISIBLE);
            toNextActivity(SettingGuidePppoeActivity.class);
        }else if (id == com.obrelor.old.router.R.id.id_dhcp_item) {
            mBinding.idChooseDhcp.setVisibility(View.VISIBLE);
            toNextActivity(SettingGuideDhcpActivity.class);
        }else if (id == com.obrelor.old.router.R.id.id_static_item) {
            mBinding.idChooseStatic.setVisibility(View.VISIBLE);
            toNextActivity(SettingGuideStaticActivity.class);
        }else if (id == com.obrelor.old.router.R.id.id_pptp_item) {
            mBinding.idChoosePptp.setVisibility(View.VISIBLE);
        }else if (id == com.obrelor.old.router.R.id.id_l2tp_item) {
            mBinding.idChooseL2TP.setVisibility(View.VISIBLE);
        }
    }

    /**
     * hand=true makes the DHCP screen show the manual tip and allow going back. The incoming
     * extras are copied after it is set, so an incoming extra with the same key replaces it.
     */
    private void toNextActivity(Class cl) {
        Intent intent  = new Intent(SettingGuideChooseNetModeActivity.this,cl);
        intent.putExtra("hand",true);
        if (getIntent().getExtras()!=null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }
}
