/*
 * Presenter for the guest Wi-Fi settings screen. On start it loads the main Wi-Fi info and the
 * guest info together, keeps both, and either shows the forbidden state or fills the view. The two
 * save methods validate input and finish at once when nothing changed. Otherwise they write the
 * new values into the shared guest parser and send it. The shared fields (wifiInfo, the guest
 * parser, the limit snapshot and the band flags) are filled by the load, and both save methods
 * read wifiInfo.wifiDetail, so saving depends on start having loaded it first.
 */
package com.obrelor.old.router.Anew.GuestNet;

import android.os.Handler;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The constructor registers this presenter with the view, so view and presenter each hold a
 * reference to the other.
 */
public class GuestNetPresente extends BaseModel implements GuestNetContract.GuestNetPresente{
    GuestNetContract.GuestNetView mView;
    Protocal0503Parser protocal0503Parser;
    Protocal0501Parser wifiInfo;
    /**
     * The load fills these from the guest parser, and only when it has rate options. Saving
     * compares the parser's current limits against them to see whether the rate or time limit
     * changed since the load.
     */
    private int oldLimitRate;
    private int oldLimitTime;
    /**
     * Each flag is true only when that band's enable value was exactly 1 at load. The dual-band
     * save uses them to decide which bands may take the requested enable value.
     */
    private boolean has24G,has5G;

    public GuestNetPresente(GuestNetContract.GuestNetView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getWifiAllInfo();
    }

    private void getWifiAllInfo() {

        // combineLatest calls the combiner once both requests have emitted. The combiner stores
        // both results and picks the view state, and its empty-string return is discarded by the
        // subscriber. An error from either source reaches ErrorHandle(0).
        Observable.combineLatest(mergeRequestService.getMainWifiInfo(), mergeRequestService.getGuestInfo(), (protocal0501Parser, protocal0503Parser) -> {
            wifiInfo = protocal0501Parser;
            this.protocal0503Parser = protocal0503Parser;
            if (this.protocal0503Parser==null)
                return "";
            // When there are no rate options, the snapshot keeps its previous values, which are 0
            // for a fresh presenter.
            if (this.protocal0503Parser.getRatetToptions().size() > 0) {
                oldLimitRate = this.protocal0503Parser.getLimitRate();
                oldLimitTime = this.protocal0503Parser.getLimitTime();
            }
            if (wifiInfo==null)
                return "";
            boolean isForbid24=false;
            boolean isForbid5=false;
            // Band 0 counts as forbidden when enable is neither -100 nor 1, for example 0. For
            // -100 or 1 it is not forbidden, and has24G is true only for 1.
            if (wifiInfo.wifiDetail[0].enable != -100 && wifiInfo.wifiDetail[0].enable != 1) {
                isForbid24 = true;
            }else {
                has24G = wifiInfo.wifiDetail[0].enable==1;
            }
            // A second band is examined only when wifiDetail has exactly two entries. has5G is set
            // whether or not that band is forbidden.
            if (wifiInfo.wifiDetail.length == 2) {
                if (wifiInfo.wifiDetail[1].enable != -100 && wifiInfo.wifiDetail[1].enable != 1) {
                    isForbid5 = true;
                }
                has5G = wifiInfo.wifiDetail[1].enable==1;
            }
            // The guest network is forbidden only when no available band is enabled
            boolean isForbid = isForbid24 && (wifiInfo.wifiDetail.length != 2 || isForbid5);
            // Trace of the rule: a single band with enable 0 gives isForbid true. Dual band with
            // band 0 at 0 and band 1 at 1 gives false, and the guest info is shown.
            if (isForbid) {
                mView.showForbidGuestNet();
            } else {
                mView.initGuestNetInfo(this.protocal0503Parser);
            }
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((String result) -> {

        }, (Throwable throwable) -> {
            mView.ErrorHandle(0);
        });

    }

    /**
     * The getter and setter expose the same parser instance that saving later compares, mutates
     * and sends.
     */
    @Override
    public Protocal0503Parser getGUestInfo() {
        return protocal0503Parser;
    }

    @Override
    public void setGUestInfo(Protocal0503Parser protocal0503Parser) {
        this.protocal0503Parser = protocal0503Parser;
    }

    @Override
    public void saveGuestInfo(int enable, String ssid, String passwd) {
        // Single-band save. The checks short-circuit in order: non-empty SSID, then SSID and
        // password rules with a 32-character bound, then a comparison of the guest SSID against
        // the main band-0 SSID.
        if (DetectedDataValidation.VerifyEmptyField(mContext, new int[]{R.string.guest_wifi_24_name}, new String[]{ssid})
                && DetectedDataValidation.verifyWifi(mContext, ssid, 32, passwd)
                && DetectedDataValidation.verifyWifiSSIDAndGuestSSID(wifiInfo.wifiDetail[0].ssid, ssid)) {
            // Nothing changed if enable, SSID and password equal the stored 2.4G values, and
            // either there are no rate options or both limits still match the load-time snapshot.
            // In that case it reports success and closes without a request.
            if (protocal0503Parser != null && enable == protocal0503Parser.getEnable(true)
                    && ssid.equals(protocal0503Parser.getSsid(true))
                    && passwd.equals(protocal0503Parser.getPasswd(true))) {
                if (protocal0503Parser.getRatetToptions().size() == 0) {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    mView.finishActivity();
                    return;
                } else {
                    if (protocal0503Parser.getLimitRate() == oldLimitRate && protocal0503Parser.getLimitTime() == oldLimitTime) {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        mView.finishActivity();
                        return;
                    }

                }
            }
            // Only the 2.4G slot is written. If the parser is null, setWiFiGuestInfo shows the
            // save-failed toast.
            if (protocal0503Parser != null) {
                protocal0503Parser.setEnable(true, enable)
                        .setSsid(true, ssid)
                        .setPasswd(true, passwd);
            }
            setWiFiGuestInfo();
        }
    }

    /**
     * Dual-band save, where one password applies to both bands. When enable is not 1, all
     * validation is skipped.
     */
    @Override
    public void saveGUestSetting(int enable, String Ssid24, String Ssid5, String passwd) {

        // Input is only validated when the guest network is being enabled
        if (enable != 1
                || (DetectedDataValidation.VerifyEmptyField(mContext, new int[]{R.string.guest_wifi_24_name,R.string.guest_wifi_5g_name}, new String[]{Ssid24,Ssid5})
                && DetectedDataValidation.verifyWifi(mContext, Ssid24, 32, passwd)
                && DetectedDataValidation.verifyWifi(mContext, Ssid5, 32, passwd)
                && DetectedDataValidation.verifyWifiSSIDAndGuestSSID(mContext,wifiInfo.wifiDetail[0].ssid,Ssid24,wifiInfo.wifiDetail[1].ssid,Ssid5))) {
            // Nothing changed only if both bands' enable values equal the requested one and both
            // SSIDs and both passwords match. The same limit rule as the single-band save then
            // applies.
            if (protocal0503Parser != null && enable == protocal0503Parser.getEnable(true)
                    && enable == protocal0503Parser.getEnable(false)
                    && Ssid24.equals(protocal0503Parser.getSsid(true))
                    && Ssid5.equals(protocal0503Parser.getSsid(false))
                    && passwd.equals(protocal0503Parser.getPasswd(true))
                    && passwd.equals(protocal0503Parser.getPasswd(false))) {
                if (protocal0503Parser.getRatetToptions().size() == 0) {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    mView.finishActivity();
                    return;
                } else {
                    if (protocal0503Parser.getLimitRate() == oldLimitRate && protocal0503Parser.getLimitTime() == oldLimitTime) {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        mView.finishActivity();
                        return;
                    }

                }
            }
            if (protocal0503Parser != null) {
                // A band not enabled at load is written as 0 whatever is requested. Example:
                // has24G true, has5G false and enable 1 give 2.4G = 1 and 5G = 0.
                protocal0503Parser.setEnable(true, has24G?enable:0)
                        .setEnable(false, has5G?enable:0)
                        .setSsid(true, Ssid24)
                        .setSsid(false, Ssid5)
                        .setPasswd(true, passwd)
                        .setPasswd(false, passwd);

            }
            setWiFiGuestInfo();
        }
    }


    /**
     * Sends the parser's guest_info and shows the saving dialog while the request runs. Every
     * outcome path hides that dialog first.
     */
    private void setWiFiGuestInfo() {
        if (protocal0503Parser == null) {
            CustomToast.ShowCustomToast(R.string.common_save_failed);
            return;
        }
        mView.showSaveingDialog();
        LogUtil.e("protocal0503",protocal0503Parser.guest_info.toString());
        mRequestService.setWifiGuestNet(protocal0503Parser.guest_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // When Utils.IsModleCmdAlive(1103) is true and rate options exist, a follow-up
                // setSpeedControlGlobal(1) is sent. Its success is ignored and its failure goes to
                // ErrorHandle. Closing the screen does not wait for it.
                if (Utils.IsModleCmdAlive(1103)) {
                    if (protocal0503Parser != null && protocal0503Parser.getRatetToptions().size() > 0) {
                        mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {

                            }

                            @Override
                            public void onFailure(int errorCode) {
                                mView.ErrorHandle(errorCode);
                            }
                        });
                    }
                }
                mView.hideSaveingDialog();
                // On a local link the reboot dialog stays up for 12000 ms (12 seconds) before the
                // screen closes. On other links it shows the success toast and closes at once.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    mView.showWifiRebootDialog();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mView.hideWifiRebootDialog();
                            mView.finishActivity();
                        }
                    }, 12000);

                } else {
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                    mView.finishActivity();
                }


            }

            @Override
            public void onFailure(int errorCode) {
                mView.hideSaveingDialog();
                // Error codes 84, 85 and 86 follow the same path as a successful save. Code 82
                // shows its own toast and leaves the screen open. Any other code shows save-failed
                // and passes the code to ErrorHandle.
                if (errorCode == 84||
                        errorCode == 86||
                        errorCode == 85) {
                    if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                        mView.showWifiRebootDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mView.hideWifiRebootDialog();
                                mView.finishActivity();
                            }
                        }, 12000);

                    } else {
                        CustomToast.ShowCustomToast(R.string.common_save_success);
                        mView.finishActivity();
                    }
                } else if (errorCode == 82) {
                    CustomToast.ShowCustomToast(R.string.router_toolbox_guest_all_failed);
                } else {
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                    mView.ErrorHandle(errorCode);
                }


            }
        });
    }

    /**
     * Pausing does nothing, so a delayed close already posted to the Handler still runs.
     */
    @Override
    public void pause() {}
}
