/*
 * Screen that shows and toggles the router's scheduled reboot. On create, and again on every
 * resume, it asks the presenter for the current setting; showRebootInfo copies the returned enable
 * flag and minute-of-day into status and time, then updates the toggle, the time row and its
 * label. Flipping the toggle sends the new flag with the stored time through the presenter under a
 * save dialog. Tapping the time row opens SystemRebootTimeActivity with both values as extras, and
 * coming back triggers a fresh fetch through onResume.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMSystem;

/**
 * 系统维护：定时重启开关
 */

public class SystemMaintanceActivity extends BaseActivity<SystemMaintanceContract.systemMaintancePresenter> implements CompoundButton.OnCheckedChangeListener, SystemMaintanceContract.systemMaintanceView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tb_reboot_btn)
    ToggleButton tbRebootBtn;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.layout_close_time)
    RelativeLayout layoutCloseTime;
    /**
     * 1 means enabled and 0 disabled; it mirrors the toggle and is compared against it to detect a
     * real change.
     */
    private int status;
    /**
     * Reboot time as minutes since midnight, taken from the last fetch.
     */
    private int time;
    /**
     * Stays null until the first successful fetch; the toggle handler uses it to refuse changes
     * before any data has arrived.
     */
    private UcMSystem.proto_schedule_reboot_info mRebootInfo;
    private String tip = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintance);
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues() {
        tbRebootBtn.setOnCheckedChangeListener(this);
        // presenter must already be set at this point, which depends on initViews having run
        // first.
        presenter.getRebootInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getRebootInfo();
    }

    @OnClick({R.id.btn_back, R.id.layout_close_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.layout_close_time:
                toNextActivity(SystemRebootTimeActivity.class);
                break;
        }
    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    protected void initViews() {
        presenter = new SystemMaintancePresenter(this);

    }

    @Override
    public void setPresenter(SystemMaintanceContract.systemMaintancePresenter presenter) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Before any fetch, the toggle is snapped back to the stored status (0 by default, so
        // unchecked) and nothing is sent.
        if (mRebootInfo == null) {
            compoundButton.setChecked(status == 1);
            return;
        }
        // showRebootInfo updates status before it calls setChecked, so this listener then fires
        // with b already matching status and sends nothing; only a real user flip reaches
        // submitData.
        if (status != (b ? 1 : 0)) {
            if (b) {
                layoutCloseTime.setVisibility(View.VISIBLE);
                status = 1;
            } else {
                layoutCloseTime.setVisibility(View.GONE);
                status = 0;
            }
            submitData();
        }
    }

    private void submitData() {
        // Sends the new enable flag together with the last fetched time.
        UcMSystem.proto_schedule_reboot_info scheduleRebootInfo = UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        presenter.setRebootInfo(scheduleRebootInfo);
        showSaveDialog();
    }

    /**
     * 将分钟数格式化为 "HH:mm" 提示文字
     *
     * @param delayTime 一天中的分钟数
     */
    private String initTime(int delayTime) {
        // Example: 125 gives 2 hours and 5 minutes, padded to "02" and "05", so the label shows
        // the resource text filled with "02:05".
        int m_hours = delayTime / 60;
        int m_minutes = delayTime % 60;
        String s_hours = m_hours < 10 ? "0" + m_hours : m_hours + "";
        String s_minutes = m_minutes < 10 ? "0" + m_minutes : m_minutes + "";
        tip = getString(R.string.router_system_maintenance_time, s_hours + ":" + s_minutes);
        return tip;
    }

    @Override
    public void showRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo) {
        mRebootInfo = rebootInfo;
        // If the screen is closing the views are left alone, though mRebootInfo is still recorded.
        if (!SystemMaintanceActivity.this.isFinishing()) {
            status = mRebootInfo.getEnable();
            time = mRebootInfo.getTime();
            if (status == 1) {
                layoutCloseTime.setVisibility(View.VISIBLE);
                tbRebootBtn.setChecked(true);
            } else {
                layoutCloseTime.setVisibility(View.GONE);
                tbRebootBtn.setChecked(false);
            }
            tvTimeLimit.setText(initTime(time));
        }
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
    public void toNextActivity(Class Activity) {
        Intent intent=new Intent(context,Activity);
        // The time screen reads these keys, and defaults to 1 for STATUS and 0 for TIME when they
        // are absent.
        intent.putExtra("STATUS",status);
        intent.putExtra("TIME",time);
        startActivity(intent);
    }
}
