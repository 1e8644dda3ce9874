/*
 * Screen that shows the mesh fast-roaming setting and lets the user change it with one toggle.
 * onCreate binds views, wires the listeners and asks the presenter for the current state, which
 * comes back through showRoamingStatus. Flipping the switch sends a WlanRoaming message with the
 * new state and opens a save popup. setResultOk or setResultError later closes that popup. mStatus
 * holds the last known state, so checking the switch from code sends nothing.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRoaming;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;

/**
 * 快速漫游
 */
public class FastRoamingActivity extends BaseActivity<FastRoamingContract.fastRoamingPresenter> implements View
        .OnClickListener, CompoundButton.OnCheckedChangeListener, FastRoamingContract.fastRoamingView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_roaming_switch)
    ToggleButton meshRoamingSwitch;
    private boolean mStatus = false;//保存Rming状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_fast_roaming);
        ButterKnife.bind(this);
        initValues();
        // presenter must already be assigned (initViews does this) before this call; the answer
        // arrives later through a callback.
        presenter.getRoamingStatus();
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_setting_fast_roaming);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshRoamingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initViews() {
        // The presenter receives this activity as its view, so every network result is routed back
        // here.
        presenter = new FastRoamingPresenter(this);
    }

    @Override
    public void setPresenter(FastRoamingContract.fastRoamingPresenter presenter) {

    }


    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setChecked from code also fires this listener. Because showRoamingStatus updates mStatus
        // first, the values match and no upload happens. For example, a loaded true sets mStatus
        // to true, then setChecked(true) arrives with isChecked true and is skipped.
        if (mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(context, R.string.common_saving);
            upLoadData();
        }
    }

    /**
     * 上传数据
     */
    private void upLoadData() {
        // Enable is taken from mStatus, which onCheckedChanged has just updated. The timestamp is
        // the current time in milliseconds.
        Wlan.WlanRoaming wlanRoaming = Wlan.WlanRoaming.newBuilder()
                .setEnable(mStatus)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setRoamingStatus(wlanRoaming);
    }

    @Override
    public void showRoamingStatus(boolean status) {
        mStatus = status;
        // The reply can arrive after the screen has started closing, so the switch is only touched
        // while it is still active.
        if (!isFinishing()) {
            meshRoamingSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showRoamingError(int errorCode) {

    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.common_save_successfully);
        }
    }

    /**
     * Closes the save popup without the success message.
     */
    @Override
    public void setResultError(int errorCode) {
        PopUtil.hideSavePop();
        // Nothing was saved, so restore the previous state without uploading again.
        showRoamingStatus(!mStatus);
    }
}
