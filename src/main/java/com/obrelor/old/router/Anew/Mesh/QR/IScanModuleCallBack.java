package com.obrelor.old.router.Anew.Mesh.QR;

import android.content.Context;

/**
 * Written from its callers (MeshMainPresenter, LocalRoutersFragment, G0MainPresenter): receives the
 * text of the QR code that a scan started by QrScan.launchScan has read.
 */
public interface IScanModuleCallBack {
    void OnReceiveDecodeResult(Context context, String data);
}
