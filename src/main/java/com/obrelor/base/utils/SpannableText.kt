/*
 * Builds one styled SpannableStringBuilder across chained calls and then hands it to a TextView.
 * Each setClickParam or setBoldParam call appends its text to the shared builder and places spans
 * on the first occurrence of each target inside that newly appended chunk. Clickable spans do not
 * hold the listener; each click reads mListener, so setClickListener may be called before or after
 * the spans are made. setTextView should come last, after all text has been appended.
 */
package com.obrelor.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * mColor is used as a color resource id, not a color value, because ClickTextSpan resolves it
 * through resources.getColor.
 */
class SpannableText(var mContext: Context,
                    var mUnderLine: Boolean = false, //是否加下划线
                    var mColor: Int = android.R.color.holo_blue_light //显示颜色
) {
    private val stringBuilder = SpannableStringBuilder()

    private var mListener: ITextListener? = null

    fun setClickParam(textContent: String, vararg targets: String): SpannableText {
        // Offset is the builder length before this chunk is appended, so target indexes found
        // within textContent map onto builder positions. For example, after an earlier 4-character
        // chunk, a target found at index 5 is spanned from 9.
        val offset = stringBuilder.length
        stringBuilder.append(textContent)
        var index: Int
        var start = 0
        var end = 0

        targets.forEachIndexed { position, s ->
            index = textContent.indexOf(s)
            end = index + s.length
            if (index >= 0) {
                start = index
                // When a target ends the chunk, a trailing space is appended. This keeps the span
                // end off the builder's end, so text appended by a later call does not grow the
                // end-inclusive span.
                if (end == textContent.length) {
                    stringBuilder.append(" ")
                }
            } else {
                // A missing target gets an empty span at the chunk start rather than being
                // skipped.
                start = 0
                end = 0
            }
            val clickTextSpan =
                ClickTextSpan(mContext, position, mUnderLine, mColor) { index -> mListener?.onClickText(index) }
            stringBuilder.setSpan(clickTextSpan, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return this
    }

    fun setBoldParam(textContent: String, vararg targets: String): SpannableText {
        val offset = stringBuilder.length
        stringBuilder.append(textContent)
        var index: Int
        var start = 0
        var end = 0

        targets.forEach {
            // Only the first occurrence of each target is bolded. A target that is not found falls
            // to an empty span at the chunk start.
            index = textContent.indexOf(it)
            end = index + it.length
            if (index == -1) {
                start = 0
                end = 0
            } else {
                start = index
            }
            val boldSpan = StyleSpan(Typeface.BOLD)
            stringBuilder.setSpan(boldSpan, offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return this
    }

    fun setTextView(textView: TextView): SpannableText {
        textView.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明，否则会一直出现高亮
        textView.text = stringBuilder
        textView.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        return this
    }


    class ClickTextSpan(
        private val mContext: Context,
        private val position: Int,
        private val mUnderLine: Boolean = false,
        private val mColor: Int = android.R.color.holo_blue_light,
        private val listener: ((position: Int) -> Unit)? = null
    ) : ClickableSpan() {//可点击的ClickableSpan
        override fun onClick(view: View) {
            listener?.invoke(position)
        }

        /**
         * The super call applies the default link styling first, and the two lines after it
         * override the color and the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = mContext.resources.getColor(mColor)
            ds.isUnderlineText = mUnderLine
        }
    }

    interface ITextListener {
        fun onClickText(position: Int)
    }

    fun setClickListener(listener: ITextListener) {
        mListener = listener
    }
}
