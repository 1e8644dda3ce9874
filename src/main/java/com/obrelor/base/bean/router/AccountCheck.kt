/*
 * Pairs a nullable phone and email, and both must be passed explicitly.
 */
package com.obrelor.base.bean.router

data class AccountCheck(var phone: String?, var email: String?)
