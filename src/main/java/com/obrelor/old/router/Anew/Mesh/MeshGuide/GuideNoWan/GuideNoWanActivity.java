/*
 * Screen shown during the mesh setup guide when no cable is detected on the WAN port. Its
 * presenter polls the line status and calls jumpToOtherActivity once a cable is found. At creation
 * the screen reads three values: the isMalaysia intent extra, the plugin language and the
 * comma-separated wanType list from the shared base info. These three values later pick the next
 * screen. The retry button only shakes the status text and refreshes the displayed sn, and each
 * forward navigation finishes this activity so it leaves the back stack.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityGuideNoWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.guideNoWanView, View.OnClickListener {

    private MeshActivityGuideNoWanBinding mBinding;
    private boolean isMalaysiaMode;
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    private final String IS_MALAYSIA = "isMalaysia";
    private List<String> mWanType;
    private String wanString = "";
    private String mLan = "";

    private String sn = "";
    private String mDefaultSN = "N/A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityGuideNoWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.guideBtnNowanRetry.setOnClickListener(this);
        // Defaults to false when the extra is absent; the welcome screen passes it from its own
        // flag when sending the user here.
        isMalaysiaMode = getIntent().getBooleanExtra(IS_MALAYSIA, false);
        mLan = Utils.getLanguageForPlugin();
        wanString = NetWorkUtils.getInstence().getBaseInfo().wanType;
        // Splitting is skipped on an empty or null wanType, leaving mWanType null until
        // jumpToOtherActivity substitutes an empty list; for example "dhcp,rsadsl" becomes a
        // fixed-size two-element list.
        if (!TextUtils.isEmpty(wanString)) {
            mWanType = Arrays.asList(wanString.split(","));
        }
        setSN();
    }

    /**
     * Re-reads sn from the shared base info on each call, so a value that arrives after creation
     * shows up on retry; an empty or null value is shown as N/A, and nothing happens while the
     * activity is finishing.
     */
    private void setSN() {
        if (!isFinishing()) {
            sn = NetWorkUtils.getInstence().getBaseInfo().sn;
            if (TextUtils.isEmpty(sn)) {
                sn = mDefaultSN;
            }
            String text = getString(R.string.mesh_guide_nowan_sn_ios, sn);
            mBinding.guideNowanSn.setText(text);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideNoWanPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the presenter's destroy flag so any later checkWanStatus returns before sending a
        // request; a timer already pending still fires, but its check then stops.
        presenter.detachView();
    }

    @Override
    public void onClick(View v) {
        // Retry gives visual feedback and refreshes sn only; it does not call the presenter, whose
        // timer keeps polling on its own.
        if (v.getId() == com.obrelor.old.router.R.id.guide_btn_nowan_retry) {
            Animation shake = AnimationUtils.loadAnimation(mContext, com.obrelor.old.router.R.anim.shake);//这里制定了myanimation动画效果（shake）
            mBinding.textCheckingType.startAnimation(shake); //开始执行动画
            setSN();
        }
    }

    /**
     * Picks the next screen in priority order: isMalaysiaMode goes to GuideChooseNetActivity with
     * the flag forwarded, then a "ru" language with any rs* WAN type goes to
     * GuideNetTypeSelectActivity, and everything else goes to GuideCheckingWanActivity; for
     * example "ru" with wanType "rsal2tp" picks the type-select screen.
     */
    @Override
    public void jumpToOtherActivity() {
        if (!isFinishing()) {
            // wanType may have been empty at creation, so a null list is replaced before
            // contains() is called.
            if (mWanType == null) {
                mWanType = new ArrayList<>();
            }
            if (isMalaysiaMode) {
                toNextActivity(GuideChooseNetActivity.class, isMalaysiaMode);
                return;
            } else if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
                toNextActivity(GuideNetTypeSelectActivity.class);
                return;
            }
            toNextActivity(GuideCheckingWanActivity.class);
        }
    }

    /**
     * Same as the one-argument form but also puts isMalaysiaMode under the isMalaysia extra;
     * finish() removes this screen so Back does not return to it.
     */
    public void toNextActivity(Class context, boolean isMalaysiaMode) {
        Intent intent = new Intent(mContext, context);
        intent.putExtra(IS_MALAYSIA, isMalaysiaMode);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }

    @Override
    public void toNextActivity(Class context) {
        Intent intent = new Intent(mContext, context);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }

    @Override
    public void ErrorHandle(int responseCode) {

    }

    @Override
    public void setPresenter(GuideNoWanContract.guideNoWanPresenter presenter) {
    }
}
