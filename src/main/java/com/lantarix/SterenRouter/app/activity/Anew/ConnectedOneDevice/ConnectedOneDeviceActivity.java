/*
 * Shows one connected client device in two stacked panes: a speed pane on top and, below, either
 * an info pane or an action-list pane chosen by the device's access type. When a push payload is
 * stored on the application, it first makes sure the router's basic info is loaded. It then checks
 * that the pushed serial matches the router reachable over the local link; if not, it looks the
 * serial up in the cloud router list, points the devices socket at that router's cloud address and
 * binds it before building the panes. The mac and sn fields cache the device address and router
 * serial, filled lazily by getMac2 and getSn2. Every error path leaves through onBackPressed,
 * which clears the payload and returns to MainActivity.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.CustomDialogPlus;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.DevicesICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.OlHostDev;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnectedOneDeviceActivity extends BaseActivity<ConnectedOneDeviceSpeedPresenter> {

    /**
     * Pane references; speedFragment is set only by initFragment, and getSpeedMode reads it.
     */
    ConnectedOneDeviceInfoFragment infoFragment;
    ConnectedOneDeviceSpeedFragment speedFragment;
    ConnectedOneDeviceActionListFragment actionListFragment;
    /**
     * An empty value means not yet resolved, so getMac2 and getSn2 reread their sources until they
     * hold text.
     */
    String mac = "";
    String sn = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_connect_one_device);
        LogUtil.i("ConnectedOneDeviceActivity", "onCreate");
        // On recreation the fragment manager has restored the old panes. They are removed so that
        // initFragment and setBottomViewFragment add fresh ones instead of stacking a second copy
        // in the same containers.
        if(savedInstanceState == null){
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState= null" );
        }else{
            FragmentTransaction fw = getSupportFragmentManager().beginTransaction();
            List<Fragment> list = getSupportFragmentManager().getFragments();
            for (Fragment fragment : list){
                fw.remove((Fragment) fragment);
            }
            fw.commit();
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState"+savedInstanceState.get("mac") );
        }
        // The dialog stays up until the info pane is added or a path leaves the screen; the
        // listener also hides it whenever a login prompt is shown instead.
        showLoadingDialog();
        CustomDialogPlus.setShowLoginDialogListener(new CustomDialogPlus.IShowLoginDialogListener()
        {
            @Override
            public void showLoginDialog(String message)
            {
                hideLoadingDialog();
            }
        });
        // A non-null push payload starts the push flow, but only with a stored user name. Without
        // one, the app's launch intent is restarted with CLEAR_TOP and the payload is dropped so
        // it is not handled twice.
        if (application.getAliyunPushDate() != null) {
            if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName())) {
                initPushInit();
            } else {
                final Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                application.setAliyunPushDate(null);
                startActivity(mainIntent);
            }
        } else {
            // Without a payload the MAC comes from the intent extra, so the panes can be built at
            // once.
            initFragment();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {

    }

    /**
     * autoBindRoute compares serials against the cached basic info, so an empty sn is first filled
     * by a fetch. If that fetch fails, a no-network toast is shown and the screen is left.
     */
    private void initPushInit() {
        if (TextUtils.isEmpty(application.getBasicInfo().sn)) {
            requestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                    application.setBasicInfo(protocal0100Parser);
                    autoBindRoute();
                }

                @Override
                public void onFailure(int stateCode) {
                    CustomToast.ShowCustomToast(R.string.error_no_network_tip);
                    onBackPressed();
                }
            });
        } else {
            autoBindRoute();
        }
    }


    /**
     * Only a cloud-account login can serve a push. If the pushed serial equals the cached one, the
     * current link already reaches that router. Otherwise basic info is queried over the local
     * link: a matching serial stores it, switches the link type to LOCAL_LINK and builds the
     * panes, while a mismatch or a failure falls back to switchPushRouter.
     */
    private void autoBindRoute() {
        if (Utils.isLoginCloudAccount()) {
            LogUtil.v("cloudRouterList", "cloudRouterList1");
            if (getSn2().equals(application.getBasicInfo().sn)) {
                initFragment();
            } else {
                requestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                        if (getSn2().equals(protocal0100Parser.sn)) {
                            application.setBasicInfo(protocal0100Parser);
                            NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                            initFragment();
                        } else {
                            switchPushRouter();
                        }
                    }

                    @Override
                    public void onFailure(int stateCode) {
                        switchPushRouter();
                    }
                });
            }
        } else {
            // Without a cloud login, a user name saved under log_out has its push token
            // unregistered, and the saved name is cleared on success. The payload is then dropped
            // and the screen left, whatever the unregister result.
            CustomToast.ShowCustomToast(R.string.cloud_account_not_login_tip);
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("log_out", "username"))) {
                requestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("log_out", "username"), NetWorkUtils.getInstence().getPushToken(), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult response) {
                        LogUtil.e("wuwuwu", "解绑成功");
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", "");
                    }

                    @Override
                    public void onFailure(int stateCode) {
                        LogUtil.e("呵呵呵哒", "反注册失败");
                    }
                });
            }
            application.setAliyunPushDate(null);
            hideLoadingDialog();
            onBackPressed();
        }
    }

    /**
     * Resetting the assign-server socket comes before the router-list request; an empty serial
     * array is sent with it.
     */
    private void switchPushRouter() {
        SocketManagerAssignServer.getInstance().resetSocket();
        List<String> snList = new ArrayList<>();
        requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, snList.toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult response) {
                CmdRouterListAResult result = (CmdRouterListAResult) response;
                //get dev list
                List<CmdRouterListAResult.DevInfo> devInfoList = result.devs;
                // Scans the first sn_count entries. An online match with an address sets the
                // devices socket's cloud host and port, then binds. An offline match shows the
                // bind-failed toast and leaves. Reaching the last index of devs without a match
                // shows the unbound toast, resets both sockets and leaves. Example: with three
                // entries and an online match at index 1, the loop binds and stops at i = 1.
                for (int i = 0; i < result.sn_count; i++) {
                    if (devInfoList.get(i).sn.equals(getSn2()) && devInfoList.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE && devInfoList.get(i).addr!=null) {
                        LogUtil.e("sn", devInfoList.get(i).sn);
                        LogUtil.e("state", devInfoList.get(i).state + "");
                        SocketManagerDevicesServer.getInstance().setCloudHost(devInfoList.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(devInfoList.get(i).addr.port);
                        bindDevice(getSn2());
                        break;
                    }else if (devInfoList.get(i).sn.equals(getSn2()) && devInfoList.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                        CustomToast.ShowCustomToast(R.string.router_bind_failed_tip_android);
                        onBackPressed();
                        break;
                    }else if (i == result.devs.size() - 1) {
                        CustomToast.ShowCustomToast(R.string.router_dev_unbind_tip_android);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        onBackPressed();
                    }
                }
                // With an empty devs list the last-index branch cannot fire, since size - 1 is -1,
                // so the unbound case is handled here.
                if (result.devs.size() == 0){
                    CustomToast.ShowCustomToast(R.string.router_dev_unbind_tip_android);
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(int stateCode) {
                // handleRespCode is tried first; when it returns false, codes 9004 and 9018 open
                // the other-login dialog. In every case a toast is then picked by comparing
                // stateCode with the ordinal of ERR_ROUTER_CONN_FAILED, and the screen is left.
                if (!ErrorHandle.handleRespCode((Activity) context, stateCode)) {
                    if (stateCode == 9004 || stateCode == 9018) {
                        com.lantarix.SterenRouter.app.view.CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    if (ErrorHandle.handleErrorCode(stateCode)) {

                    } else {

                    }
                }
                if (stateCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()) {
                    CustomToast.ShowCustomToast(R.string.router_bind_failed_tip_android);
                } else {
                    CustomToast.ShowCustomToast(R.string.cloud_list_connect_router_failed_retry);
                }
                onBackPressed();
            }
        });
    }

    /**
     * Stores the router id on the application and resets the devices socket after switchPushRouter
     * has set its cloud host and port, then asks to bind.
     */
    private void bindDevice(final String routerId) {
        application.setRouterId(routerId);
        SocketManagerDevicesServer.getInstance().resetSocket();
        requestService.cloudBindRouteQ(routerId, new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // A bind result that arrives after the activity started finishing is ignored.
                // Otherwise the panes are built and the link type becomes CLOUD_DIRECT_LINK. Basic
                // info is refreshed only when the cached serial belongs to another router; a
                // failed refresh is ignored.
                if (!isFinishing()) {
                    initFragment();
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    if (!routerId.equals(application.getBasicInfo().sn)) {
                        requestService.getSysBaisicInfo(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult response) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) response;
                                application.setBasicInfo(protocal0100Parser);
                            }

                            @Override
                            public void onFailure(int stateCode) {
                            }
                        });
                    }
                }
            }
            @Override
            public void onFailure(int stateCode) {
                // Same handling as the router-list failure: an optional other-login dialog, then a
                // toast chosen by the ERR_ROUTER_CONN_FAILED ordinal, then leaving the screen.
                if (!ErrorHandle.handleRespCode((Activity) context, stateCode)) {
                    if (stateCode == 9004 || stateCode == 9018) {
                        com.lantarix.SterenRouter.app.view.CustomDialogPlus.showOtherLoginDialog(context);
                    }
                } else {
                    if (ErrorHandle.handleErrorCode(stateCode)) {

                    } else {

                    }
                }
                if (stateCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()) {
                    CustomToast.ShowCustomToast(R.string.router_bind_failed_tip_android);
                } else {
                    CustomToast.ShowCustomToast(R.string.cloud_list_connect_router_failed_retry);
                }
                onBackPressed();
            }
        });
    }

    /**
     * The speed pane, tagged up, is added only while this activity is the last one in
     * ActivityStackManager, with a speed presenter built for the device MAC.
     */
    private void initFragment() {
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction fw = getSupportFragmentManager().beginTransaction();
            speedFragment = new ConnectedOneDeviceSpeedFragment();
            // The new presenter is not kept in a field. commitAllowingStateLoss lets the add go
            // through even when it runs after the activity state was saved.
            new ConnectedOneDeviceSpeedPresenter(speedFragment, getMac2());
            fw.add(R.id.id_connect_one_device_up_contain, speedFragment, "up").commitAllowingStateLoss();
        }
        // A missing access extra reads as -100; that case fetches the online host list to find
        // this MAC's access_type.
        int intExtra = getIntent().getIntExtra("access", -100);
        if (intExtra == -100) {
            requestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult response) {
                    Protocal1000Parser parser = (Protocal1000Parser) response;
                    // The first host whose MAC equals getMac2 supplies access_type. If the last
                    // element is reached without a match, 10 is used; an empty list or a failed
                    // request also falls back to 10.
                    for (OlHostDev o : parser.olHostDevArray) {
                        if (o.getMac().equals(getMac2())) {
                            setBottomViewFragment(o.access_type);
                            break;
                        } else if (parser.olHostDevArray.indexOf(o) == parser.olHostDevArray.size() - 1) {
                            setBottomViewFragment(10);
                        }
                    }
                    if (parser.olHostDevArray.size() == 0) {
                        setBottomViewFragment(10);
                    }
                }

                @Override
                public void onFailure(int stateCode) {
                    setBottomViewFragment(10);
                }
            });
        } else {
            setBottomViewFragment(intExtra);
        }
    }

    /**
     * Adds the bottom pane at most once per tag. Access 12 or 13 shows the info pane, and any
     * other value (for example 10) shows the action-list pane with its presenter. Nothing is added
     * while finishing or while another activity is on top. Only the info branch hides the loading
     * dialog here.
     */
    public void setBottomViewFragment(int access) {
        if (!isFinishing()) {
            if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
                FragmentTransaction fw1 = getSupportFragmentManager().beginTransaction();
                if (access == 12 || access == 13) {
                    if (getSupportFragmentManager().findFragmentByTag("downInfo") == null) {
                        infoFragment = new ConnectedOneDeviceInfoFragment();
                        fw1.add(R.id.id_connect_one_device_bottom_contain, infoFragment, "downInfo").commitAllowingStateLoss();
                        hideLoadingDialog();
                    }

                } else {
                    if (!isFinishing()) {
                        if (getSupportFragmentManager().findFragmentByTag("downActionList") == null) {
                            actionListFragment = new ConnectedOneDeviceActionListFragment();
                            new ConnectedOneDeviceActionListPresenter(actionListFragment, getMac2());
                            fw1.add(R.id.id_connect_one_device_bottom_contain, actionListFragment, "downActionList").commitAllowingStateLoss();
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns the cached MAC or resolves it. A push payload supplies both mac and sn; otherwise
     * the mac intent extra is used. A missing extra starts leaving the screen and returns an empty
     * string, so callers never get null from here.
     */
    protected String getMac2() {
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        } else {
            if (application.getAliyunPushDate() != null) {
                mac = application.getAliyunPushDate().getMac();
                sn = application.getAliyunPushDate().getSn();
                LogUtil.v("macfrom", "aliyun= " + mac);
            } else {
                mac = getIntent().getStringExtra("mac");
                LogUtil.v("macfrom", "intent= " + mac);
                if (mac == null) {
                    onBackPressed();
                    return "";
                }
            }
            return mac;
        }
    }

    /**
     * Returns the cached serial, or reads mac from the intent and, when a push payload exists,
     * takes both mac and sn from it. Without a payload, sn is returned unchanged.
     */
    protected String getSn2() {
        if (!TextUtils.isEmpty(sn)) {
            return sn;
        } else {
            mac = getIntent().getStringExtra("mac");
            if (application.getAliyunPushDate() != null) {
                mac = application.getAliyunPushDate().getMac();
                sn = application.getAliyunPushDate().getSn();
            }
            return sn;
        }
    }

    /**
     * Fails with a null speedFragment until initFragment has added the speed pane while this
     * activity was on top.
     */
    protected int getSpeedMode() {
        return speedFragment.getType();
    }

    /**
     * Goes back by starting MainActivity rather than calling finish. If MainActivity is already in
     * the task, CLEAR_TOP finishes the activities above it, this one included, and SINGLE_TOP
     * reuses that instance. The payload is cleared first so the push flow does not run again.
     */
    @Override
    public void onBackPressed() {
        application.setAliyunPushDate(null);
        final Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
