/*
 * Static helpers that turn stored preferences, device beans and platform services into display
 * strings, URLs and settings values. Country helpers prefer the saved login country code and
 * otherwise use the mobile network's country. Display-name helpers pick, in a fixed order, between
 * a remark, product, SSID and serial suffix. Login helpers map marker substrings in an account
 * string to type names and icons. The object keeps two pieces of shared state: a lazily loaded
 * model cache and a Uri slot. The last two helpers read the process's /proc entries to compare the
 * open-file limit with the number of files in use.
 */
package com.obrelor.base.utils

import android.content.Context
import android.net.Uri
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseApplication
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.RouterTypeSupport
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.resource.R
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale

/**
 * Description 业务工具类
 */
object BusinessUtil {

    /**
     *  根据国家码显示 国家名称
     */
    @JvmStatic
    fun getCountryCodeDesc(
        countryCodeBean: CountryCodeBean
    ): String {
        // Joins the name and the phone code with a single space, e.g. name "A" and phone code "1"
        // give "A 1".
        return countryCodeBean.name + " " + countryCodeBean.phoneCode
    }

    /**
     * Overload for a raw code string: it resolves the string to a bean first, then formats it with
     * the bean overload.
     */
    @JvmStatic
    fun getCountryCodeDesc(
        countryCode: String
    ): String {
        return getCountryCodeDesc(CountryCodeUtil.getCountryCodeByLanguage(countryCode))
    }

    /**
     * 组装当前连接的 链接地址
     */
    @JvmStatic
    fun buildRequestUrl(
        domain: String,
        port: String?
    ): String {
        return if (StringUtils.isTrimEmpty(port)) {
            "https://$domain"
        } else {
            "https://$domain:$port"
        }
    }

    /**
     *   获取默认国家码
     */
    @JvmStatic
    fun getDefaultCountryCode(): CountryCodeBean {
        // A saved login country code wins over the network. It is uppercased with Locale.ROOT, so
        // "us" is looked up as "US" whatever the device locale is.
        return if (!StringUtils.isTrimEmpty(SPUtil.get().loginCountryCode)) {
            CountryCodeUtil.getCountryCodeByLanguage(SPUtil.get().loginCountryCode.uppercase(Locale.ROOT))
        } else {
            val telephonyManager = BaseApplication.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // networkCountryIso reports the registered network's ISO code in lowercase and is
            // uppercased below. With no network it can be empty, and that empty value is still
            // passed to the lookup.
            val countryIso = telephonyManager.networkCountryIso
            CountryCodeUtil.getCountryCodeByLanguage(countryIso.uppercase(Locale.ROOT))
        }
    }

    @JvmStatic
    fun getCountryLanguageStr(): String {
        val language = SPUtil.get().language
        return when {
            // The traditional-Chinese check takes precedence and yields "tw". Otherwise the stored
            // language is lowercased, and the !! throws when no language is stored.
            PhoneUtil.isTraditional() -> {
                "tw"
            }
            else -> language!!.lowercase(Locale.ROOT)
        }
    }

    /**
     *   大陆使用的 国家码
     */
    @JvmStatic
    fun getCountryCodeInLand(): CountryCodeBean {
        // Always looks up the fixed code "MX" through the same lookup the other country helpers
        // use.
        return CountryCodeUtil.getCountryCodeByLanguage("MX")
    }

    /**
     *   获取服务器地址信息
     */
    @JvmStatic
    fun getServerUrl(): String {
        // Returns the stored value unchanged; judgeInLand reads the same preference.
        return SPUtil.get().businessUrl
    }

    /**
     * Local devices prefer a non-blank remark, then the product for G0 devices (empty if null),
     * then a non-blank SSID, then a fixed fallback name.
     */
    @JvmStatic
    fun getDeviceDisPlayName(device: TendaDevice): String {
        //app搜索到的设备为本地局域网设备不用去 验证是否 联网 直接显示
        return if (device.isLocal) {
            //备注不为空显示备注
            if (!StringUtils.isTrimEmpty(device.mark)) {
                device.mark
            } else {
                //本地设备没有 备注时候
                if (device.isG0) {
                    device.product ?: ""
                } else {
                    //非G0路由
                    if (!StringUtils.isTrimEmpty(device.ssid)) {
                        // isTrimEmpty returned false, so ssid is non-null at this point.
                        device.ssid!!
                    } else {
                        "Tenda-WiFi"
                    }
                }
            }
        } else {
            // Non-local devices never fall back to the SSID or the product; without a remark they
            // get an empty name.
            device.mark ?: ""
        }
    }

    @JvmStatic
    fun getDeviceDisPlayName(device: RouterData): String {
        // Type 2 shows the firm field (empty if null). Every other type shows the SSID, or the
        // fixed fallback name when the SSID is blank.
        return if (device.deviceType == 2) {
            device.firm ?: ""
        } else {
            if (StringUtils.isTrimEmpty(device.ssid)) {
                "Tenda-WiFi"
            } else {
                device.ssid
            }
        }
    }

    @JvmStatic
    fun getDeviceDisPlayName(device: DeviceFirmware): String {
        // Order of choice: the node name, then the model plus the last six serial characters, then
        // the model plus a shorter serial, then the model alone. E.g. model "M3" with sn
        // "ABC123456789" gives "M3_456789", with sn "12AB" gives "M3_12AB", and with a blank sn
        // gives "M3".
        return if (device.node_name.isNotBlank()) {
            device.node_name
        } else {
            if (device.sn.isNotBlank() && device.sn.length >= 6) {
                "${device.model}_${device.sn.substring(device.sn.length - 6)}"
            } else {
                if (device.sn.isNotBlank()) "${device.model}_${device.sn}" else device.model

            }
        }
    }


    @JvmStatic
    fun getDeviceConfigDisPlayName(product: String): String {
        // Case-insensitive prefix test, e.g. "MX12" or "Mesh3" get the mesh label and "AC10" gets
        // the router label.
        return if (product.lowercase(Locale.ROOT).startsWith("mx")
            || product.lowercase(Locale.ROOT).startsWith("mw")
            || product.lowercase(Locale.ROOT).startsWith("mesh")
        ) {
            BaseApplication.get().getString(R.string.home_page_mesh_device_type)
        } else {
            BaseApplication.get().getString(R.string.home_page_router_device_type)
        }
    }

    /**
     * Cache shared by all callers and writable from outside. It is refilled from preferences only
     * while it is empty, so later changes to the stored models are not picked up once it holds
     * data.
     */
    var commonModels = RouterTypeSupport()

    @JvmStatic
    fun getDeviceCommonModels(): RouterTypeSupport {
        // If the stored models are empty too, every call reads preferences again.
        if (commonModels.isEmpty()) {
            commonModels = SPUtil.get().deviceCommonModels
        }
        return commonModels
    }

    @JvmStatic
    fun getDeviceServerIp(device: TendaDevice): String {
        // A null or blank IP becomes an empty string.
        return if (device.devserver_ip.isNullOrBlank())
            ""
        else
            device.devserver_ip!!
    }

    @JvmStatic
    fun getDeviceServerPort(device: TendaDevice): Int {
        return if (device.devserver_port.isNullOrBlank())
            // A null or blank port falls back to 11832. A non-numeric port string makes toInt
            // throw NumberFormatException.
            11832
        else
            device.devserver_port!!.toInt()
    }

    @JvmStatic
    fun getCurrentUseLanguageLocale(): Locale {
        val locale = LanguageUtilTest.getInstance().appliedLanguage
        // Falls back to Locale.US when no applied language is set.
        return locale ?: Locale.US
    }

    @JvmStatic
    fun getExtenderWifi(): String {
        val str = SPUtil.get().getStrValue("extender_wifi")
        // A missing or empty value under "extender_wifi" yields the fixed default name.
        return if (str.isNullOrEmpty()) {
            "Steren COM-8400+"
        } else {
            str
        }
    }

    /**
     * Mutable Uri slot held on the singleton for other code to set and read; no method of this
     * object uses it.
     */
    var alexaData: Uri? = null

    @JvmStatic
    fun judgeInLand(): Boolean {
        val businessUrl = SPUtil.get().businessUrl
        // When a business URL is stored, "inland" means the URL contains "cn-cloud". The
        // phone-based check is used only when no URL is stored.
        return if (!StringUtils.isTrimEmpty(businessUrl)) businessUrl.contains("cn-cloud") else PhoneUtil.isInland()
    }

    @JvmStatic
    fun getOldSaveCountryCodeStr(countryCodeBean: CountryCodeBean): String {
        // Comma-joined codes, e.g. country code "X" and phone code "Y" give "X,Y".
        return "${countryCodeBean.countryCode},${countryCodeBean.phoneCode}"
    }

    @JvmStatic
    fun getThirdTypeByOldThirdAccount(thirdAccount: String): String {
        // The marker can appear anywhere in the string, not just at the end. The first match in
        // the listed order wins, and an account with no marker yields an empty string.
        return when {
            thirdAccount.contains("@wx") -> "WECHAT"
            thirdAccount.contains("@qq") -> "QQ"
            thirdAccount.contains("@wb") -> "WEIBO"
            thirdAccount.contains("@gg") -> "GOOGLE"
            thirdAccount.contains("@fb") -> "FACEBOOK"
            thirdAccount.contains("@tt") -> "TWITTER"
            else -> ""
        }
    }

    @JvmStatic
    fun getThirdLoginLogoByAccount(thirdAccount: String): Int {
        return when {
            // Markers are tested in the same order as getThirdTypeByOldThirdAccount, so an account
            // gets a matching type and icon.
            thirdAccount.contains("@wx") -> R.mipmap.ic_third_wechat
            thirdAccount.contains("@qq") -> R.mipmap.ic_third_qq
            thirdAccount.contains("@wb") -> R.mipmap.ic_third_web
            thirdAccount.contains("@gg") -> R.mipmap.ic_third_google
            thirdAccount.contains("@fb") -> R.mipmap.ic_third_face
            thirdAccount.contains("@tt") -> R.mipmap.ic_third_twitter
            //第三方登录通用性图标
            else -> R.mipmap.ic_third_wechat
        }
    }

    @JvmStatic
    fun judgeThirdLoginAccountIsCN(oldLoginAccount: String): Boolean {
        return when {
            // True exactly for the three markers that getThirdTypeByOldThirdAccount maps to
            // WECHAT, QQ and WEIBO, which judgeThirdLoginTypeIsCN also accepts.
            oldLoginAccount.contains("@wx")
                    || oldLoginAccount.contains("@qq")
                    || oldLoginAccount.contains("@wb") -> true
            else -> false
        }
    }

    @JvmStatic
    fun judgeThirdLoginTypeIsCN(thirdType: String): Boolean {
        // Uppercasing makes the match case-insensitive, e.g. "wechat" returns true.
        return when (thirdType.uppercase(Locale.ROOT)) {
            "WECHAT", "QQ", "WEIBO" -> true
            else -> false
        }
    }

    @JvmStatic
    fun getOldLoginAccount(): String {
        val oldLoginAccount =
            SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username")
        // Throws NullPointerException when no username is stored under "cloud_login".
        return oldLoginAccount!!
    }


    /**
     * 获取Linux 中APP定义的Open files最大值数目
     * 找到limits文件中的Max open files的最大数目
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getMaxOpenFiles(): Int {
        // Reads /proc/<pid>/limits and finds the "Max open files" row, whose columns are the soft
        // limit, the hard limit and the unit. It removes the label and the unit, trims the rest
        // and keeps the first token, which is the soft limit. Any failure returns 0.
        var randomAccessFile: RandomAccessFile? = null
        var currentFile = ""
        var maxOpenFiles = 0 // 初始化返回的最大数目
        try {
            randomAccessFile = RandomAccessFile(
                "/proc/" + Process.myPid() + "/limits",
                "r"
            ) // 链接RandomAccessFile 以读的方式链接/proc/pid/limits文件
            var line: String? = null

            // 按照操作系统的不同换行符，读取一行数据内容
            readLoop@ while (randomAccessFile.readLine().also { line = it } != null) {
                // 如果当行有Max open files关键字则进行截取
                if (line!!.contains("Max open files")) {
                    // 去掉关键字，只保留数值部分
                    currentFile = line!!.replace("Max open files", "").replace("files", "")
                    // Hand-written trim that treats every char with code 32 or less as space. It
                    // moves start past leading spaces, then moves end back past trailing ones,
                    // e.g. "  1024  4096  " becomes "1024  4096".
                    var start = 0
                    var end = currentFile.length - 1
                    var startSpace = true // 标示以空格开头
                    // 去除莫名的空格字符
                    while (start <= end) {
                        val checkChar: Char = if (startSpace) currentFile[start] else currentFile[end]
                        val isSpace = checkChar.code <= 32
                        if (startSpace) {
                            if (!isSpace) {
                                startSpace = false
                            } else {
                                start++
                            }
                        } else {
                            if (!isSpace) {
                                break
                            }
                            end--
                        }
                    }
                    currentFile = currentFile.subSequence(start, end + 1).toString()
                    // Splitting on single spaces leaves empty tokens between runs of spaces. The
                    // loop skips them, e.g. ["1024", "", "4096"] gives "1024".
                    val dataItems =
                        currentFile.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // 取第一个非空的值
                    for (dataItem in dataItems) {
                        if (!TextUtils.isEmpty(dataItem)) {
                            currentFile = dataItem
                            // Leaves the outer read loop as well, so reading stops at the first
                            // matching row.
                            break@readLoop
                        }
                    }
                }
            }
            randomAccessFile.close()
        } catch (e: Exception) {
            // A read error leaves an empty string, which the parse below turns into 0.
            currentFile = ""
        } finally {
            randomAccessFile?.close()
        }
        try {
            // A non-numeric soft limit such as "unlimited" fails to parse and gives 0, the same as
            // a missing row.
            maxOpenFiles = currentFile.toInt()
        } catch (e: Exception) {
            maxOpenFiles = 0
        }
        return maxOpenFiles
    }

    /**
     * 获取当前APP打开的Open files的数目
     */
    @JvmStatic
    fun getFdCount(): Int {
        val path = File("/proc/" + Process.myPid().toString() + "/fd")
        // Each entry in the fd directory is one open descriptor. listFiles returns null when the
        // directory cannot be read, and that case gives 0.
        val files = path.listFiles()
        var count = 0
        return files?.size?: count
    }
}
