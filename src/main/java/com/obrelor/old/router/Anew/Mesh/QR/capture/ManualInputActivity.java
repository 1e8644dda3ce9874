package com.obrelor.old.router.Anew.Mesh.QR.capture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityManualInputBinding;
import com.obrelor.resource.R;

/**
 * Written from its callers (ManualAddResultActivity, CaptureActivity): the serial number of a new
 * node typed by hand instead of scanned (layout ms_activity_manual_input); "connect" opens
 * ManualAddNovaActivity with it and the "type" extra (2) as snType.
 */
public class ManualInputActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private MsActivityManualInputBinding mBinding;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityManualInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mType = getIntent().getIntExtra("type", 2);
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.mesh_setting_add_node_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.btnConnect.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.header.ivGrayBack) {
            finish();
        } else if (v == mBinding.btnConnect) {
            String sn = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) return;
            Intent in = new Intent(mContext, ManualAddNovaActivity.class);
            in.putExtra("sn", sn);
            in.putExtra("snType", mType);
            startActivity(in);
            finish();
        }
    }
}
