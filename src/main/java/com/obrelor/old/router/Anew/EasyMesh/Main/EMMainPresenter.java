/*
 * Connects the app to the router behind the EasyMesh main screen and steers the view from the
 * results. start picks the path, and the basic-info request, retried on one error code, checks the
 * router serial against the cached base info. It then shows the setup wizard or moves on to the
 * password-state query and login, which on success ends in initSetupWizard. Each async request
 * records a start time and its success a later time, so a failure arriving after a success is
 * ignored. Serial, mesh id and passwords are kept in the "login" shared preferences, and the view
 * must also be a BaseActivity.
 */
package com.obrelor.old.router.Anew.EasyMesh.Main;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0402Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.io.File;

public class EMMainPresenter extends BaseModel implements EMMainContract.IPresenter{
    private EMMainContract.IView mView;
    /**
     * Set when a basic-info request starts and when one succeeds; successTime > startTime tells a
     * failure callback that a newer success has already arrived.
     */
    long startTime= 0L;//时间开始
    long successTime= 0L;//时间结束
    /**
     * Same pairing as startTime/successTime, used by loginRoute.
     */
    private long loginSuccessTime;//登录成功时间
    private long loginStartTime;//登录开始时间

    /**
     * Counts consecutive 4097 failures of the basic-info request; reset on success, on an accepted
     * initConnectRouter and when retries run out.
     */
    private int currentGetBasicInfoNum = 0; //连接设备的重试次数
    /**
     * Time of the last accepted initConnectRouter, used to drop calls that come within 1500 ms of
     * it.
     */
    private long lastRequestTime = 0;
    public EMMainPresenter(EMMainContract.IView mView) {
        this.mView = mView;
    }
    @Override
    public void start() {
        // delAllNode is a one-shot static flag: it is consumed here, only under a cloud direct
        // link, to show the empty device state instead of connecting.
        if(EasyMeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)){
            EasyMeshMainActivity.delAllNode = false;
            LogUtil.i(TAG,"show no devices");
            mView.showNoDevices();
        } else if (mView.shouldInitConnectRouter()) {
            // With guide_done at 0 no request is made; initSetupWizard shows the wizard tips from
            // the cached base info.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                initSetupWizard();
            } else {
                initConnectRouter();
            }
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void initConnectRouter() {
        // A call within 1500 ms of the last accepted one is dropped, so a second call 1000 ms
        // later does nothing; an accepted call resets the retry counter.
        if ((System.currentTimeMillis() - lastRequestTime) > 1500) {
            Log.i("MeshTag","EMMainPresenter initConnectRouter********************************");
            currentGetBasicInfoNum = 0;
            lastRequestTime = System.currentTimeMillis();
            getSysBaisicInfoRequest();
        }
    }

    private void getSysBaisicInfoRequest() {
        // The saved serial is read before the request so connectError can tell an app that never
        // saved a router (empty) from a known router that is now unreachable.
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn"); //上次保存的sn
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        // Restarted on every retry too, so the stale-failure guard compares against the latest
        // attempt.
        startTime = System.currentTimeMillis();
        successTime = 0L;
        LogUtil.d(TAG, "初始化连接设备");
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                currentGetBasicInfoNum = 0;
                Protocal0100Parser parser = (Protocal0100Parser) result;
                successTime = System.currentTimeMillis();//请求成功的时间
                LogUtil.d(TAG, "lastSn = %s, sn = %s, lastMeshId = %s, MeshId = %s", lastSn, parser.sn, lastMeshId, parser.mesh_id);
                // A different serial means another router answered; it is shown as the known
                // router being offline, and the cached base info stays unchanged.
                if (!parser.sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn)) {
                    Log.i("MeshTag","EMMainPresenter getSysBaisicInfo switch to offline");
                    mView.showRouterOfflineTips();
                } else {
                    NetWorkUtils.getInstence().setBaseInfo(parser);
                    // Outside a local link no login is attempted; the view is set up directly from
                    // the fresh base info.
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        initSetupWizard();
                    } else {
                        if (parser.guide_done == 0 && EMUtils.goToEMMain()) {
                            mView.showSetupWizardTips(false);
                        } else {
                            initLogin(parser.sn);
                        }
                    }
                }
            }
            @Override
            public void onFailure(final int errorCode) {
                Log.i("MeshTag","EMMainPresenter initConnectRouter onFailure code:" +errorCode);
                // Error 4097 is retried: the counter goes 1, 2, 3 with a new request each time,
                // and the fourth consecutive failure makes it 4 > 3, so there are four attempts in
                // all before giving up.
                if (errorCode == 4097) {
                    currentGetBasicInfoNum++;
                    if (currentGetBasicInfoNum > 3) {
                        currentGetBasicInfoNum = 0;
                        // A success recorded after the latest start makes this failure stale, so
                        // the view is left alone.
                        if (successTime > startTime) {
                            LogUtil.d(TAG, "successTime > startTime");
                            return;
                        }
                        mView.ErrorHandle(errorCode);
                        connectError(lastSn);
                    } else {
                        getSysBaisicInfoRequest();
                    }
                } else {
                    if (successTime > startTime) {
                        LogUtil.d(TAG, "successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(errorCode);
                    connectError(lastSn);
                }
            }
        });

    }

    private void initSetupWizard() {
        ((BaseActivity)mView).hideLoadingDialog();
        final Protocal0100Parser baseInfo = NetWorkUtils.getInstence().getBaseInfo();
        // These saved values are what getSysBaisicInfoRequest later reads as lastSn and
        // lastMeshId.
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", baseInfo.sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", baseInfo.mesh_id);
        EMUtils.saveManagerEasyMesh(baseInfo.sn, baseInfo.mesh_id);
        mView.showBottomLayout();
        mView.showHomePage();
        if (baseInfo.guide_done == 0) {
            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();
        }
    }

    private void connectError(final String lastSn) {
        LogUtil.d(TAG, "连接设备错误:" + lastSn);
        // An empty saved serial, meaning initSetupWizard never ran, gives the no-devices state;
        // otherwise the router is shown as offline.
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNoDevices();
        } else {
            Log.i("MeshTag","EMMainPresenter connectError switch to offline");
            mView.showRouterOfflineTips();
        }
    }

    @Override
    public void initLogin(final String sn) {
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                final Protocal0402Parser parser = (Protocal0402Parser) result;
                NetWorkUtils.getInstence().setPwdIsNone(parser.is_none);
                // With is_none at 1, the password stored for this serial is set to an empty string
                // and login goes ahead with it. Otherwise the password saved under the serial key
                // is used, and with none saved the no-login tips appear.
                if (parser.is_none == 1) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                    loginRoute("");
                } else {
                    final String password = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                    if (TextUtils.isEmpty(password)) {
                        mView.showNoLoginRouterTips();
                    } else {
                        loginRoute(password);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // On failure the saved password is still tried, and the error is then reported to
                // the view.
                final String password = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                if (TextUtils.isEmpty(password)) {
                    mView.showNoLoginRouterTips();
                } else {
                    loginRoute(password);
                }
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void loginRoute(final String password) {
        loginStartTime = System.currentTimeMillis();
        loginSuccessTime = 0;
        // Logs in as user admin. On success the password is stored under the current serial, where
        // later initLogin calls find it, and also under usblogin/pwd.
        mRequestService.requestLoginRouter("admin", password, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();
                initSetupWizard();
                // The router is bound to the cloud account only once guide_done is nonzero.
                if(NetWorkUtils.getInstence().getBaseInfo().guide_done != 0) {
                    LogUtil.d("miyako","走完快配，云端绑定路由器");
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                SharedPreferencesUtils.saveSharedPrefrences("login",NetWorkUtils.getInstence().getBaseInfo().sn,password);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin","pwd",password);
            }

            @Override
            public void onFailure(int errorCode) {
                // Drops a failure that arrives after a success of the latest login.
                if (loginSuccessTime > loginStartTime) {
                    LogUtil.d(TAG, "old loginSuccessTime > loginStartTime");
                    return;
                }
                // Only the usblogin copy of the password is cleared; the per-serial password saved
                // by an earlier success is kept.
                SharedPreferencesUtils.saveSharedPrefrences("usblogin","pwd","");
                mView.ErrorHandle(errorCode);
                // Errors 4098 and 4097 lead to the no-devices state; every other code shows the
                // no-login router tips.
                if (errorCode == 4098 || errorCode == 4097) {
                    mView.showNoDevices();
                } else {
                    mView.showNoLoginRouterTips();
                }
            }
        });
    }

    @Override
    public Long getCacheSize(File file) {
        long length = 0;
        long value = 0;
        if (file==null) return 0L;
        // Children are summed only when file.length() is nonzero; otherwise only the image cache
        // size is returned. For example, a 1000-byte file plus a subdirectory holding 500 bytes
        // gives 1500 plus the Fresco cache size.
        if (file.length()!=0){
            File[] list = file.listFiles();
            if (list==null)return 0L;
            for (int i = 0; i < list.length; i++) {
                length = list[i].isDirectory() ? getDirSize(list[i]) : list[i].length();
                value+= length ;
            }
        }
        // Measuring the Fresco cache trims it first, so this getter also shrinks that cache.
        value += getFrescoCatchSize();
        // A negative total is reported as 0.
        return value > 0 ? value : 0;
    }


    @Override
    public boolean deleteFile(File file) {
        // The image caches are cleared on every call, recursive ones included, before any file is
        // touched.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();
        // A null file, a non-directory or an empty directory counts as success.
        if (file == null)return true;
        //先判断是文件夹还是文件
        File[] childFiles = file.listFiles();
        if (childFiles == null||childFiles.length == 0) {
            return true;
        }
        boolean delete = true;
        for (int i = 0; i < childFiles.length; i++) {
            // Subdirectories are emptied by recursion but not removed. Every deletion is attempted
            // even after one fails, and the result is true only if all of them returned true.
            boolean aDelete = childFiles[i].isDirectory() ? deleteFile(childFiles[i]) : childFiles[i].delete();
            delete = aDelete && delete;
        }
        return delete;
    }

    /**
     * Recursive byte total of all files below dir; a directory whose listFiles returns null counts
     * as 0.
     */
    private long getDirSize(File dir) {
        long size = 0;
        File[] list = dir.listFiles();
        if (list == null) return 0;
        for (int i = 0; i < list.length; i++) {
            size += list[i].isDirectory() ? getDirSize(list[i]) : list[i].length();
        }
        return size;
    }

    private long getFrescoCatchSize(){
        // trimToMinimum runs before getSize, so the reported figure is the post-trim size of the
        // main and small-image disk caches.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long cacheSize = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() + Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:","" + cacheSize);
        return cacheSize;
    }
}
