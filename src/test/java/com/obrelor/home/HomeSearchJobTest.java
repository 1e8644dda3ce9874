package com.obrelor.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.home.search.AutoSearchActivity;
import com.obrelor.login.login.TendaLoginActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.obrelor.stub.router.RouterStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obrelor.ProgramStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home job: "add" on home searches the LAN and lists the old router not yet set up (the router stand-in) by its SSID, which then opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchJobTest {
    private RouterStub router;

    @After
    public void stop() throws Exception {
        ProgramStart.releaseOldModule();
        if (router != null) router.stop();
    }

    @Test
    public void H2_searchListsTheNewRouterOnTheLanAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProgramStart.register(ProgramStart.cloud(), "owner@example.com", "pass-1234");
        Activity login = ProgramStart.open(new Intent(app, TendaLoginActivity.class));
        ProgramStart.logIn(login, "owner@example.com", "pass-1234");
        ProgramStart.wifi();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        router = RouterStub.start(RouterStub.LOCAL_PORT);    // an old router on the LAN, not yet set up
        router.put(router.get(UcMSystem.proto_sys_basic_info.class).toBuilder().setInit(UcMSystem.proto_init_info.newBuilder().setGuideDone(0)).build());
        Activity home = ProgramStart.open(ProgramStart.next(login));
        ProgramStart.oldModule();   // what home's initOldModuleInfo starts (Robolectric only records the service)
        ProgramStart.find(home.getWindow().getDecorView(), "btn_add").performClick();
        Intent next = ProgramStart.next(home);
        assertEquals(AutoSearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = ProgramStart.open(next);
        View found = ProgramStart.find(search.getWindow().getDecorView(), "layout_find_new");
        await(found::isShown);
        assertTrue(found.isShown());
        TextView name = (TextView) ProgramStart.find(search.getWindow().getDecorView(), "text_device_name");
        assertEquals("Stub-WiFi", name.getText().toString());     // the SSID the router holds
        router.put(UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder()
                .setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsid("Home-WiFi")).build());     // the SSID changed on the router
        View research = ProgramStart.find(search.getWindow().getDecorView(), "btn_research");
        research.performClick();     // this search reads the app's list as it broadcasts: the answer lands for the next
        await(found::isShown);
        research.performClick();
        await(() -> "Home-WiFi".contentEquals(name.getText()));
        assertEquals("Home-WiFi", name.getText().toString());
        ProgramStart.find(search.getWindow().getDecorView(), "btn_set").performClick();
        Intent old = ProgramStart.next(search);
        assertEquals(MainActivity.class.getName(), old.getComponent().getClassName());
    }
}
