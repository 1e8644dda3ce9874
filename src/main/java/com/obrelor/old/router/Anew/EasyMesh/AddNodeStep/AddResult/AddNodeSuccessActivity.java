/*
 * Shows the add-node success screen. Its confirm button opens EasyMeshMainActivity, and the header
 * arrow goes back.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityAddNodeSuccessBinding;
import com.obrelor.resource.R;

/**
 * 入网结果页
 */
public class AddNodeSuccessActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityAddNodeSuccessBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAddNodeSuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvTitleName.setText(R.string.add_node_success_title);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        // Unlike the retry buttons on the failure screens, this handler does not call finish(), so
        // this screen stays under the main screen on the back stack.
        mBinding.btnConfirm.setOnClickListener(v -> {
            startActivity(new Intent(mContext, EasyMeshMainActivity.class));
        });
    }
}
