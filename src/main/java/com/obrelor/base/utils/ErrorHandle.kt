/*
 * Turns server and network error codes into user feedback. Most listed codes show a warning or
 * error toast. Two codes clear the stored login and show a shared dialog whose buttons route to
 * the login or home page. handleErrorCode returns true when it handled the code and false for any
 * other, so callers can fall back to their own handling. The Int extension at the bottom forwards
 * to it.
 */
package com.obrelor.base.utils

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.HttpException
import com.obrelor.base.base.activityContext
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

import kotlin.jvm.JvmStatic

/**
 * describe：错误码处理中心
 */
object ErrorHandle {

    /**
     * The dialog is built once, on the first logout code, with strings read from activityContext
     * at that moment, and is reused after that. cancelClick opens "/login/module/main" and
     * confirmClick opens "/home/module/main". Both add CLEAR_TASK with NEW_TASK, so the existing
     * task is cleared and the target starts in a new task.
     */
    private val mExitDialog: CustomDialog by lazy {
        DialogUtil.buildNormalDialog(
            activityContext.getString(R.string.account_other_login),
            activityContext.getString(R.string.account_other_login_content),
            activityContext.getString(R.string.account_log_out),
            activityContext.getString(R.string.account_sign_again),
            false,
            cancelClick = {
                ARouter.getInstance().build("/login/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            },
            confirmClick = {
                ARouter.getInstance().build("/home/module/main").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
            }
        )
    }

    @JvmStatic
    fun handleErrorCode(errCode: Int, msg: String = ""): Boolean {
        when (errCode) {
            8001 -> {
                TToast.showToastWarning(R.string.account_login_no_password)
                return true
            }
            // Session no longer valid: log out and ask the user to sign in again
            100417 -> {
                // While the dialog is showing, a repeated code skips the logout and the second
                // show but still returns true. The login and uid are cleared before the dialog
                // appears, so they are cleared whichever button is pressed.
                if (!mExitDialog.isShow) {
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                    SPUtil.get().loginOut()
                    Utils.setUid("")
                    mExitDialog.show()
                }
                return true
            }
            // Follows exactly the same logout path as 100417.
            100418 -> {
                if (!mExitDialog.isShow) {
                    KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
                    SPUtil.get().loginOut()
                    Utils.setUid("")
                    mExitDialog.show()
                }
                return true
            }
            // Several codes share one toast message here and in the branches below.
            100013, 100014 -> {
                TToast.showToastWarning(R.string.common_request_failed)
                return true
            }
            100414 -> {
                TToast.showToastWarning(R.string.common_request_failed)
                return true
            }
            // HttpException.CODE_NET_ERROR is matched by value like the literal codes around it.
            HttpException.CODE_NET_ERROR -> {
                TToast.showToastWarning(R.string.common_network_disable)
                return true
            }
            100422 -> {
                // Only this branch and 100425/100426 use showToastError; every other toast branch
                // uses showToastWarning.
                TToast.showToastError(R.string.personal_first_pwd_error)
                return true
            }
            100424, 100447 -> {
                TToast.showToastWarning(R.string.warning_code_expire)
                return true
            }
            100425, 100426 -> {
                TToast.showToastError(R.string.error_code_checked)
                return true
            }
            100430 -> {
                TToast.showToastWarning(R.string.manage_pwd_new_is_same)
                return true
            }
            100439 -> {
                TToast.showToastWarning(R.string.warning_code_sended_mini)
                return true
            }
            100445 -> {
                TToast.showToastWarning(R.string.warning_code_count_limit)
                return true
            }
            100443 -> {
                TToast.showToastWarning(R.string.cloud_account_phone_invalid)
                return true
            }
            100444 -> {
                TToast.showToastWarning(R.string.verify_code_send_error)
                return true
            }
            101004 -> {
                TToast.showToastWarning(R.string.mesh_setting_account_not_exist)
                return true
            }
            101017 -> {
                // The 5 fills the format argument of the string resource before the toast is
                // shown.
                TToast.showToastWarning(activityContext.getString(R.string.account_share_receive_count_max_tip, 5))
                return true
            }
            101010 -> {
                TToast.showToastWarning(R.string.account_share_invite_added_member)
                return true
            }
            102132 -> {
                TToast.showToastWarning(R.string.third_plat_form_alexa_account_binded)
                return true
            }
            else -> return false
        }
    }
}

/**
 * Lets callers write code.handleErrorCode() and branch on the returned Boolean.
 */
fun Int.handleErrorCode(msg: String = ""): Boolean = ErrorHandle.handleErrorCode(this, msg)
