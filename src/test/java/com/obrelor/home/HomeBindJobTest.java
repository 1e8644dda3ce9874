package com.obrelor.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrelor.ProgramStart;
import com.obrelor.base.utils.EncryptUtil;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.login.login.TendaLoginActivity;
import com.obrelor.stub.cloud.CloudStub;
import com.obrelor.stub.router.RouterMqtt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home job: a set-up router found on the LAN, bound to no account, is bound to the logged-in one from home. */
@RunWith(RobolectricTestRunner.class)
public class HomeBindJobTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ProgramStart.settle();
            Thread.sleep(100);
        }
    }

    private static View view(Activity activity, String id) {
        return ProgramStart.find(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void H2_homeFindsAnUnboundRouterOnTheLanAndBindsIt() throws Exception {
        CloudStub cloud = ProgramStart.cloud();
        ProgramStart.register(cloud, "owner@example.com", "pass-1234");
        SPUtil.Companion.get().savePrivacyAgree(true);
        ProgramStart.wifi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the internet is up: the site that the app's online probe (NetworkUtil.isNetworkOnline) asks answers it
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new HttpURLConnection(u) {
                    @Override public void connect() { connected = true; }
                    @Override public void disconnect() { }
                    @Override public boolean usingProxy() { return false; }
                    @Override public int getResponseCode() { return HTTP_OK; }
                };
            }
        });
        RouterMqtt router = RouterMqtt.start(1883);
        router.put("/sys/basic", "{\"sn\":\"SN0009\",\"model\":\"AX3000\",\"alias\":\"Hall\",\"quickset_flag\":0,\"workmode\":\"router\",\"support_list\":[]}");
        router.setAdminPassword(EncryptUtil.md5Encrypt("Admin12345").toUpperCase());
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        ProgramStart.logIn(login, "owner@example.com", "pass-1234");
        Activity home = ProgramStart.open(ProgramStart.next(login));
        ProgramStart.oldModule();   // what home's initOldModuleInfo starts: its LAN search also asks the Wi-Fi gateway
        // home's LAN search finds the router, the cloud knows no owner of it: the dialog offers to bind it
        await(() -> view(home, "btn_confirm") != null);
        assertEquals(home.getString(com.obrelor.resource.R.string.common_bind_rightnow), ((TextView) view(home, "btn_confirm")).getText().toString());
        view(home, "btn_confirm").performClick();
        Activity bind = ProgramStart.open(ProgramStart.next(home));
        await(() -> view(bind, "edit_passwd") != null);
        ((EditText) view(bind, "edit_passwd")).setText("Admin12345");
        view(bind, "btn_bind").performClick();
        // bound, the result page moves on to naming the router's place
        await(() -> view(bind, "text_nick") != null && view(bind, "text_nick").isShown());
        assertEquals("Hall", ((TextView) view(bind, "text_nick")).getText().toString());
        HttpURLConnection list = (HttpURLConnection) new URL(cloud.url() + "/td/td-device-api/device-list/get/v1").openConnection();
        list.setRequestProperty("Authorization", "Bearer " + SPUtil.Companion.get().getAccessToken());
        String devices = new Scanner(list.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(devices, devices.contains("\"sn\":\"SN0009\""));
        ProgramStart.releaseOldModule();
        router.stop();
    }
}
