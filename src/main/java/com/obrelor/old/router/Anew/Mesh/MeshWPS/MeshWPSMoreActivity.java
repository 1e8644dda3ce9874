/*
 * Static secondary WPS screen that only shows the shared header with the WPS title and a back
 * button returning to the previous screen; it creates no presenter and loads no data.
 */
package com.obrelor.old.router.Anew.Mesh.MeshWPS;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityWpsMoreBinding;
import com.obrelor.resource.R;

public class MeshWPSMoreActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityWpsMoreBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWpsMoreBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.mesh_wps_title);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // The id comes from the router module's R, while the title string above comes from the
        // resource module's R.
        if (v.getId() == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        }
    }
}
