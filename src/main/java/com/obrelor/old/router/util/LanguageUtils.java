/*
 * Chooses the UI locale from one stored flag, the boolean "is_only_show_chines" in the
 * "language_dir" preferences: when true it forces Simplified Chinese, otherwise it takes the
 * device's system locale. isNeedChangeLanguage sets that flag from the router's software version
 * and reports whether it flipped. attachBaseContext builds a new Context with the chosen locale,
 * and changeAppLanguage writes the same locale into the main Resources held by NetWorkUtils. Both
 * paths read the same flag, so they agree on the language. They also call Locale.setDefault, which
 * changes number and text formatting for the whole process.
 */
package com.obrelor.old.router.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import java.util.Locale;

public class LanguageUtils {
    private static final String TAG = "LanguageUtils";
    //如果是中文版本，语言区域为中文
    private static final String VERSION_SUFFIX = "_cn";

    public static Context attachBaseContext(Context context) {
        return updateResources(context);
    }

    /**
     * Builds the chosen locale into the passed context's configuration and returns the context
     * made from it by createConfigurationContext.
     */
    private static Context updateResources(Context context) {
        Resources res = context.getResources();
        Configuration config;
        // This locale only feeds the log line below; both branches replace it before it is used.
        Locale locale = NetWorkUtils.getInstence().getMain().getResources().getConfiguration().locale;
        config = res.getConfiguration();
        LogUtil.i(TAG, "Locale updateResources=" + locale+"---IS_ONLY_SHOW_CHINES="+ SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines"));

        // When the stored flag is set, Simplified Chinese is forced and the JVM default locale is
        // changed as well. Otherwise the phone language is used.
        if (SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines")){
            locale = Locale.SIMPLIFIED_CHINESE;
            Locale.setDefault(locale);
        }else {
            // The stored system language is only logged.
            String systemLanguage = SharedPreferencesUtils.getSharedPrefrences("language_dir", "system_language");
            locale = Resources.getSystem().getConfiguration().locale;
            LogUtil.i(TAG, "locale=" + locale+"systemLanguage="+systemLanguage);
        }
        // Also pushes the locale into the main Resources, so they end up with the same locale as
        // the context returned below.
        changeAppLanguage();
        config.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later the locale list is replaced with a one-entry list, so the
            // configuration carries this locale alone.
            config.setLocales(new LocaleList(locale));
        }

        return context.createConfigurationContext(config);
    }

    /**
     * 是否需要修改语言
     */
    public static boolean isNeedChangeLanguage(String routerSoftVersion) {

        LogUtil.i(TAG, "routerSoftVersion=" + routerSoftVersion +
                "Locale.getDefault()=" + Locale.getDefault()+
                "---.getConfiguration()="+NetWorkUtils.getInstence().getMain().getResources().getConfiguration().locale +
                "---IS_ONLY_SHOW_CHINES="+ SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines"));

        // A null or empty version counts as not containing "_cn" and takes the phone-language
        // branch. The match is case-sensitive and may fall anywhere in the string, so "V1.0_cn"
        // selects Chinese.
        if (!TextUtils.isEmpty(routerSoftVersion) && (routerSoftVersion.contains(VERSION_SUFFIX))) {
            //版本号包含 _cn ,显示中文界面
            if (!SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines")) {
                SharedPreferencesUtils.saveBooleanSp("language_dir", "is_only_show_chines", true);
                LogUtil.i(TAG, " show chinese ---------------");
                // Returns true right after flipping the flag without calling changeAppLanguage, so
                // the new language only takes effect on a later changeAppLanguage or
                // attachBaseContext call.
                return true;
            }
        } else {
            //版本号不包含 _cn ,显示手机语言
            if (SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines")) {
                SharedPreferencesUtils.saveBooleanSp("language_dir", "is_only_show_chines", false);
                LogUtil.i(TAG, " show phone language ---------------");
                return true;
            }
        }

        // Reached only when the flag already matched the version; the current locale is reapplied,
        // and false reports that nothing changed.
        changeAppLanguage();

        return false;

    }


    /**
     * 更改语言
     */
    public static void changeAppLanguage() {
        Resources resources = NetWorkUtils.getInstence().getMain().getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        // Unlike updateResources, both branches here set the JVM default locale.
        if (SharedPreferencesUtils.getBooleanSp("language_dir", "is_only_show_chines")){
            locale = Locale.SIMPLIFIED_CHINESE;
            Locale.setDefault(locale);
        }else {
           String systemLanguage = SharedPreferencesUtils.getSharedPrefrences("language_dir", "system_language");
            locale = Resources.getSystem().getConfiguration().locale;
            Locale.setDefault(locale);
        }

        LogUtil.i(TAG, "changeAppLanguage systemLanguage=" +locale);
        configuration.setLocale(locale);
        // Writes the locale into the shared main Resources, so every later lookup through them
        // follows it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
