/*
 * Drives the USB screen. Every directory-list request first logs in as "admin" with the USB
 * password kept in shared preferences. It stores the returned token in the shared
 * Constants.USB_CGI_STOK and only then requests the list, passing the caller's listener through. A
 * successful eject waits three seconds and reruns that same login-then-list sequence with the
 * listener it was given. Nonzero codes from the list login become view states or toasts, and parse
 * errors or transport failures switch the view to its unsupported layout.
 */
package com.obrelor.old.router.Anew.Usb;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.model.usb.UsbDirectory;
import com.obrelor.old.router.nohttp.HttpListener;
import com.obrelor.old.router.nohttp.NoHttpRequestManager;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0501Parser;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;

/**
 * mContext and mRequestService are not declared here, so they are inherited from BaseModel.
 */
public class UsbPresenter extends BaseModel implements UsbContract.Presenter {

    private final UsbContract.View mView;

    public UsbPresenter(UsbContract.View view) {
        mView = view;
        // Registers with the view right away, so the view and the presenter each hold the other
        // from construction on.
        mView.setPresenter(this);
    }

    @Override
    public void requestCookie() {
    }

    /**
     * The loading indicator is hidden before any branch runs, so a code that maps to nothing (0, 2
     * or any unknown value) only clears it.
     */
    private void handleErrorCode(int code) {
        mView.hideUsbLoading();
        switch (code) {
            case 0:
                // 成功
                break;
            case 1:
                // 需要重新登录
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal0501Parser basicParser = (Protocal0501Parser)baseResult;
                        // HAS_5G is true only when exactly two Wi-Fi entries come back; one entry
                        // gives false. The SSID always comes from the first entry.
                        Constants.HAS_5G = basicParser.wifiDetail.length == 2;
                        NetWorkUtils.getInstence().setmSsid(basicParser.wifiDetail[0].ssid);
                        mView.showUnLogin();
                    }

                    @Override
                    public void onFailure(int err_code) {
                        // The login prompt still appears when the Wi-Fi query fails; only the 5G
                        // flag and SSID are left as they were.
                        mView.showUnLogin();

                    }
                });

                break;
            case 3:
                // 文件已删除或不在设备内
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 4:
                // 服务器错误
                CustomToast.ShowCustomToast(R.string.common_server_error);
                break;
            case 5:
                // 同名
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 6:
                // 操作失败，如空间不足等
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
                break;
            case 7:
                // 暂不支持当前操作
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            case 8: // not mount usb device
                mView.showNoUsbDevices();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestUsbList(HttpListener listener) {
        // 直接看cookie是否过期
        String password = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        // This is the login step, and its result decides whether the list request is made at all.
        NoHttpRequestManager.requestCookie(mContext,"admin", password, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // A null response does nothing, so the loading indicator stays up.
                if (response != null) {

                    LogUtil.d("response", response.toString());
                    try {
                        Gson gson = new Gson();
                        // The login reply is parsed with the directory model, and only its code
                        // and token are read.
                        UsbDirectory usbDirectory = gson.fromJson(response.get(), UsbDirectory.class);

                        int errorCode = usbDirectory.getCode();

                        if (errorCode == 0) {
                            LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                            // The token must be saved before the list request. UsbAllPresenter
                            // builds its URLs from this same field.
                            Constants.USB_CGI_STOK = usbDirectory.getStok();
                            NoHttpRequestManager.requestUsbList(mContext, listener);

                        } else {
                            // The no-device screen is shown first; handleErrorCode then may add a
                            // toast or a login prompt on top. For code 8 the no-device call runs
                            // twice.
                            mView.showNoUsbDevices();
                            handleErrorCode(usbDirectory.getCode());
                        }
                    } catch (Exception e) {
                        // Any exception while parsing lands here, including malformed JSON or a
                        // missing body.
                        e.printStackTrace();
                        mView.showNoSupportLayout();
                    }

                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed login request is treated as the router not supporting USB.
                mView.showNoSupportLayout();
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }



    @Override
    public void requestEject(String filePath, String fileName, HttpListener<JSONObject> listener) {
        // The caller's listener is not used for the eject itself. It is kept for the list request
        // that follows a successful eject.
        NoHttpRequestManager.requestUsbEject(mContext, filePath, fileName, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.e("response", response.toString());
                Gson gson = new Gson();
                // The JSON body is turned back into a string and parsed as UsbDirectory only to
                // read its code; this path has no try/catch.
                int errorCode = gson.fromJson(response.get().toString(), UsbDirectory.class).getCode();
                switch (errorCode) {
                    case 0:
                        mView.hideUsbListPopupWindow();
                        // RxJava's timer emits on its computation scheduler by default, so after
                        // 3000 ms the relist starts off the calling thread. Timer errors are
                        // ignored.
                        Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(x -> {
                            LogUtil.e("开始", "kaishi");
                            // 重新login
                            requestUsbList(listener);
                        }, error -> {
                        });
                        // 重新显示二级目录，重新request usb
                        break;
                    case 1:
                        // 重新登陆
                        mView.hideUnInstallDialog();
                        mView.showUnLogin();
                        break;
                    // Code 9 means the router refused the eject, and the dialog names the file.
                    case 9: // 卸载时报代码9
                        mView.hideUnInstallDialog();
                        mView.showUsbRejectDialog(fileName);
                        break;
                    // Every other code, including 1 through 8 except 1, ends the same way as a
                    // transport failure.
                    default: // 报错
                        mView.hideUnInstallDialog();
                        CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
                        break;
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.i("---------卸載", "請求錯誤=" + response);
                mView.hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
            }
        });
    }
}
