/*
 * Screen for picking the scheduled reboot time on two wheels, one for hours and one for
 * five-minute steps. It reads the current enable flag and minute-of-day from the launching intent,
 * fills the wheels, positions them on that time and updates time whenever either wheel moves.
 * Saving sends the unchanged flag with the chosen time directly through the inherited request
 * service under a save dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.SystemMaintance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lantarix.SterenRouter.app.view.LoopWheel.lib.WheelView;
import com.lantarix.SterenRouter.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootTimeActivity extends BaseActivity {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.picker_hour)
    WheelView pickerHour;
    @Bind(R.id.picker_minu)
    WheelView pickerMinu;
    @Bind(R.id.header_title)
    TextView headerTitle;

    private List<String> hours;
    private List<String> minutes;
    private int mHours;
    private int mMinutes;
    private int status;//{0 disable, 1 enable}
    /**
     * Minute of day that will be sent; it is recomputed as hours*60+minutes on every wheel change.
     */
    private int time;
    private int mRebootTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_reboot_time);
        ButterKnife.bind(this);
        mRebootTime=getIntent().getIntExtra("TIME",0);
        // A missing STATUS extra defaults to enabled, and a missing TIME extra to midnight.
        status=getIntent().getIntExtra("STATUS",1);
        initView();
    }

    /**
     * initData must run first so the adapters receive filled lists; the wheels are positioned only
     * after their adapters are set.
     */
    private void initView() {        initData();
        headerTitle.setText(R.string.common_system_main_reboot_time);
        pickerHour.setDividerColor(getResources().getColor(R.color.white));
        pickerMinu.setDividerColor(getResources().getColor(R.color.white));
        pickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<>(minutes));
        delayInit();
        setListener();
    }

    private void setListener() {
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHours = index;
                time=mHours*60+mMinutes;
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A minute wheel index maps to a five-minute step: index 7 gives 35, so with hour
                // index 2 time becomes 155.
                mMinutes = index*5;
                time=mHours*60+mMinutes;
            }
        });
    }
    private void delayInit() {
        time=mRebootTime;
        // Example: 125 splits into hour 2 and minute 5, so the minute wheel goes to index 1. A
        // value off the five-minute grid, such as 127, also shows index 1 while time keeps 127
        // until a wheel moves.
        int h=mRebootTime/60;
        int m=mRebootTime%60;
        mHours=h;
        mMinutes=m;
        pickerHour.setCurrentItem(h);
        pickerMinu.setCurrentItem(m/5);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                submitData();
                break;
        }
    }

    private void submitData() {
        showSaveDialog();
        // status is the value received from the caller; this screen only changes the time.
        UcMSystem.proto_schedule_reboot_info info=UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        requestService.setScheduleReboot(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                hideSaveDialog();
                // Only a successful save closes the screen; a failure just hides the dialog.
                finish();
            }

            @Override
            public void onFailure(int error) {
                hideSaveDialog();
            }
        });
    }

    private void initData() {
        hours = new ArrayList<String>();
        minutes = new ArrayList<String>();
        // 24 labels from "00" to "23"; the list index equals the hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        // 12 labels from "00" to "55" in steps of 5; the index times 5 gives the minute.
        for (int j = 0; j < 60; j+=5) {
            if (j < 10) {
                minutes.add("0" + j);
            } else {
                minutes.add("" + j);
            }
        }
    }
}
