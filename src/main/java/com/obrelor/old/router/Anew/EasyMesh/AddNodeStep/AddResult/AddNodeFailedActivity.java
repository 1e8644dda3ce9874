/*
 * Shows the add-node failure screen with two ways out. Retry opens SearchNodeActivity for a new
 * search round and closes this screen. Back, like the header arrow, just calls onBackPressed.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddResult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.AddNode.SearchNodeActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityAddNodeFailedBinding;
import com.obrelor.resource.R;

public class AddNodeFailedActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityAddNodeFailedBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityAddNodeFailedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvTitleName.setText(R.string.add_node_failed_title);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        // Finishing after starting the search means that pressing back from the new search does
        // not return to this failure screen.
        mBinding.btnRetry.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchNodeActivity.class));
            finish();
        });
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
