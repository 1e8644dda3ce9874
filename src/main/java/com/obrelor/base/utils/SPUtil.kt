/*
 * Keeps the app's persistent settings and login session in the default MMKV store, behind a lazily
 * created singleton that exposes typed save and get pairs under fixed string keys. Every write
 * goes through encode, which picks the MMKV overload by runtime type. Reads call the MMKV decode
 * methods directly, mostly with an empty-string, zero or false default, so most getters return
 * non-null values. Several methods change more than one key: loginOut clears the session,
 * saveLoginStatus(true) purges legacy auto-login data and posts a refresh event, and
 * saveLoginAccount and saveThirdType also record the last login type. Account history and lock
 * timestamps are stored as comma-joined strings, and the router type support object is stored as
 * Gson JSON.
 */
package com.obrelor.base.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.obrelor.base.bean.router.RouterTypeSupport
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

/**
 * The constructor is private, so the only instance is the one handed out by SPUtil.get().
 */
class SPUtil private constructor() {

    companion object {

        /**
         * Built the first time the companion is touched, so MMKV must already be initialized
         * before any SPUtil call. Every instance method reads and writes this one store.
         */
        private val store: MMKV = MMKV.defaultMMKV()

        private var instance: SPUtil? = null
            get() {
                if (field == null) field = SPUtil()
                return field
            }

        /**
         * Synchronized, so two threads that call get() at the same time cannot each run the lazy
         * getter and build separate instances; the !! cannot fail because the getter always fills
         * the field.
         */
        @Synchronized
        fun get(): SPUtil {
            return instance!!
        }
    }


    /**
     * Only String, Int, Boolean and Long values are written; a value of any other type, such as
     * Float or Double, matches no branch and is silently dropped.
     */
    fun encode(key: String, any: Any) {
        when (any) {
            is String -> store.encode(key, any)
            is Int -> store.encode(key, any)
            is Boolean -> store.encode(key, any)
            is Long -> store.encode(key, any)
        }
    }

    fun getStrValue(key: String): String {
        // With "" as the default, a missing key yields "" and the !! holds.
        return store.decodeString(key, "")!!
    }

    fun getIntValue(key: String): Int {
        return store.decodeInt(key, 0)
    }

    fun getBoolValue(key: String): Boolean {
        // MMKV's single-argument decodeBool returns false for a missing key.
        return store.decodeBool(key)
    }

    fun removeKey(key: String) {
        store.removeValueForKey(key)
    }

    fun clearAll() {
        // Wipes every key in the default store, not only the session keys that loginOut removes,
        // so account history, privacy consent and guide flags are lost as well.
        store.clearAll()
    }

    /**
     * Leaves last_account, last_login_type and account_history in place, so the login screen can
     * still offer the previous account after logout.
     */
    fun loginOut() {
        saveThirdLogin(false)
        saveLoginStatus(false)
        removeKey("account")
        removeKey("third_type")
        saveAccessToken("")
        saveAccountId("")
        saveCloudToken("")
        savePushToken("")
        removeKey("third_type")
        // Removing the key makes getInitPushSDK read false, so the push SDK is initialized again
        // on the next login.
        removeKey("init_push_sdk")
        // Restores business_url from the temp_business_url copy, so any address the session
        // switched to is replaced by the stored fallback; if no temp value was saved, business_url
        // becomes "".
        saveBusinessUrl(getTempBusinessUrl())
        LocalDataUtils.saveLoginUser(null)
        saveIsAlexaEnter(false)
    }


    //锁定时间
    fun getLockTime(): Long {
        // Reads 0 when no lock time has been stored.
        return store.decodeLong("lock_time")
    }

    fun saveLockTime(time: Long) {
        encode("lock_time", time)
    }

    //锁定密码次数
    fun getLockPwdCount(): Int {
        // Reads 0 when unset, so a fresh install starts with no counted failures.
        return store.decodeInt("lock_pwd_count")
    }

    fun saveLockPwdCount(time: Int) {
        encode("lock_pwd_count", time)
    }

    //是否为分享账号
    fun isShareAccount(): Boolean {
        return store.decodeBool("account_share")
    }

    fun saveAccountShare(isShare: Boolean) {
        encode("account_share", isShare)
    }

    //当前凭证的mesh id
    fun getMeshId(): String {
        return store.decodeString("mesh_id", "")!!
    }

    fun saveMeshId(meshId: String) {
        encode("mesh_id", meshId)
    }

    //密码加密字符串
    fun getEncryptMode(): String {
        return store.decodeString("encrypt_mode", "")!!
    }

    fun saveEncryptMode(mode: String) {
        encode("encrypt_mode", mode)
    }

    //第三方type线上微信，QQ,验证码等
    fun getThirdType(): String? {
        return store.decodeString("third_type")
    }

    fun saveThirdType(type: String) {
        encode("third_type", type)
        // Every third-party type saved here also becomes the last login type, overwriting the
        // "ACCOUNT" value that saveLoginAccount writes.
        saveLastLoginType(type)
    }

    //是否是三方登录
    fun getThirdLogin(): Boolean {
        return store.decodeBool("isThirdLogin")
    }

    fun saveThirdLogin(isThird: Boolean) {
        encode("isThirdLogin", isThird)
    }

    //三方登录昵称
    fun getThirdNick(): String {
        return store.decodeString("third_nick", "")!!
    }

    fun saveThirdNick(nick: String) {
        encode("third_nick", nick)
    }

    //三方登录iCon
    fun getThirdIcon(): String {
        return store.decodeString("third_icon", "")!!
    }

    fun saveThirdIcon(icon: String) {
        encode("third_icon", icon)
    }

    //mqtt address
    fun getMqttAddr(): String {
        return store.decodeString("mqtt_address", "")!!
    }

    fun saveMqttAddr(address: String) {
        encode("mqtt_address", address)
    }

    //mqtt port
    fun getMqttPort(): Int {
        // Reads 0 when no port has been stored.
        return store.decodeInt("mqtt_port")
    }

    fun setMqttPort(port: Int) {
        encode("mqtt_port", port)
    }

    /**
     * The caller chooses the key, so several independent timestamp queues can be stored side by
     * side. The stored form is the longs joined by commas, e.g. "100,200" reads back as a queue of
     * 100 then 200, head first.
     */
    fun getLockPwdTimeQueue(key: String): Queue<Long> {
        val longQueue = store.decodeString(key, "")!!
        if (longQueue.isEmpty()) {
            return LinkedList()
        }

        val queue: Queue<Long> = LinkedList()
        longQueue.split(",").forEach {
            // toLong throws NumberFormatException if any piece is not a plain integer.
            queue.offer(it.toLong())
        }
        return queue
    }

    fun saveLockPwdTimeQueue(key: String, queue: Queue<Long>) {
        // An empty queue is stored as "", which the reader turns back into an empty LinkedList
        // rather than trying to parse "".
        if (queue.isEmpty()) {
            encode(key, "")
            return
        }
        val stringBuffer = StringBuffer()
        queue.forEach {
            stringBuffer.append(it).append(",")
        }
        // Drops the trailing comma the loop appends after the last element, e.g. "100,200,"
        // becomes "100,200".
        encode(key, stringBuffer.subSequence(0, stringBuffer.length - 1).toString())
    }

    /**
     * Entries come back in stored order, most recent first, because addHistoryAccount always
     * inserts at index 0.
     */
    fun getHistoryAccount(): ArrayList<String> {
        val history = store.decodeString("account_history", "")!!

        if (history.isEmpty()) {
            return arrayListOf()
        }
        // The comma is the separator, so an account that contains a comma is read back as two
        // entries.
        val split = history.split(",")
        val actList = arrayListOf<String>()
        split.forEach {
            actList.add(it)
        }
        return actList
    }

    /**
     * Same comma-joined format as the lock queue; an empty list is stored as "" so
     * getHistoryAccount returns an empty list.
     */
    private fun saveHistoryAccount(actList: ArrayList<String>) {
        if (actList.isEmpty()) {
            encode("account_history", "")
            return
        }
        val stringBuffer = StringBuffer()
        actList.forEach {
            stringBuffer.append(it).append(",")
        }
        encode("account_history", stringBuffer.subSequence(0, stringBuffer.length - 1).toString())
    }

    /**
     * Moves or inserts the account to the front and caps the list at 10 entries. Example: with 10
     * entries a to j, adding k gives k,a..j (11 entries) and the loop removes j at index 10;
     * adding c instead removes c first, so the list stays at 10 with c in front.
     */
    fun addHistoryAccount(account: String) {
        val mActList = getHistoryAccount()
        if (mActList.contains(account)) {
            // Removing the existing copy first keeps each account in the list only once.
            mActList.remove(account)
        }

        mActList.add(0, account)
        while (mActList.size > 10) {
            mActList.removeAt(10)
        }
        saveHistoryAccount(mActList)
    }

    /**
     * Writes back only when the account was present, so removing an unknown account leaves the
     * store untouched.
     */
    fun removeHistoryAccount(account: String) {
        val mActList = getHistoryAccount()
        if (mActList.contains(account)) {
            mActList.remove(account)
            saveHistoryAccount(mActList)
        }
    }

    //是否同意过隐私协议
    fun savePrivacyAgree(isAgree: Boolean) {
        encode("agree_privacy", isAgree)
    }

    fun getPrivacyAgree(): Boolean {
        // The explicit false default means a user who has never answered reads as not having
        // agreed.
        return store.decodeBool("agree_privacy", false)
    }

    //欢迎引导页
    fun saveSplashGuide(isDone: Boolean) {
        encode("splash_guide", isDone)
    }

    fun getSplashGuide(): Boolean {
        return store.decodeBool("splash_guide", false)
    }

    fun saveTempBusinessUrl(businessUrl: String) {
        encode("temp_business_url", businessUrl)
    }

    fun getTempBusinessUrl(): String {
        return store.decodeString("temp_business_url", "")!!
    }

    fun saveBusinessUrl(businessUrl: String) {
        encode("business_url", businessUrl)
    }

    fun getBusinessUrl(): String {
        return store.decodeString("business_url", "")!!
    }

    //sms 地区码
    fun saveLoginCountryCode(businessUrl: String) {
        encode("login_country_code", businessUrl)
    }

    fun getLoginCountryCode(): String {
        return store.decodeString("login_country_code", "")!!
    }

    //sms login record phone code
    fun saveLoginPhoneCode(businessUrl: String) {
        encode("login_phone_code", businessUrl)
    }

    fun getLoginPhoneCode(): String {
        return store.decodeString("login_phone_code", "")!!
    }

    fun saveLoginAccount(mAccount: String) {
        // Lowercased with Locale.ROOT, so the stored key does not depend on the device language's
        // case rules; last_account keeps the original casing.
        encode("account", mAccount.lowercase(Locale.ROOT))
        saveLastAccount(mAccount)
        // Marks the last login as a plain account login, in contrast to saveThirdType, which
        // stores the third-party type.
        saveLastLoginType("ACCOUNT")
    }


    fun getLoginAccount(): String {
        return store.decodeString("account", "")!!
    }

    fun saveLastAccount(mLastAccount: String) {
        encode("last_account", mLastAccount)
    }

    fun getLastAccount(): String {
        return store.decodeString("last_account", "")!!
    }

    fun saveAccountPassword(mPassword: String) {
        encode("account_password", mPassword)
    }

    fun getAccountPassword(): String {
        return store.decodeString("account_password", "")!!
    }

    //accessToken
    fun saveAccessToken(mAccessToken: String) {
        encode("access_token", mAccessToken)
    }

    fun getAccessToken(): String {
        return store.decodeString("access_token", "")!!
    }

    //cloud token
    fun saveCloudToken(mCloudToken: String) {
        encode("cloud_token", mCloudToken)
    }

    fun getCloudToken(): String {
        return store.decodeString("cloud_token", "")!!
    }

    //登录状态
    fun isLogin(): Boolean {
        return store.decodeBool("login_status")
    }

    /**
     * Only a true value has side effects; saving false just writes the flag.
     */
    fun saveLoginStatus(isLogin: Boolean) {
        encode("login_status", isLogin)
        if (isLogin) {
            // After a successful login, the credentials carried over for the old-app auto-login
            // are removed so they cannot be used again.
            removeKey("old_app_auto_login")
            removeKey("old_app_auto_login_country_code")
            removeKey("old_app_auto_login_account")
            removeKey("old_app_auto_login_pwd")
            removeKey("old_app_third_sms_pass")
            // Blanks the username, password and nickname in the separate cloud_login
            // SharedPreferences file as well.
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "")
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "")
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "niceName", "")
            // Posts with a null payload; subscribers to refresh_main_list only use the event as a
            // signal to reload.
            LiveEventBus.get<Any>("refresh_main_list").post(null)
        }
    }

    //当前登录的user id
    fun getAccountId(): String {
        return store.decodeString("account_id", "")!!
    }

    fun saveAccountId(uid: String) {
        encode("account_id", uid)
    }

    //设备id
    fun getDeviceId(): String {
        return store.decodeString("device_id", "")!!
    }

    fun saveDeviceId(mId: String) {
        encode("device_id", mId)
    }


    //当前设置的语言
    fun saveLanguage(languageLocale: Locale) {
        // Language and country are stored separately so they can be read back independently
        // through getLanguage and getLanguageCountry.
        encode("language_choice", languageLocale.language)
        encode("language_country", languageLocale.country)

        // The same Locale is also handed to LocalDataUtils, keeping its language copy in step with
        // this store.
        LocalDataUtils.saveLanguage(languageLocale)
    }

    fun saveLanguageCountry(languageCountry: String) {
        encode("language_country", languageCountry)
    }

    fun getLanguageCountry(): String? {
        // Has no default, so it returns null until a country has been saved.
        return store.decodeString("language_country")
    }

    fun getLanguage(): String? {
        // Has no default, so it returns null until a language has been saved by either overload.
        return store.decodeString("language_choice")
    }

    /**
     * Unlike the Locale overload, this writes only language_choice and leaves language_country and
     * LocalDataUtils unchanged.
     */
    fun saveLanguage(language: String) {
        encode("language_choice", language)
    }

    //保存push token
    fun getPushToken(): String? {
        // Because "" is the default, an unset token reads as "" rather than null.
        return store.decodeString("push_token", "")
    }

    fun savePushToken(pushToken: String) {
        encode("push_token", pushToken)
    }

    fun savePhone(mAccount: String) {
        encode("phone", mAccount)
    }

    fun getPhone(): String {
        return store.decodeString("phone", "")!!
    }

    fun saveEmail(mAccount: String) {
        encode("email", mAccount)
    }

    fun getEmail(): String {
        return store.decodeString("email", "")!!
    }

    //发送验证码时的密码
    fun savePwd(mAccount: String) {
        encode("pwd", mAccount)
    }

    fun getPwd(): String {
        return store.decodeString("pwd", "")!!
    }

    //是否已经初始化push sdk
    fun getInitPushSDK(): Boolean {
        return store.decodeBool("init_push_sdk", false)
    }

    /**
     * Only ever writes true; the flag is reset to false by loginOut removing the key.
     */
    fun saveInitPushSDK() {
        encode("init_push_sdk", true)
    }

    fun getIsChina(): Boolean {
        // Defaults to true, so the China setting applies until saveIsChina(false) is called.
        return store.decodeBool("is_china", true)
    }

    fun saveIsChina(isChina: Boolean) {
        encode("is_china", isChina)
    }

    fun getVersionCount(): Int {
        return store.decodeInt("version_count", 0)
    }

    fun saveVersionCount(time: Int) {
        encode("version_count", time)
    }

    fun saveIsNeedUpdate(isNeedUpdate: Boolean) {
        encode("is_need_update", isNeedUpdate)
    }

    fun getIsNeedUpdate(): Boolean {
        return store.decodeBool("is_need_update", false)
    }

    fun saveDownloadApkFilePath(businessUrl: String) {
        encode("download_apk_path", businessUrl)
    }

    fun getDownloadApkFilePath(): String {
        return store.decodeString("download_apk_path", "")!!
    }

    fun saveTestBusinessUrl(businessUrl: String) {
        encode("test_business_url", businessUrl)
    }

    fun getTestBusinessUrl(): String {
        return store.decodeString("test_business_url", "")!!
    }

    //device Common Model
    fun saveDeviceCommonModels(commonModels: RouterTypeSupport) {
        // Stored as a JSON string because encode has no branch for objects.
        val commonModelsStr = GsonUtils.toJson(commonModels)
        encode("device_common_models", commonModelsStr)
    }

    fun getDeviceCommonModels(): RouterTypeSupport {
        val commonModelsStr = store.decodeString("device_common_models", "")!!
        // A missing, empty or whitespace-only value yields a fresh RouterTypeSupport instead of
        // being parsed, so callers always receive a non-null object.
        return if (StringUtils.isTrimEmpty(commonModelsStr)) RouterTypeSupport() else GsonUtils.fromJson(commonModelsStr, object : TypeToken<RouterTypeSupport>() {}.type)
    }

    fun saveIsAlexaEnter(enter: Boolean) {
        encode("alexa_type_enter", enter)
    }

    fun getIsAlexaEnter(): Boolean {
        return store.decodeBool("alexa_type_enter", false)
    }

    //是否 never ask 定位权限
    fun saveNeverAskLocationPermission(enter: Boolean) {
        encode("location_never_ask_permission", enter)
    }

    fun getNeverAskLocationPermission(): Boolean {
        return store.decodeBool("location_never_ask_permission", false)
    }

    fun saveActiveRequestLocationPermission(enter: Boolean) {
        encode("active_request_location_permission", enter)
    }

    fun getActiveRequestLocationPermission(): Boolean {
        return store.decodeBool("active_request_location_permission", false)
    }

    fun saveAppSetLanguage(enter: Boolean) {
        encode("app_set_language", enter)
    }

    fun getAppSetLanguage(): Boolean {
        return store.decodeBool("app_set_language", false)
    }

    fun saveOldAppAutoLogin(enter: Boolean) {
        encode("old_app_auto_login", enter)
    }

    fun getOldAppAutoLogin(): Boolean {
        return store.decodeBool("old_app_auto_login", false)
    }

    fun saveOldAutoLoginCountryCode(enter: String) {
        encode("old_app_auto_login_country_code", enter)
    }

    fun getOldAutoLoginCountryCode(): String {
        return store.decodeString("old_app_auto_login_country_code", "")!!
    }

    fun saveOldAutoLoginAccount(enter: String) {
        encode("old_app_auto_login_account", enter)
    }

    fun getOldAutoLoginAccount(): String {
        return store.decodeString("old_app_auto_login_account", "")!!
    }

    fun saveOldAutoLoginPassword(enter: String) {
        encode("old_app_auto_login_pwd", enter)
    }

    fun getOldAutoLoginPassword(): String {
        return store.decodeString("old_app_auto_login_pwd", "")!!
    }

    fun saveOldAutoLoginThirdSMSPass(enter: Boolean) {
        encode("old_app_third_sms_pass", enter)
    }

    fun getOldAutoLoginThirdSMSPass(): Boolean {
        return store.decodeBool("old_app_third_sms_pass", false)
    }

    fun saveLastLoginType(enter: String) {
        encode("last_login_type", enter)
    }

    fun getLastLoginType(): String {
        return store.decodeString("last_login_type", "")!!
    }

    fun saveApplyLanguage(enter: String) {
        encode("apply_language", enter)
    }
    fun getApplyLanguage(): String {
        return store.decodeString("apply_language", "")!!
    }

    // Property forms of the getters above, for the callers that read them as properties.
    val accountId: String @JvmName("accountIdValue") get() = getAccountId()
    val accountPassword: String @JvmName("accountPasswordValue") get() = getAccountPassword()
    val activeRequestLocationPermission: Boolean @JvmName("activeRequestLocationPermissionValue") get() = getActiveRequestLocationPermission()
    val appSetLanguage: Boolean @JvmName("appSetLanguageValue") get() = getAppSetLanguage()
    val applyLanguage: String @JvmName("applyLanguageValue") get() = getApplyLanguage()
    val businessUrl: String @JvmName("businessUrlValue") get() = getBusinessUrl()
    val deviceCommonModels: RouterTypeSupport @JvmName("deviceCommonModelsValue") get() = getDeviceCommonModels()
    val deviceId: String @JvmName("deviceIdValue") get() = getDeviceId()
    val downloadApkFilePath: String @JvmName("downloadApkFilePathValue") get() = getDownloadApkFilePath()
    val email: String @JvmName("emailValue") get() = getEmail()
    val encryptMode: String @JvmName("encryptModeValue") get() = getEncryptMode()
    val historyAccount: ArrayList<String> @JvmName("historyAccountValue") get() = getHistoryAccount()
    val initPushSDK: Boolean @JvmName("initPushSDKValue") get() = getInitPushSDK()
    val isAlexaEnter: Boolean @JvmName("isAlexaEnterValue") get() = getIsAlexaEnter()
    val isChina: Boolean @JvmName("isChinaValue") get() = getIsChina()
    /**
     * Calls the isLogin() function rather than the property itself, so reading the property does
     * not recurse.
     */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val isShareAccount: Boolean @JvmName("isShareAccountValue") get() = isShareAccount()
    val language: String? @JvmName("languageValue") get() = getLanguage()
    val languageCountry: String? @JvmName("languageCountryValue") get() = getLanguageCountry()
    val lastAccount: String @JvmName("lastAccountValue") get() = getLastAccount()
    val loginAccount: String @JvmName("loginAccountValue") get() = getLoginAccount()
    val loginCountryCode: String @JvmName("loginCountryCodeValue") get() = getLoginCountryCode()
    val loginPhoneCode: String @JvmName("loginPhoneCodeValue") get() = getLoginPhoneCode()
    val oldAppAutoLogin: Boolean @JvmName("oldAppAutoLoginValue") get() = getOldAppAutoLogin()
    val oldAutoLoginAccount: String @JvmName("oldAutoLoginAccountValue") get() = getOldAutoLoginAccount()
    val oldAutoLoginCountryCode: String @JvmName("oldAutoLoginCountryCodeValue") get() = getOldAutoLoginCountryCode()
    val oldAutoLoginPassword: String @JvmName("oldAutoLoginPasswordValue") get() = getOldAutoLoginPassword()
    val oldAutoLoginThirdSMSPass: Boolean @JvmName("oldAutoLoginThirdSMSPassValue") get() = getOldAutoLoginThirdSMSPass()
    val phone: String @JvmName("phoneValue") get() = getPhone()
    val privacyAgree: Boolean @JvmName("privacyAgreeValue") get() = getPrivacyAgree()
    val pushToken: String? @JvmName("pushTokenValue") get() = getPushToken()
    val pwd: String @JvmName("pwdValue") get() = getPwd()
    val tempBusinessUrl: String @JvmName("tempBusinessUrlValue") get() = getTempBusinessUrl()
    val thirdLogin: Boolean @JvmName("thirdLoginValue") get() = getThirdLogin()
    val thirdType: String? @JvmName("thirdTypeValue") get() = getThirdType()
}
