package com.obrelor.router.network.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

/**
 * Stand-in written from its callers (ErrorHandle): the "account logged in elsewhere" dialog,
 * built like NotificationUtils.showAccountPasswordChangedDialog. The old router screens (com.obrelor.old.router)
 * also pass their Context and ask for the USB eject confirmation.
 */
public class CustomDialogPlus {

    /** Buttons of the dialogs shown here. */
    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onCancel();
    }

    public static void showOtherLoginDialog(Context context) {
        if (context instanceof Activity) {
            showOtherLoginDialog((Activity) context);
        }
    }

    /** Asks before ejecting a USB device that is still in use: OK ejects, Cancel keeps it. */
    public static void showUsbRejectDialog(Context context, final OnClickListener listener) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(context, -1, R.string.router_usb_uninstall_tip, new int[]{R.string.common_cancel, R.string.common_ok}, false);
        dialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                listener.onNegativeClick();
            }
        });
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                listener.onPositiveClick();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancel();
            }
        });
        dialog.show();
    }

    public static void showOtherLoginDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(activity, R.string.account_other_login, R.string.account_other_login_content, R.string.account_sign_again);
        dialog.setCancelable(false);
        dialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Utils.clearLoginData();
                dialogInterface.dismiss();
                ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        });
        dialog.show();
    }
}
