package com.obrelor.old.router;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.EasyMesh.FirmwareUpdate.FirmwareActivity;
import com.obrelor.old.router.Anew.EasyMesh.Lan.LanActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.VerticalEditText;
import com.obrelor.old.router.Anew.G0.SettingBox.SettingBoxFragment;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.old.router.view.LoopWheel.lib.WheelView;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.stub.router.RouterStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import static com.obrelor.old.router.OldMainScreensTest.await;
import static com.obrelor.old.router.OldMainScreensTest.connect;
import static com.obrelor.old.router.OldMainScreensTest.model;
import static com.obrelor.old.router.OldMainScreensTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * G0 and EasyMesh settings: each screen is opened from its main activity's settings box as the program
 * opens it, a value is changed with the screen's views and saved; the router stand-in then holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class OldSettingsBoxTest {
    private RouterStub router;

    @Before
    public void connectRouter() throws Exception {
        router = connect();
    }

    @After
    public void release() throws Exception {
        ProgramStart.releaseOldModule();
        if (router != null) router.stop();
    }

    /** Taps the settings box item and opens the screen it starts. */
    private static Activity open(Activity main, int item) throws Exception {
        main.findViewById(item).performClick();
        return ProgramStart.open(shadowOf(main).getNextStartedActivity());
    }

    private Activity g0Settings() throws Exception {
        model(router, "G0-8G-PoE", 2808);     // module 28 command 8: the AP management item
        router.setAdminPassword("");
        Activity main = OldMainScreensTest.openG0();
        openSettings(main, R.id.main_bottom_radio_group, R.id.main_radio_setting);
        return main;
    }

    private Activity easyMeshSettings() throws Exception {
        model(router, "MX12");
        SharedPreferencesUtils.saveSharedPrefrences("login", NetWorkUtils.getInstence().getBaseInfo().sn, "admin");
        Activity main = OldMainScreensTest.openEasyMesh();
        openSettings(main, R.id.radio_group_main_bottom, R.id.radio_main_setting);
        return main;
    }

    /** The guest networks of both bands, on (1) or off (0), with the router's time and rate limit options. */
    private static UcMWifi.proto_guest_info guests(int enable) {
        return UcMWifi.proto_guest_info.newBuilder().addTimeoutOption(0).addTimeoutOption(120)
                .addRateOption(-1).addRateOption(0).addRateOption(1280)
                .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(enable)
                        .setGuestSsid("Stub-Guest").setGuestPasswd("guest1234"))
                .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(enable)
                        .setGuestSsid("Stub-Guest-5G").setGuestPasswd("guest1234")).build();
    }

    private static View confirmDialog(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(R.id.btn_confirm);
    }

    private static Wan.WanCfg staticWan(String ip, String dns1) {
        return Wan.WanCfg.newBuilder().setWanNum(1).addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(1)
                .setStaticInfo(Wan.StaticCfg.newBuilder().setIpaddr(ip).setMask("255.255.255.0").setGateway("10.0.0.1")
                        .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1(dns1).setDns2("")))).build();
    }

    @Test
    public void g0ApWifiTurnsOffOneApWifi() throws Exception {
        router.put(G0.AP_MANAGE.newBuilder().setApManageEnable(1)
                .addApList(G0.AP_INFO.newBuilder().setDevName("Hall AP"))
                .addWifiList(G0.WLAN_INFO.newBuilder().setEnable(true).setSsid("Stub-AP").setPasswd("12345678").setFrequency(0))
                .addWifiList(G0.WLAN_INFO.newBuilder().setEnable(true).setSsid("Stub-AP-5G").setPasswd("12345678").setFrequency(1))
                .build());
        Activity ap = open(g0Settings(), R.id.ap_layout);
        await(() -> !((BaseActivity<?>) ap).isShowLoading);       // the AP settings arrived
        Activity wifi = open(ap, R.id.rl_ap_wifi);
        RecyclerView list = wifi.findViewById(R.id.rv_ap_wifi);
        await(() -> !((BaseActivity<?>) wifi).isShowLoading && list.getChildCount() == 2);

        list.getChildAt(1).findViewById(R.id.tb_wifi).performClick();      // the 5 GHz Wi-Fi off
        wifi.findViewById(R.id.tv_bar_menu).performClick();
        confirmDialog(wifi).performClick();
        await(() -> router.requests().contains(0x1C10));

        G0.AP_MANAGE held = router.get(G0.AP_MANAGE.class);
        assertEquals(2, held.getWifiListCount());
        assertTrue(held.getWifiList(0).getEnable());
        assertFalse(held.getWifiList(1).getEnable());
        assertEquals("Stub-AP-5G", held.getWifiList(1).getSsid());
    }

    @Test
    public void g0ApWifiFifthWifiKeepsThe24GhzBandPicked() throws Exception {
        G0.AP_MANAGE.Builder manage = G0.AP_MANAGE.newBuilder().setApManageEnable(1)
                .addApList(G0.AP_INFO.newBuilder().setDevName("Hall AP"));
        for (int i = 0; i < 5; i++) {       // from the fifth Wi-Fi (index 4) on, the band picker offers "2.4G" only
            manage.addWifiList(G0.WLAN_INFO.newBuilder().setEnable(true).setSsid("Stub-AP-" + (i + 1))
                    .setPasswd("12345678").setFrequency(i == 4 ? 0 : 2));
        }
        router.put(manage.build());
        Activity ap = open(g0Settings(), R.id.ap_layout);
        await(() -> !((BaseActivity<?>) ap).isShowLoading);
        Activity wifis = open(ap, R.id.rl_ap_wifi);
        RecyclerView list = wifis.findViewById(R.id.rv_ap_wifi);
        await(() -> !((BaseActivity<?>) wifis).isShowLoading && list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        await(() -> list.findViewHolderForAdapterPosition(4) != null);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Activity wifi = ProgramStart.open(shadowOf(wifis).getNextStartedActivityForResult().intent);
        EditText name = wifi.findViewById(R.id.et_wifi_name);
        await(() -> !((BaseActivity<?>) wifi).isShowLoading && "Stub-AP-5".contentEquals(name.getText()));

        wifi.findViewById(R.id.rl_channel).performClick();
        RecyclerView bands = wifi.getWindow().getDecorView().findViewById(R.id.rv);
        await(() -> bands.getChildCount() == 1);
        bands.getChildAt(0).performClick();     // "2.4G"
        await(() -> !bands.isAttachedToWindow());       // the picker closed
        wifi.findViewById(R.id.tv_bar_menu).performClick();
        confirmDialog(wifi).performClick();
        await(() -> router.requests().contains(0x1C10));

        G0.AP_MANAGE held = router.get(G0.AP_MANAGE.class);
        assertEquals(0, held.getWifiList(4).getFrequency());       // 0 = 2.4 GHz (2 would be 2.4 & 5 GHz)
        assertEquals("Stub-AP-5", held.getWifiList(4).getSsid());
    }

    @Test
    public void g0InternetStaticTakesANewAddress() throws Exception {
        router.put(staticWan("10.0.0.2", "8.8.8.8"));
        Activity list = open(g0Settings(), R.id.internet_connec_layout);
        RecyclerView ports = list.findViewById(R.id.wan_list);
        await(() -> !((BaseActivity<?>) list).isShowLoading && ports.getChildCount() == 1);   // the WAN config arrived

        ports.getChildAt(0).performClick();
        Intent toSettings = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity port = ProgramStart.open(toSettings);
        ((EditText) port.findViewById(R.id.text_ip)).setText("10.0.0.9");
        port.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(port.isFinishing());
        shadowOf(list).receiveResult(toSettings, Activity.RESULT_OK, shadowOf(port).getResultIntent());
        list.findViewById(R.id.tv_bar_menu).performClick();
        confirmDialog(list).performClick();
        await(() -> router.requests().contains(0x1201));

        Wan.WanPortCfg held = router.get(Wan.WanCfg.class).getWan(0);
        assertEquals(1, held.getMode());
        assertEquals("10.0.0.9", held.getStaticInfo().getIpaddr());
        assertEquals("10.0.0.1", held.getStaticInfo().getGateway());
    }

    @Test
    public void g0DnsTakesANewServer() throws Exception {
        router.put(staticWan("10.0.0.2", "8.8.8.8"));
        Activity main = g0Settings();
        Fragment box = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingBoxFragment).findFirst().get();
        java.lang.reflect.Field wanCfg = SettingBoxFragment.class.getDeclaredField("mWanCfg");
        wanCfg.setAccessible(true);
        await(() -> {      // the settings box read the (static) WAN config; the DNS item needs it
            try { return wanCfg.get(box) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); }
        });
        Activity dns = open(main, R.id.dns_layout);
        EditText dns1 = dns.findViewById(R.id.edit_dns1);
        assertEquals("8.8.8.8", dns1.getText().toString());

        dns1.setText("9.9.9.9");
        dns.findViewById(R.id.tv_bar_menu).performClick();
        await(() -> router.requests().lastIndexOf(0x1202) > router.requests().indexOf(0x1201)
                && router.requests().contains(0x1201));

        Wan.WanDnsCfg held = router.get(Wan.WanCfg.class).getWan(0).getStaticInfo().getDns();
        assertFalse(held.getAutomic());
        assertEquals("9.9.9.9", held.getDns1());
        assertEquals("10.0.0.2", router.get(Wan.WanCfg.class).getWan(0).getStaticInfo().getIpaddr());
    }

    @Test
    public void easyMeshWifiRenamesThe24GhzNetwork() throws Exception {
        router.put(UcMWifi.proto_wifi_basic.newBuilder().addSecOptions("none").addSecOptions("wpa2-psk")
                .addModeOption2("11bgn").addBandwidthOption2("20").addModeOption5("11ac").addBandwidthOption5("80")
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1)
                        .setSsid("Stub").setPasswd("12345678").setSec("wpa2-psk"))
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setEnable(1)
                        .setSsid("Stub_5G").setPasswd("12345678").setSec("wpa2-psk")).build());
        router.put(guests(0));
        Activity wifi = open(easyMeshSettings(), R.id.wifi_setting_layout);
        EditText ssid = wifi.findViewById(R.id.et_wifi_ssid_24g);
        await(() -> "Stub".contentEquals(ssid.getText()));

        ssid.setText("Home-Stub");
        wifi.findViewById(R.id.btn_save).performClick();
        View decor = wifi.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();    // "Wi-Fi restarts": OK
        await(() -> router.requests().contains(0x500));

        UcMWifi.proto_wifi_basic held = router.get(UcMWifi.proto_wifi_basic.class);
        assertEquals("Home-Stub", held.getWifiDetail(0).getSsid());
        assertEquals("12345678", held.getWifiDetail(0).getPasswd());
        assertEquals("wpa2-psk", held.getWifiDetail(0).getSec());
        assertEquals("Stub_5G", held.getWifiDetail(1).getSsid());
    }

    @Test
    public void easyMeshGuestNetworkIsSwitchedOff() throws Exception {
        router.put(UcMWifi.proto_wifi_basic.newBuilder()
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setSsid("Stub"))
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid("Stub_5G")).build());
        router.put(guests(1));
        Activity guest = open(easyMeshSettings(), R.id.guest_layout);
        CompoundButton toggle = guest.findViewById(R.id.guest_switch);
        await(toggle::isChecked);

        toggle.performClick();
        await(() -> router.requests().contains(0x502));

        UcMWifi.proto_guest_info held = router.get(UcMWifi.proto_guest_info.class);
        assertEquals(0, held.getGuestDetail(0).getGuestEnable());
        assertEquals(0, held.getGuestDetail(1).getGuestEnable());
        assertEquals("Stub-Guest-5G", held.getGuestDetail(1).getGuestSsid());
    }

    @Test
    public void easyMeshLedSwitchesTheLightsOffKeepingTheTimer() throws Exception {
        router.put(UcMEnergy.energy_led.newBuilder().setStatus(1).setTimeEnable(1).setStartInMin(1380).setEndInMin(420).build());
        Activity led = open(easyMeshSettings(), R.id.led_layout);
        CompoundButton toggle = led.findViewById(R.id.led_switch);
        await(toggle::isChecked);

        toggle.performClick();
        await(() -> router.get(UcMEnergy.energy_led.class).getStatus() == 0);

        UcMEnergy.energy_led held = router.get(UcMEnergy.energy_led.class);
        assertEquals(0, held.getStatus());
        assertEquals(1, held.getTimeEnable());
        assertEquals(1380, held.getStartInMin());
        assertEquals(420, held.getEndInMin());
    }

    @Test
    public void easyMeshAdminPasswordIsChangedAndKeptForTheNextLogin() throws Exception {
        Activity pwd = open(easyMeshSettings(), R.id.admin_pwd_layout);
        ((EditText) pwd.findViewById(R.id.et_old_pwd)).setText("admin");
        ((EditText) pwd.findViewById(R.id.et_new_pwd)).setText("Secret99");
        ((EditText) pwd.findViewById(R.id.et_confirm_pwd)).setText("Secret99");

        pwd.findViewById(R.id.btn_save).performClick();
        await(() -> router.adminPassword().equals("Secret99"));

        assertEquals("Secret99", router.adminPassword());
        await(() -> "Secret99".equals(SharedPreferencesUtils.getSharedPrefrences("login", "ROUTERSTUB0001")));
        assertEquals("Secret99", SharedPreferencesUtils.getSharedPrefrences("login", "ROUTERSTUB0001"));
    }

    @Test
    public void easyMeshAdminPasswordDropsCharactersOutsideAscii() throws Exception {
        Activity pwd = open(easyMeshSettings(), R.id.admin_pwd_layout);
        EditText newPwd = pwd.findViewById(R.id.et_new_pwd);

        newPwd.setText("admin€é");      // two characters outside printable ASCII, one of them last

        assertEquals("admin", newPwd.getText().toString());
    }

    @Test
    public void g0UpdateLogOpensWhenTheRouterSendsOneDescriptionLanguage() throws Exception {
        model(router, "G0-8G-PoE", 388);      // the new (multi-node) check; g0Settings adds its command on top
        router.put(Node.MeshNodeList.newBuilder()
                .addNode(Node.MxpInfo.newBuilder().setSerialNum("SNAP0001").setRole(1).setMode("G0").setFwversion("V1.0.0")).build());
        router.put(UcMOlUpgrade.multi_version_info_t.newBuilder()
                .addNewVer(UcMOlUpgrade.version_info_t.newBuilder().setSn("SNAP0001").setNewestFwVer("V2.0.0")
                        .setUpdateDate("2024-05-01")
                        .addDescInfo(UcMOlUpgrade.description_info.newBuilder().addDescription("Fixes")))   // one language only
                .build());
        Activity update = open(g0Settings(), R.id.up_grade_layout);
        TextView button = update.findViewById(R.id.btn_upgrade);
        RecyclerView nodes = update.findViewById(R.id.rv_dev_version_list);
        await(() -> button.isEnabled() && nodes.getChildCount() == 1);
        button.performClick();      // check: the router offers V2.0.0
        await(() -> update.getString(com.obrelor.resource.R.string.device_upgrade_once).contentEquals(button.getText()));

        nodes.getChildAt(0).performClick();     // the node's update log; an English phone reads language entry 1
        Activity log = ProgramStart.open(shadowOf(update).getNextStartedActivity());
        assertEquals("V2.0.0", ((TextView) log.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(1, ((ListView) log.findViewById(R.id.lv_description)).getAdapter().getCount());
    }

    @Test
    public void easyMeshSmartDeviceHelperShowsTheTipForConnectionType1() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        router.put(Advance.DeviceAssistant.newBuilder().setConntype(1).build());
        Activity helper = open(easyMeshSettings(), R.id.noops_layout);
        View button = helper.findViewById(R.id.btn_helper);
        await(() -> !button.isEnabled());      // the router's connection type 1 has arrived

        TextView tip = helper.findViewById(R.id.tv_access_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(helper.getString(com.obrelor.resource.R.string.ms_noop_helper_tip2), tip.getText().toString());
    }

    @Test
    public void easyMeshSmartDeviceHelperSendsThePhonesWifiIpWhenTheRouterDoesNotListThePhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        router.put(Advance.DeviceAssistant.newBuilder().setConntype(2).build());
        router.put(Onhosts.hostLists.newBuilder()       // one other host; the phone's MAC is not listed
                .addHosts(Onhosts.hostInfo.newBuilder().setEthaddr("aa:bb:cc:dd:ee:01").setIpaddr("192.168.5.40")).build());
        Activity main = easyMeshSettings();
        WifiInfo phone = ShadowWifiInfo.newInstance();
        shadowOf(phone).setInetAddress(InetAddress.getByName("192.168.5.23"));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(phone);
        Activity helper = open(main, R.id.noops_layout);
        await(() -> !((BaseActivity<?>) helper).isShowLoading && router.requests().contains(0x1400));
        Thread.sleep(100);
        ProgramStart.settle();      // the host lookup's result has reached the screen

        helper.findViewById(R.id.btn_helper).performClick();
        await(() -> router.requests().contains(0x170B));

        assertEquals("192.168.5.23", router.get(Advance.DeviceAssistant.class).getIp());
    }

    @Test
    public void easyMeshFirmwareRebootCountdownEndsWhenTheScreenIsClosed() throws Exception {
        Activity main = easyMeshSettings();
        main.findViewById(R.id.firmware_upgrade_layout).performClick();
        ActivityController<FirmwareActivity> firmware = Robolectric.buildActivity(FirmwareActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        firmware.get().showUpgrade();      // the router reports the image downloaded: the 180 s reboot countdown starts

        firmware.pause().stop().destroy();      // the user leaves while it runs

        java.lang.reflect.Field countdown = FirmwareActivity.class.getDeclaredField("mSubscription");
        countdown.setAccessible(true);
        assertTrue(((rx.Subscription) countdown.get(firmware.get())).isUnsubscribed());
    }

    @Test
    public void easyMeshLanScreenResumedBeforeTheManualWifiDialogIsUpStaysOpen() throws Exception {
        Activity advance = open(easyMeshSettings(), R.id.advance_layout);
        advance.findViewById(R.id.lan_layout).performClick();
        ActivityController<LanActivity> lan = Robolectric.buildActivity(LanActivity.class,
                shadowOf(advance).getNextStartedActivity()).setup();
        java.lang.reflect.Field failed = LanActivity.class.getDeclaredField("isConnect");
        failed.setAccessible(true);
        failed.set(lan.get(), true);       // as the failed Wi-Fi reconnect leaves it, its manual Wi-Fi dialog still to come

        lan.pause().resume();       // must not throw NullPointerException

        assertFalse(lan.get().isFinishing());
    }

    @Test
    public void easyMeshLanSavePopupClosesWhenTheRouterSearchAfterTheWifiRejoinFails() throws Exception {
        Activity advance = open(easyMeshSettings(), R.id.advance_layout);
        advance.findViewById(R.id.lan_layout).performClick();
        LanActivity lan = Robolectric.buildActivity(LanActivity.class, shadowOf(advance).getNextStartedActivity()).setup().get();
        java.lang.reflect.Field ip = LanActivity.class.getDeclaredField("mIp");
        ip.setAccessible(true);
        ip.set(lan, SocketManagerLocal.getInstance().getSocketHost());      // the saved LAN IP: the router stays reachable
        java.lang.reflect.Field listener = LanActivity.class.getDeclaredField("mReconnectListener");
        listener.setAccessible(true);
        MainPresenterUtils search = MainPresenterUtils.mainPresenterUtils;
        MainPresenterUtils.mainPresenterUtils = new MainPresenterUtils() {
            @Override
            public void getAllLocalRouter(rx.Subscriber subscriber, String... sn) {
                subscriber.onError(new Exception("router search failed"));
            }
        };
        try {
            PopupWindow saving = PopUtils.showSavePop(lan, R.string.em_common_saving);
            assertTrue(saving.isShowing());

            ((WiFiUtil.ReconnectListener) listener.get(lan)).success();       // the phone rejoined the Wi-Fi

            await(() -> !saving.isShowing());       // the popup that blocks back closes
        } finally {
            MainPresenterUtils.mainPresenterUtils = search;
        }
    }

    @Test
    public void easyMeshVerticalEditTextHoldsItsTitleAboveAnEditField() {
        VerticalEditText field = new VerticalEditText(RuntimeEnvironment.getApplication());
        assertEquals(2, field.getChildCount());
        assertTrue(field.getChildAt(0) instanceof TextView && field.getChildAt(1) instanceof EditText);
    }

    @Test
    public void easyMeshLanSavesANewAddressInThe10Range() throws Exception {
        router.put(Advance.DhcpCfg.newBuilder().setLanip("10.0.0.1").setDhcpmask("255.255.255.0").build());
        Activity lan = open(open(easyMeshSettings(), R.id.advance_layout), R.id.lan_layout);
        await(() -> !((BaseActivity<?>) lan).isShowLoading);      // the router's LAN IP arrived
        WheelView host = lan.findViewById(R.id.loop_wheel4);
        float row = 18 * lan.getResources().getDisplayMetrics().density * 2.5f;      // one row of the wheel
        host.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        host.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 100 - row, 0));     // host 1 -> 2

        lan.findViewById(R.id.btn_save).performClick();
        View decor = lan.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();    // "Wi-Fi restarts": OK
        await(() -> router.requests().contains(0x1707));

        assertEquals("10.0.0.2", router.get(Advance.DhcpCfg.class).getLanip());
    }
}
