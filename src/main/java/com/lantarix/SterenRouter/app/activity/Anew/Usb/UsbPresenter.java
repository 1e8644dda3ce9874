/*
 * Backs the USB device screen. requestUsbList first logs in to the router as admin, using the
 * password saved under usblogin. It keeps the returned session token in the shared
 * Constants.USB_CGI_STOK and only then asks for the device list, whose reply goes straight to the
 * caller's listener. requestEject sends the eject for one device path and turns the reply code
 * into view changes, refreshing the list three seconds after a successful eject. A non-zero login
 * code is turned into view states by handleErrorCode.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Usb;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.model.usb.UsbDirectory;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.NoHttpRequestManager;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;

public class UsbPresenter extends BaseModel implements UsbContract.Presenter {

    private final UsbContract.View mView;

    /**
     * The constructor hands itself to the view through setPresenter, so view and presenter hold
     * references to each other from here on.
     */
    public UsbPresenter(UsbContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void requestCookie() {

    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * The loading view is hidden first on every code. Code 1 reloads the basic Wi-Fi info before
     * showing the login view. Codes 3 to 7 show a toast and code 8 shows the no-device view. Any
     * other code, 2 included, only hides loading.
     */
    private void handleErrorCode(int code) {
        mView.hideUsbLoading();
        switch (code) {
            case 1://http用戶校驗未登陸
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                        // HAS_5G becomes true only when the router reports exactly two Wi-Fi
                        // entries; with one entry it is false. The SSID is then taken from the
                        // first entry.
                        Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2 ? true : false;
                        mApp.setmSsid(protocal0501Parser.wifiDetail[0].ssid);
                        mView.showUnLogin();
                    }

                    @Override
                    public void onFailure(int errorcode) {
                        // The login view is shown even when the Wi-Fi info request fails; HAS_5G
                        // and the SSID keep their old values.
                        mView.showUnLogin();

                    }
                });

                break;
            case 3://介面或欄位有問題
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 4://請求錯誤
                CustomToast.ShowCustomToast(R.string.usb_tip_invalid_request);
                break;
            case 5://文件已存在
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 6: //操作失敗
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
            case 7://操作不支持
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            case 8://USB設備錯誤
                mView.showNoUsbDevices();
                break;

        }
    }

    @Override
    public void requestUsbList(HttpListener httpListener) {
        // A fresh login is made before every list request, always as user admin with the stored
        // password.
        String mPassword = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin", mPassword, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    // Any exception while parsing or handling the login reply, such as a body that
                    // is not JSON, ends in the unsupported layout.
                    try {
                        Gson gson = new Gson();
                        UsbDirectory userLoginBean = gson.fromJson(response.get(), UsbDirectory.class);
                        // The login reply is read with the same UsbDirectory model as other
                        // replies; code 0 means success and carries the session token.
                        if (userLoginBean.getCode() == 0) {
                            LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                            // The token is kept in a static field that UsbAllPresenter also uses
                            // to build its URLs.
                            Constants.USB_CGI_STOK = userLoginBean.getStok();
                            NoHttpRequestManager.requestUsbList(mContext, httpListener);
                        } else {
                            // The no-device view is shown before handleErrorCode, so code 8 shows
                            // it twice and other codes may add a toast or login view on top.
                            mView.showNoUsbDevices();
                            handleErrorCode(userLoginBean.getCode());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                        mView.showNoSupportLayout();
                    }
                }
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                // A network failure of the login call shows the unsupported layout rather than an
                // error toast.
                mView.showNoSupportLayout();
            }
        });

    }

    @Override
    public void requestEject(String usbCgiStok, String deviceCgiPathStr, HttpListener<JSONObject> httpListener) {
        NoHttpRequestManager.requestUsbEject(mContext, usbCgiStok, deviceCgiPathStr, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int w, Response<JSONObject> response) {
                LogUtil.e("response", response.toString());
                Gson gson = new Gson();
                // The JSON reply is converted back to a string so Gson can map it to UsbDirectory
                // and its code.
                UsbDirectory userLoginBean = gson.fromJson(response.get().toString(), UsbDirectory.class);
                switch (userLoginBean.getCode()) {
                    case 0://此時操作成功應關閉優盤
                        mView.hideUsbListPopupWindow();
                        // After a successful eject the list is asked for again after 3000 ms with
                        // the same listener. Observable.timer runs on RxJava's computation
                        // scheduler by default, so requestUsbList starts off the main thread.
                        // Timer errors are ignored.
                        Observable
                                .timer(3000, TimeUnit.MILLISECONDS)
                                .subscribe(
                                        action_view -> {
                                            LogUtil.e("开始", "kaishi");
                                            requestUsbList(httpListener);

                                        },
                                        error -> {
                                        });
                        break;
                    // Code 1 shows the login view directly, without the Wi-Fi info refresh that
                    // handleErrorCode does.
                    case 1://未登陸
                        mView.hideUnInstallDialog();
                        mView.showUnLogin();
                        break;
                    case 9://正在被占用
                        mView.hideUnInstallDialog();
                        mView.showUsbRejectDialog(deviceCgiPathStr);
                        break;
                    // Every other code, including the ones handleErrorCode turns into specific
                    // toasts, shows the single uninstall-failed toast here.
                    default:
                        mView.hideUnInstallDialog();

                        CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
                        break;
                }
            }

            @Override
            public void onFailed(int w, Response<JSONObject> response) {
                LogUtil.i("---------卸載","請求錯誤=" + response);
                mView.hideUnInstallDialog();

                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
            }
        });

    }




}
