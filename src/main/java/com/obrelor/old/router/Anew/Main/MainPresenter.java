/*
 * Runs the main screen's start-up sequence: optionally bind through the cloud, fetch the router's
 * basic info, check that it is the router seen last time, then either show a working-mode tip,
 * open the setup wizard, or log in. Login uses the password stored under the router's serial
 * number and stores it again on success. initSetupWizard saves the serial number and mesh id,
 * which later connectRouter calls compare against. Each request pair records start and success
 * times, so a failure callback arriving after a success for the same attempt is ignored.
 * Basic-info failures are retried, up to three times for the life of the presenter.
 */
package com.obrelor.old.router.Anew.Main;

import android.text.TextUtils;

import com.obrelor.old.router.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.DevicesICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0117Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0402Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

public class MainPresenter extends BaseModel implements MainContract.mainPresenter {
    /**
     * Starts as a resource string and is replaced only when setSsid reads the first Wi-Fi entry
     * successfully.
     */
    private String ssid = mApp.getResources().getString(R.string.em_report_dev_model_format);
    private MainContract.mainView mView;
    /**
     * Counts basic-info retries for the presenter's lifetime; nothing shown resets it.
     */
    private int totalCount = 0;
    long startTime = 0;
    long successTime = 0;
    long loginStartTime = 0;
    long loginSuccessTime = 0;

    public MainPresenter(MainContract.mainView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        // A non-empty restart flag means the app asked to reconnect; the flag is cleared below, so
        // the next start takes the normal path.
        if (SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "restart").equals("")) {
            if (SetGuideConfigureEffectFragment.isCompleteAutoConnected)
                initConnectRouter();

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
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
            // On a remote link the router is first queried through the cloud; a failure there ends
            // the sequence with nothing shown.
            mRequestService.cloudBindRouteQ(lastSn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    connectRouter();
                }

                @Override
                public void onFailure(int errCode) {

                }
            });
        } else {
            // Uses the cached base info to decide on a local link, without fetching it again.
            if (NetWorkUtils.getInstence().getBaseInfo().guide_done == 0) {
                initSetupWizard();
            } else {
                connectRouter();
            }
        }
    }

    private void connectRouter() {
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences("login", "sn");
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences("login", "mesh_id");

        startTime = System.currentTimeMillis();
        successTime = 0;
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                successTime = System.currentTimeMillis();
                Protocal0100Parser bean = (Protocal0100Parser) result;
                LogUtil.d(TAG, "lastSn2 = " + lastSn + " sn2 = " + bean.sn + " lastMeshId2 = " + lastMeshId + " MeshId2 = " + bean.mesh_id);
                //sn不同时，mesh_id相同也视为同1个路由器
                if (!TextUtils.isEmpty(lastSn) && !lastSn.equals(bean.sn)
                        && (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(bean.mesh_id))) {
                    mView.showRouterOfflineTips();
                    return;
                }
                NetWorkUtils.getInstence().setBaseInfo(bean);
                //获取接口failover信息，仅lte设备需要获取
                if (NetWorkUtils.getInstence().isLteDev())
                    getFailover();
                mView.refreshToolBox();
                setSsid();
                LogUtil.e(TAG, "sn = " + bean.sn + " dev_mode=" + bean.dev_mode + " wifi_mode=" + bean.wifi_mode);
                // wifi_mode 1, 2 or 3 each get their own tip; dev_mode 1 with wifi_mode 0 gets the
                // AP tip; any other non-zero wifi_mode shows an empty tip.
                if (bean.wifi_mode != 0 || bean.dev_mode == 1) {
                    String tips = "";
                    if (bean.wifi_mode == 1) {
                        tips = NetWorkUtils.getInstence().getMain().getString(R.string.router_mode_unsupport_wds_tip);
                    } else if (bean.wifi_mode == 2) {
                        tips = NetWorkUtils.getInstence().getMain().getString(R.string.router_toolbox_client_tip);
                    } else if (bean.wifi_mode == 3) {
                        tips = NetWorkUtils.getInstence().getMain().getString(R.string.router_toolbox_click_wisp_tip);
                    } else {
                        if (bean.dev_mode == 1) {
                            tips = NetWorkUtils.getInstence().getMain().getString(R.string.router_toolbox_click_ap_tip);
                        }
                    }
                    mView.showBridgeModeTips(tips);
                } else {
                    if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        //wan链接方式时，不用判断路由器是否配置
                        initSetupWizard();
                    } else {
                        // guide_done 0 means the router is not configured yet.
                        if (bean.guide_done == 0) {
                            initSetupWizard();
                        } else {
                            //路由器已配置，登录
                            initLogin(bean.sn);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errCode) {
                // A success has already been recorded since this attempt started, so this late
                // failure must not trigger a retry or error tips.
                if (successTime > startTime) {
                    LogUtil.d(TAG, "old successTime > startTime");
                    return;
                }
                LogUtil.i("Kami", "----------------> 基本信息获取失败");
                // The first three failures retry; the fourth calls connectError.
                if (totalCount < 3) {
                    ++totalCount;
                    connectRouter();
                } else {
                    connectError(lastSn);
                }
            }
        });
    }

    //获取接口failover信息
    public void getFailover() {
        mRequestService.getFailover(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0117Parser parser = (Protocal0117Parser) result;
                // Keeps the failover flag and message in NetWorkUtils for other screens;
                // refreshToolBox then redraws with them.
                NetWorkUtils.getInstence().isFailover = parser.getFailover_message().getFailover() == 1;
                NetWorkUtils.getInstence().hasMainWan = parser.getFailover_message().hasMainWan();
                NetWorkUtils.getInstence().failover_message = parser.getFailover_message();
                LogUtil.d(TAG, "get failover:" + NetWorkUtils.getInstence().isFailover);
                mView.hideLoading();
                mView.refreshToolBox();
            }

            @Override
            public void onFailure(int errCode) {
                mView.hideLoading();
                LogUtil.e(TAG, "get failover error:" + errCode);
                //默认false
                NetWorkUtils.getInstence().isFailover = false;
            }
        });
    }

    private void connectError(String lastSn) {
        // No stored serial number means no router has been seen before, so the no-devices view is
        // shown instead of offline tips.
        if (TextUtils.isEmpty(lastSn)) {
            mView.showNodevices();
        } else {
            mView.showRouterOfflineTips();
        }
    }

    private void setSsid() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    Protocal0501Parser parser = (Protocal0501Parser) result;
                    //设置是否支持5g
                    Constants.HAS_5G = parser.wifiDetail.length == 2;
                    // This stores the SSID in NetWorkUtils and in the ssid field returned by getSsid.
                    NetWorkUtils.getInstence().setmSsid(parser.wifiDetail[0].ssid);
                    ssid = parser.wifiDetail[0].ssid;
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

    private void initLogin(final String sn) {
        mRequestService.requestPwdSta(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser bean = (Protocal0402Parser) result;
                NetWorkUtils.getInstence().setPwdIsNone(bean.is_none);
                // is_none 1 means no password is set, so an empty password is stored for this
                // serial number and used to log in.
                if (bean.is_none == 1) {
                    SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
                    loginRoute("");
                } else {
                    String lastPwd = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                    loginRoute(lastPwd);
                }
            }

            @Override
            public void onFailure(int errCode) {
                // Even when the password status request fails, login is still tried with the
                // stored password.
                String lastPwd = SharedPreferencesUtils.getSharedPrefrences("login", sn);
                loginRoute(lastPwd);
                mView.ErrorHandle(errCode);
            }
        });
    }

    @Override
    public void loginRoute(final String str) {

        loginStartTime = System.currentTimeMillis();
        loginSuccessTime = 0;
        // The user name is always "admin"; only the password varies.
        mRequestService.requestLoginRouter("admin", str, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NetWorkUtils.getInstence().setLoginSuccess(true);
                loginSuccessTime = System.currentTimeMillis();
                if (mView.getLoginDialogVisibile()) {
                    mView.dissmissLoginDialog();
                }
                initSetupWizard();
                //只有配置过的路由器，才自动绑定
                if (NetWorkUtils.getInstence().getBaseInfo().guide_done != 0) {
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                }
                // Stored under the serial number so initLogin can reuse it on the next connection.
                SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, str);
                //保存最近1次usb登录验证值
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", str);
            }

            @Override
            public void onFailure(int errCode) {
                // Same late-callback guard as in connectRouter, using the login timestamps.
                if (loginSuccessTime > loginStartTime) {
                    LogUtil.d(TAG, "old loginSuccessTime > loginStartTime");
                    return;
                }

                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                mView.ErrorHandle(errCode);
                // With the login dialog open, the user typed a password, so a toast is enough;
                // otherwise the stored password failed and the tips view asks for one.
                if (mView.getLoginDialogVisibile()) {
                    CustomToast.ShowCustomToast(R.string.error_login_pwd_tip);
                } else {
                    mView.showNoLoginRouterTips();
                }
            }
        });
    }

    @Override
    public String getSsid() {
        // Returns the initial resource string until a Wi-Fi info request succeeds.
        return ssid;
    }

    public void initSetupWizard(){
        Protocal0100Parser bean = NetWorkUtils.getInstence().getBaseInfo();
        // These values are what connectRouter compares the next router against.
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", bean.sn);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", bean.mesh_id);
        EMUtils.clearManagerEasyMesh();
        mView.isShowRadioGroup(0);
        // Branches on the cached guide_done again, so a caller on a remote link still gets the
        // wizard only when the router is unconfigured.
        if (bean.guide_done == 0) {
            // 需要引导
            mView.showSetupWizardTips(false);
        } else {
            // 已引导完毕
            mView.initWanState();
        }
    }
}
