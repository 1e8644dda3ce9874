package com.obrelor.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.obrelor.base.base.gone
import com.obrelor.base.base.visible
import com.obrelor.base.databinding.ItemBottomMenuLayoutBinding
import com.obrelor.base.databinding.LayoutBottomMenuBinding

/**
 * Written from its callers: a single-choice menu that slides up from the bottom, with a title, one
 * row per option (the selected one checked), and a custom value shown on the last row.
 * A tap on a row reports the row and whether it is enabled (enableList, all enabled when absent);
 * an enabled row becomes the selection and closes the menu.
 */
class BottomMenu(private val mContext: Context, private val enableList: List<Boolean>? = null) {

    interface SingleItemClick {
        fun onItemClick(view: View, position: Int, enable: Boolean)
    }

    private var mTitle = ""
    private var mMenu: List<String> = emptyList()
    private var mSelection = -1
    private var mCustom = ""
    private var mSingleClick: SingleItemClick? = null
    private var mDialog: CustomDialog? = null

    fun setTitle(title: String): BottomMenu {
        mTitle = title
        return this
    }

    fun setMenu(menu: List<String>): BottomMenu {
        mMenu = menu
        return this
    }

    fun setSelection(position: Int): BottomMenu {
        mSelection = position
        return this
    }

    fun setCustom(custom: String): BottomMenu {
        mCustom = custom
        return this
    }

    fun setSingleClick(click: SingleItemClick): BottomMenu {
        mSingleClick = click
        return this
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun showMenu(): BottomMenu {
        val binding = LayoutBottomMenuBinding.inflate(LayoutInflater.from(mContext))
        binding.textTitle.text = mTitle
        binding.textTitle.visible(mTitle.isNotEmpty())
        binding.btnConfirm.gone()
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.optionList.adapter = MenuAdapter()
        binding.optionList.setOnItemClickListener { _, view, position, _ ->
            val enable = enableList?.getOrNull(position) ?: true
            if (enable) {
                mSelection = position
                dismiss()
            }
            mSingleClick?.onItemClick(view, position, enable)
        }
        val dialog = CustomDialog.build().setCancelable(true).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.argb(66, 0, 0, 0))
            .setCustomView(object : OnBindView<CustomDialog>(binding.root) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                }
            })
        mDialog = dialog
        if (mContext is Activity) dialog.show(mContext) else dialog.show()
        return this
    }

    private inner class MenuAdapter : BaseAdapter() {
        override fun getCount(): Int = mMenu.size

        override fun getItem(position: Int): Any = mMenu[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = if (convertView == null) {
                ItemBottomMenuLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
            } else {
                ItemBottomMenuLayoutBinding.bind(convertView)
            }
            item.textOption.text = mMenu[position]
            item.textOption.isEnabled = enableList?.getOrNull(position) ?: true
            item.itemCheck.visible(position == mSelection)
            val isCustomRow = position == mMenu.size - 1 && mCustom.isNotEmpty()
            item.textCustom.text = if (isCustomRow) mCustom else ""
            item.textCustom.visible(isCustomRow)
            return item.root
        }
    }
}
