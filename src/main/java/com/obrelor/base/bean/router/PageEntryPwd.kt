/*
 * A Serializable holder for an optional account string and CountryCodeBean, both null by default.
 */
package com.obrelor.base.bean.router

import com.obrelor.base.utils.CountryCodeBean
import java.io.Serializable

data class PageEntryPwd(var mAccount: String? = null,var countryCodeBean: CountryCodeBean? = null):Serializable
