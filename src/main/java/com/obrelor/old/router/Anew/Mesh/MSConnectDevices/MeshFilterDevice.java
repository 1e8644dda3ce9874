/*
 * Lets the user pick a device filter and returns it to the caller as the integer extra FILTER_FLAG
 * with RESULT_OK, then closes. Each of the five rows sends a fixed number from 0 to 4 that must
 * match the FILTER_* constants of MSConnectDevicesActivity. The back arrow closes without setting
 * a result.
 */
package com.obrelor.old.router.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityFilterDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.LogUtil;

public class MeshFilterDevice extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private MeshActivityFilterDeviceBinding mBinding;
    /**
     * This key is read by MSConnectDevicesActivity.onActivityResult, which falls back to 0 when it
     * is absent.
     */
    public static final String FILTER_FLAG = "filterFlag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityFilterDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.mesh_connected_dev_filter);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tv2g.setOnClickListener(this);
        mBinding.tv5g.setOnClickListener(this);
        mBinding.tvWired.setOnClickListener(this);
        mBinding.tvOffline.setOnClickListener(this);
    }


    /**
     * Creates no presenter, because this screen only hands a choice back.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            // No result is set, so the caller receives RESULT_CANCELED and keeps its current
            // filter.
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_all) {
            //标题显示 全部在线设备
            LogUtil.i("devTag", "tvAll");
            // The literals 0 to 4 follow the order FILTER_ALL, FILTER_2G, FILTER_5G, FILTER_WIRED,
            // FILTER_OFFLINE. Changing one here without changing the constant shows the wrong
            // devices and title.
            jumpPreviousPage(0);
        } else if (id == com.obrelor.old.router.R.id.tv_2g) {
            jumpPreviousPage(1);
        } else if (id == com.obrelor.old.router.R.id.tv_5g) {
            jumpPreviousPage(2);
        } else if (id == com.obrelor.old.router.R.id.tv_wired) {
            jumpPreviousPage(3);
        } else if (id == com.obrelor.old.router.R.id.tv_offline) {
            jumpPreviousPage(4);
        }
    }

    //跳转至上个界面
    private void jumpPreviousPage(int curFilter) {
        Intent i = new Intent();
        i.putExtra(FILTER_FLAG, curFilter);
        // The result must be set before finish so that it reaches the calling activity.
        setResult(RESULT_OK, i);
        finish();
    }
}
