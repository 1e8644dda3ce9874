/*
 * A two-argument function that ignores both of its arguments and always returns the layout passed
 * in.
 */
package com.obrelor.base.utils

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LayoutTypeLambda2(private val layout: Int): Lambda<Int>(2), Function2<Any, Int, Int> {

    override fun invoke(t: Any, u: Int): Int {
        return layout
    }
}
