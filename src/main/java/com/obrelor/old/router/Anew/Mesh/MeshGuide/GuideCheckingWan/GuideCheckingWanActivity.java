/*
 * Screen shown while the WAN connection is being detected. It hands itself to CheckingWanPresenter
 * and switches between a checking state and a retry state. The retry button restarts the check,
 * and the other-mode link opens GuideChooseNetActivity. On success it forwards the mode and the
 * first WAN port config to GuideConfigureWANActivity, and on destroy it tells the presenter to
 * stop.
 */
package com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityGuideCheckingWanBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideCheckingWanActivity extends BaseActivity<CheckingWanContract.checkingWanPresenter> implements CheckingWanContract.checkingWanView, View.OnClickListener {
    /**
     * These extra keys must match what GuideConfigureWANActivity reads back: "mode" as an int and
     * "data" read with getSerializableExtra.
     */
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";
    private MeshActivityGuideCheckingWanBinding mBinding;

    @Override
    protected void initPresenter() {
        presenter = new CheckingWanPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityGuideCheckingWanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.headerTitle.setText(R.string.common_internet_title);
        mBinding.header.tvSave.setVisibility(View.GONE);
        // The save and back buttons are hidden because leaving this step is not offered;
        // onBackPressed below only shows a toast.
        mBinding.header.btnBack.setVisibility(View.GONE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.btnCheckAgain.setOnClickListener(this);
        mBinding.tvOtherMode.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.btn_check_again) {
            // Switches to the checking state first, then calls getConnecType directly, bypassing
            // the isChecking guard in start.
            showCheckedView(true);
            presenter.getConnecType();
        } else if (id == com.obrelor.old.router.R.id.tv_other_mode) {
            toNextActivity(GuideChooseNetActivity.class);
        }
    }

    /**
     * isCheck true shows the rotating indicator and detecting text, and hides the retry button,
     * other-mode link and break icon; false reverses each of those. It is skipped once the
     * activity is finishing, so late presenter callbacks do not touch views.
     */
    private void showCheckedView(boolean isCheck) {
        if (isFinishing()) return;
        mBinding.tvHelpTip.setText(isCheck ? R.string.mesh_guide_detect_detail : R.string.mesh_checking_wan_detail_tip);
        mBinding.textCheckingType.setText(isCheck ? R.string.guide_checking_title : R.string.mesh_guide_detected_none_type_ios);
        mBinding.imgGuideCheckingWan.setImageResource(isCheck ? com.obrelor.old.router.R.mipmap.mesh_guide_checking_wan : com.obrelor.old.router.R.mipmap.ic_net_globe);
        mBinding.btnCheckAgain.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBinding.tvOtherMode.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBinding.ivNetBreak.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        mBinding.ivRotate.setVisibility(isCheck ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showRetryView() {
        showCheckedView(false);
    }

    @Override
    public void jumpToOtherActivity(int mode, Wan.WanPortCfg wanPortCfg) {
        Intent intent = new Intent(mContext, GuideConfigureWANActivity.class);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(WAN_DATA, wanPortCfg);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }


    /**
     * The presenter is created in initPresenter instead, so this stays empty.
     */
    @Override
    public void setPresenter(CheckingWanContract.checkingWanPresenter checkingWanPresenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        startActivity(new Intent(mContext, activityClass));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter from issuing more requests from its pending timers.
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed with a toast, so the guide cannot be left from this step.
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}
