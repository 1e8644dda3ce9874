// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout), written from the project's call sites.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * A frame that shows either its content (the children from the layout file) or one of the empty,
 * error and loading layouts. Those layouts are set in code or in the layout file with the
 * app attributes empty_layout, error_layout and loading_layout (looked up by name, so they only
 * need to be declared as reference attrs in the app's res/values). The block given to onEmpty,
 * onError or onLoading runs on that state's view, with the tag passed to show..., each time it
 * is shown.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    @set:JvmName("updateEmptyLayout")
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @set:JvmName("updateErrorLayout")
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    var loadingLayout: Int = View.NO_ID

    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private val stateViews = HashMap<Int, View>()
    private var contentViews: List<View>? = null

    init {
        if (attrs != null) {
            emptyLayout = layoutAttr(context, attrs, "empty_layout")
            errorLayout = layoutAttr(context, attrs, "error_layout")
            loadingLayout = layoutAttr(context, attrs, "loading_layout")
        }
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        onLoading = block
        return this
    }

    fun showEmpty(tag: Any? = null) = showState(emptyLayout, onEmpty, tag)

    fun showError(tag: Any? = null) = showState(errorLayout, onError, tag)

    fun showLoading(tag: Any? = null) = showState(loadingLayout, onLoading, tag)

    fun showContent() {
        stateViews.values.forEach { it.visibility = View.GONE }
        content().forEach { it.visibility = View.VISIBLE }
    }

    private fun content(): List<View> {
        return contentViews ?: (0 until childCount).map { getChildAt(it) }.also { contentViews = it }
    }

    private fun showState(@LayoutRes layout: Int, block: (View.(Any?) -> Unit)?, tag: Any?) {
        content().forEach { it.visibility = View.GONE }
        stateViews.values.forEach { it.visibility = View.GONE }
        if (layout == View.NO_ID) return
        val view = stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        view.visibility = View.VISIBLE
        block?.invoke(view, tag)
    }

    companion object {
        /** The layout id given to the app attribute [name] in [attrs], or View.NO_ID. */
        @JvmStatic
        fun layoutAttr(context: Context, attrs: AttributeSet, name: String): Int {
            val attr = context.resources.getIdentifier(name, "attr", context.packageName)
            if (attr == 0) return View.NO_ID
            val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            try {
                return a.getResourceId(0, View.NO_ID)
            } finally {
                a.recycle()
            }
        }
    }
}
