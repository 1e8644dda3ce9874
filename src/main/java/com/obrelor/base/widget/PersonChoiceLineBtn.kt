/*
 * Row widget built from the WidgetPersionChoiceLineBtn layout and configured from the
 * ItemGroupWidget attributes. The row holds a left title, an optional star, a tips text, a right
 * text and a right arrow. The constructor inflates the row, lets initViews read every attribute,
 * then adds the row and recycles the typed array. The two setTvRightText overloads change the
 * right text later and grey it out for two placeholder values.
 */
package com.obrelor.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obrelor.base.R
import com.obrelor.base.base.gone
import com.obrelor.base.base.visible
import com.obrelor.base.databinding.WidgetPersionChoiceLineBtnBinding
import com.obrelor.base.utils.DisplayUtil

class PersonChoiceLineBtn @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle) {

    private var mBinding: WidgetPersionChoiceLineBtnBinding
    init {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ItemGroupWidget)
        mBinding =
            WidgetPersionChoiceLineBtnBinding.inflate(LayoutInflater.from(mContext), this, false)
        initViews(typedArray)
        addView(mBinding.root)
        // Recycled only after initViews, which still reads from it.
        typedArray.recycle() //释放资源
    }

    private fun initViews(typedArray: TypedArray) {
        // A missing text attribute gives an empty title instead of null.
        mBinding.tvLeftTitle.text = typedArray.getString(R.styleable.ItemGroupWidget_text_left) ?: ""

        // Fake bold thickens the drawn strokes on the paint without needing a bold typeface.
        if (typedArray.getBoolean(R.styleable.ItemGroupWidget_text_left_size_style, false)) {
            mBinding.tvLeftTitle.paint.isFakeBoldText = true
        }

        /**
         * 调整标题的字体大小
         */
        mBinding.tvLeftTitle.paint.textSize = typedArray.getDimension(
            R.styleable.ItemGroupWidget_text_left_size,
            DisplayUtil.spTopx(context, 14f)
        )
        // The text size was set on the paint in pixels, defaulting to 14sp converted by
        // DisplayUtil. Colours for the title, tips and right text fall back to black_192029.
        mBinding.tvLeftTitle.setTextColor(
            typedArray.getColor(
                R.styleable.ItemGroupWidget_text_left_color,
                context.resources.getColor(com.obrelor.resource.R.color.black_192029)!!
            )
        )

        // The star and the arrow change only when their flag is true; otherwise their layout
        // visibility is kept.
        if (typedArray.getBoolean(R.styleable.ItemGroupWidget_is_have_star, false)) {
            mBinding.tvStar.visible()

        }
        // A hidden tips view skips its text and colour entirely, and the right text below follows
        // the same rule.
        if (typedArray.getBoolean(R.styleable.ItemGroupWidget_is_hide_tips, false)) {
            mBinding.tvContent.gone()

        } else { //是否显示提示信息
            mBinding.tvContent.setTextColor(
                typedArray.getColor(
                    R.styleable.ItemGroupWidget_text_tips_color,
                    context.resources.getColor(com.obrelor.resource.R.color.black_192029)!!
                )
            )
            mBinding.tvContent.text = typedArray.getString(R.styleable.ItemGroupWidget_text_tips) ?: ""

        }

        if (typedArray.getBoolean(R.styleable.ItemGroupWidget_is_hide_right, false)) {
            mBinding.tvRight.gone()

        } else {
            mBinding.tvRight.text = typedArray.getString(R.styleable.ItemGroupWidget_text_right) ?: ""
            mBinding.tvRight.setTextColor(
                typedArray.getColor(
                    R.styleable.ItemGroupWidget_text_right_color,
                    context.resources.getColor(com.obrelor.resource.R.color.black_192029)!!
                )
            )
        }

        if (typedArray.getBoolean(R.styleable.ItemGroupWidget_is_hide_arrow_right, false)) {
            mBinding.ivArrowRight.gone()

        }

    }

    @SuppressLint("SetTextI18n")
    fun setTvRightText(text: String) {
        // Compares the shown text with the localized common_to_set and net_terminal_child_on
        // strings, so only the exact current-locale text turns grey.
        val toSet = context.getString(com.obrelor.resource.R.string.common_to_set)
        val on = context.getString(com.obrelor.resource.R.string.net_terminal_child_on)
        mBinding.tvRight.text = text
        mBinding.tvRight.setTextColor(
            context.resources.getColor(if (text == toSet || text == on) com.obrelor.resource.R.color.gray_99a2ad else com.obrelor.resource.R.color.black_192029)!!)
    }

    @SuppressLint("SetTextI18n")
    fun setTvRightText(text: Int) {
        mBinding.tvRight.text = context.getString(text)
        mBinding.tvRight.setTextColor(
            context.resources.getColor(
                if (text == com.obrelor.resource.R.string.common_notselect || text == com.obrelor.resource.R.string.net_terminal_child_on)
                    com.obrelor.resource.R.color.gray_99a2ad
                else com.obrelor.resource.R.color.black_192029
            )!!
        )
    }

}
