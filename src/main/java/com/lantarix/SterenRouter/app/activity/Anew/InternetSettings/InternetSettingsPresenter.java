/*
 * Runs the internet settings requests for the view through the inherited mRequestService. Each
 * call is asynchronous: its listener casts the BaseResult to the parser for that request and hands
 * it to the view, and each failure goes to the view's ErrorHandle. Saving wraps the request in a
 * saving dialog that is hidden on both outcomes. Success either asks for a reboot or moves to the
 * main screen, while failure first maps known error codes to specific toasts.
 */
package com.lantarix.SterenRouter.app.activity.Anew.InternetSettings;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * mRequestService comes from the superclass chain; start and pause do nothing here.
 */
public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.Presenter{
    private final InternetSettingsContract.View mView;

    public InternetSettingsPresenter(InternetSettingsContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanInfo() {
        mRequestService.getWanInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The success result is cast to Protocal0601Parser, the parser for the WAN info
                // request, before the view sees it.
                Protocal0601Parser protocal0601Parser=(Protocal0601Parser)baseResult;
                mView.handleWanInfo(protocal0601Parser);

            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);

            }
        });
    }

    @Override
    public void getIpInfo() {
        mRequestService.getConflictIPInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Conflict IP info reaches the view as a Protocal0605Parser.
                mView.handleIpInfo((Protocal0605Parser)baseResult);

            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });

    }

    @Override
    public void saveInternetSettings(UcMWan.proto_wan_basic_detail[] params,boolean needReboot) {
        // Shown before the request so the dialog covers the whole save, and both callbacks hide it
        // again.
        mView.showSaveingDialog();
        mRequestService.setWanInfo(1, params, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.common_save_success);
                // needReboot is captured from the method argument: true shows the reboot dialog
                // instead of opening MainActivity.
                if(needReboot){
                    mView.showRebootAndResetDialog();
                }else{
                    mView.toNextActivity(MainActivity.class);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                mView.hideSaveingDialog();
                // Codes 11–13 and 21–23 get their own same-segment or server toasts, and any other
                // code falls back to the generic save-failed message. For example, 12 shows the
                // WAN/guest same-segment tip.
                switch (errorCode){
                    case 11:
                        CustomToast.ShowCustomToast(R.string.error_internet_wanlan_same_segment_tip);
                        break;
                    case 12:
                        CustomToast.ShowCustomToast(R.string.error_internet_wanguest_same_segment_tip);
                        break;
                    case 13:
                        CustomToast.ShowCustomToast(R.string.error_internet_wanvpn_same_segment_tip);
                        break;
                    case 21:
                        CustomToast.ShowCustomToast(R.string.error_internet_server_lan_same_segment_tip_android);
                        break;
                    case 22:
                        CustomToast.ShowCustomToast(R.string.error_internet_server_guest_same_segment_tip);
                        break;
                    case 23:
                        CustomToast.ShowCustomToast(R.string.common_internet_ser_vpn_invalid);
                        break;
                    default:
                        CustomToast.ShowCustomToast(R.string.common_save_failed);
                }
                // ErrorHandle runs after the toast for every code, including the mapped ones.
                mView.ErrorHandle(errorCode);

            }
        });
    }
}
