package com.obrelor.wizard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrelor.ProgramStart;
import com.obrelor.base.base.FragmentAdapter;
import com.obrelor.base.base.ViewKtKt;
import com.obrelor.base.bean.router.mqtt.SysBasicInfo;
import com.obrelor.base.mqtt.BaseMessage;
import com.obrelor.base.mqtt.IMqttMsgListener;
import com.obrelor.base.mqtt.MqttClient;
import com.obrelor.base.mqtt.MqttConfig;
import com.obrelor.base.mqtt.MqttController;
import com.obrelor.base.mqtt.MqttRequestManager;
import com.obrelor.base.utils.EncryptUtil;
import com.obrelor.base.utils.PhoneUtil;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.stub.router.RouterMqtt;
import com.obrelor.wizard.check.SetupWizardActivity;
import com.obrelor.wizard.confignet.ConfigNetworkActivity;
import com.obrelor.wizard.expander.adminpwd.RepeatAdminActivity;
import com.obrelor.wizard.expander.config.RepeatConfigActivity;
import com.obrelor.wizard.expander.config.RepeatSuccessFragment;
import com.obrelor.wizard.expander.upersignal.RepeatWizardActivity;
import com.obrelor.wizard.pwdimport.FragmentImportFailed;
import com.obrelor.wizard.pwdimport.ImportAdslActivity;
import com.obrelor.wizard.wifisetting.GuideWiFiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wizard jobs, each from the wizard screen that home opens (WizardSelectActivity, HomeFragment), against the
 * router stand-in's MQTT side for the router's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardJobsTest {

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        ProgramStart.settle();
    }

    private static Fragment shownPage(FragmentActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.page_control);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && ("f" + pager.getCurrentItem()).equals(f.getTag())) return f;
        }
        return null;
    }

    private RouterMqtt router;
    private boolean connected;

    @After
    public void stopRouter() {
        if (connected) MqttController.Companion.get().close(Utils.getClientId());
        if (router != null) router.stop();
    }

    private static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** Runs the main looper until the activity starts another one (the router answers on MQTT threads). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    /** What home's WizardSelectActivity does before it opens the wizard: MQTT to the router, then its basic info. */
    private void connectRouter() throws Exception {
        router = RouterMqtt.start(0);
        router.put("/sys/basic", j("{'sn':'ROUTERSTUB0001','firm':'AX-STUB','model':'AX-STUB','workmode':'router','support_list':[]}"));
        // The launcher keeps the phone's id, which is the MQTT client id for a router on the LAN.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
        SPUtil.Companion.get().saveDeviceId(PhoneUtil.getDeviceId());
        Utils.setRequestLink(0);
        Utils.setLocalDev(true);
        AtomicBoolean basic = new AtomicBoolean();
        MqttConfig config = new MqttConfig();
        config.setMContext(RuntimeEnvironment.getApplication());
        config.setClientId(Utils.getClientId());
        config.setIpAddr(RouterMqtt.HOST);
        config.setPort(router.port());
        MqttController.Companion.get().setMqttOptions(config, new MqttClient.IMqttConnectListener() {
            @Override public void onConnected() {
                MqttRequestManager.Companion.get().getSysBasic(new IMqttMsgListener() {
                    @Override public void onMessageReceived(BaseMessage msg) {
                        Utils.setRouterBasic(ViewKtKt.convert(msg.getResp_data(), SysBasicInfo.class));
                        basic.set(true);
                    }
                    @Override public void onMessageFailed(int code) { }
                });
            }
            @Override public void onConnectFailed() { }
        });
        for (int i = 0; i < 200 && !basic.get(); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
        connected = basic.get();
        assertTrue("router MQTT connected", connected);
    }

    /** The router detects PPPoE; the typed account is set and the WAN connects; the Wi-Fi page saves name and password: done page. */
    @Test
    public void setupDetectsPppoeAndSetsAccount() throws Exception {
        connectRouter();
        router.put("/wan/detect_type", j("{'wanDetection':{'detectionType':'pppoe'}}"));
        router.put("/wan/basic", j("{'wanBasicCfg':{'action':'connect','wanType':0,'wanDnsAuto':1,'wanPPPoEUser':'','wanPPPoEPwd':'',"
                + "'ispType':'normal','area':''},'wanAdvCfg':{'wanType':0,'wanMTU':'1500','wanSpeed':'auto','macDefault':'','macClone':'',"
                + "'macAddr':'','macLocal':'','ipAddr':'','wanServiceName':'','wanServerName':'','wanSpeedCurrent':''}}"));
        router.put("/wan/status", j("{'connectStatus':'connected','connectCode':1,'connectTime':'1','wanDownSpeed':'0','wanUpSpeed':'0',"
                + "'wanType':'pppoe','wanIP':'','wanMask':'','wanGateway':'','wanDns1':'','wanMac':''}"));

        Activity setup = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), SetupWizardActivity.class));
        layout(setup);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the check page asks for the WAN type after 3 s
        Intent config = nextStarted(setup);
        assertNotNull("detection result", config);
        assertEquals(ConfigNetworkActivity.class.getName(), config.getComponent().getClassName());
        assertEquals(2, config.getIntExtra("net_type", -1));

        Activity pppoe = ProgramStart.open(config);
        Thread.sleep(500);
        ProgramStart.settle();
        ((TextView) pppoe.findViewById(R.id.edit_pppoe_account)).setText("user@isp");
        ((TextView) pppoe.findViewById(R.id.edit_pppoe_pwd)).setText("secret12");
        ProgramStart.settle();
        pppoe.findViewById(R.id.btn_next).performClick();
        Intent wifi = nextStarted(pppoe);
        assertNotNull("connect result", wifi);
        assertEquals(GuideWiFiActivity.class.getName(), wifi.getComponent().getClassName());
        String set = router.get("/wan/basic");
        assertTrue(set, set.contains("\"wanPPPoEUser\":\"user@isp\"") && set.contains("\"wanPPPoEPwd\":\"secret12\""));

        // Wi-Fi page: a new router has no admin password yet; the Wi-Fi password also becomes the admin password.
        router.setAdminPassword("");
        router.put("/wifi/basic", j("{'bridge_wifi_chkHz':0,'wifi_basic':{'double_band':0,'triple_band':0,'is_extend':0,"
                + "'wifi_info':[{'type':0,'ssid':'Router_24G','passwd':'','security':'NONE'},{'type':1,'ssid':'Router_5G','passwd':'','security':'NONE'}]}}"));
        Activity wifiPage = ProgramStart.open(wifi);
        Thread.sleep(500);
        ProgramStart.settle();
        ((CompoundButton) wifiPage.findViewById(R.id.btn_switch)).setChecked(true);
        ((TextView) wifiPage.findViewById(R.id.edit_ssid)).setText("HomeNet");
        ((TextView) wifiPage.findViewById(R.id.edit_passwd)).setText("wifipass123");
        wifiPage.findViewById(R.id.btn_next).performClick();
        Intent done = nextStarted(wifiPage);
        assertNotNull("Wi-Fi saved", done);
        assertEquals(GuideDoneActivity.class.getName(), done.getComponent().getClassName());
        String wifiSet = router.get("/wifi/basic");
        assertTrue(wifiSet, wifiSet.contains("\"ssid\":\"HomeNet\"") && wifiSet.contains("\"ssid\":\"HomeNet_5G\"")
                && wifiSet.contains("\"passwd\":\"wifipass123\""));
    }


    /** Type page: an ISP picked from the router's list (here normal and Maxis) is the one sent on, with its area. */
    @Test
    public void ispPickedFromRouterListSentOn() throws Exception {
        connectRouter();
        router.put("/wan/detect_type", j("{'wanDetection':{'detectionType':'dhcp'}}"));
        router.put("/wan/basic", j("{'wanBasicCfg':{'action':'connect','wanType':0,'wanDnsAuto':1,'ispType':'normal','area':'',"
                + "'supportArea':{'normal':[],'maxis':['maxis','maxis-special']}}}"));
        Activity types = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), GuideTypeChooseActivity.class));
        View isp = types.findViewById(R.id.btn_isp);
        for (int i = 0; i < 100 && !isp.isShown(); i++) { // the router's ISP list
            Thread.sleep(50);
            ProgramStart.settle();
        }
        isp.performClick();
        ProgramStart.settle();
        ListView menu = (ListView) ProgramStart.find(types.getWindow().getDecorView(), "option_list");
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1); // the second row: Maxis
        ProgramStart.settle();
        assertEquals(types.getString(com.obrelor.resource.R.string.router_isp_type_maxis),
                ((TextView) types.findViewById(R.id.text_area)).getText().toString());
        types.findViewById(R.id.layout_auto).performClick();
        Intent config = nextStarted(types);
        assertNotNull("dynamic IP page", config);
        assertEquals(3, config.getIntExtra("isp_type", -1));
        assertEquals("maxis", config.getStringExtra("area"));
    }

    /** Russia PPPoE with static IP: the DNS typed under the static IP is set on the router as manual DNS. */
    @Test
    public void russiaStaticIpKeepsTypedDns() throws Exception {
        connectRouter();
        router.put("/wan/basic", j("{'wanBasicCfg':{'action':'connect','wanType':5,'wanDnsAuto':1,'vpnWanType':'dhcp','ispType':'russia',"
                + "'area':''},'wanAdvCfg':{'wanType':5,'wanMTU':'1480','wanSpeed':'auto','macDefault':'','macClone':'','macAddr':'',"
                + "'macLocal':'','ipAddr':'','wanServiceName':'','wanServerName':'','wanSpeedCurrent':''}}"));
        router.put("/wan/status", j("{'connectStatus':'connected','connectCode':1,'connectTime':'1','wanDownSpeed':'0','wanUpSpeed':'0',"
                + "'wanType':'pppoe2','wanIP':'','wanMask':'','wanGateway':'','wanDns1':'','wanMac':''}"));
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), ConfigNetworkActivity.class)
                .putExtra("net_type", 5).putExtra("russia_type", 5).putExtra("isp_type", 1));
        Thread.sleep(500);
        ProgramStart.settle();
        ((CompoundButton) page.findViewById(R.id.btn_ip_switch)).setChecked(false); // static IP
        ((TextView) page.findViewById(R.id.edit_ipaddr)).setText("192.168.5.10");
        ((TextView) page.findViewById(R.id.edit_mask)).setText("255.255.255.0");
        ((TextView) page.findViewById(R.id.edit_gateway)).setText("192.168.5.1");
        ((TextView) page.findViewById(R.id.edit_dns_primary)).setText("8.8.8.8");
        ((TextView) page.findViewById(R.id.edit_pppoe_account)).setText("user@isp");
        ((TextView) page.findViewById(R.id.edit_pppoe_pwd)).setText("secret12");
        page.findViewById(R.id.btn_next).performClick();
        for (int i = 0; i < 100 && !router.get("/wan/basic").contains("user@isp"); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
        String set = router.get("/wan/basic");
        assertTrue(set, set.contains("\"vpnWanType\":\"static\"") && set.contains("\"wanDnsAuto\":0")
                && set.contains("\"wanDns1\":\"8.8.8.8\""));
    }

    /** Back on a wizard's pager (RepeatConfigActivity and others) drops the last page: the pager is told it was removed. */
    @Test
    public void pageDroppedOnBackIsReportedAsRemoved() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentAdapter pages = new FragmentAdapter(host.getSupportFragmentManager(), host.getLifecycle(),
                new ArrayList<>(List.of(new Fragment(), new Fragment())));
        int[] removed = {-1, -1};
        pages.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed[0] = start;
                removed[1] = count;
            }
        });
        pages.removeCurPage();
        assertArrayEquals(new int[]{1, 1}, removed);   // not a change reported at 1
    }

    /** The PPPoE page's "forgot the password" link opens the import pages; the steps lead to the result page. */
    @Test
    public void pppoeImportFromOldRouter() throws Exception {
        Intent pppoe = new Intent(RuntimeEnvironment.getApplication(), ConfigNetworkActivity.class)
                .putExtra("net_type", 2).putExtra("isp_type", 0).putExtra("suggest", "pppoe");
        Activity config = ProgramStart.open(pppoe);
        TextView link = config.findViewById(R.id.text_import);
        Spanned text = (Spanned) link.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Intent next = shadowOf(config).getNextStartedActivity();
        assertEquals(ImportAdslActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity importer = (FragmentActivity) ProgramStart.open(next);
        layout(importer);
        shownPage(importer).requireView().findViewById(R.id.btn_connected).performClick();
        layout(importer);
        shownPage(importer).requireView().findViewById(R.id.btn_obtain).performClick();
        layout(importer);
        Fragment result = shownPage(importer);
        // Nothing in the code reads an account from the old router, so the result is the "import failed" page.
        assertTrue(result instanceof FragmentImportFailed);
        TextView title = result.requireView().findViewById(R.id.text_title);
        assertEquals(importer.getString(com.obrelor.resource.R.string.internet_pppoe_import_fail_title), title.getText().toString());
    }

    /** The extender's admin password step: the extender's new admin password is set, then used to log in. */
    @Test
    public void extenderAdminPassword() throws Exception {
        connectRouter();
        router.setAdminPassword("");
        Intent admin = new Intent(RuntimeEnvironment.getApplication(), RepeatAdminActivity.class)
                .putExtra("bind_device", false).putExtra("extender_set_pwd", "ROUTERSTUB0001");
        Activity page = ProgramStart.open(admin);
        ((TextView) page.findViewById(R.id.edit_passwd)).setText("Admin12345");
        ((TextView) page.findViewById(R.id.edit_confirm)).setText("Admin12345");
        page.findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 200 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
        assertTrue("logged in with the new password", page.isFinishing());
        assertEquals(EncryptUtil.md5Encrypt("Admin12345").toUpperCase(), router.adminPassword());
    }

    /**
     * HomeFragment's extender path (/wizard/module/expander/signal): the 2.4 GHz upper Wi-Fi is picked from the
     * networks the router's scan lists, the 5 GHz one in ChoiceWiFiActivity from the wireless step; the extender keeps
     * the upper Wi-Fi, gets an admin password, the router is sent the repeat config and the Wi-Fi, and the success page shows.
     */
    @Test
    public void extenderRepeatsUpperWiFi() throws Exception {
        connectRouter();
        router.setAdminPassword("");
        router.put("/wifi/basic", j("{'bridge_wifi_chkHz':0,'wifi_basic':{'double_band':0,'triple_band':0,'is_extend':0,"
                + "'wifi_info':[{'type':0,'ssid':'Ext_24G','passwd':'','security':'NONE'},{'type':1,'ssid':'Ext_5G','passwd':'','security':'NONE'}]}}"));
        router.put("/sys/workmode/wifi_scan", j("{'wifi_scan':[{'type':0,'ssid':'UpperNet','mac':'C8:3A:35:00:00:01','channel':6,"
                + "'rssi':'-50','security':'NONE','crypto':''},{'type':1,'ssid':'UpperNet_5G','mac':'C8:3A:35:00:00:02','channel':36,"
                + "'rssi':'-60','security':'NONE','crypto':''}]}"));
        Bundle spread = new Bundle();
        spread.putBoolean("show_search", true);
        spread.putBoolean("is_expander", true);
        FragmentActivity wizard = (FragmentActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                RepeatWizardActivity.class).putExtra("signal_spread", spread));
        layout(wizard);
        Thread.sleep(500);
        layout(wizard);
        View upper = shownPage(wizard).requireView(); // the 2.4 GHz networks found
        assertEquals("UpperNet", ((TextView) upper.findViewById(R.id.text_ssid)).getText().toString());
        upper.findViewById(R.id.layout_item_root).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layout(wizard);
        shownPage(wizard).requireView().findViewById(R.id.btn_jump).performClick(); // 5 GHz: picked on the wireless step
        Intent config = nextStarted(wizard);
        assertNotNull("upper Wi-Fi chosen", config);
        assertEquals(RepeatConfigActivity.class.getName(), config.getComponent().getClassName());

        FragmentActivity repeat = (FragmentActivity) ProgramStart.open(config);
        Thread.sleep(500);
        layout(repeat);
        shownPage(repeat).requireView().findViewById(R.id.text_select_5g).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(repeat).getNextStartedActivityForResult();
        Activity choice = ProgramStart.open(choose.intent);
        layout(choice);
        assertEquals("UpperNet_5G", ((TextView) choice.findViewById(R.id.text_ssid)).getText().toString());
        choice.findViewById(R.id.layout_item_root).performClick();
        assertTrue("5 GHz upper Wi-Fi picked", choice.isFinishing());
        shadowOf(repeat).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        layout(repeat);
        shownPage(repeat).requireView().findViewById(R.id.btn_save).performClick(); // keep the upper Wi-Fi's names
        layout(repeat);
        View admin = shownPage(repeat).requireView();
        ((TextView) admin.findViewById(R.id.edit_passwd)).setText("Admin12345");
        ((TextView) admin.findViewById(R.id.edit_confirm)).setText("Admin12345");
        admin.findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 100 && router.get("/wifi/basic").contains("Ext_24G"); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
        assertEquals(EncryptUtil.md5Encrypt("Admin12345").toUpperCase(), router.adminPassword());
        String mode = router.get("/sys/workmode");
        assertTrue(mode, mode != null && mode.contains("\"mode\":2") && mode.contains("\"ssid\":\"UpperNet\"")
                && mode.contains("\"ssid\":\"UpperNet_5G\""));
        String wifi = router.get("/wifi/basic");
        assertTrue(wifi, wifi.contains("\"is_extend\":1") && wifi.contains("\"ssid\":\"UpperNet\"")
                && wifi.contains("\"ssid\":\"UpperNet_5G\""));
        // The reboot dialog counts 60 s (on the IO dispatcher, real time), then the success page.
        for (int i = 0; i < 700 && !(shownPage(repeat) instanceof RepeatSuccessFragment); i++) {
            Thread.sleep(100);
            layout(repeat);
        }
        assertTrue(String.valueOf(shownPage(repeat)), shownPage(repeat) instanceof RepeatSuccessFragment);
    }
}
