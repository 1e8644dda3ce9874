package com.obrelor.router.network.net.util;

import com.blankj.utilcode.util.GsonUtils;
import com.obrelor.router.network.net.constants.CommonKeyValue;
import com.obrelor.router.network.net.data.AccountBean;

import java.util.Locale;

/**
 * Stand-in written from its callers: the login user and language kept in the network layer's
 * shared preferences (CommonKeyValue keys).
 */
public class LocalDataUtils {

    public static void saveLoginUser(AccountBean user) {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccountBean,
                user == null ? "" : GsonUtils.toJson(user));
    }

    public static AccountBean getLoginUser() {
        String json = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccountBean);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, AccountBean.class);
    }

    public static void saveLanguage(Locale locale) {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.KEY_LANGUAGE, locale.getLanguage());
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.KEY_COUNTRY, locale.getCountry());
    }

    public static String getLanguage() {
        return SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.KEY_LANGUAGE);
    }

    public static String getLanguageCountry() {
        return SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.KEY_COUNTRY);
    }

    public static void saveAppApplyLanguageCountry(String languageCountry) {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.KEY_APP_APPLY_LANGUAGE_COUNTRY, languageCountry);
    }
}
