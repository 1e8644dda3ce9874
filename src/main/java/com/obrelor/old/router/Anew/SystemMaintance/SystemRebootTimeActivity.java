/*
 * Lets the user pick the scheduled reboot time on an hour wheel (0 to 23) and a minute wheel in
 * 5-minute steps. It saves the choice through the request service directly, without a presenter.
 * The starting time and enable flag come from the TIME and STATUS extras. delayInit places that
 * time on the wheels, and the selection listeners keep time in minutes after midnight. Saving
 * sends the unchanged enable flag with the chosen time, and the screen closes only when the router
 * accepts it.
 */
package com.obrelor.old.router.Anew.SystemMaintance;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivitySystemRebootTimeBinding;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.old.router.view.LoopWheel.listener.OnItemSelectedListener;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootTimeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivitySystemRebootTimeBinding mBinding;

    private int mHours;
    /**
     * Time received through the intent, in minutes after midnight; time holds the value that will
     * be saved.
     */
    private int mRebootTime;
    private int time;
    private int status;
    private int mMinutes;
    private List<String> hours; //小时列表
    private List<String> minutes; //分钟列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySystemRebootTimeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mRebootTime = getIntent().getIntExtra("TIME", 0);
        // If the STATUS extra is missing, the schedule is sent as enabled.
        status = getIntent().getIntExtra("STATUS", 1);
        initView();
    }

    private void initView() {
        initData();
        mBinding.header.headerTitle.setText(R.string.common_system_main_reboot_time);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setOnClickListener(this);
        mBinding.pickerHour.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.white));
        mBinding.pickerMinu.setDividerColor(getResources().getColor(com.obrelor.old.router.R.color.white));
        mBinding.pickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        mBinding.pickerMinu.setAdapter(new ArrayWheelAdapter<>(minutes));
        delayInit();
        setListener();
    }

    private void setListener() {
        mBinding.pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHours = index;
                // Recomputes from both fields; for example, hour index 2 with 15 minutes gives
                // 135.
                time = mHours * 60 + mMinutes;
            }
        });
        mBinding.pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each minute item stands for 5 minutes, so index 3 means 15.
                mMinutes = index * 5;
                time = mHours * 60 + mMinutes;
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Splits the incoming time onto the wheels; for example, 95 gives hour 1 and minute index 7
     * (35). A time off the 5-minute grid, such as 93, shows index 6 (30), while mMinutes and time
     * keep 33 until a wheel moves.
     */
    private void delayInit() {
        time = mRebootTime;
        int hours = mRebootTime / 60;
        int mins = mRebootTime % 60;
        mHours = hours;
        mMinutes = mins;
        mBinding.pickerHour.setCurrentItem(hours);
        mBinding.pickerMinu.setCurrentItem(mins / 5);
    }

    private void initData() {
        // 初始化小时
        hours = new ArrayList<>();
        // 初始化分钟 每5分钟为一个刻度
        minutes = new ArrayList<>();
        // Zero-padded to two digits, so each wheel position equals its hour value.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        // Twelve entries, 00 to 55; entry i stands for i*5 minutes.
        for (int i = 0; i < 60; i += 5) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
            return;
        }
        if (id == com.obrelor.old.router.R.id.tv_save) {
            submitData();
        }
    }

    private void submitData() {
        // Both callbacks hide the dialog. On failure the screen stays open so the user can try
        // again.
        showSaveDialog();
        UcMSystem.proto_schedule_reboot_info info = UcMSystem.proto_schedule_reboot_info.newBuilder()
                .setEnable(status)
                .setTime(time)
                .build();
        mRequestService.setScheduleReboot(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                SystemRebootTimeActivity.this.finish();
            }

            @Override
            public void onFailure(int error_code_value) {
                hideSaveDialog();
            }
        });

    }
}
