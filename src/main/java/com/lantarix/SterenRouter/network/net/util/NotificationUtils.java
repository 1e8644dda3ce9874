/*
 * Shows the app's modal prompts for a required update, login and account problems, and router
 * management taken over elsewhere. Each method builds a CustomDialog from string resources and a
 * button array. It then wires click listeners that dismiss the dialog, clear or reset state, and
 * open screens whose activity classes come from the NetWorkUtils singleton. Three dialogs are kept
 * in static fields, so repeat calls either reuse the cached dialog or return early while one is
 * still showing.
 */
package com.lantarix.SterenRouter.network.net.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lantarix.SterenRouter.network.R;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.CustomDialog;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerDevicesServer;

/**
 * Notification tool
 */
public class NotificationUtils {

    /**
     * Builds a fresh, non-cancelable dialog on every call. The negative button finishes every
     * activity through ActivityStackManager. The positive button opens an update page without
     * dismissing, so the prompt is still there when the user comes back.
     */
    public static void showForceUpdateDialog(final Context context) {
        int[] buttons = {R.string.cancel, R.string.splash_update_btn};
        final CustomDialog dialog
                = new CustomDialog(context, R.string.software_update_app_title, R.string.splash_update_tips, buttons);
        dialog.setCancelable(false);
        dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityStackManager.finish();
            }
        }).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If Utils.isIntentCanParse rejects the store intent, a fixed web download address
                // is opened instead.
                if (!Utils.isIntentCanParse(intent)) {
                    uri = Uri.parse("http://download.vendor.example/down/app");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an
                // Activity for this start to succeed.
                context.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Built again whenever a different activity is passed. Calls for the same activity reuse it,
     * so its click handlers keep the activity it was built for.
     */
    private static CustomDialog updateDialog;
    /**
     * The activity the cached dialog was built for, compared by reference and not by equals.
     */
    private static Activity updateDialogActivity;

    public static void showAppForceUpdateDialog(final Activity activity) {
        int[] buttons = {R.string.cancel, R.string.splash_update_btn};
        // Rebuilds the dialog on the first call or when the activity changes. For example, A then
        // A reuses one dialog, while A then B replaces it with one bound to B.
        if (updateDialog == null || updateDialogActivity != activity) {
            updateDialogActivity = activity;
            updateDialog = new CustomDialog(activity, R.string.software_update_app_title, R.string
                    .error_tip_app_version_low_android, buttons);
            // Unlike showForceUpdateDialog, this dialog does not call setCancelable(false), and
            // its positive button dismisses before opening the store.
            updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (!Utils.isIntentCanParse(intent)) {
                        uri = Uri.parse("http://download.vendor.example/down/app");
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    activity.startActivity(intent);
                }
            })
                    .setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses only while the owning activity is not finishing.
                            if (!activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (!activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }
                    });
        }
        // A reused dialog is shown again here, so repeat calls for the same activity re-show one
        // dialog instead of stacking new ones.
        if (!activity.isFinishing()) {
            updateDialog.show();
        }
    }

    /**
     * Builds the account password change prompt; it is not shown.
     */
    public static void showAccountPasswordChangedDialog(final Activity mContext) {
        int[] bs = {R.string.login_again};
        CustomDialog dialog = new CustomDialog(mContext, R.string.account_other_login, R.string.error_account_pwd_auth_failed_tip, bs);
        dialog.setCancelable(false);
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored login data is cleared before the login screen is opened, so that screen
                // starts without saved credentials.
                Utils.clearLoginData();
                dialog.dismiss();
                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));
            }
        });
        if (!mContext.isFinishing()) {
        }
    }

    private static CustomDialog mEmailAccountIsUpperDialog;

    public static void showEmailAccoutIsUpperDialog(final Activity mContext) {
        // Returns early while the previous prompt is still on screen. Once it is dismissed, the
        // next call builds a new dialog bound to the new activity.
        if (mEmailAccountIsUpperDialog != null && mEmailAccountIsUpperDialog.isShowing()) {
            return;
        }
        int[] bs = {R.string.modify_password};
        mEmailAccountIsUpperDialog = new CustomDialog(mContext, R.string.email_upper_tip_header, R.string.email_upper_tip_content, bs);
        mEmailAccountIsUpperDialog.setCancelable(false);
        mEmailAccountIsUpperDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The only button dismisses the dialog and opens the forgot-password screen
                // supplied by NetWorkUtils.
                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getForgetPasswordActivity()));
            }
        });
        if (!mContext.isFinishing()) {
            mEmailAccountIsUpperDialog.show();
        }
    }

    private static CustomDialog mRouterOfflineDialog;

    public static void showRouterOfflineDialog(final Activity mContext) {
        if (mRouterOfflineDialog != null && mRouterOfflineDialog.isShowing()) {
            return;
        }
        int[] bs = {R.string.log_out, R.string.modify_password};
        // Built with the same title resource as showAccountPasswordChangedDialog, but it has two
        // buttons and is tracked for duplicates.
        mRouterOfflineDialog = new CustomDialog(mContext, R.string.account_other_login, R.string.account_other_login_content, bs);
        mRouterOfflineDialog.setCancelable(false);
        // Both buttons log the user out and switch the link type to LOCAL_LINK. The positive
        // button opens the forgot-password screen and the negative one opens the login screen.
        mRouterOfflineDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Utils.clearLoginData();
                dialog.dismiss();
                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getForgetPasswordActivity()));
                NetWorkUtils.getInstence();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            }
        });

        mRouterOfflineDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Utils.clearLoginData();
                dialog.dismiss();
                mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getLoginActivity()));
                NetWorkUtils.getInstence();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            }
        });

        if (!mContext.isFinishing()) {
            mRouterOfflineDialog.show();
        }
    }

    public static void showOtherManagedDialog(final Activity mContext) {
        int[] bs = {R.string.dialogplus_one_button_konw};
        // Held only in a local variable, so nothing stops a second call from stacking another
        // copy.
        final CustomDialog  mDialog = new CustomDialog(mContext, R.string.dialog_empty_title, R.string.toast_err_other_app_manage, bs);
        mDialog.setCancelable(false);
        mDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The device socket is reset before any navigation.
                SocketManagerDevicesServer.getInstance().resetSocket();
                // Opens the mesh routers screen only when a last activity exists and its class
                // name differs from the fixed name in this string. Otherwise it just dismisses.
                if (ActivityStackManager.getTheLastActvity() != null
                        && !ActivityStackManager.getTheLastActvity().getClass().getName().equals("com.obrelor.router.app.activity" +
                        ".Anew.Mesh.MeshRouters.MeshRoutersActivity")) {
                    mContext.startActivity(new Intent(mContext, NetWorkUtils.getInstence().getMeshRoutersActivity()));
                }
                mDialog.dismiss();
            }
        });

        if (mContext != null && !mContext.isFinishing()) {
            mDialog.show();
        }
    }

}
