/*
 * Builds and shows the app's modal prompts. Most are CustomDialog instances set up with string
 * resources and click listeners; one is a DialogPlus form for logging in to the router. Several
 * prompts are kept in static fields, so a repeat call either returns while one is showing or
 * reuses the cached dialog instead of stacking copies. Prompts that end the session clear stored
 * login data, then open the login route through ARouter with a cleared task. The login form sends
 * the typed password through RequestManager. On success it dismisses itself and saves the password
 * with SharedPreferencesUtils.
 */
package com.obrelor.router.network.net.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.ActivityStackManager;
import com.obrelor.router.network.net.CustomDialog;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.old.router.view.DisplayPasswordEditText;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.constants.ErrorCode;
import com.obrelor.router.network.net.data.LocalICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.socket.RequestManager;
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NotificationUtils {

    /**
     * Views of the most recently built login form. Only showNoLoginTips assigns them, on each
     * build, and its click handler reads the password from here.
     */
    private static DisplayPasswordEditText displayPasswordEditText;
    private static TextView loginDialogSsid;
    private static Button btnLogin;

    public static void showWifiSsidIsSame(Context context, DialogInterface.OnClickListener negtiveClick, DialogInterface.OnClickListener poistiveClick, DialogInterface.OnCancelListener cancelListener) {
        CustomDialog dialog = new CustomDialog(context, R.string.router_toolbox_same_ssid_title, R.string.router_toolbox_wifi_same_ssid_content, R.string.common_cancel, R.string.common_save);
        // Both button listeners come from the caller; a back press or outside touch goes to
        // cancelListener instead.
        dialog.setOnNegtiveClickListener(negtiveClick).setOnPositiveClickListener(poistiveClick);
        dialog.setOnCancelListener(cancelListener);
        // The context is cast to Activity to check isFinishing, so callers must pass an Activity;
        // a finishing activity gets no dialog.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
    public static void showAllBandDisableTipsDialog(Context context, DialogInterface.OnClickListener poistiveClick, DialogInterface.OnClickListener nagtiveClickListener) {
        // The dialog is not cancelable, so it closes only through one of the two caller-supplied
        // buttons. Unlike most prompts here, it shows without checking whether the host is
        // finishing.
        CustomDialog dialog = new CustomDialog(context, R.string.router_wifi_setting_close_all_title, R.string.router_wifi_close_all_tip, R.string.common_cancel, R.string.common_ok);
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(nagtiveClickListener).setOnPositiveClickListener(poistiveClick);
        dialog.show();
    }

    //版本过低，需要去应用商店下载最新版本
    public static void showForceUpdateDialog(final Context context) {
        // The dialog is not cancelable, so the user must press a button. The negative button
        // dismisses the dialog and calls ActivityStackManager.finish(); the positive one opens the
        // store listing.
        CustomDialog dialog = new CustomDialog(context, -1, R.string.error_tip_app_version_low_ios, R.string.common_cancel, -1);
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                ActivityStackManager.finish();
            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!Utils.isIntentCanParse(intent)) {
                    uri = Uri.parse("http://download.vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                }
                context.startActivity(intent);
            }
        });
        dialog.show();
    }
    /**
     * Cached update prompt and the activity that owns it. The dialog and its listeners capture
     * that activity, so a different caller needs a new instance.
     */
    private static CustomDialog updateDialog;
    private static Activity updateDialogActivity;
    public static void showAppForceUpdateDialog(final Activity activity) {
        // Rebuilds only when nothing is cached or the caller is a different activity. For example,
        // two calls from the same activity build once and show the same instance twice.
        if (updateDialog == null || updateDialogActivity != activity) {
            updateDialogActivity = activity;
            updateDialog = new CustomDialog(activity, -1, R.string.error_tip_app_version_low_ios, R.string.common_cancel, -1);
            updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Dismisses first, then opens the store page with the same market-then-web
                    // fallback as showForceUpdateDialog.
                    dialogInterface.dismiss();
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (!Utils.isIntentCanParse(intent)) {
                        uri = Uri.parse("http://download.vendor.example/down/app");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                    }
                    activity.startActivity(intent);
                }
            }).setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Dismissal is skipped once the activity is finishing, here and in the cancel
                    // listener.
                    if (!activity.isFinishing()) {
                        dialogInterface.dismiss();
                    }
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (!activity.isFinishing()) {
                        dialogInterface.dismiss();
                    }
                }
            });

        }
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }
    public static void showPrimaryDisableDialog(Context context, int band) {
        // Maps the band index to its message: 0 selects the wireless-open tip, 1 the 5G-close tip,
        // and any other value leaves contentId at 0.
        int contentId = 0;
        switch (band) {
            case 0:
                contentId = R.string.route_setting_wireless_open_tips;
                break;
            case 1:
                contentId = R.string.route_setting_50g_close_tips;
                break;
            default:
                break;
        }
        // Single-button dialog whose only action dismisses it. Because it is cancelable, back or
        // an outside touch can also close it.
        CustomDialog dialog = new CustomDialog(context, R.string.route_setting_wireless_close, contentId, R.string.common_ok);
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener((dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.show();
    }

    /**
     * 应用限速或优先权超过最大值时显示弹框
     */
    public static void showAppRuleFullDialog(Context context, int title, int content) {
        // Title and content are resource ids from the caller, so one method covers both the
        // speed-limit case and the priority case.
        CustomDialog dialog = new CustomDialog(context, title, content, R.string.common_ok);
        dialog.setCancelable(true);
        dialog.setOnPositiveClickListener((dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.show();
    }

    /**
     * 邮箱帐号，密码被修改时显示弹框
     */
    public static void showAccountPasswordChangedDialog(Activity activity) {
        // The dialog is not cancelable, so the only way out is the sign-again button. That button
        // clears stored login data, dismisses, and opens the login route with CLEAR_TASK and
        // NEW_TASK, which replaces the current task.
        CustomDialog dialog = new CustomDialog(activity, R.string.account_other_login, -1, R.string.account_sign_again);
        dialog.setCancelable(false);
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Utils.clearLoginData();
                dialogInterface.dismiss();
                ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
    /**
     * Last email-limit prompt built. A new one is made only when none exists or the previous one
     * is no longer showing.
     */
    private static CustomDialog mEmailAccountIsUpperDialog;
    public static void showEmailAccoutIsUpperDialog(Activity activity) {

        if (mEmailAccountIsUpperDialog == null || !mEmailAccountIsUpperDialog.isShowing()) {
            // Unlike the account-changed prompt, this button keeps stored login data and only
            // opens the login route.
            mEmailAccountIsUpperDialog = new CustomDialog(activity, R.string.email_upper_tip_header, R.string.email_upper_tip_content, R.string.personal_center_passwd_reset);
            mEmailAccountIsUpperDialog.setCancelable(false);
            mEmailAccountIsUpperDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                }
            });
            if (!activity.isFinishing()) {
                mEmailAccountIsUpperDialog.show();
            }
        }
    }

    /**
     * 在其他地方登录时显示弹框
     */
    private static CustomDialog mRouterOfflineDialog;

    public static void showRouterOfflineDialog(Activity activity) {

        // Same reuse guard as the email prompt: while the offline dialog is showing, further calls
        // return without building another.
        if (mRouterOfflineDialog == null || !mRouterOfflineDialog.isShowing()) {
            LogUtil.d("Kami", "-----------> network offline");
            mRouterOfflineDialog = new CustomDialog(activity, R.string.account_other_login, R.string.account_other_login_content, R.string.account_log_out, R.string.personal_center_passwd_reset);
            mRouterOfflineDialog.setCancelable(false);
            // Both buttons run the same steps: clear login data, dismiss, open login in a fresh
            // task, and set the NetWorkUtils link type back to LOCAL_LINK.
            mRouterOfflineDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Utils.clearLoginData();
                    dialogInterface.dismiss();
                    ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                }
            });
            mRouterOfflineDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Utils.clearLoginData();
                    dialogInterface.dismiss();
                    ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                }
            });
            if (!activity.isFinishing()) {
                mRouterOfflineDialog.show();
            }
        }
    }

    public static void showOtherManagedDialog(Activity activity) {
        // Built fresh on every call, with no reuse guard. Acknowledging resets the device-server
        // socket, navigates to the home route, then dismisses.
        final CustomDialog mDialog = new CustomDialog(activity, -1, R.string.errorTip_otherapp_manage_title, R.string.common_knowned);
        mDialog.setCancelable(false);
        mDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SocketManagerDevicesServer.getInstance().resetSocket();
                ARouter.getInstance().build("/home/module/main").navigation();
                mDialog.dismiss();
            }
        });
        // Shown only for a non-null activity that is not finishing.
        if (activity != null && !activity.isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * The login form on screen, or null once it has been cancelled, dismissed or closed by a
     * successful login.
     */
    private static DialogPlus mLoginDialogPlus;

    public static void showNoLoginTips(Activity activity, String ssid, String sn) {
        // Returns early while a form is already showing, so repeated calls never open a second
        // login form on top.
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            return;
        }
        // Content and footer are inflated separately. The footer holds the OK button whose id the
        // click listener matches below.
        View holderView = activity.getLayoutInflater().inflate(com.obrelor.router.network.R.layout.new_layout_login_router_dialogplus, null, false);
        View footerView = activity.getLayoutInflater().inflate(com.obrelor.router.network.R.layout.new_layout_dialogplus_one_button_save, null);
        btnLogin = footerView.findViewById(com.obrelor.router.network.R.id.id_dialogplus_ok);
        displayPasswordEditText = holderView.findViewById(com.obrelor.router.network.R.id.id_dialogplus_login_edittext);
        loginDialogSsid = holderView.findViewById(com.obrelor.router.network.R.id.id_bind_router_ssid);
        mLoginDialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(holderView))
                .setFooter(footerView)
                .setCancelable(false)
                .setOnClickListener((dialog, view) -> {
                    // Clicks are routed by view id. Cancel dismisses and forgets the form; OK
                    // sends the typed password to loginRoute and leaves the form open until the
                    // request succeeds.
                    if (view.getId() == com.obrelor.router.network.R.id.id_dialogplus_cancel) {
                        dialog.dismiss();
                        mLoginDialogPlus = null;
                    } else if (view.getId() == com.obrelor.router.network.R.id.id_dialogplus_ok) {
                        // The password comes from the static field assigned just above, so it is
                        // the field of this form.
                        loginRoute(sn, displayPasswordEditText.getText().toString());
                    }
                })
                .setOnCancelListener(dialog -> mLoginDialogPlus = null)
                .setOnDismissListener(dialog -> {
                            //若软键盘弹出 dissmiss时隐藏
                            View view = activity.getCurrentFocus();
                            // Hides the soft keyboard if a view still has focus, since typing the
                            // password may have opened it.
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                            // Every close path nulls the reference; the guard at the top depends
                            // on this to let the next call build a new form.
                            mLoginDialogPlus = null;
                        }
                ).setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(com.obrelor.router.network.R.drawable.new_bg_bind_router).create();
        // A null or empty SSID leaves the layout's own label text in place.
        if (!TextUtils.isEmpty(ssid)) {
            loginDialogSsid.setText(ssid);
        }
        btnLogin.setText(R.string.account_login_button_title);
        mLoginDialogPlus.show();
        // Schedules ActivityStackManager.getTheLastActvity() 500 ms later on the main thread; the
        // empty error handler swallows any failure.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aLong -> {
                    ActivityStackManager.getTheLastActvity();
                }, throwable -> {

                }
        );
    }

    /**
     * 销毁登录窗口
     */
    private static void dissmissLoginDialog() {
        // Acts only while the form is showing. A successful login calls it to close the form.
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }
    }

    /**
     * 输入密码进行登录
     */
    private static void loginRoute(String routerSn, String pwd) {
        // Sends the typed password with the fixed user name "admin"; the outcome arrives through
        // the listener below.
        RequestManager.getRequestManager().getRequestService().requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                dissmissLoginDialog();
                // Saves the password twice: in the login file under the serial number from
                // NetWorkUtils' base info, and under pwd in the usblogin file.
                SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, pwd);
                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);
            }

            @Override
            public void onFailure(int errno) {
                // Timeouts and socket errors show the network-unreachable toast; every other error
                // code is reported as a wrong password.
                if (ErrorCode.ERROR_TIMEOUT == errno || ErrorCode.ERROR_SOCKET_ERROR == errno) {
                    CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);
                } else {
                    CustomToast.ShowCustomToast(R.string.error_login_pwd_tip);
                }
            }
        });
    }
}
