package com.obrelor.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obrelor.ProgramStart;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.base.utils.Utils;
import com.obrelor.home.share.ShareInviteActivity;
import com.obrelor.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home jobs whose screens are in the build, from the screen the program opens them from, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.obrelor.base.base.BaseApplication.class)
public class HomeJobsTest {
    private CloudStub cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStub.start(0);
        SPUtil.Companion.get().saveTestBusinessUrl(cloud.url());
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private String call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(cloud.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return sc.next();
        }
    }

    private static String field(String json, String name) {
        return json.replaceAll(".*\"" + name + "\":\"([^\"]*)\".*", "$1");
    }

    /** Registers an account on the stand-in; returns its login reply (access_token, uid). */
    private String register(String email) throws Exception {
        String user = "/td/td-user-api/internal/";
        String sent = call("POST", user + "code/send/v1", "{\"email\":\"" + email + "\",\"code_type\":\"REGISTER\"}", null);
        call("POST", user + "code/check/v1", "{\"email\":\"" + email + "\",\"rand_code\":\"" + field(sent, "rand_code")
                + "\",\"verify_code\":\"" + cloud.lastCode(email) + "\"}", null);
        String done = call("POST", user + "register/v1", "{\"email\":\"" + email + "\",\"password\":\""
                + Utils.encryptAccountPassword(email, "pass-1234") + "\"}", null);
        assertTrue(done, done.contains("\"code\":0"));
        return done;
    }

    /** The app's state after a login: what the login screens store. */
    private String logIn(String email) throws Exception {
        String reply = register(email);
        SPUtil sp = SPUtil.Companion.get();
        sp.saveAccessToken(field(reply, "access_token"));
        sp.saveAccountId(field(reply, "uid"));
        Utils.setUid(field(reply, "uid"));
        sp.saveLoginAccount(email);
        sp.saveLoginStatus(true);
        return field(reply, "access_token");
    }

    private static View view(Activity activity, String id) {
        return activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Idles the main looper until the condition holds (background cloud calls run in real time). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            ProgramStart.settle();
            Thread.sleep(100);
        }
        ProgramStart.settle();
    }

    @Test
    public void H5_inviteAMemberListsThePendingInvite() throws Exception {
        register("member@example.com");
        String token = logIn("owner@example.com");
        Activity invite = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), ShareInviteActivity.class));
        ((EditText) view(invite, "edit_account")).setText("member@example.com");
        view(invite, "btn_invite").performClick();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(invite, "list_invite");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        String shares = call("GET", "/td/td-device-api/shared-manage/main/get/v1", null, token);
        assertTrue(shares, shares.contains("\"share_id\":\"member@example.com\"") && shares.contains("\"is_temporary\":1"));
    }

    @Test
    public void H5_sharedPageRecreatedStillFeedsTheInviteLimit() throws Exception {
        String member = register("member@example.com");
        String token = logIn("owner@example.com");
        String owner = SPUtil.Companion.get().getAccountId();
        call("POST", "/td/td-device-api/shared-manage/invite/send/v1", "{\"main_uuid\":\"" + owner
                + "\",\"share_account\":\"member@example.com\"}", token);
        call("POST", "/td/td-device-api/shared-manage/invite/feedback/v1", "{\"share_uuid\":\"" + field(member, "uid")
                + "\",\"main_uuid\":\"" + owner + "\",\"result\":2}", field(member, "access_token"));
        org.robolectric.android.controller.ActivityController<com.obrelor.home.share.ShareMainActivity> share =
                org.robolectric.Robolectric.buildActivity(com.obrelor.home.share.ShareMainActivity.class).setup();
        ProgramStart.settle();
        share.recreate();    // a rotation: the pages come back through their no-argument constructors
        Activity main = share.get();
        await(() -> views(main, "list_share").stream().anyMatch(l -> ((androidx.recyclerview.widget.RecyclerView) l).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) l).getAdapter().getItemCount() == 2));    // the owner and the member
        view(main, "btn_invite").performClick();
        Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("[member@example.com]", String.valueOf(next.getStringArrayListExtra("share_count")));
    }

    /** Every view with this id name on the screen, dialogs included (DialogX adds them to the decor view). */
    private static java.util.List<View> views(Activity activity, String id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        int want = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == want) found.add(v);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void H6_feedbackWithTheDeviceLogUploadsItAndCommits() throws Exception {
        logIn("owner@example.com");
        java.io.File logs = new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir("Log"), "app.log");
        java.nio.file.Files.write(logs.toPath(), "log line".getBytes(StandardCharsets.UTF_8));
        Activity feedback = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.helpandfeedback.FeedbackActivity.class));
        ((EditText) view(feedback, "et_question_describe_detail")).setText("The Wi-Fi drops every evening");
        ((EditText) view(feedback, "et_contact_way")).setText("owner@example.com");
        Thread.sleep(500);    // the categories come from the cloud when the page opens
        for (String picker : new String[]{"btn_question_type", "btn_question_frequency"}) {
            ProgramStart.settle();
            view(feedback, picker).performClick();
            ProgramStart.settle();
            views(feedback, "tv_type_info").get(0).performClick();
            ProgramStart.settle();
        }
        ((android.widget.CompoundButton) view(feedback, "cb_log")).setChecked(true);
        assertTrue(view(feedback, "tv_feedback").isEnabled());
        view(feedback, "tv_feedback").performClick();
        await(() -> cloud.lastFeedback() != null);
        String sent = cloud.lastFeedback();
        assertTrue(sent, sent.contains("\"desc\":\"The Wi-Fi drops every evening\"") && sent.contains("\"category_id\":1"));
        assertTrue(sent, sent.matches(".*\"log_addr\":\"https://[^\"]+log\\.zip\".*"));
    }

    @Test
    public void H6_albumCellReboundToAnotherPhotoShowsThatPhotosCheck() throws Exception {
        Activity album = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.helpandfeedback.AlbumListActivity.class)
                .putExtra(com.obrelor.home.helpandfeedback.AlbumListActivity.PHOTO_NUMBER, 3));
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) view(album, "rl_all_photo");
        ((com.drake.brv.BindingAdapter) grid.getAdapter()).setModels(java.util.List.of(    // as the album loader hands them on
                new com.obrelor.base.bean.router.PhotoItem("/sdcard/DCIM/a.jpg", false), new com.obrelor.base.bean.router.PhotoItem("/sdcard/DCIM/b.jpg", false)));
        androidx.recyclerview.widget.RecyclerView.Adapter cells = grid.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder cell = cells.createViewHolder(grid, cells.getItemViewType(0));
        cells.bindViewHolder(cell, 0);
        cell.itemView.performClick();    // the first photo is selected
        cells.bindViewHolder(cell, 1);    // its cell scrolled away and reused for the second photo
        android.widget.ImageView check = (android.widget.ImageView) ProgramStart.find(cell.itemView, "iv_choice");
        assertEquals(com.obrelor.resource.R.mipmap.ic_uncheck_pic,
                org.robolectric.Shadows.shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void H6_albumRecreatedStillListsThePhotos() throws Exception {
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {    // the phone's one photo
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
                android.database.MatrixCursor photos = new android.database.MatrixCursor(columns);
                photos.addRow(new Object[] {"/sdcard/DCIM/a.jpg", "a.jpg", 1L, 1L});
                return photos;
            }
            @Override public String getType(android.net.Uri uri) { return null; }
            @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
            @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
            @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
        });
        org.robolectric.android.controller.ActivityController<com.obrelor.home.helpandfeedback.AlbumListActivity> album = org.robolectric.Robolectric.buildActivity(
                com.obrelor.home.helpandfeedback.AlbumListActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.helpandfeedback.AlbumListActivity.class)
                        .putExtra(com.obrelor.home.helpandfeedback.AlbumListActivity.PHOTO_NUMBER, 3)).setup();
        java.util.function.IntSupplier shown = () -> ((androidx.recyclerview.widget.RecyclerView) view(album.get(), "rl_all_photo")).getAdapter().getItemCount();
        await(() -> shown.getAsInt() == 1);
        assertEquals(1, shown.getAsInt());
        album.recreate();    // a rotation: the kept loader hands its cursor, read already, to the new screen
        await(() -> shown.getAsInt() == 1);
        assertEquals(1, shown.getAsInt());
    }

    @Test
    public void H4_messageCentreShowsTheInviteTheMonthlyReportAndQuietDays() throws Exception {
        String owner = register("owner@example.com");
        String token = logIn("member@example.com");
        String sent = call("POST", "/td/td-device-api/shared-manage/invite/send/v1", "{\"main_uuid\":\"" + field(owner, "uid")
                + "\",\"share_account\":\"member@example.com\"}", field(owner, "access_token"));
        assertTrue(sent, sent.contains("\"code\":0"));
        Activity centre = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.message.MessageCenterActivity.class));
        android.widget.TextView count = (android.widget.TextView) view(centre, "text_system_num");
        await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
        assertTrue(((android.widget.TextView) view(centre, "text_system_tip")).getText().toString().contains("invites you"));
        view(centre, "btn_read").performClick();
        await(() -> !count.isShown());
        assertTrue(call("POST", "/tdwifi/tdwifi-app-aggr-api/app-msg/new-msg-count/get/v1", "{}", token).contains("\"new_msg_count\":0"));
        // the monthly report of the member's router: its message in the report group opens it
        call("POST", "/td/td-device-api/account/bind/v1", "{\"sn\":\"SN0001\",\"dev_type\":\"router\",\"product\":\"AX3000\"}", token);
        cloud.holdMonthlyReport("SN0001", "2026-11", "{\"online_duration\":172800,\"all_traffic\":16777216,\"busiest_time\":\"20:00\"}");
        view(centre, "layout_report").performClick();
        Activity reports = ProgramStart.open(ProgramStart.next(centre));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(reports, "list_message");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        firstItem(list, "layout_message").performClick();
        Activity report = ProgramStart.open(ProgramStart.next(reports));
        android.widget.TextView traffic = (android.widget.TextView) view(report, "tv_flow_statistics");
        await(() -> "2.00GB".contentEquals(traffic.getText()));
        assertEquals("2.00GB", traffic.getText().toString());
        assertEquals("2026-11", ((android.widget.TextView) view(report, "tv_month")).getText().toString());
        // do not disturb: the held days (every day at first) are listed
        view(centre, "title_menu").performClick();
        Activity settings = ProgramStart.open(ProgramStart.next(centre));
        view(settings, "layout_disturb").performClick();
        Activity quiet = ProgramStart.open(ProgramStart.next(settings));
        android.widget.TextView days = (android.widget.TextView) view(quiet, "text_repeat_rule");
        await(() -> days.getText().toString().contains("、"));
        assertEquals(7, days.getText().toString().split("、").length);
        // switched on, the routers are listed (SN0001 with its own switch off); its days are set in the dialog: Saturday and Sunday off
        view(quiet, "btn_switch_effect").performClick();
        androidx.recyclerview.widget.RecyclerView routers = (androidx.recyclerview.widget.RecyclerView) view(quiet, "list_effect");
        await(routers::isShown);
        firstItem(routers, "btn_switch"); // binds SN0001's row
        org.robolectric.shadows.ShadowView.clickOn(view(quiet, "layout_repeat")); // a tap: refused if the row is disabled
        ProgramStart.settle();
        firstItem((androidx.recyclerview.widget.RecyclerView) view(quiet, "list_repeat"), "box_week"); // lays the days out
        for (View day : views(quiet, "box_week").subList(5, 7)) day.performClick();
        view(quiet, "btn_confirm").performClick();
        await(() -> days.getText().toString().split("、").length == 5);
        assertEquals(5, days.getText().toString().split("、").length);
        String held = call("POST", "/tdwifi/tdwifi-app-aggr-api/app-msg/no-disturb/get/v1", "{}", token);
        assertTrue(held, held.contains("\"week_days\":\"1,1,1,1,1,0,0\"") && held.contains("\"start_time\":\"22:00\""));
    }

    @Test
    public void H4_bubbleDeletesTheMessageLongPressedLast() throws Exception {
        String first = register("first@example.com"), second = register("second@example.com");
        logIn("member@example.com");
        for (String owner : new String[]{first, second}) {
            call("POST", "/td/td-device-api/shared-manage/invite/send/v1", "{\"main_uuid\":\"" + field(owner, "uid")
                    + "\",\"share_account\":\"member@example.com\"}", field(owner, "access_token"));
        }
        Activity messages = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.message.MessageListActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(messages, "list_message");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);    // newest first: second's, then first's
        firstItem(list, "layout_swipe");
        for (int row = 0; row < 2; row++) {    // a long press on each row in turn
            View swipe = ProgramStart.find(list.getChildAt(row), "layout_swipe");
            long down = android.os.SystemClock.uptimeMillis();
            swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        }
        ProgramStart.find(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "text_pop").performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        String left = ((android.widget.TextView) firstItem(list, "text_msg_content")).getText().toString();
        assertTrue(left, left.startsWith("second@example.com"));
    }

    @Test
    public void H4_messageSwipedOpenStaysOpenInARowBoundBeforeItsLayout() throws Exception {
        String owner = register("owner@example.com");
        logIn("member@example.com");
        call("POST", "/td/td-device-api/shared-manage/invite/send/v1", "{\"main_uuid\":\"" + field(owner, "uid")
                + "\",\"share_account\":\"member@example.com\"}", field(owner, "access_token"));
        Activity messages = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.message.MessageListActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(messages, "list_message");
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ((com.obrelor.base.widget.swipereveallayout.SwipeRevealLayout) firstItem(list, "layout_swipe")).open(false);    // swiped open, settled
        androidx.recyclerview.widget.RecyclerView.Adapter rows = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);    // a new row bound to the open message before it is laid out
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
        rows.bindViewHolder(row, 0);    // bound again, as when it comes back on screen
        assertTrue(((com.obrelor.base.widget.swipereveallayout.SwipeRevealLayout) ProgramStart.find(row.itemView, "layout_swipe")).isOpened());
    }

    @Test
    public void H4_monthlyReportOfAMonthWithoutTrafficOpens() throws Exception {
        String token = logIn("member@example.com");
        call("POST", "/td/td-device-api/account/bind/v1", "{\"sn\":\"SN0001\",\"dev_type\":\"router\",\"product\":\"AX3000\"}", token);
        cloud.holdMonthlyReport("SN0001", "2026-11", "{\"online_duration\":172800,\"all_traffic\":16777216,\"busiest_time\":\"20:00\","
                + "\"traffic_list\":[],\"internet_time\":[]}");
        Activity report = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.message.MonthlyReportActivity.class)
                .putExtra("sn", "SN0001").putExtra("month", "2026-11"));
        android.widget.TextView traffic = (android.widget.TextView) view(report, "tv_flow_statistics");
        await(() -> "2.00GB".contentEquals(traffic.getText()));
        assertEquals("2.00GB", traffic.getText().toString());
        assertEquals("2026-11", ((android.widget.TextView) view(report, "tv_month")).getText().toString());
    }

    @Test
    public void H3_personalCentreShowsTheAccountAndLogsOut() throws Exception {
        String token = logIn("owner@example.com");
        call("POST", "/td/td-user-api/internal/user/edit/v1", "{\"name\":\"Olga\"}", token);
        call("POST", "/td/td-user-api/internal/user/bind/v1", "{\"third_type\":\"GOOGLE\",\"third_ident\":\"g-77\"}", token);
        Activity home = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaMainActivity.class));
        view(home, "radio_me").performClick(); // the Me page's rows have their titles
        ProgramStart.settle();
        android.widget.TextView row = (android.widget.TextView) ProgramStart.find(views(home, "layout_language").get(0), "text_func_title");
        assertEquals(home.getString(com.obrelor.resource.R.string.mine_functionname_language), row.getText().toString());
        Activity centre = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.center.PersonalCenterActivity.class));
        android.widget.TextView nick = (android.widget.TextView) view(centre, "text_nick");
        android.widget.CheckBox google = (android.widget.CheckBox) view(centre, "box_wechat"); // Google's box outside China
        await(() -> "Olga".contentEquals(nick.getText()) && google.isChecked());
        assertEquals("Olga", nick.getText().toString());
        assertTrue(google.isChecked());
        view(centre, "btn_login_out").performClick();
        ProgramStart.settle();
        views(centre, "btn_confirm").get(0).performClick();
        await(centre::isFinishing);
        assertTrue(centre.isFinishing());
        assertTrue(!SPUtil.Companion.get().isLogin());
        assertTrue(call("GET", "/td/td-user-api/internal/user/info/v1", null, token).contains("\"code\":100417"));
    }

    @Test
    public void H7_newAppReleaseAndNewerRouterFirmwareAreFound() throws Exception {
        cloud.publishApp("V1.3.0(9)", "Faster start");
        Activity about = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.aboutus.AboutUsActivity.class));
        View checkNew = view(about, "tv_check_new");
        await(checkNew::isShown);
        checkNew.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(com.obrelor.home.update.UpdateActivity.class.getName(), next.getComponent().getClassName());
        Activity update = ProgramStart.open(next);
        assertTrue(((android.widget.TextView) view(update, "tv_version_info")).getText().toString().startsWith("V1.3.0  "));
        assertEquals("Faster start", ((android.widget.TextView) view(update, "tv_update_log_detail")).getText().toString());
        // a current router running older firmware than the one held for its model is offered the upgrade
        call("POST", "/td/td-device-api/account/bind/v1", "{\"sn\":\"SN0001\",\"dev_type\":\"router\",\"product\":\"AX3000\"}", logIn("owner@example.com"));
        cloud.reportFirmware("SN0001", "V16.03.1");
        cloud.publishFirmware("AX3000", "V16.03.2", "Faster Wi-Fi");
        Activity devices = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.upgrade.DeviceUpgradeActivity.class));
        android.widget.TextView operate = (android.widget.TextView) views(devices, "btn_operate").get(0);
        await(() -> operate.getText().toString().equals(devices.getString(com.obrelor.resource.R.string.device_upgrade_once)));
        assertEquals(devices.getString(com.obrelor.resource.R.string.device_upgrade_once), operate.getText().toString());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) views(devices, "list_device").get(0)).getAdapter().getItemCount());
    }

    @Test
    public void H8_boundGoogleAccountAndLinkedAlexaAreShownAndUndone() throws Exception {
        String token = logIn("owner@example.com");
        call("POST", "/td/td-user-api/internal/user/bind/v1",
                "{\"third_type\":\"GOOGLE\",\"third_ident\":\"g-77\",\"third_name\":\"Olga G\"}", token);
        Activity third = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.third.ThirdBindActivity.class));
        android.widget.TextView name = (android.widget.TextView) view(third, "tv_google_user_name");
        await(() -> "Olga G".contentEquals(name.getText()));
        assertEquals("Olga G", name.getText().toString());
        assertTrue(view(third, "btn_unbind_google").isShown() && !view(third, "btn_bind_google").isShown());
        view(third, "btn_unbind_google").performClick();
        ProgramStart.settle();
        views(third, "btn_confirm").get(0).performClick();
        await(() -> view(third, "btn_bind_google").isShown());
        assertTrue(view(third, "btn_bind_google").isShown());
        assertEquals("[]", call("GET", "/td/td-user-api/internal/user/bind/list/v1", null, token).replaceAll(".*\"data\":(\\[[^]]*]).*", "$1"));
        // linked platforms: Alexa, not linked, is linked through its sign-in page and unlinked
        Activity platforms = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.otherplatform.OtherPlatformActivity.class));
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) view(platforms, "rl_content");
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(platforms.getString(com.obrelor.resource.R.string.home_page_device_status_not_bind), ((android.widget.TextView) firstItem(rows, "text_num")).getText().toString());
        rows.getChildAt(0).performClick();
        Activity link = ProgramStart.open(ProgramStart.next(platforms));
        view(link, "tv_login_other_platform").performClick();
        Intent signIn = ProgramStart.next(link);    // AlexaWebActivity on the sign-in page the cloud gave, which hands back its redirect
        org.robolectric.Shadows.shadowOf(link).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("alexa_code", "c-1")
                .putExtra("alexa_scope", "profile").putExtra("alexa_state", signIn.getStringExtra("url").replaceAll(".*state=", "")));
        Activity linked = ProgramStart.open(ProgramStart.next(link));
        androidx.recyclerview.widget.RecyclerView rows2 = (androidx.recyclerview.widget.RecyclerView) view(linked, "rl_content");
        await(() -> rows2.getAdapter() != null && rows2.getAdapter().getItemCount() == 1);
        assertEquals(linked.getString(com.obrelor.resource.R.string.third_plat_form_binded), ((android.widget.TextView) firstItem(rows2, "text_num")).getText().toString());
        rows2.getChildAt(0).performClick();
        Activity alexa = ProgramStart.open(ProgramStart.next(linked));
        view(alexa, "title_menu").performClick();
        Activity unlink = ProgramStart.open(ProgramStart.next(alexa));
        view(unlink, "tv_unbind").performClick();
        ProgramStart.settle();
        views(unlink, "btn_confirm").get(0).performClick();
        assertEquals(com.obrelor.home.otherplatform.OtherPlatformActivity.class.getName(), ProgramStart.next(unlink).getComponent().getClassName());
        assertTrue(call("GET", "/tdwifi/tdwifi-app-aggr-api/app-msg/alexa-account/status/v1", null, token).contains("\"is_linking\":false"));
    }

    @Test
    public void H8_alexaRequestOpenedLoggedOutIsShownAfterLogin() throws Exception {
        // opened while logged out, the link was kept for after the login, which opens this screen again
        SPUtil.Companion.get().saveIsAlexaEnter(true);
        com.obrelor.base.utils.BusinessUtil.INSTANCE.setAlexaData(android.net.Uri.parse("https://app.example.com/alexa?client_id=alexa-1"
                + "&redirect_uri=https%3A%2F%2Flayla.amazon.com%2Fapi%2Fskill%2Flink&response_type=code&scope=profile&state=s-1"));
        logIn("owner@example.com");
        Activity grant = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.otherplatform.AssociatedAccountActivity.class));
        assertEquals(grant.getString(com.obrelor.resource.R.string.third_plat_form_alexa_grant_title),
                ((android.widget.TextView) view(grant, "text_title")).getText().toString());
    }

    @Test
    public void H9_onlineStoreOpensTheShopAppWhenInstalledElseTheBrowser() throws Exception {
        SPUtil.Companion.get().saveApplyLanguage("zh&CN");    // logged out, the app's language picks the shops
        Activity store = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(),
                com.obrelor.home.onlinestore.OnlineStoreActivity.class));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(store, "list_online_store");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View tmall = list.getChildAt(0).findViewById(store.getResources().getIdentifier("cl_root_online_store", "id", store.getPackageName()));
        tmall.performClick();
        Intent browser = org.robolectric.Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://") && browser.getPackage() == null);
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = "com.tmall.wireless";
        org.robolectric.Shadows.shadowOf(store.getPackageManager()).installPackage(app);
        tmall.performClick();
        Intent shop = org.robolectric.Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals("com.tmall.wireless", shop.getPackage());
        assertTrue(shop.getDataString(), shop.getDataString().startsWith("tmall://"));
    }

    @Test
    public void H2_scanningAnOwnersShareCodeJoinsTheFamily() throws Exception {
        String owner = register("owner@example.com");
        String token = logIn("member@example.com");
        com.obrelor.home.scan.ScanAddActivity scan = (com.obrelor.home.scan.ScanAddActivity) ProgramStart.open(
                new Intent(RuntimeEnvironment.getApplication(), com.obrelor.home.scan.ScanAddActivity.class));
        // the text the camera decodes from the owner's share QR code (ShareInviteActivity.setQrCode)
        scan.handleAnalyzeSuccess(null, cloud.url() + "?main_uuid=" + field(owner, "uid")
                + "&time_stamp=" + System.currentTimeMillis() / 1000);
        await(scan::isFinishing);
        assertTrue(scan.isFinishing());
        String families = call("GET", "/td/td-device-api/shared-manage/share/get/v1", null, token);
        assertTrue(families, families.contains("\"main_uuid\":\"" + field(owner, "uid") + "\""));
    }

    /** The view with this id name in the list's first row, the list laid out as on a screen. */
    private static View firstItem(androidx.recyclerview.widget.RecyclerView list, String id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0).findViewById(list.getResources().getIdentifier(id, "id", list.getContext().getPackageName()));
    }

    @Test
    @Config(application = com.obrelor.router.app.RouterApplication.class)    // home opens the router page by ARouter
    public void H1_homeListsTheAccountsRoutersAndOpensOneOverTheCloud() throws Exception {
        String token = logIn("owner@example.com");
        com.obrelor.stub.router.RouterMqtt router = com.obrelor.stub.router.RouterMqtt.start(0);
        router.put("/sys/basic", "{\"sn\":\"SN0001\",\"model\":\"AX3000\",\"workmode\":\"router\",\"support_list\":[]}");
        router.put("/sys/home_page", "{\"network\":{\"net_status\":3},\"workmode\":0,\"device_info\":{\"device_name\":\"Study\"},"
                + "\"wifi\":{\"counts\":2,\"status\":1,\"time\":0},\"child_online\":{\"counts\":0}}");
        cloud.setDeviceServerPort(router.port());
        for (String sn : new String[]{"SN0001", "SN0002"}) {
            call("POST", "/td/td-device-api/account/bind/v1", "{\"uuid\":\"" + SPUtil.Companion.get().getAccountId()
                    + "\",\"sn\":\"" + sn + "\",\"dev_type\":\"router\",\"product\":\"AX3000\"}", token);
        }
        Activity home = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaMainActivity.class));
        await(() -> {
            java.util.List<View> lists = views(home, "list_home_device");
            return !lists.isEmpty() && ((androidx.recyclerview.widget.RecyclerView) lists.get(0)).getAdapter() != null
                    && ((androidx.recyclerview.widget.RecyclerView) lists.get(0)).getAdapter().getItemCount() == 2;
        });
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) views(home, "list_home_device").get(0);
        assertEquals(2, list.getAdapter().getItemCount());
        firstItem(list, "root_device").performClick();
        Intent next = ProgramStart.next(home);
        assertEquals(com.obrelor.router.RouterMainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = ProgramStart.open(next);
        android.widget.TextView title = (android.widget.TextView) view(main, "text_title");
        await(() -> "Study".contentEquals(title.getText()));
        assertEquals("Study", title.getText().toString());
        router.stop();
    }
}
