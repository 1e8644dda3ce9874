/*
 * Screen listing the devices connected to the router or, when started with nodeName and nodeSn
 * extras, to one mesh node. It hands fetching to MSConnectDevPresenter and implements its view
 * callbacks to fill the list adapter, the title and the stored remarks. A fetch starts on each
 * resume after a pause and on pull-to-refresh, and the presenter keeps polling after that. The
 * menu opens a filter screen whose result narrows the adapter and rewrites the title with the
 * filtered count.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.ConnectDeviceListAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 已连接设备列表页面
 */
public class MSConnectDevicesActivity extends BaseActivity<MSConnectDevContract.msConnectDevPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, MSConnectDevContract.msConnectDevView {
    @Bind(R.id.dev_tv_equipment_count)
    TextView devTvEquipmentCount;
    @Bind(R.id.dev_connect_list)
    RecyclerView devConnectList;
    @Bind(R.id.dev_refresh)
    SwipeRefreshLayout devRefresh;
    @Bind(R.id.dev_black_name)
    ImageView devBlackName;
    private ConnectDeviceListAdapter mDevListAdapter;
    /**
     * Latest filtered host list from the presenter, stored even when the screen is finishing.
     */
    private List<Onhosts.hostInfo> mHostInfos;
    /**
     * Remarks shown in the list; a failed load sets it to an empty list, which makes showHostList
     * request them again.
     */
    private List<Onhosts.DevicMarks> remarks;
    /**
     * True at start and after each onPause, so every resume that follows a pause starts exactly
     * one fetch.
     */
    private boolean isContinue = true;
    /**
     * Blocks opening device details while a fetch started from onResume is running; showHostList
     * or showError clears the block.
     */
    private boolean isCanClick = true;
    /**
     * 子节点名称 e.g.三楼
     */
    private String checkNodeName;
    /**
     * 子节点序列号
     */
    private String checkNodeSn;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    /**
     * Request code for MeshFilterDevice; the filter flags below are the values that screen returns
     * as filterFlag.
     */
    public static final int REQUEST_CODE = 100;     //requestCode
    public static final int FILTER_ALL = 0;         //全部
    public static final int FILTER_2G = 1;          //2.4G
    public static final int FILTER_5G = 2;          //5G
    public static final int FILTER_WIRED = 3;       //有线
    public static final int FILTER_OFFLINE = 4;     //不在线
    /**
     * Chooses the title format in setTvTitleName; it stays FILTER_ALL until a filter result
     * arrives.
     */
    private int curFilterFlag = FILTER_ALL;         //当前过滤
    /**
     * Count text last received from the presenter, shown as the title under FILTER_ALL.
     */
    private String allDevTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        setContentView(R.layout.ms_activity_connect_devices);
        // Binding must come before initValues, which uses the bound views straight away.
        ButterKnife.bind(this);
        initValues();
        showLoadingDialog();
    }

    @Override
    protected void initViews() {
        // The presenter is assigned only here, and initValues calls it, so this must have run
        // before initValues.
        presenter = new MSConnectDevPresenter(this);

    }

    private void initValues() {
        presenter.getRemarks();
        // The presenter reads these extras through getCheckNodeSn and getCheckNodeName to filter
        // hosts and label the count; without them, all devices are listed.
        checkNodeName = getIntent().getStringExtra("nodeName");
        checkNodeSn = getIntent().getStringExtra("nodeSn");
        if (TextUtils.isEmpty(checkNodeName)) {
            tvTitleName.setText(R.string.router_devlist);
        } else {
            tvTitleName.setText(checkNodeName);
        }
        tvTitleName.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        ivGrayBack.setOnClickListener(this);
        ivBarMenu.setVisibility(View.GONE);
        ivBarMenu.setOnClickListener(this);

        devBlackName.setOnClickListener(this);
        devRefresh.setOnRefreshListener(this);
        devRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull distance in pixels needed to trigger onRefresh.
        devRefresh.setDistanceToTriggerSync(300);
        mDevListAdapter = new ConnectDeviceListAdapter(context);

        devConnectList.setLayoutManager(new LinearLayoutManager(context));
        devConnectList.setAdapter(mDevListAdapter);
        mDevListAdapter.upMarks(remarks);
        mDevListAdapter.setmItemClick(new ConnectDeviceListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View view, Onhosts.hostInfo mhost) {
                // Taps are ignored while isCanClick is false, so details never open on a list that
                // is being reloaded.
                if (isCanClick) {
                    EventConstant.recordCustomEvent("deviceListDetail");
                    Intent intent_info = new Intent(context, OneDeviceInfoActivity.class);
                    intent_info.putExtra("hostInfo", mhost);
                    startActivity(intent_info);
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Fetches once per resume after a pause, not on every focus change; the presenter's
        // polling handles later updates.
        if (isContinue) {
            showLoadingDialog();
            isCanClick = false;
            presenter.getHostList();
            isContinue = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.iv_bar_menu:
                initMenuPop(ivBarMenu);
                break;
            case R.id.dev_black_name:
                EventConstant.recordCustomEvent("BlackModule");
                toNextActivity(DevBlackNamesActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Starts a fetch at once; the spinner is hidden after a fixed three seconds whether or not
        // the fetch has finished.
        presenter.getHostList();
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                devRefresh.setRefreshing(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> mHostInfos) {
        // Stored before the finishing check, so it is kept even when the UI is not updated.
        this.mHostInfos = mHostInfos;
        if (isFinishing())
            return;

        // The filter menu icon shows only when there is at least one host to filter.
        ivBarMenu.setVisibility(mHostInfos == null || mHostInfos.size() == 0 ? View.GONE : View.VISIBLE);
        mDevListAdapter.updata(mHostInfos);
        // With no remarks loaded yet, asks for them again. Otherwise it takes the copy kept in the
        // application, which showRemarks writes.
        if (remarks == null || remarks.size() == 0) {
            presenter.getRemarks();
        } else {
            remarks = application.getMarksList();
            mDevListAdapter.upMarks(remarks);
        }
        hideLoadingDialog();
        isCanClick = true;
    }

    @Override
    public void showNodeList(List<Node.MxpInfo> nodeList) {
        if (isFinishing()) {
            return;
        }
        if (nodeList != null) {
            mDevListAdapter.upNodeList(nodeList);
        }
    }

    @Override
    public void showError(int statusCode) {
        // Clears the loading state so the screen stays usable after a failed request.
        hideLoadingDialog();
        isCanClick = true;
    }


    @Override
    public void showOnlineNum(String dev_info) {
        // Stored first so that a later filter change back to FILTER_ALL can still show it.
        allDevTitle = dev_info;
        // After unbind this field is null, so the title is only rewritten while the views are
        // bound.
        if (devTvEquipmentCount != null) {
            setTvTitleName();
        }

    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> markList) {
        if (isFinishing()) {
            return;
        }
        // Copies into a new list, so a null result gives an empty list. The same list is saved in
        // the application for showHostList to reuse.
        remarks = new ArrayList<>();
        if (markList != null) {
            remarks.addAll(markList);
        }
        mDevListAdapter.upMarks(remarks);
        application.setMarksList(remarks);
    }

    @Override
    public void showRemarksFailed(int errorCode) {
        // An empty list both clears the stored remarks and makes the next showHostList ask for
        // them again.
        remarks = new ArrayList<>();
        application.setMarksList(remarks);
    }

    @Override
    public String getCheckNodeSn() {
        return checkNodeSn;
    }

    @Override
    public String getCheckNodeName() {
        return checkNodeName;
    }

    @Override
    public void ErrorHandle(int statusCode) {

    }

    @Override
    public void toNextActivity(Class targetActivity) {
        startActivity(new Intent(context, targetActivity));
    }

    @Override
    public void setPresenter(MSConnectDevContract.msConnectDevPresenter presenter) {

    }

    /**
     * 初始化弹出筛选菜单
     *
     * @param parentView -父View
     */
    private void initMenuPop(View parentView) {
        // Builds a popup with one button that opens MeshFilterDevice for a result and then
        // dismisses the popup.
        View newView = LayoutInflater.from(context).inflate(R.layout.mesh_dev_list_popup_menu, null, false);
        final PopupWindow popupWindow = new PopupWindow(newView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());   //加上此句菜单即可在点击屏幕其他地方时消失
        Button btnFilter = (Button) newView.findViewById(R.id.header_delete);
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MSConnectDevicesActivity.this, MeshFilterDevice.class);
                startActivityForResult(intent, REQUEST_CODE);
                popupWindow.dismiss();
            }
        });
        int statusBarHeight = 0;
        // Status bar height is looked up by resource name. It stays 0 when the resource is
        // missing, and the popup sits at the top right, just below that height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, 0, statusBarHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing filterFlag extra counts as FILTER_ALL. The adapter filters first so that the
        // title uses the new item count.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            curFilterFlag = data.getIntExtra("filterFlag", FILTER_ALL);
            mDevListAdapter.refreshFilterDev(curFilterFlag);
            setTvTitleName();
        }
    }

    /**
     * 根据筛选设备的条件设置标题
     */
    private void setTvTitleName() {
        // FILTER_ALL shows the presenter's count text. Each other filter shows its label plus the
        // adapter's current item count, for example the wired label followed by (2) for two wired
        // devices. An unknown flag leaves the title unchanged.
        switch (curFilterFlag) {
            case FILTER_ALL: {
                tvTitleName.setText(allDevTitle);
                break;
            }
            case FILTER_2G: {
                String title = getString(R.string.mesh_connected_dev_filter_2g) + "(" + mDevListAdapter.getItemCount() + ")";
                tvTitleName.setText(title);
                break;
            }
            case FILTER_5G: {
                String title = getString(R.string.mesh_connected_dev_filter_5g) + "(" + mDevListAdapter.getItemCount() + ")";
                tvTitleName.setText(title);
                break;
            }
            case FILTER_WIRED: {
                String title = getString(R.string.mesh_connected_dev_filter_wired) + "(" + mDevListAdapter.getItemCount() + ")";
                tvTitleName.setText(title);
                break;
            }
            case FILTER_OFFLINE: {
                String title = getString(R.string.mesh_connected_dev_filter_offline) + "(" + mDevListAdapter.getItemCount() + ")";
                tvTitleName.setText(title);
                break;
            }
            default:
                break;
        }
    }
}
