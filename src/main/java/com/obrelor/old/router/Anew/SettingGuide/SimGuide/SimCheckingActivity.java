/*
 * Asks the router for the SIM status when the screen opens and forwards to the next guide step. A
 * status of 0 or 5 opens SimGuideSettingActivity, and any other status opens SimCheckErrActivity
 * with that status as KEY_SIM_ERR_TYPE. Failed requests are retried, and once the retries run out
 * the error screen is opened with type 1. Whichever path is taken, this activity finishes after it
 * routes.
 */
package com.obrelor.old.router.Anew.SettingGuide.SimGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivitySimCheckingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.util.LogUtil;

/**
 * Booting Sim card detection
 */
public class SimCheckingActivity extends BaseActivity<BasePresenter> {


    /**
     * Counts failed requests in a row for the retry limit; reset to 0 on success.
     */
    private int cnt;
    private ActivitySimCheckingBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimCheckingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.headerLayout.headerTitle.setText(R.string.sim_setting_title);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setVisibility(View.GONE);
        requestSimInfo();
    }

    private void requestSimInfo() {
        mRequestService.getSimStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                cnt = 0;
                Protocal0608Parser proto = (Protocal0608Parser) data;
                int sta = proto.getProto_sim_status().getSta();
                // A response that lands after the activity is finishing starts no new screen.
                if (isFinishing()) return;
                Intent intent = null;
                if (sta == 0 || sta == 5) {
                    // 已经检测到sim卡，进入pin码设置
                    intent = new Intent(mContext, SimGuideSettingActivity.class);
                }  else {
                    // 检测sim pin失败或状态(pin码未被设置..)根据不同状态必要时进行提示处理
                    intent = new Intent(mContext, SimCheckErrActivity.class);
                    intent.putExtra(SimCheckErrActivity.KEY_SIM_ERR_TYPE, sta);
                }
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code) {
                LogUtil.d(TAG, "检测sim pin数据失败");
                // Failures with cnt 0, 1 and 2 retry, so the fourth failed request in a row (cnt
                // 3) falls through to the error screen, four requests in all.
                if (cnt < 3) {
                    cnt++;
                    requestSimInfo();
                } else {
                    Intent intent = new Intent(mContext, SimCheckErrActivity.class);
                    // Repeated failure is shown as status 1, the no-SIM view with its refresh
                    // action.
                    intent.putExtra(SimCheckErrActivity.KEY_SIM_ERR_TYPE, 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void initPresenter() {
    }

}
