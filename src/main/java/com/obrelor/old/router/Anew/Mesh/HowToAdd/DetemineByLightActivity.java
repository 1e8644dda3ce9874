/*
 * Guide step that shows the user how to judge the unit by its light, reached from
 * PlugInOtherNovaActivity. The product string received under "product" decides which colour
 * explanations and which looping animation are shown. When a cloud account is logged in, a cloud
 * router list request is sent on opening. The next button opens MeshMainActivity, and the back
 * icon runs the inherited back handling.
 */
package com.obrelor.old.router.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MsActivityDetemineByLightBinding;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;

public class DetemineByLightActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private final String PRODUCT_TYPE = "product";
    /**
     * Any product containing this text counts as NOVA, so longer names holding it also match,
     * while MW6 must match exactly.
     */
    private final String NOVA = "NOVA";
    private final String MW6 = "MW6v1";
    private MsActivityDetemineByLightBinding mBinding;
    private AnimationDrawable mAnima;
    private String mProduct;
    private boolean isNOVA;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityDetemineByLightBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initValues();
    }

    private void initValues() {
        mBinding.header.tvTitleName.setVisibility(View.GONE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.mineByLightNext.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        Intent intent = getIntent();
        mProduct = intent.getStringExtra(PRODUCT_TYPE);
        // A missing product is treated as NOVA
        isNOVA = TextUtils.isEmpty(mProduct) ||
                mProduct.contains(NOVA) || mProduct.equals(MW6);
        mBinding.lightBlueLayout.setVisibility(isNOVA ? View.VISIBLE : View.GONE);
        mBinding.lightGreenLayout.setVisibility(isNOVA ? View.GONE : View.VISIBLE);
        mBinding.lightMagentaLayout.setVisibility(isNOVA ? View.VISIBLE : View.GONE);
        mBinding.animaImg.setImageResource(isNOVA ? R.drawable.ms_anima_nova_light : R.drawable.ms_anima_other_light);
        // The cast needs the drawable just set to be an AnimationDrawable, otherwise it throws
        // ClassCastException. The animation is started here and is not stopped anywhere in this
        // class.
        mAnima = (AnimationDrawable) mBinding.animaImg.getDrawable();
        mAnima.start();

        if (Utils.isLoginCloudAccount()) {
            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                }

                @Override
                public void onFailure(int errorCode) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mine_by_light_next) {
            startActivity(new Intent(mContext, MeshMainActivity.class));
        } else if (id == R.id.iv_gray_back) {
            onBackPressed();
        }
    }
}
