/*
 * Loads and saves guest network settings for a GuestContract.IView using the request services
 * inherited from BaseModel. getWifiAllInfo combines the main Wi-Fi and guest requests, caches both
 * results in fields and shows the guest data only when both are non-null. saveGuestSetting sends
 * the guest settings and, in some cases, a global speed control request before reporting success.
 * getPLDT turns a system info flag into setPH_Sign, while start and pause do nothing.
 */
package com.obrelor.old.router.Anew.EasyMesh.Guest;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal0503Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuestPresenter extends BaseModel implements GuestContract.IPresenter {

    private GuestContract.IView mView;
    /**
     * Cached by getWifiAllInfo even when the response is null, and returned by getWifiInfo.
     */
    Protocal0501Parser wifiInfo;
    Protocal0503Parser protocal0503Parser;

    public GuestPresenter(GuestContract.IView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getPLDT() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                // Only a value of exactly 1 turns the sign on; any other value or a failed request
                // turns it off.
                if (protocal0100Parser.pldt == 1){
                    mView.setPH_Sign(true);
                }else {
                    mView.setPH_Sign(false);
                }
            }

            @Override
            public void onFailure(int errorcode) {
                mView.setPH_Sign(false);
            }
        });
    }

    @Override
    public void getWifiAllInfo() {
        // combineLatest calls the combiner only after both sources have emitted, and again on each
        // later emission from either one, refreshing the cache and the view every time.
        Observable.combineLatest(
                mergeRequestService.getMainWifiInfo(),
                mergeRequestService.getGuestInfo(),
                (mainWifi, guestInfo) ->{
                    this.wifiInfo = mainWifi;
                    this.protocal0503Parser = guestInfo;

                    if (guestInfo == null){
                        return "";
                    }
                    if (mainWifi == null){
                        return "";
                    }
                    mView.initGuestNetInfo(guestInfo);
                    return "";
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                s ->{

                },
                throwable ->{
                    // An error from either request reaches the view as code 0, whatever caused it.
                    mView.ErrorHandle(0);
                }
        );
    }

    public Protocal0501Parser getWifiInfo(){
        return wifiInfo;
    }

    @Override
    public void saveGuestSetting(Protocal0503Parser protocal0503Parser) {
        LogUtil.d(TAG, "saveGuestSetting: "+protocal0503Parser.guest_info.toString());
        mRequestService.setWifiGuestNet(protocal0503Parser.guest_info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The speed control request runs only when Utils.IsModleCmdAlive(1103) holds and
                // the settings carry at least one rate option; otherwise the guest save alone
                // counts as success.
                if (Utils.IsModleCmdAlive(1103) && protocal0503Parser != null && protocal0503Parser.getRatetToptions().size() > 0) {
                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            mView.saveGuestSuccess();
                        }

                        @Override
                        public void onFailure(int errorcode) {
                            // This failure is reported through ErrorHandle, not saveGuestError,
                            // although the guest settings themselves were already saved.
                            mView.ErrorHandle(errorcode);
                        }
                    });
                } else {
                    mView.saveGuestSuccess();
                }
            }

            @Override
            public void onFailure(int errorcode) {
                mView.saveGuestError(errorcode);
            }
        });
    }
}
