/*
 * Shows a centered DialogPlus prompt for the router admin password, with a one-button footer. The
 * dialog is built first and shown at once while getWifiBasic runs; on success that callback fills
 * in the SSID, sets Constants.HAS_5G and shows the dialog again. The login request is sent from
 * the click handler, and the dialog closes only when that request succeeds or the ok view is
 * clicked.
 */
package com.lantarix.SterenRouter.app.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.DisplayPasswordEditText;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.data.LocalICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal0501Parser;

public class DialogPlusUtils extends BaseModel {

    public static void showLoginDialogPlus(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_layout_login_router_dialogplus, null);
        View footerView = LayoutInflater.from(context).inflate(R.layout.new_layout_dialogplus_one_button_save, null);
        DisplayPasswordEditText passwordEdit = view.findViewById(R.id.id_dialogplus_login_edittext);
        TextView textView = view.findViewById(R.id.id_bind_router_ssid);
        DialogPlus loginDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setFooter(footerView)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener((dialog, v) -> {
                    // A click on id_dialogplus_cancel sends a login with user admin and the typed
                    // password; a failed login keeps the dialog open and shows a toast.
                    switch (v.getId()) {
                        case R.id.id_dialogplus_cancel: {

                            TenApplication.getApplication().getRequestService().requestLoginRouter("admin", passwordEdit.getText().toString(), new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult t) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    CustomToast.ShowCustomToast(R.string.common_login_fail_tip);
                                }
                            });
                            break;
                        }
                        case R.id.id_dialogplus_ok: {
                            dialog.dismiss();
                            break;
                        }
                        default:
                            break;
                    }
                })
                .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                .create();
        TenApplication.getApplication().getRequestService().getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult t) {
                Protocal0501Parser parser = (Protocal0501Parser) t;
                // Sets a global flag as a side effect: true only when wifiDetail has exactly two
                // entries.
                Constants.HAS_5G = parser.wifiDetail.length == 2;
                // The SSID label always uses the first wifi entry.
                textView.setText(parser.wifiDetail[0].ssid);
                loginDialog.show();
            }

            // On failure the dialog stays shown without the SSID filled in.
            @Override
            public void onFailure(int errorCode) {

            }
        });
        // Shown right away, without waiting for the wifi query, whose success callback calls show
        // again.
        loginDialog.show();
    }


}
