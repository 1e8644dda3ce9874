/*
 * Lets the user pick one host device from a fetched list and opens PortRuleActivity to add a rule
 * for it. Each onResume asks the presenter for the host list. showHostList stores the list in
 * devList and hands the same list to the adapter, which keeps the chosen row index. The header's
 * "next" text starts disabled; the list size and the adapter's listener enable it. clickSave uses
 * the adapter's index to pick an entry of devList, so it needs showHostList to have run first.
 */
package com.obrelor.old.router.Anew.EasyMesh.Port.SelectDevice;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.Port.PortRuleActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityPortSelectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends EasyMeshBaseActivity<SelectDevicePresenter> implements SelectDeviceContract.IView {
    public static final String KEY_DEV_NUM = "kye_dev_num";
    private EmActivityPortSelectDeviceBinding mBinding;
    private SelectDeviceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = com.obrelor.old.router.databinding.EmActivityPortSelectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_black_select_dev);
        // States are matched in order: enabled first, then the empty set, which matches any state.
        // The text therefore shows em_color when enabled and gray 0xFFC0C0C0 otherwise. If the
        // empty set came first, it would match every state and the enabled color would never show.
        int[][] states=new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{}
        };
        int[] colors=new int[]{
                getResources().getColor(com.obrelor.old.router.R.color.em_color),
                0xFFC0C0C0
        };
        ColorStateList colorStateList=new ColorStateList(states,colors);
        mBinding.header.tvBarMenu.setTextColor(colorStateList);
        mBinding.header.tvBarMenu.setText(R.string.common_next);
        mBinding.header.ivGrayBack.setOnClickListener(view -> onBackPressed());
        mBinding.header.tvBarMenu.setOnClickListener(this::clickSave);
        // Stays disabled until data arrives; showHostList turns it on only for a non-empty list.
        mBinding.header.tvBarMenu.setEnabled(false);

        mAdapter = new SelectDeviceAdapter(new ArrayList<OlHostDev>(), mContext);
        mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSelect.setAdapter(mAdapter);
        // The adapter sends 0 while no row is chosen and 1 once one is, so only a chosen row
        // enables the menu here.
        mAdapter.setListener(new SelectDeviceAdapter.ISelectedChangedListener() {
            @Override
            public void onSelectedChange(View view, int color) {
                mBinding.header.tvBarMenu.setEnabled(color > 0);
            }
        });
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvSelect.addItemDecoration(itemDecoration);
    }

    /**
     * Set only by showHostList and null before it. The adapter holds this same list, so adapter
     * positions index it directly.
     */
    private List<OlHostDev> devList;
    private void clickSave(View view) {
        // Disabled first so a second tap cannot start the next screen twice. The refetch in
        // onResume re-enables it when the user comes back.
        mBinding.header.tvBarMenu.setEnabled(false);
        Intent intent=new Intent(mContext,PortRuleActivity.class);
        // getIdx is the adapter's chosen position, or -1 while nothing has been tapped since the
        // last updateDataSet.
        intent.putExtra("key_device_info",devList.get(mAdapter.getIdx()));   //获取选择的dev数据
        intent.putExtra("key_is_add",true);
        // The name is the alias text shown on the tapped row, not a field read from the device
        // object.
        intent.putExtra("key_select_name",mAdapter.getSelectName());
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PortRuleActivity. The new list replaces
        // the old one and clears the adapter's choice.
        presenter.getMainDev();
    }



    @Override
    public void showSetSuccess() {
        // This guard, repeated in each view callback, ignores presenter replies that arrive after
        // the activity has started closing.
        if (isFinishing()) {
            return;
        }
        hideSaveDialog();
    }

    @Override
    public void showSetFailed(int type) {

    }

    @Override
    public void showHostList(List<OlHostDev> devList) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        this.devList=devList;
        mAdapter.updateDataSet(devList);
        // With an empty list, e.g. no hosts online, the menu stays disabled.
        mBinding.header.tvBarMenu.setEnabled(devList.size()>0);
    }

    @Override
    public void showHostFailed(int code) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // The error code is not used; every failure shows the same toast.
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    protected void initPresenter() {
        this.presenter = new SelectDevicePresenter(this);
    }

    @Override
    public void ErrorHandle(int i) {

    }

    @Override
    public void setPresenter(SelectDeviceContract.IPresenter iPresenter) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
