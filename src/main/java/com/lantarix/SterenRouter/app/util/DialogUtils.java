/*
 * Builds and shows two DialogPlus dialogs: a bottom confirm/cancel prompt whose button clicks are
 * passed to a SaveDialogCallback, and a centered Wi-Fi result dialog that can open the system
 * Wi-Fi settings. Each show method inflates its layout and builds the dialog only when the dialog
 * argument is null. A non-null dialog is shown as it is, so the text, result and callback
 * arguments of that call are not applied to it.
 */
package com.lantarix.SterenRouter.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

public class DialogUtils {
    private static final String TAG = DialogUtils.class.getSimpleName();

    /**
     * Only static helpers; the private constructor keeps the class from being instantiated.
     */
    private DialogUtils() {
    }

    /**
     * 显示猜测保存停止提示框
     *
     * @param dialogTitle   提示
     * @param dialogConfirm 确定
     */
    public static void showSavedTipDialog(Context mContext, String dialogTitle, String dialogConfirm, DialogPlus qDialog, final SaveDialogCallback callback) {
        // The layout is inflated and bound only here; on a reused dialog the title, confirm text
        // and callback given to this call have no effect.
        if (qDialog == null) {
            View saveDialogView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
            TextView title = (TextView) saveDialogView.findViewById(R.id.dialog_title);
            title.setText(dialogTitle);
            TextView confirm = (TextView) saveDialogView.findViewById(R.id.tv_confirm);
            confirm.setText(dialogConfirm);
            qDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(saveDialogView))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Clicks on any view other than the cancel and confirm ids match no
                            // case and leave the dialog open. In both handled cases the dialog is
                            // dismissed before the callback runs, and the callback must be
                            // non-null once either button is clicked.
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    callback.dialogCancel();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    callback.dialogConfirm();
                                    break;
                            }
                        }
                    })
                    .create();
            LogUtil.d(TAG, "create new dialog");
        }

        LogUtil.d(TAG, "show save dialog");
        qDialog.show();
    }

    /**
     * Receives the outcome of the save prompt: dialogConfirm for the confirm button and
     * dialogCancel for the cancel button.
     */
    public interface SaveDialogCallback {
        void dialogConfirm();
        void dialogCancel();
    }

    public static void showWiFiDialog(final Activity activity, DialogPlus dialog, boolean connectResult, String ssid, String wifiPwd) {
        if (dialog == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_break_connect, null);
            TextView resultTextView = (TextView) contentView.findViewById(R.id.tv_dialog_wifi_result);
            TextView tipTextView = (TextView) contentView.findViewById(R.id.tv_dialog_wifi_tip);
            ImageView dialogImageView = (ImageView) contentView.findViewById(R.id.iv_dialog_wifi);
            TextView dialogSSIDTextView = (TextView) contentView.findViewById(R.id.tv_dialog_wifi_name);
            TextView dialogPwdTextView = (TextView) contentView.findViewById(R.id.tv_dialog_wifi_pwd);
            // The SSID line is made visible on every build because every branch below fills it;
            // only the password line is hidden on failure.
            tipTextView.setText(R.string.mesh_setting_wifi_dialog_tips);
            dialogSSIDTextView.setVisibility(View.VISIBLE);
            // Three cases: a successful connect with a password shows the success mark and
            // formatted SSID and password lines. A successful connect with a null password and any
            // failed connect both show the error mark, the raw SSID and no password line.
            if (connectResult) {
                if (wifiPwd == null) {
                    dialogImageView.setImageResource(R.mipmap.ic_error_mark);
                    resultTextView.setText(R.string.mesh_setting_wifi_dialog_info);
                    dialogSSIDTextView.setText(ssid);
                    dialogPwdTextView.setVisibility(View.GONE);
                } else {
                    dialogImageView.setImageResource(R.mipmap.ic_success_mark);
                    resultTextView.setText(R.string.common_save_successfully);
                    dialogSSIDTextView.setText(activity.getResources().getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, ssid));
                    dialogPwdTextView.setVisibility(View.VISIBLE);
                    dialogPwdTextView.setText(activity.getResources().getString(R.string.mesh_setting_wifi_dialog_pwd_format, wifiPwd));

                }
            } else {
                dialogImageView.setImageResource(R.mipmap.ic_error_mark);
                resultTextView.setText(R.string.mesh_setting_wifi_dialog_info);
                dialogSSIDTextView.setText(ssid);
                dialogPwdTextView.setVisibility(View.GONE);
            }

            dialog = DialogPlus.newDialog(activity)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(contentView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the connect button acts: it opens the system Wi-Fi settings
                            // screen, then dismisses; any other click is ignored.
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
        }
        dialog.show();
    }

}
