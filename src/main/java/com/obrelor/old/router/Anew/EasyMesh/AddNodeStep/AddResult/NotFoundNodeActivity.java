/*
 * Shown when a search round ends without any free node. Retry opens SearchNodeActivity for a new
 * round of fourteen polls and closes this screen, while back and the header arrow call
 * onBackPressed.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode.SearchNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityNotFoundNodeBinding;
import com.obrelor.resource.R;

/**
 * 节点未找到页。
 */
public class NotFoundNodeActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityNotFoundNodeBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityNotFoundNodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvTitleName.setText(R.string.em_add_scan_not_found);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        // SearchNodeActivity finishes itself before opening this screen, and this screen finishes
        // on retry, so repeated retries replace screens instead of piling them up on the back
        // stack.
        mBinding.btnRetry.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchNodeActivity.class));
            finish();
        });
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
