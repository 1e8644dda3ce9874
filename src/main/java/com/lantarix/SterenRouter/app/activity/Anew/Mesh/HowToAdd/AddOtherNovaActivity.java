/*
 * First screen of a step-by-step guide. It keeps the "product" extra from its intent and, when
 * next is tapped, forwards that extra unchanged to PlaceOtherNovaActivity with a right-to-left
 * slide. The back key only shows a toast, so it cannot be used to leave this screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;

public class AddOtherNovaActivity extends BaseActivity {

    private final String PRODUCT_TYPE = "product";

    private String mProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_add_other_nova_layout);
        // Binding must follow setContentView, because the binder looks up the button in the layout
        // just set.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        Intent intent = getIntent();

        // This is null when the launching intent has no such extra, and it is passed on as is.
        mProduct = intent.getStringExtra(PRODUCT_TYPE);
    }

    @OnClick({R.id.btn_add_nova_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_nova_next: {
                toNextActivity();
                break;
            }
            default:
                break;
        }

    }

    private void toNextActivity() {
        Intent intent = new Intent(context, PlaceOtherNovaActivity.class);
        intent.putExtra(PRODUCT_TYPE, mProduct);
        startActivity(intent);

        // Called right after startActivity so that the new screen slides in from the right and
        // this one slides out to the left.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onBackPressed() {
        CustomToast.ShowCustomToast(R.string.mesh_guide_unfinish_tip);
    }
}
