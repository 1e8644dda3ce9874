package com.obrelor.base.base

import java.util.Locale

/**
 * 设置语言
 */
data class LocaleBean(var name: String, var lang: String, var languageLocale: Locale, var checked: Boolean = false)
