/*
 * Edits the LED off window with one hour picker and one minute picker shared by the start and end
 * labels; type selects which label the pickers write to and which label is bold. The labels hold
 * the working state: picker changes write text into them, and label clicks read them back to
 * position the pickers. Saving checks that start and end differ, then sends an energy_led straight
 * through mRequestService, with no presenter. The message takes its switches from the Led passed
 * in the intent and its times from the two labels, converted to minutes.
 */
package com.obrelor.old.router.Anew.EasyMesh.Led;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityTimingCloseBinding;
import com.obrelor.old.router.view.numberpicker.NumberPicker;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.util.LogUtil;

public class TimingCloseActivity extends EasyMeshBaseActivity<BasePresenter> {

    public static final String KEY_TIME_SETTING = "key_time_setting";

    private EmActivityTimingCloseBinding mBinding;
    private LEDContract.Led ledInfo;
    private String[] hourStr;
    private String[] minutesStr;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityTimingCloseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Display strings indexed by picker value, 0 to 23 and 0 to 59, so hourStr[value] is the
        // label for that value.
        hourStr = EMUtils.getDisplayValues(24);
        minutesStr = EMUtils.getDisplayValues(60);
        // The extra must be present, since initView reads its fields directly.
        ledInfo = (LEDContract.Led) getIntent().getSerializableExtra(KEY_TIME_SETTING);
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_led_off_time);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        mBinding.pickerHour.setMinValue(0);
        mBinding.pickerHour.setMaxValue(23);
        mBinding.pickerHour.setDisplayedValues(hourStr);
        // startTime is split into hour and minute; for example 1350 gives hour 22 and minute 30.
        mBinding.pickerHour.setValue(ledInfo.startTime/60);
        // Blocking descendant focus keeps the picker's inner field from taking focus.
        mBinding.pickerHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerHour.setOnValueChangedListener(this::pickerValue);
        mBinding.pickerMinute.setMinValue(0);
        mBinding.pickerMinute.setMaxValue(59);
        mBinding.pickerMinute.setDisplayedValues(minutesStr);
        mBinding.pickerMinute.setValue(ledInfo.startTime%60);
        mBinding.pickerMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerMinute.setOnValueChangedListener(this::pickerValue);
        mBinding.tvStartTime.setOnClickListener(this::clickStart);
        mBinding.tvEndTime.setOnClickListener(this::clickEnd);
        mBinding.btnSave.setOnClickListener(this::clickSave);

        mBinding.tvStartTime.setText(EMUtils.convert24Hour(ledInfo.startTime));
        mBinding.tvEndTime.setText(EMUtils.convert24Hour(ledInfo.endTime));
        // Editing starts on the start time, which matches the picker values set above.
        type = 1;
        refreshLayout();
    }

    // type 1 edits the start time, type 2 the end time
    private void pickerValue(NumberPicker picker, int oldVal, int newVal) {
        // Built from the display strings of both pickers, whichever one fired, so the label always
        // matches both.
        String val = hourStr[mBinding.pickerHour.getValue()]+":"+minutesStr[mBinding.pickerMinute.getValue()];
        if (type == 1) {
            mBinding.tvStartTime.setText(val);
        }else if (type == 2) {
            mBinding.tvEndTime.setText(val);
        }
    }

    private void clickStart(View v) {
        type = 1;
        // The label's minute count repositions the pickers, so a count of 1350 sets hour 22 and
        // minute 30.
        int value = EMUtils.convertMinute(mBinding.tvStartTime.getText().toString());
        mBinding.pickerHour.setValue(value/60);
        mBinding.pickerMinute.setValue(value%60);
        refreshLayout();
    }

    private void clickEnd(View v) {
        type = 2;
        int value = EMUtils.convertMinute(mBinding.tvEndTime.getText().toString());
        mBinding.pickerHour.setValue(value/60);
        mBinding.pickerMinute.setValue(value%60);
        refreshLayout();
    }

    private void clickSave(View v) {
        int start = EMUtils.convert24HourToInt(mBinding.tvStartTime.getText().toString());
        int end = EMUtils.convert24HourToInt(mBinding.tvEndTime.getText().toString());
        // Equal start and end are rejected with a toast, and no request is sent.
        if (start == end) {
            CustomToast.ShowCustomToast(R.string.power_time_same_start_end_tip);
            return;
        }
        PopUtils.showSavePop(mContext, R.string.em_common_saving);

        // The switch values come from the Led received in the intent and are not changed here.
        UcMEnergy.energy_led energy = UcMEnergy.energy_led.newBuilder().setStatus(ledInfo.ledSwitch?1:0)
                .setTimeEnable(ledInfo.closeSwitch?1:0)
                .setStartInMin(EMUtils.convertMinute(mBinding.tvStartTime.getText().toString()))
                .setEndInMin(EMUtils.convertMinute(mBinding.tvEndTime.getText().toString())).build();
        LogUtil.d(TAG, "led:"+energy);
        mRequestService.setLedStatus(energy, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Skips the popup when the screen is already finishing.
                if (isFinishing()) return;
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }

    private void refreshLayout() {
        // Bold marks the label that the pickers currently edit.
        mBinding.tvStartTime.setTypeface(Typeface.defaultFromStyle(type==1?Typeface.BOLD:Typeface.NORMAL));
        mBinding.tvEndTime.setTypeface(Typeface.defaultFromStyle(type==2?Typeface.BOLD:Typeface.NORMAL));
    }
}
