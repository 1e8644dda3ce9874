package com.obrelor.old.router.Anew.Mesh.QR.capture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obrelor.base.qrcode.XQRCode;
import com.obrelor.old.router.Anew.Mesh.QR.QrScan;
import com.obrelor.old.router.Anew.Mesh.QR.QrScanConfiguration;
import com.obrelor.old.router.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;
import com.obrelor.old.router.databinding.MsActivityCaptureBinding;

/**
 * Written from its callers (SetPlugInNovaActivity, ManualAddResultActivity, QrScan,
 * PlatformApiHelper): the old routers' QR scan screen on layout ms_activity_capture; the camera
 * and decoding are com.obrelor.base.qrcode.CaptureActivity's. launch(context, 2) scans a new
 * node's code and opens ManualAddNovaActivity with its serial number; a launch from
 * QrScan.launchScan hands the text read to QrScan's callback.
 */
public class CaptureActivity extends com.obrelor.base.qrcode.CaptureActivity implements View.OnClickListener {
    public static final int TYPE_CALLBACK = 1;
    public static final int TYPE_ADD_NODE = 2;
    private static final int REQ_CAMERA = 1;

    private MsActivityCaptureBinding mBinding;
    private int mType = TYPE_CALLBACK;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getCaptureLayoutId() {
        return com.obrelor.old.router.R.layout.ms_activity_capture;
    }

    @Override
    public void initView() {
        mType = getIntent().getIntExtra("type", TYPE_CALLBACK);
        mBinding = MsActivityCaptureBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        QrScanConfiguration config = QrScan.getInstance().getConfiguration();
        if (config != null) {
            if (config.titleText != null) mBinding.captureTitleTxv.setText(config.titleText);
            if (config.tipText != null) mBinding.tvTips.setText(config.tipText);
        }
        mBinding.captureSelectFromGalleryTv.setVisibility(View.GONE);
        mBinding.codeLayout.setVisibility(mType == TYPE_ADD_NODE ? View.VISIBLE : View.GONE);
        mBinding.captureBackBtn.setOnClickListener(this);
        mBinding.imgScanback.setOnClickListener(this);
        mBinding.codeLayout.setOnClickListener(this);
        mBinding.ibLight.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.captureBackBtn || v == mBinding.imgScanback) {
            finish();
        } else if (v == mBinding.codeLayout) {
            Intent in = new Intent(this, ManualInputActivity.class);
            in.putExtra("type", TYPE_ADD_NODE);
            startActivity(in);
            finish();
        } else if (v == mBinding.ibLight) {
            XQRCode.switchFlashLight(!XQRCode.isFlashLightOpen());
        }
    }

    @Override
    public void handleAnalyzeSuccess(Bitmap bitmap, String result) {
        if (TextUtils.isEmpty(result)) return;
        if (mType == TYPE_ADD_NODE) {
            Intent in = new Intent(this, ManualAddNovaActivity.class);
            in.putExtra("sn", getSn(result));
            in.putExtra("snType", 1);
            startActivity(in);
        } else {
            QrScan.getInstance().deliver(this, result);
        }
        finish();
    }

    /** "…SN=abc&…" or "…SN:abc;…" give "abc"; any other text is the serial number itself. */
    static String getSn(String data) {
        String key = data.contains("SN=") ? "SN=" : data.contains("SN:") ? "SN:" : null;
        if (key == null) return data.trim();
        int start = data.indexOf(key) + key.length();
        int end = data.indexOf(key.equals("SN=") ? '&' : ';', start);
        return (end < 0 ? data.substring(start) : data.substring(start, end)).trim();
    }
}
