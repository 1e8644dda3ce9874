/*
 * Lets the user pick an ISP from the list supplied by the TypeChooseManager passed in the intent,
 * then returns the choice to TypeChooseActivity as an activity result. The incoming extras are
 * copied back unchanged, except for the ISP mode and, when the ISP changed, the reset follow-up
 * selections.
 */
package com.obrelor.old.router.Anew.EasyMesh.InternetSettings.TypeChoose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityIspBinding;
import com.obrelor.resource.R;

public class ISPChooseActivity extends EasyMeshBaseActivity<BasePresenter> {

    private EmActivityIspBinding mBinding;// 布局
    /**
     * ISP mode on entry; it is compared with ispMode on Next to detect a change.
     */
    private int lastMode;//之前数据
    private int ispMode;//当前选择
    private int secMode;//二级菜单数据
    public static final String KEY_ISP_MANAGER = "key_isp_manager";
    private TypeChooseManager ispManager;//ISP 管理器
    private TypeChooseAdapter mAdapter;//列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityIspBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValue();
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValue() {
        ispMode = getIntent().getIntExtra("KEY_ISP_MODE", 0);
        secMode = getIntent().getIntExtra("key_isp_sec_mode", -1);
        lastMode = ispMode;
        // The manager must be present, because initView reads its list without a null check;
        // TypeChooseActivity only shows its ISP button when it has one.
        ispManager = (TypeChooseManager) getIntent().getSerializableExtra(KEY_ISP_MANAGER);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_netset_net_type_isp);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.lvLayout.addFooterView(new ViewStub(this));
        // getTypeString(-1) supplies the top-level ISP names, and a row's list position doubles as
        // the ISP mode.
        mAdapter = new TypeChooseAdapter(mContext, ispManager.getTypeString(-1));
        mAdapter.setChecked(ispMode);
        mBinding.lvLayout.setAdapter(mAdapter);
        mBinding.lvLayout.setOnItemClickListener(this::onClickItem);

        mBinding.btnNext.setOnClickListener(this::clickNext);
    }

    private void clickNext(View view) {
        Intent mIntent = new Intent(mContext, TypeChooseActivity.class);
        mIntent.putExtras(getIntent());
        mIntent.putExtra("KEY_ISP_MODE", ispMode);
        // Changing the ISP resets the second-level choice to 0 and the connection type to
        // unselected (-1), so Next on the type page stays disabled until a type is picked again.
        if (lastMode != ispMode) {
            mIntent.putExtra("key_isp_sec_mode", 0);
            mIntent.putExtra("key_type_choose", -1);//类型重置为未选择
        }
        setResult(TypeChooseActivity.RES_TYPE_CHOOSE, mIntent);//60929
        finish();
    }

    private void onClickItem(AdapterView<?> parent, View view, int position, long id) {
        ispMode = position;
        mAdapter.setChecked(ispMode);
    }

}
