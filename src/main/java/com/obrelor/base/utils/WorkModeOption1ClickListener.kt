/*
 * Handles a tap on work-mode option 1. It recolors the wireless views with the black and gray
 * resources and hides the wireless image. It recolors the wired views with red_ff6905 and shows
 * the wired image, then reports 1 after a short delay.
 */
package com.obrelor.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.FastClickListener
import com.obrelor.resource.R

class WorkModeOption1ClickListener(private val wirelessTitle: AppCompatTextView,
                                   private val mContext: Context,
                                   private val wirelessContent: AppCompatTextView,
                                   private val imageWireless: AppCompatImageView,
                                   private val wiredTitle: AppCompatTextView,
                                   private val wiredContent: AppCompatTextView,
                                   private val imageWired: AppCompatImageView,
                                   private val confirmClick: ((Int) -> Unit),
                                   private val dialog: CustomDialog?
): FastClickListener() {

    override fun onFastClick(v: View) {
        wirelessTitle.setTextColor(mContext.resources.getColor(R.color.black_192029))
        wirelessContent.setTextColor(mContext.resources.getColor(R.color.gray_99a2ad))
        // INVISIBLE keeps the image's space, so the layout does not shift.
        imageWireless.visibility = View.INVISIBLE
        wiredTitle.setTextColor(mContext.resources.getColor(R.color.red_ff6905))
        wiredContent.setTextColor(mContext.resources.getColor(R.color.red_ff6905))
        imageWired.visibility = View.VISIBLE

        // The post runs on the main looper 200 ms later, so the new highlight is visible before
        // the callback runs and the dialog is dismissed.
        Handler(Looper.getMainLooper()).postDelayed({
            confirmClick.invoke(1)
            dialog?.dismiss()
        }, 200)
    }

}
