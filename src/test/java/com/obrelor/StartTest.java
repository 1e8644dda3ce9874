package com.obrelor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The README's start command: mvn test -Dtest=StartTest [-Dstart.activity=...] [-Dstart.follow=N]. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensSplashScreen() throws Exception {
        assertEquals("com.obrelor.login.splash.FullscreenActivity", ProgramStart.launcherClass());
        Activity activity = ProgramStart.run();
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
