/*
 * Screen with two switches, one for notifications on or off and one for the notification time
 * option. It loads their state from the presenter on open and saves both values whenever the user
 * taps either switch. Loading and saving show a dialog that the view callbacks hide again, and
 * errors become toasts. Saving is tied to clicks rather than checked changes, so filling the
 * switches from loaded data does not send a save.
 */
package com.obrelor.old.router.Anew.NotificationSwitch;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityNotificationSwitchBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;

public class NotificationSwitchActivity extends BaseActivity<NotificationSwitchContract.Presenter> implements
        NotificationSwitchContract.View, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ActivityNotificationSwitchBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNotificationSwitchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Listeners are attached before the request goes out, so the loaded state applied in
        // showSwitch already updates the time row.
        initView();
        showLoadingDialog();
        presenter.getNotificationSwitch();
    }

    private void initView() {
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);

        mBinding.header.headerTitle.setText(R.string.profile_notification);

        mBinding.notificationBtnSwitch.setOnCheckedChangeListener(this);
        mBinding.notificationTimeBtnSwitch.setOnCheckedChangeListener(this);
        mBinding.notificationBtnSwitch.setOnClickListener(this);
        mBinding.notificationTimeBtnSwitch.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
        this.presenter = new NotificationSwitchPresenter(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The time row is visible only while the main notification switch is on; this runs for
        // user taps and for setChecked calls from showSwitch that change the state.
        if (buttonView.getId() == com.obrelor.old.router.R.id.notification_btn_switch) {
            mBinding.notificationTimeLayout.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView.getId() == com.obrelor.old.router.R.id.notification_time_btn_switch) {

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.notification_btn_switch) {
            showSaveDialog();
            // Both current states are sent as 1 or 0 each time; for example, main on and time off
            // sends (1, 0).
            presenter.setNotificationSwitch(mBinding.notificationBtnSwitch.isChecked()?1:0, mBinding.notificationTimeBtnSwitch.isChecked()?1:0);
        } else if (id == com.obrelor.old.router.R.id.notification_time_btn_switch) {
            showSaveDialog();
            presenter.setNotificationSwitch(mBinding.notificationBtnSwitch.isChecked()?1:0, mBinding.notificationTimeBtnSwitch.isChecked()?1:0);
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int error) {
        hideLoadingDialog();
        hideSaveingDialog();
        if (!ErrorHandle.handleRespCode(this,error)) {
            // Only codes that ErrorHandle.handleRespCode does not deal with reach here. 4097 and
            // 4098 show the network-unreachable tip, and any other code shows the save-failed
            // toast, including failures of the initial load.
            if(4098 == error || 4097 == error){
                CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
            }else
                CustomToast.ShowCustomToast(R.string.common_save_failed);
        }
    }

    @Override
    public void showSwitch(int notificationEnable, int timeSwithEnable) {
        hideLoadingDialog();
        // The time switch is set first, then the main switch, whose change updates the time row's
        // visibility through onCheckedChanged.
        mBinding.notificationTimeBtnSwitch.setChecked(timeSwithEnable == 1);
        mBinding.notificationBtnSwitch.setChecked(notificationEnable == 1);
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void setPresenter(NotificationSwitchContract.Presenter presenter) {

    }
}
