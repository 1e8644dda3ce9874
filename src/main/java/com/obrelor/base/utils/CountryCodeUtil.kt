/*
 * Loads a localized country list from a JSON asset, sorts it by name and caches it in one shared
 * list that every lookup reads. The object's init fills the cache on first access, and
 * initCountryCodeList can be called again to rebuild it in place. The selection helpers set the
 * checked flag on the cached beans themselves, so each call overwrites the flags left by an
 * earlier call.
 */
package com.obrelor.base.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseApplication
import java.text.Collator
import java.util.Locale

object CountryCodeUtil {
    private val mutableCountryCodeList = mutableListOf<CountryCodeBean>()

    val countryCodeList: MutableList<CountryCodeBean>
        get() = mutableCountryCodeList

    init {
        initCountryCodeList()
    }

    /**
     * Clears first so a reload replaces the entries rather than appending to them. If the JSON
     * read for the current language string is blank or only whitespace, the English asset is
     * parsed instead.
     */
    fun initCountryCodeList(): MutableList<CountryCodeBean> {
        mutableCountryCodeList.clear()
        val localLanguage = BusinessUtil.getCountryLanguageStr()
        var translationsJson =
            Utils.getJson("countryCode_${localLanguage}.json", BaseApplication.get())
        translationsJson =
            if (StringUtils.isTrimEmpty(translationsJson)) {
                Utils.getJson("countryCode_en.json", BaseApplication.get())
            } else {
                translationsJson
            }
        val countryCodeList: MutableList<CountryCodeBean> = GsonUtils.fromJson(
            translationsJson,
            CountryCodeListType().type
        )
        var locale = BusinessUtil.getCurrentUseLanguageLocale()
        if ("tw" == localLanguage) {
            locale = Locale.SIMPLIFIED_CHINESE
        }
        // Collation compares names the way the chosen locale orders them, rather than by raw
        // character codes.
        countryCodeList.sortWith(Comparator { c1: CountryCodeBean?, c2: CountryCodeBean? ->
            Collator.getInstance(locale)
                .compare(c1?.name, c2?.name)
        })
        mutableCountryCodeList.addAll(countryCodeList)
        return mutableCountryCodeList
    }

    /**
     * Returns a new list holding the same bean objects in cached order. Exactly the beans whose
     * countryCode equals the argument end up checked, and with no match none are.
     */
    fun getCountryCodeListBySelect(countryCode:String):List<CountryCodeBean>{
        val countryCodeList = mutableListOf<CountryCodeBean>()
        mutableCountryCodeList.forEach {
            it.checked =countryCode==it.countryCode
            countryCodeList.add(it)
        }
        return countryCodeList
    }

    /**
     * Works like getCountryCodeListBySelect but moves the matching bean to index 0. If several
     * beans share the code, only the last one seen is kept, and the earlier matches are left out
     * of the result.
     */
    fun getCountryCodeListBySelectFirst(countryCode:String):List<CountryCodeBean>{
        val countryCodeList = mutableListOf<CountryCodeBean>()
        var selectCountryCodeBean:CountryCodeBean? = null
        mutableCountryCodeList.forEach {
            if(countryCode==it.countryCode){
                it.checked =true
                selectCountryCodeBean = it
            }else{
                it.checked =false
                countryCodeList.add(it)
            }
        }
        selectCountryCodeBean?.let {
            countryCodeList.add(0, it)
        }
        return countryCodeList

    }





    // Falls back to the "MX" entry when the given code is not in the list
    fun getCountryCodeByLanguage(countryCode: String): CountryCodeBean {
        return mutableCountryCodeList.firstOrNull { it.countryCode == countryCode } ?: getCountryCodeByLanguage(
            "MX"
        )
    }

    /**
     * Gives the index in the sorted cache, or 0 when nothing matches, so an unknown code maps to
     * the first entry: in a list of 200 entries without the code, the result is 0.
     */
    fun getCountryCodePosByLanguage(countryCode: String): Int {
        val size = mutableCountryCodeList.size
        for (i in 0 until size) {
            if (mutableCountryCodeList[i].countryCode == countryCode) {
                return i
            }
        }
        return 0
    }

}
