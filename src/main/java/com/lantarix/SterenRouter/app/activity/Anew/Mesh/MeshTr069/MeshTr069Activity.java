/*
 * Displays the router's TR069 settings. onCreate sets the layout, binds the views through
 * ButterKnife and shows a loading dialog. initViews creates the presenter, which later calls back
 * either showTr069Info or getError. getError always hides the dialog, while showTr069Info hides it
 * only if the activity is not finishing. showInfo copies each field of Advance.Tr069Cfg into its
 * TextView, turning the three booleans into enabled or closed strings and the numbers into text.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTr069;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Activity extends BaseActivity<MeshTr069Contract.meshTr069Presenter> implements
        MeshTr069Contract.meshTr069View {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_status_tr069)
    TextView tvStatusTr069;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_pwd)
    TextView tvUserPwd;
    @Bind(R.id.tv_notice_status)
    TextView tvNoticeStatus;
    @Bind(R.id.tv_notice_time)
    TextView tvNoticeTime;
    @Bind(R.id.text_user_name)
    TextView textUserName;
    @Bind(R.id.text_user_pwd)
    TextView textUserPwd;
    @Bind(R.id.tv_path)
    TextView tvPath;
    @Bind(R.id.tv_port)
    TextView tvPort;
    @Bind(R.id.text_stun_status)
    TextView textStunStatus;
    @Bind(R.id.tv_net_addr)
    TextView tvNetAddr;
    @Bind(R.id.tv_net_port)
    TextView tvNetPort;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @Bind id
        // inside it.
        setContentView(R.layout.ms_activity_mesh_tr069);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText("TR069");
        // The dialog stays up until one of the presenter callbacks hides it.
        showLoadingDialog();
    }

    @Override
    protected void initViews() {
        // presenter is assigned only here, and it receives this activity as its view so that
        // results come back to the callbacks below.
        presenter = new MeshTr069Presenter(this);
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;

        }
    }

    @Override
    public void setPresenter(MeshTr069Contract.meshTr069Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showTr069Info(Advance.Tr069Cfg tr069Cfg) {
        // A reply can arrive after the user has left the screen; skipping the update then avoids
        // touching the views and dialog of a finishing activity.
        if (!isFinishing()) {
            showInfo(tr069Cfg);
            hideLoadingDialog();
        }
    }

    @Override
    public void getError(int errorCode) {
        // Only hides the dialog; errorCode is not shown to the user.
        hideLoadingDialog();
    }

    private void showInfo(Advance.Tr069Cfg tr069Cfg) {
        // true maps to the enabled string and false to the closed string; the notice flag
        // (startUp) and the STUN flag use the same mapping.
        tvStatusTr069.setText(tr069Cfg.getEnable() ? getString(R.string.mesh_node_led_enabled) : getString(R.string.mesh_node_manage_led_close));
        tvAddr.setText(tr069Cfg.getWebSite());
        tvUserName.setText(tr069Cfg.getUsrName());
        tvUserPwd.setText(tr069Cfg.getPassword());
        tvNoticeStatus.setText(tr069Cfg.getStartUp() ? getString(R.string.mesh_node_led_enabled) : getString(R.string.mesh_node_manage_led_close));
        // Appending "" turns the number into a String; an int passed directly would select
        // TextView.setText(int), which treats the value as a string resource id.
        tvNoticeTime.setText(tr069Cfg.getTime() + "");
        textUserName.setText(tr069Cfg.getConnName());
        textUserPwd.setText(tr069Cfg.getConnPass());
        tvPath.setText(tr069Cfg.getConnPath());
        tvPort.setText(tr069Cfg.getConnPort() + "");
        textStunStatus.setText(tr069Cfg.getStunEnable() ? getString(R.string.mesh_node_led_enabled) : getString(R.string.mesh_node_manage_led_close));
        tvNetAddr.setText(tr069Cfg.getStunSite());
        tvNetPort.setText(tr069Cfg.getStunPort() + "");
    }

}
