/*
 * Shows tips for solving problems when adding a mesh node. The tip text is chosen from the
 * connected device's model, and both the header arrow and the back button just go back.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityAddNodeTroubleBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;

/**
 * Mesh设备的添加问题解决页
 */
public class NodeTroubleActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityAddNodeTroubleBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAddNodeTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        // The model is passed to EMUtils.getEasyMeshRes with an empty second argument. Only when
        // that call returns "router" is the router-specific tip set; any other result leaves the
        // tip text as it was inflated.
        String easyMeshRes = EMUtils.getEasyMeshRes(model, "");
        if (easyMeshRes.equals("router")) {
            mBinding.tvTroubleTip.setText(R.string.em_add_node_problem_tips_router);
        }
        mBinding.header.tvTitleName.setText(R.string.em_add_node_problem);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

    }
}
