package com.obrelor.old.router;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.ProgramStart;
import com.obrelor.home.TendaMainActivity;
import com.obrelor.old.router.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.obrelor.old.router.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.obrelor.old.router.Anew.G0.ConnectDevGroup.AddNewGroupActivity;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.G0.Port.PortListActivity;
import com.obrelor.old.router.Anew.G0.Port.PortRulesActivity;
import com.obrelor.old.router.Anew.G0.wifi.WifiActivity;
import com.obrelor.old.router.Anew.GuestNet.GuestNetActivity;
import com.obrelor.old.router.Anew.LedActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Safe.SafeActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideDhcpActivity;
import com.obrelor.old.router.Anew.SystemMaintance.SystemMaintanceActivity;
import com.obrelor.old.router.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.obrelor.old.router.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.stub.router.RouterStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static com.obrelor.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Old router job: the old router found on the LAN is opened from home's list, its connected devices listed,
 * opened and renamed, and tools of its main screen (the LED switch, the scheduled reboot, the guest Wi-Fi's rate, the
 * Wi-Fi schedule's days, the safety check) from the toolbox; its setup-guide error page and no-Wi-Fi tip page kept
 * through a recreation; the setup guide's WAN check going on after a pause; a G0 router's port rule and Wi-Fi saved
 * from its settings box, and a new family group for a device; requests go
 * RequestManager -> JobConnectionService -> SocketManagerLocal to the router stand-in on 127.0.0.1:9011 (the port
 * SocketManagerLocal names).
 */
@RunWith(RobolectricTestRunner.class)
public class OldRouterJobsTest {
    private RouterStub router;
    /** The old main screens opened: left at the end, as their WAN polling would otherwise go on into later tests. */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Before
    public void connectOldRouter() {
        ProgramStart.oldModule();
    }

    @After
    public void stop() throws Exception {
        for (ActivityController<MainActivity> main : mains) {
            if (!main.get().isDestroyed()) main.pause().stop().destroy();     // ends its polling
        }
        // The stand-in before the link: a request still being sent would otherwise reconnect to it before it stops,
        // and the next test's requests would go on over that connection to this test's router.
        if (router != null) router.stop();
        ProgramStart.releaseOldModule();
    }

    /** The view on the screen (its fragments included) showing this text. */
    private static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Opens the old router's main screen as home does when its card is tapped, logged in (a router without a login
     * password): a failed login disables the toolbox's tiles.
     */
    private Activity openOldMain() throws Exception {
        Intent main = openRouterCard();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        mains.add(screen);
        ProgramStart.settle();
        return screen.get();
    }

    /** Taps the router's card on home, logged in (no admin password), and returns the screen it starts. */
    private Intent openRouterCard() throws Exception {
        router.setAdminPassword("");
        Activity home = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaMainActivity.class));
        View root = home.getWindow().getDecorView();
        await(() -> ProgramStart.find(root, "root_device") != null);
        ProgramStart.find(root, "root_device").performClick();     // the router's card on home
        return ProgramStart.next(home);
    }

    /**
     * Opens a G0 router's (AP controller's) main screen as home does when its card is tapped, logged in, on its
     * settings tab.
     */
    private Activity openG0Settings() throws Exception {
        OldMainScreensTest.model(router, "G0-8G-PoE");     // the router reports a G0 model
        Intent main = openRouterCard();
        assertEquals(G0MainActivity.class.getName(), main.getComponent().getClassName());
        Activity g0 = ProgramStart.open(main);
        OldMainScreensTest.openSettings(g0, R.id.main_bottom_radio_group, R.id.main_radio_setting);
        return g0;
    }

    /** A plain old router (not EasyMesh) on the LAN, online, with one connected device, "Ana phone". */
    private void startRouterWithAnaPhone() throws Exception {
        router = RouterStub.start(RouterStub.LOCAL_PORT);
        router.put(UcMWan.proto_wan_basic_info.newBuilder().addWan(UcMWan.proto_wan_basic_detail.newBuilder()
                .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(3))).build());     // online: the list is shown
        router.put(UcMOlHost.ol_host_list.newBuilder().addHost(UcMOlHost.host_basic_info_t.newBuilder()
                .setHostAlias("Ana phone").setMac("AA:00:00:00:00:01").setIp("192.168.0.101").setOnline(1)).build());
    }

    /** The view a tap on this one reaches: it or the nearest parent with a click listener (null: none). */
    private static View clickTarget(View view) {
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    @Test
    public void connectedDeviceIsListedAndItsRowOpensTheDevicePage() throws Exception {
        ProgramStart.wifi();
        startRouterWithAnaPhone();
        Activity old = openOldMain();
        await(() -> text(old.getWindow().getDecorView(), "Ana phone") != null);     // from 1000: 1005 is EasyMesh only
        View row = text(old.getWindow().getDecorView(), "Ana phone");
        assertNotNull("the old main screen lists no device", row);

        clickTarget(row).performClick();     // the user taps the device's row
        Intent device = ProgramStart.next(old);
        assertNotNull("the tap opens no page", device);
        assertEquals(ConnectedOneDeviceActivity.class.getName(), device.getComponent().getClassName());

        Activity page = ProgramStart.open(device);
        View rename = page.findViewById(R.id.id_connect_one_device_modify_alias_item);
        await(rename::isEnabled);     // enabled once the page has its data
        assertTrue("the page stays loading for a device without a speed rule", rename.isEnabled());
        rename.performClick();     // the name wheels
        page.findViewById(R.id.id_dialogplus_hand_modify_name_image).performClick();     // typing a name instead
        await(() -> page.findViewById(R.id.id_dialogplus_hand_modefy_alias) != null);
        EditText name = page.findViewById(R.id.id_dialogplus_hand_modefy_alias);
        name.setText("Ana tablet");
        ShadowToast.reset();
        ((View) name.getParent()).findViewById(R.id.id_dialogplus_ok).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.common_save_success),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        Activity again = openOldMain();     // back on the old main screen
        await(() -> text(again.getWindow().getDecorView(), "Ana tablet") != null);
        assertNotNull("the list keeps the old name", text(again.getWindow().getDecorView(), "Ana tablet"));
    }

    @Test
    public void deviceListKeepsOneStickyHeaderAcrossRefreshes() throws Exception {
        ProgramStart.wifi();
        startRouterWithAnaPhone();
        Activity old = openOldMain();
        await(() -> text(old.getWindow().getDecorView(), "Ana phone") != null);
        RecyclerView list = old.findViewById(R.id.id_connect_host_list);
        await(() -> list.getItemDecorationCount() > 1);     // the WAN poll (every 6 s) refreshes the list
        assertEquals("the sticky header is added again on each refresh", 1, list.getItemDecorationCount());
    }

    @Test
    public void scheduledRebootTileOpensItsScreen() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // reports 107 (getScheduleReboot) as supported
        Activity old = openOldMain();
        String title = old.getString(R.string.manage_function_reboot);
        old.findViewById(R.id.main_radio_btn_toolbox).performClick();     // the toolbox tab
        await(() -> text(old.getWindow().getDecorView(), title) != null);
        assertNotNull("no scheduled-reboot tile", text(old.getWindow().getDecorView(), title));

        ((View) text(old.getWindow().getDecorView(), title).getParent()).performClick();
        assertEquals(SystemMaintanceActivity.class.getName(), ProgramStart.next(old).getComponent().getClassName());
    }

    @Test
    public void ledSwitchShowsRouterStateAndSendsTheChange() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // an old router on the LAN
        router.put(UcMEnergy.energy_led.newBuilder().setStatus(1).build());
        Activity old = openOldMain();
        String title = old.getResources().getStringArray(R.array.tools_box_router_setting_titles)[7];
        old.findViewById(R.id.main_radio_btn_toolbox).performClick();     // the toolbox tab
        await(() -> text(old.getWindow().getDecorView(), title) != null);
        ((View) text(old.getWindow().getDecorView(), title).getParent()).performClick();     // the LED tile
        LedActivity led = (LedActivity) ProgramStart.open(ProgramStart.next(old));
        CompoundButton toggle = led.findViewById(R.id.led_btn_switch);
        await(toggle::isChecked);     // the router's LED is on

        toggle.performClick();      // the user turns the LED off
        await(() -> router.get(UcMEnergy.energy_led.class).getStatus() == 0);
        assertEquals(0, router.get(UcMEnergy.energy_led.class).getStatus());
    }

    @Test
    public void deviceSpeedKeepsItsFraction() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);
        router.put(UcMWan.proto_wan_basic_info.newBuilder().addWan(UcMWan.proto_wan_basic_detail.newBuilder()
                .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(3))).build());     // online: the list is shown
        router.put(UcMOlHost.ol_host_list.newBuilder().addHost(UcMOlHost.host_basic_info_t.newBuilder()
                .setHostAlias("Ana phone").setMac("AA:00:00:00:00:01").setIp("192.168.0.101").setOnline(1)
                .setCurrDownRate(1536)).build());     // 1536 KB/s
        Activity old = openOldMain();
        await(() -> text(old.getWindow().getDecorView(), "Ana phone") != null);
        String shown = "1.5  " + old.getString(R.string.em_home_dev_speed_unit_mb);
        assertNotNull("1536 KB/s is not shown as " + shown, text(old.getWindow().getDecorView(), shown));
    }

    @Test
    public void guestManualRateTooLongForAnIntShowsTheRangeTip() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // an old router with a 2.4G guest network, rates up to 100 Mbps
        router.put(UcMWifi.proto_guest_info.newBuilder().addTimeoutOption(0).addTimeoutOption(120)
                .addRateOption(-1).addRateOption(0).addRateOption(256).addRateOption(512).addRateOption(1024).setRateUplimit(12800)
                .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(1)
                        .setGuestSsid("Stub-Guest").setGuestPasswd("guest1234")).build());
        Activity old = openOldMain();
        String title = old.getString(R.string.em_menu_guest_wifi);
        old.findViewById(R.id.main_radio_btn_toolbox).performClick();     // the toolbox tab
        await(() -> text(old.getWindow().getDecorView(), title) != null);
        ((View) text(old.getWindow().getDecorView(), title).getParent()).performClick();     // the guest Wi-Fi tile
        Intent next = ProgramStart.next(old);
        assertEquals(GuestNetActivity.class.getName(), next.getComponent().getClassName());
        Activity guest = ProgramStart.open(next);
        View root = guest.getWindow().getDecorView();
        String noLimit = guest.getString(R.string.common_nolimit);
        await(() -> text(root, noLimit) != null);     // the guest info arrived (rate 0: no limit)

        guest.findViewById(R.id.id_guest_net_limit_speed).performClick();     // the rate list
        ListView rates = (ListView) ProgramStart.find(root, "dialogplus_list");
        rates.performItemClick(null, rates.getHeaderViewsCount() + 4, 0);     // its last row, "custom": the manual box
        await(() -> guest.findViewById(R.id.id_dialogplus_hand_limit_guest_net) != null);
        ((EditText) guest.findViewById(R.id.id_dialogplus_hand_limit_guest_net)).setText("99999999999");
        ShadowToast.reset();
        guest.findViewById(R.id.id_dialogplus_ok).performClick();     // must not throw NumberFormatException
        await(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("no tip for a rate out of range", ShadowToast.getLatestToast());
        assertEquals(guest.getString(R.string.guest_limit_max_tip, 100),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void wifiCloseTimeShowsTheChosenDaysWhole() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);
        router.put(UcMEnergy.energy_timer.newBuilder().setStatus(1).setStartTime(23 * 60).setEndTime(7 * 60)
                .setDay(40).build());     // 0101000: Monday and Wednesday
        Activity old = openOldMain();
        String title = old.getString(R.string.router_toolbox_wifi_scheduled);
        old.findViewById(R.id.main_radio_btn_toolbox).performClick();     // the toolbox tab
        await(() -> text(old.getWindow().getDecorView(), title) != null);
        ((View) text(old.getWindow().getDecorView(), title).getParent()).performClick();     // the Wi-Fi schedule tile
        Intent next = ProgramStart.next(old);
        assertEquals(WifiTimeSwitchActivity.class.getName(), next.getComponent().getClassName());
        Activity schedule = ProgramStart.open(next);
        View toggle = schedule.findViewById(R.id.wifi_time_switch_tb);
        await(toggle::isEnabled);     // the timer arrived

        schedule.findViewById(R.id.wifi_time_switch_layout_close_time).performClick();
        next = ProgramStart.next(schedule);
        assertEquals(WifiCloseTimeActivity.class.getName(), next.getComponent().getClassName());
        Activity closeTime = ProgramStart.open(next);
        assertEquals("Mon Wed", ((TextView) closeTime.findViewById(R.id.wifi_close_time_tv_day_limit)).getText().toString());
    }

    @Test
    public void safetyCheckThatFailsIsReportedAndShowsNoBestScore() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // answers the safety queries (0xD00, 0xD02) with a failure
        ShadowToast.reset();
        Activity safe = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), SafeActivity.class));
        await(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("the failed check is not reported", ShadowToast.getLatestToast());
        assertEquals(safe.getString(R.string.error_get_data_failed_tip),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse("a failed check shows the best score", safe.getString(R.string.router_toolbox_safe_check_best)
                .contentEquals(((TextView) safe.findViewById(R.id.id_safe_check_tips)).getText()));
    }

    @Test
    public void setupGuideErrorPageSurvivesRecreation() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);
        router.setAdminPassword("");
        router.put(UcMWan.proto_wan_basic_info.newBuilder().addWan(UcMWan.proto_wan_basic_detail.newBuilder()
                .setWanStatus(UcMWan.proto_wan_staus.newBuilder().setSta(1).setErr(549))).build());     // WAN login refused
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "ROUTERSTUB0001");     // the setup guide just ran on it
        Activity home = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaMainActivity.class));
        await(() -> ProgramStart.find(home.getWindow().getDecorView(), "root_device") != null);
        ProgramStart.find(home.getWindow().getDecorView(), "root_device").performClick();     // the router's card on home
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, ProgramStart.next(home)).setup();
        mains.add(main);
        String title = main.get().getString(R.string.guideerr_headertitle_auth_failed);
        await(() -> text(main.get().getWindow().getDecorView(), title) != null);
        assertNotNull("no setup-guide error page", text(main.get().getWindow().getDecorView(), title));

        main.recreate();     // a rotation: the error page comes back through its no-argument constructor
        ProgramStart.settle();
        assertNotNull("the error page is lost on recreation", text(main.get().getWindow().getDecorView(), title));
    }

    @Test
    public void setupGuideCheckPollsAgainAfterAPause() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);     // no WAN type detected yet: the type query fails
        ActivityController<SettingGuideCheckingActivity> checking = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup();
        await(() -> router.requests().contains(0x603));     // getWanConnectionType
        checking.pause();     // the screen goes off before the retry 3 s later
        Thread.sleep(3500);
        ProgramStart.settle();
        router.put(UcMWan.proto_wan_type_info.newBuilder().addWan(UcMWan.proto_wan_type_detail.newBuilder()
                .setDetectType(UcMWan.wan_detect_type.WAN_DETECT_DHCP)).build());     // now detected: DHCP
        checking.resume();
        Intent next = ProgramStart.next(checking.get());
        assertNotNull("the check never goes on after the pause", next);
        assertEquals(SettingGuideDhcpActivity.class.getName(), next.getComponent().getClassName());
        checking.pause().stop().destroy();
    }

    @Test
    public void noWifiTipPageSurvivesRecreation() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI)).commitNow();
        host.recreate();     // a rotation: the page comes back through its no-argument constructor
        ProgramStart.settle();
        assertNotNull("the tip page is lost on recreation", host.get().findViewById(R.id.id_connect_err_tips_action_button));
    }

    @Test
    public void g0PortTooLongForAnIntShowsTheRangeTip() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // a G0 with one port rule, 80 to the NAS, on its one WAN
        router.put(G0.PORT_FWD_LIST.newBuilder().setWanCount(1).addRule(G0.PORT_FWD_INFO.newBuilder().setName("NAS")
                .setEthaddr("AA:00:00:00:00:01").setIpadr("192.168.0.101").setInPort("80").setExtPort("80")
                .setProtocol(0).setWanInterface(0)).build());
        Activity settings = openG0Settings();
        settings.findViewById(R.id.port_forwarding_layout).performClick();
        Intent next = ProgramStart.next(settings);
        assertEquals(PortListActivity.class.getName(), next.getComponent().getClassName());
        Activity ports = ProgramStart.open(next);
        ListView rules = ports.findViewById(R.id.mesh_port_rule_list);
        await(() -> rules.getAdapter().getCount() == 1);     // the rule arrived

        rules.performItemClick(null, 0, 0);     // the user taps the rule to edit it
        next = ProgramStart.next(ports);
        assertEquals(PortRulesActivity.class.getName(), next.getComponent().getClassName());
        Activity rule = ProgramStart.open(next);
        ((EditText) rule.findViewById(R.id.tv_external_port)).setText("99999999999");
        ShadowToast.reset();
        rule.findViewById(R.id.tv_bar_menu).performClick();     // must not throw NumberFormatException
        ProgramStart.settle();
        assertNotNull("no tip for a port out of range", ShadowToast.getLatestToast());
        assertEquals(rule.getString(R.string.g0_port_tip3),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse("the rule was sent", router.requests().contains(0x1C11));     // setPort
    }

    @Test
    public void g0PortRangeBelowAnExistingRangeIsSaved() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // a G0 on one WAN whose one rule forwards 100-200
        ArrayList<G0.PORT_FWD_INFO> rules = new ArrayList<>(List.of(G0.PORT_FWD_INFO.newBuilder().setName("NAS")
                .setEthaddr("AA:00:00:00:00:01").setIpadr("192.168.0.101").setInPort("100-200").setExtPort("100-200")
                .setProtocol(0).setWanInterface(0).build()));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PortRulesActivity.class)     // op 0: a new rule
                .putExtra("rule", rules).putExtra("wanNum", 1)
                .putExtra("INFO", G0.USR_INFO.newBuilder().setMac("AA:00:00:00:00:01").setIp("192.168.0.101").setDevName("NAS").build());
        Activity rule = ProgramStart.open(open);
        ((EditText) rule.findViewById(R.id.tv_internal_port)).setText("10-20");
        ((EditText) rule.findViewById(R.id.tv_external_port)).setText("10-20");     // wholly below 100-200
        rule.findViewById(R.id.tv_bar_menu).performClick();
        await(() -> router.requests().contains(0x1C11));     // setPort
        assertTrue("a range below the existing one was refused as a conflict", router.requests().contains(0x1C11));
        assertEquals(2, router.get(G0.PORT_FWD_LIST.class).getRuleCount());
    }

    @Test
    public void g0WifiWithOneChannelEntrySavesOneChannel() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // a G0 reporting one Wi-Fi and one channel entry, no band merge
        router.put(Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Stub-G0").setPasswd("password1").setEnable(true))
                .addChannels(Wlan.ChannelCfg.newBuilder().setChannel(6).setFrequency(0)).build());
        Activity settings = openG0Settings();
        settings.findViewById(R.id.wifi_set_layout).performClick();
        Intent next = ProgramStart.next(settings);
        assertEquals(WifiActivity.class.getName(), next.getComponent().getClassName());
        Activity wifi = ProgramStart.open(next);
        EditText ssid = wifi.findViewById(R.id.channel_wifi_ssid_et);
        await(() -> "Stub-G0".contentEquals(ssid.getText()));     // the layout must not read a 5G entry
        assertTrue("channel layout not shown", wifi.findViewById(R.id.channel_layout).isShown());
        assertEquals("6", ((TextView) wifi.findViewById(R.id.tv_24g_channel)).getText().toString());

        wifi.findViewById(R.id.tv_save).performClick();
        wifi.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();     // the Wi-Fi will drop: confirm
        await(() -> router.requests().contains(0x1300));     // SetWlanCfg
        assertTrue("no Wi-Fi config sent", router.requests().contains(0x1300));
        Wlan.WlanCfgAll held = router.get(Wlan.WlanCfgAll.class);
        assertTrue("the router holds no saved config", held.getFromApp());
        assertEquals(1, held.getChannelsCount());
        assertEquals(6, held.getChannels(0).getChannel());
    }

    @Test
    public void g0NewGroupForADeviceSavesTheDeviceInIt() throws Exception {
        ProgramStart.wifi();
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // a G0 with no family group yet
        NetWorkUtils.getInstence().setAllDev(new ArrayList<>());     // as the user page leaves them: no device, no group
        NetWorkUtils.getInstence().setFamilyRules(new ArrayList<>());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddNewGroupActivity.class)     // type 0: from a device's page
                .putExtra("hostInfo", Onhosts.hostInfo.newBuilder().setEthaddr("AA:00:00:00:00:01").setName("Ana phone").build());
        Activity group = ProgramStart.open(open);
        ((EditText) group.findViewById(R.id.et_set_group_name)).setText("Kids");
        group.findViewById(R.id.btn_save_new_group).performClick();     // must not throw NullPointerException
        await(() -> router.get(Family.familyGroup.class) != null);     // the device list is saved first, then the group
        assertNotNull("no group saved", router.get(Family.familyGroup.class));
        assertEquals("AA:00:00:00:00:01", router.get(Family.UserGroup.class).getDev(0).getEthaddr());
        assertEquals("Kids", router.get(Family.familyGroup.class).getFamilyRule(0).getName());
        assertEquals(List.of(router.get(Family.UserGroup.class).getDev(0).getId()),
                router.get(Family.familyGroup.class).getFamilyRule(0).getRefUsrIdList());
    }
}
