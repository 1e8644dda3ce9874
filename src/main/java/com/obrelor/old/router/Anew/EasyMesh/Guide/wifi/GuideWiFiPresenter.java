/*
 * Drives the Wi-Fi step of the router setup guide: each method sends one router request through
 * mRequestService and reports the outcome to the view. start() loads the current Wi-Fi basics and
 * polls the IsSuit status. Finishing runs as a callback chain. bindCloudAccount optionally enables
 * cloud management and updates the cloud account. setSysTimeZone then pushes the phone's time zone
 * and asks the view to save the manager password. saveManagerPwd(wifi_basic) changes the admin
 * password, logs back in and finally writes the Wi-Fi settings. Failures along that chain still
 * advance to the next step; only saveWiFi reports an error to the view.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guide.wifi;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1600Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal1901Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.router.network.net.util.Utils;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.IPresenter {

    private final int MAX_SET_GUIDE_DONE_NUM = 7;
    private int mSetGuideDoneCount;
    private final int SET_GUIDE_DONE_DELAY_TIME = 1000;
    private final int CHECK_WIFI_DELAY_TIME = 6000;
    private final int GET_MESHID_DELAY_TIME = 2000;
    private final int CHECK_CONNECT_DELAY_TIME = 2000;

    private int mCheckWiFiCount;

    private final int WIFI_PASSWORD_DEFAULT_TYPE = 3;

    private boolean isActivityDestory;
    private boolean isActivityPause;
    /**
     * Read once when the presenter is built, so a cloud login made afterwards does not change
     * whether bindCloudAccount enables cloud management.
     */
    private boolean isLogin = Utils.isLoginCloudAccount();

    GuideWiFiContract.IView mView;
    private WiFiUtil mWiFi;
    private final int CHECK_WIFI_CONNECT_MAX_COUNT = 8;// 6 * 8 = 48s
    private String mSsid;
    private String mPassword;
    private String mWiFiDefaultName = "NULL";

    private String mMeshid;
    private int mCompareCount;
    private final int COMPARE_MESH_ID_MAX_COUNT = 3;
    private final int MPP = 1;

    private Wlan.WlanCfgAll wlanCfgAll;
    private Protocal1901Parser protocal1901Parser;

    public GuideWiFiPresenter(GuideWiFiContract.IView view){
        this.mView=view;
    }

    @Override
    public void start() {
        // Clearing both flags here lets getIsSuit run again after a pause() stopped its retry
        // loop.
        isActivityDestory = false;
        isActivityPause = false;
        if(mWiFi == null){
            mWiFi = new WiFiUtil(mContext);
        }

        // Both requests are sent without waiting on each other, so their results may reach the
        // view in either order.
        getWiFiInfo();

        getIsSuit();
    }

    @Override
    public void pause() {
        isActivityPause = true;
    }

    @Override
    public void setSysTimeZone(){
        // Success and failure both move on to the view's password step, so a router that rejects
        // the time zone does not block the guide.
        mRequestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.saveManagerPwd();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.saveManagerPwd();
            }
        });
    }

    /**
     * Retries immediately on every failure with no delay or count limit; the loop stops only on
     * success or once the screen is paused or destroyed, and start() resets both flags and runs it again.
     */
    private void getIsSuit(){
        if (isActivityDestory || isActivityPause){
            return;
        }
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to the IsSuit parser, so this listener depends on GetIsSuilt
                // always answering with that type.
                boolean status = ((Protocal1600Parser)result).getIsSuit().getStatus();
                mView.showIsSuite(status);
            }

            @Override
            public void onFailure(int errorCode) {
                getIsSuit();
            }
        });
    }

    /**
     * Forwards the router's basic Wi-Fi configuration to the view on success, or the raw error
     * code on failure, without retrying.
     */
    @Override
    public void getWiFiInfo() {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.getWiFiSuccess((Protocal0501Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.getWiFiFailed(errorCode);
            }
        });
    }

    @Override
    public void getPLDT() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only a pldt value of exactly 1 sets the sign. Any other value, and any request
                // failure, clears it, so the view always receives a definite true or false.
                if (((Protocal0100Parser)result).pldt == 1){
                    mView.setPH_Sign(true);
                }else {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.setPH_Sign(false);
            }
        });
    }

    /**
     * Changes the admin password to the one the view holds, sending an empty string as the old
     * password. On success it re-logs in before saving Wi-Fi. On failure it skips login and saves
     * Wi-Fi directly, so the Wi-Fi settings are attempted either way.
     */
    public void saveManagerPwd(final UcMWifi.proto_wifi_basic wifi_basic) {
        mRequestService.requestUpdatePwd("admin", "", mView.getAdminPwd(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Stores the new password keyed by the router's serial number in the "login"
                // preferences, before the login that uses it.
                SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, mView.getAdminPwd());
                loginRouter(mView.getAdminPwd(), wifi_basic);
            }

            @Override
            public void onFailure(int errorCode) {
                saveWiFi(wifi_basic);
            }
        });
    }

    /**
     * Last step of the save chain and the only one whose failure reaches the view, through
     * saveDoneError with the router's code.
     */
    public void saveWiFi(final UcMWifi.proto_wifi_basic wifi_basic) {
        mRequestService.setWifiBasic(wifi_basic, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.saveDoneSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                mView.saveDoneError(errorCode);
            }
        });
    }

    /**
     * The login outcome is ignored: both branches continue to saveWiFi with the same settings.
     */
    private void loginRouter(String password, final UcMWifi.proto_wifi_basic wifi_basic){
        mRequestService.requestLoginRouter("admin", password, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                saveWiFi(wifi_basic);
            }

            @Override
            public void onFailure(int errorCode) {
                saveWiFi(wifi_basic);
            }
        });
    }

    /**
     * With a cloud login, cloud management is enabled and the account updated before the time zone
     * step. Without one, it goes straight to setSysTimeZone. Either path ends in the view's
     * saveManagerPwd.
     */
    public void bindCloudAccount(final String mesh_id){
        if (isLogin){
            LogUtil.d(TAG, "开启云管理");
            // A failure to enable cloud management still attempts the account update.
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount(mesh_id);
                }

                @Override
                public void onFailure(int errorCode) {
                    upAccount(mesh_id);
                }
            });

        }else {
            setSysTimeZone();
        }
    }

    private void upAccount(final String mesh_id){
        LogUtil.d(TAG, "up account:" + NetWorkUtils.getInstence().getUserName());
        LogUtil.d(TAG, "mesh id:" + mesh_id);
        mRequestService.requestUpdateCloudAccount(NetWorkUtils.getInstence().getUserName(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d(TAG, "快速设置更新云账号成功");
                // Records "0" under this mesh id in the "shareaccount" preferences, only after the
                // cloud account update succeeds.
                SharedPreferencesUtils.saveSharedPrefrences("shareaccount", mesh_id, "0");
                setSysTimeZone();
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d(TAG, "快速设置更新云账号失败：" + errorCode);
                // A failed account update is only logged; the guide still continues to the time
                // zone step.
                setSysTimeZone();
            }
        });
    }

}
