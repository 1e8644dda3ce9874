/*
 * Reacts to a system language change by resetting the assignment-server socket. When a cloud
 * account is logged in, it then authenticates again and, only after that succeeds, registers for
 * push again with the new language and location from Utils.getLanguageAndLocation. The success and
 * failure callbacks are all empty, so the result of each step is ignored.
 */
package com.lantarix.SterenRouter.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.AuthAssignServerManager;
import com.lantarix.SterenRouter.network.net.NetWorkUtils;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.socket.SocketManagerAssignServer;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.Locale;

public class LOCALEReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (intentAction.equals(Intent.ACTION_LOCALE_CHANGED)) {
            LogUtil.v("aaa", "语言切换");
            // Reset on every locale change, even when no cloud account is logged in.
            SocketManagerAssignServer.getInstance().resetSocket();
            if (null != TenApplication.getApplication() && Utils.isLoginCloudAccount() ) {
                TenApplication application = TenApplication.getApplication();
                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthSuccess() {
                        application.getRequestService().pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, application.getUsername().toLowerCase(Locale.ROOT), NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult obj) {
                            }

                            @Override
                            public void onFailure(int errorNo) {
                            }
                        });
                    }

                    @Override
                    public void onAuthFailed(int errorNo) {
                    }
                });
            }

        }
    }
}
