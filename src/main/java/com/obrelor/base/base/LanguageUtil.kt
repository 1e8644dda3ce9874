/*
 * Holds the languages the app can switch to, read once from languageArray.json when the object is
 * first used and given Locale objects. It maps the language settings saved in SPUtil to one of
 * these entries. initLanguage keeps a language the user picked, or else saves the system language
 * and its inland flag. Lookups try an exact language-country match, then a language prefix, then
 * en-US. Every caller shares the list and its checked flags.
 */
package com.obrelor.base.base

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import java.util.Locale

/**
 *  sc-tw 中文类型的，是语言类型的
 */

object LanguageUtil {

    // 支持切换的语言列表
    private val languageLocaleList: MutableList<LocaleBean> = mutableListOf()

    init {//初始化列表
        val readLanguageLocaleList = GsonUtils.fromJson(
            Utils.getJson("languageArray.json", BaseApplication.get()),
            object : TypeToken<List<LocaleBean>>() {}.type
        ) as List<LocaleBean>

        // Each lang must be two parts joined by "-", such as zh-CN. A value without "-" throws
        // IndexOutOfBoundsException when langs[1] is read.
        for (localBean in readLanguageLocaleList) { // 初始化语言实例
            val langs = localBean.lang.split("-")
            localBean.languageLocale = Locale(langs[0], langs[1])
        }
        languageLocaleList.addAll(readLanguageLocaleList)
    }

    /**
     * 应用程序全局的
     */
    fun initLanguage() {
        val srcData = SPUtils.getInstance("Utils")
        // Drops any locale stored under KEY_LOCALE in the "Utils" preferences file.
        if (!StringUtils.isTrimEmpty(srcData.getString("KEY_LOCALE"))) srcData.remove(
            "KEY_LOCALE"
        ) // 如果曾经记录了，就移除
        if (SPUtil.get().appSetLanguage) {
            if (StringUtils.isTrimEmpty(SPUtil.get().applyLanguage)) {
                val lan = SPUtil.get().language
                val lanCountry = SPUtil.get().languageCountry
                // Stores the pair joined by "&", so language zh and country TW give "zh&TW". This
                // runs only while applyLanguage is blank, so a saved value is not overwritten
                // here.
                SPUtil.get().saveApplyLanguage("$lan&$lanCountry")
                CountryCodeUtil.initCountryCodeList() //再三初始化一遍
            }
        } else {
            applyLanguageBySystemLocal() //未选择语言，就从当前系统语言取
        }
    }

    private fun applyLanguageBySystemLocal() {
        val locale = BusinessUtil.getCurrentUseLanguageLocale() // 选择系统语言
        //没有设置语言
        SPUtil.get().saveLanguage(locale)
        // The inland flag comes from the system locale and is saved before the country code list
        // is rebuilt.
        val inland = PhoneUtil.isInland(locale) //哪怕是国内服务器切换语言，也不需要切换服务器
        SPUtil.get().saveIsChina(inland)
        CountryCodeUtil.initCountryCodeList()
    }

    /**
     * 返回支持切换的语言列表
     */
    fun getSwitchLanguagesWithChecked(): MutableList<LocaleBean> {
        //清除选中的
        val selectLanguageLocaleList =
            languageLocaleList.filter { it.checked }
        // Clears every flag first, so exactly one entry ends up checked. The returned list is the
        // shared one, so getSwitchLanguages sees the same flags.
        for (localeBean in selectLanguageLocaleList) { //挨个清除
            localeBean.checked = false
        }
        //更新指定的
        val curLanguage = SPUtil.get().language
        // Throws NullPointerException if no language has been saved yet.
        getLocalByLanguageStr(curLanguage!!).checked = true
        return languageLocaleList
    }

    fun getSwitchLanguages(): MutableList<LocaleBean> {
        return languageLocaleList
    }

    /**
     * 描述：获取当前使用语言语言环境，确保不能为空
     */
    fun getUseLanguageLocaleByLanguage(): LocaleBean {
        val languageLocal = SPUtil.get().language //zh-CN/zh-TW
        return getLocalByLanguageStr(languageLocal!!)
    }


    //必须返回一个非null 数据，找不到匹配的语言时使用英文
    private fun getLocalByLanguageStr(languageStr: String): LocaleBean {
        // The saved language is only "zh"; its saved country picks zh-TW over zh-CN.
        var useLocal: LocaleBean? = languageLocaleList.firstOrNull { it.lang == "$languageStr-${SPUtil.get().languageCountry}" }
        // Falls back to the first entry in list order whose lang starts with languageStr. For "zh"
        // with a country that has no entry, the first zh entry in the file wins.
        for (localeBean in languageLocaleList) {
            if (useLocal == null && localeBean.lang.startsWith(languageStr)) {
                useLocal = localeBean
                break
            }
        }

        // No match at all, such as "fr" with no French entry, yields en-US. The !! in
        // getEnglishLocal throws if the list has no en-US.
        if (useLocal == null) useLocal = getEnglishLocal()
        return useLocal
    }

    /**
     * Like the two lookups below, this throws NullPointerException when its code is missing from
     * languageArray.json.
     */
    private fun getInLandLocal(): LocaleBean {
        var useLocal: LocaleBean? = null
        for (localBean in languageLocaleList) {
            if (localBean.lang == "zh-CN") {
                useLocal = localBean
                break
            }
        }
        return useLocal!!
    }

    private fun getTraditionalLocal(): LocaleBean {
        var useLocal: LocaleBean? = null
        for (localeBean in languageLocaleList) {
            if (localeBean.lang == "zh-TW") {
                useLocal = localeBean
                break
            }
        }
        return useLocal!!
    }

    private fun getEnglishLocal(): LocaleBean {
        var useLocal: LocaleBean? = null
        for (localeBean in languageLocaleList) {
            if (localeBean.lang == "en-US") {
                useLocal = localeBean
                break
            }
        }
        return useLocal!!
    }


}
