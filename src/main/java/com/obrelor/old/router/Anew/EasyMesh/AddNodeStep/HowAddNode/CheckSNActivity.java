/*
 * Shows the user where a device's identifier is printed. A single flag, worked out from the device
 * model through Utils, decides whether the MAC or the SN title, tip and picture are shown. Both
 * the header arrow and the back button call onBackPressed.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityCheckSnBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.Utils;

/**
 * 查看设备SN/MAC页
 */
public class CheckSNActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityCheckSnBinding mBinding;

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityCheckSnBinding.inflate(getLayoutInflater());//初始化页面
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * The model is read twice from NetWorkUtils' base info, once for each series check.
     */
    private void initView() {
        // AX MTK/RTK 系列显示MAC，其余显示SN
        boolean isMac = Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model)
                || Utils.isAxRtkSeries(NetWorkUtils.getInstence().getBaseInfo().model);
        // Title, tip and picture all branch on the same isMac flag, so they always describe the
        // same identifier.
        mBinding.header.tvTitleName.setText(isMac ? R.string.em_add_scan_mac_title : R.string.em_add_scan_sn_title);
        mBinding.tvInfoTip.setText(isMac ? R.string.em_add_scan_mac_tips : R.string.em_add_scan_sn_tips);
        mBinding.ivInfoDev.setImageResource(isMac ? com.obrelor.old.router.R.mipmap.em_mx3_bg_check_mac : com.obrelor.old.router.R.mipmap.em_mx3_bg_check_sn);
        mBinding.tvInfoTip.setText( isMac ? R.string.em_add_scan_mac_tips : R.string.em_add_scan_sn_tips);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
