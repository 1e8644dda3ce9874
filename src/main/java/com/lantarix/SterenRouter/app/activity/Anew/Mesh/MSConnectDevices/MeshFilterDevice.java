/*
 * Lets the user pick one device filter and hands it back to the calling screen. Each filter label
 * maps to a flag from 0 to 4, which is returned with RESULT_OK under FILTER_FLAG before the screen
 * finishes. The caller must start this screen for a result and read that extra. The back arrow
 * closes the screen without setting a result here.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

/**
 * 描述:    MSConnectedDevicesFilter
 */


public class MeshFilterDevice extends BaseActivity {

    /**
     * The extra's int value is 0 for all, 1 for the 2G label, 2 for the 5G label, 3 for wired and
     * 4 for offline, as set in onClick.
     */
    public static final String FILTER_FLAG = "filterFlag";
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_title_name)
    TextView tvTitle;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_filter_device);
        ButterKnife.bind(this);
        // The shared title bar's menu icon is hidden, so only the back arrow and the title show.
        ivBarMenu.setVisibility(View.GONE);
        tvTitle.setText(R.string.mesh_connected_dev_filter);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_gray_back, R.id.tv_all, R.id.tv_2g, R.id.tv_5g, R.id.tv_wired, R.id.tv_offline})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_all:
                LogUtil.i("skyHuang", "tvAll");

                jumpPreviousPage(0);
                break;
            case R.id.tv_2g:
                jumpPreviousPage(1);
                break;
            case R.id.tv_5g:
                jumpPreviousPage(2);
                break;
            case R.id.tv_wired:
                jumpPreviousPage(3);
                break;
            case R.id.tv_offline:
                jumpPreviousPage(4);
                break;
            default:
                break;
        }
    }

    private void jumpPreviousPage(final int flag) {
        final Intent intent = new Intent();
        intent.putExtra(FILTER_FLAG, flag);
        setResult(RESULT_OK, intent);
        finish();
    }
}
