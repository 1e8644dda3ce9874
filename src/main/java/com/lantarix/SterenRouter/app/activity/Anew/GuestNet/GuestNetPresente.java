/*
 * Presenter for the guest Wi-Fi screen. start() fetches the main Wi-Fi info and the guest settings
 * together and keeps both, plus a snapshot of the guest limit rate and time. It then tells the
 * view either to show the guest settings or that the guest network is not allowed. Both save
 * methods validate the input first. When nothing changed they finish at once; otherwise they write
 * the new values into the shared guestInfo and send it through setWiFiGuestInfo. On success, or on
 * some failure codes, the screen closes after a toast, or after a 12-second reboot dialog on a
 * local link.
 */
package com.lantarix.SterenRouter.app.activity.Anew.GuestNet;

import android.os.Handler;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * State shared between the load path and the save path: wifiInfo and guestInfo stay null until the
 * combined load callback runs, and the save methods read them afterwards.
 */
public class GuestNetPresente extends BaseModel implements GuestNetContract.GuestNetPresente {
    GuestNetContract.GuestNetView view;
    Protocal0501Parser wifiInfo;
    Protocal0503Parser guestInfo;
    /**
     * True when the guest reply has more than one guest detail entry; it is set and read only in
     * the load callback.
     */
    private boolean has5G;
    /**
     * Limits as loaded, which the save methods compare against the current guestInfo limits to
     * tell whether rate or time was edited; both stay 0 when the reply has no rate options.
     */
    private int oldLimitRate;
    private int oldLimitTime;

    public GuestNetPresente(GuestNetContract.GuestNetView guestNetView) {
        this.view = guestNetView;
        // Registers with the view so the view can call back into this presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Each start reloads both replies and overwrites wifiInfo, guestInfo and the limit
        // snapshot.
        getWifiAllInfo();
    }

    @Override
    public void pause() {

    }

    private void getWifiAllInfo() {
        // combineLatest runs the combiner once both requests have emitted, and again whenever
        // either one emits later. The returned empty string is ignored by the subscriber, and an
        // error from either source reaches ErrorHandle(0) on the main thread.
        Observable.combineLatest(mergeRequestService.getMainWifiInfo(), mergeRequestService.getGuestInfo(), (public_protocal, mPublic_protocal2) -> {
            this.wifiInfo = public_protocal;
            this.guestInfo = mPublic_protocal2;
            if (this.guestInfo != null) {
                // The limit snapshot is taken only when rate options exist. Otherwise it stays 0.
                if (mPublic_protocal2.getRatetToptions().size() > 0) {
                    oldLimitRate = mPublic_protocal2.getLimitRate();
                    oldLimitTime = mPublic_protocal2.getLimitTime();
                }
                // Two guest details give true and one gives false; the second main band is only
                // considered when this is true.
                has5G = mPublic_protocal2.mGuestDetails.length > 1;
                // With a null wifiInfo the view is told nothing, though guestInfo and the snapshot
                // are still stored.
                if (this.wifiInfo != null) {
                    // 主 WiFi 至少一个频段开启时才允许设置客人网络
                    if (this.wifiInfo.wifiDetail[0].enable == -100 || this.wifiInfo.wifiDetail[0].enable == 1) {
                        // The first main band passes when its enable value is 1 or -100.
                        view.initGuestNetInfo(guestInfo);
                    } else if ((this.has5G && this.wifiInfo.wifiDetail.length == 2) &&
                            (this.wifiInfo.wifiDetail[1].enable == -100 ||
                                    this.wifiInfo.wifiDetail[1].enable == 1)) {
                        // wifiDetail[1] is read only when the main reply has exactly two bands,
                        // which keeps the index in range.
                        view.initGuestNetInfo(guestInfo);
                    } else {
                        // Neither band passed, so the settings form is not shown.
                        view.showForbidGuestNet();
                    }

                }
            }
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((bindCheck) -> {
        }, (throwable) -> {
            view.ErrorHandle(0);
        });
    }


    @Override
    public Protocal0503Parser getGUestInfo() {
        return guestInfo;
    }

    @Override
    public void setGUestInfo(Protocal0503Parser guestInfo) {
        // Replaces the object that the save methods compare with their input and then send.
        this.guestInfo = guestInfo;
    }


    /**
     * Single-band save. It stops on an empty name, on a name or password rejected by verifyWifi
     * with a 32 limit, or on a name rejected against the first main band's SSID, and sends nothing
     * then.
     */
    @Override
    public void saveGuestInfo(int enable, String ssid, String password) {

        int[] errorId = {R.string.router_toolbox_guest_24g_wifi_name_android};
        String[] value = {ssid};
        if (DetectedDataValidation.VerifyEmptyField(mContext, errorId, value) &&
                DetectedDataValidation.verifyWifi(mContext, ssid, 32, password) &&
                DetectedDataValidation.verifyWifiSSIDAndGuestSSID(wifiInfo.wifiDetail[0].ssid, ssid)) {
            // The true argument selects the same band that saveGUestSetting pairs with the 2.4G
            // name.
            if (guestInfo != null && enable == guestInfo.getEnable(true) && ssid.equals(guestInfo.getSsid(true)) && password.equals(guestInfo.getPasswd(true))) {
                // Without rate options only enable, name and password matter, so equal values mean
                // there is nothing to send.
                if (guestInfo.getRatetToptions().size() == 0) {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    view.finishActivity();
                } else {
                    // With rate options a limit that differs from the snapshot still forces a
                    // send, e.g. a loaded rate of 0 now set to 5.
                    if (guestInfo.getLimitRate() == oldLimitRate && guestInfo.getLimitTime() == oldLimitTime) {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        view.finishActivity();
                    } else {
                        if (guestInfo != null)
                            guestInfo.setEnable(true, enable).setSsid(true, ssid).setPasswd(true, password);
                        setWiFiGuestInfo();
                    }
                }
            } else {
                if (guestInfo != null)
                    guestInfo.setEnable(true, enable).setSsid(true, ssid).setPasswd(true, password);
                // Any changed basic field: the inputs are written into guestInfo before the send,
                // because setWiFiGuestInfo sends what guestInfo holds.
                setWiFiGuestInfo();
            }
        }
    }

    /**
     * Dual-band save with the same flow as saveGuestInfo, but one switch value and one password
     * apply to both bands. It reads wifiInfo.wifiDetail[1], so the main reply must hold two bands.
     */
    @Override
    public void saveGUestSetting(int mSwitchVal, String strWifiName24G, String strWifiName5G, String pwd) {
        int[] errorId = {R.string.router_toolbox_guest_24g_wifi_name_android, R.string.router_toolbox_guest_5g_wifi_name};
        String[] value = {strWifiName24G, strWifiName5G};
        if (DetectedDataValidation.VerifyEmptyField(mContext, errorId, value) &&
                DetectedDataValidation.verifyWifi(mContext, strWifiName24G, 32, pwd) &&
                DetectedDataValidation.verifyWifi(mContext, strWifiName5G, 32, pwd) &&
                DetectedDataValidation.verifyWifiSSIDAndGuestSSID(mContext, wifiInfo.wifiDetail[0].ssid, strWifiName24G, wifiInfo.wifiDetail[1].ssid, strWifiName5G)) {
            // Counts as unchanged only when both bands' enable values equal mSwitchVal and each
            // other, both names match and both passwords equal pwd; bands stored with different
            // passwords always lead to a send.
            if (guestInfo != null && mSwitchVal == guestInfo.getEnable(true) &&
                    guestInfo.getEnable(true) == guestInfo.getEnable(false) &&
                    strWifiName24G.equals(guestInfo.getSsid(true)) &&
                    strWifiName5G.equals(guestInfo.getSsid(false)) &&
                    pwd.equals(guestInfo.getPasswd(true)) &&
                    pwd.equals(guestInfo.getPasswd(false))) {
                if (guestInfo.getRatetToptions().size() == 0) {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    view.finishActivity();
                } else {
                    if (guestInfo.getLimitRate() == oldLimitRate && guestInfo.getLimitTime() == oldLimitTime) {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        view.finishActivity();
                    } else {
                        // Both bands receive the same enable value and the same password.
                        if (guestInfo != null)
                            guestInfo.setEnable(true, mSwitchVal).setEnable(false, mSwitchVal).setSsid(true, strWifiName24G).setSsid(false, strWifiName5G)
                                    .setPasswd(true, pwd).setPasswd(false, pwd);
                        setWiFiGuestInfo();
                    }
                }
            } else {
                if (guestInfo != null)
                    guestInfo.setEnable(true, mSwitchVal).setEnable(false, mSwitchVal).setSsid(true, strWifiName24G).setSsid(false, strWifiName5G)
                            .setPasswd(true, pwd).setPasswd(false, pwd);
                setWiFiGuestInfo();
            }
        }

    }

    /**
     * A null guestInfo (not loaded yet) shows the save-failed toast and sends nothing.
     */
    private void setWiFiGuestInfo() {
        if (guestInfo == null) {
            CustomToast.ShowCustomToast(R.string.common_save_failed);
            return;
        }
        // Every completion path below hides this dialog before doing anything else.
        view.showSaveingDialog();
        LogUtil.e("protocal0503", guestInfo.guest_info.toString());
        // Sends the raw guest_info inside guestInfo, so every setter must have run before this
        // call.
        mRequestService.setWifiGuestNet(guestInfo.guest_info, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // Global speed control is switched on only when Utils.IsModleCmdAlive(1103) is
                // true and rate options exist. Its result is not awaited, and only its failure
                // reaches the view.
                if (Utils.IsModleCmdAlive(1103)) {
                    if (guestInfo != null && guestInfo.getRatetToptions().size() > 0) {
                        // 有限速选项时开启全局限速
                        mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                            }

                            @Override
                            public void onFailure(int code) {
                                view.ErrorHandle(code);
                            }
                        });
                    }
                }
                view.hideSaveingDialog();
                // On a local link the reboot dialog replaces the toast and stays for 12 * 1000 ms,
                // that is 12 seconds, before the screen closes.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    view.showWifiRebootDialog();
                    // new Handler() binds to the calling thread's Looper, so this callback has to
                    // run on a thread that has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.hideWifiRebootDialog();
                            view.finishActivity();
                        }
                    }, 12 * 1000);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    view.finishActivity();
                }
            }

            @Override
            public void onFailure(int code) {
                view.hideSaveingDialog();

                // Codes 84, 85 and 86 close the screen just as success does, but skip the
                // speed-control step.
                if (code == 84 || code == 86 || code == 85) {
                    if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        view.showWifiRebootDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.hideWifiRebootDialog();
                                view.finishActivity();
                            }
                        }, 12 * 1000);
                    } else {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        view.finishActivity();
                    }
                } else if (code == 82) {
                    // Code 82 shows its own message and keeps the screen open without calling
                    // ErrorHandle.
                    CustomToast.ShowCustomToast(R.string.router_toolbox_guest_all_failed);
                } else {
                    // Any other code shows the save-failed toast, passes the code to ErrorHandle
                    // and leaves the screen open.
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                    view.ErrorHandle(code);
                }
            }
        });
    }


}
