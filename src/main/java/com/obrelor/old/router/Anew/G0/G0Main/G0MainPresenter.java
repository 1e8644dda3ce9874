/*
 * Decides where the app goes after connecting to a router, and signs the user in to it. start()
 * checks the view and the guide state, then calls initConnectRouter(). That method asks for the
 * router's basic info (0x0100) and compares its sn and mesh_id with the values saved in the
 * "login" preferences. It then sends the view to the easy-mesh, old or mesh home page. On a local
 * link it also calls initLogin(). initLogin() asks for the password state (0x2400) and picks the
 * user and password for loginRoute(). A successful login runs initSetupWizard(), which saves the
 * current sn and mesh_id that the next initConnectRouter() reads.
 */
package com.obrelor.old.router.Anew.G0.G0Main;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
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
import com.obrelor.router.network.net.util.Utils;

import java.io.File;

public class G0MainPresenter extends BaseModel implements G0MainContract.g0MainPresenter {
    private G0MainContract.g0MainView mView;
    /**
     * Set by initConnectRouter: startTime when the 0x0100 request is sent and successTime when its
     * reply arrives. onFailure compares the two so that a failure reported after a success in the
     * same round does nothing.
     */
    long startTime = 0;
    long successTime = 0;

    public G0MainPresenter(G0MainContract.g0MainView view) {
        mView = view;

    }


    @Override
    public void start() {
        // The static delAllNode flag is read once and cleared, but only on a cloud direct link. On
        // any other link it stays set and the normal connect path runs.
        if (G0MainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            G0MainActivity.delAllNode = false;
            mView.showNodevices();
        } else if (mView.shouldInitConnectRouter()) {
            // guide_done == 0 in the base info already cached means the router has not finished
            // its setup guide. The wizard page is shown without sending a 0x0100 request.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                initSetupWizard();
                return;
            }
            initConnectRouter();
        }
    }

    /**
     * 0x0100
     */
    @Override
    public void initConnectRouter() {
        // Read before the request is sent. They hold the router recorded by the last
        // initSetupWizard(), so the reply can be compared with the router used last time.
        final String oldSnString = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        final String oldMeshIdString = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");
        startTime = System.currentTimeMillis();
        mRequestService.getSysBaisicInfo(new ICompletionListener() {


            @Override
            public void onSuccess(BaseResult baseResult) {
                final Protocal0100Parser parser = (Protocal0100Parser) baseResult;
                NetWorkUtils.getInstence().setmSsid(parser.ssid);
                successTime = System.currentTimeMillis();
                LogUtil.d("jiang", "lastSn = " + oldSnString + " sn = " + parser.sn + " " +
                        "lastMeshId = " + oldMeshIdString + " MeshId = " + parser.mesh_id);
                // This compares against the saved sn. A different sn is accepted only when it
                // carries the stored mesh_id. With no saved sn, any router is accepted.
                if (!TextUtils.isEmpty(oldSnString) && !oldSnString.equals(parser.sn)
                        && (TextUtils.isEmpty(oldMeshIdString) || !oldMeshIdString.equals(parser
                        .mesh_id))) {
                    mView.showRouterOfflineTips();
                    return;
                }
                // The base info is stored only after the sn check passes. initSetupWizard(),
                // initLogin() and loginRoute() all read this router's info back through
                // getBaseInfo().
                NetWorkUtils.getInstence().setBaseInfo(parser);
                // Routing order: easy-mesh wins first. If Utils.goToMain() is false, a non-mesh
                // device opens the old main page and stops there. A mesh device opens the mesh
                // main page and then carries on to the login steps below.
                if (EMUtils.goToEMMain()) {
                    LogUtil.i("miyako", "G0Main go to easy main");
                    mView.goToEasyMain(null);
                } else {
                    if (!Utils.goToMain()) {
                        if (!Utils.isMeshDevices(parser)) {
                            LogUtil.i("skyHuang", "G0Main go to old main");
                            mView.goToOldMain(null);
                            return;
                        } else {
                            mView.goToMeshMain(null);
                        }
                    }

                    // Off a local link the page is set up directly with no login request. On a
                    // local link, a Go device whose guide is not done gets the wizard tip, and
                    // every other case logs in with the reported sn.
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        initSetupWizard();
                    } else {
                        if (parser.guide_done == 0 && Utils.isGoDevice(parser)) {
                            mView.showSetupWizardTips(false);
                        } else {
                            initLogin(parser.sn, false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Example: success at t=1000 after start at t=900 makes successTime > startTime,
                // so a later failure callback is ignored and no error page is shown.
                if (successTime > startTime) {
                    LogUtil.d("jiang", "successTime > startTime");
                    return;
                }
                mView.ErrorHandle(errCode);
                connectError(oldSnString);
            }
        });
    }

    private void connectError(String oldSnString) {
        if (TextUtils.isEmpty(oldSnString)) {  //判断是否有登录历史
            mView.showNodevices();  //无
        } else {
            mView.showRouterOfflineTips();  //有
        }
    }

    /**
     * 0x2400
     */
    @Override
    public void initLogin(final String getSN, final boolean fromQrScan) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                final Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                NetWorkUtils.getInstence().setPwdIsNone(protocal2400Parser.sta);
                // sta is also saved as the "password is none" state. 0 logs in as admin with an
                // empty password, 2 uses the stored login user, 3 needs a password from a QR code
                // or from storage, and any other value uses admin with the value stored under the
                // sn key.
                switch (protocal2400Parser.sta) {
                    case 0:
                        String string = getSN;
                        // The sn is saved under its own key, so the 0x0100 check and later lookups
                        // find this router in the "login" preferences.
                        SharedPreferencesUtils.saveSharedPrefrences("login", string, string);
                        loginRoute(string, protocal2400Parser.sta, "admin", "",
                                false);
                        break;
                    case 2:
                        NetWorkUtils.getInstence().getUserName();
                        loginRoute(getSN, protocal2400Parser.sta, LocalDataUtils.getLoginUser(),
                                "", false);
                        break;
                    case 3:
                        if (fromQrScan) {
                            QrScan.getInstance().launchScan((Context) mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context context, String data) {
                                    String qrSn = "";
                                    // Example: "A=1&SN=X9&B=2" gives start just after "SN=" and
                                    // end at the next '&', so qrSn is "X9". With no '&' after it,
                                    // the rest of the string is taken.
                                    if (data.contains("SN=")) {
                                        int start = data.indexOf("SN=") + "SN=".length();
                                        int end = data.indexOf("&", start);
                                        if (end < 0) {//最后一个值
                                            qrSn = data.substring(start);
                                        } else {
                                            qrSn = data.substring(start, end);
                                        }
                                    } else if (data.contains("SN:") && data.contains(";SSID:")) {
                                        qrSn = data.substring(data.lastIndexOf("SN:") + "SN:"
                                                .length(), data.lastIndexOf(";SSID:"));
                                    } else {
                                        // Otherwise the text after the last ';' is used. With no
                                        // ';' at all, lastIndexOf returns -1, so the whole string
                                        // is used.
                                        qrSn = data.substring(data.lastIndexOf(";") + 1);
                                    }
                                    try {
                                        // The value taken from the QR code is passed as the
                                        // password argument, with an empty user name.
                                        loginRoute(getSN, protocal2400Parser.sta, "", qrSn, fromQrScan);
                                    } catch (Exception e) {
                                        LogUtil.d("jiang", "数据格式错误");
                                    }
                                }
                            });
                        } else {
                            // Uses the value saved under this sn. If there is none, it tries the
                            // value that loginRoute saved under the router's mesh_id. If both are
                            // empty, the user is asked to log in instead of a request being sent.
                            String loadString = SharedPreferencesUtils.getSharedPrefrences("login", getSN);
                            if (TextUtils.isEmpty(loadString)) {
                                if (!TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id)) {
                                    loadString = SharedPreferencesUtils.getSharedPrefrences
                                            ("login", NetWorkUtils.getInstence().getBaseInfo().mesh_id);
                                }
                                if (TextUtils.isEmpty(loadString)) {
                                    mView.showNoLoginRouterTips();
                                    return;
                                } else {
                                    loginRoute(getSN, protocal2400Parser.sta, "", loadString,
                                            fromQrScan);
                                    return;
                                }

                            }
                            loginRoute(getSN, protocal2400Parser.sta, "", loadString, fromQrScan);
                        }
                        break;
                    default:
                        loginRoute(getSN, protocal2400Parser.sta, "admin",
                                SharedPreferencesUtils.getSharedPrefrences("login", getSN),
                                false);
                        break;
                }
            }

            @Override
            public void onFailure(int errCode) {
                // A failed 0x2400 request still tries a login, with pwdType -1 and admin plus the
                // value stored for this sn, before the error is reported.
                loginRoute(getSN, -1, "admin",
                        SharedPreferencesUtils.getSharedPrefrences("login", getSN), false);
                mView.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void loginRoute(final String sn, final int pwdType, final String user, final
    String password, final boolean fromQrScan) {
        // Base info is captured when the call is made. The success branch compares the given sn
        // against it.
        final Protocal0100Parser parser = NetWorkUtils.getInstence().getBaseInfo();
        mRequestService.requestMeshLoginRouter(user, password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // initSetupWizard runs first, so the current sn and mesh_id are saved and the home
                // page is shown before binding starts. Auto-bind is skipped for pwdType 2 and for
                // routers whose guide is not done.
                initSetupWizard();
                if (pwdType != 2 && parser.guide_done != 0) {
                    //非初始登录尝试进行自动绑定
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                String string = sn;
                // After saving sn→sn, a mesh_id→sn entry is added only when the logged-in sn is
                // the one in base info and a mesh_id exists. initLogin uses that entry as its
                // fallback key.
                SharedPreferencesUtils.saveSharedPrefrences("login", string, string);
                if (sn.equals(parser.sn) && !TextUtils.isEmpty(parser.mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", parser.mesh_id,
                            parser.sn);
                }
            }

            @Override
            public void onFailure(int errCode) {
                ((BaseActivity) mView).hideLoadingDialog();
                mView.ErrorHandle(errCode);
                // Error codes 4097 and 4098 always lead to the no-devices page. Other errors show
                // a toast only for QR logins, then the login tip for password type 3 and the
                // no-devices page for any other type.
                if (errCode == 4098 || errCode == 4097) {
                    mView.showNodevices();
                } else {
                    if (fromQrScan) {
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                    if (pwdType == 3) {
                        mView.showNoLoginRouterTips();
                    } else {
                        mView.showNodevices();
                    }
                }
            }
        });
    }

    /**
     * Same success and failure handling as the overload above. The request goes through
     * CommonRequestHandler with an AccountBean and the old password instead of a user name and
     * password.
     */
    @Override
    public void loginRoute(final String sn, final int pwdType, final AccountBean userInfo, String
            oldPwd, final boolean fromQrScan) {
        final Protocal0100Parser parser = NetWorkUtils.getInstence().getBaseInfo();
        CommonRequestHandler.requestMeshLoginRouter(userInfo, oldPwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                initSetupWizard();
                if (pwdType != 2 && parser.guide_done != 0) {
                    //非初始登录尝试进行自动绑定
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                String string = sn;
                SharedPreferencesUtils.saveSharedPrefrences("login", string, string);
                if (sn.equals(parser.sn) && !TextUtils.isEmpty(parser.mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", parser.mesh_id,
                            parser.sn);
                }
            }

            @Override
            public void onFailure(int errCode) {
                ((BaseActivity) mView).hideLoadingDialog();
                mView.ErrorHandle(errCode);
                if (errCode == 4098 || errCode == 4097) {
                    mView.showNodevices();
                } else {
                    if (fromQrScan) {
                        CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                    }
                    if (pwdType == 3) {
                        mView.showNoLoginRouterTips();
                    } else {
                        mView.showNodevices();
                    }
                }
            }
        });
    }

    @Override
    public boolean deleteFile(File file) {//删除缓存的图片以及
        boolean fd = true;

        // These cache clears run again on every recursive call, once per subdirectory.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();
        if (file == null) {
            return true;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return true;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // The delete call comes before "&& fd", so every file is still tried after an
                // earlier failure while the false result is kept.
                fd = deleteFile(files[i]) && fd;
            } else {
                fd = files[i].delete() && fd;
            }
        }
        return fd;
    }

    @Override
    public void pause() {

    }

    /**
     * Must run after base info is set. The sn and mesh_id it saves are what initConnectRouter
     * compares against next time.
     */
    public void initSetupWizard() {

        ((BaseActivity) mView).hideLoadingDialog();
        // mView must be a BaseActivity, because it is cast here to hide the loading dialog.
        Protocal0100Parser parser = NetWorkUtils.getInstence().getBaseInfo();
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", parser.sn);//记录当前登录的sn
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", parser
                .mesh_id);//记录当前登录的mesh_id
        EMUtils.clearManagerEasyMesh();
        mView.showBottomLayout();
        mView.showMeshHomePage();
        // The wizard tip appears only when the guide is not done and Utils.goToMain() allows the
        // main flow. Otherwise the WAN state is loaded.
        if (parser.guide_done == 0 && Utils.goToMain()) {
            //需要进行设置向导时
            mView.showSetupWizardTips(false);
        } else {
            mView.initWanState();
        }
    }

}
