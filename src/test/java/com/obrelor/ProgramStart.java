package com.obrelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.login.login.AccountLoginFragment;
import com.obrelor.login.login.TendaLoginActivity;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.socket.SocketManagerLocal;
import com.obrelor.stub.cloud.CloudStub;
import com.obrelor.stub.router.RouterMqtt;
import com.obrelor.stub.router.RouterStub;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a launcher would: the cloud and router stand-ins on loopback (the router on the
 * ports the code uses: 9011 for the socket protocol, 1883 for MQTT), the Application from the
 * manifest, then the launcher activity (or -Dstart.activity=class); prints each screen's views and
 * writes its PNG to target/screens/. With -Dstart.follow=N it opens up to N activities that the program starts next.
 * With -Dstart.login=email:password it first leaves a saved login, as a first run does: the privacy agreement,
 * the account registered on the stand-in and logged in on TendaLoginActivity, two routers bound to it.
 */
public final class ProgramStart {
    private static CloudStub cloud;
    private static RouterMqtt router;
    private static org.robolectric.android.controller.ServiceController<JobConnectionService> sending;

    private ProgramStart() {}

    public static String launcherClass() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        return info.activityInfo.name;
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * As TendaMainActivity.initOldModuleInfo on a local link: the old module's network, the router host 127.0.0.1, and its
     * sending service: created once per process as on a phone (its threads outlive a test), each start replacing a
     * sender thread that ended.
     */
    public static void oldModule() {
        NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication());
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
        if (sending == null) sending = Robolectric.buildService(JobConnectionService.class).create();
        sending.startCommand(0, 1);
    }

    /**
     * Ends a test's old-module link as leaving an old main screen does (its listeners and request ids freed), the socket reset
     * with no router host left, the network unbound. A request still queued then fails at once: connecting on with this
     * test's application gone would end the sending thread after the next test has started.
     */
    public static void releaseOldModule() {
        NetWorkUtils.getmListenerMap().clear();
        NetWorkUtils.initIdQueue();
        SocketManagerLocal.getInstance().resetSocket("");
        NetWorkUtils.getInstence().bindApplication(null);
    }

    /** Idles the main looper until the condition holds, for up to 10 s of real time (socket answers arrive on their own threads). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the cloud stand-in once and points the app at it (the setting DomainActivity edits). */
    public static CloudStub cloud() throws Exception {
        if (cloud == null) {
            cloud = CloudStub.start(0);
        }
        SPUtil.Companion.get().saveTestBusinessUrl(cloud.url());
        return cloud;
    }

    /** Registers an email account on the cloud stand-in as the register pages do (code, check, encrypted password). */
    public static void register(CloudStub cloud, String email, String password) throws Exception {
        String sent = post(cloud, "code/send/v1", "{\"email\":\"" + email + "\",\"code_type\":\"REGISTER\"}");
        String rand = sent.replaceAll(".*\"rand_code\":\"([^\"]+)\".*", "$1");
        post(cloud, "code/check/v1", "{\"email\":\"" + email + "\",\"rand_code\":\"" + rand
                + "\",\"verify_code\":\"" + cloud.lastCode(email) + "\"}");
        String done = post(cloud, "register/v1", "{\"email\":\"" + email + "\",\"password\":\""
                + Utils.encryptAccountPassword(email, password) + "\"}");
        if (!done.contains("\"code\":0")) throw new IllegalStateException(done);
    }

    private static String post(CloudStub cloud, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.url() + (path.startsWith("/") ? "" : "/td/td-user-api/internal/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + SPUtil.Companion.get().getAccessToken());
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return sc.next();
        }
    }

    /** On TendaLoginActivity's account page: types the account and password, ticks the agreement, presses log in. */
    public static View logIn(Activity login, String account, String password) throws Exception {
        Thread.sleep(300);  // the page writes the last account into its field 200 ms (real time) after it opens
        settle();
        View page = null;
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountLoginFragment) page = f.getView();
        }
        ((EditText) find(page, "edit_account")).setText(account);
        ((EditText) find(page, "edit_passwd")).setText(password);
        ((CompoundButton) find(page, "box_agree")).setChecked(true);
        settle();
        find(page, "btn_login").performClick();
        return page;
    }

    public static View find(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    /** The activity that the program starts next, waiting up to 5 s (real time) for background work. */
    public static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** The device's Wi-Fi network as a phone on it has it: Wi-Fi the active, connected network, with the DHCP lease of loopback (127.0.0.1/8, the router's stand-in at the gateway). */
    public static void wifi() {
        android.net.DhcpInfo lease = new android.net.DhcpInfo();
        lease.ipAddress = lease.gateway = 0x0100007f;     // 127.0.0.1, low byte first as WifiManager gives it
        lease.netmask = 0x000000ff;     // 255.0.0.0
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(lease);
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    public static Activity run() throws Exception {
        cloud();
        wifi();
        if (router == null) {    // once per process, as the cloud
            RouterStub.start(RouterStub.LOCAL_PORT);
            router = RouterMqtt.start(1883);
        }
        SocketManagerLocal.getInstance().setLocalHost("127.0.0.1");
        Context context = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID (Robolectric leaves it unset; the app's device id reads it).
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
        String login = System.getProperty("start.login");
        if (login != null) {
            String account = login.substring(0, login.indexOf(':')), password = login.substring(login.indexOf(':') + 1);
            register(cloud, account, password);
            SPUtil.Companion.get().savePrivacyAgree(true);
            Activity page = open(new Intent(context, TendaLoginActivity.class));
            logIn(page, account, password);
            if (next(page) == null || !SPUtil.Companion.get().isLogin()) throw new IllegalStateException("login failed: " + login);
            for (String sn : new String[]{"SN0001", "SN0002"}) {    // two routers bound to it, reached through the router stand-in
                post(cloud, "/td/td-device-api/account/bind/v1", "{\"sn\":\"" + sn + "\",\"dev_type\":\"router\",\"product\":\"AX3000\"}");
            }
            // The router stand-in plays the first of them: its basic info, which the dashboard and its home page read.
            router.put("/sys/basic", "{\"sn\":\"SN0001\",\"model\":\"AX3000\",\"workmode\":\"router\",\"support_list\":[]}");
        }
        String name = System.getProperty("start.activity", launcherClass());
        Activity activity = open(new Intent().setClassName(context, name));
        arrive();
        show(activity);
        int follow = Integer.getInteger("start.follow", 0);
        for (int i = 0; i < follow; i++) {
            Intent next = next(activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = open(next);
            arrive();
            show(activity);
        }
        return activity;
    }

    /**
     * Idles the main looper for 3 s of real time, so that what a screen fetches (the cloud, the LAN search) is on it when
     * shown; starts each service the program asked for, as the system does (Robolectric only records the request).
     */
    @SuppressWarnings("unchecked")
    private static void arrive() throws Exception {
        for (int i = 0; i < 30; i++) {
            for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(s.getComponent().getClassName()), s).create().startCommand(0, 1);
            }
            settle();
            Thread.sleep(100);
        }
    }

    public static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "  ");
        int width = 1080, height = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getPath());
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.isShown() ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
