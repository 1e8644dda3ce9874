/*
 * Drives the main screen's router connection. It fetches the router's basic info, compares it with
 * the sn and mesh id saved at the last successful setup, and either shows offline tips, switches
 * to the G0 or mesh screen, or continues by loading the SSID, checking bridge modes and logging
 * in. A remote (non-local) link skips router login and goes straight to the setup-wizard check.
 * Each step runs in an asynchronous listener that reports back through the view. Paired start and
 * success timestamps let a late failure be ignored once a newer attempt has succeeded. Also
 * measures and clears a cache directory together with the Fresco image caches, and unregisters
 * push on cloud logout.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Main;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.File;

public class MainPresenter extends BaseModel implements MainContract.mainPresenter {
    private MainContract.mainView mView;
    /**
     * Placeholder title until getWifiBasic reports the real SSID.
     */
    private String ssid = mApp.getResources().getString(R.string.home_tenda_router_title);
    /**
     * Each start/success pair is reset when a request begins, so onFailure can tell that a success
     * already arrived since the latest attempt started.
     */
    long connectStartTime = 0;
    long connectSuccessTime = 0;
    long loginStartTime = 0;
    long loginSuccessTime = 0;

    public MainPresenter(MainContract.mainView mainView) {
        this.mView = mainView;
    }

    /**
     * An empty "restart" flag means a normal start, which connects only once auto-connect has
     * completed; otherwise the try-wifi prompt is shown and the flag is cleared, so the next start
     * takes the normal branch.
     */
    @Override
    public void start() {
        if (SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "restart").equals("")) {
            if (SetGuideConfigureEffectFragment.isCompleteAutoConnected) {
                initConnectRouter();
            }
        } else {
            mView.showTryConnectWifi();
            SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "");
        }
    }

    @Override
    public void pause() {
        mView.dissmissTips();
    }

    @Override
    public void initConnectRouter() {
        // Captured by the listener below; these hold the values saved by the previous
        // initSetupWizard, which overwrites them later in this flow.
        final String[] lastSn = {SharedPreferencesUtils.getSharedPrefrences("login", "sn")};
        final String[] lastMeshId = {SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id")};
        //判断是mesh路由还是G0路由

        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            // Success is reset to zero so that only a success from after this start can suppress a
            // failure.
            connectStartTime = System.currentTimeMillis();
            connectSuccessTime = 0;

            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    connectSuccessTime = System.currentTimeMillis();
                    Protocal0100Parser protocal = (Protocal0100Parser) result;

                    LogUtil.d(className, "lastSn2 = " + lastSn[0] + " sn2 = " + protocal.sn + " lastMeshId2 = " + lastMeshId[0] + " MeshId2 = " + protocal.mesh_id);
                    // The router counts as a different one only when an sn was saved before, the
                    // reported sn matches neither that nor the in-memory sn, and the mesh id is
                    // unsaved or differs. Example: saved "A"/"M1", reported "B"/"M2" gives offline
                    // tips, while reported "B"/"M1" continues.
                    if (!TextUtils.isEmpty(lastSn[0]) && !protocal.sn.equals(lastSn[0]) && !protocal.sn.equals(mApp.getBasicInfo().sn) &&
                            (TextUtils.isEmpty(lastMeshId[0]) || !lastMeshId[0].equals(protocal.mesh_id))) {//如果sn改变了，或meshid改变了，说明之前的路由器可能改id了，可做相应处理;
                        mView.showRouterOfflineTips();
                    } else {
                        if (Utils.isStnDevice(protocal) || Utils.isLoginCloudAccount()) {//如果是stn设备或者已登录云账号就需要去连接
                            // Stored before the branches so that initSetupWizard and loginRoute
                            // read this router's info.
                            mApp.setBasicInfo(protocal);
                            // The G0 branch does not return, so toolbox refresh, SSID loading and
                            // login still run; the mesh branch stops here.
                            if (Utils.goToMain()) {//判断是不是需要调转G0页面
                                LogUtil.i("skyHuang", "Main go to G0");
                                mView.goToG0Main(0);
                            } else if (Utils.isMeshDevices(protocal)) {//调转到Mesh页面
                                mView.goToMeshMain(0);
                                return;
                            }
                            mView.refreshToolBox();
                            setSsid();
                            LogUtil.e(className, "sn = " + protocal.sn+" dev_mode="+protocal.dev_mode+" wifi_mode="+protocal.wifi_mode);
                            // The dev_mode 1 AP tip is set first and wifi_mode 1 to 3 overrides
                            // it. Example: dev_mode 1 with wifi_mode 0 shows the AP tip, with
                            // wifi_mode 2 it shows the client tip, and wifi_mode 4 with dev_mode 0
                            // shows an empty string.
                            if (protocal.wifi_mode != 0 || protocal.dev_mode == 1) {
                                String dec = "";
                                if (protocal.dev_mode == 1) {
                                    dec = TenApplication.getApplication().getString(R.string.router_toolbox_click_ap_tip);
                                }
                                switch (protocal.wifi_mode) {
                                    case 1:
                                        dec = TenApplication.getApplication().getString(R.string.router_mode_unsupport_wds_tip);
                                        break;
                                    case 2:
                                        dec = TenApplication.getApplication().getString(R.string.router_toolbox_client_tip);
                                        break;
                                    case 3:
                                        dec = TenApplication.getApplication().getString(R.string.router_toolbox_click_wisp_tip);
                                        break;
                                    default:
                                        break;
                                }
                                mView.showBridgeModeTips(dec);
                            } else {
                                // Over a non-local link no router login is made; the password
                                // state is only recorded.
                                if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                                    mRequestService.requestPwdSta(new ICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult result) {
                                            Protocal0402Parser protocal404 = (Protocal0402Parser) result;
                                            mApp.setPwdIsNone(protocal404.is_none);
                                        }

                                        @Override
                                        public void onFailure(int errCode) {
                                            mView.ErrorHandle(errCode);
                                        }
                                    });
                                    // Runs at once, without waiting for the password-state reply.
                                    initSetupWizard();
                                } else {
                                    initLogin(protocal.sn);
                                }
                            }
                        } else {
                            LogUtil.e("skyHuang", "not stn device");
                            connectError(lastSn[0]);
                        }
                    }
                }

                @Override
                public void onFailure(int errCode) {
                    // A success since the latest start means this failure belongs to an older
                    // attempt.
                    if (connectSuccessTime > connectStartTime) {//老的连接成功不处理
                        LogUtil.d(className, "old successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(errCode);
                    connectError(lastSn[0]);
                }
            });
        } else {
            connectError(lastSn[0]);
        }
    }

    /**
     * No saved sn means no router was ever set up, so "no devices" is shown instead of "offline".
     */
    private void connectError(String sn) {
        if (TextUtils.isEmpty(sn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }

    /**
     * HAS_5G is true only when exactly two wifi entries come back; the first entry's SSID is the
     * one shown and stored.
     */
    private void setSsid() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser protocal = (Protocal0501Parser) result;
                    Constants.HAS_5G = (protocal.wifiDetail.length == 2);
                    ssid = protocal.wifiDetail[0].ssid;
                    mApp.setmSsid(ssid);
                    mView.updateSsid(ssid);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode) {
                mView.ErrorHandle(errCode);
            }
        });
    }

    /**
     * If the router reports no admin password (is_none == 1), an empty password is saved for this
     * sn and used; otherwise the password saved under the sn key is used. If the query fails,
     * login is still tried with the saved password.
     */
    private void initLogin(final String sn) {
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser protocal404 = (Protocal0402Parser) result;
                mApp.setPwdIsNone(protocal404.is_none);
                if (protocal404.is_none == 1) {//管理密码为空，直接用空密码登陆
                    SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                    loginRoute("");
                } else {//非空密码登陆
                    String pwd = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                    loginRoute(pwd);
                }
            }

            @Override
            public void onFailure(int errCode) {
                loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
                mView.ErrorHandle(errCode);
            }
        });
    }

    /**
     * Logs in as "admin". Success dismisses any open login dialog, runs the setup-wizard check,
     * auto-binds when the guide is done and saves the password. Failure clears the USB-login
     * password and shows a toast if the dialog is open, else the no-login tips.
     */
    @Override
    public void loginRoute(final String pwd) {
        loginStartTime = System.currentTimeMillis();
        loginSuccessTime = 0;
        mRequestService.requestLoginRouter("admin", pwd, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();
                if (mView.getLoginDialogVisible()) {
                    mView.dissmissLoginDialog();
                }
                initSetupWizard();
                if (mApp.getBasicInfo().guide_done != 0) {
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                // Saved only after a successful login, keyed by sn, which is where initLogin looks
                // it up next time.
                SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().sn, pwd);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);
            }

            @Override
            public void onFailure(int errCode) {
                if (loginSuccessTime > loginStartTime) {
                    LogUtil.d(className, "old loginSuccessTime > loginStartTime");
                    return;
                }
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                mView.ErrorHandle(errCode);
                if (mView.getLoginDialogVisible()) {
                    CustomToast.ShowCustomToast(R.string.error_login_pwd_tip);
                } else {
                    mView.showNoLoginRouterTips();
                }
            }
        });
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    /**
     * An empty parser stands in when no basic info is set, so the sn and mesh id reads below have
     * an object to read from. These saved values are what initConnectRouter compares against on
     * the next connect.
     */
    public void initSetupWizard() {
        if (mApp.getBasicInfo() == null) {
            mApp.setBasicInfo(new Protocal0100Parser());
        }
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", mApp.getBasicInfo().mesh_id);
        mView.isShowRadioGroup(0);
        // While the guide is not done, the wizard tips get true only when the first WAN's sta is
        // 0; a failed query passes false.
        if (mApp.getBasicInfo().guide_done == 0) {
            mRequestService.getWanInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;
                    mView.showSetupWizardTips(protocal0601Parser.getWanState(0).getSta() == 0);
                }

                @Override
                public void onFailure(int errCode) {
                    mView.showSetupWizardTips(false);
                    mView.ErrorHandle(errCode);
                }
            });
        } else {
            mView.initWanState();
        }
    }

    @Override
    public void logoutCloudAccount() {
        // Read first, so the unregister request carries the name even though account data is
        // cleared next.
        String name = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        Utils.clearLoginAccountData();
        // Both outcomes reset the two sockets and fall back to a local link; a failure also saves
        // the name under "log_out".
        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, name,
                NetWorkUtils.getInstence().getPushToken(), "android",
                Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e(className, "解绑成功");
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }

                    @Override
                    public void onFailure(int errCode) {
                        LogUtil.e(className, "反注册失败");
                        //失败了也需要断开链接
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }
                });
    }

    /**
     * Sums the top-level files, plus directories through getDirSize, then adds the Fresco cache
     * size. Example: a 1000-byte file and a subfolder holding 500 bytes give 1500 plus Fresco. A
     * null file returns 0 without counting Fresco, and so does a listing that returns null.
     */
    @Override
    public Long getCacheSize(File file) {
        if (null == file) {
            return 0L;
        } else {
            long cacheSize = 0;
            File[] flist;
            // When length() is 0 the listing is skipped and only the Fresco size is counted.
            if (file.length() != 0) {
                flist = file.listFiles();
                if (flist == null) {
                    return 0L;
                } else {
                    for (int i = 0; i < flist.length; ++i) {
                        if (flist[i].isDirectory()) {
                            cacheSize += getDirSize(flist[i]);
                        } else {
                            cacheSize += flist[i].length();
                        }
                    }
                }
            }
            // This call trims the Fresco caches first, so measuring also shrinks them.
            cacheSize += getFrescoCatchSize();
            return cacheSize > 0 ? cacheSize : 0;
        }
    }

    /**
     * Clears the Fresco disk, general and memory caches, then recursively deletes the files under
     * dir; dir and its subfolders stay in place. Returns true only when every file delete
     * succeeded, and true for a null, empty or unlistable dir.
     */
    @Override
    public boolean deleteFile(File dir) {
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();
        if (null != dir) {
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                boolean success = true;
                for (int i = 0; i < files.length; ++i) {
                    if (files[i].isDirectory()) {
                        // success is placed after the call so later entries are still deleted
                        // after an earlier failure.
                        success = deleteFile(files[i]) && success;
                    } else {
                        success = files[i].delete() && success;
                    }
                }
                return success;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Recursive byte total of all files below dir; a directory that cannot be listed adds 0.
     */
    private long getDirSize(File dir) {
        long size = 0;
        File[] flist = dir.listFiles();
        if (flist != null) {
            for (File f : flist) {
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Both Fresco file caches are trimmed to their minimum before their sizes are summed.
     */
    private long getFrescoCatchSize() {
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long size = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() + Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:", "" + size);
        return size;
    }
}
