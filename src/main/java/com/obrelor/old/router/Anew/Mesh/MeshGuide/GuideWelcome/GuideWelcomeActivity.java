/*
 * First screen of the mesh setup guide: pressing start asks the presenter to submit the base
 * configuration, and the view callbacks then deliver the WAN port config and the cable status.
 * showWanPortCfg sets isMalaysiaMode, and showWanLineStatus uses it with the plugin language and
 * the wanType list to choose the next screen, sending the no-cable case to GuideNoWanActivity. The
 * flag only affects navigation if showWanPortCfg ran first; otherwise it stays false. isCanClick
 * blocks repeated presses until a navigation or an error callback re-enables it, and Back only
 * shows a toast saying the guide is unfinished.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MeshActivityGuideWelcomeBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideWelcomeActivity extends BaseActivity<GuideWelcomeContract.guideWelcomePresenter> implements GuideWelcomeContract.guideWelcomeView, View.OnClickListener {

    private MeshActivityGuideWelcomeBinding mBinding;
    /**
     * Cleared on the first press of start and set again on each navigation, getLineStatusError and
     * setLanguageFailed, so only one base-config submission runs at a time.
     */
    private boolean isCanClick = true;
    /**
     * Stays false until showWanPortCfg reports a cfg whose mode field is present.
     */
    private boolean isMalaysiaMode = false;
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    private final String IS_MALAYSIA = "isMalaysia";
    private List<String> mWanType;
    private String mLan = "";
    private String wanString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityGuideWelcomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mLan = Utils.getLanguageForPlugin();
        wanString = NetWorkUtils.getInstence().getBaseInfo().wanType;
        // Left null on an empty wanType; showWanLineStatus replaces null with an empty list before
        // matching.
        if (!TextUtils.isEmpty(wanString)) {
            mWanType = Arrays.asList(wanString.split(","));
        }
        mBinding.btnGuideStart.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWelcomePresenter(this);
    }

    @Override
    public void onClick(View v) {
        // A press while isCanClick is false is ignored.
        if (v.getId() == R.id.btn_guide_start) {
            if (isCanClick) {
                presenter.submitBaseConfig();
                isCanClick = false;
            }
        }
    }

    @Override
    public void showWanLineStatus(boolean statusActivit) {
        // With a cable, isMalaysiaMode goes to GuideChooseNetActivity with the flag, a "ru"
        // language with rsadsl, rsapptp or rsal2tp goes to GuideNetTypeSelectActivity, and
        // anything else goes to GuideCheckingWanActivity; with no cable, GuideNoWanActivity
        // receives the flag and makes the same choice once a cable appears. For example, language
        // "en" with a cable goes to GuideCheckingWanActivity.
        if (!isFinishing()) {
            if (statusActivit) {   //已检测到网线
                if (mWanType == null) {
                    mWanType = new ArrayList<>();
                }
                if (isMalaysiaMode) {
                    toNextActivity(GuideChooseNetActivity.class, isMalaysiaMode);
                    isCanClick = true;
                    return;
                } else if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) || mWanType.contains(RUSSIA_L2TP))) {
                    toNextActivity(GuideNetTypeSelectActivity.class);
                    isCanClick = true;
                    return;
                }
                toNextActivity(GuideCheckingWanActivity.class);
                isCanClick = true;
            } else {    //未检测到网线
                toNextActivity(GuideNoWanActivity.class, isMalaysiaMode);
                isCanClick = true;
            }
        }
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        if (!isFinishing()) {
            // Any missing level (null config, no cfg, no mode) yields false; only a cfg with its
            // mode field present sets true, whatever that mode's value is.
            if (wanPortCfg != null) {
                if (wanPortCfg.hasCfg()) {
                    if (wanPortCfg.getCfg().hasMode()) {    //马来西亚地区
                        isMalaysiaMode = true;
                    } else {
                        isMalaysiaMode = false;
                    }
                } else {
                    isMalaysiaMode = false;
                }
            } else {
                isMalaysiaMode = false;
            }
        }
    }

    @Override
    public void getLineStatusError(int responseCode) {
        // Re-enables the start button so the user can try again after a failed status request.
        isCanClick = true;
    }

    @Override
    public void setLanguageFailed() {
        isCanClick = true;
    }

    @Override
    public void ErrorHandle(int responseCode) {

    }

    @Override
    public void setPresenter(GuideWelcomeContract.guideWelcomePresenter presenter) {
    }

    /**
     * Unlike GuideNoWanActivity, this does not call finish(), so the welcome screen stays on the
     * back stack under the next one.
     */
    public void toNextActivity(Class context, boolean isMalaysiaMode) {
        Intent intent = new Intent(mContext, context);
        intent.putExtra(IS_MALAYSIA, isMalaysiaMode);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void toNextActivity(Class context) {
        Intent intent = new Intent(mContext, context);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_guide_unfinish_tip);
    }
}
