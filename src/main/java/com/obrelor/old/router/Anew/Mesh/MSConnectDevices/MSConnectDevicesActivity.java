/*
 * Shows the devices connected to a mesh network, either all of them or only one node's devices
 * when the intent carries that node's name and serial, and lets the user filter the list by band,
 * wired or offline. The activity asks its presenter for remarks and the host list, and the view
 * methods below take the results and push them into the adapter. Remarks are also kept in the
 * NetWorkUtils singleton so later host-list results can reuse them. A popup menu opens
 * MeshFilterDevice for a result, and the returned flag drives both the adapter filter and the
 * title. isContinue and isCanClick control reloading on resume and block row taps while a load is
 * running.
 */
package com.obrelor.old.router.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrelor.old.router.Anew.Mesh.Adapter.ConnectDeviceListAdapter;
import com.obrelor.old.router.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.obrelor.old.router.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityConnectDevicesBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MSConnectDevicesActivity extends BaseActivity<MSConnectDevContract.msConnectDevPresenter> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MSConnectDevContract.msConnectDevView {

    private MsActivityConnectDevicesBinding mBinding;

    private ConnectDeviceListAdapter mDevListAdapter;
    /**
     * Device remarks given to the adapter. This is null until showRemarks or showRemarksFailed
     * sets it, and showHostList uses it to decide whether remarks must be requested again.
     */
    private List<Onhosts.DevicMarks> remarks;

    private List<Onhosts.hostInfo> mHostInfos;
    /**
     * True on creation and after every onPause, so onResume reloads the host list once each time
     * the screen returns to the foreground.
     */
    private boolean isContinue = true;
    /**
     * False while a host-list request started in onResume is pending. showHostList and showError
     * set it back to true, and row taps are ignored in between.
     */
    private boolean isCanClick = true;

    private String checkNodeSn;
    private String checkNodeName;
    public static final int REQUEST_CODE = 100;
    /**
     * Holds one of the FILTER_* values, the same numbers MeshFilterDevice returns. It starts at
     * FILTER_ALL.
     */
    private int curFilterFlag;

    public static final int FILTER_ALL = 0;//全部
    public static final int FILTER_2G = 1;//2.4G
    public static final int FILTER_5G = 2;//5g
    public static final int FILTER_WIRED = 3;//有线
    public static final int FILTER_OFFLINE = 4;//离线
    /**
     * Title text from showOnlineNum, used only while the filter is FILTER_ALL. It is null until
     * that callback runs.
     */
    private String allDevTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityConnectDevicesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        curFilterFlag = FILTER_ALL;
        initValues();
        // onResume runs next with isContinue still true and starts the host-list request that this
        // dialog waits for.
        showLoadingDialog();
    }

    @Override
    protected void initPresenter() {
        presenter = new MSConnectDevPresent(this);
    }

    private void initValues() {
        presenter.getRemarks();

        //根据node_name判断是否是显示某个node下的在线设备;
        Intent intent = getIntent();
        checkNodeName = intent.getStringExtra("nodeName");
        checkNodeSn = intent.getStringExtra("nodeSn");
        // A missing or empty nodeName means the screen covers every node and uses the generic
        // title. Otherwise the node's name becomes the title.
        if (TextUtils.isEmpty(checkNodeName)) {
            mBinding.header.tvTitleName.setText(R.string.mesh_dev_info_connect_node);
        } else {
            mBinding.header.tvTitleName.setText(checkNodeName);
        }
        mBinding.header.tvTitleName.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        // The menu icon stays hidden until showHostList receives a non-empty list.
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mBinding.header.ivBarMenu.setOnClickListener(this);
        mBinding.devBlackName.setOnClickListener(this);

        mBinding.devRefresh.setOnRefreshListener(this);
        mBinding.devRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The user must pull this many pixels before onRefresh fires.
        mBinding.devRefresh.setDistanceToTriggerSync(300);

        mDevListAdapter = new ConnectDeviceListAdapter(mContext);
        mBinding.devConnectList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.devConnectList.setAdapter(mDevListAdapter);
        // Passes whatever remarks holds at this point, which may still be null. showRemarks
        // replaces it when the answer arrives.
        mDevListAdapter.upMarks(this.remarks);
        mDevListAdapter.setmItemClick(new ConnectDeviceListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View v, Onhosts.hostInfo hostInfo) {
                // Taps are ignored while a resume-triggered load is pending.
                if (isCanClick) {
                    //统计设备详情
                    EventConstant.recordCustomEvent("deviceListDetail");
                    Intent mIntent = new Intent(MSConnectDevicesActivity.this.mContext, OneDeviceInfoActivity.class);
                    mIntent.putExtra("hostInfo", hostInfo);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first onResume after creation or after a pause reloads the list. isContinue is
        // cleared so that a second onResume without a pause does not start another request.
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.dev_black_name) {
            EventConstant.recordCustomEvent("BlackModule");
            toNextActivity(DevBlackNamesActivity.class);
        } else if (id == com.obrelor.old.router.R.id.iv_bar_menu) {
            initMenuPop(mBinding.header.ivBarMenu);
        }
    }


    /*******************************
     * 刷新控件监听
     *****************************/
    @Override
    public void onRefresh() {
        // Requests the list again but leaves the loading dialog and isCanClick alone. The spinner
        // is stopped by a 3-second timer whether or not the answer has arrived, and timer errors
        // are swallowed.
        presenter.getHostList();
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                               @Override
                               public void call(Long aLong) {
                                   mBinding.devRefresh.setRefreshing(false);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }


    /**********************************
     * 获取设备列表后，回调
     *
     * @param netInfos
     ********************************/
    @Override
    public void showHostList(List<Onhosts.hostInfo> netInfos) {
        this.mHostInfos = netInfos;
        if (isFinishing()) {
            return;
        }
        // The filter menu is offered only for a non-empty list. For example, null or zero hosts
        // hide it.
        mBinding.header.ivBarMenu.setVisibility(netInfos == null || netInfos.size() == 0 ? View.GONE : View.VISIBLE);

        mDevListAdapter.updata(netInfos);
        // When no remarks are held yet (null, or the empty list left by showRemarksFailed), they
        // are requested again. Otherwise they are reloaded from the NetWorkUtils cache that
        // showRemarks fills.
        if (remarks == null || remarks.size() == 0) {
            presenter.getRemarks();
        } else {
            remarks = NetWorkUtils.getInstence().getMarksList();
            mDevListAdapter.upMarks(remarks);
        }
        // Runs for empty lists too, so the dialog always closes and taps work again once a list
        // arrives.
        hideLoadingDialog();
        isCanClick = true;
    }

    @Override
    public void showNodeList(List<Node.MxpInfo> nodeLists) {
        if (isFinishing()) {
            return;
        }
        // A null node list leaves the adapter's previous nodes in place.
        if (nodeLists == null) {
            return;
        }
        mDevListAdapter.upNodeList(nodeLists);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void setPresenter(MSConnectDevContract.msConnectDevPresenter presenter) {

    }

    @Override
    public void showError(int code) {
        // Unlocks the screen as success does, but the adapter keeps the list it already had.
        hideLoadingDialog();
        isCanClick = true;
    }


    //设置标题显示所有在线设备
    @Override
    public void showOnlineNum(String msg) {
        allDevTitle = msg;
        // With FILTER_ALL this replaces the node name or default title set in initValues. With any
        // other filter the message is only stored until the user returns to FILTER_ALL.
        setTvTitleName();
    }

    /**********************************
     * 获取备注成功
     *
     * @param devMarks
     ********************************/
    @Override
    public void showRemarks(List<Onhosts.DevicMarks> devMarks) {
        if (isFinishing()) {
            return;
        }
        // devMarks must not be null, because addAll throws on null. The same new list is handed to
        // both the adapter and the NetWorkUtils cache.
        remarks = new ArrayList<>();
        remarks.addAll(devMarks);
        mDevListAdapter.upMarks(remarks);
        NetWorkUtils.getInstence().setMarksList(remarks);
    }

    /**********************************
     * 获取备注失败;
     *********************************/
    @Override
    public void showRemarksFailed(int code) {
        // Setting an empty list, not null, still makes the next showHostList request remarks
        // again, since it checks size 0.
        remarks = new ArrayList<>();
        NetWorkUtils.getInstence().setMarksList(remarks);
    }

    @Override
    public String getCheckNodeSn() {
        // Returns the extra read in initValues. It is null when the screen was opened without a
        // node.
        return checkNodeSn;
    }

    @Override
    public String getCheckNodeName() {
        return checkNodeName;
    }

    @Override
    public void toNextActivity(Class activity) {
        startActivity(new Intent(mContext, activity));
    }

    /**************************
     * 显示菜单栏
     *************************/
    private void initMenuPop(View view) {
        View popView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_dev_list_popup_menu, null, false);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background is set so that outside touches and back dismiss the popup, which older
        // Android versions only do when the popup has a background.
        window.setBackgroundDrawable(new BitmapDrawable());

        Button btnDelete = (Button) popView.findViewById(com.obrelor.old.router.R.id.header_delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转筛选页面
                Intent intent = new Intent(MSConnectDevicesActivity.this, MeshFilterDevice.class);
                // The chosen filter comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
                window.dismiss();
            }
        });
        int statusBarHeight = 0;
        // If the platform dimension is missing, resId is 0 and y stays 0, so the popup sits at the
        // very top.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        int x = 0;
        int y = statusBarHeight;
        // Anchors the popup to the top-right corner of the window, just below the status bar.
        window.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, x, y);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MeshFilterDevice always attaches an intent with RESULT_OK, so data is non-null here. Its
        // back arrow yields a cancelled result, which keeps the current filter. A missing extra
        // defaults to 0, which is FILTER_ALL.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            curFilterFlag = data.getIntExtra(MeshFilterDevice.FILTER_FLAG, 0);
            mDevListAdapter.refreshFilterDev(curFilterFlag);
            // Runs after refreshFilterDev, so the count in the title is read from the adapter
            // after the new filter has been applied.
            setTvTitleName();
        }
    }

    private void setTvTitleName() {
        // For example, FILTER_5G with 7 items in the adapter shows the 5G label followed by "(7)".
        // A flag outside 0–4 leaves the title unchanged.
        switch (curFilterFlag) {
            case FILTER_ALL:
                mBinding.header.tvTitleName.setText(allDevTitle);
                break;
            case FILTER_2G:
                String title2g = getString(R.string.mesh_connected_dev_filter_2g) + "(" + mDevListAdapter.getItemCount() + ")";
                mBinding.header.tvTitleName.setText(title2g);
                break;
            case FILTER_5G:
                String title5g = getString(R.string.mesh_connected_dev_filter_5g) + "(" + mDevListAdapter.getItemCount() + ")";
                mBinding.header.tvTitleName.setText(title5g);
                break;
            case FILTER_WIRED:
                String titleWired = getString(R.string.mesh_connected_dev_filter_wired) + "(" + mDevListAdapter.getItemCount() + ")";
                mBinding.header.tvTitleName.setText(titleWired);
                break;
            case FILTER_OFFLINE:
                String titleOffLine = getString(R.string.net_terminal_offline) + "(" + mDevListAdapter.getItemCount() + ")";
                mBinding.header.tvTitleName.setText(titleOffLine);
                break;
        }
    }
}
