/*
 * Fetches and saves the router's basic Wi-Fi settings through the inherited request service and
 * sends each asynchronous result to the view. A fetch hands the parsed reply to the view and
 * records in the global Constants.HAS_5G whether the reply holds two Wi-Fi entries. A successful
 * save refreshes the view with the record that was sent. It then either passes the first entry's
 * SSID and password back to the view over a local link, or closes the saving dialog and shows a
 * toast.
 */
package com.lantarix.SterenRouter.app.activity.Anew.WifiSettings;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class WifiSettingsPresenter extends BaseModel implements WifiSettingsContract.Presenter {

    private final WifiSettingsContract.View mView;

    public WifiSettingsPresenter(WifiSettingsContract.View view) {
        mView = view;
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
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                // Shared flag: true only when exactly two entries came back; one, three or none
                // leave it false.
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                LogUtil.i("Mirel", "---------->" + protocal0501Parser.wifiDetail.length);
                mView.handleWifiInfo(protocal0501Parser);
            }

            @Override
            public void onFailure(int error_code) {
                mView.ErrorHandle(error_code);
            }
        });
    }

    @Override
    public void saveWifiSettings(final UcMWifi.proto_wifi_basic wifiBasic) {
        mRequestService.setWifiBasic(wifiBasic, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The submitted record is shown as is; the reply passed to onSuccess is not read.
                mView.refeshWifiInfo(wifiBasic);
                if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                    // On a local link the saving dialog is not hidden here, so closing it is left
                    // to the view's two-argument saveWifiSettings. Entry 0 must exist in the
                    // record.
                    mView.saveWifiSettings(wifiBasic.getWifiDetail(0).getSsid(), wifiBasic.getWifiDetail(0).getPasswd());
                } else {
                    mView.hideSavingDialog();
                    CustomToast.ShowCustomToast(R.string.common_save_success);
                }
            }

            @Override
            public void onFailure(int error_code) {
                CustomToast.ShowCustomToast(R.string.common_save_failed);
                mView.hideSavingDialog();
            }
        });
    }
}
