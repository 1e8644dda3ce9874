/*
 * Serves the USB file browser. Each operation first logs in as "admin" with the stored USB
 * password and saves the returned token in Constants.USB_CGI_STOK. It then posts the operation
 * code, path and info to a Handler, which either lists a directory or downloads and opens a file.
 * Listing builds its URL from USB_IP and the token and hands the parsed result to the view.
 * Opening saves the file under the app's external "USBDownload" folder and starts a viewer for it.
 * Nonzero codes go through handleErrorCode, where code 2 repeats the whole login-then-operate
 * cycle.
 */
package com.obrelor.old.router.Anew.UsbAll;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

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
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * mContext, mRequestService and TAG are inherited from BaseModel.
 */
public class UsbAllPresenter extends BaseModel implements UsbAllContract.Presenter {

    /**
     * These values travel as Message.what through requestHandler; 0 to 6 in order.
     */
    public class UsbAllOp {
        public final static int DIRECTORY = 0;
        public final static int DOWN = 1;
        public final static int MOVE = 2;
        public final static int COPY = 3;
        public final static int DELETE = 4;
        public final static int RENAME = 5;
        public final static int OPEN = 6;
    }

    private final UsbAllContract.View mView;
    /**
     * Resolved once in the constructor; OPEN downloads into this folder.
     */
    private String downloadSaveDefaultPath;

    public UsbAllPresenter(UsbAllContract.View view) {
        downloadSaveDefaultPath = NetWorkUtils.getInstence().getMain().getExternalFilesDir("USBDownload").getAbsolutePath();
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void request(int op, String path) {
        // The empty info keeps the three-argument form in use, so a code 2 retry keeps its info.
        request(op, path, "");
    }

    @Override
    public void request(int op, String path, String info) {
        LogUtil.i(TAG, "request operateCode=" + op + "path=" + path + "info=" + info);
        String password = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        // A fresh login comes before every operation; the operation runs only from the success
        // branch.
        NoHttpRequestManager.requestCookie(mContext, "admin", password, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // A null response does nothing, and the loading dialog stays open.
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    Gson gson = new Gson();
                    UsbDirectory usbDirectory = gson.fromJson(response.get(), UsbDirectory.class);

                    int errorCode = usbDirectory.getCode();
                    // Only code 0 leads to the operation; any other code goes to handleErrorCode
                    // with the original arguments.
                    if (errorCode == 0) {
                        LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                        Constants.USB_CGI_STOK = usbDirectory.getStok();
                        // The Message packs the op as what, the path as obj, and info under the
                        // "Info" key in its data Bundle.
                        Message msg = new Message();
                        msg.what = op;
                        msg.obj = path;
                        Bundle data = new Bundle();
                        data.putString("Info", info);
                        msg.setData(data);
                        requestHandler.sendMessage(msg);
                    } else {
                        // The original op, path and info are forwarded so that code 2 can retry
                        // exactly the same request.
                        handleErrorCode(usbDirectory.getCode(), op, path, info);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed login only closes the loading dialog; no message is shown.
                mView.hideLoaddialog();
            }
        });
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the
     * presenter, and the operations run there.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case UsbAllOp.DIRECTORY:
                    requestDir(path);
                    break;
                case UsbAllOp.DOWN:
                    break;
                case UsbAllOp.MOVE:
                    break;
                case UsbAllOp.COPY:
                    break;
                case UsbAllOp.DELETE:
                    break;
                case UsbAllOp.RENAME:
                    break;
                case UsbAllOp.OPEN:
                    String fileName = msg.getData().getString("Info");
                    // The file name comes back from the "Info" entry; the path in obj is its
                    // folder on the device.
                    openTxt(0, downloadSaveDefaultPath, path, fileName);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void requestCookie() {

    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void requestDir(String path) {
        // 如果Constants.USB_CGI_STOK不为空
        if (!Constants.USB_CGI_STOK.isEmpty()) {
            // A null path returns without touching the view at all.
            if (path == null) {
                return;
            }
            LogUtil.e("DIR", path);
            // Example: with token "abc" the URL is USB_IP + "abc/admin/datamanager/request".
            String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
            NoHttpRequestManager.requestDIR(mContext, url, "1", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    Gson gson = new Gson();
                    UsbDirectory usbDirectory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                    // Browsing is re-enabled on success and failure alike, before the code is
                    // checked.
                    mView.setBrowserCanClick(true);
                    LogUtil.d("response", response.toString());
                    int errorCode = usbDirectory.getCode();
                    if (errorCode == 0) {
                        mView.showDirectory(usbDirectory, path);
                    } else {
                        // DIRECTORY with null info means a code 2 retry goes through the
                        // two-argument request and lists the same path again.
                        handleErrorCode(errorCode, UsbAllOp.DIRECTORY, path);
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    mView.hideLoaddialog();
                    mView.setBrowserCanClick(true);

                }
            });
        } else {
            // Covers the case where no login has stored a token yet.
            mView.hideLoaddialog();
        }
    }

    private void handleErrorCode(int errorCode, int op, String path) {
        handleErrorCode(errorCode, op, path, null);
    }

    private void handleErrorCode(int errorCode, int op, String path, String info) {
        // The dialog is closed first for every code, including codes that then trigger a retry.
        mView.hideLoaddialog();
        switch (errorCode) {
            case 0:
                // 成功
                break;
            case 1:
                // 需要重新登录
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal0501Parser basicParser = (Protocal0501Parser)baseResult;
                        // HAS_5G is true only with exactly two Wi-Fi entries; the SSID is taken
                        // from the first one.
                        Constants.HAS_5G = basicParser.wifiDetail.length == 2;
                        NetWorkUtils.getInstence().setmSsid(basicParser.wifiDetail[0].ssid);
                        mView.showUnLoginDialog();
                        Constants.HAS_5G = basicParser.wifiDetail.length == 2;
                    }

                    @Override
                    public void onFailure(int err_code) {
                        // The prompt is shown even when the Wi-Fi query fails.
                        mView.showUnLoginDialog();

                    }
                });
                break;
            // Each code 2 starts one more login plus operation, with no counter, so repeated code
            // 2 answers keep repeating the cycle.
            case 2:
                // 登录同步
                if (info == null) {
                    request(op, path);
                } else {
                    request(op, path, info);
                }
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

    /**
     * Downloads the device file into fileFolder, replacing any earlier local copy with that name,
     * then opens it. A copy that cannot be deleted is opened as it is.
     */
    private void openTxt(int what, String fileFolder, String currentPath, String name) {
        LogUtil.e("fileOpener", "fileFolder" + fileFolder + "\n--currentPath=" + currentPath + "\n--name" + name + "\n downloadSaveDefaultPath" + downloadSaveDefaultPath);
        // This creates the default download folder rather than fileFolder; the only caller passes
        // that same path.
        File fileFolder2 = new File(downloadSaveDefaultPath);
        if (!fileFolder2.exists()) {
            fileFolder2.mkdirs();
        }

        // The device path is appended URL-encoded. For example, "/usb/a b.txt" becomes
        // "%2Fusb%2Fa+b.txt", since URLEncoder encodes slashes and turns spaces into '+'.
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=";
        try {
            String filePath = URLEncoder.encode(currentPath + "/" + name, "UTF-8");
            url = url + filePath;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        File file = new File(fileFolder + "/" + name);
        // A name such as "../x" resolves outside fileFolder, so nothing is deleted or downloaded
        // and only the dialog closes.
        if (!isInsideFolder(new File(fileFolder), file)) {
            mView.hideLoaddialog();
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        if (file.exists()) {
            openTxtFile(file);
        } else {
            // On finish, the file is reopened from fileFolder/name instead of the filePath the
            // callback reports.
            NoHttpRequestManager.requestDownload(what, url, fileFolder, name, false, true, Constants.USB_COOKIE, new DownloadListener() {
                @Override
                public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                    LogUtil.i("fileOpener", "onStart");
                }

                @Override
                public void onProgress(int what, int progress, long fileCount, long speed) {
                    LogUtil.d("fileOpener", "" + progress + "-" + fileCount + "-" + speed);
                }

                @Override
                public void onFinish(int what, String filePath) {
                    LogUtil.d("finish", "finish");
                    openTxtFile(new File(fileFolder + "/" + name));
                }

                @Override
                public void onDownloadError(int what, Exception exception) {
                    // A failed download only closes the dialog, with no message.
                    mView.hideLoaddialog();
                }

                @Override
                public void onCancel(int what) {
                }
            });
        }


    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. IOException counts as
     * outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator stops a sibling such as ".../USBDownload2/x" from matching
            // the prefix ".../USBDownload".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void openTxtFile(File file) {
        mView.hideLoaddialog();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(file), "application/*");
        } else {
            Uri uri = FileProvider.getUriForFile(mContext, "com.lantarix.SterenRouter.app.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/*");
        }

        // FLAG_ACTIVITY_NEW_TASK, added above, is needed when mContext is not an Activity.
        mContext.startActivity(intent);
    }
}
