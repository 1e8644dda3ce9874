/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation inflated
 * from its own layout. The refresh layout drives it through the RefreshHeader callbacks. The
 * animation starts when the state enters PullDownToRefresh and pauses when onFinish is called. The
 * drag, release and colour callbacks are left empty.
 */
package com.obrelor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.obrelor.base.R

class RefreshHeaderView(val mContext: Context,
                        val attrs: AttributeSet?) : LinearLayout(mContext, attrs), RefreshHeader {

    var viewLottie: LottieAnimationView? = null

    /**
     * Creating the view from code passes a null attribute set to the primary constructor.
     */
    constructor(context: Context) : this(context, null){
    }

    init {
        val view = inflate(mContext, R.layout.widget_refresh_header_view, this)
        viewLottie = view.findViewById(R.id.view_lottie)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style moves the header together with the content while the user pulls.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        viewLottie?.pauseAnimation()
        // Returning 0 tells the layout not to wait any extra milliseconds before closing the
        // header.
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> viewLottie?.playAnimation()
            else -> {

            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Because horizontal drag is reported as unsupported, onHorizontalDrag has no work to do.
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }
}
