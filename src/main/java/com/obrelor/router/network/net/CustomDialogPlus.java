package com.obrelor.router.network.net;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

/**
 * Stand-in written from its callers (ErrorHandle): the "account logged in elsewhere" dialog,
 * built like NotificationUtils.showAccountPasswordChangedDialog.
 */
public class CustomDialogPlus {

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
