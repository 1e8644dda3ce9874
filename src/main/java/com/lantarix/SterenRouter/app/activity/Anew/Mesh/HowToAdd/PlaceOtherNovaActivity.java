/*
 * Second screen of the guide. It hides the title bar's name and menu, keeps the "product" extra
 * from its intent, and on next forwards it to PlugInOtherNovaActivity with a right-to-left slide.
 * The back icon calls the inherited onBackPressed, which this class does not override.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class PlaceOtherNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    private final String PRODUCT_TYPE = "product";

    private String mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_place_other_nova_layout);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, which fills these fields; before that call they are
        // null.
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);
        mProduct = getIntent().getStringExtra(PRODUCT_TYPE);
    }

    @OnClick({R.id.btn_place_nova_next, R.id.iv_gray_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_place_nova_next: {
                toNextActivity();
                break;
            }
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    private void toNextActivity() {
        Intent intent = new Intent(context, PlugInOtherNovaActivity.class);
        // Forwarding the extra keeps it available to DetemineByLightActivity two screens later,
        // where it decides which light rows and animation appear.
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);

        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    protected void initViews() {

    }

}
