package com.obrelor.old.router.Anew.WifiAcclerate;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityWifiAcclerateBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.body.Protocal0505Parser;

/**
 * Written from its contract and layout (the screen was missing from the first commit): checks the
 * Wi-Fi channels of the router (radar while checking), shows the 2.4 GHz and 5 GHz channel status,
 * and asks the router to optimise its channels.
 */
public class WifiAcclerateActivity extends BaseActivity<WifiAcclerateContract.Presenter>
        implements WifiAcclerateContract.View, View.OnClickListener {

    private ActivityWifiAcclerateBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWifiAcclerateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerTitle.setText(R.string.router_toolbox_wifi_acclerate);
        mBinding.btnBack.setOnClickListener(this);
        mBinding.wifiAcclerateBtn.setOnClickListener(this);
        showCheckProcess(0);
        presenter.getWifiChanelStatus();
    }

    @Override
    protected void initPresenter() {
        presenter = new WifiAccleratePresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnBack) {
            finish();
        } else if (v == mBinding.wifiAcclerateBtn) {
            showOptimzeAnimator(1);
            presenter.optimzeChanel();
        }
    }

    @Override
    public void handleWifiStatus(Protocal0505Parser parser) {
        mBinding.wifiAcclerateRadarWheelView.setVisibility(View.GONE);
        mBinding.wifiAcclerateTvScore.setText(parser.chan_2g_sta + " / " + parser.chan_5g_sta);
        mBinding.wifiAcclerateBtn.setEnabled(true);
    }

    @Override
    public void showCheckProcess(int process) {
        mBinding.wifiAcclerateRadarWheelView.setVisibility(View.VISIBLE);
        mBinding.wifiAcclerateTvCheck.setText(process + "%");
        mBinding.wifiAcclerateBtn.setEnabled(false);
    }

    @Override
    public void showOptimzeAnimator(int optimizedTimes) {
        mBinding.wifiOptimizeLayoutAnimator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBackground(int backgroundId) {
        mBinding.wifiAcclerateLayoutTop.setBackgroundResource(backgroundId);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        ErrorHandle.handleRespCode(this, errorCode);
    }

    @Override
    public void setPresenter(WifiAcclerateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class activity) {
    }
}
