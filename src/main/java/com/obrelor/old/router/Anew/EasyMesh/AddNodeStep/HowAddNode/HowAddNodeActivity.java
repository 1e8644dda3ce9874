/*
 * First page of the add-node guide. It shows a step-one picture chosen from the connected device's
 * model, and its next button opens MeshPressedActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.AddNodeStep.HowAddNode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityHowAddNodeBinding;
import com.obrelor.router.network.net.NetWorkUtils;

/**
 * 如何添加节点1
 */
public class HowAddNodeActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityHowAddNodeBinding mBinding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityHowAddNodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Lowercased model names are matched against the same two lists AddDoneActivity uses for
        // its third-step picture, so a model gets pictures from the same set on both pages. For
        // example, "AX1Pro-V2" becomes "ax1pro-v2", starts with "ax1pro" and gets
        // em_bg_how_add_node_1. A null or empty model keeps the layout's image, and any other
        // model gets the rx27 picture.
        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        if (!TextUtils.isEmpty(model)) {
            if (model.toLowerCase().startsWith("mx6") || model.toLowerCase().contains("mesh6x") || model.toLowerCase().contains("mesh12x")
                    || model.toLowerCase().startsWith("ax1pro") || model.toLowerCase().startsWith("rx1pro")) {
                mBinding.ivAddNode.setImageResource(R.mipmap.em_bg_how_add_node_1);
            } else if (model.toLowerCase().startsWith("mx15") || model.toLowerCase().contains("mesh15xp")
                    || model.toLowerCase().startsWith("mx21") || model.toLowerCase().contains("mesh21xep")
                    || model.toLowerCase().startsWith("mx3") || model.toLowerCase().contains("mesh3x")
                    || model.toLowerCase().startsWith("mesh-300+") || model.toLowerCase().startsWith("mesh-200+")
                    || model.toLowerCase().startsWith("mesh-100+")) {
                mBinding.ivAddNode.setImageResource(R.mipmap.em_bg_how_add_node_mesh_1);
            } else {
                mBinding.ivAddNode.setImageResource(R.mipmap.em_bg_how_add_node_rx27_1);
            }
        }
        mBinding.header.tvTitleName.setText(com.obrelor.resource.R.string.em_add_node_how_title);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnNext.setOnClickListener(this::clickNext);
    }


    /**
     * Unlike AddDoneActivity's done button, this does not finish, so back from MeshPressedActivity
     * returns to this page.
     */
    private void clickNext(View view) {
        startActivity(new Intent(mContext, MeshPressedActivity.class));
    }

}
