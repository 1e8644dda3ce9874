/*
 * Screen for turning the router's scheduled Wi‑Fi shutdown on or off. Each time it resumes, it
 * shows a loading dialog and asks the presenter for the current schedule. The switch stays
 * disabled until the first reply fills in the time text and the checked state. Tapping the switch
 * shows a saving dialog and sends the new state, while the close-time row opens the schedule
 * editor with the presenter's last reply attached. The row is shown only while the switch is
 * checked.
 */
package com.obrelor.old.router.Anew.WifiTimeSwitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.gyf.immersionbar.ImmersionBar;
import com.obrelor.old.router.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.ActivityWifiTimeSwitchBinding;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;

public class WifiTimeSwitchActivity extends BaseActivity<WifiTimeSwitchPresenter>
        implements WifiTimeSwitchContract.View, View.OnClickListener , CompoundButton.OnCheckedChangeListener {

    private ActivityWifiTimeSwitchBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWifiTimeSwitchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
    @Override
    public void setBarColor(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.light_green_color)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up changes made in the schedule editor when the user
        // returns.
        showLoadingDialog();
        presenter.getWifiCloseTime();
    }

    private void initView() {
        mBinding.headerTitle.setText(com.obrelor.resource.R.string.router_toolbox_wifi_scheduled);
        mBinding.btnBack.setOnClickListener(this);
        // Kept disabled until showWifiCloseTime runs, because saving reuses the times from the
        // presenter's stored reply.
        mBinding.wifiTimeSwitchTb.setEnabled(false);
        mBinding.wifiTimeSwitchTb.setOnClickListener(this);
        mBinding.wifiTimeSwitchTb.setOnCheckedChangeListener(this);
        mBinding.wifiTimeSwitchLayoutCloseTime.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new WifiTimeSwitchPresenter(this);
    }

    @Override
    public void toNextActivity(Class pClass) {
        Intent intent = new Intent(mContext, pClass);
        Bundle bundle = new Bundle();
        // The reply goes in as a Serializable inside a nested bundle under the extra key "0702",
        // so the receiving screen must read it back the same way.
        bundle.putSerializable("protocal0702Parser",presenter.getProtocal0702Parser());
        intent.putExtra("0702",bundle);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int pErrorCode) {
        hideLoadingDialog();
        hideSaveDialog();
        // Codes the shared handler does not take are checked here; only the two listed open the
        // other-login dialog, and any other is dropped.
        boolean isHandle = ErrorHandle.handleRespCode(this,pErrorCode);
        if(!isHandle){
            switch (pErrorCode){
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }

        }
    }

    @Override
    public void setPresenter(WifiTimeSwitchContract.Presenter presenter) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.wifi_time_switch_tb) {
            showSaveDialog();
            // By the time the click reaches here the switch has already toggled, so isChecked is
            // the state being requested.
            presenter.saveWifiCloseTime(mBinding.wifiTimeSwitchTb.isChecked());
        } else if (id == R.id.wifi_time_switch_layout_close_time) {
            toNextActivity(WifiCloseTimeActivity.class);
        }
    }

    @Override
    public void showWifiCloseTime(String closeTime, boolean status) {
        hideLoadingDialog();
        mBinding.wifiTimeSwitchTb.setEnabled(true);
        mBinding.wifiTimeSwitchTvTimeLimit.setText(closeTime);
        // setChecked also triggers onCheckedChanged, so the close-time row follows the router's
        // status.
        mBinding.wifiTimeSwitchTb.setChecked(status);
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mBinding.wifiTimeSwitchLayoutCloseTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
