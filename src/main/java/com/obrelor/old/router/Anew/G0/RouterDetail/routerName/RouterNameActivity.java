/*
 * Lets the user rename the router. The route info received by the screen prefills a name field,
 * and the header save item is enabled only while the trimmed text is non-empty. A click on save
 * sends a rebuilt info to the presenter, which answers through setSuccess or setFail; both close
 * the saving popup, and only success finishes the screen.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail.routerName;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0RouterNameBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

public class RouterNameActivity
        extends BaseActivity<RouterNameContract.routerNamePrsenter>
        implements RouterNameContract.routerNameView, View.OnClickListener, TextWatcher {

    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must exist
     * before initView runs.
     */
    private G0RouterNameBinding mBinding;

    /**
     * Info received under the "router" extra; when saving, every field except the name is copied
     * from it.
     */
    private G0.ROUTE_INFO route_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0RouterNameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new RouterNamePresenter(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after each edit. Whitespace-only text such as "   " trims to empty and disables the
     * save item, while "Home " enables it.
     */
    private void isBtnEnable() {
        boolean enable = !TextUtils.isEmpty(mBinding.etRouterName.getText().toString().trim());
        mBinding.header.tvBarMenu.setEnabled(enable);
    }

    private void initView() {
        route_info = (G0.ROUTE_INFO) getIntent().getSerializableExtra("router");
        mBinding.header.tvTitleName.setText(getString(R.string.device_name_title));
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.etRouterName.setText(route_info.getDevName());
        // The watcher is attached after the prefill, so the setText above does not run
        // isBtnEnable.
        mBinding.etRouterName.addTextChangedListener(this);
    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }

    @Override
    public void setPresenter(RouterNameContract.routerNamePrsenter presenter) {

    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
        finish();
    }

    @Override
    public void setFail() {
        // On failure the screen stays open with the edited text, so the user can save again.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // The new message carries only the edited name, sent untrimmed, plus model, SoftVar,
            // LAN IP, LAN MAC and the WAN list from route_info.
            G0.ROUTE_INFO info = G0.ROUTE_INFO.newBuilder().setDevName(mBinding.etRouterName.getText().toString()).setModel(route_info.getModel()).setSoftVar(route_info.getSoftVar()).setLanIp(route_info.getLanIp()).setLanMac(route_info.getLanMac()).addAllWan(route_info.getWanList()).build();
            presenter.setRouter(info);
            // The popup is shown right after the asynchronous request is issued, and setSuccess or
            // setFail hides it.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.common_saving);
        }
    }
}
