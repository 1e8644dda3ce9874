/*
 * Shows and saves the high-device setting through a single switch. onCreate binds views, shows a
 * loading dialog and asks the presenter for the WLAN config; the presenter then reads the setting
 * and answers with getModelSuccess or getModelError. A user toggle stores the new value in mStatus
 * before sending it, and setModelError rolls it back. Keeping mStatus equal to the switch after
 * every setChecked is what stops programmatic changes from triggering another save.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshHighDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelActivity extends BaseActivity<HighDeviceModelContract.highDevModelPresenter> implements HighDeviceModelContract.highDevModelView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.mesh_high_dev_switch)
    ToggleButton meshHighDevSwitch;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    /**
     * Last value reported by the router or last value requested by the user; onCheckedChanged
     * compares against it to tell user taps from setChecked calls.
     */
    private boolean mStatus;


    @Override
    public void setPresenter(HighDeviceModelContract.highDevModelPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_high_device_model);
        ButterKnife.bind(this);
        initView();
        showLoadingDialog();
        // Uses the presenter created in initViews, so that must have run before this line.
        presenter.getWlanCfg();
    }

    private void initView() {
        tvTitleName.setText(R.string.mesh_setting_volueme);
        // INVISIBLE keeps the menu's space in the title bar, unlike GONE.
        tvBarMenu.setVisibility(View.INVISIBLE);
        showLoadingDialog();

    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initViews() {
        presenter = new HighDeviceModelPresenter(this);
    }


    @Override
    public void toNextActivity(Class nextView) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @OnCheckedChanged(R.id.mesh_high_dev_switch)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Example: the router reports status 1, getModelSuccess sets mStatus true and calls
        // setChecked(true); this listener then sees isChecked == mStatus and sends nothing.
        if (mStatus != isChecked && !isFinishing()) {
            // This is set before the reply arrives. After a failed save, setModelError sets the
            // switch and mStatus back to the previous value.
            mStatus = isChecked;
            PopUtil.showSavePop(context, R.string.common_saving);
            // The contract takes an int, so on becomes 1 and off becomes 0.
            presenter.setHighDevModel(mStatus ? 1 : 0);
        }
    }


    @Override
    public void setModelSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    @Override
    public void setModelError(int code) {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
            // Trace: a user switches off to on, so mStatus is true and 1 is sent; on failure
            // mStatus flips back to false and setChecked(false) fires this listener with false,
            // which equals mStatus, so no second save starts.
            mStatus = !mStatus;
            meshHighDevSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void getModelSuccess(Advance.HighDeviceConfig highDeviceConfig) {
        if (!isFinishing()) {
            hideLoadingDialog();
            // Only status 1 counts as on; 0 or any other value shows the switch off.
            mStatus = highDeviceConfig.getStatus() == 1 ? true : false;
            meshHighDevSwitch.setChecked(mStatus);
            // Keeps the application object in step with the state just read from the router.
            application.setHighModeOpen(mStatus);

            if (application.isHasDual()) {
                tvTips.setVisibility(View.VISIBLE);
                // The switch is disabled only when dual band is closed and the mode is off, so the
                // user cannot turn it on then but can always turn it off. isCloseDual comes from
                // the presenter's WLAN read.
                if (!application.isCloseDual() || mStatus) {
                    meshHighDevSwitch.setEnabled(true);
                } else {
                    meshHighDevSwitch.setEnabled(false);
                }
            } else {
                tvTips.setVisibility(View.GONE);
            }

            hideLoadingDialog();
        }
    }

    @Override
    public void getModelError() {
        // Unlike the other callbacks this one has no isFinishing check.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }
}
