/*
 * Screen that loads the router's automatic maintenance config and edits its on/off state, reboot
 * time and delayed-reboot flag through MaintenancePresenter. Each onResume shows a loading dialog
 * and requests the config, and getMaintenanceSuccess copies it into the switches and hour/minute
 * wheels. The Save button builds an AutoMaint from the current widgets. Turning off maintenance
 * that the router reports as on saves at once. lastStatus holds the router's last known on/off
 * state and decides when that immediate save happens.
 */
package com.obrelor.old.router.Anew.EasyMesh.Maintenance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityMaintenanceBinding;
import com.obrelor.old.router.view.numberpicker.NumberPicker;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 系统维护
 */
public class MaintenanceActivity extends EasyMeshBaseActivity<MaintenancePresenter> implements MaintenanceContract.IView {

    private EmActivityMaintenanceBinding mBinding;
    /**
     * Mirrors the maintenance switch so mainChecked can ignore callbacks that do not change the
     * value.
     */
    private boolean mainStatus;
    /**
     * Mirrors the delay switch; a change only triggers a relayout.
     */
    private boolean delayStatus;
    /**
     * Time as hour and minute labels joined by ":", which getMaintenanceSuccess splits back into
     * picker values.
     */
    private String rebootTime = "00:00";
    /**
     * On/off state last loaded from the router, flipped after each successful save.
     */
    private boolean lastStatus;
    private String[] hourStr,minutesStr;
    /**
     * Most recently loaded or sent config.
     */
    private Advance.AutoMaint autoMaint;

    @Override
    public void setPresenter(MaintenanceContract.IPresenter presenter) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityMaintenanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        //标题部分
        mBinding.header.tvTitleName.setText(R.string.em_menu_system_maintain);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());

        mBinding.maintenanceSwitch.setOnCheckedChangeListener(this::mainChecked);
        mBinding.delayRebootSwitch.setOnCheckedChangeListener(this::delayChecked);
        mBinding.btnSave.setOnClickListener(this::clickSave);


        //初始化滚轮
        hourStr = EMUtils.getDisplayValues(24);
        // Each array holds one label per wheel position, indexed by picker value (0..23 for hours,
        // 0..59 for minutes).
        minutesStr = EMUtils.getDisplayValues(60);
        mBinding.pickerHour.setMinValue(0);
        mBinding.pickerHour.setMaxValue(23);
        mBinding.pickerHour.setDisplayedValues(hourStr);
        // Blocks focus on the picker's child views, so the value changes by scrolling rather than
        // by typed input.
        mBinding.pickerHour.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerHour.setOnValueChangedListener(this::pickerEnd);
        mBinding.pickerMinute.setMinValue(0);
        mBinding.pickerMinute.setMaxValue(59);
        mBinding.pickerMinute.setDisplayedValues(minutesStr);
        mBinding.pickerMinute.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mBinding.pickerMinute.setOnValueChangedListener(this::pickerEnd);

        // The maintenance layout stays hidden until a loaded config or the user turns the switch
        // on.
        mainStatus = false;
        delayStatus = false;
        refreshLayout();
    }

    private void pickerEnd(NumberPicker picker, int oldVal, int newVal) {
        // Rebuilds the time from both wheels on any change, e.g. hour 7 and minute 30 give
        // hourStr[7] + ":" + minutesStr[30].
        String s = hourStr[mBinding.pickerHour.getValue()]+":"+minutesStr[mBinding.pickerMinute.getValue()];
        mBinding.tvRebootTime.setText(s);
        rebootTime = s;
    }

    private void mainChecked(CompoundButton compoundButton, boolean b) {
        if(mainStatus != b){
            mainStatus = b;
            //关闭已开启的自动维护时立即保存
            if(lastStatus && !b) {
                autoMaint = Advance.AutoMaint.newBuilder()
                        .setTime(rebootTime)
                        .setDelay(mBinding.delayRebootSwitch.isChecked())
                        .setStatus(mainStatus)
                        .setFreq("1;1;1;1;1;1;1")
                        .setTimestamp(System.currentTimeMillis())
                        .build();
                PopUtils.showSavePop(mContext, R.string.em_common_saving);
                presenter.setMaintenance(autoMaint);
            }
            refreshLayout();
        }
    }

    private void delayChecked(CompoundButton compoundButton, boolean b) {
        if(delayStatus != b){
            delayStatus = b;
            refreshLayout();
        }
    }

    private void clickSave(View v){
        // Reads both switches directly instead of the mirrored flags, so the saved state matches
        // what is on screen.
        autoMaint = Advance.AutoMaint.newBuilder()
                .setTime(rebootTime)
                .setDelay(mBinding.delayRebootSwitch.isChecked())
                .setStatus(mBinding.maintenanceSwitch.isChecked())
                .setFreq("1;1;1;1;1;1;1")
                .setTimestamp(System.currentTimeMillis())
                .build();
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.setMaintenance(autoMaint);
    }

    private void refreshLayout(){
        boolean maintain = mainStatus;
        mBinding.maintenanceLayout.setVisibility(maintain?View.VISIBLE:View.GONE);
        // Shows rebootTime, which stays "00:00" until a config is loaded or a time is picked.
        mBinding.tvRebootTime.setText(rebootTime);
    }

    @Override
    public void ErrorHandle(int err) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    protected void initPresenter() {
        presenter = new MaintenancePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so the screen reflects the router after returning to it.
        showLoadingDialog();
        presenter.getMaintenance();
    }

    //********************* P层回传信息处理*******************//
    @Override
    public void getMaintenanceSuccess(Advance.AutoMaint autoMaint) {
        // Replies can arrive after the activity starts finishing; the UI is left untouched then.
        if (isFinishing()) return;
        hideLoadingDialog();
        this.autoMaint = autoMaint;
        // lastStatus is set before setChecked because the switch listener reads it. A stale true
        // could trigger an unwanted immediate save when the loaded status is off.
        lastStatus = autoMaint.getStatus();
        mBinding.maintenanceSwitch.setChecked(autoMaint.getStatus());
        mBinding.delayRebootSwitch.setChecked(autoMaint.getDelay());
        rebootTime = autoMaint.getTime();
        // The time must have the form "H:M" with integer parts; a value without a colon or with
        // non-numeric parts throws here.
        mBinding.pickerHour.setValue(Integer.parseInt(rebootTime.split(":")[0]));
        mBinding.pickerMinute.setValue(Integer.parseInt(rebootTime.split(":")[1]));
        refreshLayout();
    }

    @Override
    public void getMaintenanceFailed(int failed) {
        if (isFinishing()) return;
        // On failure the widgets keep their previous values.
        hideLoadingDialog();
    }

    @Override
    public void setMaintenanceSuccess() {
        if (isFinishing()) return;
        // The presenter also reloads the config on success, and that reply sets lastStatus again
        // from the router when it arrives.
        lastStatus = !lastStatus;
        PopUtils.hideSavePop(true, R.string.common_save_success);
    }

    @Override
    public void setMaintenanceFailed(int failed) {
        if (isFinishing()) return;
        // The switches keep the user's edits, so Save can be retried.
        PopUtils.changeFailurePop( R.string.common_save_failed);
    }
}
