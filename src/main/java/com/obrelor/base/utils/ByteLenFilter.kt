/*
 * Input filter that rejects an edit when the text it would produce exceeds maxLen bytes in UTF-8.
 * It splices source into dest over the replaced range, then adds up the encoded size of each code
 * point. It returns "" to drop the whole insertion, or source to accept it unchanged; it never
 * truncates an edit to fit.
 */
package com.obrelor.base.utils

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.nio.charset.Charset

class ByteLenFilter(
    private var maxLen: Int = Int.MAX_VALUE
) :InputFilter{
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var out = false
        do {
            val next = SpannableStringBuilder(dest)
                .replace(dstart, dend, source!!.subSequence(start, end))
                .toString()
            val start = 0
            val end = next.length
            val cpLen = next.codePointCount(start, end)
            var enc = 0
            for (k in 0 until cpLen) {
                val c1 = next.offsetByCodePoints(0, k)
                val c2 = next.offsetByCodePoints(0, k + 1)
                // Each code point is encoded on its own, e.g. "a€" counts 1 + 3 = 4 bytes.
                enc += next.substring(c1, c2).toByteArray(Charset.forName("UTF-8")).size
            }
            out = enc > maxLen
            if (out) return ""
        } while (out)
        return source!!
    }
}
