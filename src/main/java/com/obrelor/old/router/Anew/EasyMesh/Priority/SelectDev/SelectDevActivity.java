/*
 * Shows the connected devices that are not already on the priority list and lets the user tick
 * some of them to add. onCreate builds the list and asks the presenter for hosts. The presenter
 * answers through showHostList or showHostError. The Finish button sends the adapter's ticked MACs
 * to savePriorityMacList, and showSetSuccess or showSetFailed then drives the save popup. While
 * that popup is showing, Finish and Back are ignored.
 */
package com.obrelor.old.router.Anew.EasyMesh.Priority.SelectDev;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListAdapter;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.ActivitySelectDevBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectDevActivity extends EasyMeshBaseActivity<SelectDevPresenter> implements SelectDevContract.IView{
    private ActivitySelectDevBinding mBinding;
    /**
     * Starts as an empty list that the adapter is built with. showHostList replaces this reference
     * and hands the new list to the adapter.
     */
    private ArrayList<OlHostDev> devList = new ArrayList<>();

    private SelectDeviceAdapter mAdapter;
    /**
     * Holds the popup returned by PopUtils.showSavePop. clickSave and onBackPressed check
     * isShowing on it so a save in progress cannot be repeated or left.
     */
    PopupWindow mPopupWindow;
    /**
     * The number of devices already on the priority list, read from the "devPriorityNum" extra (0
     * if absent). The adapter uses it to cap new picks.
     */
    private int curNum;
    private List<String> SaveMacList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        presenter = new SelectDevPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectDevBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        resizeTitle(mBinding.header.tvTitleName, mBinding.header.tvBarMenu);
        // The loading dialog stays up until showHostList or showHostError hides it.
        showLoadingDialog();
        presenter.getHostList();
    }

    private void initView() {
        curNum  = getIntent().getIntExtra("devPriorityNum",0);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mBinding.header.tvBarMenu.setOnClickListener(this::clickSave);
        mBinding.header.tvTitleName.setText(R.string.em_priority_add_dev);
        mBinding.header.tvBarMenu.setText(R.string.common_finish);
        // Colors pair by index with states below. ColorStateList picks the first state set that
        // matches, so enabled text gets em_color. The empty set matches anything else, so disabled
        // text is grey.
        int[] colors = new int[] {getResources().getColor(com.obrelor.old.router.R.color.em_color),
                0xffc0c0c0};
        int[][] states = new int[2][];
        states[0] = new int[] {android.R.attr.state_enabled};
        states[1] = new int[] {};

        ColorStateList csl = new ColorStateList(states, colors);
        mBinding.header.tvBarMenu.setTextColor(csl);
        // Finish starts disabled. The listener below enables it once at least one device is
        // ticked.
        mBinding.header.tvBarMenu.setEnabled(false);

        mAdapter = new SelectDeviceAdapter(devList, mContext,curNum);

        mBinding.rvSelect.setAdapter(mAdapter);
        mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvSelect.addItemDecoration(divider);
        mAdapter.setSelectListener(new BlackListAdapter.ISelectListener() {
            @Override
            public void onSelected(int count) {
                mBinding.header.tvBarMenu.setEnabled(count != 0);
            }
        });
    }

    private void clickSave(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        // getMacList returns the adapter's own ArrayList field, which is why the cast to ArrayList
        // below succeeds.
        SaveMacList = mAdapter.getMacList();
        LogUtil.d("PRIORITY PPY_TEST" +" SD "+"mAdapter.getMacList() ",":" + mAdapter.getMacList());

        if (devList != null){
            mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
            presenter.savePriorityMacList((ArrayList<String>) SaveMacList);
        }else {
            mBinding.header.tvBarMenu.setEnabled(true);
        }

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(SelectDevContract.IPresenter presenter) {

    }

    @Override
    public void showHostList(ArrayList<OlHostDev> list) {
        if (isFinishing()) return;
        hideLoadingDialog();
        // If the list is null or empty, the empty layout is shown instead of the RecyclerView.
        devList = list;
        boolean hasDev = devList != null && devList.size() > 0;
        mBinding.rvSelect.setVisibility(hasDev ? View.VISIBLE : View.GONE);
        mBinding.emptyLayout.setVisibility(hasDev ? View.GONE : View.VISIBLE);
        LogUtil.d("PRIORITY PPY_TEST" +" SD "+"devList.size() ",":" + devList.size());
        mAdapter.update(devList);
    }

    @Override
    public void showHostError(int errCode) {
        if (isFinishing()) return;
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void showSetSuccess() {
        if (isFinishing()) return;
        PopUtils.hideSavePop(true, R.string.common_save_success);
        // Finishing goes through EMUtils.saveDelay rather than happening at once, after the popup
        // shows the success text.
        EMUtils.saveDelay(this::finish);
    }

    @Override
    public void showSetFailed(int errCode) {
        if (isFinishing()) return;
        // The activity stays open after a failure, so Finish can be pressed again once the popup
        // is no longer showing.
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void toNextActivity(Class cls) {

    }
}
