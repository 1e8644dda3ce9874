/*
 * Shows the router's blacklisted devices and lets the user unblock one device or all of them.
 * onCreate builds the view binding, wires the header, the remove-all button and the list, then
 * shows a loading dialog and asks the presenter for the list. The presenter calls back to show the
 * list, open or close the saving dialog, or report an error code. Each of these callbacks closes
 * the dialog it relates to. A row's remove button sends that row's MAC to the presenter, which
 * reloads the list after each removal.
 */
package com.obrelor.old.router.Anew.BlackList;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.NewActivityBlackListBinding;
import com.obrelor.old.router.view.recycleviewUtils.DividerItemListDecoration;
import com.obrelor.old.router.view.recycleviewUtils.RecyclerBlacklistAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class BlackListActivity extends BaseActivity<BlackListContract.Presenter> implements BlackListContract.View,View.OnClickListener{

    private NewActivityBlackListBinding mBinding;
    /**
     * Holds a copy of the last list shown; item clicks index into it with the adapter position to
     * find the MAC to remove.
     */
    private ArrayList<OlHostDev> mBlackList = new ArrayList<>();
    private RecyclerBlacklistAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();

        // Either showBlackListView or ErrorHandle closes this dialog, depending on how the request
        // ends.
        showLoadingDialog();
        presenter.requestBlackList();
    }

    private void initView() {

        mBinding.header.headerTitle.setText(R.string.router_toolbox_blacklist_title);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.tvSave.setVisibility(View.GONE);

        mBinding.blackListBtnRemoveAll.setOnClickListener(this);

        mBinding.blackListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.blackListRecyclerView.addItemDecoration(new DividerItemListDecoration(mContext, DividerItemDecoration.VERTICAL,89));

        mAdapter = new RecyclerBlacklistAdapter(this, mBlackList);
        mAdapter.setOnItemRemoveBtnClickListener((view,position)->{
            // Ignores remove clicks while no list has been loaded, so get(position) is never
            // called on an empty list.
            if(mBlackList.size() > 0){
                presenter.removeBlackDevice(mBlackList.get(position).getMac());
            }
        });
        mBinding.blackListRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initPresenter() {
        presenter = new BlackListPresenter(this);
    }


    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        hideSaveDialog();

        // handleRespCode returns false for codes it does not handle; of those, only 9015 and 9029
        // open the other-login dialog, and any other code gets no further UI.
        if(!ErrorHandle.handleRespCode(this, errorCode)){
            if(errorCode == 9015
                    || errorCode == 9029){
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.black_list_btn_remove_all) {
            presenter.removeAllBlackDevices();
        }
    }

    @Override
    public void toNextActivity(Class clz) {

    }

    @Override
    public void showBlackListView(ArrayList<OlHostDev> tmpList) {
        hideLoadingDialog();
        // ArrayList.clone makes a shallow copy, so the presenter clearing its reused list on the
        // next load does not empty this one.
        mBlackList = (ArrayList<OlHostDev>) tmpList.clone();
        boolean isEmpty = mBlackList.isEmpty();
        // An empty list hides both the list and the bottom bar with the remove-all button, and
        // shows the empty-state layout instead.
        mBinding.blackListRecyclerView.setVisibility(isEmpty ? View.GONE: View.VISIBLE);
        mBinding.blackListBottomLayout.setVisibility(isEmpty ? View.GONE: View.VISIBLE);
        mBinding.blackListLayoutEmpty.setVisibility(isEmpty ? View.VISIBLE: View.GONE);
        mAdapter.updateDatas(tmpList);
    }

    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {

    }


    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

}
