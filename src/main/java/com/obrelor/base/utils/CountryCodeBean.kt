/*
 * Plain serializable record for one country entry, with a selection flag.
 */
package com.obrelor.base.utils

import java.io.Serializable

data class CountryCodeBean(
    var name: String,
    var phoneCode: String,
    var countryCode: String,
    var checked:Boolean=false
) : Serializable
