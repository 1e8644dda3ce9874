/*
 * Lets the user pick an ISP connection type from a list and hands the choice back to the caller as
 * an activity result. The list's labels come from a serialized TypeChooseManager in the launching
 * intent, and the intent's KEY_ISP_MODE is preselected. onCreate reads the extras, builds the
 * list, then checks the incoming mode. Taps update ispMode, and the Next button returns every
 * incoming extra plus the chosen mode, resetting the dependent choices when the mode changed.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.isp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import com.obrelor.old.router.Anew.EasyMesh.Guide.GuideTypeChooseActivity;
import com.obrelor.old.router.Anew.EasyMesh.Guide.TypeChooseAdapter;
import com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose.TypeChooseManager;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityGuideIspBinding;
import com.obrelor.resource.R;

public class GuideISPActivity extends EasyMeshBaseActivity<BasePresenter> {
    private EmActivityGuideIspBinding mBinding;
    private TypeChooseAdapter mAdapter;

    //之前的最新模式
    private int lastMode;
    /**
     * Starts from the KEY_ISP_MODE extra (default 0) and follows each tap; clickNext compares it
     * with lastMode.
     */
    private int ispMode;
    private int secMode;

    private TypeChooseManager ispManager;

    /**
     * The caller must supply a TypeChooseManager under this key, because initView calls
     * getTypeString on it with no null check.
     */
    public static final String KEY_ISP_MANAGER = "key_isp_manager";

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityGuideIspBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // This must come before initView, which builds the adapter from ispManager.
        initValue(getIntent());

        initView();

        // This runs after initView because mAdapter only exists once initView has built it.
        refreshLayout();

        resizeTitle(mBinding.header.tvTitleName,mBinding.header.tvBarMenu);
    }

    private void initValue(Intent data) {
        ispMode = data.getIntExtra("KEY_ISP_MODE",0);
        secMode = data.getIntExtra("key_isp_sec_mode",-1);
        lastMode = ispMode;

        ispManager = (TypeChooseManager) data.getSerializableExtra(KEY_ISP_MANAGER);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_netset_net_type_isp);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        mBinding.lvLayout.addFooterView(new ViewStub(this));
        // A row's position is also its mode value, so the labels must be in mode order.
        mAdapter = new TypeChooseAdapter(mContext, ispManager.getTypeString(-1));
        mBinding.lvLayout.setAdapter(mAdapter);
        mBinding.lvLayout.setOnItemClickListener(this::onClickItem);

        mBinding.btnNext.setOnClickListener(this::clickNext);
    }

    private void refreshLayout() {
        mAdapter.setChecked(ispMode);
    }

    private void onClickItem(AdapterView<?> parent, View view, int position, long id) {
        mAdapter.setChecked(position);
        // Tapping the third row, for example, stores mode 2.
        ispMode = position;
    }

    private void clickNext(View v) {
        Intent intent = new Intent(mContext,GuideTypeChooseActivity.class);
        // All incoming extras, the manager included, are copied first, so only the keys put below
        // differ from what the caller sent.
        intent.putExtras(getIntent());
        intent.putExtra("KEY_ISP_MODE",mAdapter.getChecked());
        // Example: launched with mode 1, the user picks 3, so the secondary mode becomes 0 and the
        // type choice becomes -1. Picking 1 again keeps the copied values.
        if (lastMode != ispMode) {
            intent.putExtra("key_isp_sec_mode",0);
            intent.putExtra("key_type_choose",-1);
        }
        // The caller recognises this screen's answer by result code 2334.
        setResult(2334,intent);
        finish();
    }

}
