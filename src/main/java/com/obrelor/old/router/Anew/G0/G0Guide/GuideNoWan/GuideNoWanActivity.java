/*
 * Shows a screen saying the router has no WAN link and lets its presenter poll the router's WAN
 * line status until it reports connected. On create it reads the router's comma-separated WAN type
 * list from NetWorkUtils' base info. Each resume that follows a pause, and the first resume,
 * starts one status check; isCheck keeps this to one per cycle. When the presenter calls
 * jumpToOtherActivity, the current device language and the WAN type list choose the next guide
 * screen. Every navigation goes through toNextActivity, which passes a "nowan" extra of 0 and
 * finishes this activity.
 */
package com.obrelor.old.router.Anew.G0.G0Guide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.G0.G0Guide.GuideCheckingWanActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuideInternetTypeActivity;
import com.obrelor.old.router.Anew.G0.G0Guide.GuidePPPoE.GuidePPPoEActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityGuideNoWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.gudieNoWanView, View.OnClickListener {

    private G0ActivityGuideNoWanBinding mBinding;
    /**
     * If the WAN type list holds any one of these three codes, a Russian-language device is sent
     * to the internet-type chooser instead of the WAN check screen.
     */
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    /**
     * Stays null when the base info has no WAN type string; jumpToOtherActivity swaps in an empty
     * list before using it.
     */
    private List<String> mWanType;
    private String wanString = "";
    private String mLan = "";
    /**
     * Starts true so the first onResume runs a check, and onPause sets it true again so each
     * return to the screen checks once more.
     */
    private boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityGuideNoWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        wanString = NetWorkUtils.getInstence().getBaseInfo().wanType;
        // Example: "rsadsl,dhcp" becomes ["rsadsl", "dhcp"]. The list from Arrays.asList has a
        // fixed size, and it is only read here.
        if (!TextUtils.isEmpty(wanString))
            mWanType = Arrays.asList(wanString.split(","));
        initValues();
    }

    private void initValues() {
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.guideBtnNowanRetry.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The language is read again on every resume, so jumpToOtherActivity compares against the
        // locale in force when the screen was last shown.
        mLan = Locale.getDefault().getLanguage();
        if (isCheck) {
            presenter.checkWanStatus();
            isCheck = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isCheck = true;
    }

    @Override
    public void onClick(View v) {
        // Tapping this button skips the WAN wait and goes straight to PPPoE entry.
        if (v.getId() == com.obrelor.old.router.R.id.guide_btn_nowan_retry) {
            toNextActivity(GuidePPPoEActivity.class);
        }
    }

    /**
     * Left empty because initPresenter creates the presenter directly.
     */
    @Override
    public void setPresenter(GuideNoWanContract.guideNoWanPresenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new GuideNoWanPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void jumpToOtherActivity() {
        if (mWanType == null)
            mWanType = new ArrayList<>();

        //俄语了路由类型为pppoe也需要选择上网方式
        if (mLan.equals("ru") && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
            toNextActivity(GuideInternetTypeActivity.class);
        } else {
            toNextActivity(GuideCheckingWanActivity.class);
        }
    }

    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("nowan", 0);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return to the no-WAN wait.
        finish();
    }


}
