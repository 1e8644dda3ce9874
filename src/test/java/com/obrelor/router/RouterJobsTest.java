package com.obrelor.router;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.BindingAdapter;
import com.obrelor.ProgramStart;
import com.obrelor.base.base.ViewKtKt;
import com.obrelor.base.bean.router.TendaDevice;
import com.obrelor.base.bean.router.mqtt.LedConfig;
import com.obrelor.base.bean.router.mqtt.SysBasicInfo;
import com.obrelor.base.bean.router.mqtt.TerminalInfo;
import com.obrelor.base.bean.router.mqtt.UsualFunction;
import com.obrelor.base.mqtt.BaseMessage;
import com.obrelor.base.mqtt.IMqttMsgListener;
import com.obrelor.base.mqtt.MqttClient;
import com.obrelor.base.mqtt.MqttConfig;
import com.obrelor.base.mqtt.MqttController;
import com.obrelor.base.mqtt.MqttRequestManager;
import com.obrelor.base.utils.PhoneUtil;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.router.guest.GuestWiFiActivity;
import com.obrelor.router.ipv6.IPV6Activity;
import com.obrelor.router.led.LedActivity;
import com.obrelor.router.morefunc.MoreFunctionActivity;
import com.obrelor.router.terminal.TerminalDetailActivity;
import com.obrelor.router.terminal.TerminalListActivity;
import com.obrelor.router.topology.NodeTopologyActivity;
import com.obrelor.router.wifi.WiFiSettingActivity;
import com.obrelor.router.wps.WPSActivity;
import com.obrelor.stub.router.RouterMqtt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Router jobs (screens of current routers), each screen opened as RouterMainActivity opens it, against the
 * router stand-in's MQTT side: a value changed on the screen is held by the stand-in, and a harmless mistake shows
 * the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterJobsTest {

    private RouterMqtt router;
    private boolean connected;

    private static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    private static final String HOME_PAGE = j("{'network':{'net_status':3,'rssi':-50,'upload_speed':10,'download_speed':20,"
            + "'rssi_percent':90,'rssi_percent_5g':80},'workmode':0,'device_info':{'manufactor':'stub','device_name':'Living room'},"
            + "'led':1,'wifi':{'counts':2,'status':1,'wifi_sched_enable':0,'time':0},'child_online':{'counts':0},'link_type':0}");
    private static final String WIFI_BASIC = j("{'bridge_wifi_chkHz':0,'wifi_basic':{'double_band':0,'triple_band':0,'is_extend':0,"
            + "'wifi_info':[{'type':0,'enable':1,'ssid':'Router_24G','passwd':'oldpass123','security':'WPA2-PSK','security_list':['NONE','WPA2-PSK']},"
            + "{'type':1,'enable':1,'ssid':'Router_5G','passwd':'oldpass123','security':'WPA2-PSK','security_list':['NONE','WPA2-PSK']}]}}");

    /** What home does before it opens RouterMainActivity: MQTT to the router on the LAN, then its basic info. */
    @Before
    public void connectRouter() throws Exception {
        ProgramStart.cloud();
        router = RouterMqtt.start(0);
        router.put("/sys/basic", j("{'sn':'ROUTERSTUB0001','firm':'AX-STUB','model':'AX-STUB','workmode':'router',"
                + "'support_list':['node/list/get','wifi/guest/get','syschk/get','dev/blacklist/get']}"));
        router.put("/sys/home_page", HOME_PAGE);
        router.put("/wifi/basic", WIFI_BASIC);
        router.put("/dev/info", j("{'hosts_list':[{'online':1,'host_name':'Phone','mac':'AA:BB:CC:00:11:22','ip':'127.0.0.2'},"
                + "{'online':1,'host_name':'Laptop','mac':'AA:BB:CC:00:11:33','ip':'127.0.0.3'}]}"));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
        SPUtil.Companion.get().saveDeviceId(PhoneUtil.getDeviceId());
        Utils.setRequestLink(0);
        Utils.setLocalDev(true);
        final boolean[] basic = {false};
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
                        basic[0] = true;
                    }
                    @Override public void onMessageFailed(int code) { }
                });
            }
            @Override public void onConnectFailed() { }
        });
        await(() -> basic[0]);
        connected = basic[0];
        assertTrue("router MQTT connected", connected);
    }

    @After
    public void stopRouter() {
        if (connected) MqttController.Companion.get().close(Utils.getClientId());
        if (router != null) router.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
    }

    /** The first view with this id name in any window (activity, DialogX dialogs, popups). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T view(String id) throws Exception {
        int want = RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field roots = global.getClass().getDeclaredField("mViews");
        roots.setAccessible(true);
        List<View> windows = new java.util.ArrayList<>((List<View>) roots.get(global));
        java.util.Collections.reverse(windows); // the newest window first
        for (View window : windows) {
            ArrayDeque<View> todo = new ArrayDeque<>();
            todo.add(window);
            while (!todo.isEmpty()) {
                View v = todo.poll();
                if (v.getId() == want && v.isShown()) return (T) v;
                if (v instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    private static String lastToast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return tip.getText().toString();
    }

    /** A tap: the app's click listener ignores taps less than 1 s (System.currentTimeMillis) after the previous one. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(1100);
        ProgramStart.settle();
        ShadowToast.reset(); // a message read after this tap is one the tap brought
        v.performClick();
    }

    private static String text(int resId, Object... args) {
        return RuntimeEnvironment.getApplication().getString(resId, args);
    }

    /** The dashboard shows the router's name, online devices and network and Wi-Fi state, follows a change on the router, opens the topology. */
    @Test
    public void dashboardShowsRouterAndOpensTopology() throws Exception {
        RuntimeEnvironment.setQualifiers("h1500dp"); // room for the function tiles below the dashboard's other views
        Activity main = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), RouterMainActivity.class));
        TextView title = main.findViewById(com.obrelor.base.R.id.text_title);
        TextView terminals = main.findViewById(R.id.text_terminal);
        await(() -> "Living room".equals(title.getText().toString()));
        assertEquals("Living room", title.getText().toString());
        await(() -> terminals.getText().toString().equals(text(com.obrelor.resource.R.string.manage_terminal_count_format, 2)));
        assertEquals(text(com.obrelor.resource.R.string.manage_terminal_count_format, 2), terminals.getText().toString());

        router.put("/sys/home_page", HOME_PAGE.replace("Living room", "Study"));
        await(() -> "Study".equals(title.getText().toString())); // the page polls every 2 s
        assertEquals("Study", title.getText().toString());
        router.put("/sys/home_page", null); // put nothing, the router reports its page from what it holds: its model
        await(() -> "AX-STUB".equals(title.getText().toString()));
        assertEquals("AX-STUB", title.getText().toString());
        // a band enabled and the WAN connected: the normal group and the rates show; with no band enabled, the closed group
        View normal = main.findViewById(R.id.text_net_normal), closed = main.findViewById(R.id.text_net_close);
        TextView up = main.findViewById(R.id.text_net_up), down = main.findViewById(R.id.text_net_down);
        router.put("/wan/status", j("{'connectStatus':'connected','wanUpSpeed':'1200','wanDownSpeed':'8400'}"));
        await(normal::isShown);
        assertTrue(normal.isShown() && up.isShown() && !closed.isShown() && !main.findViewById(R.id.text_net_error).isShown());
        assertEquals("1.2MB/s 8.2MB/s", up.getText() + " " + down.getText());
        assertFalse("refresh only when the info fails to load", main.findViewById(R.id.btn_refresh).isShown());
        assertNotNull(view("text_func_name"));
        assertNull("no new label under the tiles", view("text_new_label"));
        router.put("/wifi/basic", WIFI_BASIC.replace("\"enable\":1", "\"enable\":0"));
        await(closed::isShown);
        assertTrue(closed.isShown() && !normal.isShown() && !up.isShown());

        View topology = main.findViewById(R.id.text_tology);
        assertTrue(topology.getVisibility() == View.VISIBLE);
        tap(topology);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NodeTopologyActivity.class.getName(), next.getComponent().getClassName());

        // The topology shows the router (the controller) by name; tapped, its own page opens as the primary node.
        Activity topo = ProgramStart.open(next);
        await(() -> ProgramStart.find(topo.getWindow().getDecorView(), "text_node_name") != null);
        TextView node = (TextView) ProgramStart.find(topo.getWindow().getDecorView(), "text_node_name");
        assertEquals("AX-STUB", node.getText().toString());
        ((View) node.getParent().getParent()).performClick();
        Activity detail = ProgramStart.open(ProgramStart.next(topo));
        assertEquals("AX-STUB", ((TextView) detail.findViewById(com.obrelor.base.R.id.text_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_primary_label).getVisibility());
    }

    /** The Wi-Fi names typed are saved on the router and shown when the page opens again; an empty or space-led name is refused. */
    @Test
    public void wifiNameSavedAndBadNameRefused() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WiFiSettingActivity.class);
        Activity page = ProgramStart.open(open);
        TextView name = page.findViewById(R.id.edit_wifi);
        TextView name5 = page.findViewById(R.id.edit_wifi_5g);
        View save = page.findViewById(com.obrelor.base.R.id.title_menu);
        await(() -> "Router_24G".equals(name.getText().toString()));
        assertEquals("Router_24G", name.getText().toString());

        name.setText("");
        assertFalse("save refused for an empty name", save.isEnabled());
        name.setText(" HomeNet");
        tap(save);
        assertEquals(text(com.obrelor.resource.R.string.error_ssid_no_begin_space), lastToast());

        name.setText("HomeNet");
        name5.setText("HomeNet_5G");
        assertTrue(save.isEnabled());
        tap(save);
        ProgramStart.settle();
        View confirm = view("btn_confirm");
        assertNotNull("save dialog", confirm);
        tap(confirm);
        await(() -> router.get("/wifi/basic").contains("HomeNet_5G"));
        String set = router.get("/wifi/basic");
        assertTrue(set, set.contains("\"ssid\":\"HomeNet\"") && set.contains("\"ssid\":\"HomeNet_5G\"")
                && set.contains("\"passwd\":\"oldpass123\""));
        assertEquals(text(com.obrelor.resource.R.string.common_save_success), lastToast());

        Activity again = ProgramStart.open(open);
        TextView shown = again.findViewById(R.id.edit_wifi);
        await(() -> "HomeNet".equals(shown.getText().toString()));
        assertEquals("HomeNet", shown.getText().toString());
        assertEquals("HomeNet_5G", ((TextView) again.findViewById(R.id.edit_wifi_5g)).getText().toString());
    }

    /** Guest Wi-Fi names are saved on the router and shown when the page opens again; the same name for both bands is refused. */
    @Test
    public void guestWifiSavedAndSameNamesRefused() throws Exception {
        router.put("/wifi/guest", j("{'wifiGuest':{'guestEn':true,'guestSSID':'Guest','guestSSID_5g':'Guest_5G',"
                + "'guestPwd':'','guestValidTime':'0','guestDownSpeed':'0'}}"));
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), GuestWiFiActivity.class));
        TextView name = page.findViewById(R.id.edit_guest);
        TextView name5 = page.findViewById(R.id.edit_guest_5g);
        View save = page.findViewById(com.obrelor.base.R.id.title_menu);
        await(() -> "Guest".equals(name.getText().toString()) && save.isEnabled());
        assertEquals("Guest_5G", name5.getText().toString());

        name.setText("Visitors");
        name5.setText("Visitors");
        tap(save);
        assertEquals(text(com.obrelor.resource.R.string.tw_wifi_duplicate_ssid), lastToast());
        assertTrue(router.get("/wifi/guest").contains("\"guestSSID\":\"Guest\""));

        name5.setText("Visitors_5G");
        tap(save);
        await(() -> router.get("/wifi/guest").contains("Visitors_5G"));
        String set = router.get("/wifi/guest");
        assertTrue(set, set.contains("\"guestSSID\":\"Visitors\"") && set.contains("\"guestSSID_5g\":\"Visitors_5G\"")
                && set.contains("\"guestEn\":true"));
        assertEquals(text(com.obrelor.resource.R.string.common_save_success), lastToast());

        Activity again = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), GuestWiFiActivity.class));
        TextView shown = again.findViewById(R.id.edit_guest_5g);
        await(() -> "Visitors_5G".equals(shown.getText().toString()));
        assertEquals("Visitors", ((TextView) again.findViewById(R.id.edit_guest)).getText().toString());
    }

    /** More functions: this router lists guest Wi-Fi but neither timed reboot nor system time, so only the guest tile shows,
     * on the more-functions screen and among the dashboard's extender tiles. */
    @Test
    public void moreFunctionsFollowTheRoutersSupportList() throws Exception {
        // The home screen's device list picks the managed router first.
        Utils.setCurrentManageDevice(new TendaDevice("router", "ROUTERSTUB0001", "AX-STUB", "", "", 1, "", "", "MESHSTUB01",
                "", "11832", null, false, false, false, true, false, 1, false, "", false, 1));
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), MoreFunctionActivity.class));
        RecyclerView usual = page.findViewById(R.id.list_usual);
        await(() -> usual.getChildCount() > 0);
        List<String> tiles = new java.util.ArrayList<>();
        for (int i = 0; i < usual.getChildCount(); i++) {
            tiles.add(((TextView) usual.getChildAt(i).findViewById(R.id.text_func_name)).getText().toString());
        }
        assertTrue(tiles.toString(), tiles.contains(text(com.obrelor.resource.R.string.manage_function_visitor))
                && !tiles.contains(text(com.obrelor.resource.R.string.manage_function_reboot))
                && !tiles.contains(text(com.obrelor.resource.R.string.manage_function_time)));
        // The dashboard's extender tiles follow the same list.
        Activity main = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), RouterMainActivity.class));
        RecyclerView repeat = main.findViewById(R.id.list_repeat_function);
        await(() -> repeat.getAdapter() != null && !((BindingAdapter) repeat.getAdapter()).getModels().isEmpty());
        for (Object tile : ((BindingAdapter) repeat.getAdapter()).getModels()) {
            assertFalse(text(com.obrelor.resource.R.string.manage_function_time).equals(((UsualFunction) tile).getFuncName()));
        }
    }

    /**
     * The LED switched off is saved on the router; an empty off-time window is refused with the app's message.
     * WPS started on the router from its row ends after the router's WPS time.
     */
    @Test
    public void ledSwitchedOffAndEmptyWindowRefused() throws Exception {
        router.put("/smart_manage/led", j("{'led_status':1,'time_enable':1,'start_in_min':0,'end_in_time':0}"));
        // RouterMainActivity asks the router for the LED config and opens LedActivity with it.
        LedConfig same = new LedConfig(1, 1, 0, 0);
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), LedActivity.class)
                .putExtra("led_config", same));
        View save = page.findViewById(com.obrelor.base.R.id.title_menu);
        tap(save);
        assertEquals(text(com.obrelor.resource.R.string.power_time_same_start_end_tip), lastToast());

        LedConfig config = new LedConfig(1, 1, 22 * 60, 7 * 60);
        page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), LedActivity.class)
                .putExtra("led_config", config));
        assertEquals("22:00-07:00", ((TextView) page.findViewById(R.id.text_time)).getText().toString());
        ((CompoundButton) page.findViewById(R.id.btn_led)).setChecked(false);
        tap(page.findViewById(com.obrelor.base.R.id.title_menu));
        await(() -> router.get("/smart_manage/led").contains("\"start_in_min\":1320"));
        String set = router.get("/smart_manage/led");
        assertTrue(set, set.contains("\"led_status\":0") && set.contains("\"end_in_time\":420"));

        router.put("/wps", j("{'wifi_wps_list':[{'sn':'ROUTERSTUB0001','nodeName':'Living room','nodeType':'controller',"
                + "'wpsStatus':'enabled','wpsStatus_n':1,'leftTime':'2','devModel':'AX-STUB'}]}"));
        Activity wps = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), WPSActivity.class));
        for (int i = 0; i < 100 && view("btn_wps") == null; i++) { // the router's WPS list
            Thread.sleep(50);
            ProgramStart.settle();
        }
        tap(view("btn_wps"));
        ProgramStart.settle();
        tap(view("btn_confirm"));
        String ended = text(com.obrelor.resource.R.string.tw_wps_close);
        await(() -> ShadowToast.getLatestToast() != null && ended.contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
        assertEquals(ended, lastToast());
    }

    /** With the scheduled off-time switched off, its empty window is no mistake: the LED switched off is saved. */
    @Test
    public void ledSwitchedOffWithScheduleOff() throws Exception {
        router.put("/smart_manage/led", j("{'led_status':1,'time_enable':0,'start_in_min':0,'end_in_time':0}"));
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), LedActivity.class)
                .putExtra("led_config", new LedConfig(1, 0, 0, 0)));
        ((CompoundButton) page.findViewById(R.id.btn_led)).setChecked(false);
        tap(page.findViewById(com.obrelor.base.R.id.title_menu));
        assertEquals(text(com.obrelor.resource.R.string.common_save_success), lastToast());
        String set = router.get("/smart_manage/led");
        assertTrue(set, set.contains("\"led_status\":0") && set.contains("\"time_enable\":0"));
    }

    /**
     * PPPoE chosen on the internet page: the account typed is set on the router; a password with a space is refused.
     * IPTV keeps the router's default VLAN.
     */
    @Test
    public void pppoeAccountSetAndBadPasswordRefused() throws Exception {
        router.put("/wan/basic", j("{'wanBasicCfg':{'action':'connect','wanType':0,'wanDnsAuto':1,'wanPPPoEUser':'','wanPPPoEPwd':'',"
                + "'ispType':'normal','area':'','vlanId':'0','iptvVlanId':'-1'},'wanAdvCfg':{'wanType':0,'wanMTU':'1500','wanSpeed':'auto',"
                + "'macDefault':'','macClone':'','macAddr':'','macLocal':'','ipAddr':'','wanServiceName':'','wanServerName':'','wanSpeedCurrent':''}}"));
        Activity types = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.router.network.NetworkTypeActivity.class));
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) { // the page opens PPPoE once the router's WAN settings are in
            tap(types.findViewById(R.id.layout_pppoe));
            next = shadowOf(types).getNextStartedActivity();
        }
        assertNotNull("PPPoE page", next);
        assertEquals(2, next.getIntExtra("net_type", -1));
        Activity pppoe = ProgramStart.open(next);
        ((TextView) pppoe.findViewById(R.id.edit_pppoe_account)).setText("user@isp");
        ((TextView) pppoe.findViewById(R.id.edit_pppoe_pwd)).setText("bad pass");
        tap(pppoe.findViewById(R.id.btn_next));
        assertEquals(text(com.obrelor.resource.R.string.tw_ipv6_invalid_pppoe_spwd), lastToast());
        assertTrue(router.get("/wan/basic").contains("\"wanPPPoEUser\":\"\""));

        ((TextView) pppoe.findViewById(R.id.edit_pppoe_pwd)).setText("secret12");
        tap(pppoe.findViewById(R.id.btn_next));
        await(() -> router.get("/wan/basic").contains("user@isp"));
        String set = router.get("/wan/basic");
        assertTrue(set, set.contains("\"wanPPPoEUser\":\"user@isp\"") && set.contains("\"wanPPPoEPwd\":\"secret12\"")
                && set.contains("\"wanType\":2"));

        // IPTV (a MoreFunctionActivity tile): IGMP switched on; the router's default VLAN stays default.
        router.put("/iptv", j("{'igmpEn':0,'stbEn':0,'portBind':'4','vlanId':'','vlanType':'default'}"));
        router.put("/sys/port_info", j("{'port_info_list':[{'index':4,'status':0,'type':0}]}"));
        Activity iptv = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.router.iptv.IPTVActivity.class));
        TextView vlan = iptv.findViewById(R.id.text_vlan);
        await(() -> text(com.obrelor.resource.R.string.common_default).contentEquals(vlan.getText()));
        ((CompoundButton) iptv.findViewById(R.id.btn_igmp)).setChecked(true);
        tap(iptv.findViewById(com.obrelor.base.R.id.title_menu));
        await(() -> router.get("/iptv").contains("\"igmpEn\":1"));
        assertTrue(router.get("/iptv"), router.get("/iptv").contains("\"vlanType\":\"default\""));
        // With the set-top box on, the default label is no range error: it is saved as the default VLAN.
        ((CompoundButton) iptv.findViewById(R.id.btn_stb)).setChecked(true);
        tap(iptv.findViewById(com.obrelor.base.R.id.title_menu));
        await(() -> router.get("/iptv").contains("\"stbEn\":1"));
        assertTrue(router.get("/iptv"), router.get("/iptv").contains("\"vlanType\":\"default\""));
    }

    /** Static IP: a gateway outside the address's subnet is refused with the subnet warning; nothing is set. */
    @Test
    public void staticIpWithGatewayInOtherSubnetRefused() throws Exception {
        router.put("/wan/basic", j("{'wanBasicCfg':{'action':'connect','wanType':0,'wanDnsAuto':1,'wanPPPoEUser':'','wanPPPoEPwd':'',"
                + "'ispType':'normal','area':'','vlanId':'0','iptvVlanId':'-1'},'wanAdvCfg':{'wanType':0,'wanMTU':'1500','wanSpeed':'auto',"
                + "'macDefault':'','macClone':'','macAddr':'','macLocal':'','ipAddr':'','wanServiceName':'','wanServerName':'','wanSpeedCurrent':''}}"));
        Activity types = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.router.network.NetworkTypeActivity.class));
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) { // the page opens static IP once the router's WAN settings are in
            tap(types.findViewById(R.id.layout_static));
            next = shadowOf(types).getNextStartedActivity();
        }
        assertNotNull("static IP page", next);
        Activity page = ProgramStart.open(next);
        ((TextView) page.findViewById(R.id.edit_ipaddr)).setText("192.168.5.10");
        ((TextView) page.findViewById(R.id.edit_mask)).setText("255.255.255.0");
        ((TextView) page.findViewById(R.id.edit_gateway)).setText("192.168.6.1");
        ((TextView) page.findViewById(R.id.edit_dns_primary)).setText("8.8.8.8");
        tap(page.findViewById(R.id.btn_next));
        assertEquals(text(com.obrelor.resource.R.string.tw_lan_not_same_segment), lastToast());
        assertTrue(router.get("/wan/basic").contains("\"wanType\":0"));
    }

    /** IPv6 static: a blank prefix length is refused with the range message; nothing is set. */
    @Test
    public void ipv6StaticBlankPrefixRefused() throws Exception {
        String held = j("{'ipv6En':1,'wanType':'static','wanPPPoEUser':'','wanPPPoEPwd':'','wanIP':['2001:db8::2/64'],'wanPrefixLen':'64',"
                + "'wanGateway':'2001:db8::1','wanDns1':'2001:4860:4860::8888','wanDns2':'','lanIP':[]}");
        router.put("/wan/ipv6", held);
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), IPV6Activity.class));
        TextView prefix = page.findViewById(R.id.edit_prefix);
        await(() -> "64".equals(prefix.getText().toString()));
        prefix.setText("");
        tap(page.findViewById(com.obrelor.base.R.id.title_menu));
        assertEquals(text(com.obrelor.resource.R.string.tw_ipv6_static_addr_pre_length, 17, 64), lastToast());
        assertEquals(held, router.get("/wan/ipv6"));
    }

    /**
     * A connected device renamed on its detail page (opened from the dashboard's list) shows the router's new name;
     * blocked there, it is listed in the black tab of the device list.
     */
    @Test
    public void terminalRenamed() throws Exception {
        TerminalInfo phone = new TerminalInfo();
        phone.setOnline(1);
        phone.setHost_name("Phone");
        phone.setMac("AA:BB:CC:00:11:22");
        phone.setIp("127.0.0.2");
        Activity page = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TerminalDetailActivity.class)
                .putExtra("terminal", phone));
        tap(page.findViewById(R.id.text_terminal_name));
        ProgramStart.settle();
        TextView edit = view("edit_content");
        assertNotNull("name dialog", edit);
        assertEquals("Phone", edit.getText().toString());
        View confirm = view("btn_confirm");
        edit.setText("");
        assertFalse("an empty name is refused", confirm.isEnabled());
        edit.setText("Kitchen tablet");
        tap(confirm);
        assertEquals(text(com.obrelor.resource.R.string.common_save_success), lastToast());
        TextView name = page.findViewById(R.id.text_terminal_name);
        await(() -> "Kitchen tablet".equals(name.getText().toString())); // the page polls the router's device list
        assertEquals("Kitchen tablet", name.getText().toString());

        tap(page.findViewById(R.id.btn_black));
        ProgramStart.settle();
        tap(view("btn_confirm"));
        assertEquals(text(com.obrelor.resource.R.string.net_terminal_black_success), lastToast());
        Activity list = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TerminalListActivity.class));
        ((ViewPager2) list.findViewById(R.id.page_control)).setCurrentItem(2, false);
        View tabs = list.getWindow().getDecorView();
        for (int i = 0; i < 100 && view("text_name") == null; i++) { // the router's black list, laid out
            tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
            tabs.layout(0, 0, 1080, 2340);
            Thread.sleep(50);
            ProgramStart.settle();
        }
        assertEquals("Kitchen tablet", ((TextView) view("text_name")).getText().toString());
        assertFalse(router.get("/dev/info"), router.get("/dev/info").contains("AA:BB:CC:00:11:22"));
    }
}
