/*
 * Help screen opened from the done screen's trouble link. It hides the header's back and menu
 * controls, so its bottom button is the only exit, and that button just finishes it to return to
 * the previous screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.wifi;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityGuideNetTroubleBinding;
import com.obrelor.resource.R;

public class GuideNetTroubleActivity extends EasyMeshBaseActivity<BasePresenter> {
    private ActivityGuideNetTroubleBinding mBinding;
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGuideNetTroubleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(R.string.em_add_node_problem);
        mBinding.btnBack.setOnClickListener(v -> finish());
    }
}
