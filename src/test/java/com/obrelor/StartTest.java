package com.obrelor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The README's start command: mvn test -Dtest=StartTest [-Dstart.activity=...] [-Dstart.follow=N] [-Dstart.login=email:password]. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherAsksForPrivacyAgreementOnFirstRun() throws Exception {
        assertEquals("com.obrelor.login.splash.FullscreenActivity", ProgramStart.launcherClass());
        Activity activity = ProgramStart.run();
        if (System.getProperty("start.activity") != null || System.getProperty("start.login") != null) {
            return;    // not a first run from the launcher: the screens are only shown
        }
        // A first run asks for the privacy agreement before anything else.
        View agree = activity.getWindow().getDecorView().findViewById(
                activity.getResources().getIdentifier("btn_confirm", "id", activity.getPackageName()));
        assertTrue(agree.isShown());

        // Started again with a saved login: home lists the account's two routers and the old router on the LAN; a router's
        // card opens its dashboard (in this test's Application: ARouter keeps the first one it is given).
        System.setProperty("start.login", "pia@example.net:Kite-4411");
        System.setProperty("start.follow", "1");
        Activity home;
        try {
            home = ProgramStart.run();
        } finally {
            System.clearProperty("start.login");
            System.clearProperty("start.follow");
        }
        RecyclerView list = (RecyclerView) ProgramStart.find(home.getWindow().getDecorView(), "list_home_device");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) cards.add(((TextView) ProgramStart.find(list.getChildAt(i), "text_nick")).getText().toString());
        assertEquals(cards.toString(), 3, cards.size());
        assertTrue(cards.toString(), cards.contains("Stub-WiFi"));
        list.getChildAt(cards.indexOf("AX3000")).performClick();
        Activity main = ProgramStart.open(ProgramStart.next(home));
        assertEquals("com.obrelor.router.RouterMainActivity", main.getClass().getName());
        TextView title = (TextView) ProgramStart.find(main.getWindow().getDecorView(), "text_title");
        ProgramStart.await(() -> "AX3000".contentEquals(title.getText()));
        assertEquals("AX3000", title.getText().toString());
    }
}
