/*
 * Lets the user pick how the router reaches the internet during mesh setup, then hands that choice
 * to GuideConfigureWANActivity. onCreate inflates the binding and runs initValues. initValues
 * reads the language, the comma-separated wanType list from NetWorkUtils base info, and the mode,
 * isMalaysia and WanPortCfg extras. The extras decide which suggestion marker shows, and the
 * language and list decide whether three extra rows appear. onClick maps each row to a mode code:
 * the three standard rows store it in the mode field and forward every extra with a slide
 * animation, while the three extra rows pass only the mode and the manual flag.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityGuideChooseNetBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;

public class GuideChooseNetActivity extends BaseActivity<BasePresenter> implements View.OnClickListener{

    /**
     * Mode codes sent as the "mode" extra. 2 is what the PPPoE row sends, and -1 marks a missing
     * extra.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    private final int DEFAULT_MODE = -1;

    /**
     * Holds the incoming mode first, then onClick overwrites it just before the no-argument
     * toNextActivity() reads it.
     */
    private int mode;
    private boolean isMalaysia = false;
    private final String IS_MALAYSIA = "isMalaysia";
    private final String MANUAL_CHOOSE = "hand";
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";
    private Wan.WanPortCfg wanPortCfg;
    private MeshActivityGuideChooseNetBinding mBinding;

    private String mLan = "";

    private String wanString = "";
    private List<String> mWanType;

    private final String RUSSIA = "ru";
    private final String RUSSIA_PPPOES = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityGuideChooseNetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.idPpoeItem.setOnClickListener(this);
        mBinding.idDhcpItem.setOnClickListener(this);
        mBinding.idStaticItem.setOnClickListener(this);
        mBinding.russiaPppoeLayout.setOnClickListener(this);
        mBinding.russiaPptpLayout.setOnClickListener(this);
        mBinding.russiaL2tpLayout.setOnClickListener(this);
        mLan = Utils.getLanguageForPlugin();
        // The assignment inside the test stores wanType in wanString. When it is empty, mWanType
        // stays null, which the language check below guards against. For example, "dhcp,rsadsl"
        // splits into two entries, and the second one matches there.
        if (!TextUtils.isEmpty(wanString = NetWorkUtils.getInstence().getBaseInfo().wanType)) {
            mWanType = Arrays.asList(wanString.split(","));
        }
        mode = getIntent().getIntExtra(NET_MODE, DEFAULT_MODE);
        isMalaysia = getIntent().getBooleanExtra(IS_MALAYSIA, false);
        wanPortCfg = (Wan.WanPortCfg) getIntent().getSerializableExtra(WAN_DATA);
        // The three extra rows are shown together when the language is "ru" and any one of the
        // three tokens is listed. Otherwise they keep the layout's own visibility.
        if(mLan.equals(RUSSIA) && mWanType != null && (mWanType.contains(RUSSIA_PPPOES) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))){
            mBinding.russiaPppoeLayout.setVisibility(View.VISIBLE);
            mBinding.russiaPptpLayout.setVisibility(View.VISIBLE);
            mBinding.russiaL2tpLayout.setVisibility(View.VISIBLE);
        }
        // With the Malaysia flag the switch is skipped, so the suggestion markers keep the
        // layout's own visibility.
        if(isMalaysia){
            return;
        }
        // Only the marker for the incoming mode is shown. -1, or any other unlisted value such as
        // 3, hides all three.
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
            default:
                mBinding.pppoeSug.setVisibility(View.GONE);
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
        // View IDs come from the module's own R, while strings and titles come from
        // com.obrelor.resource.R.
        if (v.getId() == com.obrelor.old.router.R.id.id_ppoe_item) {
            // The field must be set first because the no-argument toNextActivity() reads mode from
            // it.
            mode = ADLS;
            toNextActivity();
        } else if (v.getId() == com.obrelor.old.router.R.id.id_dhcp_item) {
            mode = DHCP;
            toNextActivity();
        } else if (v.getId() == com.obrelor.old.router.R.id.id_static_item) {
            mode = STATIC;
            toNextActivity();
        }else if(v.getId() == com.obrelor.old.router.R.id.russia_pppoe_layout){
            toNextActivity(GuideConfigureWANActivity.class,RUSSIA_PPPOE);
        }else if(v.getId() == com.obrelor.old.router.R.id.russia_pptp_layout){
            toNextActivity(GuideConfigureWANActivity.class,PPTP);
        }else if(v.getId() == com.obrelor.old.router.R.id.russia_l2tp_layout){
            toNextActivity(GuideConfigureWANActivity.class,L2TP);
        }
    }
    /**
     * Forwards the manual flag, the mode field, the Malaysia flag and the received WanPortCfg, so
     * the next screen gets the same context this one was opened with.
     */
    private void toNextActivity() {
        Intent intent = new Intent(mContext, GuideConfigureWANActivity.class);
        intent.putExtra(MANUAL_CHOOSE, true);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(IS_MALAYSIA, isMalaysia);
        intent.putExtra(WAN_DATA, wanPortCfg);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    /**
     * Used by the extra rows only. It sends just the mode and the manual flag, with no Malaysia
     * flag, no WAN config and no slide animation.
     */
    private void toNextActivity(Class<GuideConfigureWANActivity> clazz,int netMode) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra(NET_MODE, netMode);
        intent.putExtra(MANUAL_CHOOSE, true);
        startActivity(intent);
    }
}
