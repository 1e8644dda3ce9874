/*
 * Shows whether the router switches Wi-Fi off on a schedule, lets the user toggle that, and opens
 * a screen to edit the times. Each resume shows a loading dialog and asks the presenter for the
 * schedule. The presenter answers through showWifiCloseTime, which enables the toggle, or through
 * ErrorHandle. Tapping the toggle shows a saving dialog and sends its new state; the presenter
 * closes that dialog through hideSaveingDialog or ErrorHandle.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiTimeSwitch;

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

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;

public class WifiTimeSwitchActivity extends BaseActivity<WifiTimeSwitchPresenter>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, WifiTimeSwitchContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.wifi_time_switch_tb)
    ToggleButton switchTbtn;
    @Bind(R.id.wifi_time_switch_layout_close_time)
    RelativeLayout closeTimeLayout;
    @Bind(R.id.wifi_time_switch_tv_time_limit)
    TextView timeLimitTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_time_switch);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        // Reloading on every resume picks up changes made on the close-time screen once the user
        // returns from it. presenter must already have been set by initViews.
        presenter.getWifiCloseTime();
    }

    private void initView() {
        headerTitle.setText(R.string.router_toolbox_wifi_scheduled);
        backBtn.setOnClickListener(this);
        // Stays disabled until showWifiCloseTime runs, because saving reuses the times and days
        // from the presenter's last successful fetch.
        switchTbtn.setEnabled(false);
        switchTbtn.setOnClickListener(this);
        switchTbtn.setOnCheckedChangeListener(this);
        closeTimeLayout.setOnClickListener(this);

    }

    @Override
    protected void initViews() {
        // The presenter is created here; setPresenter below is empty and does not assign it.
        presenter = new WifiTimeSwitchPresenter(this);
    }

    @Override
    public void setPresenter(WifiTimeSwitchContract.Presenter presenter) {
    }

    @Override
    public void toNextActivity(Class target) {
        // Hands the last fetched schedule to the next screen inside a nested Bundle: key
        // "protocal0702Parser" within extra "0702". The receiver must read both keys.
        Intent intent = new Intent(context, target);
        Bundle bundle = new Bundle();
        bundle.putSerializable("protocal0702Parser", presenter.getProtocal0702Parser());
        intent.putExtra("0702", bundle);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        hideSaveDialog();
        // Only codes that handleRespCode leaves unhandled fall through. Of those, only 9004 and
        // 9018 open the dialog from showOtherLoginDialog; any other code shows nothing further.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            if (errorCode == 9004 || errorCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_time_switch_layout_close_time:
                toNextActivity(WifiCloseTimeActivity.class);
                break;
            case R.id.wifi_time_switch_tb:
                showSaveDialog();
                // The toggle has already flipped when the click arrives, so isChecked is the state
                // the user asked for.
                presenter.saveWifiCloseTime(switchTbtn.isChecked());
                break;
        }
    }

    @Override
    public void showWifiCloseTime(String timeString, boolean enable) {
        hideLoadingDialog();
        if (switchTbtn != null) {
            switchTbtn.setEnabled(true);
            timeLimitTv.setText(timeString);
            // setChecked also fires onCheckedChanged when the state changes, which shows or hides
            // the close-time row.
            switchTbtn.setChecked(enable);
        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        closeTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
