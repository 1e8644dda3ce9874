/*
 * Third screen of the other-unit guide, reached from PlaceOtherNovaActivity. It labels the tip and
 * reads the product from the intent. On the next button it forwards the product under the same key
 * to DetemineByLightActivity with a slide transition. The back icon runs the inherited
 * onBackPressed.
 */
package com.obrelor.old.router.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsPlusInNovaLayoutBinding;
import com.obrelor.resource.R;

public class PlugInOtherNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    /**
     * Must match the key DetemineByLightActivity reads; that screen uses the product to choose
     * between the NOVA and other light layouts.
     */
    private final String PRODUCT_TYPE = "product";
    private MsPlusInNovaLayoutBinding mBinding;
    private String mProduct;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsPlusInNovaLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Header title and menu are hidden, so only the back icon remains.
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setVisibility(View.GONE);

        Intent intent = getIntent();
        mProduct = intent.getStringExtra(PRODUCT_TYPE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnPlugNovaNext.setOnClickListener(this);
        // R is the resource module, so the view ids in onClick need the com.obrelor.old.router.R
        // prefix.
        mBinding.tvTip.setText(getString(R.string.em_home_dev_move_pop_title) + ":");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_plug_nova_next) {
            toNextActivity();
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent(mContext, DetemineByLightActivity.class);
        // Forwarded unchanged; a null product here makes the next screen fall back to the NOVA
        // layout.
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right, com.obrelor.old.router.R.anim.slide_out_left);
    }
}
