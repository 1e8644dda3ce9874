/*
 * First screen of the other-unit guide. It reads the product string from the launching intent
 * under the "product" key. When the next button is tapped, it forwards that same value to
 * PlaceOtherNovaActivity with a slide transition.
 */
package com.obrelor.old.router.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsAddOtherNovaLayoutBinding;
import com.obrelor.router.network.net.CustomToast;

public class AddOtherNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Intent extra key; the later guide screens read the same key, so changing it here breaks the
     * hand-off of the product.
     */
    private final String PRODUCT_TYPE = "product";
    private MsAddOtherNovaLayoutBinding mBinding;
    /**
     * Null when the launcher set no extra; it is passed on unchanged.
     */
    private String mProduct;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsAddOtherNovaLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initValues();

        mBinding.btnAddNovaNext.setOnClickListener(this);
    }

    private void initValues() {
        Intent intent = getIntent();
        mProduct = intent.getStringExtra(PRODUCT_TYPE);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_nova_next) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent(mContext, PlaceOtherNovaActivity.class);
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * super is not called, so the back key never closes this screen and only a toast appears; the
     * user can only move forward.
     */
    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_guide_unfinish_tip);
    }
}
