/*
 * Runs the splash screen: it starts a background connection service, asks for the external storage
 * permissions, and then hands off to the presenter's network initialisation. The presenter calls
 * back into this view to show the privacy-policy dialog, the update dialog, or to move on to
 * another activity, and this activity finishes itself when it does. The user's choices in the
 * dialogs feed back into the presenter. Accepting the privacy policy leads to initUpdateInfo, and
 * dismissing the update dialog leads to autoLoginCloud(false), so the startup chain keeps going in
 * both cases.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ADActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lantarix.SterenRouter.app.activity.Anew.push.BasePopupPushActivity;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.service.ConnectionService;
import com.lantarix.SterenRouter.app.service.JobConnectionService;
import com.lantarix.SterenRouter.app.util.permission.PermissionUtil;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.cloud.CmdAppNewVerAResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.Arrays;

public class SplashActivity extends BasePopupPushActivity<SplashContract.Presenter> implements SplashContract.View {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int STORAGE_PERMISSION = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        NetWorkUtils.getInstence().initNetWorkObserver();
        // API 21 and later get the job-based service and older versions get the plain service, so
        // only one of the two is started.
        if (Build.VERSION.SDK_INT >= 21) {
            startService(new Intent(this, JobConnectionService.class));
        } else {
            startService(new Intent(this, ConnectionService.class));
        }
        ButterKnife.bind(this);
        /* 检查READ_EXTERNAL_STORAGE权限 */
        String[] mPermissions = PermissionUtil.getDeniedPermissions(SplashActivity.this, getPermissions());
        // A non-null result means at least one storage permission is still denied, so network
        // initialisation waits for the permission callback. With none denied, it starts at once.
        if (null != mPermissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(mPermissions, STORAGE_PERMISSION);
            }
        } else {
            presenter.initNetWork();
        }
    }

    @Override
    protected void onResume() {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "debug_flag"))) {
        }
        // Runs on every resume, before the base class's onResume.
        SharedPreferencesUtils.initMacSharedPreference();
        super.onResume();
    }

    @Override
    protected void init() {
        // Creates the presenter that every callback in this activity calls into.
        presenter = new SplashPresenter(this);
    }

    @Override
    public void showUpdateInfo(CmdAppNewVerAResult softwareUpdateInfo) {
        // The negative and cancel callbacks both continue to cloud auto-login with false, so
        // backing out of the update prompt does not stall the splash flow.
        CustomDialogPlus.showAppUpdateDialog(context, softwareUpdateInfo, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onCancel() {
                presenter.autoLoginCloud(false);
            }
        });
    }

    @Override
    public void showPrivateInfo(final String url, final String version) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_personal_privaty_layout, null,
                false);
        // The policy text is made scrollable so long text fits inside the fixed-margin dialog.
        final TextView textView = contentView.findViewById(R.id.text_content);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Makes part of the policy text clickable; a tap records a "privacy" event and opens the
        // policy URL in ADActivity.
        new MyClickText(context, textView, R.string.person_privacy_policy_detail, R.string.regist_privacy).
                setUnderline(false).setColor(R.color.basic_orange_bg).
                        setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        try {
                            EventConstant.recordCustomEvent("privacy");
                            Intent intent = new Intent(context, ADActivity.class);
                            intent.putExtra("AD_URL", url);
                            intent.putExtra("isShow", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.ms_activity_stay_static);
                        } catch (ActivityNotFoundException e) {
                            CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                        }

                    }
                });
        // The dialog is not cancelable, so the user must press confirm or cancel. It is centred
        // with 30dp margins on the left and right.
        final DialogPlus dialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(contentView))
                .setCancelable(false).setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setGravity(Gravity.CENTER).setMargin(com.lantarix.SterenRouter.app.util.Utils.dip2px(context, 30.0F), 0,
                        com.lantarix.SterenRouter.app.util.Utils.dip2px(context, 30.0F), 0).
                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    // Stores the accepted policy version in the "privacy_dir"
                                    // preferences, keyed by the current plugin language, and then
                                    // moves on to the update check.
                                    case R.id.btn_confirm: {
                                        dialog.dismiss();
                                        SharedPreferencesUtils.saveSharedPrefrences("privacy_dir", Utils.getLanguageForPlugin(), version);
                                        presenter.initUpdateInfo();
                                        break;
                                    }
                                    // Declining the policy closes the splash screen without
                                    // continuing startup.
                                    case R.id.btn_cancel: {
                                        dialog.dismiss();
                                        finish();
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }).create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public String getToken() {
        // Reads the push token from the shared NetWorkUtils instance.
        return NetWorkUtils.getInstence().getPushToken();
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        // Starts the target in a new task and finishes the splash, so the splash is not left
        // behind the next screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void toNextActivity(Class activity, int exceptionCode) {
        // Passes the exception code to the target as the "exceptioncode" extra. Unlike the
        // one-argument overload, it sets no NEW_TASK flag.
        Intent intent = new Intent(this, activity);
        intent.putExtra("exceptioncode", exceptionCode);
        startActivity(intent);
        Log.v(tags, "ToMAINActivity isNoconnect = " + exceptionCode);
        finish();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    public String[] getPermissions() {
        // READ_EXTERNAL_STORAGE exists only from API 16 (JELLY_BEAN), so older versions request
        // only WRITE_EXTERNAL_STORAGE.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE} :
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(tags, "requestCode=" + requestCode + "permissions=" + Arrays
                .toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
         /* 检查是否有权限未获取 */
        boolean isHasNotPermission = false;
        // A single denied entry is enough to mark the request as not fully granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isHasNotPermission = true;
                break;
            }
        }
        // Network initialisation runs when any permission is denied and also when all are granted
        // for STORAGE_PERMISSION. For example, grantResults {GRANTED, DENIED} takes the first
        // branch, and {GRANTED, GRANTED} with code 0x01 takes the switch. An empty grantResults
        // also reaches the switch.
        if (isHasNotPermission) {
            presenter.initNetWork();
        } else {
            switch (requestCode) {
                case STORAGE_PERMISSION:
                    presenter.initNetWork();
                    break;
                default:
                    break;
            }
        }
    }

}
