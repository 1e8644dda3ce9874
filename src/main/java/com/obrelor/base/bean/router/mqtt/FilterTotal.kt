/*
 * Serializable bundle of five mutable string lists, one per category from game through installapp.
 */
package com.obrelor.base.bean.router.mqtt

import java.io.Serializable

data class FilterTotal(
    var game: MutableList<String>,
    var video: MutableList<String>,
    var pay: MutableList<String>,
    var socialcontact: MutableList<String>,
    var installapp: MutableList<String>)  :Serializable
