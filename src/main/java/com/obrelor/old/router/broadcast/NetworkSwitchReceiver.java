/*
 * Reacts to Wi-Fi network-state broadcasts by clearing the app's cached local IP and refreshing
 * the screen on top. onReceive reads the NetworkInfo extra. On CONNECTED it calls clearLocalIp on
 * the NetWorkUtils singleton. Then, if the top activity is a BaseActivity and isNeedFresh allows
 * it, it calls reFreshActivity(true) on that activity. On DISCONNECTED it only logs, and any other
 * action or state changes nothing. The top activity is fetched from ActivityUtils each time it is
 * used rather than kept in a field.
 */
package com.obrelor.old.router.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obrelor.old.router.Anew.CloudAccountResetEmailActivity;
import com.obrelor.old.router.Anew.Mesh.MeshDNS.DnsActivity;
import com.obrelor.old.router.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideCheckingWan.GuideCheckingWanActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideConfigureWAN.GuideConfigureWANActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNetTypeSelectActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.obrelor.old.router.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.obrelor.old.router.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.obrelor.old.router.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.obrelor.old.router.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.obrelor.old.router.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.obrelor.old.router.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.obrelor.old.router.Anew.SettingGuide.GuideSettingRussiaActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideDhcpActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuidePppoeActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideStaticActivity;
import com.obrelor.old.router.Anew.SettingGuide.isp.GuideISPManualSettingActivity;
import com.obrelor.old.router.Anew.SettingGuide.isp.GuideISPTypeChoose;
import com.obrelor.old.router.Anew.WifiSettings.WifiSettingsActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;

public class NetworkSwitchReceiver extends BroadcastReceiver {
    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Logs every action received, including those the branch below ignores.
        LogUtil.e(TAG, "time1234WiFiReceiver:" + action);
        Bundle bundle = intent.getExtras();
        // Only the Wi-Fi network-state action is handled, and the extras bundle is read for it
        // alone.
        if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)){

                NetworkInfo networkInfo =(NetworkInfo) bundle.get(WifiManager.EXTRA_NETWORK_INFO);
                LogUtil.v(TAG,"networkInfo:"+networkInfo.toString());
            // States other than CONNECTED and DISCONNECTED, such as CONNECTING, fall through both
            // branches with no effect.
            if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // 清除网络配置
                    NetWorkUtils.getInstence().clearLocalIp();
                    // The refresh only runs after the cached local IP has been cleared. The
                    // instanceof test also guards the cast to BaseActivity on the next line.
                    if(ActivityUtils.getTopActivity()!=null && ActivityUtils.getTopActivity() instanceof BaseActivity && isNeedFresh()){
                        LogUtil.v(TAG, "networkInfo: switch net");
                        ((BaseActivity)ActivityUtils.getTopActivity()).reFreshActivity(true);
                    }
                } else if(networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)){
                    // A disconnect neither clears the local IP nor refreshes any screen.
                    LogUtil.d(TAG, "NetworkInfo.State.DISCONNECTED");
            }
        }
    }

    // The listed activities are not refreshed when the network switches
    private boolean isNeedFresh() {
        // A null top activity fails every instanceof test and yields true, though onReceive has
        // already required a non-null BaseActivity before calling here.
        Activity activity = ActivityUtils.getTopActivity();
        // Worked case: with DnsActivity on top the OR is true and the method returns false, so no
        // refresh happens. With any unlisted activity the OR is false and it returns true.
        // Subclasses of a listed activity are matched too.
        return !(activity instanceof CloudAccountResetEmailActivity ||activity instanceof WifiSettingsActivity||activity instanceof NetworkDetailActivity||
        activity instanceof UpdateControlActivity || activity instanceof WiFiSettingActivity || activity instanceof DhcpNewActivity ||
                activity instanceof InternetSettingNewActivity ||activity instanceof NoopsycheHeplerActivity
                || activity instanceof NoopsycheSettingActivity ||activity instanceof ShareAccountsActivity
                || activity instanceof GuideWelcomeActivity ||activity instanceof GuideCheckingWanActivity|| activity instanceof GuideNoWanActivity
                || activity instanceof GuideConfigureWANActivity || activity instanceof GuideChooseNetActivity || activity instanceof GuideNetTypeSelectActivity
                || activity instanceof GuideWiFiActivity
                ||activity instanceof GuideISPTypeChoose ||activity instanceof GuideISPManualSettingActivity
                || activity instanceof SettingGuideDhcpActivity|| activity instanceof GuideSettingRussiaActivity || activity instanceof SettingGuidePppoeActivity || activity instanceof SettingGuideStaticActivity
                || activity instanceof SettingGuideSetPasswordActivity|| activity instanceof SettingGuideCheckingActivity
                || activity instanceof DnsActivity || activity instanceof TroubleShootingActivity
        );
    }
}
