/*
 * Drives the USB file browser. Each operation first logs in to the router as admin with the saved
 * password and stores the returned session token in the shared Constants.USB_CGI_STOK. It then
 * hands the operation to a Handler as a message. The handler either lists a folder through the
 * datamanager request URL, or downloads a file into the app's USBDownload folder and opens it with
 * another app. Non-zero reply codes go through one error handler, which hides the loading dialog
 * and shows a login prompt or toast, or repeats the login and operation on code 2.
 */
package com.lantarix.SterenRouter.app.activity.Anew.UsbAll;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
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
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class UsbAllPresenter extends BaseModel implements UsbAllContract.Presenter {

    /**
     * These codes travel as Message.what. requestHandler acts only on DIRECTORY and OPEN, so the
     * other codes log in and then do nothing further.
     */
    public class UsbAllOp {
        public static final int DIRECTORY = 0x00;
        public static final int DOWN = 0x01;
        public static final int MOVE = 0x02;
        public static final int COPY = 0x03;
        public static final int DELETE = 0x04;
        public static final int RENAME = 0x05;
        public static final int OPEN = 0x06;
    }

    private final UsbAllContract.View mView;
    /**
     * The app-specific external folder USBDownload is resolved once, when the presenter is
     * created; every download is saved there.
     */
    private final String downloadSaveDefaultPath = TenApplication.getApplication().getExternalFilesDir("USBDownload").getAbsolutePath();

    public UsbAllPresenter(UsbAllContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestCookie() {

    }

    @Override
    public void request(int operateCode, String path) {
            request(operateCode, path, "");
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter.
     * requestDir and openTxt therefore run on that thread, whichever thread the login callback
     * came in on.
     */
    private Handler requestHandler = new Handler() {
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case UsbAllOp.DIRECTORY:
                    requestDir(path);
                    break;
                // For OPEN, msg.obj holds the folder and the Info extra holds the file name; 0 is
                // passed on as the download's what value.
                case UsbAllOp.OPEN:
                    String info = msg.getData().getString("Info");
                    openTxt(0,downloadSaveDefaultPath,path,info);

                    break;

            }
            super.handleMessage(msg);

        }

    };
    /**
     * Each call logs in again before acting. For example, request(OPEN, "/docs", "a.txt") sends a
     * message with what 6, obj "/docs" and Info "a.txt" once login returns code 0. That message
     * leads to openTxt(0, downloadSaveDefaultPath, "/docs", "a.txt").
     */
    @Override
    public void request(int operateCode, String path,  String info) {
        LogUtil.i(className, "request operateCode=" + operateCode + "path="
                + path + "info=" + info);
        String mPassword = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin", mPassword, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    Gson gson = new Gson();
                    UsbDirectory userLoginBean = gson.fromJson(response.get(), UsbDirectory.class);
                    if (userLoginBean.getCode() == 0) {
                        LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                        Constants.USB_CGI_STOK = userLoginBean.getStok();

                        Message msg = new Message();
                        msg.what = operateCode;
                        msg.obj = path;
                        Bundle data = new Bundle();
                        data.putString("Info", info);
                        msg.setData(data);
                        requestHandler.sendMessage(msg);
                    } else {
                        // The full request is passed along so that code 2 can repeat it unchanged.
                        handleErrorCode(userLoginBean.getCode(), operateCode, path, info);
                    }
                }
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed login call only closes the loading dialog; no message or toast is
                // shown.
                mView.hideLoaddialog();
            }
        });

    }

    /**
     * A listing is sent only when a token is stored. With an empty token only the loading dialog
     * is hidden; with a null path nothing is sent and the view is left as it is.
     */
    @Override
    public void requestDir(String path) { if (!Constants.USB_CGI_STOK.isEmpty()) {
        if (path != null) {
            LogUtil.e("DIR", path);
            // The session token is part of the URL path, between the router address and
            // /admin/datamanager/request.
            String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
            NoHttpRequestManager.requestDIR(mContext, url, "1", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    Gson gson = new Gson();
                    UsbDirectory directory = gson.fromJson(response.get().toString(), com.lantarix.SterenRouter.app.model.usb.UsbDirectory.class);
                    // Browsing is re-enabled on both success and failure, so the view can accept
                    // the next click either way.
                    mView.setBrowserCanClick(true);
                    LogUtil.d("response", response.toString());
                    int errorCode = directory.getCode();
                    if (errorCode == 0) {
                        mView.showDirectory(directory, path);
                    } else {
                        // operateCode 0 is DIRECTORY, so a code 2 reply here repeats the login and
                        // then the listing of the same path.
                        handleErrorCode(errorCode,0 ,path);
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    mView.hideLoaddialog();
                    mView.setBrowserCanClick(true);
                }
            });
        }
    } else {
        mView.hideLoaddialog();
    }
    }

    /**
     * The three-argument form passes a null info, which makes a code 2 retry use
     * request(operateCode, path).
     */
    private void handleErrorCode(int code, int operateCode, String path) {
        handleErrorCode(code, operateCode, path, null);
    }

    /**
     * Code 2 starts another login and the same operation again, each time the server replies 2.
     * Code 1 refreshes the Wi-Fi info before the login dialog. Codes 3 to 7 show toasts and code 8
     * shows the no-device view. The loading dialog is hidden first in every case.
     */
    private void handleErrorCode(int code, int operateCode, String path, String info) {
        mView.hideLoaddialog();
        switch (code) {
            case 1://http用戶校驗未登陸
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
                        // HAS_5G is true only for exactly two Wi-Fi entries, and the SSID comes
                        // from the first entry.
                        Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2 ? true : false;
                        mApp.setmSsid(protocal0501Parser.wifiDetail[0].ssid);
                        mView.showUnLoginDialog();
                        Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2 ? true : false;
                    }

                    @Override
                    public void onFailure(int errorcode) {
                        mView.showUnLoginDialog();

                    }
                });

                break;
            case 2://該操作已超時
                if (info == null) {
                    request(operateCode, path);
                } else {
                    request(operateCode, path, info);
                }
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
    /**
     * Any earlier local copy is removed, so the file is downloaded first and then opened.
     */
    private void openTxt(int operateCode, String savePath, String packetDir, String fileName) {
        LogUtil.e("skyHuang","fileFolder" + savePath + "\n--currentPath=" + packetDir + "\n--name" + fileName +
                "\n downloadSaveDefaultPath"+downloadSaveDefaultPath);
        // The one caller passes downloadSaveDefaultPath as savePath, so creating this folder makes
        // sure the download target exists.
        File file = new File(downloadSaveDefaultPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=";
        String encodeURI = "";
        try {
            // The remote path is encoded as a single query value. For example, "/docs" and "a
            // b.txt" become "%2Fdocs%2Fa+b.txt", since URLEncoder encodes the slash as %2F and the
            // space as +.
            encodeURI = URLEncoder.encode(packetDir + "/" + fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url += encodeURI;
        File addFile = new File(savePath + "/" + fileName);
        // An earlier download with that name may come from another folder or be out of date, so
        // it is removed and the file is downloaded again.
        if (addFile.exists()) {
            addFile.delete();
        }
        if (addFile.exists()) {  //刪除失敗時，直接開啓檔案
            openTxtFile(addFile);
        } else {
            // The download is written under savePath with fileName as its local name, and the
            // session cookie is sent with it.
            NoHttpRequestManager.requestDownload(operateCode, url, savePath, fileName, false, true, Constants.USB_COOKIE, new DownloadListener() {
                @Override
                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                    LogUtil.i("skyHuang", "onStart");
                }

                @Override
                public void onProgress(int what, int progress, long fileCount, long speed) {
                    LogUtil.d("skyHuang", progress + "-" + fileCount + "-" + speed);
                }

                @Override
                public void onFinish(int what, String filePath) {

                    LogUtil.d("finish", "finish");
                    // The file is opened from savePath and fileName rather than from the filePath
                    // argument.
                    File openFile = new File(savePath + "/" + fileName);
                    openTxtFile(openFile);
                }

                @Override
                public void onCancel(int what) {

                }

                @Override
                public void onDownloadError(int what, Exception exception) {
                    // A download error only closes the loading dialog; no message is shown.
                    mView.hideLoaddialog();
                }

            });
        }
    }

    private void openTxtFile(File file) {
        mView.hideLoaddialog();
        Intent intent =new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity, and starting
        // an activity from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT<24){
            intent.setDataAndType(Uri.fromFile(file),"application/*");
        }else{
            Uri apkUri = FileProvider.getUriForFile(mContext, TenApplication.getApplication().getPackageName()+".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri,"application/*");

        }

        mContext.startActivity(intent);
    }

}
