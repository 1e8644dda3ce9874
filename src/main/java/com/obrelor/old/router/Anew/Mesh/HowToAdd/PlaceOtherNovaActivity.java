/*
 * Second screen of the other-unit guide. It takes the product string from the intent and labels
 * the tip with a resource string followed by a colon. On the next button it passes the product on
 * to PlugInOtherNovaActivity with a slide transition. The back icon calls the inherited
 * onBackPressed, since this class does not override it.
 */
package com.obrelor.old.router.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsPlaceOtherNovaLayoutBinding;
import com.obrelor.resource.R;

public class PlaceOtherNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Same extra key as the previous and following guide screens.
     */
    private final String PRODUCT_TYPE = "product";
    private MsPlaceOtherNovaLayoutBinding mBinding;
    private String mProduct;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsPlaceOtherNovaLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Header title and menu are hidden, leaving only the back icon in use.
        mBinding.header.tvTitleName.setVisibility(View.GONE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);

        Intent intent = getIntent();
        mProduct = intent.getStringExtra(PRODUCT_TYPE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnPlaceNovaNext.setOnClickListener(this);
        // R in this file is com.obrelor.resource.R, which supplies the strings. View ids and
        // animations must be written as com.obrelor.old.router.R, as in onClick.
        mBinding.tvTip.setText(getString(R.string.em_home_dev_move_pop_title) + ":");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_place_nova_next) {
            toNextActivity();
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    private void toNextActivity() {
        // The product is forwarded unchanged, null included, so that DetemineByLightActivity
        // further on can pick its NOVA or other light layout.
        Intent intent = new Intent(mContext, PlugInOtherNovaActivity.class);
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }
}
