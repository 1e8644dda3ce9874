/*
 * Gson type token for parsing a JSON array into mutable CountryCodeBean lists.
 */
package com.obrelor.base.utils

import com.google.gson.reflect.TypeToken

class CountryCodeListType : TypeToken<MutableList<CountryCodeBean>>()
