/*
 * Builds and shows the app's modal dialogs. Most are fixed-text notices built on CustomDialog.
 * Others are an image-code check that calls back into the activity by reflection, account prompts
 * that clear login data and route to the login or password-reset screen, and a router-password
 * dialog that sends a login request. Three dialogs are kept in static fields, so a second call
 * while one is still showing does nothing. The router-login path runs showNoLoginTips, then
 * loginRoute from the OK button, then hideLoginDialog on success, sharing the static view fields
 * between those steps.
 */
package com.lantarix.SterenRouter.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Main.MainActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.app.view.dialog.CustomDialog;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.RequestManager;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 封装各种通知类
 */

public class NotificationUtils {
    /**
     * Current router-login dialog, or null; set back to null on cancel, on dismiss and by the
     * cancel button, so showNoLoginTips can build a new one.
     */
    private static DialogPlus mLoginDialogPlus;
    /**
     * Last account-offline dialog, kept so showRouterOfflineDialog builds a new one only when none
     * is showing.
     */
    private static CustomDialog mRouterOfflineDialog;
    /**
     * These three views belong to the latest login dialog; each build in showNoLoginTips rebinds
     * them, and its click listener reads the password field.
     */
    private static Button btnLogin;
    private static DisplayPasswordEditText displayPasswordEditText;
    private static TextView loginDialogSsid;
    /**
     * Last email notice, kept for the same one-at-a-time check as the offline dialog.
     */
    private static CustomDialog mEmailAccountIsUpperDialog;


    /**
     * The cast requires context to be an Activity, otherwise a ClassCastException is thrown.
     * Nothing is shown while that activity is finishing.
     */
    public static void showWifiSsidIsSame(Context context, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener, DialogInterface.OnCancelListener cancelListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.router_toolbox_same_ssid_title, R.string.router_toolbox_wifi_same_ssid_content, new int[]{R.string.common_cancel, R.string.common_save});
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.setOnCancelListener(cancelListener);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Not cancelable: cancel dismisses and calls ActivityStackManager.finish, and update opens the
     * store page for this package name.
     */
    public static void showForceUpdateDialog(Context context) {
        CustomDialog dialog = new CustomDialog(context, R.string.software_update_app_title, R.string.splash_update_tips, new int[]{R.string.common_cancel, R.string.software_update});
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            ActivityStackManager.finish();
        }).setOnPositiveClickListener((dialogInterface, which) -> {
            Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", marketUri);
            // When Utils.isIntentCanParse rejects the market intent, a plain web download link is
            // opened instead.
            if (!Utils.isIntentCanParse(intent)) {
                Uri downloadUri = Uri.parse("http://downloads.vendor.example/down/app");
                intent = new Intent("android.intent.action.VIEW", downloadUri);
            }

            context.startActivity(intent);
        });
        dialog.show();
    }

    /**
     * band 0 picks the 2.4G tip and band 1 the 5G tip; any other value leaves the message id at 0.
     * The single OK button only dismisses.
     */
    public static void showPrimaryDisableDialog(Context context, int band) {
        int authId = 0;
        int msgId = R.string.common_ok;
        switch (band) {
            case 0:
                authId = R.string.route_setting_24g_close_tips;
                break;
            case 1:
                authId = R.string.route_setting_50g_close_tips;
                break;
            default:
                break;
        }
        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_wireless_close, authId, new int[]{msgId});
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener((dialogInterface, i) -> dialogInterface.dismiss());
        dialog.show();
    }

    /**
     * Not cancelable, so the dialog stays until one of the caller's two listeners handles a
     * button.
     */
    public static void showAllBandDisableTipsDialog(Context context, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.router_wifi_setting_close_all_title, R.string.router_wifi_close_all_tip, new int[]{R.string.common_cancel, R.string.common_ok});
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(negativeListener).setOnPositiveClickListener(positiveListener);
        dialog.show();
    }

    /**
     * Single OK button that only dismisses; title and message ids come from the caller.
     */
    public static void showAppRuleFullDialog(Context context, int titleId, int messageId) {
        int okId = R.string.common_ok;
        CustomDialog dialog = new CustomDialog(context, titleId,
                messageId, new int[]{okId});
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener((dialogInterface, which) -> dialogInterface.dismiss());
        dialog.show();
    }

    /**
     * Shows an image code. When the typed text matches Code's current code, it dismisses and calls
     * method on activity with sn, so method must accept one String argument. Reflection errors are
     * printed, not thrown. The dialog is returned to the caller.
     */
    public static CustomDialog showImageVerifyCodeDialog(Activity activity, Method method, String sn) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View imageVerifyCodeView = layoutInflater.inflate(R.layout.layout_get_code_confirm_dialog, null);
        Button fresh = (Button) imageVerifyCodeView.findViewById(R.id.refresh_auth_code);
        ImageView code = (ImageView) imageVerifyCodeView.findViewById(R.id.auth_code_image);
        CleanableEditText authCode = (CleanableEditText) imageVerifyCodeView.findViewById(R.id.edit_auth_code);
        code.setImageBitmap(Code.getInstance().getBitmap());
        // Refresh shows whatever getBitmap returns at click time.
        fresh.setOnClickListener(view -> code.setImageBitmap(Code.getInstance().getBitmap()));
        CustomDialog imageVerifycodeDialog = new CustomDialog(activity, R.string.cloud_account_register_phone_get_code, imageVerifyCodeView, new int[]{R.string.common_cancel, R.string.common_ok});
        imageVerifycodeDialog.setOnNegtiveClickListener((dialogInterface, i) -> {
            try {
                // Sets mShowing, declared on the superclass of the dialog's runtime class, to true
                // before dismissing. A failed lookup is only printed, and dismiss still runs.
                Field e = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                e.setAccessible(true);
                e.set(dialogInterface, true);
            } catch (Exception ex) {
                ThrowableExtension.printStackTrace(ex);
            }

            dialogInterface.dismiss();
        });
        imageVerifycodeDialog.setOnPositiveClickListener((dialogInterface, i) -> {
            // Input is lower-cased before comparing, so it matches only if getCode returns
            // lower-case text. An empty field falls to the toast branch.
            if (Code.getInstance().getCode().equals(authCode.getText().toString().toLowerCase())) {
                try {
                    Field e = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    e.setAccessible(true);
                    e.set(dialogInterface, true);
                } catch (Exception ex) {
                    ThrowableExtension.printStackTrace(ex);
                }

                // Dismiss runs before the callback, so the callback starts with this dialog
                // already closed.
                dialogInterface.dismiss();

                try {
                    method.invoke(activity, sn);
                } catch (IllegalAccessException ex) {
                    ThrowableExtension.printStackTrace(ex);
                } catch (IllegalArgumentException ex) {
                    ThrowableExtension.printStackTrace(ex);
                } catch (InvocationTargetException ex) {
                    ThrowableExtension.printStackTrace(ex);
                }
            } else if (TextUtils.isEmpty(authCode.getText())) {
                // Empty input sets mShowing to false, calls no dismiss here, and shows a toast
                // asking for the code.
                try {
                    Field e = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    e.setAccessible(true);
                    e.set(dialogInterface, false);
                } catch (Exception ex) {
                    ThrowableExtension.printStackTrace(ex);
                }

                CustomToast.ShowCustomToast(R.string.cloud_account_type_code);
            } else {
                // A wrong non-empty code gets the same flag change as the empty case, without a
                // toast.
                try {
                    Field e = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    e.setAccessible(true);
                    e.set(dialogInterface, false);
                } catch (Exception ex) {
                    ThrowableExtension.printStackTrace(ex);
                }
            }

        });
        // Cancel follows the negative button: flag set to true, then dismiss.
        imageVerifycodeDialog.setOnCancelListener(dialogInterface -> {
            try {
                Field e = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                e.setAccessible(true);
                e.set(dialogInterface, true);
            } catch (Exception ex) {
                ThrowableExtension.printStackTrace(ex);
            }

            dialogInterface.dismiss();
        });
        imageVerifycodeDialog.show();
        return imageVerifycodeDialog;
    }

    /**
     * Uses the network module's CustomDialog, not the app one. Its only button clears stored login
     * data and opens the login activity reported by NetWorkUtils.
     */
    public static void showAccountPasswordChangedDialog(Activity context) {
        int[] dialogBtns = {R.string.login_again};
        com.lantarix.SterenRouter.network.net.CustomDialog test = new com.lantarix.SterenRouter.network.net.CustomDialog(context, R.string.account_other_login, R.string.error_account_pwd_auth_failed_tip, dialogBtns);
        test.setCancelable(false);
        test.setOnPositiveClickListener((dialogInterface, which) -> {
            com.lantarix.SterenRouter.network.net.util.Utils.clearLoginData();
            dialogInterface.dismiss();
            Intent intent = new Intent(context, NetWorkUtils.getInstence().getLoginActivity());
            context.startActivity(intent);
        });
        if (!context.isFinishing()) {
            test.show();
        }
    }

    /**
     * A new dialog is built only when the previous one is null or no longer showing, so repeated
     * offline events show a single dialog.
     */
    public static void showRouterOfflineDialog(Activity context) {
        if (mRouterOfflineDialog == null || !mRouterOfflineDialog.isShowing()) {
            mRouterOfflineDialog = new CustomDialog(context, R.string.account_other_login, R.string.account_other_login_content, new int[]{R.string.log_out, R.string.modify_password});
            mRouterOfflineDialog.setCancelable(false);
            // Both buttons clear login data, open a screen, then switch the link type to
            // LOCAL_LINK; this one opens the forget-password screen.
            mRouterOfflineDialog.setOnPositiveClickListener((dialogInterface, which) -> {
                com.lantarix.SterenRouter.network.net.util.Utils.clearLoginData();
                dialogInterface.dismiss();
                Intent intent = new Intent(context, NetWorkUtils.getInstence().getForgetPasswordActivity());
                context.startActivity(intent);
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
            });
            // Same steps, but opens the login screen.
            mRouterOfflineDialog.setOnNegtiveClickListener((dialogInterface, which) -> {
                com.lantarix.SterenRouter.network.net.util.Utils.clearLoginData();
                dialogInterface.dismiss();
                Intent intent = new Intent(context, NetWorkUtils.getInstence().getLoginActivity());
                context.startActivity(intent);
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
            });
            if (!context.isFinishing()) {
                mRouterOfflineDialog.show();
            }
        }
    }


    /**
     * Same one-at-a-time check as showRouterOfflineDialog. The only button opens the
     * forget-password screen and, unlike the offline dialog, does not clear login data.
     */
    public static void showEmailAccoutIsUpperDialog(Activity context) {
        if (mEmailAccountIsUpperDialog == null || !mEmailAccountIsUpperDialog.isShowing()) {
            int[] dialogBtns = {R.string.modify_password};
            mEmailAccountIsUpperDialog = new CustomDialog(context, R.string.email_upper_tip_header, R.string.email_upper_tip_content, dialogBtns);
            mEmailAccountIsUpperDialog.setCancelable(false);
            mEmailAccountIsUpperDialog.setOnPositiveClickListener((dialogInterface, which) -> {
                dialogInterface.dismiss();
                Intent intent = new Intent(context, NetWorkUtils.getInstence().getForgetPasswordActivity());
                context.startActivity(intent);
            });
            if (!context.isFinishing()) {
                mEmailAccountIsUpperDialog.show();
            }
        }
    }


    /**
     * While a login dialog is showing, further calls do nothing. The OK button sends the typed
     * password through loginRoute.
     */
    public static void showNoLoginTips(Activity activity, final String ssid, final String deviceId) {
        if (mLoginDialogPlus == null || !mLoginDialogPlus.isShowing()) {
            View contentView = activity.getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            View footerView = activity.getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);
            btnLogin = (Button) footerView.findViewById(R.id.id_dialogplus_ok);
            displayPasswordEditText = (DisplayPasswordEditText) contentView.findViewById(R.id.id_dialogplus_login_edittext);
            loginDialogSsid = (TextView) contentView.findViewById(R.id.id_bind_router_ssid);

            // In this builder chain the later setCancelable(true) replaces the earlier false.
            mLoginDialogPlus = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(contentView))
                    .setFooter(footerView)
                    .setCancelable(false)
                    .setOnClickListener((dialog, view) -> {
                        // OK does not dismiss; the dialog stays open until loginRoute succeeds and
                        // calls hideLoginDialog.
                        switch (view.getId()) {
                            case R.id.id_dialogplus_ok: {
                                loginRoute(deviceId, displayPasswordEditText.getText().toString());
                                break;
                            }
                            case R.id.id_dialogplus_cancel: {
                                dialog.dismiss();
                                mLoginDialogPlus = null;
                                break;
                            }

                            default:
                                break;
                        }
                    })
                    .setOnCancelListener(dialog -> mLoginDialogPlus = null)
                    .setOnDismissListener(dialog -> {
                        // Hides the soft keyboard from the focused view, so closing the dialog
                        // does not leave the keyboard up.
                        View curFocused = activity.getCurrentFocus();
                        if (curFocused != null) {
                            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(curFocused.getWindowToken(), 0);
                        }
                        mLoginDialogPlus = null;
                    })
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();

            // An empty or null ssid keeps the layout's own text.
            if (!TextUtils.isEmpty(ssid)) {
                loginDialogSsid.setText(ssid);
            }

            btnLogin.setText(R.string.common_login);
            mLoginDialogPlus.show();

            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        Activity ac = ActivityStackManager.getTheLastActvity();
                        if (!(ac instanceof MainActivity) && !(ac instanceof MeshMainActivity)) {

                            if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
                            }

                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Only a showing dialog is dismissed and cleared. A non-null hidden one stays set, which
     * showNoLoginTips still treats as replaceable.
     */
    private static void dissmissLoginDialog() {
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }
    }

    /**
     * Package-level entry called from loginRoute's success callback.
     */
    static void hideLoginDialog() {
        dissmissLoginDialog();
    }

    /**
     * Sends pwd with the fixed user name admin. On success it closes the login dialog and stores
     * pwd in two preference entries.
     */
    private static void loginRoute(String devId, String pwd) {
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                NotificationUtils.hideLoginDialog();
                // Stored in the login file under the serial from the application's basic info, and
                // in the usblogin file under pwd.
                SharedPreferencesUtils.saveSharedPrefrences("login", TenApplication.getApplication().getBasicInfo().sn, pwd);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);
            }

            @Override
            public void onFailure(int errorCode) {
                // Error codes 4097 and 4098 show the network-unreachable tip; any other code is
                // shown as a wrong password.
                if (4098 != errorCode && 4097 != errorCode) {
                    CustomToast.ShowCustomToast(R.string.error_login_pwd_tip);
                } else {
                    CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                }
            }
        });

    }
}
