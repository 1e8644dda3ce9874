package com.obrelor.router;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.base.base.ViewKtKt;
import com.obrelor.base.bean.router.TendaDevice;
import com.obrelor.base.bean.router.mqtt.SysBasicInfo;
import com.obrelor.base.mqtt.BaseMessage;
import com.obrelor.base.mqtt.IMqttMsgListener;
import com.obrelor.base.mqtt.MqttClient;
import com.obrelor.base.mqtt.MqttConfig;
import com.obrelor.base.mqtt.MqttController;
import com.obrelor.base.mqtt.MqttRequestManager;
import com.obrelor.base.utils.PhoneUtil;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.StrUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.router.accountauthorize.AccountAuthorizeActivity;
import com.obrelor.router.speed.SpeedHistoryActivity;
import com.obrelor.router.speed.SpeedPrepareActivity;
import com.obrelor.router.diagnose.DiagnoseActivity;
import com.obrelor.base.database.TendaDatabase;
import com.obrelor.base.database.routerdao.iSpeedHistoryDao;
import com.obrelor.stub.cloud.CloudStub;
import com.obrelor.stub.router.RouterMqtt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Current-router tool jobs (authorised accounts, diagnose, speed history), each from the screen RouterMainActivity / MoreFunctionActivity
 * opens, against the router stand-in's MQTT side and the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterToolsJobsTest {

    private RouterMqtt router;
    private CloudStub cloud;
    private boolean connected;

    private static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** What the program does before RouterMainActivity: MQTT to the router on the LAN, then its basic info. */
    @Before
    public void connectRouter() throws Exception {
        router = RouterMqtt.start(0);
        router.put("/sys/basic", j("{'sn':'ROUTERSTUB0001','firm':'AX-STUB','model':'AX-STUB','workmode':'router',"
                + "'meshid':'MESHSTUB01','support_list':['spdtst/get']}"));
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
        if (cloud != null) cloud.stop();
    }

    /** Runs the main looper until the condition holds (the stand-ins answer on their own threads), up to 10 s. */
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

    private static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private String cloudCall(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return sc.next();
        }
    }

    private static String field(String json, String name) {
        return json.replaceAll(".*\"" + name + "\":\"([^\"]*)\".*", "$1");
    }

    /** Authorised accounts: an account added on the screen is authorised on the cloud for this router and listed. */
    @Test
    public void accountIsAuthorised() throws Exception {
        cloud = CloudStub.start(0);
        SPUtil sp = SPUtil.Companion.get();
        sp.saveTestBusinessUrl(cloud.url());
        ProgramStart.register(cloud, "member@example.com", "pass-1234");
        ProgramStart.register(cloud, "owner@example.com", "pass-1234");
        String reply = cloudCall("/td/td-user-api/internal/login/password/v1", "{\"email\":\"owner@example.com\",\"password\":\""
                + Utils.encryptAccountPassword("owner@example.com", "pass-1234") + "\"}", null);
        String token = field(reply, "access_token");
        sp.saveAccessToken(token);
        sp.saveAccountId(field(reply, "uid"));
        Utils.setUid(field(reply, "uid"));
        sp.saveLoginAccount("owner@example.com");
        sp.saveLoginStatus(true);
        // The home screen's device list picks the managed router before RouterMainActivity.
        Utils.setCurrentManageDevice(new TendaDevice("router", "ROUTERSTUB0001", "AX-STUB", "", "", 1, "", "", "MESHSTUB01",
                "", "11832", null, false, false, false, true, false, 1, false, "", false, 1));

        Activity page = ProgramStart.open(screen(AccountAuthorizeActivity.class));
        for (int i = 0; i < 20; i++) { // the cloud's answer to the list fetch
            Thread.sleep(50);
            ProgramStart.settle();
        }
        view(page, "btn_add").performClick();
        ProgramStart.settle();
        ((TextView) view(page, "edit_content")).setText("member@example.com");
        views(page, "btn_confirm").get(views(page, "btn_confirm").size() - 1).performClick();
        waitFor(() -> !views(page, "tv_account").isEmpty() || layoutOnce(page));

        String list = cloudCall("/td/td-device-api/new-shared-account/list/v1", "{\"sn\":\"ROUTERSTUB0001\"}", token);
        assertTrue(list, list.contains("\"accounts\":[\"member@example.com\"]"));
        assertEquals(StrUtil.parseEmail("member@example.com"), ((TextView) view(page, "tv_account")).getText().toString());
    }

    /** Diagnose (RouterMainActivity's network check): the check is started on the router and its finished result shown. */
    @Test
    public void diagnoseIsStartedAndFinished() throws Exception {
        Activity page = ProgramStart.open(screen(DiagnoseActivity.class));
        waitFor(() -> String.valueOf(router.get("/syschk")).contains("\"init\""));
        view(page, "btn_diagnose").performClick();
        waitFor(() -> String.valueOf(router.get("/syschk")).contains("\"start\""));
        assertTrue(router.get("/syschk"), router.get("/syschk").contains("\"operation_name\":\"check\"")
                && router.get("/syschk").contains("\"operation_action\":\"start\""));
        // The router finishes the check: every item normal (the fifth entry is dropped by the screen).
        String item = "{'item_name':'%s','item_status':'checked','result':'normal','check_abnormal_type':0,"
                + "'wifi_24g_check_abnormal_type':0,'wifi_5g_check_abnormal_type':0,'details':{'mem_rate':'20%%','cpu_rate':'10%%'}}";
        String items = String.join(",", String.format(item, "wifi_check"), String.format(item, "wan_status"),
                String.format(item, "ping_check"), String.format(item, "dns_check"), String.format(item, "ipv6_check"),
                String.format(item, "run_status"));
        router.put("/syschk", j("{'syschkInfo':{'pre_check_time':'','check_type':'checked','progress_rate':100,"
                + "'optimize_result_summary':{'optimize_succ_num':0,'optimize_fail_num':0},'data':[" + items + "]}}"));
        String finished = page.getString(com.obrelor.resource.R.string.diagnosis_finish);
        waitFor(() -> finished.contentEquals(((TextView) view(page, "text_diagnose_result")).getText()));
        assertEquals(finished, ((TextView) view(page, "text_diagnose_result")).getText().toString());
        assertEquals(page.getString(com.obrelor.resource.R.string.diagnosis_again), ((TextView) view(page, "btn_diagnose")).getText().toString());
    }

    /** Speed test, from the dashboard's tile: the router's download and upload phases end in a result that is shown, stored and listed in the history, which clearing empties. */
    @Test
    public void speedTestShownStoredAndCleared() throws Exception {
        Utils.setManageSn("ROUTERSTUB0001");
        router.put("/spdtst", j("[{'spd_test_mode':3,'spd_test_rate':310.2,'spd_test_delay':12},"
                + "{'spd_test_mode':4,'spd_test_rate':48.6,'spd_test_delay':12}]"));
        Activity main = ProgramStart.open(screen(RouterMainActivity.class)); // the dashboard
        layout(main);
        String tile = main.getString(com.obrelor.resource.R.string.manage_function_speed_test);
        for (View v : views(main, "layout_func")) {
            if (tile.contentEquals(((TextView) ProgramStart.find(v, "text_func_name")).getText())) v.performClick();
        }
        Intent opened = ProgramStart.next(main);
        assertEquals(SpeedPrepareActivity.class.getName(), opened.getComponent().getClassName());
        Activity prepare = ProgramStart.open(opened);
        view(prepare, "btn_start").performClick();
        Activity testing = ProgramStart.open(ProgramStart.next(prepare));
        iSpeedHistoryDao dao = TendaDatabase.getInstance(RuntimeEnvironment.getApplication()).getSpeedHistoryDao();
        waitFor(() -> { // the result page stores the result when it shows
            layout(testing);
            return !dao.queryAllData("ROUTERSTUB0001").isEmpty();
        });
        assertEquals("310", ((TextView) view(testing, "text_router_download")).getText().toString());
        assertEquals(Arrays.asList(48.6f, 310.2f, 12f), dao.queryAllData("ROUTERSTUB0001").get(0).getRouterRateList());

        // SpeedTestingActivity / SpeedPrepareActivity open it.
        Activity page = ProgramStart.open(screen(SpeedHistoryActivity.class));
        waitFor(() -> !views(page, "text_router_download").isEmpty() || layoutOnce(page));
        assertEquals("310", ((TextView) view(page, "text_router_download")).getText().toString());
        assertEquals("48", ((TextView) view(page, "text_router_upload")).getText().toString());

        view(page, "title_menu").performClick();
        ProgramStart.settle();
        List<View> confirm = views(page, "btn_confirm");
        confirm.get(confirm.size() - 1).performClick();
        ProgramStart.settle();
        assertTrue(dao.queryAllData("ROUTERSTUB0001").isEmpty());
        assertEquals(View.VISIBLE, view(page, "layout_empty").getVisibility());
    }

    /** Lays the screen out (RecyclerView rows appear on layout); false so waitFor goes on. */
    private static boolean layoutOnce(Activity page) {
        layout(page);
        return false;
    }
}
