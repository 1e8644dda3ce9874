package com.obrelor.old.router.mesh;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.ProgramStart;
import com.obrelor.old.router.Anew.Mesh.MeshGuestNetwork.GuestNetPresenter;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.obrelor.old.router.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.AccountBean;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0100Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wan;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Wlan;
import com.obrelor.router.network.net.util.LocalDataUtils;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;
import com.obrelor.stub.router.RouterStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Nova mesh router (the router stand-in on 127.0.0.1:9011) reached on the LAN as home's connect step
 * leaves it; MeshMainActivity shows the stand-in's nodes and clients, and each group of its settings box
 * (Wi-Fi, guest, DNS, family access, update), opened from the settings tab, sends the change the stand-in then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshSettingsJobsTest {
    private static final String SN = "MESHNODE0001";
    private static final String SN2 = "MESHNODE0002";
    private static RouterStub router;
    private ActivityController<MeshMainActivity> main;

    @Before
    public void connectMeshRouter() throws Exception {
        router = RouterStub.start(RouterStub.LOCAL_PORT);
        router.setAdminPassword("");    // no login password: the router answers LoginSta 0
        UcMSystem.proto_sys_basic_info.Builder basic = UcMSystem.proto_sys_basic_info.newBuilder().setSn(SN).setMeshId("MESH01")
                .setProduct(UcMSystem.proto_product_info.newBuilder().setModel("MW6").setSoftVer("V1.0.0"))
                .setInit(UcMSystem.proto_init_info.newBuilder().setGuideDone(1));
        for (int i = 0; i < 24; i++) {  // every module and command supported
            basic.addSuptModFlag(UcMSystem.proto_supt_mod_flag.newBuilder().addSuptCmd(-1).addSuptCmd(-1).addSuptCmd(-1));
        }
        router.put(basic.build());
        router.put(Node.MeshNodeList.newBuilder()
                .addNode(Node.MxpInfo.newBuilder().setSerialNum(SN).setRole(1).setLocation("Living room").setMode("MW6").setFwversion("V1.0.0"))
                .addNode(Node.MxpInfo.newBuilder().setSerialNum(SN2).setRole(0).setLocation("Study").setMode("MW6").setFwversion("V1.0.0"))
                .build());

        // As TendaMainActivity.initOldModuleInfo and HomeViewModel.socketConnectRouter for a local mesh router.
        ProgramStart.oldModule();
        LocalDataUtils.saveLoginUser(new AccountBean("", "", ""));   // no cloud account
        SharedPreferencesUtils.saveSharedPrefrences("login", "sn", SN);
        SharedPreferencesUtils.saveSharedPrefrences("login", "mesh_id", "MESH01");
        Protocal0100Parser[] info = new Protocal0100Parser[1];
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int statusCode) {
            }

            @Override
            public void onSuccess(BaseResult bs) {
                info[0] = (Protocal0100Parser) bs;
            }
        });
        await(() -> info[0] != null);
        NetWorkUtils.getInstence().setBaseInfo(info[0]);
    }

    @After
    public void stop() throws Exception {
        if (main != null) main.pause().stop().destroy();   // ends its polling
        ProgramStart.releaseOldModule();
        if (router != null) router.stop();
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        ProgramStart.settle();
        assertTrue("timed out; the router got " + router.requests().stream().map(Integer::toHexString).toList(), done.getAsBoolean());
    }

    private MeshMainActivity openMeshMain() {
        main = Robolectric.buildActivity(MeshMainActivity.class).setup();
        ProgramStart.settle();
        return main.get();
    }

    /** Taps an item of the settings box (settings tab of MeshMainActivity) and opens the screen it starts. */
    private Activity openSetting(int item) throws Exception {
        MeshMainActivity main = openMeshMain();
        main.findViewById(R.id.main_radio_setting).performClick();
        ProgramStart.settle();
        View box = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingBoxFragment) box = f.getView();
        }
        View entry = box.findViewById(item);
        await(() -> entry.getVisibility() == View.VISIBLE);  // the box shows what the router supports
        entry.performClick();
        return ProgramStart.open(shadowOf(main).getNextStartedActivity());
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** True once the PPPoE page is laid out with the account "user" (its fragment comes with the router's answer). */
    private static boolean showsAccount(Activity internet) {
        EditText account = internet.findViewById(R.id.et_pppoe_account);
        return account != null && "user".contentEquals(account.getText());
    }

    /** Saves a new password on the PPPoE page of a (connected) router holding this PPPoE config; returns the one it then holds. */
    private Wan.AdslCfg savePppoePassword(Wan.AdslCfg.Builder adsl) throws Exception {
        router.put(Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2).setAdsl(adsl)).build());
        router.put(Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setStatus(Wan.MESH_CONN_STA.CONNECTED)).build());
        Activity internet = openSetting(R.id.internet_connec_layout);
        await(() -> showsAccount(internet));

        type(internet, R.id.et_pppoe_pass, "secret2");
        internet.findViewById(R.id.tv_bar_menu).performClick();
        internet.findViewById(R.id.tv_confirm).performClick();   // connected: "the link will drop" dialog
        await(() -> router.get(Wan.WanCfg.class).getWan(0).getAdsl().getPasswd().equals("secret2"));
        return router.get(Wan.WanCfg.class).getWan(0).getAdsl();
    }

    @Test
    public void meshMainShowsTheNodesAndClientsOfTheRouter() throws Exception {
        router.put(Onhosts.hostLists.newBuilder()
                .addHosts(Onhosts.hostInfo.newBuilder().setEthaddr("AA:BB:CC:00:00:01").setName("Phone").setOnline(true).setAssocSn(SN2))
                .build());
        MeshMainActivity main = openMeshMain();
        ViewGroup nodes = main.findViewById(R.id.mesh_topological_notes);
        TextView clients = main.findViewById(R.id.mesh_page_dev_num);
        await(() -> nodes.getChildCount() == 2 && "1".contentEquals(clients.getText()));

        List<String> labels = new ArrayList<>();
        for (int i = 0; i < nodes.getChildCount(); i++) {
            labels.add(((TextView) nodes.getChildAt(i).findViewById(R.id.mesh_item_text)).getText().toString());
        }
        assertTrue(labels.toString(), labels.contains("Living room") && labels.contains("Study"));
    }

    @Test
    public void wifiSettingSavesTheNewNameOnTheRouter() throws Exception {
        router.put(Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Home").setPasswd("password1").setEnable(true)).build());
        Activity wifi = openSetting(R.id.setting_layout);
        EditText ssid = wifi.findViewById(R.id.mesh_setting_wifi_ssid);
        await(() -> "Home".contentEquals(ssid.getText()));

        type(wifi, R.id.mesh_setting_wifi_ssid, "Home-new");
        wifi.findViewById(R.id.mesh_setting_wifi_share).performClick();
        wifi.findViewById(R.id.tv_confirm).performClick();  // local link: "the Wi-Fi will disconnect" dialog
        await(() -> router.get(Wlan.WlanCfgAll.class).getWlan(0).getSsid().equals("Home-new"));
        assertEquals("password1", router.get(Wlan.WlanCfgAll.class).getWlan(0).getPasswd());
    }

    @Test
    public void wifiSettingOpensTheChannelLayoutForARouterReportingOneChannel() throws Exception {
        router.put(Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Home").setPasswd("password1").setEnable(true))
                .addChannels(Wlan.ChannelCfg.newBuilder().setChannel(6).setFrequency(0)).build());
        Activity wifi = openSetting(R.id.setting_layout);
        EditText ssid = wifi.findViewById(R.id.channel_wifi_ssid_et);
        await(() -> "Home".contentEquals(ssid.getText()));
        assertEquals("6", ((TextView) wifi.findViewById(R.id.tv_24g_channel)).getText().toString());
        assertTrue("channel layout not shown", wifi.findViewById(R.id.channel_layout).isShown());
    }

    @Test
    public void wifiSettingSavesTheOff5gBandOfAThirtyByteNameWithinThirtyTwoBytes() throws Exception {
        String name = "Smith-family-home-network-2.4G";   // 30 bytes, the same on both bands
        router.put(Wlan.WlanCfgAll.newBuilder().setDoubleBandBlend(false)   // bands shown apart
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid(name).setPasswd("password1").setEnable(true).setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G))
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid(name).setPasswd("password1").setEnable(false).setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G))
                .build());
        Activity wifi = openSetting(R.id.setting_layout);
        EditText ssid24 = wifi.findViewById(R.id.mesh_wifi_24g_ssid);
        await(() -> name.contentEquals(ssid24.getText()));

        type(wifi, R.id.mesh_wifi_24g_pwd, "password2");
        wifi.findViewById(R.id.tv_save).performClick();
        wifi.findViewById(R.id.tv_confirm).performClick();  // local link: "the Wi-Fi will disconnect" dialog
        await(() -> router.get(Wlan.WlanCfgAll.class).getFromApp());
        String ssid5 = router.get(Wlan.WlanCfgAll.class).getWlan(1).getSsid();
        assertTrue(ssid5 + " is over 32 bytes", ssid5.getBytes(StandardCharsets.UTF_8).length <= 32);   // not 33
    }

    @Test
    public void guestNetworkSavesTheNewNameAndPasswordOnTheRouter() throws Exception {
        router.put(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.newBuilder().setEnable(true)
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Guest").setPasswd("guestpass").setTimeout(14400))
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(14400).addOption(-1)).build());
        Activity guest = openSetting(R.id.guess_access_layout);
        EditText ssid = guest.findViewById(R.id.mesh_guest_ssid);
        await(() -> "Guest".contentEquals(ssid.getText()));

        type(guest, R.id.mesh_guest_ssid, "Visitors");
        type(guest, R.id.mesh_guest_password, "visitors1");
        guest.findViewById(R.id.mesh_setting_wifi_share).performClick();
        await(() -> router.get(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.class).getWlan(0).getSsid().equals("Visitors"));
        Wlan.WlanCfgAll held = router.get(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.class);
        assertEquals("visitors1", held.getWlan(0).getPasswd());
        assertTrue(held.getEnable());
    }

    @Test
    public void guestNetworkWithNoLoadedBandSavesBothDefaultBands() throws Exception {
        router.put(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.newBuilder().setEnable(true)
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(14400).addOption(-1)).build());   // no Wi-Fi entry
        Activity guest = openSetting(R.id.guess_access_layout);
        Map<Integer, ICompletionListener> pending = NetWorkUtils.getmListenerMap();
        // The screen shows nothing for it: the answer is in once its last request (0x100, asked when the node list is in)
        // has followed 0x1303 and none of its requests is pending.
        await(() -> {
            List<Integer> got = router.requests();
            int guestCfg = got.lastIndexOf(0x1303);
            synchronized (pending) {
                return guestCfg >= 0 && got.subList(guestCfg, got.size()).contains(0x100) && pending.values().stream()
                        .noneMatch(l -> l.getClass().getName().startsWith(GuestNetPresenter.class.getName()));
            }
        });

        type(guest, R.id.mesh_guest_ssid, "Visitors");
        type(guest, R.id.mesh_guest_password, "visitors1");
        guest.findViewById(R.id.mesh_setting_wifi_share).performClick();   // must not throw IndexOutOfBoundsException
        await(() -> router.get(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.class).getWlanCount() == 2);
        Wlan.WlanCfgAll held = router.get(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.class);
        assertEquals(List.of(14400, -1), held.getTimeout().getOptionList());   // the loaded config was the one saved from
        assertEquals("Visitors", held.getWlan(0).getSsid());
        assertEquals(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G, held.getWlan(0).getBand());
        assertEquals(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G, held.getWlan(1).getBand());
    }

    @Test
    public void guestNetworkWhoseTimeRunsOutSendsNoSaveWhenItReloads() throws Exception {
        router.put(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.newBuilder().setEnable(true)
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Guest").setPasswd("guestpass").setTimeout(14400).setLeft(2))
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(14400).addOption(-1)).build());
        Activity guest = openSetting(R.id.guess_access_layout);
        ToggleButton on = guest.findViewById(R.id.wifi_settings_btn_24g_switch);
        await(on::isChecked);     // on, 2 s left

        router.put(RouterStub.GUEST_WLAN, Wlan.WlanCfgAll.newBuilder().setEnable(false)   // the router closes it at the end
                .addWlan(Wlan.WlanCfg.newBuilder().setSsid("Guest").setPasswd("guestpass").setTimeout(14400))
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(14400).addOption(-1)).build());
        await(() -> !on.isChecked());   // the countdown reached 0 and the screen reloaded
        Thread.sleep(1000);
        ProgramStart.settle();
        assertFalse("the router got " + router.requests().stream().map(Integer::toHexString).toList(),
                router.requests().contains(0x1302));   // no disable save may go out
    }

    @Test
    public void dnsSettingSavesEachWanOwnServersOnTheRouter() throws Exception {
        router.put(Wan.WanCfg.newBuilder().setDoubleWan(1)
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0).setDhcp(Wan.DynamicCfg.newBuilder()
                        .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1("8.8.8.8").setDns2("8.8.4.4"))))
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(1).setMode(0).setDhcp(Wan.DynamicCfg.newBuilder()
                        .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1("1.1.1.1").setDns2("1.0.0.1"))))
                .build());
        Activity dns = openSetting(R.id.dns_layout);
        EditText wan2Dns1 = dns.findViewById(R.id.mesh_wan2_dns1);
        await(() -> "1.1.1.1".contentEquals(wan2Dns1.getText()));

        type(dns, R.id.mesh_wan2_dns1, "9.9.9.9");
        dns.findViewById(R.id.tv_save).performClick();
        await(() -> router.get(Wan.WanCfg.class).getWan(1).getDhcp().getDns().getDns1().equals("9.9.9.9"));
        Wan.WanCfg held = router.get(Wan.WanCfg.class);
        assertEquals("8.8.8.8", held.getWan(0).getDhcp().getDns().getDns1());
    }

    @Test
    public void malaysiaPppoeOnFirmwareWithoutMtuSavesTheAccountWithoutMtu() throws Exception {
        router.put(Wan.WanCfg.newBuilder()
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                        .setAdsl(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret"))   // older firmware: no MTU
                        .setCfg(Wan.MalaysiaCfg.newBuilder().setMode(3)))
                .build());
        Activity internet = openSetting(R.id.internet_connec_layout);
        await(() -> showsAccount(internet));   // the PPPoE page has the account

        type(internet, R.id.et_pppoe_pass, "secret2");
        TextView save = internet.findViewById(R.id.tv_bar_menu);
        assertTrue(save.isEnabled());
        save.performClick();      // an empty MTU must not throw NumberFormatException
        internet.findViewById(R.id.tv_confirm).performClick();   // Malaysia mode: "the router will restart" dialog
        await(() -> router.get(Wan.WanCfg.class).getWan(0).getAdsl().getPasswd().equals("secret2"));
        assertFalse(router.get(Wan.WanCfg.class).getWan(0).getAdsl().hasMtu());
    }

    @Test
    public void malaysiaRouterWithTwoWansKeepsTheWan1FormAndSavesItsAccount() throws Exception {
        router.put(Wan.WanCfg.newBuilder().setDoubleWan(1)
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                        .setAdsl(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret"))
                        .setCfg(Wan.MalaysiaCfg.newBuilder().setMode(3)))
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(1).setMode(1).setStaticInfo(Wan.StaticCfg.newBuilder()
                        .setIpaddr("192.168.5.10").setMask("255.255.255.0").setGateway("192.168.5.1")
                        .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1("8.8.8.8").setDns2(""))))
                .build());
        Activity internet = openSetting(R.id.internet_connec_layout);
        // WAN2's static form must not replace WAN1's PPPoE form in the Malaysia container
        await(() -> showsAccount(internet));

        type(internet, R.id.et_pppoe_pass, "secret2");
        internet.findViewById(R.id.tv_bar_menu).performClick();
        internet.findViewById(R.id.tv_confirm).performClick();   // Malaysia mode: "the router will restart" dialog
        await(() -> router.get(Wan.WanCfg.class).getWan(0).getAdsl().getPasswd().equals("secret2"));
        assertEquals(2, router.get(Wan.WanCfg.class).getWan(0).getMode());   // WAN1 still PPPoE, not WAN2's static
    }

    @Test
    public void pppoeSavedInRussianKeepsTheServerAndServiceNamesOfTheRouter() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ru", "RU"));   // ru hides the advanced section with the names
        Wan.AdslCfg held;
        try {
            held = savePppoePassword(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret").setMtu(1480)
                    .setServerName("isp-server").setServiceName("isp-service"));
        } finally {
            Locale.setDefault(before);
        }
        assertEquals("isp-server", held.getServerName());    // not ""
        assertEquals("isp-service", held.getServiceName());
    }

    @Test
    public void pppoeOnFirmwareWithoutMtuKeepsTheServerAndServiceNamesOfTheRouter() throws Exception {
        Wan.AdslCfg held = savePppoePassword(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret")
                .setServerName("isp-server").setServiceName("isp-service"));   // no MTU: the names are not shown
        assertEquals("isp-server", held.getServerName());    // not ""
        assertEquals("isp-service", held.getServiceName());
    }

    @Test
    public void pppoeSavedInTheSameModeKeepsTheDnsServersOfTheRouter() throws Exception {
        Wan.AdslCfg held = savePppoePassword(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret").setMtu(1480)
                .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1("9.9.9.9").setDns2("1.1.1.1")));
        assertFalse(held.getDns().getAutomic());
        assertEquals("9.9.9.9", held.getDns().getDns1());    // not dropped
    }

    @Test
    public void pppoeInGermanWithTheMtuClearedCannotBeSaved() throws Exception {
        router.put(Wan.WanCfg.newBuilder()
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(2)
                        .setAdsl(Wan.AdslCfg.newBuilder().setUname("user").setPasswd("secret").setMtu(1480)))
                .build());
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);   // de shows the advanced section with the MTU field
        try {
            Activity internet = openSetting(R.id.internet_connec_layout);
            await(() -> showsAccount(internet));
            TextView save = internet.findViewById(R.id.tv_bar_menu);
            assertTrue(save.isEnabled());

            type(internet, R.id.et_pppoe_mtu, "");
            assertFalse(save.isEnabled());   // a save would read the empty MTU
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void qosSwitchedOffOnADualWanRouterSendsTheLoadedLimitsBack() throws Exception {
        router.put(Wan.WanCfg.newBuilder().setDoubleWan(0)   // a dual-WAN router, WAN2 off
                .addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0)).build());
        router.put(Advance.QosRule.newBuilder().setStatus(true).setDown(102400).setUp(51200).build());   // no per-WAN list
        Activity qos = openSetting(R.id.noopsyche_layout);
        ToggleButton on = qos.findViewById(R.id.tlb_qos_set);
        await(on::isChecked);     // the rule is loaded

        on.performClick();        // QoS off
        qos.findViewById(R.id.tv_bar_menu).performClick();   // must not throw UnsupportedOperationException
        await(() -> router.get(Advance.QosRule.class).getWanCount() == 1);
        Advance.QosRule held = router.get(Advance.QosRule.class);
        assertFalse(held.getStatus());
        assertEquals(102400, held.getWan(0).getDown());
    }

    @Test
    public void qosLimitEnteredAsZeroOneHundredIsSavedAsOneHundredMb() throws Exception {
        router.put(Advance.QosRule.newBuilder().setStatus(true).setDown(51200).setUp(51200).build());   // 50 Mb each way
        Activity qos = openSetting(R.id.noopsyche_layout);
        EditText down = qos.findViewById(R.id.et_download);
        await(() -> "50".contentEquals(down.getText()));

        type(qos, R.id.et_download, "0100");
        qos.findViewById(R.id.tv_bar_menu).performClick();
        await(() -> router.get(Advance.QosRule.class).getTimestamp() != 0);
        assertEquals(100 * 1024, router.get(Advance.QosRule.class).getDown());   // not 1 Mb (1024)
    }

    @Test
    public void familyAccessBlocksTheGroupOnTheRouter() throws Exception {
        router.put(Family.familyGroup.newBuilder()
                .addFamilyRule(Family.familyRule.newBuilder().setId(1).setName("Kids").setBlock(false)).build());
        Activity family = openSetting(R.id.family_access_layout);
        RecyclerView list = family.findViewById(R.id.family_access_list);
        await(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.family_acc_item_img).performClick();
        await(() -> router.get(Family.familyGroup.class).getFamilyRule(0).getBlock());
        assertEquals("Kids", router.get(Family.familyGroup.class).getFamilyRule(0).getName());
    }

    @Test
    public void deviceInTheUserGroupButInNoRuleKeepsItsIdWhenPutInANewRule() throws Exception {
        String mac = "AA:BB:CC:00:00:01";
        router.put(Onhosts.hostLists.newBuilder()
                .addHosts(Onhosts.hostInfo.newBuilder().setEthaddr(mac).setName("Phone").setOnline(true).setAccess(1).setAssocSn(SN2))
                .build());
        router.put(Family.UserGroup.newBuilder()   // the phone has id 5 but is in no rule (it was taken out of one)
                .addDev(Family.DeviceInfo.newBuilder().setId(5).setEthaddr(mac).setName("Phone")).build());
        router.put(Family.familyGroup.newBuilder()
                .addFamilyRule(Family.familyRule.newBuilder().setId(0).setName("Guests").setBlock(false)).build());
        MeshMainActivity main = openMeshMain();
        TextView clients = main.findViewById(R.id.mesh_page_dev_num);
        await(() -> "1".contentEquals(clients.getText()));
        main.findViewById(R.id.show_connect_dev_layout).performClick();
        Activity devices = ProgramStart.open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = devices.findViewById(R.id.dev_connect_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity device = ProgramStart.open(shadowOf(devices).getNextStartedActivity());
        TextView group = device.findViewById(R.id.tv_one_dev_group);
        await(() -> device.getString(com.obrelor.resource.R.string.common_none_data).contentEquals(group.getText()));
        device.findViewById(R.id.group_layout).performClick();
        Activity select = ProgramStart.open(shadowOf(device).getNextStartedActivity());
        View newRule = select.findViewById(R.id.iv_bar_menu);
        await(() -> newRule.getVisibility() == View.VISIBLE);   // the rules are listed
        newRule.performClick();
        Activity name = ProgramStart.open(shadowOf(select).getNextStartedActivity());

        type(name, R.id.et_set_group_name, "Kids");
        name.findViewById(R.id.btn_save_new_group).performClick();
        await(() -> router.get(Family.familyGroup.class).getFamilyRuleCount() == 2);
        assertEquals(List.of(5), router.get(Family.familyGroup.class).getFamilyRule(1).getRefUsrIdList());
        assertEquals(1, router.get(Family.UserGroup.class).getDevCount());   // no second entry (id 0)
    }

    @Test
    public void updateChecksTheNodesAndOrdersTheUpgradeOfTheOneWithANewVersion() throws Exception {
        router.put(UcMOlUpgrade.multi_version_info_t.newBuilder()
                .addNewVer(UcMOlUpgrade.version_info_t.newBuilder().setSn(SN2).setNewestFwVer("V2.0.0")).build());
        Activity update = openSetting(R.id.up_grade_layout);
        TextView button = update.findViewById(R.id.btn_upgrade);
        await(button::isEnabled);   // the nodes are listed

        button.performClick();      // check: the router offers V2.0.0 for the second node
        await(() -> update.getString(com.obrelor.resource.R.string.device_upgrade_once).contentEquals(button.getText()));
        button.performClick();      // upgrade now
        await(() -> router.get(UcMOlUpgrade.fw_multi_upgrade_info_t.class) != null);
        UcMOlUpgrade.fw_multi_upgrade_info_t order = router.get(UcMOlUpgrade.fw_multi_upgrade_info_t.class);
        assertEquals(1, order.getOomCount());
        assertEquals(SN2, order.getOom(0).getSn());
    }
}
