package com.obrelor.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.obrelor.base.R
import com.obrelor.base.databinding.PopArrowLayoutBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Written from its caller (MessageListActivity): a bubble with an arrow shown over the anchor
 * view (the long-pressed row); a tap on the bubble is reported to the BubbleClickListener and
 * closes it.
 */
class PopupArrow(mContext: Context) : BasePopupWindow(mContext) {

    interface BubbleClickListener {
        fun onBubbleClick(v: View)
    }

    private lateinit var mBinding: PopArrowLayoutBinding
    private var mClickListener: BubbleClickListener? = null

    init {
        setContentView(R.layout.pop_arrow_layout)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopArrowLayoutBinding.bind(contentView)
        popupGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        setBackground(null)
        mBinding.textPop.setOnClickListener {
            mClickListener?.onBubbleClick(it)
            dismiss()
        }
    }

    fun setClickListener(listener: BubbleClickListener): PopupArrow {
        mClickListener = listener
        return this
    }
}
