/*
 * Drives the mesh main screen from launch to a logged-in home page. start picks a screen from
 * shared flags or calls initConnectRouter, which fetches the router's basic info. That info either
 * sends the user to another main screen, shows an offline or no-device view, or goes on to
 * initLogin. initLogin reads the password state and calls loginRoute with matching credentials,
 * and a successful login ends in initSetupWizard. Each step shares the app's basic info and the
 * "login" preference group, reading what earlier steps saved there. Cache size and cleanup cover a
 * given folder tree plus the image library's caches.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.QR.QrScan;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdRouterListAResult;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * mApp, mRequestService and className come from BaseModel. The view passed in must also be a
 * BaseActivity and a Context, since the login failure, setup and QR scan code casts it to those
 * types.
 */
public class MeshMainPresenter extends BaseModel implements MeshMainContract.mainPresenter{

    private MeshMainContract.mainView mView;
    /**
     * Read once from a string resource when the presenter is built; getSsid returns it unchanged.
     */
    private String ssid = mApp.getResources().getString(R.string.home_tenda_router_title);

    public MeshMainPresenter(MeshMainContract.mainView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        LogUtil.i(className,"start getmLinkType"+ NetWorkUtils.getmLinkType());
        // The checks run in order and only the first match acts. The first two one-shot flags are
        // cleared here, so the no-device view is not forced again on the next start.
        if(MeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)){
            MeshMainActivity.delAllNode = false;
            LogUtil.i(className,"showNodevices");
            mView.showNodevices();
        }else if(TenApplication.getApplication().isShowNoConnectionFragment()){
            mView.showNodevices();
            TenApplication.getApplication().setIsShowNoConnectionFragment(false);
        }else if(MeshMainActivity.showSlectLocalRouter){
            mView.showLocalRouters();
        }else {
            // A fresh connection attempt starts only when no flag applies and the view agrees.
            if(mView.shouldInitConnectRouter()){
                initConnectRouter();
            }
        }
    }

    @Override
    public void pause() {

    }

    /**
     * These timestamps let a late failure callback tell whether a success already arrived for the
     * same attempt.
     */
    long connectStartTime = 0, connectSuccessTime = 0;

    @Override
    public void initConnectRouter() {
        // These are the serial and mesh id of the last router reached, as saved by
        // initSetupWizard. An empty serial means none was saved, and connectError then shows the
        // no-device view instead of the offline tip.
        String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            connectStartTime = System.currentTimeMillis();
            // Reset so that only a success from this attempt counts in onFailure.
            connectSuccessTime = 0;
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    final Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                    connectSuccessTime = System.currentTimeMillis();
                    LogUtil.d(className, "lastSn = " + lastSn + " sn = " + basicInfo.sn + " lastMeshId = " + lastMeshId + " MeshId = " + basicInfo.mesh_id);
                    // The offline tip shows when a router was saved before but a different unit
                    // answers now. Its serial matches neither the saved one nor the app's current
                    // info, and no saved mesh id ties it to the saved router. Example: with saved
                    // sn A and mesh id M, a reply with sn B and mesh id M falls through to the
                    // next branch because the mesh ids match.
                    if (!TextUtils.isEmpty(lastSn) && !basicInfo.sn.equals(lastSn) && !basicInfo.sn.equals(mApp.getBasicInfo().sn)&&(TextUtils.isEmpty(lastMeshId)||!lastMeshId.equals(basicInfo.mesh_id))) {
                        mView.showRouterOfflineTips();
                    } else if (Utils.isStnDevice(basicInfo) || Utils.isLoginCloudAccount()) {
                        // Stored before the branches below, since initSetupWizard, initLogin and
                        // loginRoute read the serial, mesh id and guide flag from the app's basic
                        // info.
                        mApp.setBasicInfo(basicInfo);
                        if (Utils.isMeshDevices(basicInfo)) {
                            if (!Utils.isMeshDevices(basicInfo)) {
                                mView.goToOldMain(null);
                            } else {
                                LogUtil.e(className, "basicInfo.dev_mode:" + basicInfo.dev_mode);
                                // With a cloud account on a local link, the cloud router list is
                                // searched for this serial. The first match switches the link type
                                // to cloud direct and stops the loop.
                                if(Utils.isLoginCloudAccount() && NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)){
                                    mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,new ArrayList().toArray(), new CloudICompletionListener() {
                                        @Override
                                        public void onSuccess(BaseResult routerListResult) {
                                            LogUtil.i(className,"cloudRouterList--->");
                                            CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) routerListResult;
                                            if (cmdRouterListAResult != null){
                                                for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                                                    if(basicInfo.sn.equals(devInfo.sn)){
                                                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                                                        return;
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(int responseCode) {
                                            LogUtil.i(className,"cloudRouterList--->responseCode="+responseCode);
                                        }
                                    });
                                }
                                // The link type is read when this line runs, so a change made by
                                // the cloud list callback counts only if that callback has already
                                // arrived. Non-local links skip the local login and go straight to
                                // the home page.
                                if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                                    initSetupWizard();
                                } else {
                                    // An unfinished setup guide shows its tip first, and the local
                                    // login still proceeds.
                                    if (basicInfo.guide_done == 0) {
                                        mView.showSetupWizardTips(false);
                                    }
                                    initLogin(basicInfo.sn, false);
                                }
                            }
                        } else {
                            // Devices that are not mesh leave this screen; Utils.goToMain decides
                            // which of the two other main screens opens.
                            if (Utils.goToMain()) {
                                mView.goToG0Main(null);
                            } else {
                                mView.goToOldMain(null);
                            }
                        }

                    } else {
                        LogUtil.e("devTag", "not stn device");
                        connectError(lastSn);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    // Example: start is stamped at 1000 and a success at 1500. A failure arriving
                    // after that sees 1500 > 1000 and is only logged, so the screen already chosen
                    // stays.
                    if (connectSuccessTime > connectStartTime) {
                        LogUtil.d(className, "successTime > startTime");
                    } else {
                        mView.ErrorHandle(errorCode);
                        connectError(lastSn);
                    }
                }
            });
        } else {
            connectError(lastSn);
        }
    }

    /**
     * The fallback view depends on whether a router was ever saved: with none saved the no-device
     * view shows, otherwise the offline tip.
     */
    private void connectError(String lastSn) {
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }



    @Override
    public void initLogin(String sn, boolean isScan) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2400Parser mPasswordSta = (Protocal2400Parser) result;
                // The raw state is kept on the app before branching, whatever its value.
                mApp.setPwdIsNone(mPasswordSta.sta);
                switch (mPasswordSta.sta) {
                    // State 0 first stores the serial under its own key, then logs in as admin
                    // with an empty password.
                    case 0:
                        SharedPreferencesUtils.saveSharedPrefrences("login", sn, sn);
                        loginRoute(sn, mPasswordSta.sta, "admin", "", false);
                        break;
                    // State 1, and any unlisted state, logs in as admin using the value stored
                    // under the serial's key.
                    case 1:
                        loginRoute(sn, mPasswordSta.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                    // State 2 sends the MD5 of the stored user name as the user name, with an
                    // empty password.
                    case 2:
                        String password = NetWorkUtils.getInstence().getUserName();
                        loginRoute(sn, mPasswordSta.sta, Utils.convertToMd5String(password), "", false);
                        break;
                    case 3:
                        // State 3 with a scan launches the QR scanner and uses the text after the
                        // last semicolon as the password. Example: "a;b;pw" gives "pw", and text
                        // with no semicolon is used whole. An exception there is logged and no
                        // login is sent.
                        if (isScan) {
                            QrScan.getInstance().launchScan((Context)mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context arg0, String arg1) {
                                    try {
                                        loginRoute(sn, mPasswordSta.sta, "", arg1.substring(arg1.lastIndexOf(";") + 1), isScan);
                                    } catch (Exception e) {
                                        LogUtil.d(className, "数据格式错误");
                                    }
                                }
                            });
                        } else {
                            // Without a scan, the value under the serial's key is tried first,
                            // then the value under the mesh id key that loginRoute saves. If
                            // neither exists, the router login tip shows and no request is sent.
                            String localPswd = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                            if (TextUtils.isEmpty(localPswd)) {
                                if(!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)){
                                    localPswd = SharedPreferencesUtils.getSharedPrefrences("login", mApp.getBasicInfo().mesh_id);
                                }
                                if(!TextUtils.isEmpty(localPswd)){
                                    loginRoute(sn, mPasswordSta.sta, "", localPswd, false);
                                }else {
                                    mView.showNoLoginRouterTips();
                                }

                            } else {
                                loginRoute(sn, mPasswordSta.sta, "", localPswd, false);
                            }

                        }
                        break;
                    default:
                        loginRoute(sn, mPasswordSta.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // When the state query fails, a login is still tried with state -1. In loginRoute
                // a failure then shows the no-device view, and a success may trigger auto binding.
                loginRoute(sn, -1, Utils.convertToMd5String(NetWorkUtils.getInstence().getUserName()), SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * These play the same role as the connect timestamps, scoped to one login request.
     */
    long loginStartTime = 0, loginSuccessTime = 0;

    @Override
    public void loginRoute(final String sn, final int sta, final String userName, String passWord, final boolean ShowLoginFailToast) {

        loginStartTime = System.currentTimeMillis();
        loginSuccessTime = 0;
        mRequestService.requestMeshLoginRouter(userName, passWord, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Success marks the login and goes straight to the home page flow before saving
                // anything.
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();
                initSetupWizard();
                // Auto binding runs only for states other than 2, and only when the guide is done
                // in the app's basic info.
                if (sta != 2) {
                    if (mApp.getBasicInfo().guide_done == 1) {
                        MainPresenterUtils.getInstence().autoBindNewRouter();
                    }
                }
                // Saves the serial under its own key, which initLogin reads for states 1 and 3.
                SharedPreferencesUtils.saveSharedPrefrences("login", sn, sn);
                // When the login matched the current router and that router has a mesh id, the
                // serial is also saved under the mesh id key. This gives the state 3 fallback a
                // value for another serial in the same mesh.
                if(sn.equals(mApp.getBasicInfo().sn)&& !TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().mesh_id, mApp.getBasicInfo().sn);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity)mView).hideLoadingDialog();
                // A failure after a recorded success of this request is only logged. Otherwise the
                // error goes to the view.
                if (loginSuccessTime > loginStartTime) {
                    LogUtil.d(className, "loginSuccessTime > loginStartTime");
                } else {
                    mView.ErrorHandle(errorCode);
                    // Codes 4097 and 4098 show the no-device view without the optional toast.
                    if (errorCode == 4098 || errorCode == 4097) {
                        mView.showNodevices();
                    } else {


                        if (ShowLoginFailToast)
                            CustomToast.ShowCustomToast(R.string.common_login_fail_tip);

                        // Failures in state 3 ask the user to log in to the router; all other
                        // states show the no-device view.
                        if (sta == 3) {
                            mView.showNoLoginRouterTips();
                        } else {
                            mView.showNodevices();
                        }

                    }
                }
            }
        });
    }


    @Override
    public String getSsid() {
        return ssid;
    }

    /**
     * Every path that reaches the home page ends here. It saves the current serial and mesh id as
     * the last router, which initConnectRouter compares against on the next launch. It then shows
     * the bottom bar and home page, followed by the setup tip when guide_done is 0 or the WAN
     * state otherwise.
     */
    public void initSetupWizard() {
        ((BaseActivity)mView).hideLoadingDialog();
        //连接 登陆服务器成功  保存 当前 的SN和mesh_id 到 SharePrefrence
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", mApp.getBasicInfo().mesh_id);
        mView.showBottomLayout();
        mView.showMeshHomePage();
        if (mApp.getBasicInfo() == null) {
            mApp.setBasicInfo(new Protocal0100Parser());
        }
        if (mApp.getBasicInfo().guide_done == 0) {
            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();
        }
    }

    @Override
    public void logoutCloudAccount() {
        // The account is read before the saved login data is cleared, so it can be passed to the
        // unregister request.
        String account = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        Utils.clearLoginAccountData();
        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, account,
                NetWorkUtils.getInstence().getPushToken(), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e(className, "解绑成功");
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }

                    // Like success, failure resets both sockets and returns to a local link; it
                    // also copies the cloud user name into the log_out group.
                    @Override
                    public void onFailure(int errorCode) {
                        LogUtil.e(className, "反注册失败");
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username",
                                SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }
                });

    }




    /**
     * Returns the total bytes of the files below f, walked recursively through getDirSize, plus
     * the image library's two disk caches. A null f, or one that cannot be listed, returns 0
     * without adding the caches. Example: files of 100 and 200 bytes, a subfolder holding 50 and
     * caches of 1000 give 1350.
     */
    @Override
    public Long getCacheSize(File f) {
        long size = 0;

        if (f == null) {
            return 0l;
        }

        // Children are listed only when the folder reports a nonzero length; otherwise only the
        // cache sizes are counted.
        if (f.length() != 0) {
            File flist[] = f.listFiles();
            if (flist == null) {
                return 0l;
            }
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        }

        size = size + getFrescoCatchSize();
        if (size > 0) {
            return Long.valueOf(size);
        } else {
            return 0l;
        }

    }

    //删除方法
    @Override
    public boolean deleteFile(File dir) {
        // Clears the image library's disk and memory caches, then deletes the contents of dir
        // recursively. Folders are emptied but not removed, and the caches are cleared again for
        // each nested folder. A null or empty dir returns true, and any failed deletion makes the
        // result false.
        boolean success = true;
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();

        if (null != dir) {
            File[] children = dir.listFiles();

            if (null != children && children.length != 0) {
                success = true;
                for (int i = 0; i < children.length; i++) {
                    // success goes last in the AND, so every child is still tried after an earlier
                    // failure.
                    success = (children[i].isDirectory() ? deleteFile(children[i]) : children[i].delete()) && success;
                }

            }

        }
        return success;

    }

    /**
     * Uses the same walk as getCacheSize, without the caches; a folder that cannot be listed
     * counts as 0.
     */
    private long getDirSize(File f) {
        long size = 0;
        if (f.length() != 0) {
            File flist[] = f.listFiles();
            if (flist == null) {
                return 0;
            }
            for (int i = 0; i < flist.length; i++) {
                size = size + (flist[i].isDirectory() ? getDirSize(flist[i]) : flist[i].length());
            }
        }
        return size;
    }

    private long getFrescoCatchSize() {
        // Both caches are trimmed to their minimum before measuring, so reading the size also
        // shrinks them.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long cacheSize = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() + Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:", cacheSize + "");
        return cacheSize;
    }
}
