package com.obrelor.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrelor.ProgramStart;
import com.obrelor.base.utils.SPUtil;
import com.obrelor.login.login.TendaLoginActivity;
import com.obrelor.stub.cloud.CloudStub;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login jobs from the launcher, against the cloud stand-in. */
// Ordered: L1 runs first, as the program's first run (some library singletons outlive one test's Application).
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginJobsTest {
    private CloudStub cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudStub.start(0);
        SPUtil.Companion.get().saveTestBusinessUrl(cloud.url());
        // A device has an ANDROID_ID (Robolectric leaves it unset; the app's device id reads it).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    private static View view(Activity activity, String id) {
        return activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    // The first run and the login to home are one path from the launcher (and first: ARouter keeps the first test's Application).
    @Test
    public void L1_firstRunAgreeOpensLoginWhereTheAccountLogsInToHome() throws Exception {
        ProgramStart.register(cloud, "eve@example.com", "right-pass-1");
        Activity splash = ProgramStart.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                ProgramStart.launcherClass()));
        // The dialog comes 500 ms of real time (a delay on the IO threads) then 500 ms of the main looper's clock after the
        // splash opens: the clock moves on with real time here.
        for (int i = 0; i < 250 && view(splash, "btn_confirm") == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        View agree = view(splash, "btn_confirm");
        assertTrue(agree.isShown());
        assertFalse(view(splash, "btn_finish").isShown());     // the guide stays hidden behind the dialog
        Intent web = tapLink(splash, (TextView) view(splash, "text_dialog_content"),
                com.obrelor.resource.R.string.welcome_user_protocol);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(splash.getString(com.obrelor.resource.R.string.tw_aboutus_user_protocol), web.getStringExtra("title"));
        agree.performClick();
        Intent next = ProgramStart.next(splash);
        assertNotNull(next);
        assertEquals(TendaLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPUtil.Companion.get().getPrivacyAgree());
        Activity login = ProgramStart.open(next);
        ProgramStart.logIn(login, "eve@example.com", "right-pass-1");
        Intent home = ProgramStart.next(login);
        assertEquals(com.obrelor.home.TendaMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(SPUtil.Companion.get().isLogin());
        assertTrue(ProgramStart.open(home) instanceof com.obrelor.home.TendaMainActivity);
    }

    @Test
    public void L2_wrongPasswordShowsTheLoginWarning() throws Exception {
        ProgramStart.register(cloud, "dan@example.com", "right-pass-1");
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        View page = ProgramStart.logIn(login, "dan@example.com", "wrong-pass-2");
        assertTrue(ProgramStart.find(page, "btn_login").isEnabled());
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ProgramStart.settle();
        }
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(login.getString(com.obrelor.resource.R.string.warning_account_login), tip.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void L5_privacyLinkOpensAgreementPage() throws Exception {
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        Intent next = tapLink(login, (TextView) view(login, "text_privacy"), com.obrelor.resource.R.string.account_login_privacy);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = ProgramStart.open(next);
        assertEquals(web.getString(com.obrelor.resource.R.string.tw_aboutus_privacy),
                ((TextView) view(web, "text_title")).getText().toString());
        assertEquals("file:///android_asset/privacy_eu.html",
                shadowOf((android.webkit.WebView) view(web, "web_view")).getLastLoadedUrl());
        web.getAssets().open("privacy_eu.html").close();
    }

    /** Taps the link where its word stands in the text; returns the activity it started. */
    private static Intent tapLink(Activity activity, TextView text, int word) {
        android.text.Spanned s = (android.text.Spanned) text.getText();
        int at = s.toString().indexOf(activity.getString(word));
        assertTrue(at >= 0);
        s.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(text);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void L3_codeLoginSendsTheStandInCode() throws Exception {
        ProgramStart.register(cloud, "bob@example.com", "right-pass-1");
        cloud.setCodeIntervalSeconds(0);    // the registration just took this account's code
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        ((androidx.viewpager2.widget.ViewPager2) view(login, "page_login_type")).setCurrentItem(1, false);
        ProgramStart.settle();
        View page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obrelor.login.login.VerifyCodeLoginFragment) page = f.getView();
        }
        int id = login.getResources().getIdentifier("edit_account", "id", login.getPackageName());
        ((EditText) page.findViewById(id)).setText("bob@example.com");
        ((android.widget.CompoundButton) page.findViewById(
                login.getResources().getIdentifier("box_agree", "id", login.getPackageName()))).setChecked(true);
        ProgramStart.settle();
        page.findViewById(login.getResources().getIdentifier("btn_login", "id", login.getPackageName())).performClick();
        Intent next = ProgramStart.next(login);
        assertNotNull(next);
        assertEquals(com.obrelor.login.login.VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob@example.com", next.getStringExtra("account_info"));
        assertNotNull(cloud.lastCode("bob@example.com"));
        assertFalse(next.getStringExtra("rand_code").isEmpty());
    }

    @Test
    public void L4_registerSendsCodeAndOpensCodePage() throws Exception {
        ProgramStart.register(cloud, "dan@example.com", "right-pass-1");
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        view(login, "btn_register").performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(com.obrelor.login.register.RegisterOrForgetActivity.class.getName(), next.getComponent().getClassName());
        Activity register = ProgramStart.open(next);
        view(register, "btn_start").performClick();
        ((EditText) view(register, "edit_account")).setText("dan@example.com");    // registered already: warned
        ((android.widget.CompoundButton) view(register, "box_agree")).setChecked(true);
        ProgramStart.settle();
        view(register, "btn_code_get").performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ProgramStart.settle();
        }
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(register.getString(com.obrelor.resource.R.string.warning_email_already_register), tip.getText().toString());
        ((EditText) view(register, "edit_account")).setText("cy@example.com");
        Thread.sleep(1100);    // the button ignores a tap within 1 s of the last
        view(register, "btn_code_get").performClick();
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) view(register, "page_register");
        for (int i = 0; i < 50 && pages.getCurrentItem() == 0; i++) {
            Thread.sleep(100);
            ProgramStart.settle();
        }
        assertEquals(1, pages.getCurrentItem());
        assertNotNull(cloud.lastCode("cy@example.com"));
    }

    @Test
    public void L6_codeButtonStaysOffForAnAccountThatIsNoEmail() throws Exception {
        Activity login = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), TendaLoginActivity.class));
        ((androidx.viewpager2.widget.ViewPager2) view(login, "page_login_type")).setCurrentItem(1, false);
        ProgramStart.settle();
        View page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) login)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obrelor.login.login.VerifyCodeLoginFragment) page = f.getView();
        }
        ((EditText) ProgramStart.find(page, "edit_account")).setText("bob");
        ProgramStart.settle();
        assertFalse(ProgramStart.find(page, "btn_code_get").isEnabled());
    }

    @Test
    public void L7_backAfterARefusedCodeRequestLeavesTheRegisterPage() throws Exception {
        ProgramStart.register(cloud, "dan@example.com", "right-pass-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.obrelor.login.register.RegisterOrForgetActivity.class);
        Activity register = ProgramStart.open(intent);
        view(register, "btn_start").performClick();
        ((EditText) view(register, "edit_account")).setText("dan@example.com");    // registered already: refused
        ((android.widget.CompoundButton) view(register, "box_agree")).setChecked(true);
        ProgramStart.settle();
        view(register, "btn_code_get").performClick();
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            ProgramStart.settle();
        }
        assertNotNull(ShadowToast.getLatestToast());
        ProgramStart.settle();
        register.onBackPressed();
        assertTrue(register.isFinishing());
    }
}
