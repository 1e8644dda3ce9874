/*
 * Guide screen that checks how the WAN port is connected and then moves the user on to the
 * matching setup. After the layout is bound, initViews creates a CheckingWanPresenter; tapping
 * check-again switches to the detecting state and asks the presenter for the connection type. The
 * check ends through one of two view callbacks: showRetryView shows the no-type-found state, and
 * jumpToOtherActivity opens the WAN configuration step with the mode and port config. The back key
 * never leaves this screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.RotateImageView;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * 嗅探wan口类型
 */

public class GuideCheckingWanActivity extends BaseActivity<CheckingWanContract.checkingWanPresenter> implements CheckingWanContract.checkingWanView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.img_guide_checking_wan)
    ImageView mCheckWan;
    @Bind(R.id.iv_rotate)
    RotateImageView ivRotate;
    @Bind(R.id.iv_net_break)
    ImageView ivNetBreak;
    @Bind(R.id.text_checking_type)
    TextView textCheckingType;
    @Bind(R.id.tv_help_tip)
    TextView tvHelpTip;
    @Bind(R.id.btn_check_again)
    Button btnCheckAgain;
    @Bind(R.id.tv_other_mode)
    TextView tvOtherMode;

    /**
     * These extra keys have to match the ones GuideConfigureWANActivity reads, which are also mode
     * and data.
     */
    private final String NET_MODE = "mode";
    private final String WAN_DATA = "data";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_checking_wan);
        // Binding has to follow setContentView, because the required views are looked up in this
        // layout, and precede initValues, which uses the bound fields.
        ButterKnife.bind(this);
        initValues();
    }


    private void initValues() {
        headerTitle.setText(R.string.common_internet_title);
        tvSave.setVisibility(View.GONE);
        // The back button stays wired to onClick but is hidden, and onBackPressed refuses to leave
        // as well.
        btnBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses the presenter that initViews assigned, so initViews must have run before the
        // activity is destroyed.
        presenter.detachView();
    }


    @OnClick({R.id.btn_back, R.id.btn_check_again, R.id.tv_other_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_check_again:
                // The detecting state is shown before the request, so the check-again button is
                // already gone and cannot start a second check while the presenter works.
                showCheckedView(true);
                presenter.getConnecType();
                break;
            case R.id.tv_other_mode:
                toNextActivity(GuideChooseNetActivity.class);
                break;
        }
    }

    /**
     * true shows the rotating image with the detecting title and tip, and hides retry, other-mode
     * and the break icon. false shows those three and hides the rotation. The isFinishing check
     * skips updates from a callback that lands while the activity is closing.
     */
    private void showCheckedView(boolean detecting) {
        if (isFinishing()) {
            return;
        }

        tvHelpTip.setText(detecting ? R.string.mesh_guide_detect_detail : R.string.mesh_checking_wan_detail_tip);
        textCheckingType.setText(detecting ? R.string.guide_checking_title : R.string.mesh_guide_detected_none_type_android);
        mCheckWan.setImageResource(detecting ? R.mipmap.mesh_guide_checking_wan : R.mipmap.ic_net_globe);
        btnCheckAgain.setVisibility(detecting ? View.GONE : View.VISIBLE);
        tvOtherMode.setVisibility(detecting ? View.GONE : View.VISIBLE);
        ivNetBreak.setVisibility(detecting ? View.GONE : View.VISIBLE);
        ivRotate.setVisibility(detecting ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showRetryView() {
        showCheckedView(false);
    }

    @Override
    public void jumpToOtherActivity(int mode, Wan.WanPortCfg wanPortCfg) {
        // The configure screen falls back to DHCP when mode is missing, and it requests the config
        // itself when data is null and the mode needs one.
        Intent intent = new Intent(context, GuideConfigureWANActivity.class);
        intent.putExtra(NET_MODE, mode);
        intent.putExtra(WAN_DATA, wanPortCfg);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    public void toNextActivity(Class activityClass) {
        startActivity(new Intent(context, activityClass));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setPresenter(CheckingWanContract.checkingWanPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int err_code) {

    }

    /**
     * super is never called, so the system back key only shows the unfinished-guide toast.
     */
    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }

    @Override
    protected void initViews() {
        presenter = new CheckingWanPresenter(this);
    }

}
