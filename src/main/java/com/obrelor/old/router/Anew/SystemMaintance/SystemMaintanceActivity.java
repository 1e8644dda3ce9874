/*
 * Shows and edits a router's scheduled reboot setting: a toggle turns it on or off, and a row
 * shows the reboot time and opens SystemRebootTimeActivity to change it. The presenter fetches the
 * setting when the screen is created and again on every resume. showRebootInfo copies the
 * setting's enable flag and minute-of-day time into status and time. Each toggle change sends a
 * new proto_schedule_reboot_info through the presenter while a save dialog is shown, and both save
 * outcomes close the dialog.
 */
package com.obrelor.old.router.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivitySystemMaintanceBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceActivity extends BaseActivity<SystemMaintanceContract.systemMaintancePresenter> implements
        SystemMaintanceContract.systemMaintanceView, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private ActivitySystemMaintanceBinding mBinding;

    /**
     * Last setting received from the presenter. It stays null until the first fetch succeeds, and
     * the toggle refuses changes while it is null.
     */
    private UcMSystem.proto_schedule_reboot_info mRebootInfo;
    /**
     * Enable flag in the form sent to the router, 1 for on and 0 for off; time is minutes after
     * midnight.
     */
    private int status;
    private int time;
    private String tip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySystemMaintanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.btnBack.setOnClickListener(this);
        mBinding.layoutCloseTime.setOnClickListener(this);
        mBinding.tbRebootBtn.setOnCheckedChangeListener(this);
        presenter.getRebootInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on resume picks up a time saved in SystemRebootTimeActivity. On first
        // start this runs right after the fetch in initValues, so two requests go out.
        presenter.getRebootInfo();
    }

    @Override
    protected void initPresenter() {
        presenter = new SystemMaintancePresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
            return;
        }
        if (id == R.id.layout_close_time) {
            toNextActivity(SystemRebootTimeActivity.class);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Until a setting has arrived, the toggle snaps back to the current status and nothing is
        // sent.
        if (mRebootInfo == null) {
            buttonView.setChecked(status == 1);
            return;
        }
        int state = isChecked ? 1 : 0;
        // showRebootInfo sets status before calling setChecked, so the listener call that
        // setChecked triggers returns here instead of sending the value back.
        if (status == state) {
            return;
        }
        if (isChecked) {
            mBinding.layoutCloseTime.setVisibility(View.VISIBLE);
            status = 1;
        } else {
            mBinding.layoutCloseTime.setVisibility(View.GONE);
            status = 0;
        }
        submitData();
    }

    /**
     * Sends the unchanged time with the new enable flag. The save dialog stays up until the
     * presenter reports success or failure.
     */
    private void submitData() {
        UcMSystem.proto_schedule_reboot_info info = UcMSystem.proto_schedule_reboot_info.newBuilder()
                .setEnable(status)
                .setTime(time)
                .build();
        presenter.setRebootInfo(info);
        showSaveDialog();
    }

    /**
     * 分钟 转换为时间0：00
     *
     * @param updateTime 总分钟数
     */
    private String initTime(int updateTime) {
        // Zero-pads hours and minutes; for example, 90 gives "01:30" inside the timeReboot_time
        // string. The result is also kept in tip.
        int value1 = updateTime / 60;
        int value2 = updateTime % 60;
        String value1Str = value1 < 10 ? "0" + value1 : "" + value1;
        String value2Str = value2 < 10 ? "0" + value2 : "" + value2;
        tip = getString(com.obrelor.resource.R.string.timeReboot_time, value1Str + ":" + value2Str);
        return tip;
    }

    @Override
    public void showRebootInfo(UcMSystem.proto_schedule_reboot_info info) {
        mRebootInfo = info;
        if(isFinishing()){
            return;
        }
        status = mRebootInfo.getEnable();
        time = mRebootInfo.getTime();
        if (status == 1) {
            mBinding.layoutCloseTime.setVisibility(View.VISIBLE);
            mBinding.tbRebootBtn.setChecked(true);
        } else {
            mBinding.layoutCloseTime.setVisibility(View.GONE);
            mBinding.tbRebootBtn.setChecked(false);
        }
        mBinding.tvTimeLimit.setText(initTime(time));
    }

    @Override
    public void showGetFailure() {

    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
    }

    @Override
    public void showSetFailure() {
        hideSaveDialog();
    }

    @Override
    public void ErrorHandle(int error_code) {

    }

    @Override
    public void toNextActivity(Class preferencesClass) {
        // SystemRebootTimeActivity reads these two extras to preset its wheels and to send the
        // same enable flag back.
        Intent intent = new Intent(mContext, preferencesClass);
        intent.putExtra("STATUS", status);
        intent.putExtra("TIME", time);
        startActivity(intent);
    }

    @Override
    public void setPresenter(SystemMaintanceContract.systemMaintancePresenter presenter) {

    }
}
