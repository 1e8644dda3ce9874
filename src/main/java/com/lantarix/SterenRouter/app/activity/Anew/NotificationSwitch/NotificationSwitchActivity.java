/*
 * Shows and edits two on/off notification settings. On creation it binds the views, shows a
 * loading dialog and asks the presenter for the current values. The presenter answers through
 * showSwitch, which sets both toggles, or through ErrorHandle. A tap on either toggle shows a
 * saving dialog and sends both current states, each as 1 or 0, to the presenter, which reports
 * back through hideSaveingDialog or ErrorHandle. The second toggle's row is visible only while the
 * first toggle is on.
 */
package com.lantarix.SterenRouter.app.activity.Anew.NotificationSwitch;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomToast;

public class NotificationSwitchActivity extends BaseActivity<NotificationSwitchContract.Presenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, NotificationSwitchContract.View {

    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.tv_save)
    TextView saveTv;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.notification_btn_switch)
    ToggleButton notificationBtnSwitch;

    @Bind(R.id.notification_time_btn_switch)
    ToggleButton notificationTimeBtnSwitch;

    @Bind(R.id.notification_time_layout)
    RelativeLayout notificationTimeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_switch);
        ButterKnife.bind(this);
        initView();
        // The loading dialog stays up until showSwitch or ErrorHandle hides it. presenter must
        // already be non-null here; it is assigned in initViews.
        showLoadingDialog();
        presenter.getNotificationSwitch();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.profile_notification);
        // Each toggle gets two listeners. Checked-change only adjusts visibility, while click
        // triggers the save, so setChecked calls from showSwitch update the screen without sending
        // a save.
        notificationBtnSwitch.setOnCheckedChangeListener(this);
        notificationTimeBtnSwitch.setOnCheckedChangeListener(this);
        notificationBtnSwitch.setOnClickListener(this);
        notificationTimeBtnSwitch.setOnClickListener(this);
    }


    @Override
    protected void initViews() {
        presenter = new NotificationSwitchPresenter(this);
    }

    @Override
    public void setPresenter(NotificationSwitchContract.Presenter presenter) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.notification_btn_switch:
                // Turning the first toggle off hides the time row, but the second toggle keeps its
                // state and is still sent on save.
                notificationTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        hideSaveingDialog();
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            // These are codes that ErrorHandle.handleRespCode does not handle. 4097 and 4098 show
            // the network-unreachable tip, and every other code shows the save-failed tip, even
            // when the failure came from the initial fetch.
            if (errorCode == 4098 || errorCode == 4097) {
                CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
            } else {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.notification_btn_switch:
                // CompoundButton toggles before calling the click listener, so isChecked already
                // holds the new state. For example, turning the first toggle on while the second
                // is off sends (1, 0).
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0,
                        notificationTimeBtnSwitch.isChecked() ? 1 : 0);
                break;
            case R.id.notification_time_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0,
                        notificationTimeBtnSwitch.isChecked() ? 1 : 0);
                break;
        }
    }

    @Override
    public void showSwitch(int notificationEnable, int notificationTimeEnable) {
        hideLoadingDialog();
        // The null check skips the update when the views were cleared before the answer arrived. A
        // value of 1 shows on; any other value shows off.
        if (notificationTimeBtnSwitch != null) {
            notificationTimeBtnSwitch.setChecked(notificationTimeEnable == 1);
            notificationBtnSwitch.setChecked(notificationEnable == 1);
        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }
}
