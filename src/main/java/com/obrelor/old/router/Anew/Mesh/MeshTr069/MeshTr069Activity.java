/*
 * Read-only screen showing the router's TR-069 settings. onCreate builds the layout, hides the
 * header menu, wires the back arrow and opens a loading dialog. The presenter's start() requests
 * the config. showTr069Info fills every field and closes the dialog, and getError only closes it.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTr069;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityMeshTr069Binding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Activity extends BaseActivity<MeshTr069Contract.meshTr069Presenter> implements MeshTr069Contract.meshTr069View,View.OnClickListener {

    private MsActivityMeshTr069Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityMeshTr069Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText("TR069");
        mBinding.header.ivGrayBack.setOnClickListener(this);
        // The dialog stays open until showTr069Info or getError is called back by the presenter.
        showLoadingDialog();
    }

    @Override
    public void onClick(View v){
        int id= v.getId();
        if (id == R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    /**
     * 设置UI显示
     */
    private void showInfo(Advance.Tr069Cfg data) {
        // Boolean flags such as enable, startup notice and STUN are shown as on or off using the
        // LED status strings.
        mBinding.tvStatusTr069.setText(getString(data.getEnable() ? com.obrelor.resource.R.string.topology_led_status_on : com.obrelor.resource.R.string.topology_led_status_off));
        mBinding.tvAddr.setText(data.getWebSite());
        mBinding.tvUserName.setText(data.getUsrName());
        mBinding.tvUserPwd.setText(data.getPassword());
        mBinding.tvNoticeStatus.setText(getString(data.getStartUp() ? com.obrelor.resource.R.string.topology_led_status_on : com.obrelor.resource.R.string.topology_led_status_off));
        // Numbers are joined with "" to make text, because TextView.setText(int) would read an int
        // as a string resource id.
        mBinding.tvNoticeTime.setText(data.getTime()+"");
        mBinding.textUserName.setText(data.getConnName());
        mBinding.textUserPwd.setText(data.getConnPass());
        mBinding.tvPath.setText(data.getConnPath());
        mBinding.tvPort.setText(data.getConnPort()+"");
        mBinding.textStunStatus.setText(getString(data.getStunEnable() ? com.obrelor.resource.R.string.topology_led_status_on : com.obrelor.resource.R.string.topology_led_status_off));
        mBinding.tvNetAddr.setText(data.getStunSite());
        mBinding.tvNetPort.setText(data.getStunPort()+"");
    }

    @Override
    protected void initPresenter() {
        presenter=new MeshTr069Presenter(this);
    }

    @Override
    public void setPresenter(MeshTr069Contract.meshTr069Presenter presenter) {

    }

    @Override
    public void showTr069Info(Advance.Tr069Cfg data) {
        // A result arriving after the screen started finishing is dropped, and the dialog is left
        // as it is.
        if (!isFinishing()) {
            showInfo(data);
            hideLoadingDialog();
        }

    }

    @Override
    public void getError(int code) {
        hideLoadingDialog();
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }
}
