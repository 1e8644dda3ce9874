package com.obrelor;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
    }
}
