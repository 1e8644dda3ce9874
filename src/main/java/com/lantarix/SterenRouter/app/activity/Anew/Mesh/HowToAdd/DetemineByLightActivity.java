/*
 * Reached with a product extra. It decides from that extra whether to treat the device as the NOVA
 * case, then shows the matching indicator-light rows and starts the matching animation. With a
 * cloud account logged in, it also requests the cloud router list. The next button opens
 * MeshMainActivity, and the back icon uses the inherited back handling.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;

import java.util.ArrayList;

public class DetemineByLightActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.mine_by_light_next)
    Button mNext;
    @Bind(R.id.anima_img)
    ImageView animaImg;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.light_blue_layout)
    LinearLayout lightBlueLayout;
    @Bind(R.id.light_green_layout)
    LinearLayout lightGreenLayout;
    @Bind(R.id.light_magenta_layout)
    LinearLayout lightMagentaLayout;

    private final String PRODUCT_TYPE = "product";
    private final String NOVA = "NOVA";
    private final String MW6 = "MW6v1";

    private String mProduct;

    private boolean isNOVA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_detemine_by_light);
        ButterKnife.bind(this);
        initValues();
    }

    private AnimationDrawable mAnima;

    @Override
    protected void initViews() {

    }

    private void initValues() {
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);
        mNext.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);

        mProduct = getIntent().getStringExtra(PRODUCT_TYPE);
        // isEmpty is checked first, so a null or empty extra counts as NOVA and contains never
        // runs on null. Otherwise the value counts if it contains NOVA (case-sensitive) or exactly
        // equals MW6. A value with only lowercase "nova" gives false.
        isNOVA = TextUtils.isEmpty(mProduct) || mProduct.contains(NOVA)
                || mProduct.equals(MW6);
        // Blue and magenta rows show only in the NOVA case and green only otherwise, so just one
        // of the two sets is ever visible.
        lightBlueLayout.setVisibility(isNOVA ? View.VISIBLE : View.GONE);
        lightGreenLayout.setVisibility(isNOVA ? View.GONE : View.VISIBLE);
        lightMagentaLayout.setVisibility(isNOVA ? View.VISIBLE : View.GONE);

        animaImg.setImageResource(isNOVA ? R.drawable.ms_anima_nova_light : R.drawable.ms_anima_other_light);
        // Both drawable resources chosen above must be animation lists, or this cast throws.
        mAnima = (AnimationDrawable) animaImg.getDrawable();
        mAnima.start();

        if (Utils.isLoginCloudAccount()) {
            // The request passes an empty argument array. Both callbacks are empty, so the screen
            // neither waits for nor reacts to success or failure.
            requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                }

                @Override
                public void onFailure(int responseCode) {
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_by_light_next:
                // Opens MeshMainActivity without passing the product and without finishing this
                // screen.
                startActivity(new Intent(context, MeshMainActivity.class));
                break;
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
