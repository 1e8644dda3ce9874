/*
 * One step in adding a node. It shows an instruction with a title and a next button, then moves
 * forward to SetPlugInNovaActivity or back, each with a matching slide animation.
 * ManualAddResultActivity opens it when the user adds another node.
 */
package com.obrelor.old.router.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivitySetPlaceOtherNovaBinding;
import com.obrelor.resource.R;

public class SetPlaceOtherNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private MsActivitySetPlaceOtherNovaBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivitySetPlaceOtherNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_add_node_title);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.setPlaceNovaNext.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.obrelor.old.router.R.id.iv_gray_back) {
            // Header back closes this screen with the same slide-out used by the system back in
            // onBackPressed.
            finish();
            overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
        } else if (viewId == com.obrelor.old.router.R.id.set_place_nova_next) {
            // The transition override right after startActivity slides the new screen in from the
            // right and this one out to the left. This screen stays in the stack so the user can
            // return to it.
            toNextActivity(SetPlugInNovaActivity.class);
            overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
        }
    }

    @Override
    public void onBackPressed() {
        // The override must follow super.onBackPressed, which finishes the activity, so that it
        // replaces the default exit transition.
        super.onBackPressed();
        overridePendingTransition(0, com.obrelor.old.router.R.anim.slide_out_right);
    }

    /**
     * Starts the given activity with no extras and does not finish this one.
     */
    private void toNextActivity(Class c) {
        Intent intent = new Intent(mContext, c);
        startActivity(intent);
    }
}
