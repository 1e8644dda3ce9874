/*
 * Last preparation screen before a node search. It sets a tip label and title; on next it opens
 * either the QR scanner or the automatic search screen, depending on Utils.IsModleCmdAlive(1707).
 * Both header back and system back close it with a slide-out-right animation, as
 * SetPlaceOtherNovaActivity does.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.QR.capture.CaptureActivity;
import com.obrelor.old.router.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivitySetPlugInNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

public class SetPlugInNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {


    private MsActivitySetPlugInNovaBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivitySetPlugInNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        // The tip text is the resource string followed by a colon, built at runtime.
        mBinding.tvTip.setText(getString(R.string.em_home_dev_move_pop_title)+":");
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_add_node_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.plugInNext.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.obrelor.old.router.R.id.iv_gray_back) {
        finish();
        overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
        }else if(viewId == com.obrelor.old.router.R.id.plug_in_next){
            //模块1707可用时走扫码添加
            if(Utils.IsModleCmdAlive(1707)){
                // The scanner gets argument 2, as on the retry and back paths in
                // ManualAddResultActivity. No slide animation is set on this branch, unlike the
                // LookingForNovaActivity branch.
                CaptureActivity.launch(mContext,2);
            }else {
                toNextActivity(LookingForNovaActivity.class);
                overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Applied after super.onBackPressed finishes the activity, replacing the default exit
        // animation.
        super.onBackPressed();
        overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
    }

    /**
     * Starts the given screen with no extras and leaves this one in the stack.
     */
    private void toNextActivity(Class c) {
        Intent intent = new Intent(mContext, c);
        startActivity(intent);
    }
}
