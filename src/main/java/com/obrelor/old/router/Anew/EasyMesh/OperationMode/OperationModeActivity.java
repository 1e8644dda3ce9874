/*
 * Shows whether the device runs in router or AP (bridge) mode and switches between the two. isAP
 * holds the mode shown, refreshLayout mirrors it onto two mutually exclusive layouts, and the
 * presenter reports reads and writes back through the IView callbacks. A confirmed switch sets the
 * mode through the presenter and blocks back navigation through canBack. It then polls every 5
 * seconds while the device restarts, reconnects over local Wi-Fi or the cloud, and reads the mode
 * again. isChange and mSubscription carry that progress across onResume and onDestroy.
 */
package com.obrelor.old.router.Anew.EasyMesh.OperationMode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.MultiLineTextView;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.databinding.EmActivityOperationModeBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.AuthAssignServerManager;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.cloud.CmdRouterListAResult;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 工作模式页面
 */

public class OperationModeActivity extends EasyMeshBaseActivity<OperationModePresenter> implements OperationModeContract.IView {

    private EmActivityOperationModeBinding mBinding;
    private String sn;
    /**
     * isAP is true when bridge (AP) mode is shown or being requested. isChange turns true after a
     * switch succeeds, and it makes onResume reload the router list instead of showing a loading
     * dialog.
     */
    private boolean isAP,isChange;
    /**
     * False from a confirmed switch until reconnection ends or fails; while it is false,
     * onBackPressed ignores back.
     */
    private boolean canBack;

    //重启检测计数：每5秒一次
    private int cnt;
    /**
     * Holds the current polling or reconnect timer, so it can be cancelled before a new one
     * replaces it and in onDestroy.
     */
    private Subscription mSubscription;
    /**
     * netId and ssid are captured in onCreate for local sessions, so localWiFi can rejoin the same
     * network after the device restarts.
     */
    private int netId;
    /**
     * Manual reconnect dialog shown when automatic Wi-Fi reconnection fails; onResume dismisses
     * it.
     */
    DialogPlus wifiDialog;
    /**
     * Created in onCreate only when isLocal() is true; localWiFi, its only user here, is likewise
     * reached only in local mode.
     */
    WiFiUtil wiFiUtil;
    private String ssid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityOperationModeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();

        canBack = true;
        // Starts from the cached bridge flag, so the layout has a state before onResume asks the
        // presenter for the real mode.
        isAP = NetWorkUtils.getInstence().isBridge();

        refreshLayout();

        if(isLocal()) {
            requestLocationPermissions();
            wiFiUtil = new WiFiUtil(mContext);
            ssid = NetWorkUtils.getInstence().getmSsid();
            netId = wiFiUtil.getNetworkId();
        }
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.manage_function_work_mode);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());

        mBinding.routerModeLayout.setOnClickListener(this::clickRouter);
        mBinding.apModeLayout.setOnClickListener(this::clickAP);
        // Serial number of the logged-in device, used to find it in the cloud and local router
        // lists after the restart.
        sn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");

        String model = NetWorkUtils.getInstence().getBaseInfo().model;
        // Model names are lowercased and matched against three image families. For example, a
        // model starting with MX3 gets the first pair, one containing mesh15xp gets the second,
        // and any other non-empty model gets the third. An empty model keeps the layout's own
        // images.
        if (!TextUtils.isEmpty(model)) {
            if (model.toLowerCase().startsWith("mx3") || model.toLowerCase().contains("mesh3x")
                    || model.toLowerCase().startsWith("mesh-300+") || model.toLowerCase().startsWith("mesh-200+") || model.toLowerCase().startsWith("mesh-100+")
                    || model.toLowerCase().startsWith("mx6") || model.toLowerCase().contains("mesh6x")
                    || model.toLowerCase().startsWith("mx12") || model.toLowerCase().contains("mesh12x")) {
                mBinding.ivRouter.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_operation_mode_router);
                mBinding.ivAp.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_operation_mode_ap);
            } else if (model.toLowerCase().startsWith("mx15") || model.toLowerCase().contains("mesh15xp")
                    || model.toLowerCase().startsWith("mx21") || model.toLowerCase().contains("mesh21xep")) {
                mBinding.ivRouter.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_mesh_working_mode_luy);
                mBinding.ivAp.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_mesh_working_mode_ap);
            } else {
                mBinding.ivRouter.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_operation_mode_router_1);
                mBinding.ivAp.setImageResource(com.obrelor.old.router.R.mipmap.em_bg_operation_mode_ap_1);
            }
        }

    }




    private void clickRouter(View view){
        createDialog(false);
    }

    private void clickAP(View view){
        createDialog(true);
    }

    private void createDialog(final boolean isAPMode) {
        View dialogView = LayoutInflater.from(mContext)
                .inflate(com.obrelor.old.router.R.layout.em_dialog_operation_mode_tips, null);
        ((TextView) dialogView.findViewById(com.obrelor.old.router.R.id.tv_dialog_title)).
                setText(isAPMode ? R.string.em_workmode_to_ap_tips_title : R.string.em_workmode_to_router_tips_title);

        // Enterprise-series models get their own warning text for AP mode; switching to router
        // mode uses one text for all models.
        boolean isE9 = Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model);

        ((MultiLineTextView) dialogView.findViewById(com.obrelor.old.router.R.id.tv_dialog_content))
                .setText(getString(isAPMode ? (isE9 ? R.string.em_workmode_to_ap_tips_detail_e9 : R.string.em_workmode_to_ap_tips_detail) : R.string.em_workmode_to_router_tips_detail));

        DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(dialogView))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == com.obrelor.old.router.R.id.tv_confirm) {
                        PopUtils.showSavePop(mContext, R.string.em_common_saving);
                        // isAP takes the target mode before the request is sent. Only the layout
                        // for the other mode is enabled, so setOperationFailed can undo this by
                        // negating isAP.
                        isAP = isAPMode;
                        // Blocks back until the device has restarted and reconnection has finished
                        // or failed.
                        canBack = false;
                        presenter.setOperationMode(isAP);
                        dialog.dismiss();

                    } else if (view.getId() == com.obrelor.old.router.R.id.tv_cancel) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();

    }


    @Override
    public void onBackPressed() {
        // Back is swallowed while a switch is in progress; the header back arrow also goes through
        // here.
        if(canBack){
            super.onBackPressed();
        }
    }


    @Override
    protected void initPresenter() {
        presenter = new OperationModePresenter(this);
    }

    //刷新视图UI 互斥
    private void refreshLayout() {
        // In AP mode, the router layout is enabled and labelled as the mode to switch to, while
        // the AP layout shows as current in the grey label colour. Router mode is the reverse, so
        // only the mode not in use can be tapped.
        mBinding.routerModeLayout.setEnabled(isAP);
        mBinding.apModeLayout.setEnabled(!isAP);
        mBinding.tvRouterMode.setText(isAP ? R.string.tw_workmode_switch_mode : R.string.tw_workmode_current_mode);
        mBinding.tvRouterMode.setTextColor(getResources().getColor(isAP ? com.obrelor.old.router.R.color.em_color : com.obrelor.old.router.R.color.em_item_label_999_color));
        mBinding.tvApMode.setText(isAP ? R.string.tw_workmode_current_mode : R.string.tw_workmode_switch_mode);
        mBinding.tvApMode.setTextColor(getResources().getColor(isAP ? com.obrelor.old.router.R.color.em_item_label_999_color : com.obrelor.old.router.R.color.em_color));
    }



    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void getOperationSuccess(Advance.WorkMode mode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        isAP = mode.getMode() == 1;  // 1为桥接
        // Also updates the shared bridge flag that onCreate reads on the next visit.
        NetWorkUtils.getInstence().setBridge(mode.getMode() == 1);
        refreshLayout();
    }

    @Override
    public void getOperationFailed(int code) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
        // When the mode cannot be read, the screen falls back to showing router mode.
        isAP = false;
        refreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(wifiDialog!= null && wifiDialog.isShowing()){
            wifiDialog.dismiss();
        }
        // After a switch, onResume acts only once canBack is true again. It resends the mesh UDP
        // message, clears the all-local-router flag, waits one second, reloads the local router
        // list, and reads the mode whether that load succeeds or fails. While a switch is still
        // pending, it does nothing.
        if(isChange){
            if(canBack) {
                NetWorkUtils.getInstence().sendMeshUdpMessage();
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                Observable.timer(1000, TimeUnit.MILLISECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(l -> {
                            MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    presenter.getOperationMode();
                                }

                                @Override
                                public void onNext(Object o) {
                                    presenter.getOperationMode();
                                }
                            });
                        });
            }
        }
        else {
            // Without a switch, including the first resume after onCreate, the mode is read behind
            // a loading dialog that the get callbacks hide.
            showLoadingDialog();
            presenter.getOperationMode();
        }
    }

    @Override
    public void setOperationSuccess() {
        if (isFinishing()) {
            return;
        }
        // isAP already holds the requested mode from the confirm handler, so the layout now shows
        // that mode as current.
        refreshLayout();
        isChange = true;
        NetWorkUtils.getInstence().setBridge(isAP);
        PopUtils.changeSuccessPop(true, R.string.common_save_success);

        // When the saveDelay callback runs, the popup changes to the rebooting text, and any
        // earlier timer is cancelled before polling starts.
        EMUtils.saveDelay(1500, () -> {
            PopUtils.changeSuccessPop(false, R.string.router_toolbox_rebooting);
            cnt = 0;
            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
            // Ticks every 5 seconds. mSubscription is assigned when subscribe returns, which is
            // before the first tick, so the handlers below can cancel it.
            mSubscription = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                            // Calling onCompleted from onNext does not end the interval by itself,
                            // so it unsubscribes here before reconnecting.
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            cnt = 0;

                            if (isLocal()) {
                                localWiFi();
                            } else {
                                cloudConnect();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            cnt = 0;
                            canBack = true;
                            PopUtils.hideSavePop();
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Local sessions stop at the 11th tick, about 55 seconds in: ticks 1
                            // to 10 raise cnt from 0 to 10, and tick 11 sees cnt at 10. Cloud
                            // sessions run until tick 16, about 80 seconds in, when cnt has
                            // reached 15.
                            if (cnt >= 10 && isLocal()) {     //本地适配
                                onCompleted();
                                return;
                            }
                            LogUtil.d(TAG, "等待重启检测次数：" + cnt);
                            if (cnt < 15) {     //15次
                                cnt++;
                            } else {
                                onCompleted();
                            }
                        }
                    });
        });
    }

    private void cloudConnect(){
        // Back is allowed as soon as the cloud lookup starts.
        canBack = true;
        // Lists the devices for the cloud account with no extra arguments. The first entry with
        // this sn that is ONLINE supplies the address used to reset the device-server socket, and
        // then the mode is read again. The popup shows the reboot-success text whether or not the
        // device was found, and also on failure.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult listAResult = (CmdRouterListAResult) result;
                if(listAResult == null){
                    return;
                }
                if (listAResult != null) {
                    for (CmdRouterListAResult.DevInfo devInfo : listAResult.devs ) {
                        LogUtil.d(TAG, "云端设备列表：%s:%s",devInfo.addr.ip, devInfo.addr.port);
                        if(devInfo.sn.equals(sn) && devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE){
                            SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip,devInfo.addr.port);
                            presenter.getOperationMode();
                            break;
                        }
                    }
                }
                PopUtils.hideSavePop(true, R.string.node_reboot_success);
            }

            @Override
            public void onFailure(int errCode) {
                PopUtils.hideSavePop(true, R.string.node_reboot_success);
            }
        });
    }

    private void localWiFi(){
        // Rejoins the network recorded in onCreate, using its ssid and network id.
        wiFiUtil.reconnectWiFiAsync(ssid, netId, new WiFiUtil.ReconnectListener() {
            @Override
            public void success() {
                canBack = true;
                // Triggers local discovery again, then, in the saveDelay callback, reloads the
                // router list to find the device's address.
                NetWorkUtils.getInstence().sendMeshUdpMessage();
                NetWorkUtils.getInstence().setGetAllLocalRouter(false);
                EMUtils.saveDelay(2000, () -> {
                    MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                mSubscription.unsubscribe();
                            }
                            PopUtils.hideSavePop(true, R.string.node_reboot_success);
                            presenter.getOperationMode();
                        }

                        @Override
                        public void onNext(ArrayList<RouterData> routerDatas) {

                            String ip = "";
                            // There is no break, so if several local entries carry this sn, the
                            // last one's IP wins; with no match, ip keeps its initial value.
                            for (RouterData roaData : routerDatas) {
                                if (roaData.isLocal() && roaData.getSn().equals(sn)) {
                                    ip = roaData.addr.ip;
                                }
                            }

                            // The socket is reset first; the 500 ms timer then hides the popup and
                            // reads the mode, and its error branch does the same.
                            SocketManagerLocal.getInstance().resetSocket(ip,getClass().getSimpleName());
                            mSubscription = Observable.timer(500, TimeUnit.MILLISECONDS).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(l -> {
                                                LogUtil.d(TAG, "重连Socket成功");
                                                PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                                presenter.getOperationMode();
                                            }
                                            , throwable -> {
                                                if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                                    mSubscription.unsubscribe();
                                                }
                                                PopUtils.hideSavePop(true, R.string.node_reboot_success);
                                                presenter.getOperationMode();
                                            });

                        }
                    });
                });
            }

            @Override
            public void failure(int errCode) {
                LogUtil.d(TAG, "切换模式，重连失败");
                canBack = true;
                // When Wi-Fi cannot be rejoined, the popup is closed, and after 500 ms a dialog
                // naming the saved ssid asks the user to reconnect; onResume dismisses it.
                PopUtils.hideSavePop();

                Observable.timer(500, TimeUnit.MILLISECONDS).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(l -> {
                            LogUtil.d(TAG, "重连Socket成功");
                            wifiDialog = EMUtils.showDialogWiFi(mContext,true, getString(R.string.node_reboot_success), ssid, null);
                            wifiDialog.show();
                        });
            }
        });

    }


    @Override
    public void setOperationFailed(int code) {
        if (isFinishing()) {
            return;
        }
        canBack = true;
        PopUtils.changeFailurePop(R.string.common_save_failed);
        // Negation restores the mode held before the confirm handler set isAP to the target.
        isAP = !isAP;
        refreshLayout();
    }

    @Override
    protected void onDestroy() {
        // Stops a running poll or reconnect timer, so its handlers do not run after the activity
        // is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(OperationModeContract.IPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class c) {
    }
}
