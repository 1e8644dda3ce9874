// Stand-in for BRV (com.github.liangjingkanji:BRV), written from the project's call sites.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

/**
 * Pull-to-refresh layout whose content sits in a StateLayout, so the list can be swapped for the
 * empty, error or loading layout (app attributes empty_layout, error_layout, loading_layout, as
 * for StateLayout).
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    val state: StateLayout = StateLayout(context)

    init {
        if (attrs != null) {
            state.emptyLayout = StateLayout.layoutAttr(context, attrs, "empty_layout")
            state.errorLayout = StateLayout.layoutAttr(context, attrs, "error_layout")
            state.loadingLayout = StateLayout.layoutAttr(context, attrs, "loading_layout")
        }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.filter { it !is RefreshComponent }
        for (view in content) {
            removeView(view)
            state.addView(view)
        }
        addView(state, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        super.onFinishInflate()
    }

    /** [block] gets the empty layout's view and the tag passed to showEmpty. */
    fun onEmpty(block: (view: View, tag: Any?) -> Unit): PageRefreshLayout {
        state.onEmpty { tag -> block(this, tag) }
        return this
    }

    /** [block] gets the loading layout's view and the tag passed to showLoading. */
    fun onLoading(block: (view: View, tag: Any?) -> Unit): PageRefreshLayout {
        state.onLoading { tag -> block(this, tag) }
        return this
    }

    fun showEmpty(tag: Any? = null) = state.showEmpty(tag)

    fun showContent() = state.showContent()

    /** Shows the error layout; [force] also ends a refresh still running. */
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force) finishRefresh()
        state.showError(tag)
    }

    fun showLoading(tag: Any? = null) = state.showLoading(tag)
}
