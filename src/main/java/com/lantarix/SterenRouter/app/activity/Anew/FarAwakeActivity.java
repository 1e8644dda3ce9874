/*
 * Remote-wake screen for the router. Each time it becomes visible it queries the energy mode and
 * shows either the work layout or the sleep layout, and its awake button sets the mode to 1. Both
 * requests go through the inherited requestService and show a dialog until their callback runs. A
 * successful set switches the layouts directly instead of querying again.
 */
package com.lantarix.SterenRouter.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0704Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class FarAwakeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.far_awake_layout_work)
    RelativeLayout workLayout;
    @Bind(R.id.far_awake_btn_awake)
    Button awakeBtn;
    @Bind(R.id.far_awake_layout_sleep)
    RelativeLayout sleepLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_far_awake);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than onCreate refreshes the shown state whenever the user
        // comes back to this screen.
        requestFarAwakeState();
    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        backBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.router_toolbox_remote_wake);
        awakeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.far_awake_btn_awake:
                setFarAwakeEnergyMode();
                break;
        }
    }

    private void requestFarAwakeState() {
        showLoadingDialog();
        requestService.getEnergyMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // The result is cast to the 0704 parser. Status 1 shows workLayout and hides
                // sleepLayout, and any other value does the reverse.
                Protocal0704Parser parser0704 = (Protocal0704Parser) result;
                // One bound field is checked as a sign the views are still set before both layouts
                // are changed.
                if (workLayout != null) {
                    workLayout.setVisibility(parser0704.status == 1 ? View.VISIBLE : View.GONE);
                    sleepLayout.setVisibility(parser0704.status == 1 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(final int error_code) {
                hideLoadingDialog();

                // Shared error handling runs first. Only when it returns false are codes 9004 and
                // 9018 handled here, with the other-login dialog. Other codes are dropped.
                if(!ErrorHandle.handleRespCode(FarAwakeActivity.this, error_code)) {
                    switch (error_code) {
                        case 9004:
                        case 9018:
                            CustomDialogPlus.showOtherLoginDialog(context);
                            break;
                    }
                }
            }
        });
    }

    private void setFarAwakeEnergyMode() {
        showSaveDialog();
        // Mode 1 is the status value the query maps to workLayout, so on success the layouts are
        // switched to match without a new query.
        requestService.setEnergyMode(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                workLayout.setVisibility(View.VISIBLE);
                sleepLayout.setVisibility(View.GONE);
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }

            @Override
            public void onFailure(final int error_code) {
                // A failure only logs, closes the save dialog and shows a failure toast. The
                // layouts keep their previous state.
                LogUtil.v("verbose","远程唤醒失败");
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }
}
