/*
 * Shows styled success, warning and error toasts through Toaster, with string-resource overloads
 * that look up their text through the application context.
 */
package com.obrelor.base.widget

import android.view.Gravity
import com.hjq.toast.Toaster
import com.obrelor.base.R
import com.obrelor.base.base.BaseApplication

object TToast {

    fun showToastSuccess(resId: Int, location: Int = Gravity.TOP) {
        showToastSuccess(BaseApplication.get().getString(resId), location)
    }

    fun showToastSuccess(tip: String, location: Int = Gravity.TOP) {
        // The layout and gravity are set on every call because Toaster keeps them globally, so
        // each toast gets its own style; the y offset shifts the toast 200 pixels from the gravity
        // edge.
        Toaster.setView(R.layout.layout_toast_success)
        Toaster.setGravity(location, 0, 200)
        Toaster.show(tip)
    }

    fun showToastWarning(resId: Int) {
        showToastWarning(BaseApplication.get().getString(resId))
    }

    fun showToastWarning(tip: String) {
        Toaster.setView(R.layout.layout_toast_warning)
        Toaster.setGravity(Gravity.TOP, 0, 200)
        Toaster.show(tip)
    }

    fun showToastError(resId: Int) {
        showToastError(BaseApplication.get().getString(resId))
    }

    fun showToastError(tip: String) {
        Toaster.setView(R.layout.layout_toast_error)
        Toaster.setGravity(Gravity.TOP, 0, 200)
        Toaster.show(tip)
    }


}
