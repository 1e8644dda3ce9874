/*
 * Shows the devices that have priority and lets the user add or remove one. Each onResume loads
 * the list through the presenter. showPriorityList stores it in devList, switches between the list
 * and the empty layout, and refreshes the adapter. Adding opens SelectDevActivity with the current
 * count. Deleting drops the row locally and sends that one device to savePriorityList. Success
 * closes the screen after a delay; failure reloads the list.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.Priority.SelectDev.SelectDevActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.ActivityPriorityDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;

public class PriorityDeviceActivity extends EasyMeshBaseActivity<PriorityPresenter> implements IPriorityContract.IView {

    private ActivityPriorityDeviceBinding mBinding;
    private PriorityListAdapter priorityListAdapter;
    /**
     * Starts empty so toNextActivity can report 0 before the first load. showPriorityList replaces
     * it by reference, and deletions shrink it in place.
     */
    private ArrayList<OlHostDev> devList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPriorityDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so entries added in SelectDevActivity show up on return.
        presenter.getPriorityList();
    }

    @Override
    protected void initPresenter() {
        presenter = new PriorityPresenter(this);
    }

    private void initView() {
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvTitleName.setText(R.string.em_menu_priority);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_add);
        mBinding.header.ivBarMenu.setOnClickListener(v -> {
            // At most 3 entries: with 3 rows, the menu shows a toast instead of opening the
            // selection screen.
            if(priorityListAdapter.getItemCount() >= 3){
                CustomToast.ShowCustomToast(R.string.em_parent_max_rule);
            }else
                toNextActivity(SelectDevActivity.class);
        });

        mBinding.btnCreate.setOnClickListener(v -> {
            toNextActivity(SelectDevActivity.class);
        });
        priorityListAdapter = new PriorityListAdapter(mContext, new ArrayList<>());
        mBinding.rvPriority.setLayoutManager(new LinearLayoutManager(mContext));
        priorityListAdapter.setItemDeleteClickListener(new PriorityListAdapter.ItemDeleteClickListener() {
            @Override
            public void click(int position) {
                // The removed device is wrapped in a one-element list because savePriorityList
                // takes a list. Only its MAC is sent.
                ArrayList<OlHostDev> listDel = new ArrayList<>();
                listDel.add(devList.get(position));
                // Removing before the request makes the row disappear at once, without waiting for
                // the router's reply.
                devList.remove(position);
                priorityListAdapter.update(devList);
                LogUtil.d("PRIORITY PPY_TEST PD AfterDel ", ":" + devList);
                LogUtil.d("PRIORITY PPY_TEST PD delSingle ", ":" + listDel);
                presenter.savePriorityList(listDel);
            }
        });
        mBinding.rvPriority.setAdapter(priorityListAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvPriority.addItemDecoration(itemDecoration);
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(mContext, cls);
        // Sends the current entry count under "devPriorityNum"; the null check yields 0 if
        // showPriorityList was given null.
        intent.putExtra("devPriorityNum", devList == null ? 0 : devList.size());
        startActivity(intent);
    }

    @Override
    public void showPriorityList(ArrayList<OlHostDev> devList) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        this.devList = devList;
        // Null or empty hides the list and shows the empty layout; e.g. after deleting the last
        // entry, a reload shows the empty layout.
        boolean showList = devList != null && devList.size() > 0;

        mBinding.rvPriority.setVisibility(showList ? View.VISIBLE : View.GONE);
        mBinding.emptyLayout.setVisibility(showList ? View.GONE : View.VISIBLE);
        LogUtil.d("PRIORITY PPY_TEST PD size ", ":" + devList.size());
        priorityListAdapter.update(devList);
    }

    @Override
    public void showHostError(int errcode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void showSetSuccess() {
        if (isFinishing()) {
            return;
        }
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // The screen closes only after the success pop has been shown and EMUtils.saveDelay has
        // elapsed.
        EMUtils.saveDelay(() -> finish());
    }


    @Override
    public void showSetFailed(int errcode) {
        if (isFinishing()) {
            return;
        }
        PopUtils.changeFailurePop(R.string.common_save_failed);
        // Reloads so the rows match the router again after the local removal that failed to save.
        presenter.getPriorityList();
    }

    @Override
    public void ErrorHandle(int i) {

    }

    @Override
    public void setPresenter(IPriorityContract.IPresenter iPresenter) {

    }
}
