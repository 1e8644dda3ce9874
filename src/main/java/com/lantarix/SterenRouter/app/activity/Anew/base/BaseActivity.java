/*
 * Base activity that ties screens into the app's shared networking and lifecycle code. onCreate
 * registers the activity with ActivityStackManager, takes the shared request service, builds a
 * loading and a saving dialog and then calls the subclass's initViews. onResume and onPause start
 * and pause the optional presenter and take and drop a Wi-Fi multicast lock for the main and mesh
 * screens. Both dialogs share one 15-second auto-hide timer. Reconnection runs from
 * reFreshActivity to tryConnectCloudRouter, which fetches the account's router list, matches the
 * stored serial and binds directly or through its mesh; each failure path ends in
 * retryConnectRouterFailed, which returns to the main activity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.base;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillManager;

import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lantarix.SterenRouter.app.cons.CrashHandler;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.LoadingDialog;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.socket.IRequestService;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * T is the presenter type; this class never assigns presenter, so a subclass sets it, and a null
 * presenter is skipped in onResume and onPause.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    protected TenApplication application;
    protected IRequestService requestService;
    protected Context context;
    /**
     * Shown by showLoadingDialog after a 200 ms delay; created once in onCreate and dismissed in
     * onDestroy.
     */
    protected Dialog loadingDialog;
    protected Dialog saveDialog;
    /**
     * Holds the pending auto-hide timer so that a later showLoadingDialog or showSaveDialog can
     * cancel it before starting a new one.
     */
    private Subscription autoHideSubscription;
    /**
     * Non-null only while this activity holds the lock; allowMulticast acquires only when it is
     * null, and releaseMulticastLock sets it back to null after releasing.
     */
    private WifiManager.MulticastLock multicastLock;

    //加载等待框是否显示
    public boolean isShowLoading = true;
    //当前界面是否处于显示状态
    protected boolean resumed;
    /**
     * Simple name of the concrete subclass, because getClass runs on the runtime object; used as
     * the log tag.
     */
    protected final String className = getClass().getSimpleName();
    /**
     * Coarse and fine location; requestLocationPermissions checks only the first entry but
     * requests both.
     */
    private String[] premissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private final int REQUEST_CODE = 2001;
    protected T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CrashHandler.getInstance().getAllLog();

        LogUtil.i(className, "Activity onCreate:" + getClass().getName());
        // Adds this activity to the shared stack; reFreshActivity proceeds only when this is the
        // stack's last activity, and onDestroy removes it again.
        ActivityStackManager.add(this);

        application = (TenApplication) this.getApplication();
        requestService = NetWorkUtils.getInstence().getmRequestManager();

        context = this;
        // Both dialogs exist before initViews runs, so subclass setup code may already show them.
        loadingDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_loading_wait));
        saveDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.common_saving_wait));

        // Subclass hook, called after context, application, requestService and both dialogs are
        // set.
        initViews();

        // Also called on each resume, because onPause releases the lock; the null check inside
        // stops a second acquire when both calls happen.
        allowMulticast();
        // AutofillManager exists only from API 26; when autofill is enabled, the whole window and
        // its descendants are excluded from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager afm = getSystemService(AutofillManager.class);
            if (afm.isEnabled()) {
                getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }

        }
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 加载等待框
     */
    public void showLoadingDialog() {
        isShowLoading = true;
        // The 200 ms delay lets a quick hideLoadingDialog, which clears isShowLoading, stop the
        // show before the dialog ever appears.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Rechecked when the timer fires: the activity may be finishing, the
                        // dialog may already be up, or a hide may have come during the delay.
                        if (!isFinishing() && loadingDialog != null && !loadingDialog.isShowing() && isShowLoading) {
                            loadingDialog.show();
                        }
                    }
                });
        // Every show restarts the 15 s timer. Shown at 0 s and again at 10 s, the dialog is hidden
        // at 25 s.
        delayDissmis();
    }

    /**
     * 隐藏等待框
     */
    public void hideLoadingDialog() {
        // Cleared even when the dialog is not visible yet, so a pending delayed show from
        // showLoadingDialog is suppressed.
        isShowLoading = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached; it is caught so callers such as onDestroy carry on.
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                ;
            }
        }
    }

    public void showSaveDialog() {
        // Unlike the loading dialog this one shows at once, and the auto-hide timer starts only
        // when it actually shows.
        if (!isFinishing() && saveDialog != null && !saveDialog.isShowing()) {
            saveDialog.show();
            delayDissmis();
        }
    }

    public void hideSaveDialog() {
        if (saveDialog != null && saveDialog.isShowing()) {
            try {
                saveDialog.dismiss();
            } catch (IllegalArgumentException e) {
                ;
            }
        }
    }

    private void delayDissmis() {
        // Safety timeout: after 15 s both dialogs are hidden, whichever one started the timer. A
        // new call replaces the timer of an earlier one.
        if (autoHideSubscription != null) {
            autoHideSubscription.unsubscribe();
        }
        // The timer emits on a background scheduler, so the result is moved to the main thread,
        // where dialogs must be touched.
        autoHideSubscription = Observable.timer(15, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(aLong -> {
                    // A finishing activity is left alone here; onDestroy hides both dialogs
                    // itself.
                    if (!BaseActivity.this.isFinishing()) {
                        hideSaveDialog();
                        hideLoadingDialog();
                    }
                }, throwable -> ThrowableExtension.printStackTrace(throwable));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowMulticast();
        if (SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "umen_analy").equals("1")) {
        }
        // Set before presenter.start, so code that start runs already sees the activity as shown.
        resumed = true;
        if (presenter != null) {
            // The presenter follows the activity: start on each resume, pause on each pause.
            presenter.start();
        }
        // Re-registers the shared offline-tip handler on each resume, so the toast text comes from
        // the activity that most recently resumed.
        setRouterOfflineTips();
    }

    @Override
    public Resources getResources() {
        //调整字体大小,不随系统设置的字体大小进行变化
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1;//设置默认
        // Applied on each getResources call, so fontScale is reset to 1 every time resources are
        // fetched.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lock is dropped while paused; onResume takes a new one through allowMulticast.
        releaseMulticastLock();
        if (SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "umen_analy").equals("1")) {
        }
        // Cleared before the presenter pauses, mirroring the order in onResume.
        resumed = false;
        if (presenter != null) {
            presenter.pause();
        }
        // Removes the login-dialog listeners and closes any login dialog, so those callbacks
        // cannot act on a paused screen.
        CustomDialogPlus.setShowLoginDialogListener(null);
        CustomDialogPlus.setReDissmissLoginDialogListener(null);
        CustomDialogPlus.dissmissLoginDialog();

    }

    @Override
    protected void onDestroy() {
        LogUtil.d(className, "Activity onDestroy:" + getClass().getName());
        super.onDestroy();

        // Dialogs are hidden so they do not outlive the window; hideLoadingDialog also clears
        // isShowLoading, which blocks a pending delayed show.
        hideLoadingDialog();
        hideSaveDialog();
        // Taken off the stack so getTheLastActvity stops returning this destroyed activity.
        ActivityStackManager.remove(this);
        ButterKnife.unbind(this);
        // A second call after onPause's release does nothing, because the lock field is already
        // null.
        releaseMulticastLock();
    }

    /**
     * 根据cloudAccount获取连接路由器的dev信息
     */
    public void tryConnectCloudRouter() {
        if (!Utils.isLoginCloudAccount()) {//如果云账号不存在，跳转到登录界面
            retryConnectRouterFailed();
        } else {
            // Asks the cloud for the account's routers with an empty argument array; on success
            // the list is matched against the serial in the application's basic info, and on
            // failure the app returns to the main screen.
            requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    new ArrayList().toArray(), new CloudICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {

                            CmdRouterListAResult ret = (CmdRouterListAResult) result;
                            tryConnectCloudRouter(application.getBasicInfo().sn, ret);


                        }

                        @Override
                        public void onFailure(int code) {
                            retryConnectRouterFailed();
                        }
                    });
        }
    }

    //刷新activity
    public void reFreshActivity(boolean isOnCreate) {
        // Runs only when this activity is last on the stack, isOnCreate is true and a router
        // serial is known; otherwise nothing happens.
        if (ActivityStackManager.getTheLastActvity().equals(this) && isOnCreate && !TextUtils.isEmpty(application.getBasicInfo().sn)) {

            // Queries the router now connected for its basic info to see whether it is still the
            // expected device.
            requestService.getSysBaisicInfo(new ICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {

                    Protocal0100Parser devInfo = (Protocal0100Parser) result;
                    // If the stored info or its serial is null when the reply arrives, the check
                    // is dropped.
                    if (application.getBasicInfo() == null || application.getBasicInfo().sn == null) {
                        return;
                    }
                    // A matching serial, or in the next branch an equal non-null mesh_id, counts
                    // as still connected; a reply from another node of the same mesh therefore
                    // keeps the link.
                    if (application.getBasicInfo().sn.equals(devInfo.sn)) {
                        LogUtil.d(className, "retryConnectRouterSuccess");
                        return;
                    } else if ((devInfo.mesh_id != null && application.getBasicInfo().mesh_id != null) && devInfo.mesh_id.equals(application.getBasicInfo().mesh_id)) {//相同的mesh组网
                        LogUtil.d(className, "retryConnectRouterSuccess");
                        return;
                    } else {
                        // A mismatch on a cloud direct link gives up and returns to the main
                        // screen; on other link types the cloud route is tried instead.
                        if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {//如果是云账号直连
                            retryConnectRouterFailed();
                        } else {
                            tryConnectCloudRouter();
                        }

                    }
                }

                @Override
                public void onFailure(int code) {
                    // A failed basic-info request is treated as lost contact and falls back to the
                    // cloud route.
                    tryConnectCloudRouter();
                }
            });
        }

    }

    /**
     * Connects to the first device whose serial equals sn and that is online or has a mesh id;
     * when none matches, retryConnectRouterFailed runs.
     */
    private void tryConnectCloudRouter(String sn, CmdRouterListAResult ret) {
        // An empty list fails straight away; the loop below then runs zero times.
        if (ret.devs.size() == 0) {
            retryConnectRouterFailed();
        }
        for (CmdRouterListAResult.DevInfo dev : ret.devs) {
            //匹配路由器sn，规则：1.路由器在线 2.  判断dev中是否存在mesh，如果存在则说明路由器作为Mesh设备而存在
            if (dev.sn.equals(sn) && (dev.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(dev.mesh))) {
                connectDeviceSevice(dev, sn);
                break;
            }

            // Reaching the last element without a break means no match: with three devices, the
            // check passes at index 2 once the third device has also failed to match.
            if (ret.devs.indexOf(dev) == ret.devs.size() - 1) {//遍历结束未匹配到设备
                retryConnectRouterFailed();
            }

        }
    }

    private void connectDeviceSevice(CmdRouterListAResult.DevInfo dev, String sn) {
        // Points the device-server socket at the ip and port from the cloud entry before the bind
        // request is sent.
        SocketManagerDevicesServer.getInstance().resetSocket(dev.addr.ip, dev.addr.port);

        if (TextUtils.isEmpty(dev.mesh)) {//如果路由器不存在Mesh节点,采用云账号直连方式
            //直连路由器
            requestService.cloudBindRouteQ(sn, new DevicesICompletionListener() {
                // Success records CLOUD_DIRECT_LINK, so a later serial mismatch in reFreshActivity
                // goes straight to retryConnectRouterFailed.
                @Override
                public void onSuccess(BaseResult result) {
                    //更新当前路由器type
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    LogUtil.d(className, "retryConnectRouterSuccess");

                }

                @Override
                public void onFailure(int code) {
                    retryConnectRouterFailed();
                }
            });

        } else {//有mesh则采用mesh方式
            // The mesh path binds with both mesh id and serial; its success records the same
            // CLOUD_DIRECT_LINK type as the direct path.
            requestService.cloudBindMeshRouteQ(dev.mesh, sn,
                    new DevicesICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {

                            //更新当前路由器type
                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            LogUtil.d(className, "retryConnectRouterSuccess");
                        }

                        @Override
                        public void onFailure(int code) {
                            retryConnectRouterFailed();

                        }
                    });
        }
    }

    //路由器连接失败提示
    public void setRouterOfflineTips() {
        // Replaces the shared handler; each click shows a toast with the router-offline text from
        // this activity's resources.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomToast.ShowCustomToast(BaseActivity.this.getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    //    断开连接并返回主界面
    public void retryConnectRouterFailed() {
        // Does nothing until a main activity class has been set, for example by setMainActivity.
        if (NetWorkUtils.getInstence().getMainActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
            // SINGLE_TOP with CLEAR_TOP reuses an existing main activity instance and finishes the
            // activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Saved before startActivity, so the value is already stored when the main activity
            // runs.
            SharedPreferencesUtils.saveSharedPrefrences("MainFragment", "changeMainFragmentKey", "true");
            startActivity(intent);
        }
    }

    /**
     * 根据设备类型设置MainActivity
     */
    public void setMainActivity(Protocal0100Parser deviceInfo) {
        // Mesh devices map to MeshMainActivity and others to MainActivity;
        // retryConnectRouterFailed later returns to this class.
        NetWorkUtils.getInstence().setMainActivity(Utils.isMeshDevices(deviceInfo) ? MeshMainActivity.class : MainActivity.class);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // When restoring state and Utils.isAppAlive reports false, the whole app restarts instead
        // of rebuilding this screen.
        if (!Utils.isAppAlive(this, className)) {
            restartApp();
        } else {
            NetWorkUtils.getInstence().initNetWorkObserver();
            //开启服务保证程序的active
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //开启服务保证程序的active
                ComponentName mJobService = TenApplication.getApplication().getJobConnectionService();
                // From API 21 the job service is invoked directly when the application already
                // holds its component name, and is started otherwise; older versions start
                // ConnectionService.
                if (mJobService == null) {
                    startService(new Intent(this, JobConnectionService.class));
                } else {
                    JobConnectionService.invoke(mJobService);
                }
            } else {
                //开启服务保证程序的active
                startService(new Intent(this, ConnectionService.class));
            }
        }
    }

    public void restartApp() {
        // Clears the tracked activity stack, then starts the package's launch activity with
        // CLEAR_TOP from the application context.
        ActivityStackManager.clean();
        Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(intent);
    }

    /**
     * 运行时权限,设备扫描等
     */
    public void requestLocationPermissions() {
        // Only the coarse-location permission is checked; when it is missing, coarse and fine are
        // requested together under REQUEST_CODE.
        boolean isRequest = false;

        //请求定位权限
        if (!PermissionUtil.hasPermission(context, premissions[0])) {

            isRequest = true;
        }
        if (isRequest) {

            PermissionUtil.requestPermissions(this, premissions, REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any single denial marks the result as not fully granted; an empty grantResults array, as
        // on a cancelled request, leaves it true.
        boolean isGrantedAll = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                isGrantedAll = false;
                break;
            }
        }
        LogUtil.i(className, "onRequestPermissionsResult permissions" + Arrays.toString(permissions) + "isGranted=" + isGrantedAll);

    }

    //    allow multicast
    public void allowMulticast() {
        // Only the main, mesh main and mesh routers screens take the lock, and only when none is
        // held; Android filters Wi-Fi multicast packets unless a MulticastLock is held.
        if ((this instanceof MeshMainActivity || this instanceof MeshRoutersActivity || this instanceof MainActivity) && multicastLock == null) {
            WifiManager wifiManager = ((WifiManager) application.getSystemService(Context.WIFI_SERVICE));
            if (wifiManager != null) {
                multicastLock = wifiManager.createMulticastLock("multicast.udp");//创建一个MulticastLock
                LogUtil.i(className, "allowMulticast  isHeld=" + multicastLock.isHeld());
                // Acquired after the log line, so the logged isHeld shows the state of the new
                // lock before it is taken.
                multicastLock.acquire();//获取锁
            }
        }
    }

    public void releaseMulticastLock() {
        // Same three screen types as allowMulticast; nulling after release lets the next
        // allowMulticast create a new lock.
        if ((this instanceof MeshMainActivity || this instanceof MainActivity || this instanceof MeshRoutersActivity) && multicastLock != null) {
            LogUtil.i(className, "releaseMulticastLock");
            multicastLock.release();//释放锁
            multicastLock = null;
        }
    }
}
