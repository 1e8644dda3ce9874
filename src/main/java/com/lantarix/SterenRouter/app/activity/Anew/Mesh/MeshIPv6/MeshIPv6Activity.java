/*
 * Shows the router's IPv6 switch and saves it on demand. onCreate binds views and shows a loading
 * dialog; the presenter's start fetches the status, and showIPv6Status fills the switch and clears
 * the dialog. Toggling only changes the switch locally; tapping save sends its current state and
 * shows a saving popup until the reply arrives.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshIPv6;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class MeshIPv6Activity extends BaseActivity<MeshIPv6Contract.meshIPv6Presenter> implements MeshIPv6Contract.meshIPv6View {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_ipv6_switch)
    ToggleButton btnIPv6;
    /**
     * Last state loaded from the router or last state sent on save.
     */
    private boolean status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesh_ipv6);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_ipv6_title);
        tvBarMenu.setText(R.string.common_save);
        showLoadingDialog();
    }

    @Override
    public void toNextActivity(Class nextView) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void setPresenter(MeshIPv6Contract.meshIPv6Presenter presenter) {

    }

    @Override
    protected void initViews() {
        presenter = new MeshIPv6Presenter(this);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                // The switch is read at tap time and sent even if unchanged, so saving twice sends
                // the same value twice.
                status = btnIPv6.isChecked();
                presenter.setIPv6Status(status);
                PopUtil.showSavePop(context, R.string.common_saving);
                break;
        }
    }

    @Override
    public void showIPv6Status(boolean status) {
        // Skips touching views once the activity is closing, since the reply can arrive after the
        // user leaves.
        if (!isFinishing()) {
            this.status = status;
            btnIPv6.setChecked(this.status);
            hideLoadingDialog();
        }
    }

    @Override
    public void getIPv6StatusFailed() {
        hideLoadingDialog();
    }

    @Override
    public void setStatusSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setStatusFailed() {
        // On failure the switch keeps the user's unsaved choice and status keeps the value that
        // was sent.
        PopUtil.hideSavePop();
    }
}
