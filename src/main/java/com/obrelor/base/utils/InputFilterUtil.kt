/*
 * Holds one shared InputFilter, exposed both as a static field and through a plain getter.
 */
package com.obrelor.base.utils

import android.text.InputFilter

// 输入包含非ASCII字符时拒绝本次输入
@JvmField
val MASCIIFilter = InputFilter { source, start, end, dest, dstart, dend ->
    if (!RegexUtil.isASCII(source.toString())) {
        // An empty string drops the whole inserted chunk, so a paste with one non-ASCII character
        // is rejected entirely; null keeps the input unchanged.
        return@InputFilter ""
    }
    return@InputFilter null
}

fun getMASCIIFilter(): InputFilter = MASCIIFilter
