/*
 * Lets the user wake the router remotely. Each time the screen starts it queries the energy mode
 * and shows either the working layout or the sleeping layout. The wake button sets the mode to 1
 * and, on success, switches to the working layout without querying again. A loading or save dialog
 * covers each request and is hidden when the reply arrives.
 */
package com.obrelor.old.router.Anew;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityFarAwakeBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0704Parser;
import com.obrelor.router.network.net.util.LogUtil;

public class FarAwakeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener{
    private ActivityFarAwakeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFarAwakeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than onCreate refreshes the shown state each time the screen
        // comes back into view.
        requestFarAwakeState();
    }

    private void initView() {
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.headerTitle.setText(R.string.router_toolbox_remote_wake);
        mBinding.farAwakeBtnAwake.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    private void requestFarAwakeState() {
        showLoadingDialog();
        mRequestService.getEnergyMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                hideLoadingDialog();
                // The reply for this request is cast to Protocal0704Parser. A status of 1 shows
                // the working layout, and any other value shows the sleeping one.
                Protocal0704Parser parser = (Protocal0704Parser) response;
                // The two layouts always get opposite visibilities, so exactly one of them is
                // shown.
                mBinding.farAwakeLayoutWork.setVisibility(parser.status ==1?View.VISIBLE:View.GONE);
                mBinding.farAwakeLayoutSleep.setVisibility(parser.status ==1?View.GONE:View.VISIBLE);
            }

            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                // When ErrorHandle.handleRespCode returns false, codes 9015 and 9029 open the
                // other-login dialog. In no branch are the layouts changed, so they keep their
                // previous visibility.
                if(!ErrorHandle.handleRespCode(FarAwakeActivity.this,responseCode)){
                    if (responseCode == 9015 || responseCode == 9029) {
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                    return;
                }
            }
        });
    }

    private void setFarAwakeEnergyMode() {
        showSaveDialog();
        // Sends mode 1, the same value the query reports for the working state. That is why the
        // success handler can show the working layout directly.
        mRequestService.setEnergyMode(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                hideSaveDialog();
                mBinding.farAwakeLayoutWork.setVisibility(View.VISIBLE);
                mBinding.farAwakeLayoutSleep.setVisibility(View.GONE);
                CustomToast.ShowCustomToast(R.string.common_save_success);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.v("verbose", "远程唤醒失败");
                // A failed wake leaves both layouts as they were, and only a toast reports it.
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == com.obrelor.old.router.R.id.far_awake_btn_awake) {// 远程唤醒
            setFarAwakeEnergyMode();
        }
    }
}
