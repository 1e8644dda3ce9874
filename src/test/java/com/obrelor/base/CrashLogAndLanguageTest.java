package com.obrelor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.obrelor.base.base.CrashHandler;
import com.obrelor.base.base.LanguageUtil;
import com.obrelor.base.base.LocaleBean;
import com.obrelor.base.utils.ImageUtil;
import com.obrelor.base.utils.LanguageUtilTest;
import com.obrelor.base.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * CrashHandler writing its log and passing the crash on; the app language switch
 * (LanguageUtilTest is the program's own switcher class in main sources, not a test) and LanguageUtil's list;
 * ImageUtil on a picked picture that cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogAndLanguageTest {
    private final Locale jvmLocale = Locale.getDefault();
    private String language;
    private String country;

    @Before
    public void remember() {
        language = SPUtil.Companion.get().getLanguage();
        country = SPUtil.Companion.get().getLanguageCountry();
    }

    @After
    public void restore() {
        // SPUtil keeps one store for the whole test JVM: leave no chosen language to later tests.
        SPUtil sp = SPUtil.Companion.get();
        sp.removeKey("apply_language");
        sp.removeKey("app_set_language");
        if (language == null) sp.removeKey("language_choice"); else sp.saveLanguage(new Locale(language, country == null ? "" : country));
        Locale.setDefault(jvmLocale);
    }

    @Test
    public void crashIsWrittenToTheCrashLogAndPassedOn() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String message = "crash " + System.nanoTime();
        assertEquals(1, crash(message).size());
        boolean written = false;
        for (File log : crashDir().listFiles()) {
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            written |= text.contains("IllegalStateException: " + message) && text.contains("App Version:");
        }
        assertTrue(written);
    }

    @Test
    public void crashWithoutStorageWritesNothingButIsPassedOn() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        File dir = crashDir();
        int before = dir.exists() ? dir.listFiles().length : 0;
        assertEquals(1, crash("no storage").size());
        assertEquals(before, dir.exists() ? dir.listFiles().length : 0);
    }

    @Test
    public void switchingLanguageSavesItAndAppliesItToAppActivityAndNewContexts() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Locale german = new Locale("de", "DE");
        LanguageUtilTest.getInstance().applyAppLanguage(activity, german);

        assertEquals("de&DE", SPUtil.Companion.get().getApplyLanguage());
        assertEquals(german, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals(german, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals(german, LanguageUtilTest.getInstance().getAppliedLanguage());
        Context attached = LanguageUtilTest.getInstance().attachBaseContext(activity.getBaseContext());
        assertEquals(german, attached.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void savedLanguageOutsideTheListFallsBackToEnglishAndNoneKeepsTheContext() {
        SPUtil.Companion.get().saveApplyLanguage("xx&YY");
        assertEquals(Locale.ENGLISH, LanguageUtilTest.getInstance().getAppliedLanguage());

        SPUtil.Companion.get().saveApplyLanguage("");
        assertNull(LanguageUtilTest.getInstance().getAppliedLanguage());
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, LanguageUtilTest.getInstance().attachBaseContext(context));
    }

    @Test
    public void chosenLanguageWithoutAppliedValueIsAppliedAtStart() {
        SPUtil sp = SPUtil.Companion.get();
        sp.saveAppSetLanguage(true);
        sp.saveLanguage(new Locale("fr", "FR"));
        sp.saveApplyLanguage("");
        LanguageUtil.INSTANCE.initLanguage();
        assertEquals("fr&FR", sp.getApplyLanguage());
    }

    @Test
    public void languageListChecksTheSavedLanguageAndCountryOnly() {
        SPUtil sp = SPUtil.Companion.get();
        sp.saveLanguage(new Locale("zh", "TW"));
        assertEquals("zh-TW", onlyChecked(LanguageUtil.INSTANCE.getSwitchLanguagesWithChecked()));
        sp.saveLanguage(new Locale("de", "AT"));
        assertEquals("de-DE", onlyChecked(LanguageUtil.INSTANCE.getSwitchLanguagesWithChecked()));
        sp.saveLanguage(new Locale("xx", "XX"));
        assertEquals("en-US", onlyChecked(LanguageUtil.INSTANCE.getSwitchLanguagesWithChecked()));
    }

    /** A picked picture that is gone decodes to nothing: the feedback and avatar uploads then skip it. */
    @Test
    public void missingPictureGivesNoBitmap() {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath();
        assertNull(new ImageUtil().compressImage(gone));
    }

    private static String onlyChecked(List<LocaleBean> list) {
        List<String> checked = new ArrayList<>();
        for (LocaleBean bean : list) {
            if (bean.getChecked()) checked.add(bean.getLang());
        }
        assertEquals(1, checked.size());
        return checked.get(0);
    }

    /** Sends an exception to the process handler that CrashHandler.init installs; returns what the earlier handler got. */
    private static List<Throwable> crash(String message) {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.add(ex));
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException(message));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
        return passedOn;
    }

    /** The directory CrashHandler fixed when it was loaded (by the first application of this test JVM). */
    private static File crashDir() throws Exception {
        Field path = CrashHandler.class.getDeclaredField("CRASH_LOG_PATH");
        path.setAccessible(true);
        return new File((String) path.get(null));
    }
}
