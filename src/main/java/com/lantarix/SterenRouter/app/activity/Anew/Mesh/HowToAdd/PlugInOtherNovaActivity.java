/*
 * Third screen of the guide. After binding, it hides the title name and menu and keeps the
 * "product" extra. On next it forwards that extra to DetemineByLightActivity with a right-to-left
 * slide, and there the extra chooses which lights are shown. The back icon falls through to the
 * inherited onBackPressed.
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

public class PlugInOtherNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    /**
     * Must match the key DetemineByLightActivity reads. Otherwise the extra arrives missing there
     * and is treated as the NOVA case.
     */
    private final String PRODUCT_TYPE = "product";

    private String mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_plus_in_nova_layout);
        ButterKnife.bind(this);

        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setVisibility(View.GONE);

        mProduct = getIntent().getStringExtra(PRODUCT_TYPE);
    }

    @OnClick({R.id.btn_plug_nova_next, R.id.iv_gray_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_plug_nova_next:
                toNextActivity();
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    private void toNextActivity() {
        Intent intent = new Intent(context, DetemineByLightActivity.class);
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);

        // Applied right after startActivity so that it governs this transition.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    protected void initViews() {

    }
}
