/*
 * A Serializable question category whose id, name, icon and frequency all have empty or zero
 * defaults.
 */
package com.obrelor.base.bean.router

import java.io.Serializable

data class QuestionClassify(val id: Long = 0, val name: String = "",val icon: String = "", val frequency: String = "") : Serializable
