/*
 * Drives the mesh main screen through its view: start chooses between the no-devices screen, the
 * setup wizard path and connecting to the router. Connecting fetches the router's basic info and
 * compares its sn and mesh_id with the values saved under the "login" preferences. It then queries
 * the password state and logs in with credentials chosen per state, some of them read from a
 * scanned QR code. A successful login ends in initSetupWizard, which saves the current sn and
 * mesh_id and shows the home page. Paired start and success timestamps let a failure callback be
 * ignored once the same request has already succeeded. The class also measures and empties a cache
 * directory together with Fresco's image caches.
 */
package com.obrelor.old.router.Anew.Mesh.MeshMain;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.Mesh.QR.IScanModuleCallBack;
import com.obrelor.old.router.Anew.Mesh.QR.QrScan;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CommonRequestHandler;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2400Parser;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.io.File;

public class MeshMainPresenter extends BaseModel implements MeshMainContract.mainPresenter {
    private MeshMainContract.mainView mView;
    private String ssid;
    /**
     * startTime and successTime belong to initConnectRouter, which resets successTime to 0 on each
     * call so that only a success of the latest request counts.
     */
    long startTime = 0;//记录startTime时间点
    long successTime = 0;//成功回调时间点
    /**
     * loginStartTime and loginSuccessTime are reset by each loginRoute overload and guard that
     * request's failure callback in the same way.
     */
    long loginStartTime = 0;//记录startTime时间点
    long loginSuccessTime = 0;//成功回调时间点

    public MeshMainPresenter(MeshMainContract.mainView view) {
        mView = view;
        ssid = mApp.getResources().getString(R.string.em_report_dev_model_format);
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start getmLinkType" + NetWorkUtils.getmLinkType());
        // The delAllNode flag is consumed only on a cloud-direct link; clearing it makes the
        // no-devices screen appear once, and no connect step runs that time.
        if (MeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            MeshMainActivity.delAllNode = false;
            LogUtil.i(TAG, "showNodevices");
            mView.showNodevices();
        } else {
            if (mView.shouldInitConnectRouter()) {
                // With guide_done 0 in the cached base info, the info request and login are
                // skipped and initSetupWizard runs directly.
                if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                    initSetupWizard();
                } else {
                    initConnectRouter();
                }
            }
        }
    }

    @Override
    public void initConnectRouter() {
        // These are the values initSetupWizard saved after the previous successful connection;
        // both are empty on a first run.
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        startTime = System.currentTimeMillis();//记录请求接口startTime时间点
        successTime = 0;
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                successTime = System.currentTimeMillis();//记录成功时间点
                LogUtil.d(TAG, "lastSn = " + lastSn + " sn = " + protocal0100Parser.sn + " lastMeshId = " + lastMeshId + " MeshId = " + protocal0100Parser.mesh_id);
                // Offline tips only when the sn differs from the saved one and the mesh_id
                // does not match the stored one. Another node of the same stored mesh is still
                // accepted.
                if (!TextUtils.isEmpty(lastSn) && !lastSn.equals(protocal0100Parser.sn) && (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(protocal0100Parser.mesh_id))) {
                    mView.showRouterOfflineTips();
                } else {
                    // Stored before initSetupWizard or initLogin, because both read the shared
                    // base info through getBaseInfo.
                    NetWorkUtils.getInstence().setBaseInfo(protocal0100Parser);

                    // Links other than the local one go straight to initSetupWizard, with no
                    // password query and no login.
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        initSetupWizard();//跳过配置
                    } else {
                        // On a local link, an unfinished guide shows the wizard tips without
                        // logging in; otherwise the login runs without a QR scan.
                        if (protocal0100Parser.guide_done == 0) {
                            mView.showSetupWizardTips(false);
                        } else {
                            initLogin(protocal0100Parser.sn, false);
                        }
                    }
                }

            }

            @Override
            public void onFailure(int errorCode) {
                if (successTime > startTime) {//按照successTime和startTime时间进行判断，有效成功回调还是无效成功回调。
                    LogUtil.d(TAG, "successTime > startTime");
                    return;
                }
                mView.ErrorHandle(errorCode);

                connectError(lastSn);
            }
        });
    }

    /**
     * An empty lastSn, meaning no router was saved by an earlier initSetupWizard, gives the
     * no-devices screen; any saved sn gives the offline tips.
     */
    private void connectError(String lastSn) {
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }

    /**
     * Asks the router for its password state, stores it with setPwdIsNone, and calls loginRoute
     * with credentials chosen per state. State 0 uses "admin" with an empty password, and state 2
     * uses the stored login user. State 3 takes the password from a scan when isGoQr is set and
     * from preferences otherwise. Any other state uses "admin" with the password saved under the
     * sn key. If the state query fails, a login is still attempted with pwdType -1.
     */
    @Override
    public void initLogin(final String sn, final boolean isGoQr) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                final Protocal2400Parser protocal2400Parser = (Protocal2400Parser) result;
                NetWorkUtils.getInstence().setPwdIsNone(protocal2400Parser.sta);
                switch (protocal2400Parser.sta) {
                    case 0:
                        String lastSn = sn;
                        SharedPreferencesUtils.saveSharedPrefrences("login", lastSn, lastSn);
                        loginRoute(sn, protocal2400Parser.sta, "admin", "", false);
                        break;
                    case 2:
                        NetWorkUtils.getInstence().getUserName();
                        loginRoute(sn, protocal2400Parser.sta, LocalDataUtils.getLoginUser(), "", false);
                        break;
                    case 3://mesh路由器密码
                        if (isGoQr) {
                            // The view is cast to Context to launch the scanner, so mView must be
                            // a Context.
                            QrScan.getInstance().launchScan((Context) mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context context, String data) {
                                    try {
                                        String wifiPwd;
                                        // Example: "...SN:abc;SSID:net" yields "abc". Without both
                                        // markers, the text after the last ";" is used, so "x;pw"
                                        // yields "pw", and data with no ";" is used whole. A
                                        // substring error, such as ";SSID:" placed before "SN:",
                                        // lands in the catch.
                                        if (data.contains("SN:") && data.contains(";SSID:")) {
                                            wifiPwd = data.substring(data.lastIndexOf("SN:") + 3, data.lastIndexOf(";SSID:"));
                                        } else {
                                            wifiPwd = data.substring(data.lastIndexOf(";") + 1);
                                        }
                                        loginRoute(sn, protocal2400Parser.sta, "", wifiPwd, isGoQr);
                                    } catch (Exception e) {
                                        LogUtil.d(TAG, "数据格式错误");
                                        ((BaseActivity) mView).hideLoadingDialog();
                                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                                    }
                                }
                            });
                        } else {
                            // The password is looked up under the sn key first, then under the key
                            // equal to the base info's mesh_id; if both are empty, the no-login
                            // tips are shown instead of logging in.
                            String password = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                            if (TextUtils.isEmpty(password)) {
                                if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id))
                                    password = SharedPreferencesUtils.getSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().mesh_id);
                                if (!TextUtils.isEmpty(password)) {
                                    loginRoute(sn, protocal2400Parser.sta, "", password, false);
                                } else
                                    mView.showNoLoginRouterTips();
                            } else {
                                loginRoute(sn, protocal2400Parser.sta, "", password, false);
                            }
                        }

                        break;
                    default:
                        loginRoute(sn, protocal2400Parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // With pwdType -1, a failed login here falls into the no-devices branch of
                // loginRoute unless the error code selects otherwise.
                loginRoute(sn, -1, LocalDataUtils.getLoginUser(), SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(errorCode);
            }
        });
    }

    /**
     * Sends the login request with a user name and password. On success it marks the login, hands
     * over to initSetupWizard, and auto-binds only when pwdType is not 2 and guide_done is 1. It
     * then saves sn under its own key and, when sn matches the base info and mesh_id is non-empty,
     * stores the sn under the mesh_id key, which initLogin's fallback reads.
     */
    @Override
    public void loginRoute(final String sn, final int pwdType, final String userName, final String password, final boolean isQrScan) {
        loginStartTime = System.currentTimeMillis();//记录请求接口startTime时间点
        loginSuccessTime = 0;
        mRequestService.requestMeshLoginRouter(userName, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();//记录成功时间点
                // initSetupWizard hides the loading dialog and saves sn and mesh_id, so it must
                // come before the preference writes that follow, which rely on the same base info.
                initSetupWizard();
                if (pwdType != 2)
                    if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 1)
                        MainPresenterUtils.getInstence().autoBindNewRouter();
                String lastSn = sn;
                SharedPreferencesUtils.saveSharedPrefrences("login", lastSn, lastSn);
                if (sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn) && !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id))
                    SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().mesh_id, NetWorkUtils.getInstence().getBaseInfo().sn);
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity) mView).hideLoadingDialog();
                if (loginSuccessTime > loginStartTime) {//按照loginSuccessTime和loginStartTime时间进行判断，有效成功回调还是无效成功回调。
                    LogUtil.d(TAG, "loginSuccessTime > loginStartTime");
                    return;
                }
                mView.ErrorHandle(errorCode);
                // Codes 4098 and 4097 always give the no-devices screen with no QR toast. Other
                // codes show a toast after a QR login, then the no-login tips for password state 3
                // and the no-devices screen for any other state.
                if (errorCode == 4098 || errorCode == 4097)
                    mView.showNodevices();
                else {
                    if (isQrScan) {
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                    if (pwdType == 3)
                        mView.showNoLoginRouterTips();
                    else
                        mView.showNodevices();
                }

            }
        });
    }

    /**
     * Same success and failure handling as the overload above, but the request goes through
     * CommonRequestHandler with an AccountBean in place of a user name.
     */
    @Override
    public void loginRoute(final String sn, final int pwdType, final AccountBean account, final String password, final boolean isQrScan) {
        loginStartTime = System.currentTimeMillis();//记录请求接口startTime时间点
        loginSuccessTime = 0;
        CommonRequestHandler.requestMeshLoginRouter(account, password,new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();//记录成功时间点
                initSetupWizard();
                if (pwdType != 2)
                    if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 1)
                        MainPresenterUtils.getInstence().autoBindNewRouter();
                String lastSn = sn;
                SharedPreferencesUtils.saveSharedPrefrences("login", lastSn, lastSn);
                if (sn.equals(NetWorkUtils.getInstence().getBaseInfo().sn) && !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id))
                    SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().mesh_id, NetWorkUtils.getInstence().getBaseInfo().sn);
            }

            @Override
            public void onFailure(int errorCode) {
                ((BaseActivity) mView).hideLoadingDialog();
                if (loginSuccessTime > loginStartTime) {//按照loginSuccessTime和loginStartTime时间进行判断，有效成功回调还是无效成功回调。
                    LogUtil.d(TAG, "loginSuccessTime > loginStartTime");
                    return;
                }
                mView.ErrorHandle(errorCode);
                if (errorCode == 4098 || errorCode == 4097)
                    mView.showNodevices();
                else {
                    if (isQrScan) {
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                    if (pwdType == 3)
                        mView.showNoLoginRouterTips();
                    else
                        mView.showNodevices();
                }

            }
        });
    }


    @Override
    public void pause() {

    }

    @Override
    public String getSsid() {
        return ssid;
    }

    /**
     * Reads the shared base info, so it relies on setBaseInfo having run. Saving sn and mesh_id
     * here sets what the next initConnectRouter compares against.
     */
    public void initSetupWizard() {//保存新信息
        ((BaseActivity) mView).hideLoadingDialog();
        final Protocal0100Parser protocal0100Parser = NetWorkUtils.getInstence().getBaseInfo();
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", protocal0100Parser.sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", protocal0100Parser.mesh_id);
        mView.showBottomLayout();
        mView.showMeshHomePage();
        // guide_done 0 shows the wizard tips over the home page; any other value loads the WAN
        // state.
        if (protocal0100Parser.guide_done == 0) {
            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();
        }
    }

    /**
     * A null root returns 0 without touching Fresco. When root.length() is 0 the walk is skipped
     * and only the Fresco size counts, and a null listing returns 0 early. Example: a 100-byte
     * file plus a subdirectory holding 50 bytes, with 200 bytes of Fresco cache, gives 350.
     * Negative totals are clamped to 0.
     */
    @Override
    public Long getCacheSize(File root) {
        Long cachesize = 0L;
        if (root == null) {
            return cachesize;
        }
        if (root.length() != 0) {
            long folderSize = 0;
            File[] fileList = root.listFiles();
            if (fileList == null)
                return cachesize;
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    folderSize += getDirSize(fileList[i]);
                } else {
                    folderSize += fileList[i].length();
                }
            }
            cachesize = folderSize;
        } else {
            cachesize = 0L;
        }
        cachesize = cachesize + getFrescoCatchSize();
        return cachesize > 0 ? cachesize : 0L;
    }

    /**
     * The Fresco caches are cleared on every call, even for a null dir. Only the contents are
     * removed, not dir itself. A null or empty dir returns true; otherwise it is false if any
     * entry failed to delete.
     */
    @Override
    public boolean deleteFile(File dir) {
        // The Fresco caches are cleared again on each recursive call into a subdirectory.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();
        boolean allDeleted = true;
        if (dir == null) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return true;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // The delete call is evaluated before "&& allDeleted", so deletion continues after
                // an earlier failure. Recursion empties subdirectories but leaves them in place.
                allDeleted = deleteFile(files[i]) && allDeleted;
            } else {
                allDeleted = files[i].delete() && allDeleted;
            }
        }
        return allDeleted;
    }

    /**
     * Recursive sum of file lengths; a directory whose listing is null counts as 0.
     */
    private long getDirSize(File dir) {
        long size = 0;
        File[] fileList = dir.listFiles();
        if (fileList == null)
            return 0;
        for (int i = 0; i < fileList.length; i++) {
            size += fileList[i].isDirectory() ? getDirSize(fileList[i]) : fileList[i].length();
        }
        return size;
    }


    private long getFrescoCatchSize() {
        // Both file caches are trimmed to their minimum before being measured, so the size
        // returned is what remains after the trim.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long FrescoCathe = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() +
                Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:", FrescoCathe + "");
        return FrescoCathe;
    }

}
