/*
 * Fetches and saves the router's basic Wi‑Fi record through the inherited request service and
 * routes each reply back to the view. A fetch sets the global HAS_5G flag from the number of Wi‑Fi
 * entries, then hands the parsed reply to the view. A save refreshes the view with the record just
 * sent. On a local link it then passes the first entry's credentials to the view; otherwise it
 * closes the dialog and shows a toast.
 */
package com.obrelor.old.router.Anew.WifiSettings;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.util.LogUtil;

public class WifiSettingsPresenter extends BaseModel implements WifiSettingsContract.Presenter{

    private final WifiSettingsContract.View mView;

    public WifiSettingsPresenter(WifiSettingsContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult product) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) product;
                // Two entries in the reply mean a second band is present; any other count,
                // including one, clears the flag.
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                LogUtil.i("Kami","---------->"+protocal0501Parser.wifiDetail.length);
                mView.handleWifiInfo(protocal0501Parser);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
            }
        });
    }

    @Override
    public void saveWifiSettings(final UcMWifi.proto_wifi_basic wifiDetail) {
        mRequestService.setWifiBasic(wifiDetail, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult product) {
                // The view is refreshed from the record that was sent, not from a fresh fetch.
                mView.refeshWifiInfo(wifiDetail);
                // On a local link the saving dialog is not closed here; closing it is left to the
                // view's two-argument save.
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    mView.saveWifiSettings(wifiDetail.getWifiDetail(0).getSsid(), wifiDetail.getWifiDetail(0).getPasswd());
                } else {
                    mView.hideSaveingDialog();
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
                mView.hideSaveingDialog();
            }
        });
    }
}
