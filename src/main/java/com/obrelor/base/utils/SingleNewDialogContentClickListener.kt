/*
 * Runs the optional content callback on tap. It holds no dialog, so it closes nothing itself.
 */
package com.obrelor.base.utils

import android.view.View
import com.obrelor.base.base.FastClickListener

class SingleNewDialogContentClickListener(private val clickContentClick:(()->Unit)?):FastClickListener(){
    override fun onFastClick(v: View) {
        clickContentClick?.invoke()
    }
}
