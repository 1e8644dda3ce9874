package com.obrelor.router;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.base.base.ViewKtKt;
import com.obrelor.base.bean.router.mqtt.ParentControlInfo;
import com.obrelor.base.bean.router.mqtt.SysBasicInfo;
import com.obrelor.base.mqtt.BaseMessage;
import com.obrelor.base.mqtt.IMqttMsgListener;
import com.obrelor.base.mqtt.MqttClient;
import com.obrelor.base.mqtt.MqttConfig;
import com.obrelor.base.mqtt.MqttController;
import com.obrelor.base.mqtt.MqttRequestManager;
import com.obrelor.base.utils.BusinessUtil;
import com.obrelor.base.utils.EncryptUtil;
import com.obrelor.base.utils.PhoneUtil;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.home.language.LanguageActivity;
import com.obrelor.router.addnode.AddNodeActivity;
import com.obrelor.router.admin.AdminPasswdActivity;
import com.obrelor.router.mesh.MeshActivity;
import com.obrelor.router.parent.ParentDeviceActivity;
import com.obrelor.router.parent.ParentListActivity;
import com.obrelor.router.system.SystemTimeActivity;
import com.obrelor.router.topology.NodeTopologyActivity;
import com.obrelor.router.workmode.WorkModeActivity;
import com.obrelor.stub.router.RouterMqtt;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Current-router jobs, each from the screen RouterMainActivity / MoreFunctionActivity opens, against the
 * router stand-in's MQTT side.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterMoreJobsTest {

    private RouterMqtt router;
    private final Locale jvmLocale = Locale.getDefault();
    private boolean connected;

    private static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** What the program does before RouterMainActivity: MQTT to the router on the LAN, then its basic info. */
    @Before
    public void connectRouter() throws Exception {
        router = RouterMqtt.start(0);
        router.put("/sys/basic", j("{'sn':'ROUTERSTUB0001','firm':'AX-STUB','model':'AX-STUB','workmode':'router','support_list':[]}"));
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
        waitFor(basic::get);
        connected = basic.get();
        assertTrue("router MQTT connected", connected);
    }

    @After
    public void stopRouter() {
        if (connected) MqttController.Companion.get().close(Utils.getClientId());
        if (router != null) router.stop();
        SPUtil.Companion.get().removeKey("apply_language"); // no chosen language left to later tests (one store per JVM), as CrashLogAndLanguageTest
        SPUtil.Companion.get().removeKey("app_set_language");
        Locale.setDefault(jvmLocale);
    }

    /** Runs the main looper until the condition holds (the router answers on MQTT threads), up to 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ProgramStart.settle();
        }
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        ProgramStart.settle();
    }

    /** Every view with this id name on the screen, dialogs included (DialogX adds them to the decor view). */
    private static List<View> views(Activity activity, String id) {
        List<View> found = new ArrayList<>();
        int want = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == want) found.add(v);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    private static View view(Activity activity, String id) {
        return views(activity, id).get(0);
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Admin password: a new password equal to the old one is refused; a new one is set on the router. System time:
     * a zone chosen from the list is set on the router with its summer rule, and the summer time page switches it on.
     */
    @Test
    public void adminPasswordIsChanged() throws Exception {
        String old = EncryptUtil.md5Encrypt("oldpass1").toUpperCase();
        router.setAdminPassword(old);
        Activity page = ProgramStart.open(screen(AdminPasswdActivity.class));
        ((TextView) view(page, "edit_old")).setText("oldpass1");
        ((TextView) view(page, "edit_new")).setText("oldpass1");
        view(page, "btn_confirm").performClick();
        ProgramStart.settle();
        assertEquals(page.getString(com.obrelor.resource.R.string.manage_pwd_new_is_same), toast());
        assertEquals(old, router.adminPassword());

        ((TextView) view(page, "edit_new")).setText("newpass22");
        Thread.sleep(1000); // the button takes one click a second (FastClickListener, wall clock)
        view(page, "btn_confirm").performClick();
        String set = EncryptUtil.md5Encrypt("newpass22").toUpperCase();
        waitFor(() -> set.equals(router.adminPassword()));
        assertEquals(set, router.adminPassword());
        String success = page.getString(com.obrelor.resource.R.string.manage_pwd_set_success);
        waitFor(() -> success.equals(toast())); // the toast strategy shows it after the previous toast's time
        assertEquals(success, toast());

        Activity language = ProgramStart.open(screen(LanguageActivity.class)); // the time screen after a switch to German
        for (View row : views(language, "layout_content")) {
            if ("Deutsch".contentEquals(((TextView) ProgramStart.find(row, "tv_language")).getText())) row.performClick();
        }
        view(language, "title_menu").performClick();
        ProgramStart.settle();
        assertEquals("de", BusinessUtil.getCountryLanguageStr());
        router.put("/sys/time", j("{'timeType':'sync','isSyncInternetTime':1,'timeZone':'20:00','summerTimeEn':0,"
                + "'summerTimeStatus':'off','startSummerTime':'','endSummerTime':'','time':'2026-12-17 08:00:00'}"));
        Activity time = ProgramStart.open(screen(SystemTimeActivity.class));
        TextView zone = (TextView) view(time, "text_timezone");
        waitFor(() -> "(GMT+08:00) Beijing".contentEquals(zone.getText()));
        zone.performClick();
        ListView zones = (ListView) view(time, "option_list");
        zones.performItemClick(zones.getAdapter().getView(14, null, zones), 14, 14);
        waitFor(() -> router.get("/sys/time").contains("\"timeZone\":\"13:00\""));
        String held = router.get("/sys/time"); // Paris: the zone and Europe's summer rule
        assertTrue(held, held.contains("\"timeZone\":\"13:00\"") && held.contains("-3-5-7 02:00") && held.contains("-10-5-7 03:00"));
        assertEquals("(GMT+01:00) Paris", zone.getText().toString());
        view(time, "text_summer_set").performClick();
        Activity summer = ProgramStart.open(shadowOf(time).getNextStartedActivity());
        view(summer, "btn_summer").performClick();
        view(summer, "title_menu").performClick();
        waitFor(summer::isFinishing);
        assertTrue(router.get("/sys/time"), router.get("/sys/time").contains("\"summerTimeEn\":1"));
    }

    /** Parental control: a group added through the add pages (name, device, time, websites) is listed, then switched off from its row. */
    @Test
    public void parentGroupIsAddedAndSwitchedOff() throws Exception {
        router.put("/dev/info", j("{'hosts_list':[{'online':1,'host_name':'Tablet','mac':'AA:BB:CC:00:11:44','manufactory_desc':''}]}"));
        Activity empty = ProgramStart.open(screen(ParentListActivity.class));
        waitFor(() -> view(empty, "layout_empty").isShown());
        view(empty, "btn_add_child").performClick();
        Activity add = ProgramStart.open(ProgramStart.next(empty));
        ((TextView) view(add, "et_group_name")).setText("Kids");
        view(add, "btn_next").performClick();
        Activity devices = ProgramStart.open(ProgramStart.next(add));
        waitFor(() -> {
            layout(devices);
            return !views(devices, "item_root").isEmpty();
        });
        view(devices, "item_root").performClick();
        view(devices, "btn_next").performClick();
        Activity time = ProgramStart.open(ProgramStart.next(devices));
        layout(time); // its rule (every day, 06:00-22:00) is picked anew in the dialog: 16:00-18:45, Saturday and Sunday off
        ((View) view(time, "tv_time_slot").getParent().getParent()).performClick();
        ProgramStart.settle();
        turn(((TimeWheelLayout) view(time, "wheel_start")).getHourWheelView(), 16);
        turn(((TimeWheelLayout) view(time, "wheel_end")).getHourWheelView(), 18);
        turn(((TimeWheelLayout) view(time, "wheel_end")).getMinuteWheelView(), 45);
        layout(time);
        for (View day : views(time, "box_week").subList(5, 7)) day.performClick();
        view(time, "btn_confirm").performClick();
        layout(time);
        assertEquals("16:00-18:45", ((TextView) view(time, "tv_time_slot")).getText().toString());
        assertEquals(5, ((TextView) view(time, "tv_days")).getText().toString().split("、").length);
        view(time, "btn_next").performClick();
        Activity sites = ProgramStart.open(ProgramStart.next(time));
        view(sites, "btn_next").performClick();
        Activity page = ProgramStart.open(ProgramStart.next(sites));
        waitFor(() -> !views(page, "tv_group_name").isEmpty());
        layout(page);
        assertEquals("Kids", ((TextView) view(page, "tv_group_name")).getText().toString());
        CompoundButton control = (CompoundButton) view(page, "btn_switch");
        assertTrue(control.isChecked());
        control.performClick();
        waitFor(() -> router.get("/parent_ctrl").contains("\"controlEn\":0"));
        String set = router.get("/parent_ctrl");
        assertTrue(set, set.contains("\"groupName\":\"Kids\"") && set.contains("\"controlEn\":0") && set.contains("AA:BB:CC:00:11:44"));
        assertTrue(set, set.contains("\"accessDate\":\"0111110\"") && set.contains("\"accessTime\":\"16:00-18:45\""));
        assertTrue(!((CompoundButton) view(page, "btn_switch")).isChecked());
    }

    /** Parental control: a router that answers the group query with no group list still lists its devices to pick. */
    @Test
    public void parentDevicesListedWithoutGroupList() throws Exception {
        router.put("/parent_ctrl", "{}");
        router.put("/dev/info", j("{'hosts_list':[{'online':1,'host_name':'Tablet','mac':'AA:BB:CC:00:11:44','manufactory_desc':''}]}"));
        Activity devices = ProgramStart.open(screen(ParentDeviceActivity.class)
                .putExtra("parent_control_info", new ParentControlInfo()).putExtra("parent_control_is_add", true));
        waitFor(() -> {
            layout(devices);
            return !views(devices, "tv_dev_name").isEmpty();
        });
        assertEquals("Tablet", ((TextView) view(devices, "tv_dev_name")).getText().toString());
    }

    /** Turns a picker wheel to [value] as a finger does (setValue alone tells no listener). */
    private static void turn(android.widget.NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Work mode: a wired extender is switched back to router mode; the router keeps it and the screen shows it. */
    @Test
    public void workModeBackToRouter() throws Exception {
        router.put("/sys/workmode", j("{'mode':1}"));
        router.put("/wan/lineup", j("{'lineup_status':1}"));
        // RouterMainActivity's extender functions open it with the current mode.
        Activity page = ProgramStart.open(screen(WorkModeActivity.class).putExtra("work_mode", 1));
        for (int i = 0; i < 20; i++) { // the router's mode and WAN link answers
            Thread.sleep(50);
            ProgramStart.settle();
        }
        assertTrue(view(page, "btn_router_mode").isEnabled());
        view(page, "btn_router_mode").performClick();
        ProgramStart.settle();
        view(page, "btn_confirm").performClick();
        waitFor(() -> router.get("/sys/workmode").contains("\"mode\":0"));
        assertTrue(router.get("/sys/workmode"), router.get("/sys/workmode").contains("\"mode\":0"));

        Activity again = ProgramStart.open(screen(WorkModeActivity.class));
        waitFor(() -> !view(again, "btn_router_mode").isEnabled());
        assertTrue(((TextView) view(again, "text_router_title")).getText().toString()
                .endsWith("(" + again.getString(com.obrelor.resource.R.string.tw_workmode_current_mode) + ")"));

        // Wireless extender: the networks the router's scan finds are listed, the strongest first.
        router.put("/sys/workmode/wifi_scan", j("{'wifi_scan':[{'type':1,'ssid':'Upper_5G','mac':'C8:3A:35:00:00:02','channel':36,"
                + "'rssi':'-60','security':'NONE','crypto':''},{'type':0,'ssid':'Upper_24G','mac':'C8:3A:35:00:00:01','channel':6,"
                + "'rssi':'-50','security':'NONE','crypto':''}]}"));
        view(again, "btn_wireless_mode").performClick();
        ProgramStart.settle();
        view(again, "btn_confirm").performClick();
        Activity wireless = ProgramStart.open(ProgramStart.next(again));
        waitFor(() -> {
            layout(wireless);
            return !views(wireless, "text_ssid").isEmpty();
        });
        assertEquals("Upper_24G", ((TextView) view(wireless, "text_ssid")).getText().toString());
    }

    /**
     * Mesh settings (MoreFunctionActivity's mesh tile): the router's mesh button is switched off and the screen says so.
     * Adding a node (the topology's plus): the free node the router's scan finds is added to its mesh.
     */
    @Test
    public void meshButtonOffAndNodeAdded() throws Exception {
        router.put("/mesh/button", j("{'mesh_btn_en':1}"));
        Activity page = ProgramStart.open(screen(MeshActivity.class));
        for (int i = 0; i < 20; i++) { // the router's answer to the mesh button get
            Thread.sleep(50);
            ProgramStart.settle();
        }
        view(page, "btn_mesh").performClick();
        waitFor(() -> router.get("/mesh/button").contains("\"mesh_btn_en\":0"));
        assertTrue(router.get("/mesh/button"), router.get("/mesh/button").contains("\"mesh_btn_en\":0"));
        String off = page.getString(com.obrelor.resource.R.string.net_terminal_child_off);
        waitFor(() -> off.equals(toast()));
        assertEquals(off, toast());

        router.put("/node/scan", j("{'free_node_list':[{'sn':'NODESTUB0002','model':'AX-NODE'}]}"));
        Activity search = ProgramStart.open(screen(AddNodeActivity.class));
        Thread.sleep(10000); // the page gathers the scan's answers for 10 s
        Activity add = ProgramStart.open(ProgramStart.next(search));
        waitFor(() -> {
            layout(add);
            return !views(add, "text_node_sn").isEmpty();
        });
        assertEquals("NODESTUB0002", ((TextView) view(add, "text_node_sn")).getText().toString());
        view(add, "btn_connect").performClick();
        waitFor(() -> {
            layout(add);
            return !views(add, "layout_state_success").isEmpty() && view(add, "layout_state_success").isShown();
        });
        assertTrue(view(add, "layout_state_success").isShown());
        assertTrue(router.get("/node/list"), router.get("/node/list").contains("\"sn\":\"NODESTUB0002\""));

        // The added node's own page opens from the topology: an agent of the router, online.
        Activity topology = ProgramStart.open(screen(NodeTopologyActivity.class));
        waitFor(() -> views(topology, "text_node_name").size() == 2);
        TextView node = (TextView) views(topology, "text_node_name").get(1);
        assertEquals("AX-NODE", node.getText().toString());
        ((View) node.getParent().getParent()).performClick();
        Activity detail = ProgramStart.open(ProgramStart.next(topology));
        assertEquals("AX-NODE", ((TextView) view(detail, "text_title")).getText().toString());
        assertEquals(View.VISIBLE, view(detail, "layout_node_remove").getVisibility());
        assertEquals(View.VISIBLE, view(detail, "layout_reboot").getVisibility());
    }
}
