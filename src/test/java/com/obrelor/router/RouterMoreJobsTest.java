package com.obrelor.router;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obrelor.ProgramStart;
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
import com.obrelor.router.admin.AdminPasswdActivity;
import com.obrelor.router.mesh.MeshActivity;
import com.obrelor.router.parent.ParentListActivity;
import com.obrelor.router.workmode.WorkModeActivity;
import com.obrelor.stub.router.RouterMqtt;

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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Current-router jobs R7..R13, each from the screen RouterMainActivity / MoreFunctionActivity opens, against the
 * router stand-in's MQTT side.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterMoreJobsTest {

    private RouterMqtt router;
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
        config.setIpAddr("127.0.0.1");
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

    /** R11 admin password: a new password equal to the old one is refused; a new one is set on the router. */
    @Test
    public void r11_adminPasswordIsChanged() throws Exception {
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
    }

    /** R7 parental control: the group listed from the router is switched off there from its row. */
    @Test
    public void r7_parentGroupIsSwitchedOff() throws Exception {
        router.put("/parent_ctrl", j("{'parentControlList':[{'deviceList':[],'allowDateList':[],'controlEn':1,'urlEn':0,"
                + "'urlList':[],'timeEn':1,'groupName':'Kids','urlFilterMode':'forbid','id':'1'}]}"));
        Activity page = ProgramStart.open(screen(ParentListActivity.class));
        waitFor(() -> !views(page, "tv_group_name").isEmpty());
        layout(page);
        assertEquals("Kids", ((TextView) view(page, "tv_group_name")).getText().toString());
        CompoundButton control = (CompoundButton) view(page, "btn_switch");
        assertTrue(control.isChecked());
        control.performClick();
        waitFor(() -> router.get("/parent_ctrl").contains("\"operateType\""));
        String set = router.get("/parent_ctrl");
        assertTrue(set, set.contains("\"operateType\":\"set\"") && set.contains("\"groupName\":\"Kids\"") && set.contains("\"controlEn\":0"));
        assertTrue(!((CompoundButton) view(page, "btn_switch")).isChecked());
    }

    /** R12 work mode: a wired extender is switched back to router mode; the router keeps it and the screen shows it. */
    @Test
    public void r12_workModeBackToRouter() throws Exception {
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
    }

    /** R8 mesh settings (MoreFunctionActivity's mesh tile): the router's mesh button is switched off and the screen says so. */
    @Test
    public void r8_meshButtonIsSwitchedOff() throws Exception {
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
    }
}
