/*
 * Applies a user-chosen app language and keeps it across activities through a single shared
 * instance. The choice is stored in SPUtil as "language&country". applyAppLanguage saves it and
 * updates both the application's and the given activity's Resources configuration.
 * initAppLifeCycle reapplies the stored language to each activity as it is created.
 * attachBaseContext returns a context built from the stored language with font scale fixed at 1.
 * getAppliedLocales builds a LocaleList that starts with the current language.
 */
package com.obrelor.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.base.base.LanguageUtil;
import com.obrelor.base.base.LocaleBean;
import com.obrelor.router.network.net.util.LocalDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LanguageUtilTest {
    public static final String TAG = "LanguageUtilTest";
    private static LanguageUtilTest instance = null;

    private LanguageUtilTest() {
    }

    public static LanguageUtilTest getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (LanguageUtilTest.class) {
                if (instance == null) {
                    instance = new LanguageUtilTest();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化activity生命周期监听
     */
    public void initAppLifeCycle(Application application) {
        // Of all the callbacks, only onActivityCreated does any work; it pushes the stored
        // language into each newly created activity.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.i(TAG, "activity " + activity.getComponentName() + " call onActivityCreated");
                applyLanguage(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * 使生效APP语言
     */
    public void applyAppLanguage(Activity activity, Locale locale) {
        // A null locale changes nothing and saves nothing.
        if (locale == null)
            return;
        updateConfiguration(com.blankj.utilcode.util.Utils.getApp(), locale);
        updateConfiguration(activity, locale);
        // The same "language&country" string is written to both stores, e.g. Locale("zh","CN")
        // becomes "zh&CN".
        SPUtil.Companion.get().saveApplyLanguage(locale2String(locale));
        LocalDataUtils.saveAppApplyLanguageCountry(locale2String(locale));
    }

    /**
     * Matches language and country case-insensitively against the switchable languages. With no
     * match it returns Locale.ENGLISH, so it never returns null.
     */
    private Locale getLocaleByLanguage(String language, String country) {
        for (LocaleBean locale : LanguageUtil.INSTANCE.getSwitchLanguages()) {
            if (locale.getLanguageLocale().getLanguage().equalsIgnoreCase(language) && locale.getLanguageLocale().getCountry().equalsIgnoreCase(country)) {
                return locale.getLanguageLocale();
            }
        }
        return Locale.ENGLISH;
    }

    /**
     * 获得语言
     */
    private Locale getLocal(Configuration config) {
        // API 24 and above keep a locale list, so its first entry is the primary locale; older
        // versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        } else {
            return config.locale;
        }
    }

    /**
     * 设置语言
     */
    private void setLocal(Configuration config, Locale locale) {
        // Also changes the process-wide default locale, which affects any later
        // Locale.getDefault() based formatting.
        Locale.setDefault(locale);
        config.setLocale(locale);
    }

    public void updateConfiguration(Context context, Locale destLocal) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        setLocal(config, destLocal);

        // The deprecated Resources.updateConfiguration applies the changed configuration to this
        // context's resources.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 把应用本地的语言设置应用起来
     */
    private void applyLanguage(Activity activity) {
        String language = SPUtil.Companion.get().getApplyLanguage();
        // No stored language means the system language stays in effect.
        if (StringUtils.isTrimEmpty(language))
            return;
        // Expects the "&" form written by locale2String; a value without "&" yields a one-element
        // array, and reading index 1 throws ArrayIndexOutOfBoundsException.
        String[] languageArr = language.split("&");

        Locale locale = getLocaleByLanguage(languageArr[0], languageArr[1]);
        if (locale == null)
            return;
        // Updates the activity first, then the application context, so both resolve strings in the
        // same language.
        updateConfiguration(activity, locale);
        updateConfiguration(com.blankj.utilcode.util.Utils.getApp(), locale);
    }

    /**
     * 获取应用当前的语言
     *
     * @return {@link Locale} 如果为null 表示是与系统一致的
     */
    public Locale getAppliedLanguage() {
        String language = SPUtil.Companion.get().getApplyLanguage();
        // null is returned only when nothing is stored; a stored pair that is not among the
        // switchable languages maps to Locale.ENGLISH.
        if (StringUtils.isTrimEmpty(language))
            return null;
        String[] languageArr = language.split("&");

        return getLocaleByLanguage(languageArr[0], languageArr[1]);
    }

    private String locale2String(Locale locale) {
        return locale.getLanguage() + "&" + locale.getCountry();
    }


    /**
     * 固定字体缩放为1，并应用已保存的语言.
     */
    public Context attachBaseContext(Context context) {
        Locale newLocale = getAppliedLanguage();
        Configuration configuration = context.getResources().getConfiguration();
        // The font scale reaches a new context only through createConfigurationContext; when no
        // language is stored, the original context is returned.
        configuration.fontScale = 1.0f;
        if (newLocale == null){
            return context;
        }else {
            setLocal(configuration, newLocale);
            return context.createConfigurationContext(configuration);
        }

    }

    /**
     * 返回以当前使用语言为首的语言列表。
     */
    public static LocaleList getAppliedLocales() {
        // Fixed set of 20 candidate locales that follow the current one in the result.
        ArrayList<Locale> locales = new ArrayList<>(
                Arrays.asList(
                        new Locale("zh", "CN"),
                        new Locale("en","US"),
                        new Locale("zh", "TW"),
                        new Locale("ru", "RU"),
                        new Locale("uk", "UA"),
                        new Locale("ro", "RO"),
                        new Locale("es", "ES"),
                        new Locale("it", "IT"),
                        new Locale("ko", "KR"),
                        new Locale("in", "ID"),
                        new Locale("tr", "TR"),
                        new Locale("pt", "BR"),
                        new Locale("pl", "PL"),
                        new Locale("de", "DE"),
                        new Locale("fr", "FR"),
                        new Locale("hu", "HU"),
                        new Locale("cs", "CZ"),
                        new Locale("vi", "VN"),
                        new Locale("th", "TH"),
                        new Locale("ar", "AR")
                )
        );
        String language;
        String country;
        Locale languageLocale;
        // The current language always goes first, even if it is not one of the candidates.
        languageLocale = BusinessUtil.getCurrentUseLanguageLocale();
        language = languageLocale.getLanguage();
        country = languageLocale.getCountry();
        ArrayList<Locale> lanlist = new ArrayList<>();

        lanlist.add(languageLocale);
        String finalLanguage = language;
        String finalCountry = country;
        locales.forEach(locale -> {
            // A candidate is added only when both its language and its country differ from the
            // current one. With zh-CN current, en-US is added, while zh-CN and zh-TW (same
            // language) are skipped.
            if (!locale.getLanguage().equalsIgnoreCase(finalLanguage) && !locale.getCountry().equalsIgnoreCase(finalCountry)) {
                lanlist.add(locale);
            }
        });

        // LocaleList takes an array, so the list is copied into one sized exactly to its entries.
        Locale[] localeList = new Locale[lanlist.size()];
        lanlist.toArray(localeList);
        return new LocaleList(localeList);
    }

}
