package com.obrelor.old.router.Anew.Mesh.QR;

import android.content.Context;

import com.obrelor.old.router.Anew.Mesh.QR.capture.CaptureActivity;

/**
 * Written from its callers (MeshMainActivity/Presenter, LocalRoutersFragment, G0Main*): the QR
 * scan module. init keeps the screen's configuration; launchScan opens capture.CaptureActivity,
 * which hands the text it reads to the callback of the last launch.
 */
public class QrScan {
    private static final QrScan INSTANCE = new QrScan();

    private QrScanConfiguration mConfiguration;
    private IScanModuleCallBack mCallBack;

    private QrScan() {
    }

    public static QrScan getInstance() {
        return INSTANCE;
    }

    public void init(QrScanConfiguration configuration) {
        mConfiguration = configuration;
    }

    public QrScanConfiguration getConfiguration() {
        return mConfiguration;
    }

    public void launchScan(Context context, IScanModuleCallBack callBack) {
        mCallBack = callBack;
        CaptureActivity.launch(context, CaptureActivity.TYPE_CALLBACK);
    }

    /** Gives the scanned text to the last launchScan's callback (once). */
    public boolean deliver(Context context, String data) {
        IScanModuleCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack == null) return false;
        callBack.OnReceiveDecodeResult(context, data);
        return true;
    }
}
