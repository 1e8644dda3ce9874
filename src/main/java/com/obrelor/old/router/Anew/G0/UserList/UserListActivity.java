/*
 * Lists the users connected to the router, or to one access point when started with type 1, and
 * leaves out any device whose MAC is on the blacklist. On resume it asks the presenter for the
 * blacklist first. The presenter then loads the matching list, which arrives in showHostList or
 * showAPUser, and list taps are ignored until that reply or an error comes back. Swipe refresh
 * requests the list again, and tapping an entry opens OneUserActivity for that device.
 */
package com.obrelor.old.router.Anew.G0.UserList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrelor.old.router.Anew.G0.UserList.OneUser.OneUserActivity;
import com.obrelor.old.router.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityUserListBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Macfilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserListActivity extends BaseActivity<UserListContract.userListPresenter>
        implements UserListContract.userListView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private G0ActivityUserListBinding mBinding;
    private boolean isContinue = true;
    private ConnectUserListAdapter mDevListAdapter;
    /**
     * False from the start of a load in onResume until a list or an error arrives, so taps cannot
     * index a list that is about to be replaced.
     */
    private boolean isCanClick = true;
    private List<G0.USR_INFO> usrInfoList = new ArrayList<>();
    private List<Macfilter.mf_rule> blackList = new ArrayList<>();
    /**
     * 0 for the router-wide user list, 1 for the users of the access point passed as apInfo; read
     * from the type extra.
     */
    private int type = 0;
    private G0.AP_INFO ap_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityUserListBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        initValues();
        showLoadingDialog();
    }


    @Override
    public void setPresenter(UserListContract.userListPresenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new UserListPresenter(this);
    }


    private void initValues() {
        type = getIntent().getIntExtra("type", 0);
        if (type==1){
            // In type 1, the apInfo extra supplies the access point whose MAC is matched in
            // showAPUser.
            ap_info = (G0.AP_INFO) getIntent().getSerializableExtra("apInfo");
        }
        // 绑定点击监听
        mBinding.devBlackName.setOnClickListener(this);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);

        mBinding.header.tvTitleName.setText(R.string.g0_userlist_title);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        // 设置下拉刷新
        mBinding.devRefresh.setOnRefreshListener(this);
        // 设置下拉颜色
        mBinding.devRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // 设置触发刷新的下拉距离
        mBinding.devRefresh.setDistanceToTriggerSync(300);

        mDevListAdapter = new ConnectUserListAdapter(mContext);
        // 初始化数据
        mDevListAdapter.updata(usrInfoList);
        // 初始化布局管理器
        mBinding.devConnectList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.devConnectList.setAdapter(mDevListAdapter);
        mDevListAdapter.setmItemClick(new ConnectUserListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes usrInfoList, which is the same list last handed to the
                // adapter.
                if (isCanClick) {
                    // 跳转到详情
                    G0.USR_INFO usr_info = usrInfoList.get(position);
                    Intent intent = new Intent(mContext, OneUserActivity.class);
                    intent.putExtra("INFO",usr_info);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The load runs on the first resume and on each resume after a pause, because onPause sets
        // isContinue back to true.
        if (isContinue) {
            // 设置不能点击，等初始化的时候不能点击
            isCanClick = false;
            // The blacklist must be in place before the lists are filtered, so the presenter
            // fetches it first and only then requests hosts or access points.
            presenter.getBlackList(type);
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (vId == com.obrelor.old.router.R.id.dev_black_name) {
            //跳转到黑名单
            Intent intent = new Intent(mContext, DevBlackNamesActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh repeats only the list request, and the blacklist used for filtering stays as
        // last loaded. The spinner below is cleared after three seconds whether or not the reply
        // has come, and its error handler is empty.
        if (type==1){
            presenter.getApManage();
        }else {
            presenter.getHostList();
        }


        // 3秒过后，取消正在刷新的状态
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // 关闭刷新
                        mBinding.devRefresh.setRefreshing(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    /**
     * 展示列表数据
     *
     * @param list
     */
    @Override
    public void showHostList(List<G0.USR_INFO> list) {
        if (isFinishing()) return;

        //　处理黑名单列表显示
        for (int i = list.size() - 1; i >= 0; i--) {
            // Entries are removed from the end backwards so that removals do not shift indices
            // still to be checked; for example, with blacklisted items at 1 and 2, removing 2
            // first leaves 1 in place. The passed list itself is changed.
            if (judgeHaveMac(list.get(i).getMac())) {
                list.remove(i);
            }
        }

        //　刷新页面
        this.usrInfoList = list;
        mDevListAdapter.updata(usrInfoList);

        // 重新可以点击
        isCanClick = true;

        // 关闭弹出框
        hideLoadingDialog();
    }

    /**
     * 判断黑名单列表中是否有该mac设备
     *
     * @param mac
     * @return
     */
    private boolean judgeHaveMac(String mac) {
        // Linear scan with an exact, case-sensitive string comparison of MAC addresses; an empty
        // blacklist matches nothing.
        for (Macfilter.mf_rule item : blackList) {
            if (item.getEthaddr().equals(mac)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void showAPUser(List<G0.AP_INFO> list) {
        // The stored ap_info is replaced by the fresh entry with the same MAC; if the list is null
        // or has no match, the earlier ap_info and its user list are shown again.
        if (list!=null){
            for(G0.AP_INFO item : list){
                if (item.getMac().equals(ap_info.getMac())){
                    ap_info = item;
                    break;
                }
            }
        }
        if (isFinishing()) return;
        // 关闭弹出框
        hideLoadingDialog();
        List<G0.USR_INFO> list1 = new ArrayList<>();
        // Copied into a new list so that blacklisted entries can be removed without touching
        // ap_info.
        list1.addAll(ap_info.getUsrListList());

        //　处理黑名单列表显示
        for (int i = list1.size() - 1; i >= 0; i--) {
            if (judgeHaveMac(list1.get(i).getMac())) {
                list1.remove(i);
            }
        }

        usrInfoList = list1;
        mDevListAdapter.updata(usrInfoList);
        isCanClick = true;
    }

    @Override
    public void getBackList(List<Macfilter.mf_rule> list) {
        // Cleared and refilled on each reply; if the presenter skips this call, the earlier
        // blacklist stays in use.
        blackList.clear();
        blackList.addAll(list);
    }

    @Override
    public void showError(int errorCode) {
        // 关闭弹出框
        hideLoadingDialog();
        isCanClick = true;
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }


    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(mContext, cls));
    }

}
