/*
 * Screen that lists the router's blocked hosts and lets the user unblock one host or all of them,
 * passing every request to a BlackListContract.Presenter. onCreate binds the views, sets up the
 * list and adapter, shows a loading dialog and asks for the list. showBlackListView later hides
 * that dialog and switches between the list and the empty layout. Removals show and dismiss the
 * save dialog through this class, and ErrorHandle closes both dialogs on a failure.
 */
package com.lantarix.SterenRouter.app.activity.Anew.BlackList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.RecyclerBlacklistAdapter;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class BlackListActivity extends BaseActivity<BlackListContract.Presenter> implements View.OnClickListener,BlackListContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.black_list_recycler_view)
    RecyclerView blackListView;
    @Bind(R.id.black_list_btn_remove_all)
    Button removeAllBtn;
    @Bind(R.id.black_list_bottom_layout)
    LinearLayout blackListBottomLayout;//底部清空全部操作布局
    @Bind(R.id.black_list_layout_empty)
    RelativeLayout blackListLayoutEmpty;//空视图布局

    private RecyclerBlacklistAdapter mAdapter;

    /**
     * Snapshot of the hosts on screen. The row listener reads it to map a clicked position to a
     * MAC, and showBlackListView replaces it with a fresh copy on each refresh.
     */
    private ArrayList<OlHostDev> mBlackList = new ArrayList<>();//屏蔽主机数据集

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_black_list);
        ButterKnife.bind(this);
        initView();

        // presenter is used here after super.onCreate, and initViews is the only place in this
        // class that assigns it, so it must have run by this point.
        showLoadingDialog();
        presenter.requestBlackList();

    }

    private void initView() {
        headerTitle.setText(R.string.router_toolbox_blacklist_title);
        backBtn.setOnClickListener(this);

        saveBtn.setVisibility(View.GONE);


        removeAllBtn.setOnClickListener(this);
        blackListView.setLayoutManager(new LinearLayoutManager(this));
        blackListView.addItemDecoration(new DividerItemListDecoration(context, LinearLayoutManager.VERTICAL, 89));//添加分割线
        mAdapter = new RecyclerBlacklistAdapter(this, mBlackList);//初始化适配器
        // The lambda reads the mBlackList field at click time, so it sees the latest copy from
        // showBlackListView, not the list the adapter was built with. The size check skips the
        // call while that copy is empty.
        mAdapter.setOnItemRemoveBtnClickListener((view, position) -> {
            if (mBlackList.size() > 0) {
                presenter.removeBlackDevice(mBlackList.get(position).getMac());
            }
        });
        blackListView.setAdapter(mAdapter);//为RecylerView设置适配器
    }

    @Override
    protected void initViews() {
        presenter = new BlackListPresenter(this);
    }


    @Override
    public void setPresenter(BlackListContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {

    }


    @Override
    public void ErrorHandle(int code) {
        hideLoadingDialog();
        hideSaveDialog();
        // handleRespCode gets the first chance at the code. Only when it returns false do 9004 and
        // 9018 open the other-login dialog, and any other code gets no further handling here.
        if (!ErrorHandle.handleRespCode(this, code)){
            if (code == 9004
                    ||code == 9018
                    ){
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
		 /*各个布局的点击事件处理*/
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.black_list_btn_remove_all:
                presenter.removeAllBlackDevices();
                break;
            default:
                break;
        }
    }


    /**
     * 刷新屏蔽列表
     */
    @Override
    public void showBlackListView(ArrayList<OlHostDev> list) {
        hideLoadingDialog();
        if (blackListView != null){
            // The presenter passes its own list, which it clears and refills on every fetch.
            // Cloning keeps this screen's copy stable for position lookups.
            mBlackList = (ArrayList<OlHostDev>) list.clone();
            // An empty list hides the list and the remove-all bar and shows the empty layout, and
            // a non-empty list does the reverse.
            boolean b = mBlackList.isEmpty();
            blackListView.setVisibility(b ? View.GONE : View.VISIBLE);
            blackListBottomLayout.setVisibility(b ? View.GONE : View.VISIBLE);
            blackListLayoutEmpty.setVisibility(b ? View.VISIBLE : View.GONE);
            mAdapter.updateDatas(list);
        }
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
