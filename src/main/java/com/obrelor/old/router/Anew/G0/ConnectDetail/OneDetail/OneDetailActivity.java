/*
 * Shows one WAN port's connection details, taken only from Intent extras; no presenter or request
 * is involved. onCreate inflates the layout and initValues copies each extra into its field, and
 * the back icon closes the screen.
 */
package com.obrelor.old.router.Anew.G0.ConnectDetail.OneDetail;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.G0OneDetailBinding;
import com.obrelor.resource.R;

/**
 * Description:  网口状态详情页（连接状态）
 *
 */
public class OneDetailActivity extends BaseActivity<BasePresenter> implements View.OnClickListener{

    private boolean status = false;
    private String wan,mode,ip,mask,gate,dns1,dns2;
    private G0OneDetailBinding mBinding;
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0OneDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();

    }

    private void initValues(){
        wan = getIntent().getStringExtra("wan");
        // If the extra is missing it defaults to false, which is shown as disconnected.
        status = getIntent().getBooleanExtra("status",false);
        mode = getIntent().getStringExtra("mode");
        ip = getIntent().getStringExtra("ip");
        mask = getIntent().getStringExtra("mask");
        gate = getIntent().getStringExtra("gate");
        dns1 = getIntent().getStringExtra("dns1");
        dns2 = getIntent().getStringExtra("dns2");
        mBinding.header.tvTitleName.setText(wan);
        // The header's menu text is hidden but still takes up layout space.
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.netWan1Status.setText(status ? R.string.internet_wan_connected : R.string.initernet_disconnected);
        mBinding.netDetailInterAccess.setText(mode);
        mBinding.netDetailInterIp.setText(ip);
        mBinding.netDetailMask.setText(mask);
        mBinding.netDetailGateway.setText(gate);
        mBinding.netDetailDns1.setText(dns1);
        if (!dns2.equals("0.0.0.0")){
            mBinding.netDetailDns2.setText(dns2);
        }

        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view id comes from the app module's R, while the strings above use the resource
        // module's R.
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back){
            onBackPressed();
        }

    }
}
