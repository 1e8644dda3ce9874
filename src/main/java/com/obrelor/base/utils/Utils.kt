/*
 * Keeps process-wide state about the device being managed in one singleton, and bundles helpers
 * for icons, links, input filters, hashing and platform checks. The state includes serial,
 * product, type, request link, mesh id, cached router info, scan results and a serial-to-device
 * map. Callers fill it through setters and read it back later, and nothing here clears it. Several
 * setters return Utils through apply, so calls can be chained. `init` must run first, because
 * `getApp` force-unwraps the stored Application and the icon, logo, policy and version helpers all
 * depend on it.
 */
package com.obrelor.base.utils

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.text.InputFilter
import android.util.ArrayMap
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.base.containList
import com.obrelor.base.base.containStr
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.bean.router.mqtt.DevicePage
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.bean.router.mqtt.ScanInfo
import com.obrelor.base.bean.router.mqtt.SysBasicInfo
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.database.TendaDatabase
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.network.net.cloud.CmdWhereRouteAResult
import com.obrelor.router.network.net.data.RouterData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex

object Utils {
    /**
     * Set only by `init`; it stays null until then, so `getApp` throws if called earlier.
     */
    private var mApplication: Application? = null
    private var mSn: String = ""

    private var mDevType: String = ""
    private var mProduct: String = ""

    //当前本地设备的mesh_id
    private var meshId: String? = ""

    private var mUid: String = ""

    // 当前在管理的设备名称
    private var mManageName: String = ""

    //是否为本地设备
    private var isLocalDev: Boolean = false

    //请求链路，0为本地
    private var mRequestLink: Int = 0

    @JvmStatic
    fun init(context: Context) {
        // Stores the application context rather than the passed one, so an Activity given here is
        // not held.
        mApplication = context.applicationContext as Application
    }

    /***
     * 设置当前管理的设备名称
     * */
    @JvmStatic
    fun setManageName(name: String) = apply {
        mManageName = name
    }

    @JvmStatic
    fun getManageName(): String {
        return mManageName
    }

    //中继高级设置信息
    private var mExtenderCfg: RepeatModeConfig? = null

    @JvmStatic
    fun setRepeatConfig(config: RepeatModeConfig?) {
        mExtenderCfg = config
    }

    @JvmStatic
    fun getRepeatConfig(): RepeatModeConfig? {
        return mExtenderCfg
    }

    //本地设备sn列表
    private var mSnList: MutableList<String> = ArrayList()

    //当前管理设备类
    private var currentManageDevice: TendaDevice? = null

    @JvmStatic
    fun setCurrentManageDevice(device: TendaDevice) = apply {
        currentManageDevice = device
    }

    @JvmStatic
    fun getCurrentManageDevice(): TendaDevice? {
        return currentManageDevice
    }

    // scanList
    private var scanList: List<ScanInfo>? = null

    @JvmStatic
    fun setWiFiList(wifiList: List<ScanInfo>?) {
        scanList = wifiList
    }

    @JvmStatic
    fun getWiFiList(): List<ScanInfo> {
        // A null cache becomes a new empty list, so callers never get null, but adding to that
        // list is not stored.
        return scanList ?: ArrayList()
    }


    //APP下载开关，默认false
    private var isAPPDownload: Boolean = false

    @JvmStatic
    fun setAPPDownload(isDown: Boolean) {
        this.isAPPDownload = isDown
    }

    @JvmStatic
    fun isAPPDownload(): Boolean {
        return isAPPDownload
    }

    @JvmStatic
    fun getApp(): Application {
        return mApplication!!
    }

    /*
    * 获取设备对应的icon资源id
    * @param type device type
    * @param pro product name
    * @param sn 设备sn
    * @param isOld 未匹配到型号时是否使用老设备的未知图标，默认false
    * */
    @JvmStatic
    fun getDeviceIcon(type: String, pro: String, sn: String, isOld: Boolean = false): Int {
        val product = pro.lowercase(Locale.ROOT)
        // 按产品型号匹配图标名称，靠前的匹配优先
        val iconName = when {
            product.containList(mutableListOf("com-8400")) -> "com_8400"
            product.containList(mutableListOf("com-890+")) -> "com_890"
            product.containList(mutableListOf("com-770")) -> "com_886"
            product.containList(mutableListOf("com-870")) -> "com_870"
            product.containList(mutableListOf("mesh-100+", "mesh-200+", "mesh-300+")) -> "mx3_stn"
            product.containList(mutableListOf("ac5-stn")) -> "ac5_stn"
            product.containList(mutableListOf("mw3")) -> "mw3v1"
            product.containList(mutableListOf("ac23")) -> "ac23_stn"
            // These two lists come from `BusinessUtil` at call time, so their contents can change
            // which later branches are reachable.
            product.containList(BusinessUtil.getDeviceCommonModels().models) -> "horizontal_default"
            product.containList(BusinessUtil.getDeviceCommonModels().models_vert) -> "vertical_default"
            product.containList(mutableListOf("4g03pro", "4g03v4", "4g05")) -> "4g03pro"
            product.containList(mutableListOf("4g06", "4g06c")) -> "4g06"
            product.containList(mutableListOf("ac5tde")) -> "ac5tde"
            product.containList(mutableListOf("ac5tdc", "ac5s", "ac5")) -> "ac5tdc"
            product.containList(mutableListOf("ac10v5")) -> "ac10v5"
            product.containList(mutableListOf("ac10l")) -> "ac10l"
            product.containList(mutableListOf("ac10", "ac10u")) -> "ac10"
            product.containList(
                mutableListOf("ax1pro", "cx1pro", "rx1pro", "tx1pro", "rx27pro", "tr27pro")
            ) -> "ax1pro"
            product.containList(mutableListOf("ax2pro", "rx2pro", "tx2pro")) -> "ax2pro"
            product.containList(mutableListOf("ax2", "cx2", "rx2", "tx2")) -> "ax2"
            product.containList(mutableListOf("ax12pro", "rx12pro", "tx12pro", "ac5500pro")) -> "ax12pro"
            product.containList(mutableListOf("ax12", "tx9pro", "rx9pro")) -> "ax12"
            product.containList(mutableListOf("ex12", "em12", "mx12", "ec12", "mesh12x")) -> "mx12"
            product.containList(mutableListOf("mx3", "ex3", "em3", "mesh3x")) -> "mx3"
            product.containList(mutableListOf("4g03")) -> "4g03"
            product.containList(mutableListOf("4g07")) -> "4g07"
            product.containList(mutableListOf("4g09")) -> "4g09"
            product.containList(mutableListOf("5g03")) -> "5g03"
            product.containList(mutableListOf("a9")) -> "a9"
            product.containList(mutableListOf("a12")) -> "a12"
            product.containList(mutableListOf("a18")) -> "a18"
            product.containList(mutableListOf("a21")) -> "a21"
            product.containList(mutableListOf("a23")) -> "a23"
            product.containList(mutableListOf("ac6")) -> "ac6"
            product.containList(mutableListOf("ac7")) -> "ac7"
            product.containList(mutableListOf("ac8")) -> "ac8"
            product.containList(mutableListOf("ac11")) -> "ac11"
            product.containList(mutableListOf("ac18")) -> "ac18"
            product.containList(mutableListOf("ac19")) -> "ac19"
            product.containList(mutableListOf("ac20")) -> "ac20"
            product.containList(mutableListOf("ac21")) -> "ac21"
            product.containList(mutableListOf("ac23")) -> "ac23"
            product.containList(mutableListOf("ac1201t")) -> "ac1201t"
            product.containList(mutableListOf("ac1203")) -> "ac1203"
            product.containList(mutableListOf("ax1803")) -> "ax1803"
            product.containList(mutableListOf("ax1806")) -> "ax1806"
            product.containList(mutableListOf("ax3003")) -> "ax3003"
            product.containList(mutableListOf("ax3006")) -> "ax3006"
            product.containList(mutableListOf("ax1")) -> "ax1"
            product.containList(mutableListOf("ax3")) -> "ax3"
            product.containList(mutableListOf("ax9")) -> "ax9"
            product.containList(mutableListOf("fh456")) -> "fh456"
            product.containList(mutableListOf("fh1203")) -> "fh1203"
            product.containList(mutableListOf("fh1206")) -> "fh1206"
            product.containList(mutableListOf("g0-5g")) -> "g05gpoe"
            product.containList(mutableListOf("g0-8g")) -> "g08g"
            product.containList(mutableListOf("g0-poe")) -> "g0poe"
            product.containList(mutableListOf("g1")) -> "g1"
            product.containList(mutableListOf("g3")) -> "g3"
            product.containList(mutableListOf("w15e")) -> "w15e"
            product.containList(mutableListOf("w18e")) -> "w18e"
            product.containList(mutableListOf("w20e")) -> "w20e"
            product.containList(mutableListOf("w30e")) -> "w30e"
            product.containList(mutableListOf("mw3")) -> "mw3"
            product.containList(mutableListOf("mw5")) -> "mw5"
            product.containList(mutableListOf("mw6")) -> "mw6"
            product.containList(mutableListOf("mw12")) -> "mw12"
            product.containList(mutableListOf("mx15", "mesh15x")) -> "mx15pro"
            product.containList(mutableListOf("mx21", "mesh21x")) -> "mx21pro"
            product.containList(mutableListOf("e9v1")) -> "e9v1"
            type == "router" -> "router"
            type == "extender" -> "extender"
            isOld -> "old_unknown"
            else -> "unknown"
        }
        // Looks the name up in the mipmap resources; getIdentifier returns 0 when no resource has
        // that name.
        return getApp().resources.getIdentifier("ic_device_$iconName", "mipmap", getApp().packageName)
    }

    //根据系统语言获取区域代码
    private fun getColonyCode(): String {
        val language = PhoneUtil.getLanguage().lowercase(Locale.ROOT)
        // Branches are checked in order, and any language not caught above falls back to "eu".
        return when {
            language.containList(mutableListOf("zh-cn", "zh-Hans")) -> "cn"
            language.containList(mutableListOf("zh-tw", "zh-Hant", "vi-", "ko-", "in-")) -> "sg"
            language.containList(mutableListOf("en", "uk-", "pt-", "pl")) -> "us"
            else -> "eu"
        }
    }

    @JvmStatic
    fun getPrivacyUrl(): String {
        // The stored business URL is the key for the cached policy row, so switching domains picks
        // a different row or none at all.
        val domain = SPUtil.get().getBusinessUrl()
        val bean = TendaDatabase.getInstance(getApp()).userPolicyDao
            .queryPolicyData(domain)
        //策略如果没有网络，默认显示欧盟的地址
        var url = if (NetworkUtil.isNetWorkIsConnected() && bean != null) {
            bean.policyLink ?: "file:///android_asset/privacy_eu.html"
        } else {
            "file:///android_asset/privacy_eu.html"
        }
        XLog.d("domain:$domain, 隐私政策：$url")
        return url
    }

    @JvmStatic
    fun getUserProtocolUrl(): String {
        val domain = SPUtil.get().getBusinessUrl()
        val bean = TendaDatabase.getInstance(getApp()).userAgreementDao
            .queryAgreementData(domain)
        //协议如果没有网络，默认显示欧盟的地址
        var url = if (NetworkUtil.isNetWorkIsConnected() && bean != null) {
            bean.agreementLink ?: "file:///android_asset/protocol_eu.html"
        } else {
            "file:///android_asset/protocol_eu.html"
        }
        XLog.d("domain:$domain, 用户协议：$url")
        return url
    }

    @JvmStatic
    fun getClientId(): String {
        // On the local link the stored device id identifies the client; otherwise the account uid
        // does.
        return if (isMqttLocal()) {
            SPUtil.get().getDeviceId()
        } else {
            getUid()
        }
    }

    @JvmStatic
    fun getUid(): String {
        // Loads the uid lazily from preferences and caches it. While the stored value is blank,
        // every call reads preferences again.
        if (mUid.isBlank()) {
            mUid = SPUtil.get().getAccountId()
        }
        return mUid
    }

    @JvmStatic
    fun setUid(uid: String) {
        mUid = uid
    }

    /*
    * 获取本地sn列表
    * */
    @JvmStatic
    fun getLocalSnList(): MutableList<String> {
        // Returns the live list, so a caller that changes it changes the shared state too.
        return mSnList
    }

    /*
    * 保存sn到本地sn列表
    * */
    @JvmStatic
    fun saveLocalSn(sn: String) {
        mSnList.add(sn)
    }

    //所有设备的sn -> device
    private val mAllDeviceSnMArk = ArrayMap<String, TendaDevice>()

    //通过sn获取mark
    @JvmStatic
    fun getMarkBySn(sn: String): String? {
        return mAllDeviceSnMArk[sn]?.mark
    }

    // 通过sn获取device
    @JvmStatic
    fun getDevice(sn: String): TendaDevice? {
        return mAllDeviceSnMArk[sn]
    }

    // 设置device 通过sn
    @JvmStatic
    fun saveDevice(sn: String, device: TendaDevice) {
        mAllDeviceSnMArk[sn] = device
    }

    @JvmStatic
    fun deleteLocalSN(sn: String) {
        // Removes through the iterator so that matching entries can be dropped mid-loop without a
        // ConcurrentModificationException.
        val iterator: MutableIterator<String> = mSnList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == sn)
                iterator.remove()
        }
    }

    @JvmStatic
    fun getMeshId(): String? {
        return meshId
    }

    @JvmStatic
    fun setMeshId(meshId: String?) {
        this.meshId = meshId
    }

    /*
    * 读取assets 文件中的json转释为字符串
    * */
    @JvmStatic
    fun getJson(fileName: String, context: Context): String {
        // Lines are appended without separators, so line breaks are dropped from the result.
        val stringBuilder = StringBuilder()
        try {
            //获得assets资源管理器
            val assetManager: AssetManager = context.getAssets()
            //使用IO流读取json文件内容
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            // `use` closes the reader even if reading fails.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /*
    * 获取手机logo
    * */
    @JvmStatic
    fun getPhoneRes(manufacturer: String?): Int {
        var manufacturer = manufacturer
        // Null or blank input goes straight to the unknown logo.
        if (manufacturer.isNullOrBlank()) {
            //没有则使用未知icon
            manufacturer = "unknown"
        } else {
            // Resource names cannot contain hyphens, so this one hyphenated value is rewritten to
            // match its resource name.
            if (manufacturer == "tp-link") {
                manufacturer = "tplink"
            }
        }
        val name = "ic_logo_" + manufacturer
        val resId: Int = getApp().getResources().getIdentifier(
            name, "mipmap",
            getApp().getPackageName()
        )
        // Any manufacturer with no matching logo, for example one containing capitals or hyphens,
        // gets resolved to 0 and falls back to ic_logo_unknown.
        return if (resId != 0) resId else getApp().resources.getIdentifier(
            "ic_logo_unknown", "mipmap",
            getApp().packageName
        )
    }

    //是否是共享设备
    private var isShared: Boolean = false

    @JvmStatic
    fun setShared(isShared: Boolean) = apply {
        this.isShared = isShared
    }

    @JvmStatic
    fun getShared(): Boolean {
        return isShared
    }


    @JvmStatic
    fun getManageSn(): String {
        return mSn
    }

    @JvmStatic
    fun setManageSn(sn: String) = apply {
        mSn = sn
    }

    @JvmStatic
    fun getProduct(): String {
        return mProduct
    }

    @JvmStatic
    fun setProduct(product: String) = apply {
        mProduct = product
    }

    @JvmStatic
    fun getMageDevType(): String {
        return mDevType
    }

    @JvmStatic
    fun setMageDevType(devType: String) = apply {
        mDevType = devType
    }

    @JvmStatic
    fun setLocalDev(isLocal: Boolean) = apply {
        this.isLocalDev = isLocal
    }

    @JvmStatic
    fun isLocalDev(): Boolean {
        return isLocalDev
    }

    @JvmStatic
    fun isMqttLocal(): Boolean {
        return mRequestLink == 0
    }

    @JvmStatic
    fun setRequestLink(link: Int) = apply {
        mRequestLink = link
    }

    /*
    * 复制到剪切板
    * @params copyStr 需要复制的值
    * */
    @JvmStatic
    fun copyTextClipboard(copyStr: String) {
        // Needs `init` to have run, since a null application makes this cast fail.
        val cmb = mApplication?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
    }

    private var mRouterInfo: SysBasicInfo? = null

    @JvmStatic
    fun setRouterBasic(basic: SysBasicInfo?) {
        mRouterInfo = basic
    }

    @JvmStatic
    fun getRouterBasic(): SysBasicInfo? {
        return mRouterInfo
    }

    //wan basic info
    private var mRouterWanInfo: WanBasicCfg? = null

    @JvmStatic
    fun setRouterWanBasic(basic: WanBasicCfg?) {
        mRouterWanInfo = basic
    }

    @JvmStatic
    fun getRouterWanBasic(): WanBasicCfg? {
        return mRouterWanInfo
    }

    /*
    * account校验
    * */
    @JvmStatic
    fun checkAccountFormat(mAccount: String): Boolean {
        // Accounts are treated as email addresses. On failure a warning toast is shown and false
        // is returned, so callers only need to stop.
        if (!RegexUtil.isEmailAddress(mAccount)) {
            TToast.showToastWarning(R.string.warning_account_email)
            return false
        }
        return true
    }

    /**
     * Validates the account exactly as `checkAccountFormat` does, toast included.
     */
    @JvmStatic
    fun checkAccountFormatByCountryCode(countryCodeBean: CountryCodeBean, mAccount: String): Boolean {
        if (!RegexUtil.isEmailAddress(mAccount)) {
            TToast.showToastWarning(R.string.warning_account_email)
            return false
        }
        return true
    }

    /**
     * 校验账号格式，账号均为邮箱
     *
     * @param countryCode
     * @param mAccount
     * @return
     */
    @JvmStatic
    fun checkAccountFormatByCountryCode(countryCode: String, mAccount: String): Boolean {
        if (!RegexUtil.isEmailAddress(mAccount)) {
            TToast.showToastWarning(R.string.warning_account_email)
            return false
        }
        return true
    }

    /**
     * 加密账号密码
     *
     * @param username 账号
     * @param password 密码
     * @return
     */
    @JvmStatic
    fun encryptAccountPassword(username: String, password: String): String {
        try {
            var sha1MD =
                MessageDigest.getInstance("SHA1") as MessageDigest

            var md5MD =
                MessageDigest.getInstance("MD5") as MessageDigest


            //根据密码长度计算自定义密码数组
            val hashedPwd = password.toByteArray()
            var len = hashedPwd.size
            // Per the inline note, the length is rounded to a multiple of 4 before
            // `fillDataToLength` pads the bytes.
            len =  ByteUtil.calculateAlignLength(len, 4)  //pwd len为4的倍数
            var customPwd = ByteUtil.fillDataToLength(hashedPwd, len)!!

            //sha1 加密 ：SHA1（username）
            sha1MD.reset()
            sha1MD.update(username.toByteArray())
            //获得username的哈希值
            val paramBytes = sha1MD.digest()

            //md5 加密 ：MD5（MD5（…… MD5（pwd+SHA1(username)） ）），md5循环5次
            //pwd ： customPwd. username ： paramBytes
            val mergeParam: Array<ByteArray> = arrayOf(
                customPwd, paramBytes
            )
            // Input to the MD5 rounds is the padded password followed by the 20-byte username
            // digest.
            var mergeSAccountPwd = ByteUtil.byteArrayJoin(*mergeParam)

            //自定义加密
            var i = 0
            // Each of the 5 rounds hashes the previous digest, so rounds 2 to 5 work on 16-byte
            // MD5 outputs.
            while (i < 5) {
                md5MD.reset()
                md5MD.update(mergeSAccountPwd)
                mergeSAccountPwd = md5MD.digest()
                i++
            }

            // The final 16-byte digest is turned into a hex string by `ByteUtil`.
            return ByteUtil.byte2HexStr(mergeSAccountPwd)

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when a digest algorithm is unavailable; callers then receive an empty
        // string.
        return ""
    }

    //获取当前app版本号
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(): String {
        // Needs `init` to have run, because of the force unwrap inside.
        return mApplication?.packageManager?.getPackageInfo(
            mApplication!!.packageName, 0
        )?.versionName.toString()
    }

    /**
     * 获取地区
     */
    @JvmStatic
    fun getAppArea(): String {
        return if (PhoneUtil.isInland()) {
            "China"
        } else {
            "America"
        }
    }

    @JvmStatic
    fun checkPackage(packageName: String): Boolean {
        try {
            mApplication?.packageManager?.getPackageInfo(packageName, 256)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /*
    * 判断当前固件是否支持指定功能
    * @param topic 需要判断的功能
    * return true 支持 false 不支持或者不确定
    * */
    @JvmStatic
    fun judgeSupportFunction(topic: String): Boolean {
        //获取不到设备基础信息时按不支持处理
        return if (getRouterBasic() != null) {
            if (topic.startsWith("/")) {
                getRouterBasic()?.support_list?.containStr(topic.replaceFirst("/", "")) ?: false
            } else {
                getRouterBasic()?.support_list?.containStr(topic) ?: false
            }
        } else {
            false
        }
    }

    @JvmStatic
    fun emojiFilter(): InputFilter {
        // Returning "" drops the whole inserted chunk and null keeps it unchanged. Pasting "abc"
        // plus one emoji therefore inserts nothing. Characters outside the Basic Multilingual
        // Plane are rejected by the second pattern.
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (containsEmoji(source.toString()) || Pattern.compile("[^\\u0000-\\uFFFF]").matcher(
                    source.toString()
                ).find()
            ) {
                ""
            } else {
                null
            }
        }
    }

    @JvmStatic
    fun spaceFilter(): InputFilter {
        // Drops only a chunk that equals a single space, so pasted text with spaces inside still
        // passes.
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ") "" else null
        }
    }

    /*
    * 限制只有数字字母
    * */
    @JvmStatic
    fun onlyNumOrLetterFilter(): InputFilter {
        // The check runs on the whole inserted chunk, so one bad character rejects all of it.
        return InputFilter { source, start, end, dest, dstart, dend ->
            if (!RegexUtil.isNumOrLetter(source.toString())) {
                ""
            } else {
                null
            }
        }
    }

    /**
     * Matches any character in the Unicode categories Other Symbol or Modifier Symbol. That covers
     * many emoji, and also plain symbols such as "©" or "^".
     */
    @JvmStatic
    fun containsEmoji(input: String): Boolean {
        val ranges = listOf(
            "\\p{So}", "\\p{Sk}"
        )
        val pattern = '[' + ranges.joinToString("") + ']'
        val regex = Regex(
            pattern
        )
        return regex.containsMatchIn(input)
    }

    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // Reflection is used because the class exists only on some builds. Any Throwable, such as
        // the class being absent, leads to false.
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand =
                buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            return java.lang.String.valueOf(osBrand).equals(
                "Harmony", ignoreCase = true
            )
        } catch (e: Throwable) {
        }
        return false
    }

    // 新旧设备格式转化
    @JvmStatic
    fun parseNewToOld(device: TendaDevice): RouterData {
        val data = RouterData()

        // 将新设备的属性赋值给旧设备对象的属性
        data.mesh = device.mesh_id
        data.setSn(device.sn)
        val serverIp = BusinessUtil.getDeviceServerIp(device)
        val serverPort = BusinessUtil.getDeviceServerPort(device)
        data.addr = CmdWhereRouteAResult(serverIp, serverPort)
        return data
    }

    @JvmStatic
    fun startsWithIgnoreCase(dataList: MutableList<String>, value: String?): Boolean {
        if (value == null) {
            return false
        }
        for (sn in dataList) {
            if (value.lowercase(Locale.getDefault())
                    .startsWith(sn.lowercase(Locale.getDefault()))
            ) {
                return true
            }
        }
        return false
    }

    /*
   * 判断手机的24小时制设置
   * */
    @JvmStatic
    fun judge24Hour(): Boolean {
        val mContentResolver: ContentResolver =
            BaseApplication.get().contentResolver //获得contentResolver 对象
        val timeFormat: String? =
            android.provider.Settings.System.getString(
                mContentResolver,
                android.provider.Settings.System.TIME_12_24
            )//获得系统时间格式,可能为null

        if (timeFormat == "24") return true else return false
    }

    @JvmStatic
    fun gotoMarket(context: Context) {
        // 打开谷歌商店
        if (checkPackage("com.android.vending")) {
            val intent = Intent("android.intent.action.VIEW")
            // NEW_TASK lets this start from a non-Activity context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory("android.intent.category.DEFAULT")
            val packageName: String = context.packageName
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            // Setting the package sends the view intent only to the store app instead of showing a
            // chooser.
            intent.setPackage("com.android.vending")
            context.startActivity(intent)
        }
    }

    private var mDevicePage: DevicePage? = null

    @JvmStatic
    fun setDevicePage(basic: DevicePage?) {
        mDevicePage = basic
    }

    @JvmStatic
    fun getDevicePage(): DevicePage? {
        return mDevicePage
    }

    @JvmStatic
    fun isMeshMode(): Boolean {
        return getDevicePage()?.workmode == 4
    }
}
