/*
 * Screen listing the devices seen by the mesh network, in main, guest and offline tabs, or a
 * single all-online view when a node serial is passed in or the router is bridged. The presenter
 * loads hosts and returns them through showHostList. The activity keeps the current tab in type
 * and pushes it to the adapter, which filters the rows and reports the visible count back through
 * showDeviceNum. The band filter popup is built only after the first layout pass, because its
 * position and height come from measured views. Loading runs in onResume once per onStart, and
 * pull-to-refresh or a successful deletion triggers it again.
 */
package com.obrelor.old.router.Anew.EasyMesh.ConnectDevice;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackListActivity;
import com.obrelor.old.router.Anew.EasyMesh.BlackList.BlackWhiteChooseActivity;
import com.obrelor.old.router.Anew.EasyMesh.DeviceInfo.DeviceInfoActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityConnectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ConnectDeviceActivity extends EasyMeshBaseActivity<ConnectDevicePresenter> implements ConnectDeviceContract.IView {
    /**
     * Intent extra naming a selected node. When it is present the screen shows all online devices
     * and hides the guest tab.
     */
    public static final String KEY_SELECT_SN = "key_select_sn";
    /**
     * Filter codes handed to the adapter's refreshFilterDev. The values do not follow band order:
     * wired is 3 and 6 GHz is 4.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_24G = 1;
    public static final int FILTER_5G = 2;
    public static final int FILTER_6G = 4;
    public static final int FILTER_WIRED = 3;

    // 设备列表类型
    private static final int TYPE_ALL = -1;
    /**
     * TYPE_MAIN is used when no node is selected and the router is not bridged, and TYPE_ALL
     * covers the other cases.
     */
    private static final int TYPE_MAIN = 0;
    private static final int TYPE_GUEST = 1;
    private static final int TYPE_OFFLINE = 2;
    /**
     * Compared with getMode() when the main tab is clicked, while onCreate decides the same
     * question with isBridge().
     */
    private static final int MODE_BRIDGE = 16;

    /**
     * Set in onStart and cleared after the load in onResume. Resuming without a stop, for example
     * after a dialog closes, therefore does not reload the list.
     */
    private boolean isContinue = true;

    private EmActivityConnectDeviceBinding mBinding;
    private ConnectDeviceAdapter mDevListAdapter;
    private boolean isCanClick = true;
    private PopupWindow mPopFilter;
    private String selectSN;
    private int type;
    private ArrayList<EMUtils.HostList.HostInfo> mHostInfos;
    /**
     * Window y coordinate at which the filter popup is shown: the bottom edge of the device-count
     * row.
     */
    private int popY;
    /**
     * Delete mode toggle. The delete-all row appears only while this is true on the offline tab.
     */
    private boolean isDel;
    private String selectNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityConnectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        showLoadingDialog();
        selectSN = getIntent().getStringExtra(KEY_SELECT_SN);
        // Main mode needs both no selected node and a non-bridged router, and only this mode shows
        // the guest tab.
        if (TextUtils.isEmpty(selectSN) && !NetWorkUtils.getInstence().isBridge()) {
            type = TYPE_MAIN;
            mBinding.tvMasterNetDev.setText(R.string.em_home_dev_main_dev);
            mBinding.guestDevLayout.setVisibility(View.VISIBLE);
            mBinding.header.ivBarMenu.setVisibility(View.VISIBLE);
        } else {
            type = TYPE_ALL;
            mBinding.tvMasterNetDev.setText(R.string.net_terminal_online);
            mBinding.guestDevLayout.setVisibility(View.GONE);
            // In this branch either a node is selected or the router is bridged. The menu is
            // visible only for a bridged router with no selected node.
            mBinding.header.ivBarMenu.setVisibility((!TextUtils.isEmpty(selectSN) || !NetWorkUtils.getInstence().isBridge()) ? View.GONE : View.VISIBLE);
        }
        // Positions are valid only after layout. The listener removes itself on the first
        // callback, so initFilter runs exactly once.
        mBinding.connectDevNumLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.connectDevNumLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initFilter();
            }
        });
        // Stretches the bottom compound drawable to the TextView's full width and keeps its
        // height. For example, bounds (0,0,20,4) on a 120 px wide view become (0,0,120,4).
        mBinding.tvMasterNetDev.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.tvMasterNetDev.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Drawable[] drawables = mBinding.tvMasterNetDev.getCompoundDrawables();
                //取drawableBottom
                Drawable drawable = drawables[3];
                if (drawable != null) {
                    //获取TextView中Drawable的Bounds，它默认大小为Drawable的intrinsic size（内部尺寸）
                    Rect rect = drawable.getBounds();
                    //新建一个Rect，宽度设为TextView的宽度（getWidth()得到），高度不变
                    Rect mRectLeft = new Rect();
                    mRectLeft.set(rect.left, rect.top, rect.left + mBinding.tvMasterNetDev.getWidth(), rect.bottom);
                    //设置bound
                    rect.set(mRectLeft);
                    //重新设置Drawable
                    mBinding.tvMasterNetDev.setCompoundDrawables(drawables[0], drawables[1],drawables[2], drawables[3]);
                }

            }
        });
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_home_dev_title);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_black);
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        // Placeholder count shown until the adapter reports the real number.
        mBinding.tvConnectDevNum.setText(getString(R.string.em_home_dev_main_dev) + "(0)");
        mBinding.header.ivBarMenu.setOnClickListener(this::clickBlack);
        mBinding.connectDeviceRefresh.setOnRefreshListener(this::refreshRv);
        mBinding.connectDeviceRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull distance in pixels before a refresh fires.
        mBinding.connectDeviceRefresh.setDistanceToTriggerSync(300);
        // mHostInfos is still null here. Rows arrive later through update in showHostList.
        mDevListAdapter = new ConnectDeviceAdapter(mHostInfos, mContext);
        mBinding.rvConnectDevice.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvConnectDevice.setAdapter(mDevListAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvConnectDevice.addItemDecoration(divider);
        // The adapter calls showDeviceNum whenever its visible row count changes.
        mDevListAdapter.setListener(this::showDeviceNum);
        mDevListAdapter.setItemClick(info -> {
            // Only online hosts open the detail screen, so tapping an offline row does nothing.
            if (info.hostInfo.isOnline()) {
                Intent intent = new Intent(mContext, DeviceInfoActivity.class);
                intent.putExtra("key_select_device_info", info);
                startActivity(intent);
            }
        });
        // The adapter reports how many rows are checked and whether all are checked. The button is
        // enabled for at least one checked row, and the icon shows the select-all state.
        mDevListAdapter.setDeleteClick((delSize, isAll) -> {
            mBinding.btnDelDevice.setEnabled(delSize != 0);
            mBinding.ivDelAll.setImageResource(isAll ? com.obrelor.old.router.R.mipmap.em_ic_pop_checked : com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
        });

        mBinding.masterDevLayout.setOnClickListener(this::clickType);
        mBinding.guestDevLayout.setOnClickListener(this::clickType);
        mBinding.offlineDevLayout.setOnClickListener(this::clickType);
        mBinding.tvFilter.setOnClickListener(this::clickFilter);
        mBinding.tvDelete.setOnClickListener(this::clickDelete);
        mBinding.ivDelAll.setOnClickListener(v -> mDevListAdapter.delAll());
        mBinding.btnDelDevice.setOnClickListener(this::saveDelete);
    }

    /**
     * The saving popup stays up until delOfflineSuccess or delOfflineFailed replaces it with a
     * result.
     */
    private void saveDelete(View view) {
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        presenter.delOfflineHost(mDevListAdapter.getDelMac());
    }


    //筛选
    private void initFilter() {
        // popY is the bottom of the count row, and the popup fills from there to the bottom of the
        // app area. For example, row top 400 and row height 100 give popY 500; with app height
        // 1800 and status bar 60 the popup height is 1800-500+60 = 1360.
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_connect_device_filter_popup, null, false);
        int[] location = new int[2];
        mBinding.connectDevNumLayout.getLocationInWindow(location);
        popY = location[1] + mBinding.connectDevNumLayout.getHeight();
        initPop(view, getAppViewHeight() - popY + getTopStatusBar());
    }

    private void initPop(View view, int height) {
        mPopFilter = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        String deviceType = EMUtils.getEasyMeshType(NetWorkUtils.getInstence().getBaseInfo().model,"");
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setFocusable(true);
        mPopFilter.setBackgroundDrawable(new BitmapDrawable());
        // The outer layout's id matches no filter row, so tapping it reaches the dismiss-only
        // branch of selectFilter.
        view.findViewById(com.obrelor.old.router.R.id.filter_layout).setOnClickListener(this::selectFilter);
        view.findViewById(com.obrelor.old.router.R.id.filter_all_layout).setOnClickListener(this::selectFilter);
        view.findViewById(com.obrelor.old.router.R.id.filter_24g_layout).setOnClickListener(this::selectFilter);
        view.findViewById(com.obrelor.old.router.R.id.filter_5g_layout).setOnClickListener(this::selectFilter);
        //6G的信号
        if(deviceType.equals("RX27 Pro")||deviceType.equals("Mesh21XEP")){
            view.findViewById(com.obrelor.old.router.R.id.view_6g).setVisibility(View.VISIBLE);
            view.findViewById(com.obrelor.old.router.R.id.filter_6g_layout).setVisibility(View.VISIBLE);
            view.findViewById(com.obrelor.old.router.R.id.filter_6g_layout).setOnClickListener(this::selectFilter);
        }
        view.findViewById(com.obrelor.old.router.R.id.filter_wire_layout).setOnClickListener(this::selectFilter);
        // Inverts the height formula from initFilter. With the numbers above, 1800-1360+60 gives
        // popY 500 again.
        popY = getAppViewHeight() - height + getTopStatusBar();
        LogUtil.d(TAG, "popY:" + popY);
        // The decor view's id matches no filter row, so this call only dismisses the popup and
        // leaves the check marks in their layout defaults.
        selectFilter(getWindow().getDecorView());
    }

    private void clickBlack(View v) {
        // Opens a chooser between black and white lists when white-list support is on, otherwise
        // the black list page directly.
        Intent intent = new Intent(mContext, EMUtils.isShowWhiteList() ? BlackWhiteChooseActivity.class : BlackListActivity.class);
        startActivity(intent);
    }

    private void clickDelete(View v) {
        // Delete mode toggles only when the list has rows. On entering it, the button stays
        // disabled until a row is checked.
        if (mDevListAdapter.getItemCount() != 0) {
            isDel = !isDel;
            mDevListAdapter.showDelete(isDel);
            if (isDel) {
                mBinding.btnDelDevice.setEnabled(false);
            }
            mBinding.delTypeLayout.setVisibility(isDel && type == TYPE_OFFLINE ? View.VISIBLE : View.GONE);
        }
    }

    private void clickFilter(View v) {
        // Shows the popup anchored to the content view, directly below the count row.
        mPopFilter.showAtLocation((View) getWindow().findViewById(android.R.id.content), Gravity.TOP, 0, popY);
    }

    //切换类型
    private void clickType(View v) {
        int id = v.getId();
        // Switching to the guest or main tab leaves delete mode, while switching to the offline
        // tab keeps the current isDel.
        if (id == com.obrelor.old.router.R.id.guest_dev_layout) {
            type = TYPE_GUEST;
            isDel = false;
        } else if (id == com.obrelor.old.router.R.id.offline_dev_layout) {
            type = TYPE_OFFLINE;
        } else {
            // Same decision as in onCreate, but bridge mode is detected here by comparing
            // getMode() with MODE_BRIDGE.
            type = (TextUtils.isEmpty(selectSN) && NetWorkUtils.getInstence().getMode() != MODE_BRIDGE) ? TYPE_MAIN : TYPE_ALL;
            isDel = false;
        }
        refreshLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isContinue = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the loading dialog and fetches only on the first resume after onStart.
        if (isContinue) {
            showLoadingDialog();
            isCanClick = false;
            presenter.getHostList();
            isContinue = false;
        }

    }

    /**
     * The spinner is stopped after a fixed 3 seconds whether or not the reload has finished, and a
     * timer error is ignored.
     */
    private void refreshRv() {
        presenter.getHostList();
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mBinding.connectDeviceRefresh.setRefreshing(false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void initPresenter() {
        presenter = new ConnectDevicePresenter(this);
    }

    @Override
    public String getSelectSN() {
        return selectSN;
    }

    @Override
    public String getSelectNodeName() {
        return null;
    }

    @Override
    public void setPresenter(ConnectDeviceContract.IPresenter presenter) {

    }

    /**
     * Maps the tapped row's id to a filter code, leaves exactly one check mark visible, dismisses
     * the popup and re-filters the adapter. Any unknown id only dismisses.
     */
    private void selectFilter(View v) {
        int id = v.getId();
        int filter;
        if (id == com.obrelor.old.router.R.id.filter_all_layout) {
            filter = FILTER_ALL;
        } else if (id == com.obrelor.old.router.R.id.filter_24g_layout) {
            filter = FILTER_24G;
        } else if (id == com.obrelor.old.router.R.id.filter_5g_layout) {
            filter = FILTER_5G;
        }else if(id == com.obrelor.old.router.R.id.filter_6g_layout){
            filter = FILTER_6G;
        } else if (id == com.obrelor.old.router.R.id.filter_wire_layout) {
            filter = FILTER_WIRED;
        } else {
            mPopFilter.dismiss();
            return;
        }
        View contentView = mPopFilter.getContentView();
        contentView.findViewById(com.obrelor.old.router.R.id.iv_filter_all).setVisibility(filter == FILTER_ALL ? View.VISIBLE : View.GONE);
        contentView.findViewById(com.obrelor.old.router.R.id.iv_filter_24g).setVisibility(filter == FILTER_24G ? View.VISIBLE : View.GONE);
        contentView.findViewById(com.obrelor.old.router.R.id.iv_filter_5g).setVisibility(filter == FILTER_5G ? View.VISIBLE : View.GONE);
        contentView.findViewById(com.obrelor.old.router.R.id.iv_filter_6g).setVisibility(filter == FILTER_6G ? View.VISIBLE : View.GONE);
        contentView.findViewById(com.obrelor.old.router.R.id.iv_filter_wire).setVisibility(filter == FILTER_WIRED ? View.VISIBLE : View.GONE);
        mPopFilter.dismiss();
        mDevListAdapter.refreshFilterDev(filter);
    }

    @Override
    public void showHostList(ArrayList<EMUtils.HostList.HostInfo> result) {
        // The result is stored before the finishing check, but the adapter and views are updated
        // only while the activity is alive.
        mHostInfos = result;
        if (isFinishing()){
            return;
        }
        mDevListAdapter.update(mHostInfos,type);
        hideLoadingDialog();
        isCanClick = true;
        refreshLayout();
    }

    /**
     * The main and all views share one tab style. The filter button appears only on that tab, and
     * the delete button only on the offline tab.
     */
    private void refreshLayout() {
        mDevListAdapter.updateType(type);
        mBinding.tvMasterNetDev.setTypeface(type == TYPE_MAIN || type == TYPE_ALL ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvGuestDev.setTypeface(type == TYPE_GUEST ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvOfflineDev.setTypeface(type == TYPE_OFFLINE ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.masterDevLine.setVisibility(type == TYPE_MAIN || type == TYPE_ALL ? View.VISIBLE : View.INVISIBLE);
        mBinding.guestDevLine.setVisibility(type == TYPE_GUEST ? View.VISIBLE : View.INVISIBLE);
        mBinding.offlineDevLine.setVisibility(type == TYPE_OFFLINE ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvFilter.setVisibility(type == TYPE_MAIN || type == TYPE_ALL ? View.VISIBLE : View.GONE);
        mBinding.tvDelete.setVisibility(type == TYPE_OFFLINE ? View.VISIBLE : View.GONE);
        mBinding.delTypeLayout.setVisibility(isDel && type == TYPE_OFFLINE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceNum(int devNum) {
        String title = "";
        switch (type) {
            case TYPE_ALL:
                title = getString(R.string.net_terminal_online);
                break;
            case TYPE_GUEST:
                title = getString(R.string.net_terminal_guest);
                break;
            case TYPE_OFFLINE:
                title = getString(R.string.net_terminal_offline);
                break;
            default:
                title = getString(R.string.em_home_dev_main_dev);
                break;
        }
        title += "(" + devNum + ")";
        mBinding.tvConnectDevNum.setText(title);
    }

    @Override
    public void ErrorHandle(int netCode) {

    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void toNextActivity(Class clz) {

    }

    /**
     * After a successful delete the button is disabled again, and refreshRv reloads the list so
     * the removed hosts disappear.
     */
    @Override
    public void delOfflineSuccess() {
        if (isFinishing()){
            return;
        }
        PopUtils.hideSavePop(true,R.string.common_save_success);
        mBinding.btnDelDevice.setEnabled(false);
        refreshRv();
    }

    @Override
    public void delOfflineFailed(int error) {
        if (isFinishing()){
            return;
        }
        LogUtil.d(TAG, "删除离线设备失败：" + error);
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }
}
