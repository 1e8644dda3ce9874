/*
 * Listens for connectivity broadcasts. When the network in the broadcast becomes CONNECTED, it
 * calls reFreshActivity(true) on the activity at the top of ActivityStackManager, unless
 * isNeedFresh excludes that screen. A disconnect is only logged, and any other action is ignored.
 */
package com.lantarix.SterenRouter.app.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.lantarix.SterenRouter.app.activity.Anew.About.AboutActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lantarix.SterenRouter.app.activity.Anew.Splash.SplashActivity;
import com.lantarix.SterenRouter.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.ActivityStackManager;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

/**
 * 网络切换
 */

public class NetworkSwitchReceiver extends BroadcastReceiver {
    /**
     * Log tag taken from the runtime class name.
     */
    protected final String tag = getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        LogUtil.e(tag, "time1234WiFiReceiver:" + intentAction);
        // The extras are only read for CONNECTIVITY_ACTION, where the system puts a NetworkInfo
        // under EXTRA_NETWORK_INFO.
        Bundle bundle = intent.getExtras();
        if (intentAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
            // Uses the NetworkInfo carried by the broadcast rather than asking ConnectivityManager
            // again, so the state is that of the network this broadcast reports.
            NetworkInfo networkInfo = (NetworkInfo) bundle.get(ConnectivityManager.EXTRA_NETWORK_INFO);
            LogUtil.v(tag, "networkInfo:" + networkInfo);
            // Only CONNECTED leads to a refresh; states such as CONNECTING or SUSPENDED fall
            // through both branches and do nothing.
            if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                // Two conditions are needed: an activity on top of the stack, and a screen that
                // isNeedFresh does not exclude. isNeedFresh reads the stack again, so both checks
                // look at the same top entry as long as the stack does not change in between. With
                // an unlisted screen on top, a reconnect calls reFreshActivity(true) on it.
                if (ActivityStackManager.getTheLastActvity() != null && isNeedFresh()) {
                    ((BaseActivity) ActivityStackManager.getTheLastActvity()).reFreshActivity(true);
                }
            } else if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)){
                // A lost connection triggers no action here; only a later reconnect refreshes the
                // screen.
                LogUtil.d(tag, "NetworkInfo.State.DISCONNECTED");
            }

        }
    }

    /**
     * 确定当前浏览的页面是否是需要刷新的页面
     */
    private boolean isNeedFresh() {
        // Uses instanceof, so subclasses of any listed activity are excluded too. It returns true
        // for every activity not in the list. A null activity would also give true, because
        // instanceof is false for null, but onReceive checks for null before calling this.
        Activity activity = ActivityStackManager.getTheLastActvity();
        // The list covers the about, help, account, personal-center, splash, guide-step,
        // troubleshooting and router-settings screens. For example, with GuideWiFiActivity or
        // DnsActivity on top, a reconnect refreshes nothing, so any input in progress on those
        // screens stays as it is.
        return !(activity instanceof AboutActivity) &&
                !(activity instanceof CloudAccountForgetPasswordActivity) &&
                !(activity instanceof CloudAccountLoginActivity) &&
                !(activity instanceof CloudAccountRegisterActivity) &&
                !(activity instanceof CloudAccountResetEmailActivity) &&
                !(activity instanceof CloudAccountResetPhonePasswordActivity) &&
                !(activity instanceof HelpFeedBackActivity) &&
                !(activity instanceof PersonalCenterActivity) &&
                !(activity instanceof WifiSettingsActivity) &&
                !(activity instanceof SplashActivity) &&
                !(activity instanceof NetworkDetailActivity) &&
                !(activity instanceof UpdateControlActivity) &&
                !(activity instanceof WiFiSettingActivity) &&
                !(activity instanceof DhcpNewActivity) &&
                !(activity instanceof InternetSettingNewActivity) &&
                !(activity instanceof NoopsycheHeplerActivity) &&
                !(activity instanceof NoopsycheSettingActivity) &&
                !(activity instanceof ShareAccountsActivity) &&
                !(activity instanceof GuideWelcomeActivity) &&
                !(activity instanceof GuideCheckingWanActivity) &&
                !(activity instanceof GuideNoWanActivity) &&
                !(activity instanceof GuideConfigureWANActivity) &&
                !(activity instanceof GuideChooseNetActivity) &&
                !(activity instanceof  GuideNetTypeSelectActivity) &&
                !(activity instanceof GuideWiFiActivity) &&
                !(activity instanceof DnsActivity) &&
                !(activity instanceof TroubleShootingActivity);
    }
}
