/*
 * Drives the mesh home screen: it shows the node topology, device count, WAN speeds and a trouble
 * bar, or it swaps in a child fragment for the offline, unlogged, local-select or no-device states
 * inside id_connect_devices_contain. A presenter, reached only through setPresenter, pushes data
 * and errors into the contract view methods here; onResume starts it and refreshes all data, and
 * onPause pauses it. Adding a newly seen node runs as a chain: setMeshNodeList raises a confirm
 * dialog, addNewNova sends the request, then showAddSuccess, showRealAdd, showRealFailed and
 * checkAddStatus poll until success, give-up or a 40 second timeout. The flags isAdding,
 * ischeckNewStatus and connectingTime are shared by these callbacks and by main-thread timers.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.obrelor.old.router.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshNodeNumBean;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.obrelor.old.router.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.MeshFragmentMainBinding;
import com.obrelor.old.router.db.EventConstant;
import com.obrelor.old.router.view.LoadingDialog;
import com.obrelor.old.router.view.TopologicalView;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialog;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1700Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主界面的Fragment
 */

public class MeshMainFragment extends BaseFragment<MeshFragmentMainBinding> implements MeshMainFragmentContract.ContractView, View.OnClickListener, OnClickListener {

    /**
     * Dismissed whenever the fragment pauses or becomes invisible to the user.
     */
    PopupWindow popupWindow;
    /**
     * Recomputed on every showCloudTip call from the plugin language ("zh"), and used to pick
     * which of the two login guide layouts is visible.
     */
    private boolean isChina = true;
    /**
     * Created on the first platform-state alert and reused for every later one.
     */
    private CustomDialog mStateDialog;

    /**
     * Nodes drawn in the topology view, without role 2 entries; the view's click positions index
     * straight into this list in the order setMeshNodeList leaves it.
     */
    public List<Node.MxpInfo> meshNodeList;

    /**
     * Filled only by setPresenter; several methods check it for null before use.
     */
    MeshMainFragmentContract.ContractPrenter presenter;
    private Dialog mLoginDialog;
    /**
     * Dialog built by showFoundNewNova for a newly found local router.
     */
    private DialogPlus mFountNova;
    /**
     * Cloud login guide dialog; showCloudTip builds a new one only when none is currently showing.
     */
    private DialogPlus mLoginGuide;

    TextView tv_dialog_router_name;
    Button bt_dialog_control_now;

    /**
     * Confirm dialog for adding a node reported with role 2.
     */
    private DialogPlus newNova;
    private String sn = "";
    /**
     * Node currently being added; while non-null, the 4 second timer in delayQuerryNodeResult
     * keeps querying it. Cleared on success, timeout or closePopWindow.
     */
    private Node.MxpInfo newMxpInfo;

    /**
     * Per-node connected device counts from setNodeConnectNum, handed to the topology view and to
     * the detail screens.
     */
    private List<MeshNodeNumBean> meshNodeBeanList;

    private String mProductMode = "";

    /**
     * Intent extra key under which meshNodeBeanList is passed to the node detail screens.
     */
    public static final String CONNECTED_NODE_DEV_NUM_LIST = "connectedNodeDevNumList";

    /**
     * Failure score for the current add attempt, reset when a new add dialog is built and compared
     * with 15 in showRealFailed.
     */
    private int addNum;
    /**
     * Lets the platform-state alert run once per resume: showPlatforState clears it and onPause
     * sets it again.
     */
    public boolean isShowZJState = true;

    /**
     * Serials are added only when the user cancels the add dialog and are never removed here, so
     * those nodes stay hidden for the fragment's lifetime.
     */
    private List<String> snList = new ArrayList<>();//已忽略的子母机节点序列号
    /**
     * True from showing the add dialog until cancel, failure, success or timeout; while true,
     * setMeshNodeList offers no other node and showCloudTip defers.
     */
    private boolean isAdding = false;
    /**
     * Start of the 40 second window checked by checkAddStatus, set in showRealAdd.
     */
    private long addStartTime;
    /**
     * Set by showRealAdd; makes setMeshNodeList pass the tracked node, or its absence, to
     * checkAddStatus.
     */
    private boolean ischeckNewStatus = false;

    /**
     * Creating the presenter does not assign the field here; if the activity is a FragmentListener
     * and the field is still null, the method returns before the toolbar, click wiring and loading
     * dialog are set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG,"onActivityCreated");
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (getActivity() instanceof MeshMainFragmentPresente.FragmentListener) {
            if (presenter == null) {
                return;
            }
            presenter.setFragmentListener((MeshMainFragmentPresente.FragmentListener) getActivity());
        }
        // Read before initToolbar, which uses it as the title text.
        mProductMode = NetWorkUtils.getInstence().getProductMode();
        initToolbar();
        initFragment();
        // Built last; showLoadingDialog does nothing while this is still null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.common_loging_wait));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventConstant.recordCustomEvent("meshHome");
        LogUtil.i(TAG,"onResume");
        if(presenter != null){
            presenter.start();
            presenter.refreshAllData();
            // onPause cancels the dot timer, so a connecting phase still in progress
            // (connectingTime above zero) restarts its animation here.
            if (connectingTime > 0) {
                delayConnecting();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(presenter!=null)
            presenter.pause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Re-arms the platform-state alert so it can appear once more after the next resume.
        isShowZJState = true;
        // Stops the connecting dot timer while paused; onResume restarts it when needed.
        if (mConnectingSubscriber != null && !mConnectingSubscriber.isUnsubscribed()) {
            mConnectingSubscriber.unsubscribe();
        }
    }

    /**
     * Forwards to OfflineNovaFragment only when that fragment is the current child of the
     * container; otherwise nothing happens.
     */
    public void setOldAccountManage(){
        if(getActivity() == null)
            return;
        BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
        LogUtil.v(TAG,"setOldAccountManage"+ (contentFragment instanceof OfflineNovaFragment));
        if(contentFragment != null && contentFragment instanceof  OfflineNovaFragment){
            ((OfflineNovaFragment) contentFragment).setOldAccountManage();
        }
    }

    @Override
    public void setPresenter(MeshMainFragmentContract.ContractPrenter prenter) {
        this.presenter = prenter;
    }


    @Override
    public void toNextActivity(Class targetContext) {
        Intent intent = new Intent(mContext, targetContext);
        mContext.startActivity(intent);
    }

    /**
     * The shared handler gets the code first; only codes it reports as unhandled reach the switch,
     * where 9015 and 9029 open the other-login dialog. The old-app-manage check runs whatever the
     * handler returned.
     */
    @Override
    public void ErrorHandle(int code) {
        if (mContext == null)
            return;
        if (!ErrorHandle.handleRespCode(mContext, code)) {
            switch (code) {
                case 9015:
                case 9029:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
        if(code== Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()){
            setOldAccountManage();
        }
    }



    /**
     * Runs at most once per resume and only while the fragment is visible. isShowZJState is
     * cleared before the code is read, so any code other than 1 or 2 still uses up the chance
     * without showing anything; codes 1 and 2 each pick one fixed message.
     */
    @Override
    public void showPlatforState(Advance.PlatformState platformState) {
        if(isShowZJState && getUserVisibleHint() && getActivity() != null && platformState != null){
             isShowZJState = false;
             int state = platformState.getCode();
             if(state == 1 || state == 2){
                 String showStr = "";
                 if(state == 1){
                     showStr = "本设备限在电信宽带网络下使用，请切换网络重试。";
                 }else{
                     showStr = "设备状态异常，请拨打 10000 号反馈。";
                 }
                 int texts[] = new int[]{R.string.common_ok};
                 if(mStateDialog == null){
                     mStateDialog = new CustomDialog(mContext,"",showStr,texts);
                     mStateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                              isShowZJState = false;
                              mStateDialog.dismiss();
                         }
                     });
                 }

                 mStateDialog.show();

             }

        }

    }

    /**
     * The title is the product mode cut with an ellipsis to 200dp of the title's text width; the
     * back arrow is shown and the bar menu hidden.
     */
    private void initToolbar() {
        String string = (String) TextUtils.ellipsize(mProductMode, mBinding.header.tvTitleName.getPaint(), Utils.dip2px(mContext, 200), TextUtils.TruncateAt.END);
        mBinding.header.ivGrayBack.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.tvTitleName.setText(string);
        mBinding.header.ivGrayBack.setOnClickListener(this);
    }

    /**
     * Called before the fragment has an activity, it retries itself every 500 ms on the main
     * thread until one exists, then wires clicks for the device layout, the topology nodes and the
     * network status.
     */
    public void initFragment() {
        if(getActivity() == null){
            Observable.timer(500,TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(aLong -> {
                                                 initFragment();
                                                 LogUtil.e(TAG, "Activity has destroyed initFragment+500");
                                           }, throwable ->
                                                 LogUtil.v(TAG,"vvvvvvv "+throwable.toString()));

            LogUtil.e(TAG, "Activity has destroyed initFragment+500");
            return;
        }
        mBinding.pageLayout.showConnectDevLayout.setOnClickListener(this);
        // The tapped position is used directly as an index into meshNodeList.
        mBinding.pageLayout.meshTopologicalNotes.setOnItemClickListener(new TopologicalView.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                Log.d(TAG, "mesh note click pos = " + position);
                goToMeshManage(position);
            }
        });
        mBinding.pageLayout.meshPageNetStatus.setOnClickListener(this);
    }

    /**
     * Removing the container child leaves it empty, so isShouldRefeshData and the is...Shown
     * checks all treat the home page as active again.
     */
    @Override
    public void showMeshHomePage() {
        mBinding.pageLayout.meshHomePageLayout.setVisibility(View.VISIBLE);
        if(getActivity() != null)
            ((MeshMainActivity)getActivity()).showBottomLayout();
        if(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain) != null){
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    /**
     * Retries every 500 ms while detached. A child already registered under the tag is just shown;
     * otherwise the four known tags map to new fragments. An unknown tag leaves fragment null,
     * which the two-argument overload logs and ignores.
     */
    public void replaceFragment(String tag) {
        if(getActivity() == null){
            Observable.timer(500,TimeUnit.MILLISECONDS)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(aLong -> {
                                               replaceFragment(tag);
                                               LogUtil.e(TAG, "Activity has destroyed replaceFragment"+tag+"+500");
                                             }, throwable ->
                                                  LogUtil.v(TAG,"vvvvvvv "+throwable.toString()));
            return;
        }
        // This path shows the existing child without removing whatever else occupies the
        // container.
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            if(getActivity() != null)
                ((MeshMainActivity)getActivity()).hideBottomLayout();
            mBinding.pageLayout.meshHomePageLayout.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().show(getChildFragmentManager().findFragmentByTag(tag)).commitNowAllowingStateLoss();
            return;
        }
        BaseFragment fragment = null;

        if (tag.equals("unlogin")) {
            fragment = new MeshUnloginRouterFragment();
        } else if (tag.equals("offline")) {
            fragment = new OfflineNovaFragment();
        } else if (tag.equals("localSelect")) {
            fragment = new LocalRoutersFragment();
        } else if (tag.equals("nodevices")) {
            fragment = new NoConnectionFragment();
        }

        LogUtil.d("Kami", "show Fragment type = " + tag);

        replaceFragment(fragment, tag);
    }

    /**
     * Clears add-node state and dialogs, hides the home layout, removes the current container
     * child, then adds the fragment under the tag. commitNowAllowingStateLoss runs each
     * transaction at once, so the findFragmentById checks that follow see the result, and it does
     * not throw after the state is saved.
     */
    public void replaceFragment(BaseFragment fragment, String tag) {
        if (getActivity() == null || fragment == null) {
            LogUtil.e(TAG, "fragment is null replaceFragment tag=" + tag + "+500");
            return;
        }
        closePopWindow();
        if(getActivity() != null)
            ((MeshMainActivity)getActivity()).hideBottomLayout();
        mBinding.pageLayout.meshHomePageLayout.setVisibility(View.GONE);
        if (getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
            LogUtil.i(TAG, "replaceFragment remove fragment ");
        }
        if (!fragment.isAdded()) {
            LogUtil.i(TAG, "replaceFragment add fragment tag=" + tag);
            getChildFragmentManager().beginTransaction().add(com.obrelor.old.router.R.id.id_connect_devices_contain, fragment, tag).show(fragment).commitNowAllowingStateLoss();
        } else {
            LogUtil.i(TAG, "replaceFragment fragment tag=" + tag);
            getChildFragmentManager().beginTransaction().show(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * 关闭那三个弹窗
     */
    private void closePopWindow() {
        if (newNova != null && newNova.isShowing()) {
            isAdding = false;
            newNova.dismiss();
        }
        hideGuideDialog();
        PopUtil.hideSavePop();
        // Clearing newMxpInfo and the flags makes a pending delayQuerryNodeResult skip its query
        // and lets setMeshNodeList offer new nodes again.
        newMxpInfo = null;
        isAdding = false;
        ischeckNewStatus = false;
    }

    /**
     * Dispatches on the view id; the back arrow hands over to the activity's back handling and
     * id_menu opens the activity menu.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            getActivity().onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.show_connect_dev_layout) {
            EventConstant.recordCustomEvent("deviceList");
            toNextActivity(MSConnectDevicesActivity.class);
        } else if (id == com.obrelor.old.router.R.id.id_menu) {
            ((MeshMainActivity) getActivity()).openMenu();
        } else if (id == com.obrelor.old.router.R.id.mesh_page_net_status) {
            toNextActivity(NetworkDetailActivity.class);
        }
    }

    /**
     * Positions at or beyond the list size are ignored.
     */
    private void goToMeshManage(int position) {
        if(meshNodeList != null && meshNodeList.size()> position) {
            // With more than six nodes, setMeshNodeList swapped indexes 3 and 5, and slot 3 opens
            // the more-nodes screen: for 9 nodes, tapping 3 sends node 3 plus nodes 6, 7 and 8
            // (four entries) to MeshMoreNovaActivity. Any other tap opens MasterDeviceActivity for
            // that single node.
            if(position == 3 && meshNodeList.size()>6){
                List<Node.MxpInfo> moreNovaList = new ArrayList<>();
                moreNovaList.add(meshNodeList.get(position));
                moreNovaList.addAll(meshNodeList.subList(6, meshNodeList.size()));
                Intent intent = new Intent(mContext, MeshMoreNovaActivity.class);
                intent.putExtra("MxpInfos",(Serializable)moreNovaList);
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST,(Serializable)meshNodeBeanList);
                mContext.startActivity(intent);
            }else {
                EventConstant.recordCustomEvent("nodeDetail");
                Intent intent = new Intent(mContext, MasterDeviceActivity.class);
                Node.MxpInfo mxpInfo = meshNodeList.get(position);
                intent.putExtra("MxpInfo", mxpInfo);
                intent.putExtra(CONNECTED_NODE_DEV_NUM_LIST,(Serializable)meshNodeBeanList);
                mContext.startActivity(intent);
            }
        }
    }



    /**
     * Order matters: a saved cloud serial always leads to the offline page, even before an
     * activity is attached. Otherwise it waits for an activity in 500 ms steps, and then shows the
     * no-devices page only when isNoJupm is false, no local router selection is requested and that
     * page is not already showing.
     */
    @Override
    public void showNodevice() {
        String cloudSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        if(!TextUtils.isEmpty(cloudSn)){
            replaceFragment("offline");
            return;
        }
        if(getActivity() == null){
            Observable.timer(500,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                                         showNodevice();
                                   }, throwable ->{});
            return;
        }
        if(!((MeshMainActivity) getActivity()).isNoJupm) {
            if(!MeshMainActivity.showSlectLocalRouter && !isNoconnectShown()) {
                replaceFragment("nodevices");
            }
        }
    }

    /**
     * True only when the container's current child is a NoConnectionFragment; false whenever the
     * fragment is detached.
     */
    @Override
    public boolean isNoconnectShown() {
        if (getActivity() != null) {
            BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (contentFragment != null && contentFragment instanceof NoConnectionFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as isNoconnectShown, for OfflineNovaFragment.
     */
    public boolean isOfflineShown() {
        if (getActivity() != null) {
            BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (contentFragment != null && contentFragment instanceof OfflineNovaFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, for MeshUnloginRouterFragment.
     */
    public boolean isUnLoginShown() {
        if (getActivity() != null) {
            BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (contentFragment != null && contentFragment instanceof MeshUnloginRouterFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check, for LocalRoutersFragment.
     */
    @Override
    public boolean isLocalRoutersShown() {
        if (getActivity() != null) {
            BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            if (contentFragment != null && contentFragment instanceof LocalRoutersFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the container is empty or holds none of the five error screens, but forced false
     * whenever the home layout is not visible. When detached it returns false without checking
     * anything.
     */
    @Override
    public boolean isShouldRefeshData() {
        boolean shouldRefresh = false;
        if (getActivity() != null) {
            BaseFragment contentFragment = (BaseFragment) getChildFragmentManager().findFragmentById(com.obrelor.old.router.R.id.id_connect_devices_contain);
            shouldRefresh = (contentFragment == null ||
                    (!(contentFragment instanceof LocalRoutersFragment)
                            && !(contentFragment instanceof MeshUnloginRouterFragment)
                            && !(contentFragment instanceof NoConnectionFragment)
                            && !(contentFragment instanceof OfflineRouterHelpFragment)
                            && !(contentFragment instanceof OfflineNovaFragment)
                    ));
            if(mBinding.pageLayout.meshHomePageLayout.getVisibility()!=View.VISIBLE)
                return false;
        }
        return shouldRefresh;
    }

    /**
     * Shared listener for dialogs built with this fragment as listener, such as the login guide;
     * cancel, cross and ok all only dismiss, while iv_close goes through hideGuideDialog.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_header_cross) {
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.iv_close) {
            hideGuideDialog();
        }
    }

    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Shows the dialog 500 ms later on the main thread; an error from the timer is dropped.
     */
    private void dialogplusDelayShow(DialogPlus dialogPlus) {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aLong -> dialogPlus.show(),
                e -> {
                });

    }


    /**
     * Asks for the SSID first and then for all data; does nothing without a presenter.
     */
    public void refreshMeshMainInfo() {
        if (presenter != null) {
            presenter.getSsid();
            presenter.refreshAllData();
        }
    }

    /**
     * Before attachment it does nothing beyond the superclass call; hiding the fragment closes the
     * popup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            EventConstant.recordCustomEvent("meshHome");
        }
        if (!isVisibleToUser) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    public void reFreshSsid() {
        if (presenter != null) {
            presenter.getSsid();
        }
    }


    /**
     * As in onActivityCreated, the field is filled only through setPresenter, so the second null
     * check decides whether the call is made.
     */
    public void autoConnectRouter() {
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (presenter != null) {
            presenter.autoConnnectRouter();
        }
    }


    /**
     * Shows the loading dialog only once it has been built and is not already showing.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Runs only while attached, visible, the guide flag is set and no cloud account is logged in.
     * After showing, it clears the guide flag, so later calls skip it until the flag is set again.
     */
    @Override
    public void showCloudTip() {
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() != null && !getActivity().isFinishing() && getUserVisibleHint() && NetWorkUtils.getInstence().isShowGuide() && !Utils.isLoginCloudAccount()) {
            if (!(mLoginGuide != null && mLoginGuide.isShowing())) {
                View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_login_guide_layout, null);
                RelativeLayout cnRelativeLayout = (RelativeLayout) contentView.findViewById(com.obrelor.old.router.R.id.china_login_layout);
                RelativeLayout outCnRelativeLayout = (RelativeLayout) contentView.findViewById(com.obrelor.old.router.R.id.en_login_layout);
                if (isChina) {
                    cnRelativeLayout.setVisibility(View.VISIBLE);
                    outCnRelativeLayout.setVisibility(View.GONE);
                } else {
                    cnRelativeLayout.setVisibility(View.GONE);
                    outCnRelativeLayout.setVisibility(View.VISIBLE);
                }
                mLoginGuide = DialogPlus.newDialog(mContext)
                        .setContentHolder(new ViewHolder(contentView))
                        .setCancelable(false)
                        .setContentBackgroundResource(com.obrelor.old.router.R.color.transparent)
                        .setOverlayBackgroundResource(com.obrelor.old.router.R.color.overlay_bg_color)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(this)
                        .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                        .create();

            }

            // Each deferred call rechecks every condition, so the guide retries every 1.5 s until
            // no add dialog is showing and no add is in progress.
            if ((newNova != null && newNova.isShowing()) || isAdding) {
                delayShowLoginGuide();
                return;
            }
            mLoginGuide.show();
            NetWorkUtils.getInstence().setShowGuide(false);
        }
    }

    private void delayShowLoginGuide() {
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                showCloudTip();
            }
        });
    }


    /**
     * Ignored while detached, finishing or hidden. Each update rebuilds meshNodeList, feeds the
     * tracked node to checkAddStatus, offers role 2 nodes through the add dialog, then reorders
     * the list for the topology view.
     */
    @Override
    public void setMeshNodeList(Protocal1700Parser data) {
        if(getActivity()==null || getActivity().isFinishing() || !getUserVisibleHint())
            return ;
        // Even without node data the 40 second timeout is still checked, so an add in progress
        // cannot hang.
        if(data==null || data.getMeshNodeList()==null){
            if(ischeckNewStatus && newMxpInfo!=null){
                checkAddStatus(null);
            }
            return;
        }

        // Cleared in place rather than replaced, so the same list object is kept between updates.
        if (meshNodeList == null) {
            meshNodeList = new ArrayList<>();
        } else {
            meshNodeList.clear();
        }
        boolean checkNewNodeStatic=false;
        for(int i =0;i<data.getMeshNodeList().getNodeCount();i++){
            Node.MxpInfo mxpInfo = data.getMeshNodeList().getNode(i);
            // Matched by serial number against the node whose add is being tracked.
            if(ischeckNewStatus && newMxpInfo!=null && newMxpInfo.getSerialNum().equals(mxpInfo.getSerialNum())){
                checkAddStatus(mxpInfo);
                checkNewNodeStatic=true;
            }
            // A role 1 node sets the simplify flag by a case-insensitive match on one model
            // string; it is still added to the list.
            if(mxpInfo.getRole()==1) {  //主机
                if(!TextUtils.isEmpty(mxpInfo.getMode()) && mxpInfo.getMode().equalsIgnoreCase("MW6v3_PTV01")){
                    NetWorkUtils.getInstence().setSimplify(true);
                }else{
                    NetWorkUtils.getInstence().setSimplify(false);
                }
            }
            // Role 2 nodes never enter the list. Once foundNewDialog shows a dialog it sets
            // isAdding, so any further role 2 node in the same update is skipped.
            if(mxpInfo.getRole()==2) { //弹出子母机
               if(!isAdding){
                   String sn = mxpInfo.getSerialNum();
                    if(!snList.contains(sn)){
                        foundNewDialog(mxpInfo);
                    }
               }
            }else{
                meshNodeList.add(mxpInfo);//不显示子母机
            }
        }

        // When the tracked node is missing from this update, only the timeout is checked.
        if(ischeckNewStatus && !checkNewNodeStatic){
            checkAddStatus(null);
        }

        // After sorting with the parser's comparator, the last node moves to the middle: with 5
        // nodes, indexes 2 and 4 swap; with 2 nodes, index 1 swaps with itself, so nothing
        // changes. Above six nodes, indexes 3 and 5 swap instead, which goToMeshManage relies on.
        if (meshNodeList != null && meshNodeList.size() > 1) {
            Collections.sort(meshNodeList, data.comparator);
            if(meshNodeList.size()>6){
                Collections.swap(meshNodeList,3,5);
            }else{
                Collections.swap(meshNodeList, meshNodeList.size() / 2, meshNodeList.size() - 1);
            }

        }
        mBinding.pageLayout.meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
    }

    /**
     * 发现新节点时弹出添加确认框
     */
    private void foundNewDialog(Node.MxpInfo mxpInfo) {
        // Skipped while hidden or while an error screen is showing; isAdding then stays false, so
        // the next update offers the node again.
        if (!getUserVisibleHint() || !isShouldRefeshData()) {
            return;
        }
        // Resets the failure score and records the node, so the later polling callbacks track this
        // serial.
        addNum = 0;
        newMxpInfo = mxpInfo;
        View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_dialog_found_nova, null);
        TextView dialog_nova_name = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_nova_sn);
        ImageView iv_dev_icon =(ImageView)contentView.findViewById(com.obrelor.old.router.R.id.iv_dev_icon);
        sn = mxpInfo.getSerialNum();
        iv_dev_icon.setImageResource(com.obrelor.old.router.R.mipmap.ic_found_node_nova);
        dialog_nova_name.setText(getResources().getString(R.string.mesh_addNova_sn,sn));
        newNova = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        // Confirm leaves isAdding true, which keeps other nodes from being offered
                        // during the add.
                        if (id == com.obrelor.old.router.R.id.dialog_tv_confirm) {
                            dialog.dismiss();
                            addNewNova(mxpInfo);
                        } else if (id == com.obrelor.old.router.R.id.dialog_tv_cancel) {
                            // Cancel remembers the serial in snList so this node is never offered
                            // again.
                            isAdding = false;
                            snList.add(mxpInfo.getSerialNum());
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        // isAdding is set just before the dialog shows.
        if (!newNova.isShowing()) {
        isAdding = true;
        newNova.show();
        }

    }

    /**
     * 添加新的node
     */
    private void addNewNova(Node.MxpInfo mxpInfo) {
        // Sends a single-entry request with the serial, opt 1 and the current time. The save pop
        // opened here is closed later by showAddFailed, showRealFailed, checkAddStatus or
        // closePopWindow.
        Node.MxpManage mxpManage = Node.MxpManage.newBuilder()
                .setSerialNum(mxpInfo.getSerialNum())
                .setOpt(1)
                .build();
        Node.MxpManageList mxpManageList = Node.MxpManageList.newBuilder()
                .addMxp(mxpManage)
                .setTimestamp(System.currentTimeMillis())
                .build();
        PopUtil.showSavePop(mContext, R.string.mesh_add_node_tip);
        presenter.addNova(mxpManageList);
    }


    /**
     * The first result query runs 4 seconds later.
     */
    @Override
    public void showAddSuccess() {
        delayQuerryNodeResult();
    }

    /**
     * Clears isAdding so new nodes can be offered, and closes the pop with the failure text.
     */
    @Override
    public void showAddFailed() {
        isAdding = false;
        CustomToast.ShowCustomToast(R.string.common_joined_failed);
        PopUtil.hideSavePop(false, R.string.common_joined_failed);
    }


    /**
     * Switches the pop to the connecting text and starts the 40 second window; from now on
     * setMeshNodeList routes the tracked node to checkAddStatus.
     */
    @Override
    public void showRealAdd() {
        PopUtil.changPopContent(false, R.string.mesh_add_node_pop_connecting_ios);
        ischeckNewStatus = true;
        addStartTime = System.currentTimeMillis();
    }

    /**
     * Status 1 ends the add as a success. Otherwise only elapsed time matters: with showRealAdd at
     * time 0, a call at 41 s closes the pop and resets the state, while a call at 20 s does
     * nothing. A null info only checks the timeout.
     */
    public void checkAddStatus(Node.MxpInfo info) {
        if(info!=null && info.getStatus() ==1 ){
            PopUtil.hideSavePop(true,R.string.common_connect_successfully);
            newMxpInfo = null;
            isAdding = false;
            ischeckNewStatus = false;
            return;
        }
        long endTime = System.currentTimeMillis();
        if(endTime-addStartTime > 40*1000){
            PopUtil.hideSavePop();
            newMxpInfo = null;
            isAdding = false;
            ischeckNewStatus = false;
        }
    }

    /**
     * Each failure adds 1, and code 0x1001 adds 3 in all. With retries 4 s apart, 15 plain
     * failures, about a minute, or 5 failures with that code reach the limit of 15.
     */
    @Override
    public void showRealFailed(int code) {
        addNum++;
        if(code == 0x1001)
           addNum+=2;
        if(addNum>=15) {
            isAdding = false;
            PopUtil.hideSavePop(false, R.string.common_joined_failed);
            return;
        }
        delayQuerryNodeResult();

    }

    /**
     * Queries 4 s later on the main thread, and skips the query if newMxpInfo was cleared in the
     * meantime.
     */
    private void delayQuerryNodeResult() {
        Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(newMxpInfo!=null)
                        presenter.querryNodeResult(newMxpInfo);
                    }
                });
    }


    /**
     * Categories the presenter passes to wanErrHandle; each one picks a bar message, and some also
     * pick a TroubleShootingActivity ordinal.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN,
        NET_FAULT,
        PHONE_NET_FAULT,
        CONNECTING,
        CLOUD_OFFLINE,
        NO_ERROR,
    }

    /**
     * Zero means no connecting phase. It holds the time of the first CONNECTING report and is
     * reset by any other report except a NO_REMOTE_RESPONSE within 30 s.
     */
    long connectingTime;
    /**
     * Current dot timer, kept so that delayConnecting can cancel it and at most one tick stays
     * pending.
     */
    Subscriber mConnectingSubscriber;


    /**
     * NO_REMOTE_RESPONSE is hidden for the first 30 s of connecting: connecting starts at 0 and a
     * no-response report at 20 s still shows the connecting dots. At 35 s the error bar shows and
     * connectingTime goes back to 0.
     */
    @Override
    public void wanErrHandle(TROUBLETYPE type, int error, int connstatus) {
        if(getActivity()==null || getActivity().isFinishing() || !getUserVisibleHint())
            return ;
        if(type ==TROUBLETYPE.CONNECTING){
            if(connectingTime == 0)
              connectingTime = System.currentTimeMillis();
        }
        else if(type==TROUBLETYPE.NO_REMOTE_RESPONSE){
            if(connectingTime != 0 && System.currentTimeMillis() - connectingTime < 30*1000){ // connecting 30s 后在显示错误
                type = TROUBLETYPE.CONNECTING;
            }else{
                connectingTime = 0;
            }
        }else{
            connectingTime = 0;
        }

        // NET_FAULT and PHONE_NET_FAULT pass -1, so the bar has no next arrow and no tap action;
        // NO_ERROR hides the bar.
        switch (type) {
            case NO_REMOTE_RESPONSE:
                setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(),error,connstatus);
                break;
            case VALIDATION_FAILS:
                setTroubleView(View.VISIBLE, R.string.mesh_diaganosis_pppoe_auth_failed, TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal(),error,connstatus);
                break;
            case NO_WAN:
                setTroubleView(View.VISIBLE, R.string.mesh_guide_wan_cable, TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal(),error,connstatus);
                break;
            case NET_FAULT:
                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1,error,connstatus);
                break;
            case PHONE_NET_FAULT:
                setTroubleView(View.VISIBLE, R.string.error_bar_network_error, -1,error,connstatus);
                break;
            case CONNECTING:
                delayConnecting();
                break;
            case CLOUD_OFFLINE:
                setTroubleView(View.VISIBLE, R.string.mesh_connect_dev_failed, 6,error,connstatus);
                break;
            default:
                mBinding.pageLayout.meshPageTroubleLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A troubleType of -1 hides the next arrow and makes a tap do nothing. Any other value makes a
     * tap open TroubleShootingActivity with the help type, error code and connection code as
     * extras.
     */
    private void setTroubleView(int visibility, int stringId, int troubleType,int error,int connstatus) {
        mBinding.pageLayout.meshPageTroubleLayout.setVisibility(visibility);
        mBinding.pageLayout.meshPageErrorInfo.setVisibility(visibility);
        mBinding.pageLayout.meshPageErrorInfo.setFocusable(true);
        mBinding.pageLayout.meshPageErrorInfo.requestFocus();

        mBinding.pageLayout.meshPageTroubleNext.setVisibility(troubleType != -1 ? View.VISIBLE : View.GONE);
        mBinding.pageLayout.meshPageErrorInfo.setText(stringId);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (troubleType != -1) {
                    Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                    intent.putExtra("help", troubleType);
                    intent.putExtra("ERROR_CODE", error);
                    intent.putExtra("CONN_CODE", connstatus);
                    startActivity(intent);
                }
            }
        };
        mBinding.pageLayout.meshPageTroubleLayout.setOnClickListener(onClickListener);
    }

    /**
     * Once 30 s have passed since connecting began, it shows the no-response bar and returns
     * without scheduling another tick, which ends the animation loop.
     */
    private void showConnecting(){
        if(connectingTime<=0){
              return ;
        }
        long time = System.currentTimeMillis()-connectingTime;
        if(time > 30*1000){
            setTroubleView(View.VISIBLE, R.string.mesh_error_bar_tip, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(),
                    Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(),Wan.MESH_CONN_STA.CONNECTING.ordinal());
            return;
        }
        mBinding.pageLayout.meshPageTroubleLayout.setVisibility(View.VISIBLE);
        mBinding.pageLayout.meshPageErrorInfo.setVisibility(View.VISIBLE);
        mBinding.pageLayout.meshPageTroubleNext.setVisibility(View.GONE);
        String connectingString = getResources().getString(R.string.internet_wan_connecting);
        String getConnecting = (String) mBinding.pageLayout.meshPageErrorInfo.getText();
        //show 最多为 connectingstring + 3个点。
        if(!TextUtils.isEmpty(getConnecting) && getConnecting.startsWith(connectingString) ){
            // Adds one dot per 300 ms tick up to three, then starts over: "Connecting" becomes
            // "Connecting.", then "..", then "...", then back to the plain text.
            if((getConnecting.length() - connectingString.length() <3)){
                mBinding.pageLayout.meshPageErrorInfo.setText(getConnecting+".");
            }else{
                mBinding.pageLayout.meshPageErrorInfo.setText(connectingString);
            }
        }else {
            mBinding.pageLayout.meshPageErrorInfo.setText(connectingString);
        }
        // The bar cannot be tapped while the connecting text is shown.
        mBinding.pageLayout.meshPageTroubleLayout.setOnClickListener(null);
        delayConnecting();
    }

    /**
     * Cancels any pending tick and schedules one showConnecting call 300 ms later. onStart stores
     * the new subscriber before the timer fires, so the next call can cancel it.
     */
    private void delayConnecting(){
        if(mConnectingSubscriber!=null && !mConnectingSubscriber.isUnsubscribed()){
            mConnectingSubscriber.unsubscribe();
        }
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mConnectingSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        showConnecting();
                    }

                });
    }

    @Override
    public void setDevNum(int num) {
        mBinding.pageLayout.meshPageDevNum.setText("" + num);
    }


    /**
     * Redraws with the current meshNodeList, which is still null if no node update has arrived
     * yet.
     */
    @Override
    public void setNodeConnectNum(List<MeshNodeNumBean> meshNodeBeanList) {
        this.meshNodeBeanList = meshNodeBeanList;
        mBinding.pageLayout.meshTopologicalNotes.setMeshNodeList(meshNodeList, meshNodeBeanList);
    }

    /**
     * wanType 16 greys both speed values. Both speeds go through formatSpeed_B_To_b, which gives
     * the number and the unit label.
     */
    @Override
    public void setWanSpeed(int wanType,int upSpeed, int downSpeed) {
        if(wanType == 16){
            mBinding.pageLayout.meshPageUpRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.light_s_gray));
            mBinding.pageLayout.meshPageDownRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.light_s_gray));
        }else {
            mBinding.pageLayout.meshPageUpRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
            mBinding.pageLayout.meshPageDownRoate.setTextColor(getActivity().getResources().getColor(com.obrelor.old.router.R.color.third_title_font_color));
        }
        String eachArr[] = formatSpeed_B_To_b(upSpeed);
        mBinding.pageLayout.meshPageUpRoate.setText(eachArr[0]);
        mBinding.pageLayout.tvMeshSpeedUpUnit.setText(getString(R.string.mesh_home_upload) + " " + eachArr[1]);

        eachArr = formatSpeed_B_To_b(downSpeed);
        mBinding.pageLayout.meshPageDownRoate.setText(eachArr[0]);
        mBinding.pageLayout.tvMeshSpeedDownUnit.setText(getString(R.string.devInfo_rateTip_down) + " " + eachArr[1]);

    }

    /**
     * Converts bytes to bits and divides by 1024, one decimal place, with '.' as separator
     * whatever the locale: 128000 gives 1024000 / 1024 = "1000.0", and 1536 gives "12.0". No
     * scaling to larger units is done.
     */
    public String[] formatSpeed_B_To_b(int upSpeed_B){
        String eachArr[] = new String[2];
        DecimalFormat decimalFormat=new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        DecimalFormatSymbols decimalFormatSymbols =new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // The 8L forces a long multiply; 300,000,000 * 8 would overflow int.
        double data=upSpeed_B*8L/1024.0;
        eachArr[0] = decimalFormat.format(data);
        // The unit string is filled with an empty argument, so every value gets the same unit.
        eachArr[1] = getString(R.string.em_guest_shared_speed_unit, "");
        return eachArr;
    }

    /**
     * Hands over to the activity only while attached.
     */
    @Override
    public void goToOldMain(RouterData parser) {
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).goToOldMain(parser);
    }
    @Override
    public void goToEasyMeshMain(RouterData parser) {
        if (getActivity() != null)
            ((MeshMainActivity) getActivity()).goToEasyMain(parser);
    }

    /**
     * Closing the dialog either way passes the router serial to addLocalRouter. Confirm stores
     * local link mode and the router's identity, then opens the screen for its device family. The
     * dialog appears 500 ms later through dialogplusDelayShow.
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser protocal0100Parser, final String ssid) {
        //Mesh 查找到新的Nova 弹窗。
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View contentView = inflater.inflate(com.obrelor.old.router.R.layout.ms_dialog_found_new_nova, null, false);
        bt_dialog_control_now = (Button) contentView.findViewById(com.obrelor.old.router.R.id.btn_dialog_comfire);
        tv_dialog_router_name = (TextView) contentView.findViewById(com.obrelor.old.router.R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(mContext)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(contentView))
                .setOnDismissListener(dialogPlus -> {
                    MainPresenterUtils.getInstence().addLocalRouter(protocal0100Parser.sn);
                })
                .setContentBackgroundResource(com.obrelor.old.router.R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == com.obrelor.old.router.R.id.iv_dialog_cancle) {
                            dialog.dismiss();
                        } else if (id == com.obrelor.old.router.R.id.btn_dialog_comfire) {
                            dialog.dismiss();
                            // Saved under the login preferences; showNodevice reads the same "sn"
                            // key, so afterwards it switches to the offline page instead of the
                            // no-devices page.
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "sn", protocal0100Parser.sn);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", protocal0100Parser.mesh_id);
                            SharedPreferencesUtils.saveSharedPrefrences("login", "last_ssid", ssid);
                            // Checked in order, and the first match wins: EasyMesh, then mesh
                            // (handed to the activity's connectedRouter), then G0; anything else
                            // opens the old main screen.
                            if (EMUtils.isEasyMesh(protocal0100Parser)) {
                                goToEasyMeshMain(null);
                            } else if (Utils.isMeshDevices(protocal0100Parser)) {
                                ((MeshMainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                            } else if (Utils.isGoDevice(protocal0100Parser)) {
                                goToG0Main(null);
                            } else {
                                goToOldMain(null);
                            }
                        }
                    }
                })
                .create();
        tv_dialog_router_name.setText(ssid);
        // guide_done 0 labels the button to start the guide; any other value labels it for
        // managing the router now.
        if (protocal0100Parser.guide_done == 0) {
            bt_dialog_control_now.setText(R.string.mesh_guide_start);
        } else {
            bt_dialog_control_now.setText(R.string.cloud_list_local_manage_now);
        }
        dialogplusDelayShow(mFountNova);
    }


    /**
     * Hands over to the activity only while attached.
     */
    @Override
    public void goToG0Main(RouterData parser) {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToG0Main(parser);
        }

    }

}
