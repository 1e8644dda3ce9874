/*
 * Shows a step of the add-node flow with a back arrow and a next button that opens
 * SetPlugInNovaActivity. onCreate binds the views before initValues, which sets the title, hides
 * the menu icon and registers this activity as the click listener for both buttons. The system
 * back key and the back arrow both close the screen with a slide-out to the right.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class SetPlaceOtherNovaActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.set_place_nova_next)
    Button setPlaceNovaNext;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_place_other_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_setting_add_node_title);
        ivBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        setPlaceNovaNext.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                // The transition override comes after finish so that it replaces the default exit
                // animation for this close.
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.set_place_nova_next:
                toNextActivity(SetPlugInNovaActivity.class);
                // This screen stays underneath, so backing out of the next step returns here.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * Starts the given activity class with no extras. Callers apply their own transition.
     */
    private void toNextActivity(Class mClass) {
        Intent intent = new Intent(context, mClass);
        startActivity(intent);
    }
}
